/*
 * Checks the mod's saved values: per-player capability flags on server and client, and world
 * values saved as map data, through login, restart, respawn and sync, along with the companion
 * chat scripts those values drive. Many checks read the printed caps and data lines, whose keys
 * appear in alphabetical order. Others read a player's PlayerVariables through Session.vars or set
 * fields on it directly.
 */
package net.mcreator.respawn.forge;

import static net.mcreator.respawn.forge.Session.count;
import static net.mcreator.respawn.forge.Session.find;
import static net.mcreator.respawn.forge.Session.has;
import static net.mcreator.respawn.forge.Session.hasNot;
import static net.mcreator.respawn.forge.Session.tick;
import static net.mcreator.respawn.forge.Session.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables;
import net.mcreator.respawn.forge.network.BenatsukidanielForgeModVariables.PlayerVariables;

class VariablesTest {
	/**
	 * The expected run of capability keys after login: the cooldown flags shown are 1b and the
	 * others 0b.
	 */
	private static final String READY = "bootscooldown:1b,charging:0b,combo:0b,cooldown:1b,counter:0b,emt:0b,emtcooldown:1b";

	@Test
	void loginLeavesOneWhipAndArmsTheCooldownsOnBothSides() {
		Session session = new Session();
		has(session.lines, "[sound] benatsukidaniel_forge:respawnbydeath");
		// After three whips, a restart and 20 ticks the inventory holds just one, and server and
		// client show the same armed values.
		List<String> lines = session.run("give guiltywhip 3", "press unseen_reach", "release unseen_reach", "tick", "restart", "tick 20", "inv", "caps");
		has(lines, "[inventory] Dev has 1 benatsukidaniel_forge:guiltywhip", "[caps] server Dev benatsukidaniel_forge:player_variables {blewawayif:0b,blink:0b," + READY,
				"[caps] client Dev benatsukidaniel_forge:player_variables {blewawayif:0b,blink:0b," + READY);
		PlayerVariables server = vars(session.game.player);
		// The remaining cooldowns are checked on the server copy directly.
		assertTrue(server.murakcooldown && server.pickaxecooldown && server.shamakcooldown && server.swordcooldown && server.traumareleasecooldown && server.whippullcooldown);
	}

	@Test
	void theIntroRunsOncePerWorld() {
		Session session = new Session();
		List<String> lines = session.run("tick 320", "inv", "data");
		// The intro lines come at 160, 220 and 320, and a beako_2 is given at 220 and again at
		// 320.
		assertEquals(160, tick(find(lines, "<Beako> You look like you've seen a ghost no yo.")));
		assertEquals(220, tick(find(lines, "<Beako> Are you okay kashira?")));
		assertEquals(320, tick(find(lines, "<Beako> Ah, for some reason.")));
		assertEquals(List.of(220, 320), lines.stream().filter(line -> line.contains("[inventory] Dev + 1 benatsukidaniel_forge:beako_2")).map(Session::tick).toList());
		// The world's beako flag is saved as 1b once the intro has run.
		has(lines, "[data] saved benatsukidaniel_forge_mapvars {beako:1b,rbsisworking:1b}");
		// A second player joining and a restart bring no Beako lines, and the player keeps
		// usedtohavebeako.
		List<String> again = session.run("join Alex 2 0 0", "restart", "tick 400");
		hasNot(again, "<Beako>");
		assertTrue(vars(session.game.player).usedtohavebeako);
	}

	@Test
	void beakoAnswersWhenHeldAndComesBackWhenCalled() {
		Session session = new Session();
		session.run("tick 320");
		// Chatting without holding beako_2 draws no answer.
		assertEquals(0, count(session.run("chat hi beako", "tick 40"), "<Beako>"));
		List<String> hi = session.run("hold beako_2", "chat hi beako", "tick 40");
		// The answer comes 40 ticks after the first line of that run.
		assertEquals(40, tick(find(hi, "<Beako> Welcome, just stop acting like we've just met kashira.")) - tick(hi.get(0)));
		// With two beako_2 held, the answer comes on the 40th tick and leaves the player with one.
		List<String> back = session.run("give beako_2 2", "chat where are you beako", "tick 39", "inv");
		hasNot(back, "Betty is here");
		hasNot(back, "beako_2 (");
		has(session.run("tick", "inv"), "<Beako> Betty is here!", "[inventory] Dev has 1 benatsukidaniel_forge:beako_2");
	}

