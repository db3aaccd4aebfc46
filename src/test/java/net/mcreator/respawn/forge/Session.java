package net.mcreator.respawn.forge;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
import net.minecraft.world.entity.Entity;
import standin.Game;

/**
 * A new world in the launcher's host, driven by the launcher's own lines; it keeps what was printed.
 */
class Session {
	final List<String> lines = new ArrayList<>();
	/**
	 * Every printed line is appended here for the session's whole life, startup included.
	 */
	final Game game = Game.start(lines::add);

	/**
	 * Runs the lines and returns what they printed.
	 */
	List<String> run(String... actions) {
		// Only lines printed from this point on are returned.
		int from = lines.size();
		for (String action : actions)
			game.run(action);
		// Copies the slice, so later lines never change a returned list.
		return new ArrayList<>(lines.subList(from, lines.size()));
	}

	static BenatsukidanielForgeModVariables.PlayerVariables vars(Entity entity) {
		// Throws when the entity lacks the player capability.
		return entity.getCapability(BenatsukidanielForgeModVariables.PLAYER_VARIABLES).orElseThrow();
	}

	/**
	 * The first line holding the text, or a failure naming what was printed.
	 */
	static String find(List<String> lines, String text) {
		// The failure lists every line searched, so a missed text shows what was printed instead.
		return lines.stream().filter(line -> line.contains(text)).findFirst().orElseThrow(() -> new AssertionError("no line with \"" + text + "\" in " + lines));
	}

	static void has(List<String> lines, String... texts) {
		for (String text : texts)
			find(lines, text);
	}

	static void hasNot(List<String> lines, String text) {
		assertTrue(lines.stream().noneMatch(line -> line.contains(text)), () -> "unexpected \"" + text + "\" in " + lines);
	}

	static int count(List<String> lines, String text) {
		return (int) lines.stream().filter(line -> line.contains(text)).count();
	}

	/**
	 * The tick a line was printed at.
	 */
	static int tick(String line) {
		// Skips the first character and parses up to the first space. A line without a number
		// there throws NumberFormatException.
		return Integer.parseInt(line.substring(1, line.indexOf(' ')));
	}
}
