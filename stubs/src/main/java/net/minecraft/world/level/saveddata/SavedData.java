// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): data saved with the world.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	private boolean dirty;

	public abstract CompoundTag m_7176_(CompoundTag tag);

	public void m_77762_() {
		dirty = true;
	}

	/**
	 * What the world would write now: the tag, if the data changed since it was loaded or last
	 * saved.
	 */
	public CompoundTag saveIfDirty() {
		if (!dirty)
			return null;
		dirty = false;
		return m_7176_(new CompoundTag());
	}
}
