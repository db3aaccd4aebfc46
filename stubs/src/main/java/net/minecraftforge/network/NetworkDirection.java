// Stand-in of Forge 47 (stubs/, not the real loader): the way a packet goes.
package net.minecraftforge.network;

public enum NetworkDirection {
	PLAY_TO_SERVER, PLAY_TO_CLIENT
}
