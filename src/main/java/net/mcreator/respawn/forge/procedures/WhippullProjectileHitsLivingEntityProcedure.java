package net.mcreator.respawn.forge.procedures;

import net.minecraft.world.entity.Entity;

public class WhippullProjectileHitsLivingEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// This adds 20% of the offset toward the source as motion. For example, a target 10 blocks
		// away along x gains 2 blocks per tick toward the source.
		entity.m_5997_((sourceentity.m_20185_() - entity.m_20185_()) * 0.2, (sourceentity.m_20186_() - entity.m_20186_()) * 0.2, (sourceentity.m_20189_() - entity.m_20189_()) * 0.2);
	}
}
