/*
 * Reacts to a player's vanilla critical hit with a timed sequence on the attacker's capability
 * flags. The event handler passes the target as entity and the attacker as sourceentity. The
 * public overload supplies a null event, which the body never reads. At delay 5 the attacker gets
 * traumareleasevariant and a 5-unit f_19597_ at amplifier 255. At 10 the variant is kept only if
 * the target reports variantsuccess, and at 610 traumareleasecooldown becomes true.
 */
package net.mcreator.respawn.forge.procedures;

import javax.annotation.Nullable;

import net.mcreator.respawn.forge.BenatsukidanielForgeMod;
import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WhiphitProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getTarget(), event.getEntity(), event.isVanillaCritical());
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, boolean isvanillacritical) {
		execute(null, world, entity, sourceentity, isvanillacritical);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity, boolean isvanillacritical) {
		if (entity == null || sourceentity == null)
			return;
		// Non-vanilla criticals do nothing. Nothing here stops a new critical from starting
		// another overlapping chain while one is still pending.
		if (isvanillacritical) {
			BenatsukidanielForgeMod.queueServerWork(5, () -> {
				sourceentity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.traumareleasevariant = true;
					capability.traumareleasecooldown = false;
					capability.markSyncDirty();
				});
				if (sourceentity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 255, false, false));
				BenatsukidanielForgeMod.queueServerWork(5, () -> {
					{
						sourceentity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
							capability.traumareleasecooldown = false;
							capability.markSyncDirty();
						});
					}
					// Reads variantsuccess from the target, not the attacker; a target without the
					// capability yields a fresh PlayerVariables default.
					if (!(entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).orElseGet(BenatsukidanielForgeModVariables.PlayerVariables::new)).variantsuccess) {
						{
							sourceentity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
								capability.traumareleasevariant = false;
								capability.markSyncDirty();
							});
						}
					}
					// traumareleasecooldown stays false from delay 5 until delay 610, which is 600
					// units after this task runs.
					BenatsukidanielForgeMod.queueServerWork(600, () -> {
						{
							sourceentity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
								capability.traumareleasecooldown = true;
								capability.markSyncDirty();
							});
						}
					});
				});
			});
		}
	}
}
