// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): item rarities.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
