/*
 * Keeps a player from holding a second EMILIA item. The pickup event handler passes the picked
 * stack to execute. execute checks the player's inventory through hasEntityInInventory and sets
 * the picked stack's count to 0 on a match. The public execute lets other code run the same check
 * without an event.
 */
package net.mcreator.respawn.forge.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.respawn.forge.init.BenatsukidanielForgeModItems;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OnlyoneemiliaProcedure {
	@SubscribeEvent
	public static void onPickup(EntityItemPickupEvent event) {
		// The stack taken from the picked item entity is the one execute may empty.
		execute(event, event.getEntity(), event.getItem().m_32055_());
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A picked-up copy is emptied when the player already carries one
		if (itemstack.m_41720_() == BenatsukidanielForgeModItems.EMILIA.get() && hasEntityInInventory(entity, new ItemStack(BenatsukidanielForgeModItems.EMILIA.get()))) {
			// Setting the count to 0 changes the given stack object; the event itself is not
			// cancelled here.
			itemstack.m_41764_(0);
		}
	}

	/**
	 * Any entity that is not a Player gives false. Otherwise it scans the three lists from the
	 * player's inventory and returns on the first non-empty stack that m_41656_ matches against
	 * the given stack, here a one-item EMILIA stack built by the caller.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack itemstackiterator : compartment) {
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
				}
			}
		}
		// Also reached when every slot is empty or holds a different item.
		return false;
	}
}
