/*
 * Throwable item projectile whose item is SHAULA. After the superclass has handled an entity hit,
 * it passes its own m_9236_() level and its m_19749_() value to the hit procedure. The entity
 * struck is used only for the living check and is not passed on.
 */
package net.mcreator.respawn.forge.entity;

import net.mcreator.respawn.forge.init.BenatsukidanielForgeModItems;
import net.mcreator.respawn.forge.procedures.HellsnipeProjectileHitsLivingEntityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class HellsnipeEntity extends ThrowableItemProjectile {
	public HellsnipeEntity(EntityType<HellsnipeEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item m_7881_() {
		return BenatsukidanielForgeModItems.SHAULA.get();
	}

	@Override
	protected void m_5790_(EntityHitResult entityHitResult) {
		// The superclass's hit handling runs first, and the procedure runs after it.
		super.m_5790_(entityHitResult);
		// The procedure runs only when the entity hit is a living one.
		if (entityHitResult.m_82443_() instanceof LivingEntity)
			HellsnipeProjectileHitsLivingEntityProcedure.execute(this.m_9236_(), this.m_19749_());
	}
}
