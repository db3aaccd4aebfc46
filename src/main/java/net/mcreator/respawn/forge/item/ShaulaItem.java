package net.mcreator.respawn.forge.item;

import net.minecraft.world.item.Item;

/**
 * A plain item with default properties, used as the hellsnipe projectile's look.
 */
public class ShaulaItem extends Item {
	public ShaulaItem() {
		super(new Item.Properties());
	}
}
