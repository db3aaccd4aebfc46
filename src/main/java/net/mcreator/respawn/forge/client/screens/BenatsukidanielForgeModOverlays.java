/*
 * Keeps a fixed table from overlay name to a test on the client player, and uses each key twice:
 * once to find the test and once to build the texture path. A new overlay therefore needs both a
 * procedure entry here and a png of the same name under textures/screens. Entries are tested and
 * drawn in insertion order, so when several pass together the one put later is drawn after the
 * earlier ones.
 */
package net.mcreator.respawn.forge.client.screens;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.mcreator.respawn.forge.procedures.BlewawayDisplayOverlayIngameProcedure;
import net.mcreator.respawn.forge.procedures.BlinkDisplayOverlayIngameProcedure;
import net.mcreator.respawn.forge.procedures.BlueflashDisplayOverlayIngameProcedure;
import net.mcreator.respawn.forge.procedures.EmteffectDisplayOverlayIngameProcedure;
import net.mcreator.respawn.forge.procedures.FlashDisplayOverlayIngameProcedure;
import net.mcreator.respawn.forge.procedures.Impactframe2DisplayOverlayIngameProcedure;
import net.mcreator.respawn.forge.procedures.Impactframe3DisplayOverlayIngameProcedure;
import net.mcreator.respawn.forge.procedures.ImpactframeDisplayOverlayIngameProcedure;
import net.mcreator.respawn.forge.procedures.IpeffectDisplayOverlayIngameProcedure;
import net.mcreator.respawn.forge.procedures.SatellaDisplayOverlayIngameProcedure;
import net.mcreator.respawn.forge.procedures.Whipimpactframe1DisplayOverlayIngameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only game-bus listener: each frame of the in-game HUD, every overlay whose condition holds
 * for the client's player is drawn over the whole screen.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class BenatsukidanielForgeModOverlays {
	/**
	 * LinkedHashMap keeps the order of the put calls below, which sets the draw order. Each key
	 * becomes a path, so "flash" turns into benatsukidaniel_forge:textures/screens/flash.png.
	 */
	private static final Map<String, Predicate<Entity>> OVERLAYS = new LinkedHashMap<>();
	static {
		OVERLAYS.put("blewaway", BlewawayDisplayOverlayIngameProcedure::execute);
		OVERLAYS.put("blink", BlinkDisplayOverlayIngameProcedure::execute);
		OVERLAYS.put("blueflash", BlueflashDisplayOverlayIngameProcedure::execute);
		OVERLAYS.put("emteffect", EmteffectDisplayOverlayIngameProcedure::execute);
		OVERLAYS.put("flash", FlashDisplayOverlayIngameProcedure::execute);
		OVERLAYS.put("impactframe", ImpactframeDisplayOverlayIngameProcedure::execute);
		OVERLAYS.put("impactframe2", Impactframe2DisplayOverlayIngameProcedure::execute);
		OVERLAYS.put("impactframe3", Impactframe3DisplayOverlayIngameProcedure::execute);
		OVERLAYS.put("ipeffect", IpeffectDisplayOverlayIngameProcedure::execute);
		OVERLAYS.put("satella", SatellaDisplayOverlayIngameProcedure::execute);
		OVERLAYS.put("whipimpactframe1", Whipimpactframe1DisplayOverlayIngameProcedure::execute);
	}

	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// w and h are read once per event and reused for every overlay. Each is passed both as the
		// drawn size and as the texture size, starting at 0,0.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// With no client player there is nothing to test, so no overlay is drawn.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity == null)
			return;
		OVERLAYS.forEach((name, condition) -> {
			// Every predicate runs on every frame. More than one may pass at a time, and each
			// passing entry draws its own full-size texture.
			if (condition.test(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("benatsukidaniel_forge:textures/screens/" + name + ".png"), 0, 0, 0, 0, w, h, w, h);
		});
	}
}
