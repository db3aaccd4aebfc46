/*
 * Handles a key press that starts one of two timed casts, chosen by the caster's shamakcooldown
 * and shamakoverusecooldown capability flags. Each cast plays a sound and sends a styled message
 * through the server level. Nested queueServerWork tasks then flip blink, give effects to the
 * caster, to players and to mobs near the press point, and hold m_6842_ true for 140 ticks. The
 * two flags are the state shared across presses: a cast clears one, later tasks set the overuse
 * mark, and a final task restores both, so task timing decides which branch the next press takes.
 */
package net.mcreator.respawn.forge.procedures;

import java.util.Comparator;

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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ShamakOnKeyPressedProcedure {
	/**
	 * x, y, z are both the sound position and the centre of the area searched for players and
	 * mobs; entity is the one whose flags gate the cast and who gets the self effects.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The first cast needs shamakcooldown true and shamakoverusecooldown false, and the
		// overuse branch needs the reverse. When both flags are equal neither branch runs, so a
		// press in the first 160 ticks after a first cast does nothing. An entity without the
		// capability is judged by a new PlayerVariables, and every ifPresent write below then does
		// nothing.
		if ((entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).orElse(new BenatsukidanielForgeModVariables.PlayerVariables())).shamakcooldown
				&& !(entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).orElse(new BenatsukidanielForgeModVariables.PlayerVariables())).shamakoverusecooldown) {
			// Cleared before anything else, so a later press cannot start another first cast until
			// the 600-tick reset.
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.shamakcooldown = false;
				capability.markSyncDirty();
			});
			// Which sound call runs depends on m_5776_ of the level; both play the shamak sound
			// from the press position at volume 1 and pitch 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:shamak")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:shamak")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The text goes out only when world is a ServerLevel, styled with m_178520_(0), bold
			// and italic.
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("SHAMAK!").m_130938_((style) -> {
					return style.m_178520_(0);
				}).m_130940_(ChatFormatting.BOLD).m_130940_(ChatFormatting.ITALIC), false);
			}
			// Everything below starts 20 ticks after the press; blink is true from tick 20 to tick
			// 30, when the nested 10-tick task clears it.
			BenatsukidanielForgeMod.queueServerWork(20, () -> {
				entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
					capability.blink = true;
					capability.markSyncDirty();
				});
				BenatsukidanielForgeMod.queueServerWork(10, () -> {
					entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.blink = false;
						capability.markSyncDirty();
					});
				});
				// Caster effects are applied only when m_5776_ of its level is false: a 100-tick
				// effect at amplifier 1, a 10-tick one at amplifier 255, and at tick 25 a third
				// lasting 140 ticks.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 255, false, false));
				BenatsukidanielForgeMod.queueServerWork(5, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 140, 1, false, false));
				});
				// Undone by the 140-tick task below, so m_6842_ stays true from tick 20 to tick
				// 160.
				entity.m_6842_(true);
				// The box is a zero-size AABB at (x, y, z) widened through m_82400_(25) and
				// queried for every entity. Sorting by m_20238_ does not change the outcome, since
				// every match gets the same effect; each Player found gets the 100-tick effect.
				for (Entity entityiterator : world
						.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(25), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
						.toList()) {
					if (entityiterator instanceof Player) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 1, false, false));
					}
				}
				// A second query over the same box picks out Mob instances and gives each two
				// effects for 140 ticks, at amplifiers 10 and 5; players are not Mobs, so they get
				// only the pass above.
				for (Entity entityiterator : world
						.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(25), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
						.toList()) {
					if (entityiterator instanceof Mob) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 140, 10, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 5, false, false));
					}
				}
				// shamakoverusecooldown is set true 160 ticks after the press, while
				// shamakcooldown is still false. Until the 600-tick reset a further press takes
				// the overuse branch, once each time the mark is set.
				BenatsukidanielForgeMod.queueServerWork(140, () -> {
					entity.m_6842_(false);
					entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.shamakoverusecooldown = true;
						capability.markSyncDirty();
					});
				});
			});
			// Queued from the press itself rather than inside the 20-tick task, so at tick 600
			// both flags return to cooldown true and overuse false, whatever casts happened in
			// between.
			BenatsukidanielForgeMod.queueServerWork(600, () -> {
				entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
					capability.shamakoverusecooldown = false;
					capability.shamakcooldown = true;
					capability.markSyncDirty();
				});
			});
		} else if (!(entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).orElse(new BenatsukidanielForgeModVariables.PlayerVariables())).shamakcooldown
				&& (entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).orElse(new BenatsukidanielForgeModVariables.PlayerVariables())).shamakoverusecooldown) {
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				// Cleared at once too, so each overuse cast needs the mark set again 160 ticks later.
				capability.shamakoverusecooldown = false;
				capability.markSyncDirty();
			});
			// Same sequence as the first cast but with the shamak2 sound and a longer message; the
			// differences are two extra caster effects at tick 160 and the reset timing.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:shamak2")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:shamak2")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("SHAMAK!!!!!").m_130938_((style) -> {
					return style.m_178520_(0);
				}).m_130940_(ChatFormatting.BOLD).m_130940_(ChatFormatting.ITALIC), false);
			}
			// Blink timing, caster effects, area effects and the m_6842_ window match the first
			// branch tick for tick.
			BenatsukidanielForgeMod.queueServerWork(20, () -> {
				entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
					capability.blink = true;
					capability.markSyncDirty();
				});
				BenatsukidanielForgeMod.queueServerWork(10, () -> {
					entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.blink = false;
						capability.markSyncDirty();
					});
				});
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 255, false, false));
				BenatsukidanielForgeMod.queueServerWork(5, () -> {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 140, 1, false, false));
				});
				entity.m_6842_(true);
				for (Entity entityiterator : world
						.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(25), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
						.toList()) {
					if (entityiterator instanceof Player) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 1, false, false));
					}
				}
				for (Entity entityiterator : world
						.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(25), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z))))
						.toList()) {
					if (entityiterator instanceof Mob) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 140, 10, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 5, false, false));
					}
				}
				// At tick 160 the caster also gets two 150-tick effects at amplifiers 3 and 2, and
				// the overuse mark is set again, which allows a further overuse cast.
				BenatsukidanielForgeMod.queueServerWork(140, () -> {
					entity.m_6842_(false);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 150, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 150, 2, false, false));
					entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.shamakoverusecooldown = true;
						capability.markSyncDirty();
					});
				});
				// Queued inside the 20-tick task, so this reset fires 620 ticks after the press.
				// Example: a first cast at tick 0 and an overuse cast at tick 200 give resets at
				// 600 and 820, and the mark set at 360 is cleared at 600.
				BenatsukidanielForgeMod.queueServerWork(600, () -> {
					entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.shamakoverusecooldown = false;
						capability.shamakcooldown = true;
						capability.markSyncDirty();
					});
				});
			});
		}
	}
}
