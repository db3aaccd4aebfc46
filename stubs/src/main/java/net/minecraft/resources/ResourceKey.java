// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): the key of a registry or of a value in one.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
	public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) {
		return new ResourceKey<>(new ResourceLocation("root"), location);
	}

	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new ResourceKey<>(registry.location(), location);
	}

	@Override
	public String toString() {
		// Only the location, unlike Minecraft's ResourceKey[registry / location].
		return location.toString();
	}
}
