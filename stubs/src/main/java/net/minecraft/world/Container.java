// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): a container of item slots.
package net.minecraft.world;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public interface Container {
	List<ItemStack> items();
}
