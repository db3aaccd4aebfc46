/*
 * Draws the MOVINGBEAKO entity as a humanoid mob with an armour layer and one fixed texture, and
 * applies a per-entity factor to the pose stack before the model is drawn.
 */
package net.mcreator.respawn.forge.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.respawn.forge.entity.MovingbeakoEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class MovingbeakoRenderer extends HumanoidMobRenderer<MovingbeakoEntity, HumanoidModel<MovingbeakoEntity>> {
	/**
	 * Built once per renderer instance, so every entity of this type gets this same texture
	 * whatever its state.
	 */
	private final ResourceLocation entityTexture = new ResourceLocation("benatsukidaniel_forge:textures/entities/beako-removebg-preview.png");

	public MovingbeakoRenderer(EntityRendererProvider.Context context) {
		// The 0.5f is the shadow radius argument of the humanoid mob renderer.
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The armour layer gets two more humanoid models, baked from two separate layer locations,
		// plus a value taken from context.m_266367_().
		m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)),
				context.m_266367_()));
	}

	@Override
	protected void m_7546_(MovingbeakoEntity entity, PoseStack poseStack, float f) {
		// The same m_6134_ value goes to all three axes, so the three axes stay in proportion to
		// each other.
		poseStack.m_85841_(entity.m_6134_(), entity.m_6134_(), entity.m_6134_());
	}

	@Override
	public ResourceLocation m_5478_(MovingbeakoEntity entity) {
		return entityTexture;
	}
}
