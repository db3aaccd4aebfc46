/*
 * Returns the satella flag from the entity's PLAYER_VARIABLES capability, falling back to a fresh
 * PlayerVariables when the capability is absent, and false for a null entity.
 */
package net.mcreator.respawn.forge.procedures;

import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
import net.minecraft.world.entity.Entity;

public class SatellaDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).orElse(new BenatsukidanielForgeModVariables.PlayerVariables())).satella;
	}
}
