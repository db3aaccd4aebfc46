/*
 * Returns the blink flag from the entity's PLAYER_VARIABLES capability, using a new
 * PlayerVariables when it is absent, and false for a null entity.
 */
package net.mcreator.respawn.forge.procedures;

import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
import net.minecraft.world.entity.Entity;

public class BlinkDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).orElseGet(BenatsukidanielForgeModVariables.PlayerVariables::new)).blink;
	}
}
