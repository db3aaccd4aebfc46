/*
 * Checks the HUD overlays drawn on a frame: each is driven by a player variable and appears only
 * once the client's copy has been synced after a tick.
 */
package net.mcreator.respawn.forge;

import static net.mcreator.respawn.forge.Session.has;
import static net.mcreator.respawn.forge.Session.hasNot;
import static net.mcreator.respawn.forge.Session.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables.PlayerVariables;

class OverlayTest {
	@Test
	void eachSetFlagDrawsItsScreenOnceSynced() {
		Session session = new Session();
		session.run("tick");
		hasNot(session.run("frame"), "[overlay]");
		PlayerVariables vars = vars(session.game.player);
		vars.emt = true;
		vars.satella = true;
		vars.hasimpactframe2 = true;
		vars.blewawayif = true;
		// markSyncDirty only flags the values; the client copy, and so the frame, changes after
		// the next tick.
		vars.markSyncDirty();
		hasNot(session.run("frame"), "[overlay]");
		List<String> frame = session.run("tick", "frame");
		assertEquals(4, frame.stream().filter(line -> line.contains("[overlay]")).count());
		// Overlays cover the whole 427x240 window from 0 0.
		has(frame, "[overlay] benatsukidaniel_forge:textures/screens/emteffect.png at 0 0 size 427x240", "textures/screens/satella.png", "textures/screens/impactframe2.png",
				"textures/screens/blewaway.png");
		hasNot(frame, "[error]");
	}

	@Test
	void shamakBlinksTheScreen() {
		Session session = new Session();
		// The blink overlay is still drawn 21 ticks after the cast and is gone 10 ticks later.
		has(session.run("press shamak", "release shamak", "tick 21", "frame"), "[overlay] benatsukidaniel_forge:textures/screens/blink.png");
		hasNot(session.run("tick 10", "frame"), "[overlay]");
	}
}
