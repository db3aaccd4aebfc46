/*
 * Watches server chat and queues a Beako welcome line with delay 40. This happens when the raw
 * text contains both "beako" and "hi" and the speaker's m_21205_ or m_21206_ stack is a Beako2
 * item. The public execute passes a null event, which the body never reads.
 */
package net.mcreator.respawn.forge.procedures;

import javax.annotation.Nullable;

import net.mcreator.respawn.forge.BenatsukidanielForgeMod;
import net.mcreator.respawn.forge.init.BenatsukidanielForgeModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BeakohiProcedure {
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
		// Both halves share the text test, so the condition reads as text && (m_21205_ item is
		// Beako2 || m_21206_ item is Beako2). String.contains is case-sensitive and matches inside
		// words: "beako this" passes because "this" holds "hi", while "Hi Beako" fails.
		if ((chattext.contains("beako") && chattext.contains("hi")) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BenatsukidanielForgeModItems.BEAKO_2.get())
				|| (chattext.contains("beako") && chattext.contains("hi")) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BenatsukidanielForgeModItems.BEAKO_2.get())) {
			BenatsukidanielForgeMod.queueServerWork(40, () -> {
				// The world is checked when the task runs; outside a ServerLevel the task sends
				// nothing.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("<Beako> Welcome, just stop acting like we've just met kashira.").m_130938_(style -> style.m_178520_(16724991)), false);
			});
		}
	}
}
