/*
 * Sends a chat greeting when a server chat message names Emilia in one of three casings while the
 * sender holds the EMILIA item in either hand slot. onChat passes the sender's level, the sender
 * and the raw text to the private execute. The public overload runs the same check without an
 * event. The reply is queued through queueServerWork rather than sent at once.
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
public class EmiliahiProcedure {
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
		// Only "emilia", "Emilia" and "EMILIA" match, so "eMilia" does nothing. An entity that is
		// not a LivingEntity is tested against the fixed ItemStack.f_41583_ instead of a hand
		// slot.
		if ((chattext.contains("emilia") || chattext.contains("Emilia") || chattext.contains("EMILIA"))
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BenatsukidanielForgeModItems.EMILIA.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BenatsukidanielForgeModItems.EMILIA.get()))) {
			BenatsukidanielForgeMod.queueServerWork(40, () -> {
				// The greeting goes to the server's whole player list, not only the sender. It is
				// sent only when the level is a ServerLevel, after a delay of 40.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("<Emilia> Hey!").m_130938_(style -> style.m_178520_(65535)), false);
			});
		}
	}
}
