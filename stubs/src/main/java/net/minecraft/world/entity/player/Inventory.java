// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): a player's inventory: main, armour and offhand lists; what comes and goes is printed.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public int f_35977_;
	private final Player player;

	Inventory(Player player) {
		this.player = player;
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	/**
	 * Adds the stack to stacks of its item, then to empty slots; what does not fit stays in it.
	 */
	public boolean m_36054_(ItemStack stack) {
		// Only the main slots are tried, in order; Minecraft's add tries the selected slot and
		// offhand first.
		int count = stack.m_41613_();
		Item item = stack.m_41720_();
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++)
			for (int slot = 0; slot < f_35974_.size() && !stack.m_41619_(); slot++) {
				ItemStack there = f_35974_.get(slot);
				if (pass == 0 && !there.m_41619_() && ItemStack.m_41656_(there, stack)) {
					int moved = Math.min(stack.m_41613_(), there.m_41741_() - there.m_41613_());
					there.m_41764_(there.m_41613_() + moved);
					stack.m_41764_(stack.m_41613_() - moved);
				} else if (pass == 1 && there.m_41619_()) {
					f_35974_.set(slot, stack.m_41777_());
					stack.m_41764_(0);
				}
			}
		if (count > stack.m_41613_())
			player.log("[inventory] " + player.name() + " + " + (count - stack.m_41613_()) + " " + item);
		return stack.m_41619_();
	}

	/**
	 * Removes up to maxCount matching items from every list and from the crafting grid, and says
	 * how many went.
	 */
	public int m_36022_(Predicate<ItemStack> filter, int maxCount, Container craftSlots) {
		// maxCount 0 or -1 removes and counts nothing here; Minecraft counts matches for 0 and
		// removes all for -1.
		int removed = 0;
		for (List<ItemStack> list : List.of(f_35974_, f_35975_, f_35976_, craftSlots.items()))
			for (ItemStack stack : list)
				if (!stack.m_41619_() && filter.test(stack) && removed < maxCount) {
					int taken = Math.min(stack.m_41613_(), maxCount - removed);
					removed += taken;
					player.log("[inventory] " + player.name() + " - " + taken + " " + stack.m_41720_());
					stack.m_41764_(stack.m_41613_() - taken);
				}
		return removed;
	}
}
