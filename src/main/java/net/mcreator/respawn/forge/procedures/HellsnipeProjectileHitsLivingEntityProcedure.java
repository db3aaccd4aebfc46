/*
 * Runs a timed sequence of player capability flags and two effects when a hit has a source entity.
 * The flash and whipif1 flags are toggled over a few queued steps, and a separate queued task
 * applies a later effect. Each nested queueServerWork delay counts from when its enclosing task
 * ran, so the steps land at 0, 2, 3, 4 and 6 after the call. The separate task lands at 20.
 */
package net.mcreator.respawn.forge.procedures;

import net.mcreator.respawn.forge.BenatsukidanielForgeMod;
import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class HellsnipeProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Without the capability the ifPresent writes are skipped, but the effects below still
		// reach any LivingEntity.
		sourceentity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
			capability.flash = true;
			capability.markSyncDirty();
		});
		BenatsukidanielForgeMod.queueServerWork(2, () -> {
			sourceentity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.flash = false;
				capability.whipif1 = true;
				capability.markSyncDirty();
			});
			// Duration 2 at amplifier 6, with both trailing flags false; applied only when the
			// m_5776_ check on the entity's level is false.
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2, 6, false, false));
			BenatsukidanielForgeMod.queueServerWork(1, () -> {
				sourceentity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.whipif1 = false;
					capability.flash = false;
					capability.markSyncDirty();
				});
				BenatsukidanielForgeMod.queueServerWork(1, () -> {
					sourceentity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.whipif1 = false;
						capability.flash = true;
						capability.markSyncDirty();
					});
					BenatsukidanielForgeMod.queueServerWork(2, () -> {
						sourceentity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
							capability.flash = false;
							capability.markSyncDirty();
						});
					});
				});
			});
		});
		// Queued from the outer call rather than nested, so it fires at 20 whatever the flag chain
		// does; duration 12 at amplifier 255.
		BenatsukidanielForgeMod.queueServerWork(20, () -> {
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 12, 255, false, false));
		});
	}
}
