/*
 * Blinks a player's purpleeffect flag while the ipeffect capability flag is set. At the END phase
 * of each player tick, if ipeffect is true, a chain of six nested tasks 5 apart is queued. The
 * chain sets purpleeffect true at 5, false at 10, true at 15, false at 20, true at 25 and false at
 * 30 after that tick. A fresh chain starts on every qualifying tick, so chains overlap and the
 * flag at any moment is whatever the most recent task wrote.
 */
package net.mcreator.respawn.forge.procedures;

import javax.annotation.Nullable;

import net.mcreator.respawn.forge.BenatsukidanielForgeMod;
import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Ipeffect2Procedure {
	/**
	 * Only the END phase runs the check, so each player tick triggers it once rather than twice.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry for callers without an event; passes null in the event slot.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a new PlayerVariables, so the chain then starts only
		// if that default has ipeffect set.
		if ((entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).orElseGet(BenatsukidanielForgeModVariables.PlayerVariables::new)).ipeffect) {
			// Writes go through ifPresent, so an entity lacking the capability gets no change even
			// when the check passed.
			BenatsukidanielForgeMod.queueServerWork(5, () -> {
				entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.purpleeffect = true;
					capability.markSyncDirty();
				});
				BenatsukidanielForgeMod.queueServerWork(5, () -> {
					entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.purpleeffect = false;
						capability.markSyncDirty();
					});
					BenatsukidanielForgeMod.queueServerWork(5, () -> {
						entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
							capability.purpleeffect = true;
							capability.markSyncDirty();
						});
						BenatsukidanielForgeMod.queueServerWork(5, () -> {
							entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
								capability.purpleeffect = false;
								capability.markSyncDirty();
							});
							BenatsukidanielForgeMod.queueServerWork(5, () -> {
								entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
									capability.purpleeffect = true;
									capability.markSyncDirty();
								});
								BenatsukidanielForgeMod.queueServerWork(5, () -> {
									entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
										capability.purpleeffect = false;
										capability.markSyncDirty();
									});
								});
							});
						});
					});
				});
			});
		}
	}
}
