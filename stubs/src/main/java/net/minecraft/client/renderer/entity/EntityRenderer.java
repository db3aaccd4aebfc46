// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): draws an entity; here, prints what it would draw.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract ResourceLocation m_5478_(T entity);

	public void render(T entity, PoseStack poseStack) {
		entity.m_9236_().log("[render] " + entity.name() + " texture " + m_5478_(entity));
	}
}
