/*
 * On the client-side mod bus, binds each entity type to a renderer factory. MOVINGBEAKO gets its
 * own humanoid renderer, and the other four types reuse ThrownItemRenderer, which draws them as
 * their item.
 */
package net.mcreator.respawn.forge.init;

import net.mcreator.respawn.forge.client.renderer.MovingbeakoRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BenatsukidanielForgeModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each get() needs the entity type to be registered already. This holds because renderer
		// registration fires after the registries have been filled.
		event.registerEntityRenderer(BenatsukidanielForgeModEntities.YIN_CRYSTAL_SHARD.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(BenatsukidanielForgeModEntities.MOVINGBEAKO.get(), MovingbeakoRenderer::new);
		event.registerEntityRenderer(BenatsukidanielForgeModEntities.WHIPPULL.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(BenatsukidanielForgeModEntities.HELLSNIPE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(BenatsukidanielForgeModEntities.ICEBULLET.get(), ThrownItemRenderer::new);
	}
}
