// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): the categories of entities.
package net.minecraft.world.entity;

public enum MobCategory {
	/**
	 * Only two of Minecraft's categories.
	 */
	MONSTER, MISC
}
