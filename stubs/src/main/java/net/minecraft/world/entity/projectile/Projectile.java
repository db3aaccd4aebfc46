// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): a projectile with an owner; the launcher makes it hit.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(@Nullable Entity owner) {
		this.owner = owner;
	}

	@Nullable
	public Entity m_19749_() {
		return owner;
	}

	protected void m_5790_(EntityHitResult result) {
	}

	public void hit(Entity target) {
		log("[hit] " + name() + " hits " + target.name());
		m_5790_(new EntityHitResult(target));
	}
}
