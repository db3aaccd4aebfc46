/*
 * Reports the entity's hasimpactframe3 capability flag for an overlay check; a null entity gives
 * false, and an entity without the capability gets the default of a freshly built PlayerVariables.
 */
package net.mcreator.respawn.forge.procedures;

import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
import net.minecraft.world.entity.Entity;

public class Impactframe3DisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).orElseGet(BenatsukidanielForgeModVariables.PlayerVariables::new)).hasimpactframe3;
	}
}
