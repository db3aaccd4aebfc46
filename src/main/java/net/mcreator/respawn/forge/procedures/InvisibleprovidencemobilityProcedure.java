/*
 * Runs a two-stage move on the given entity. First comes an immediate effect and a server message.
 * Fifty later come a second message, a sound at the given coordinates, a motion change along the
 * entity's m_20154_ vector and a second effect. The two delayed tasks are queued separately with
 * the same delay of 50, each counted from the call.
 */
package net.mcreator.respawn.forge.procedures;

import net.mcreator.respawn.forge.BenatsukidanielForgeMod;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class InvisibleprovidencemobilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Duration 100 at amplifier 10, both trailing flags false; skipped unless the m_5776_
		// check on the entity's level is false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 100, 10, false, false));
		// Only a ServerLevel reaches the server to send the text, so in any other level the
		// message is left out; the style uses colour value 255 plus bold and italic.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("COME FORTH...").m_130938_(style -> style.m_178520_(255)).m_130940_(ChatFormatting.BOLD).m_130940_(ChatFormatting.ITALIC), false);
		BenatsukidanielForgeMod.queueServerWork(50, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("UNSEEN HAND!").m_130938_(style -> style.m_178520_(255)).m_130940_(ChatFormatting.BOLD).m_130940_(ChatFormatting.ITALIC), false);
			// The m_5776_ test chooses between the positional sound call and the local one; both
			// use the same registry sound at volume 1 and pitch -3.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.NEUTRAL, 1, -3);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.NEUTRAL, 1,
							-3, false);
				}
			}
			// Passes the three components of the entity's m_20154_ vector; the x, y, z parameters
			// play no part in this step.
			entity.m_5997_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
		});
		// Same delay of 50 as the task above, so the second effect lands with the message and
		// sound; duration 100 at amplifier 10.
		BenatsukidanielForgeMod.queueServerWork(50, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 10, false, false));
		});
	}
}
