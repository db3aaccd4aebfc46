package net.mcreator.respawn.forge.command;

import net.mcreator.respawn.forge.procedures.SetrbdtrueProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the game event bus so the command is added whenever commands are re-registered.
 */
@Mod.EventBusSubscriber
public class RespawnbydeathtrueCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("respawnbydeathtrue").executes(arguments -> {
					// Position, entity and facing are read but only the level reaches the
					// procedure.
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// A console or command block source has no entity, so a fake player stands in
					// when the level is server-side.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					// Only the level is passed; the effect does not depend on who ran the command.
					SetrbdtrueProcedure.execute(world);
					// Returning 0 reports zero successes to the dispatcher even when the procedure
					// ran.
					return 0;
				}));
	}
}
