// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): draws a living entity's model, scaled, with its texture and layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import standin.Game;

/**
 * Unlike the game, which draws the model and each layer, render prints texture, pose scale and
 * layer count, then checks the texture.
 */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected final M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return layers.add(layer);
	}

	protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
	}

	@Override
	public void render(T entity, PoseStack poseStack) {
		m_7546_(entity, poseStack, 0);
		ResourceLocation texture = m_5478_(entity);
		entity.m_9236_().log("[render] " + entity.name() + " texture " + texture + " scale " + Game.num(poseStack.scaleX) + " " + Game.num(poseStack.scaleY) + " "
				+ Game.num(poseStack.scaleZ) + " layers " + layers.size());
		entity.m_9236_().game.checkTexture(texture);
	}
}
