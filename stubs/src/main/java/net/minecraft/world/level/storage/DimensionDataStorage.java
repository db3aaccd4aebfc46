// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): a level's saved data by name, loaded from and saved to tags kept in memory.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, CompoundTag> saved;
	private final Map<String, SavedData> cache = new HashMap<>();

	public DimensionDataStorage(Map<String, CompoundTag> saved) {
		this.saved = saved;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, key -> saved.containsKey(key) ? load.apply(saved.get(key)) : create.get());
	}

	public Map<String, CompoundTag> save() {
		cache.forEach((name, data) -> {
			CompoundTag tag = data.saveIfDirty();
			if (tag != null)
				saved.put(name, tag);
		});
		return new TreeMap<>(saved);
	}
}
