package net.mcreator.respawn.forge.item;

import net.minecraft.world.item.Item;

/**
 * A plain item with default properties and no behaviour of its own.
 */
public class IceswordItem extends Item {
	public IceswordItem() {
		super(new Item.Properties());
	}
}
