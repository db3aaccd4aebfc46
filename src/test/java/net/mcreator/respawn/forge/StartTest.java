/*
 * Checks start-up: loading prints no error, the vanilla creative tabs get the mod's items, the
 * respawn-by-death commands change the world flag and announce it 20 ticks later, and queued
 * server work runs after its tick delay.
 */
package net.mcreator.respawn.forge;

import static net.mcreator.respawn.forge.Session.find;
import static net.mcreator.respawn.forge.Session.has;
import static net.mcreator.respawn.forge.Session.hasNot;
import static net.mcreator.respawn.forge.Session.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;

class StartTest {
	@Test
	void loadsWithoutErrorAndFillsTheVanillaTabs() {
		Session session = new Session();
		hasNot(session.lines, "[error]");
		List<String> tabs = session.run("tabs");
		has(tabs, "[tab] minecraft:spawn_eggs: benatsukidaniel_forge:beako_2, benatsukidaniel_forge:movingbeako_spawn_egg, benatsukidaniel_forge:shaula, benatsukidaniel_forge:emilia",
				"[tab] minecraft:combat: benatsukidaniel_forge:guiltywhip", "[tab] minecraft:tools_and_utilities: benatsukidaniel_forge:icepickaxe");
	}

	@Test
	void respawnByDeathCommandsSetTheFlagAtOnceAndAnnounceItTwentyTicksLater() {
		Session session = new Session();
		// The flag is saved as 0b at once while the chat line waits: 19 ticks show none and the
		// 20th prints it.
		List<String> off = session.run("/respawnbydeathfalse", "data", "tick 19");
		has(off, "[data] saved benatsukidaniel_forge_mapvars {beako:1b,rbsisworking:0b}");
		hasNot(off, "[chat]");
		has(session.run("tick"), "[chat] Respawn by Death has been disabled.");
		List<String> on = session.run("/respawnbydeathtrue", "tick 20", "data");
		has(on, "[chat] Respawn by Death has been enabled", "rbsisworking:1b}");
		// Run from the console, the command also sets the world value at once, and the client
		// later gets it by sync message.
		session.run("console /respawnbydeathfalse");
		assertEquals(false, BenatsukidanielForgeModVariables.MapVariables.get(session.game.level()).rbsisworking);
		has(session.run("tick 20", "data"), "[chat] Respawn by Death has been disabled.", "[data] client MapVariablesSyncMessage {beako:1b,rbsisworking:0b}");
	}

	@Test
	void queuedWorkRunsThatManyTicksLaterAndWorkQueuedInsideCountsFromThen() throws InterruptedException {
		Session session = new Session();
		session.run("tick 3");
		// The work is queued at tick 3 from a thread in the server thread group.
		Thread server = new Thread(SidedThreadGroups.SERVER, () -> BenatsukidanielForgeMod.queueServerWork(2, () -> {
			session.game.log("[work] outer");
			BenatsukidanielForgeMod.queueServerWork(3, () -> session.game.log("[work] inner"));
		}));
		server.start();
		server.join();
		List<String> lines = session.run("tick 10");
		// Outer runs at 3 + 2 = 5; inner, queued while outer runs, counts from 5 and runs at 8,
		// not at 3 + 3 = 6.
		assertEquals(5, tick(find(lines, "[work] outer")));
		assertEquals(8, tick(find(lines, "[work] inner")));
	}
}
