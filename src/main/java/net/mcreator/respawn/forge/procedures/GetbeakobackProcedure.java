/*
 * Resets the player's BEAKO_2 items to a single fresh one when a chat message contains both "where
 * are you" and "beako" and the sender's usedtohavebeako flag is set. The matching items are
 * removed at once. After a delay of 40, a chat line is sent and one new BEAKO_2 is given. onChat
 * supplies the level, sender and raw text, and the public overload runs the same logic without an
 * event.
 */
package net.mcreator.respawn.forge.procedures;

import javax.annotation.Nullable;

import net.mcreator.respawn.forge.BenatsukidanielForgeMod;
import net.mcreator.respawn.forge.init.BenatsukidanielForgeModItems;
import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class GetbeakobackProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		execute(event, event.getPlayer().m_9236_(), event.getPlayer(), event.getRawText());
	}

	public static void execute(LevelAccessor world, Entity entity, String chattext) {
		execute(null, world, entity, chattext);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, String chattext) {
		if (entity == null || chattext == null)
			return;
		// Both phrases must be lowercase, so "Beako" alone fails. The flag is not cleared here, so
		// every matching message repeats the whole exchange.
		if (chattext.contains("where are you") && chattext.contains("beako") && (entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).orElseGet(BenatsukidanielForgeModVariables.PlayerVariables::new)).usedtohavebeako) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(BenatsukidanielForgeModItems.BEAKO_2.get());
				// Removes up to 10 matching items, including the player's menu crafting slots.
				// Carrying 3 leaves 0 and then 1 after the delay. Carrying 12 leaves 2 and then 3.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
			}
			BenatsukidanielForgeMod.queueServerWork(40, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("<Beako> Betty is here!").m_130938_(style -> style.m_178520_(16724991)), false);
				// The replacement is added only for a Player, after the removal has already
				// happened.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(BenatsukidanielForgeModItems.BEAKO_2.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			});
		}
	}
}
