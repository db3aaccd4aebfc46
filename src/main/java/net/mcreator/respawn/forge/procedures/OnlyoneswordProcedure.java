/*
 * Destroys an ice sword stack at pickup when the player already carries an ice sword. Forge calls
 * onPickup for each item pickup, and both public entry points lead to the private execute, which
 * compares the item and asks hasEntityInInventory to scan the player.
 */
package net.mcreator.respawn.forge.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.respawn.forge.init.BenatsukidanielForgeModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OnlyoneswordProcedure {
	@SubscribeEvent
	public static void onPickup(EntityItemPickupEvent event) {
		execute(event, event.getEntity(), event.getItem().m_32055_());
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	/**
	 * event is never read, so a call through the two-argument execute acts exactly like a pickup.
	 */
	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A picked-up ice sword vanishes if the player already carries one
		if (itemstack.m_41720_() == BenatsukidanielForgeModItems.ICESWORD.get() && hasEntityInInventory(entity, new ItemStack(BenatsukidanielForgeModItems.ICESWORD.get()))) {
			itemstack.m_41764_(0);
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Scans the three lists in the order given, skips stacks where m_41619_ is true, and
			// stops at the first stack m_41656_ matches; a non-Player entity always yields false.
			for (List<ItemStack> items : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_)) {
				for (ItemStack itemstack : items) {
					if (!itemstack.m_41619_()) {
						if (ItemStack.m_41656_(itemstack, stack))
							return true;
					}
				}
			}
		}
		return false;
	}
}
