/*
 * Starts a timed ability gated by two flags in the entity's PLAYER_VARIABLES capability: cooldown
 * must be true and charging false. On activation it sets charging, applies an effect, sends a
 * styled chat line and plays a sound. Queued tasks then drive the rest. At tick 20 charging and
 * cooldown clear while counter, ipeffect and two strong effects switch on; at tick 40 these switch
 * off, and at tick 300 cooldown returns. blink pulses true for five ticks starting at both tick 20
 * and tick 40.
 */
package net.mcreator.respawn.forge.procedures;

import net.mcreator.respawn.forge.BenatsukidanielForgeMod;
import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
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

public class UnseenReachOnKeyPressedProcedure {
	/**
	 * x, y, z only position the sounds, and a null entity returns before any flag is read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both reads fall back to a new PlayerVariables when the capability is absent. The
		// ifPresent writes below then do nothing, so this procedure changes no flag on such an
		// entity.
		if ((entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).orElseGet(BenatsukidanielForgeModVariables.PlayerVariables::new)).cooldown
				&& !(entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).orElseGet(BenatsukidanielForgeModVariables.PlayerVariables::new)).charging) {
			// charging is set at once, so a second press during the first second cannot stack
			// another full set of timers. The cooldown clear is delayed 20 ticks, so a release
			// before then still launches.
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.charging = true;
				capability.markSyncDirty();
			});
			BenatsukidanielForgeMod.queueServerWork(20, () -> {
				entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.cooldown = false;
					capability.charging = false;
					capability.markSyncDirty();
				});
			});
			// Effect lasting 150 with amplifier 3, applied only when the level check is false.
			// Unlike the two effects added at tick 20, nothing here removes it early.
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 150, 3, false, false));
			}
			// The "INVISIBLE..." text with colour value 255, bold and italic, is sent only when
			// world is a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_6846_()
						.m_240416_(Component.m_237113_("INVISIBLE...").m_130938_(_s -> _s.m_178520_(255)).m_130940_(ChatFormatting.BOLD).m_130940_(ChatFormatting.ITALIC), false);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:invisible")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:invisible")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Tick 20 opens the counter window: counter and ipeffect go true and two effects with
			// duration 150 and amplifier 10 are applied. The tick 40 task removes both effects, so
			// the window lasts 20 ticks rather than 150.
			BenatsukidanielForgeMod.queueServerWork(20, () -> {
				entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.counter = true;
					capability.markSyncDirty();
				});
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:invisibleprovidencesfx")), SoundSource.NEUTRAL,
								1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:invisibleprovidencesfx")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 150, 10, false, false));
				}
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 150, 10, false, false));
				}
				entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.ipeffect = true;
					capability.blink = true;
					capability.markSyncDirty();
				});
				// blink is a five-tick pulse: true at tick 20, false at tick 25.
				BenatsukidanielForgeMod.queueServerWork(5, () -> {
					entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.blink = false;
						capability.markSyncDirty();
					});
				});
			});
			// Tick 40 closes the window and raises blink again for a second pulse that ends at
			// tick 45.
			BenatsukidanielForgeMod.queueServerWork(40, () -> {
				entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.counter = false;
					capability.markSyncDirty();
				});
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19610_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19597_);
				entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.ipeffect = false;
					capability.blink = true;
					capability.markSyncDirty();
				});
				BenatsukidanielForgeMod.queueServerWork(5, () -> {
					entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.blink = false;
						capability.markSyncDirty();
					});
				});
			});
			// cooldown was cleared at tick 20, so the guard fails from tick 20 until this task
			// sets it at tick 300. Between ticks 0 and 20, charging is what blocks a repeat.
			BenatsukidanielForgeMod.queueServerWork(300, () -> {
				entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.cooldown = true;
					capability.markSyncDirty();
				});
			});
		}
	}
}
