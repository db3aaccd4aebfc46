/*
 * Runs on each player login to reset per-player ability state and to stage a Beako sequence. It
 * removes GUILTYWHIP items, then gives one back after a delay. It writes a fixed set of flags in
 * the PLAYER_VARIABLES capability and plays the respawnbydeath sound at the login position. The
 * Beako sequence runs only while the MapVariables beako flag is false, and that flag is set true
 * at once. That first pass takes a Beako2 item away, posts three lines and gives Beako2 back
 * through later queued tasks.
 */
package net.mcreator.respawn.forge.procedures;

import javax.annotation.Nullable;

import net.mcreator.respawn.forge.BenatsukidanielForgeMod;
import net.mcreator.respawn.forge.init.BenatsukidanielForgeModItems;
import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class CooldownProcedure {

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The three position reads become x, y and z, which are used only to place the sound
		// below.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(BenatsukidanielForgeModItems.GUILTYWHIP.get());
			// m_36022_ gets a predicate comparing only m_41720_ against GUILTYWHIP, together with
			// the count 10, so matching is by item alone and ignores any stack data.
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		// The single GUILTYWHIP comes back through queueServerWork at delay 20, so the give cannot
		// run before the removal above.
		BenatsukidanielForgeMod.queueServerWork(20, () -> {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(BenatsukidanielForgeModItems.GUILTYWHIP.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		});
		{
			// Each capability block uses ifPresent, so an entity without PLAYER_VARIABLES skips it
			// silently, and each block calls markSyncDirty after its own write.
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.cooldown = true;
				// A press cut short by a stop would otherwise stay charging.
				capability.charging = false;
				capability.markSyncDirty();
			});
		}
		{
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.shamakcooldown = true;
				capability.markSyncDirty();
			});
		}
		{
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.shamakoverusecooldown = false;
				capability.markSyncDirty();
			});
		}
		// m_5776_ picks the branch. When it is false, m_5594_ is called with a null first argument
		// at the block position. When it is true, m_7785_ is called at the exact coordinates. Both
		// pass the same sound, the NEUTRAL source and 1, 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:respawnbydeath")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:respawnbydeath")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// beako is read here and written true right after the queue call, so a second login skips
		// the whole sequence even though the queued tasks have not run yet.
		if (!(BenatsukidanielForgeModVariables.MapVariables.get(world).beako)) {
			// Timeline in queueServerWork delay units from login: at 160 a Beako2 item is removed
			// and the first line is posted. That task then queues two more, so at 220 the second
			// line arrives with one Beako2 and at 320 the third line arrives with another Beako2.
			BenatsukidanielForgeMod.queueServerWork(160, () -> {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(BenatsukidanielForgeModItems.BEAKO_2.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
				}
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("<Beako> You look like you've seen a ghost no yo.").m_130938_(style -> style.m_178520_(16724991)), false);
				BenatsukidanielForgeMod.queueServerWork(60, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("<Beako> Are you okay kashira?").m_130938_(style -> style.m_178520_(16724991)), false);
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(BenatsukidanielForgeModItems.BEAKO_2.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				});
				// Queued at the same moment as the 60 task, so its 160 counts from the outer task
				// and not from the 60 one.
				BenatsukidanielForgeMod.queueServerWork(160, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_6846_()
								.m_240416_(
										Component.m_237113_("<Beako> Ah, for some reason. Betty is unable to hear anything anymore, so I won't be able to use magics for you!")
												.m_130938_(style -> style.m_178520_(16724991)),
										false);
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(BenatsukidanielForgeModItems.BEAKO_2.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				});
			});
			{
				BenatsukidanielForgeModVariables.MapVariables.get(world).beako = true;
				BenatsukidanielForgeModVariables.MapVariables.get(world).markSyncDirty();
			}
			{
				// usedtohavebeako and rbsisworking are set only on this first pass, alongside the
				// world flag.
				entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
					capability.usedtohavebeako = true;
					capability.markSyncDirty();
				});
			}
			{
				BenatsukidanielForgeModVariables.MapVariables.get(world).rbsisworking = true;
				BenatsukidanielForgeModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
		{
			// From here on the writes run on every login, whatever the beako flag holds.
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.murakcooldown = true;
				capability.markSyncDirty();
			});
		}
		{
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.emt = false;
				capability.markSyncDirty();
			});
		}
		{
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.emtcooldown = true;
				capability.markSyncDirty();
			});
		}
		{
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.whippullcooldown = true;
				capability.markSyncDirty();
			});
		}
		{
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.whipif1 = false;
				capability.markSyncDirty();
			});
		}
		{
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.flash = false;
				capability.markSyncDirty();
			});
		}
		{
			// icecrystalflash is the flag BlueflashDisplayOverlayIngameProcedure returns, and
			// blewawayif below feeds BlewawayDisplayOverlayIngameProcedure, so both read false
			// right after login.
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.icecrystalflash = false;
				capability.markSyncDirty();
			});
		}
		{
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.swordcooldown = true;
				capability.markSyncDirty();
			});
		}
		{
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.pickaxecooldown = true;
				capability.markSyncDirty();
			});
		}
		{
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.traumareleasecooldown = true;
				capability.markSyncDirty();
			});
		}
		{
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.traumareleasevariant = false;
				capability.markSyncDirty();
			});
		}
		{
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.bootscooldown = true;
				capability.markSyncDirty();
			});
		}
		{
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.healquestion = false;
				capability.markSyncDirty();
			});
		}
		{
			entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.blewawayif = false;
				capability.markSyncDirty();
			});
		}
	}
}
