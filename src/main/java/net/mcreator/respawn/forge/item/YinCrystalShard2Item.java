package net.mcreator.respawn.forge.item;

import net.minecraft.world.item.Item;

/**
 * A plain item with default properties, used as the yin crystal shard's look.
 */
public class YinCrystalShard2Item extends Item {
	public YinCrystalShard2Item() {
		super(new Item.Properties());
	}
}
