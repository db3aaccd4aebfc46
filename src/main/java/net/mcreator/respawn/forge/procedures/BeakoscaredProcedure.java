/*
 * On each player's END tick, checks that the m_21223_ value of a LivingEntity is below 4 and that
 * a 0.0051 random roll passes. If the player also carries a Beako or Beako2 item, a Beako plea is
 * posted. The message needs a ServerLevel.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BeakoscaredProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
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
		// Non-living entities read as -1 and pass the < 4 test, but the Player-only inventory scan
		// then stops them. A player held below 4 for 1,000 ticks gets about five messages on
		// average.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 4 && Math.random() < 0.0051) {
			if ((hasEntityInInventory(entity, new ItemStack(BenatsukidanielForgeModItems.BEAKO.get()))) || (hasEntityInInventory(entity, new ItemStack(BenatsukidanielForgeModItems.BEAKO_2.get())))) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("<Beako> W-Wait, don't die just yet no yo!").m_130938_(style -> style.m_178520_(16724991)), false);
			}
		}
	}

	/**
	 * Scans the three inventory lists in order and returns at the first non-empty stack that
	 * ItemStack.m_41656_ matches; a non-Player gives false.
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
