package net.mcreator.respawn.forge.item;

import net.minecraft.world.item.Item;

/**
 * A plain item with default properties, used as the icebullet projectile's look.
 */
public class IcebullettextureItem extends Item {
	public IcebullettextureItem() {
		super(new Item.Properties());
	}
}
