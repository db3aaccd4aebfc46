// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): the vanilla blocks used.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Items;

public class Blocks {
	public static final Block f_50493_ = new Block(Items.f_42329_);
}
