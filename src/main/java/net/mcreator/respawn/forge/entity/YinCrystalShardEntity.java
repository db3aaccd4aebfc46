/*
 * Throwable item projectile that only names its item, YIN_CRYSTAL_SHARD_2. It adds no hit
 * handling, so impacts behave as in ThrowableItemProjectile.
 */
package net.mcreator.respawn.forge.entity;

import net.mcreator.respawn.forge.init.BenatsukidanielForgeModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class YinCrystalShardEntity extends ThrowableItemProjectile {
	public YinCrystalShardEntity(EntityType<YinCrystalShardEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item m_7881_() {
		return BenatsukidanielForgeModItems.YIN_CRYSTAL_SHARD_2.get();
	}
}
