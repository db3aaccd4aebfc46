/*
 * Flashes the source entity's icecrystalflash capability flag on a hit: it is set at once, cleared
 * 2 later, and cleared again 20 later, with markSyncDirty after each write.
 */
package net.mcreator.respawn.forge.procedures;

import net.mcreator.respawn.forge.BenatsukidanielForgeMod;
import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IcebulletProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		sourceentity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
			capability.icecrystalflash = true;
			capability.markSyncDirty();
		});
		BenatsukidanielForgeMod.queueServerWork(2, () -> {
			sourceentity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.icecrystalflash = false;
				capability.markSyncDirty();
			});
		});
		// A second clear, independent of the first task, so the flag is false at 20 even if
		// something set it true between the two.
		BenatsukidanielForgeMod.queueServerWork(20, () -> {
			sourceentity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.icecrystalflash = false;
				capability.markSyncDirty();
			});
		});
	}
}
