// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): the integrated server: its level, players and commands.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.storage.DimensionDataStorage;
import standin.Game;

/**
 * Holds one overworld only; the game's server keeps a level per dimension.
 */
public class MinecraftServer {
	public final Game game;
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public boolean stopped;
	private final ServerLevel overworld;
	private final PlayerList playerList = new PlayerList(this);

	public MinecraftServer(Game game, DimensionDataStorage dataStorage) {
		this.game = game;
		this.overworld = new ServerLevel(this, dataStorage);
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public PlayerList m_6846_() {
		return playerList;
	}
}
