/*
 * On each player's END tick, rolls a 0.0011 chance and then checks what the player carries. If it
 * holds a Beako or Beako2 item together with a Blocks.f_50493_ stack, a Beako complaint about
 * inventory space is posted. All three inventory checks share hasEntityInInventory, and the
 * message is sent only in a ServerLevel.
 */
package net.mcreator.respawn.forge.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.respawn.forge.init.BenatsukidanielForgeModItems;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BeakoimventorycomplimentProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase of PlayerTickEvent runs, so each player is tested once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Math.random() is tested first, so the inventory scans run on about 11 of every 10,000
		// ticks. The Beako test is an OR of two scans, which is then ANDed with the block scan.
		if (Math.random() < 0.0011 && ((hasEntityInInventory(entity, new ItemStack(BenatsukidanielForgeModItems.BEAKO.get()))) || (hasEntityInInventory(entity, new ItemStack(BenatsukidanielForgeModItems.BEAKO_2.get()))))
				&& (hasEntityInInventory(entity, new ItemStack(Blocks.f_50493_)))) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("<Beako> Get those useless pieces of dirt off in your inventory and save some space for things that matter to Betty kashira!")
						.m_130938_(style -> style.m_178520_(16724991)), false);
		}
	}

	/**
	 * Returns true at the first non-empty stack in the three inventory lists that
	 * ItemStack.m_41656_ matches to the probe; a non-Player always gets false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack itemstackiterator : compartment) {
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, stack))
						return true;
				}
			}
		}
		return false;
	}
}
