/*
 * Queues one Emilia chat line with queueServerWork at delay 20; when the task runs it sends the
 * text only if the world is a ServerLevel.
 */
package net.mcreator.respawn.forge.procedures;

import net.mcreator.respawn.forge.BenatsukidanielForgeMod;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class EmiliaItemIsDroppedByPlayerProcedure {
	public static void execute(LevelAccessor world) {
		BenatsukidanielForgeMod.queueServerWork(20, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("<Emilia> Ah...?").m_130938_(style -> style.m_178520_(65535)), false);
		});
	}
}
