/*
 * Reports the entity's ipeffect capability flag for an overlay check: false for a null entity, and
 * the freshly built PlayerVariables default when the capability is absent.
 */
package net.mcreator.respawn.forge.procedures;

import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
import net.minecraft.world.entity.Entity;

public class IpeffectDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).orElseGet(BenatsukidanielForgeModVariables.PlayerVariables::new)).ipeffect;
	}
}
