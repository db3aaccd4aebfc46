/*
 * Runs one activation of an ability on the entity, driven entirely by flags in its
 * PLAYER_VARIABLES capability and by tasks queued through queueServerWork, whose first argument is
 * a tick delay. Two independent branches can both fire in one call. The traumareleasecooldown
 * branch clears that flag, runs a delayed burst at tick 20 and restores the flag at tick 600. The
 * traumareleasevariant branch plays a faster sequence that ends at tick 9. Both bursts damage and
 * push mobs in a 5.0 box and set short-lived flags such as flash and blewawayif on the caster or
 * on nearby living entities, and later tasks clear each of these flags again.
 */
package net.mcreator.respawn.forge.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.respawn.forge.BenatsukidanielForgeMod;
import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TraumareleaseProcedure {
	/**
	 * x, y, z is the centre for every entity search and sound, while the entity's own coordinates
	 * are used only for the push amounts. A null entity ends the call before anything is queued.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// traumareleasecooldown true means ready: it is cleared here and set again 600 ticks
		// later, so this branch fires at most once per 600 ticks per entity. The read falls back
		// to a freshly constructed PlayerVariables when the capability is absent, and every
		// ifPresent write is then skipped.
		if ((entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).orElseGet(BenatsukidanielForgeModVariables.PlayerVariables::new)).traumareleasecooldown) {
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.traumareleasecooldown = false;
				capability.markSyncDirty();
			});
			// Effect with duration 20 and amplifier 255 on the caster, added only when the level
			// check returns false.
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 255, false, false));
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// Entities in the box grown by 10.0 around (x, y, z), ordered by m_20238_ against
				// the centre. The e -> true filter keeps all of them, including the caster, which
				// the loop below skips.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10.0), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// For every living entity other than the caster, the same 20/255 effect is
					// applied to the caster again and one delayed task is queued. entityiterator
					// is a new effectively final variable on each pass, so each task acts on its
					// own entity.
					if (entityiterator instanceof LivingEntity && !(entityiterator == entity)) {
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 255, false, false));
						}
						// At tick 20 each target's task plays the traumarelease sound at (x, y,
						// z), so with n targets the sound is started n times, plus once more by
						// the caster task queued below.
						BenatsukidanielForgeMod.queueServerWork(20, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:traumarelease")),
											SoundSource.NEUTRAL, 3, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:traumarelease")), SoundSource.NEUTRAL,
											3, 1, false);
								}
							}
							// flash is raised at tick 20, cleared at tick 23 and cleared again at
							// tick 28. Entities without the capability are left untouched.
							entityiterator.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
								capability.flash = true;
								capability.markSyncDirty();
							});
							BenatsukidanielForgeMod.queueServerWork(3, () -> {
								entityiterator.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
									capability.flash = false;
									capability.markSyncDirty();
								});
								BenatsukidanielForgeMod.queueServerWork(5, () -> {
									entityiterator.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
										capability.flash = false;
										capability.markSyncDirty();
									});
								});
							});
						});
					}
				}
			}
			// Caster burst at tick 20: sound, blewawayif raised, then damage and push on mobs in
			// the smaller 5.0 box.
			BenatsukidanielForgeMod.queueServerWork(20, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:traumarelease")), SoundSource.NEUTRAL, 3,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:traumarelease")), SoundSource.NEUTRAL, 3, 1, false);
					}
				}
				entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.blewawayif = true;
					capability.markSyncDirty();
				});
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only Mob instances are hit, so the caster is skipped unless it is itself
						// a Mob. Each takes 15 damage from a DamageSource looked up by key in the
						// registry. m_5997_ then gets 0.2 times the mob's coordinate offset from
						// the caster, and the caster gets the negated amount. For a mob at offset
						// (3, 0, 4) that is (0.6, 0, 0.8) for the mob and (-0.6, 0, -0.8) for the
						// caster, and the caster's call repeats once per mob hit.
						if (entityiterator instanceof Mob) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 15);
							entityiterator.m_20256_(new Vec3(0, 0.5, 0));
							entityiterator.m_5997_((entityiterator.m_20185_() - entity.m_20185_()) * 0.2, (entityiterator.m_20186_() - entity.m_20186_()) * 0.2, (entityiterator.m_20189_() - entity.m_20189_()) * 0.2);
							entity.m_5997_((entity.m_20185_() - entityiterator.m_20185_()) * 0.2, (entity.m_20186_() - entityiterator.m_20186_()) * 0.2, (entity.m_20189_() - entityiterator.m_20189_()) * 0.2);
						}
					}
				}
				// blewawayif is cleared at tick 22 and again at tick 27.
				BenatsukidanielForgeMod.queueServerWork(2, () -> {
					entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.blewawayif = false;
						capability.markSyncDirty();
					});
					BenatsukidanielForgeMod.queueServerWork(5, () -> {
						entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
							capability.blewawayif = false;
							capability.markSyncDirty();
						});
					});
				});
			});
			// Restores readiness 600 ticks after activation; this is the only place here that sets
			// traumareleasecooldown back to true.
			BenatsukidanielForgeMod.queueServerWork(600, () -> {
				entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.traumareleasecooldown = true;
					capability.markSyncDirty();
				});
			});
		}
		// Checked after the first branch and independently of it, with no cooldown of its own.
		// variantsuccess and flash are raised at tick 0.
		if ((entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).orElseGet(BenatsukidanielForgeModVariables.PlayerVariables::new)).traumareleasevariant) {
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.variantsuccess = true;
				capability.flash = true;
				capability.markSyncDirty();
			});
			// Tick 1: flash drops, whipif1 rises, the whipcritical sound plays at volume 4, and
			// the caster gets an effect with duration 2 and amplifier 4.
			BenatsukidanielForgeMod.queueServerWork(1, () -> {
				entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.flash = false;
					capability.whipif1 = true;
					capability.markSyncDirty();
				});
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:whipcritical")), SoundSource.NEUTRAL, 4,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:whipcritical")), SoundSource.NEUTRAL, 4, 1, false);
					}
				}
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2, 4, false, false));
				}
				// Tick 3: whipif1 and flash are cleared, then the same 15-damage mob hit as in the
				// first branch runs, then nearby living entities are flagged.
				BenatsukidanielForgeMod.queueServerWork(2, () -> {
					entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.whipif1 = false;
						capability.flash = false;
						capability.markSyncDirty();
					});
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 15);
								entityiterator.m_20256_(new Vec3(0, 0.5, 0));
								entityiterator.m_5997_((entityiterator.m_20185_() - entity.m_20185_()) * 0.2, (entityiterator.m_20186_() - entity.m_20186_()) * 0.2, (entityiterator.m_20189_() - entity.m_20189_()) * 0.2);
								entity.m_5997_((entity.m_20185_() - entityiterator.m_20185_()) * 0.2, (entity.m_20186_() - entityiterator.m_20186_()) * 0.2, (entity.m_20189_() - entityiterator.m_20189_()) * 0.2);
							}
						}
					}
					{
						// A second search of the same 5.0 box, run after the damage loop. Each
						// living entity other than the caster gets flash at tick 3. At tick 4
						// blewawayif replaces flash, at tick 5 both are cleared, and at tick 10
						// usedtohaveemilia is set false.
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof LivingEntity && !(entityiterator == entity)) {
								entityiterator.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
									capability.flash = true;
									capability.markSyncDirty();
								});
								BenatsukidanielForgeMod.queueServerWork(1, () -> {
									entityiterator.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
										capability.flash = false;
										capability.blewawayif = true;
										capability.markSyncDirty();
									});
								});
								BenatsukidanielForgeMod.queueServerWork(2, () -> {
									entityiterator.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
										capability.blewawayif = false;
										capability.flash = false;
										capability.markSyncDirty();
									});
									BenatsukidanielForgeMod.queueServerWork(5, () -> {
										entityiterator.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
											capability.usedtohaveemilia = false;
											capability.flash = false;
											capability.markSyncDirty();
										});
									});
								});
							}
						}
					}
					// Tick 8: clears whipif1 and flash on the caster again, repeating the tick 3
					// clear.
					BenatsukidanielForgeMod.queueServerWork(5, () -> {
						entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
							capability.whipif1 = false;
							capability.flash = false;
							capability.markSyncDirty();
						});
					});
				});
			});
			// Tick 9 ends the sequence by clearing variantsuccess, one tick after the last caster
			// cleanup.
			BenatsukidanielForgeMod.queueServerWork(9, () -> {
				entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.variantsuccess = false;
					capability.markSyncDirty();
				});
			});
		}
	}
}
