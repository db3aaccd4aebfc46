/*
 * Returns the blewawayif flag from the entity's PLAYER_VARIABLES capability, falling back to a new
 * PlayerVariables when the capability is absent, and false for null.
 */
package net.mcreator.respawn.forge.procedures;

import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
import net.minecraft.world.entity.Entity;

public class BlewawayDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).orElseGet(BenatsukidanielForgeModVariables.PlayerVariables::new)).blewawayif;
	}
}
