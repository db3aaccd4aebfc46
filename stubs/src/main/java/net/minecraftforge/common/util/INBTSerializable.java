// Stand-in of Forge 47 (stubs/, not the real loader): something written to and read from a tag.
package net.minecraftforge.common.util;

public interface INBTSerializable<T> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
