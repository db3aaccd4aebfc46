// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): the players on the server, and the chat broadcast to them.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public void m_240416_(Component message, boolean overlay) {
		// Only logged; Minecraft messages each player.
		server.m_129783_().log("[chat] " + message.getString());
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}
}
