// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): the six directions.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
