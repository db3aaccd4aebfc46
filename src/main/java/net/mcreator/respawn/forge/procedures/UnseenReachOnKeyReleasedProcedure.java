/*
 * Runs one of two ability sequences for the entity, chosen from flags in its player-variables
 * capability. When counter is set, it is consumed and sounds and a "PROVIDENCE!" broadcast play at
 * once. Queued work then hits mobs and other players near (x, y, z), and later gives the caster
 * effects and pulses of the blink and ipeffect flags. When only cooldown is set, a shorter
 * "PROVIDENCE." sequence toggles combo instead. Every delayed step goes through
 * BenatsukidanielForgeMod.queueServerWork, and each capability write is followed by markSyncDirty.
 */
package net.mcreator.respawn.forge.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.respawn.forge.BenatsukidanielForgeMod;
import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class UnseenReachOnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Counter takes priority: when it is true, the cooldown branch is never checked. If the
		// entity has no capability, a fresh PlayerVariables supplies the value read here, and the
		// ifPresent writes below change nothing.
		if ((entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).orElseGet(BenatsukidanielForgeModVariables.PlayerVariables::new)).counter) {
			{
				// Clearing counter first means a second release, before anything sets counter
				// again, falls through to the cooldown check instead of repeating this sequence.
				entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.counter = false;
					capability.markSyncDirty();
				});
			}
			// The task at delay 200 applies these same two effects again, so in this timeline the
			// removal at 65 comes first.
			BenatsukidanielForgeMod.queueServerWork(65, () -> {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19610_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19597_);
			});
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The negative pitch is passed through as written.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:invisibleprovidencesfx")), SoundSource.NEUTRAL, 5, -3);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:invisibleprovidencesfx")), SoundSource.NEUTRAL, 5, -3, false);
				}
			}
			// This second sound, at volume 1 and pitch 1, starts in the same call as the one
			// above, so the two overlap.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:providence")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:providence")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_6846_().m_240416_(
						Component.m_237113_("PROVIDENCE!").m_130938_(s -> s.m_178520_(255)).m_130940_(ChatFormatting.BOLD).m_130940_(ChatFormatting.ITALIC), false);
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// Entities are gathered now, at release, from a zero-size box at (x, y, z) grown
				// by 10 through m_82400_ and sorted by ascending m_20238_ to the centre. The
				// delayed damage lands on these same references even if they have moved by then.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Each Mob in range queues its own chain. With three mobs, the warden sound
					// plays three times at delay 50, and the caster's impact-frame flags are
					// stepped three times over the same ticks. Player is not a Mob, so a player
					// caster never enters this loop.
					if (entityiterator instanceof Mob) {
						BenatsukidanielForgeMod.queueServerWork(50, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.NEUTRAL, 1, -3);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.attack_impact")), SoundSource.NEUTRAL, 1, -3, false);
								}
							}
							{
								// The impact-frame flags are on the caster, not on the mob, and
								// advance one per 2-unit step: hasimpactframe at 50,
								// hasimpactframe2 at 52, hasimpactframe3 at 54 together with the
								// damage, and all cleared at 56.
								entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
									capability.hasimpactframe = true;
									capability.markSyncDirty();
								});
							}
							BenatsukidanielForgeMod.queueServerWork(2, () -> {
								entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
									capability.hasimpactframe = false;
									capability.hasimpactframe2 = true;
									capability.markSyncDirty();
								});
								BenatsukidanielForgeMod.queueServerWork(2, () -> {
									entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
										capability.hasimpactframe2 = false;
										capability.hasimpactframe3 = true;
										capability.markSyncDirty();
									});
									// The damage type is looked up from the level's registry
									// access when the hit lands, and 40 is applied once per mob.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 40);
									BenatsukidanielForgeMod.queueServerWork(2, () -> {
										entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
											capability.hasimpactframe3 = false;
											capability.markSyncDirty();
										});
									});
								});
							});
						});
					}
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Players in range take 7 damage at delay 50, in the same tick the mob chains
					// start. The identity check keeps the caster out.
					if (entityiterator instanceof Player && !(entityiterator == entity)) {
						BenatsukidanielForgeMod.queueServerWork(50, () -> entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 7));
					}
				}
			}
			// The backlash sound plays 200 units after release at the original (x, y, z), not
			// where the caster is by then.
			BenatsukidanielForgeMod.queueServerWork(200, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:backlash")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:backlash")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			});
			// At delay 200 the caster gets four effects: three last 150 units at amplifier 1, and
			// f_19597_ lasts 10 units at amplifier 255. Each is added only when the entity's own
			// level fails m_5776_.
			BenatsukidanielForgeMod.queueServerWork(200, () -> {
				if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 150, 1));
				if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 150, 1));
				if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 255));
				if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 150, 1));
				// ipeffect spans 150 units, and blink pulses for 5 units at each edge: on from 200
				// to 205 and again from 350 to 355, counted from release.
				entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.ipeffect = true;
					capability.blink = true;
					capability.markSyncDirty();
				});
				BenatsukidanielForgeMod.queueServerWork(5, () -> {
					entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.blink = false;
						capability.markSyncDirty();
					});
				});
				BenatsukidanielForgeMod.queueServerWork(150, () -> {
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
			});
		} else if ((entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).orElseGet(BenatsukidanielForgeModVariables.PlayerVariables::new)).cooldown) {
			// Reached only when counter is false and cooldown is true; with both false, the
			// release does nothing. Vec3(0, 1, 0) goes to m_20256_ at once, and the rest waits 20
			// units.
			entity.m_20256_(new Vec3(0, 1, 0));
			// Unlike the counter branch, nothing here damages entities or writes cooldown. The
			// task only announces, plays the sound, removes the two effects and sets combo.
			BenatsukidanielForgeMod.queueServerWork(20, () -> {
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_6846_().m_240416_(
							Component.m_237113_("PROVIDENCE.").m_130938_(s -> s.m_178520_(255)).m_130940_(ChatFormatting.BOLD).m_130940_(ChatFormatting.ITALIC), false);
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:providence")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:providence")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19610_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19597_);
				{
					entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.combo = true;
						capability.markSyncDirty();
					});
				}
			});
			BenatsukidanielForgeMod.queueServerWork(10, () -> {
				{
					entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.combo = false;
						capability.markSyncDirty();
					});
				}
			});
		}
	}
}
