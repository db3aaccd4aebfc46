// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): the client's level.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;
import standin.Game;

public class ClientLevel extends Level {
	public ClientLevel(Game game) {
		super(game);
	}

	@Override
	public boolean m_5776_() {
		return true;
	}
}
