/*
 * Defines four key mappings for the mod's abilities and turns their state changes into network
 * messages. Each mapping overrides m_7249_ and detects edges against its own isDownOld flag. On a
 * press it sends a type-0 message to the server and runs the same pressAction locally. Two of the
 * mappings also time how long the key was held and report that on release with type 1. The outer
 * class registers the mappings on the mod bus, and the nested listener calls m_90859_ on each one
 * every client tick while f_91080_ is null.
 */
package net.mcreator.respawn.forge.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.respawn.forge.BenatsukidanielForgeMod;
import net.mcreator.respawn.forge.network.PunchofreleasedtraumaMessage;
import net.mcreator.respawn.forge.network.ShamakMessage;
import net.mcreator.respawn.forge.network.UnseenReachMessage;
import net.mcreator.respawn.forge.network.WhipabilityMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BenatsukidanielForgeModKeyMappings {
	/**
	 * GLFW_KEY_UNKNOWN leaves the key unbound until the player assigns one.
	 */
	public static final KeyMapping UNSEEN_REACH = new KeyMapping("key.benatsukidaniel_forge.unseen_reach", GLFW.GLFW_KEY_UNKNOWN, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// The code acts only when the state differs from isDownOld, so repeated calls with the
			// same value do nothing. One press therefore produces exactly one type-0 message.
			if (isDownOld != isDown && isDown) {
				BenatsukidanielForgeMod.PACKET_HANDLER.sendToServer(new UnseenReachMessage(0, 0));
				UnseenReachMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				// Stored so the release branch can work out how long the key was held. For
				// example, a press at 10000 ms and a release at 10750 ms gives a dt of 750.
				UNSEEN_REACH_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// The long difference is narrowed to int, which keeps the exact value for holds
				// shorter than about 24.8 days.
				int dt = (int) (System.currentTimeMillis() - UNSEEN_REACH_LASTPRESS);
				BenatsukidanielForgeMod.PACKET_HANDLER.sendToServer(new UnseenReachMessage(1, dt));
				UnseenReachMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SHAMAK = new KeyMapping("key.benatsukidaniel_forge.shamak", GLFW.GLFW_KEY_UNKNOWN, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// SHAMAK reacts only to the press edge, so releasing it sends nothing.
			if (isDownOld != isDown && isDown) {
				BenatsukidanielForgeMod.PACKET_HANDLER.sendToServer(new ShamakMessage(0, 0));
				ShamakMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping WHIPABILITY = new KeyMapping("key.benatsukidaniel_forge.whipability", GLFW.GLFW_KEY_UNKNOWN, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				BenatsukidanielForgeMod.PACKET_HANDLER.sendToServer(new WhipabilityMessage(0, 0));
				WhipabilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				// Shares the timing scheme of UNSEEN_REACH, but through its own timestamp, so
				// holding both keys at once keeps two separate durations.
				WHIPABILITY_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - WHIPABILITY_LASTPRESS);
				BenatsukidanielForgeMod.PACKET_HANDLER.sendToServer(new WhipabilityMessage(1, dt));
				WhipabilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping PUNCHOFRELEASEDTRAUMA = new KeyMapping("key.benatsukidaniel_forge.punchofreleasedtrauma", GLFW.GLFW_KEY_UNKNOWN, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Like SHAMAK, this mapping acts only on a press. Releasing it just updates isDownOld.
			if (isDownOld != isDown && isDown) {
				BenatsukidanielForgeMod.PACKET_HANDLER.sendToServer(new PunchofreleasedtraumaMessage(0, 0));
				PunchofreleasedtraumaMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * These shared press timestamps are declared after the mappings. That order works because only
	 * the m_7249_ bodies read or write them, at input time, after static initialisation has
	 * finished.
	 */
	private static long UNSEEN_REACH_LASTPRESS = 0;
	private static long WHIPABILITY_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(UNSEEN_REACH);
		event.register(SHAMAK);
		event.register(WHIPABILITY);
		event.register(PUNCHOFRELEASEDTRAUMA);
	}

	/**
	 * Registered on the Forge event bus, not the mod bus, because client tick events are posted
	 * there.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// ClientTickEvent is posted for both tick phases and the phase is not checked here, so
			// this body runs twice per tick. While f_91080_ is non-null, none of the mappings are
			// touched.
			if (Minecraft.m_91087_().f_91080_ == null) {
				UNSEEN_REACH.m_90859_();
				SHAMAK.m_90859_();
				WHIPABILITY.m_90859_();
				PUNCHOFRELEASEDTRAUMA.m_90859_();
			}
		}
	}
}
