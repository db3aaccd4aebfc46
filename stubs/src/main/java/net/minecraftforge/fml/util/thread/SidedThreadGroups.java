// Stand-in of Forge 47 (stubs/, not the real loader): the thread group that the logical server runs in.
package net.minecraftforge.fml.util.thread;

public final class SidedThreadGroups {
	public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}
