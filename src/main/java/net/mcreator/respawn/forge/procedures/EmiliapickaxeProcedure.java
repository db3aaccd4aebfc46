/*
 * Hands out one ICEPICKAXE when a player asks for it in chat while holding the EMILIA item.
 * Requests are rationed by the per-player pickaxecooldown capability flag. onChat passes the
 * sender's level, position, entity and raw text to the private execute. A request while the flag
 * is false gets a queued refusal. A request while it is true clears the flag at once, queues the
 * reward (sound, reply and item), and queues a later step that sets the flag back and announces
 * it.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class EmiliapickaxeProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		execute(event, event.getPlayer().m_9236_(), event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getRawText());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String chattext) {
		execute(null, world, x, y, z, entity, chattext);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, String chattext) {
		if (entity == null || chattext == null)
			return;
		// pickaxecooldown being true means a pickaxe can be handed out
		if ((chattext.contains("give me a pickaxe") || chattext.contains("Give me a pickaxe") || chattext.contains("GIVE ME A PICKAXE"))
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BenatsukidanielForgeModItems.EMILIA.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BenatsukidanielForgeModItems.EMILIA.get()))
				&& !(entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).orElseGet(BenatsukidanielForgeModVariables.PlayerVariables::new)).pickaxecooldown) {
			BenatsukidanielForgeMod.queueServerWork(50, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("<Emilia> Sorry... My mana is currently depleted.").m_130938_(style -> style.m_178520_(65535)), false);
			});
		} else if ((chattext.contains("give me a pickaxe") || chattext.contains("Give me a pickaxe") || chattext.contains("GIVE ME A PICKAXE"))
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BenatsukidanielForgeModItems.EMILIA.get())
						|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BenatsukidanielForgeModItems.EMILIA.get()))
				&& (entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).orElseGet(BenatsukidanielForgeModVariables.PlayerVariables::new)).pickaxecooldown) {
			{
				// The flag is cleared before any work is queued, so a second request during the
				// wait takes the refusal branch. Asked at time t, the pickaxe arrives at t+50 and
				// the flag returns at t+600; a repeat at t+100 gets the refusal at t+150.
				entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.pickaxecooldown = false;
					capability.markSyncDirty();
				});
			}
			BenatsukidanielForgeMod.queueServerWork(50, () -> {
				if (world instanceof Level _level) {
					// On the server the sound plays at the block containing the captured
					// coordinates. The client branch plays it locally. The coordinates are those
					// at request time, not where the player stands when the delay ends.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:crystal")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("benatsukidaniel_forge:crystal")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("<Emilia> Off to go mining, then!").m_130938_(style -> style.m_178520_(65535)), false);
				if (entity instanceof Player _player) {
					// A fresh one-item stack is given through Forge's helper. An entity that is
					// not a Player still gets the sound and reply but no item.
					ItemStack _setstack = new ItemStack(BenatsukidanielForgeModItems.ICEPICKAXE.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			});
			// Both delays count from the same request, so the flag comes back 550 after the
			// pickaxe is given. This step is the only thing here that lets later requests succeed
			// again.
			BenatsukidanielForgeMod.queueServerWork(600, () -> {
				{
					entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.pickaxecooldown = true;
						capability.markSyncDirty();
					});
				}
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("<Emilia> Feel free to call me for a pickaxe again now, I'm super happy to help!").m_130938_(style -> style.m_178520_(65535)), false);
			});
		}
	}
}
