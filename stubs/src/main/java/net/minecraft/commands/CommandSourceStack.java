// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): the source of a command, a player or the console; only its level is read.
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class CommandSourceStack {
	private final ServerLevel level;

	public CommandSourceStack(ServerLevel level) {
		this.level = level;
	}

	public Level getUnsidedLevel() {
		return level;
	}
}
