// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): the client: its level, its copy of the player, the open screen and the window.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static Minecraft instance;
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	/**
	 * Fixed 427x240 here; the game's window follows the real screen.
	 */
	private final Window window = new Window(427, 240);

	public Minecraft(ClientLevel level) {
		this.f_91073_ = level;
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public Window m_91268_() {
		return window;
	}
}
