// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): chat text formats.
package net.minecraft;

public enum ChatFormatting {
	BOLD, ITALIC
}
