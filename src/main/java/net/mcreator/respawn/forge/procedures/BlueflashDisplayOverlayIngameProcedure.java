/*
 * Returns the icecrystalflash flag from the PLAYER_VARIABLES capability, falling back to a new
 * PlayerVariables when absent, and false for a null entity.
 */
package net.mcreator.respawn.forge.procedures;

import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
import net.minecraft.world.entity.Entity;

public class BlueflashDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).orElseGet(BenatsukidanielForgeModVariables.PlayerVariables::new)).icecrystalflash;
	}
}
