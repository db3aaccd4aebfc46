// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): a creative tab.
package net.minecraft.world.item;

public class CreativeModeTab {
}
