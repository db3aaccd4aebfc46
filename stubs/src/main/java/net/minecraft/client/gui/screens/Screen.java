// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): a screen (none is ever open here).
package net.minecraft.client.gui.screens;

public class Screen {
}
