// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): draws on the HUD; each texture drawn is printed.
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;
import standin.Game;

public class GuiGraphics {
	private final Game game;

	public GuiGraphics(Game game) {
		this.game = game;
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// Logs instead of drawing; u, v and texture size are ignored.
		game.log("[overlay] " + texture + " at " + x + " " + y + " size " + width + "x" + height);
		game.checkTexture(texture);
	}
}
