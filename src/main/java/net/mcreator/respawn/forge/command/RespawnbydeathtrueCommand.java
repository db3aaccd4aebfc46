/*
 * Registers the command respawnbydeathtrue. It takes no arguments and passes the command source's
 * level to SetrbdtrueProcedure.
 */
package net.mcreator.respawn.forge.command;

import net.mcreator.respawn.forge.procedures.SetrbdtrueProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RespawnbydeathtrueCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("respawnbydeathtrue").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					SetrbdtrueProcedure.execute(world);
					return 0;
				}));
	}
}
