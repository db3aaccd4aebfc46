/*
 * Provides an execute method that takes no arguments and does nothing.
 */
package net.mcreator.respawn.forge.procedures;

public class UnseenReach2Procedure {
	public static void execute() {
	}
}
