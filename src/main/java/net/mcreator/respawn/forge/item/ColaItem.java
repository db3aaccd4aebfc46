package net.mcreator.respawn.forge.item;

import net.minecraft.world.item.Item;

/**
 * A plain item with default properties and no behaviour of its own.
 */
public class ColaItem extends Item {
	public ColaItem() {
		super(new Item.Properties());
	}
}
