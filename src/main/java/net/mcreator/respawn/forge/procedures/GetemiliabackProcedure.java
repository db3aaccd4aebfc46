/*
 * Resets the player's EMILIA items to a single fresh one when a chat message contains "where are
 * you" plus the name in one of three casings and the usedtohaveemilia flag is set. Matching items
 * are removed immediately, and one new EMILIA is given after a delay of 40, with no chat reply.
 * onChat supplies the level, sender and raw text.
 */
package net.mcreator.respawn.forge.procedures;

import javax.annotation.Nullable;

import net.mcreator.respawn.forge.BenatsukidanielForgeMod;
import net.mcreator.respawn.forge.init.BenatsukidanielForgeModItems;
import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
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
public class GetemiliabackProcedure {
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
		// "where are you" must be lowercase. EmiliahiProcedure also reacts to the same message.
		// Because this handler takes EMILIA out of the inventory at once, whether that greeting
		// fires depends on which handler runs first.
		if (chattext.contains("where are you") && (chattext.contains("emilia") || chattext.contains("Emilia") || chattext.contains("EMILIA")) && (entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).orElseGet(BenatsukidanielForgeModVariables.PlayerVariables::new)).usedtohaveemilia) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(BenatsukidanielForgeModItems.EMILIA.get());
				// At most 10 items are removed, including the crafting slots. Holding 2 ends with
				// 1, and holding 11 ends with 2.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
			}
			BenatsukidanielForgeMod.queueServerWork(40, () -> {
				// The returned EMILIA arrives 40 after removal. It is only given when the entity
				// is a Player, and the usedtohaveemilia flag is left set.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(BenatsukidanielForgeModItems.EMILIA.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			});
		}
	}
}
