/*
 * Sets the world-wide rbsisworking flag true and calls markSyncDirty on MapVariables, then queues
 * a task that sends an enabled message 20 ticks later.
 */
package net.mcreator.respawn.forge.procedures;

import net.mcreator.respawn.forge.BenatsukidanielForgeMod;
import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class SetrbdtrueProcedure {
	public static void execute(LevelAccessor world) {
		BenatsukidanielForgeModVariables.MapVariables.get(world).rbsisworking = true;
		BenatsukidanielForgeModVariables.MapVariables.get(world).markSyncDirty();
		BenatsukidanielForgeMod.queueServerWork(20, () -> {
			// On a world that is not a ServerLevel the flag still changes, but no message goes
			// out.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("Respawn by Death has been enabled"), false);
		});
	}
}