	@Test
	void emiliaGivesASwordThenRestsHerMana() {
		Session session = new Session();
		session.run("tick 20", "hold emilia");
		has(session.run("chat Emilia", "tick 40"), "<Emilia> Hey!");
		// A sword request gives an icesword; a second one 50 ticks later is refused, and within
		// 500 more ticks she says swords can be asked for again.
		List<String> sword = session.run("chat give me a sword", "tick 50");
		has(sword, "<Emilia> Alright!", "[sound] benatsukidaniel_forge:crystal", "[inventory] Dev + 1 benatsukidaniel_forge:icesword");
		List<String> refused = session.run("chat give me a sword", "tick 50");
		has(refused, "<Emilia> Sorry... My mana is currently depleted.");
		hasNot(refused, "icesword");
		has(session.run("tick 500"), "<Emilia> Feel free to call me for a sword again now, you are sugooooku welcome!");
		has(session.run("chat give me a pickaxe", "tick 50"), "<Emilia> Off to go mining, then!", "[inventory] Dev + 1 benatsukidaniel_forge:icepickaxe");
	}

	@Test
	void emiliaComesBackOnlyToWhoeverHadHer() {
		Session session = new Session();
		session.run("tick 20", "give emilia 2");
		// Without usedtohaveemilia the call changes no inventory; once it is set, the two held are
		// taken and one is given back.
		hasNot(session.run("chat where are you emilia", "tick 40"), "[inventory]");
		vars(session.game.player).usedtohaveemilia = true;
		List<String> back = session.run("chat where are you emilia", "tick 40", "inv");
		has(back, "[inventory] Dev - 2 benatsukidaniel_forge:emilia", "[inventory] Dev + 1 benatsukidaniel_forge:emilia");
	}

	@Test
	void beakoWorriesAtLowHealthAndComplainsOfDirt() {
		Session session = new Session();
		// At full health 5000 ticks bring no warning; at health 3 the same span does.
		hasNot(session.run("give beako", "tick 5000"), "W-Wait");
		has(session.run("health 3", "tick 5000"), "<Beako> W-Wait, don't die just yet no yo!");
		// With dirt in the inventory the complaint comes within 20000 ticks.
		has(session.run("health 20", "give minecraft:dirt", "tick 20000"), "<Beako> Get those useless pieces of dirt off in your inventory");
	}

	@Test
	void ipeffectBlinksPurpleEveryFiveTicks() {
		Session session = new Session();
		PlayerVariables vars = vars(session.game.player);
		// ipeffect is set for one tick only; purpleeffect then flips every 5 ticks without it: on
		// at tick 5, off at 10, on at 15.
		vars.ipeffect = true;
		session.run("tick");
		vars.ipeffect = false;
		session.run("tick 4");
		assertTrue(vars.purpleeffect);
		session.run("tick 5");
		assertFalse(vars.purpleeffect);
		session.run("tick 5");
		assertTrue(vars.purpleeffect);
	}

	@Test
	void aValueMarkedOnTheServerReachesTheClientAfterTheNextTick() {
		Session session = new Session();
		session.run("tick");
		vars(session.game.player).satella = true;
		vars(session.game.player).markSyncDirty();
		// The client's player copy, f_91074_, keeps the old value until the next tick sends it.
		assertFalse(vars(session.game.client.f_91074_).satella);
		session.run("tick");
		assertTrue(vars(session.game.client.f_91074_).satella);
	}

	@Test
	void respawnKeepsEveryPlayerValueAndRestartKeepsPlayerAndWorldValues() {
		Session session = new Session();
		vars(session.game.player).usedtohaveemilia = true;
		vars(session.game.player).combo = true;
		// Respawning keeps both flags and the cooldown, and the client copy sees them too.
		session.run("respawn", "tick");
		assertTrue(vars(session.game.player).usedtohaveemilia && vars(session.game.player).combo && vars(session.game.player).cooldown);
		assertTrue(vars(session.game.client.f_91074_).usedtohaveemilia);
		// A restart keeps the player values and both world values, including the one just set to
		// false.
		session.run("/respawnbydeathfalse", "restart");
		assertTrue(vars(session.game.player).usedtohaveemilia && vars(session.game.player).combo);
		assertFalse(BenatsukidanielForgeModVariables.MapVariables.get(session.game.level()).rbsisworking);
		assertTrue(BenatsukidanielForgeModVariables.MapVariables.get(session.game.level()).beako);
	}
}
