package net.mcreator.respawn.forge.item;

import net.minecraft.world.item.Item;

/**
 * A plain item with default properties, used as the whippull projectile's look.
 */
public class WhippulltextureItem extends Item {
	public WhippulltextureItem() {
		super(new Item.Properties());
	}
}
