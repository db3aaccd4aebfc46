// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): a crafting grid.
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class CraftingContainer implements Container {
	private final NonNullList<ItemStack> slots;

	public CraftingContainer(int size) {
		this.slots = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	@Override
	public List<ItemStack> items() {
		return slots;
	}
}
