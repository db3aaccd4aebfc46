package net.mcreator.respawn.forge.item;

import net.mcreator.respawn.forge.procedures.EmiliaItemIsDroppedByPlayerProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * An item with default properties that runs its procedure each time a player drops it.
 */
public class EmiliaItem extends Item {
	public EmiliaItem() {
		super(new Item.Properties());
	}

	@Override
	public boolean onDroppedByPlayer(ItemStack itemstack, Player entity) {
		// The drop always goes ahead; the procedure only receives the player's level.
		EmiliaItemIsDroppedByPlayerProcedure.execute(entity.m_9236_());
		return true;
	}
}
