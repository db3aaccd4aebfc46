/*
 * Queues one Beako chat line through queueServerWork with a delay of 30. The world is only checked
 * when the task runs, and the text is sent only if that world is a ServerLevel.
 */
package net.mcreator.respawn.forge.procedures;

import net.mcreator.respawn.forge.BenatsukidanielForgeMod;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class BeakoItemIsDroppedByPlayerProcedure {
	public static void execute(LevelAccessor world) {
		BenatsukidanielForgeMod.queueServerWork(30, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("<Beako> Pick Betty back up kashira.").m_130938_(style -> style.m_178520_(16724991)), false);
		});
	}
}
