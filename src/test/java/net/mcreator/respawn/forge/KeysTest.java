/*
 * Drives the key-bound abilities through press, release and tick commands and checks the printed
 * chat, sounds, effects, damage and motion, plus a few player variables. Every test begins from
 * ready, so its timings count from tick 20, when the first key goes down. A sound name is matched
 * with a trailing space where a longer name shares its start, as invisible against
 * invisibleprovidencesfx or shamak against shamak2.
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

class KeysTest {
	/**
	 * Logged in and armed, with a mob 3 blocks east and another player 2 blocks east; the world is
	 * at tick 20.
	 */
	private static Session ready(boolean alex) {
		Session session = new Session();
		session.run("tick 20", "spawn movingbeako 3 0 0");
		if (alex)
			session.run("join Alex 2 0 0");
		return session;
	}

	@Test
	void unseenReachReleasedInTheCounterWindowStrikesTheArea() {
		Session session = ready(true);
		// Pressed at tick 20, so the blindness found at tick 40 comes 20 ticks after the press.
		List<String> press = session.run("press unseen_reach", "tick 20");
		assertEquals(1, count(press, "[chat] INVISIBLE..."));
		has(press, "[effect] Dev + minecraft:darkness", "[sound] benatsukidaniel_forge:invisible ", "[local sound] benatsukidaniel_forge:invisible ");
		assertEquals(40, tick(find(press, "[effect] Dev + minecraft:blindness")));
		has(press, "[effect] Dev + minecraft:slowness", "[sound] benatsukidaniel_forge:invisibleprovidencesfx");
		// Released at tick 45, 25 ticks after the press; Alex is hurt at 95, the mob at 99 and the
		// backlash sound plays at 245, 200 ticks after the release.
		List<String> release = session.run("tick 5", "release unseen_reach", "tick 200");
		has(release, "[chat] PROVIDENCE!");
		assertEquals(95, tick(find(release, "[hurt] Alex 7")));
		assertEquals(99, tick(find(release, "[hurt] movingbeako#3 40")));
		// The area strike spares the player who used it.
		hasNot(release, "[hurt] Dev");
		assertEquals(245, tick(find(release, "[sound] benatsukidaniel_forge:backlash")));
	}

	@Test
	void unseenReachDoesNothingWhenReleasedLateAndLaunchesWhenTapped() {
		Session session = ready(false);
		// A release 41 ticks after the press gives no strike and no motion, so the counter window
		// closes somewhere between 25 and 41 ticks.
		List<String> late = session.run("press unseen_reach", "tick 41", "release unseen_reach", "tick 100");
		hasNot(late, "PROVIDENCE");
		hasNot(late, "[motion]");
		// The 200 ticks let the ability rearm; two quick taps 5 ticks apart launch the player
		// straight up, and PROVIDENCE. comes 19 ticks after the launch.
		List<String> tap = session.run("tick 200", "press unseen_reach", "release unseen_reach", "tick 5", "press unseen_reach", "release unseen_reach", "tick 16");
		has(tap, "[motion] Dev 0 1 0");
		assertEquals(tick(find(tap, "[motion] Dev 0 1 0")) + 19, tick(find(tap, "[chat] PROVIDENCE.")));
		// The two taps print INVISIBLE... once, not once per tap.
		assertEquals(1, count(tap, "[chat] INVISIBLE..."));
	}

	@Test
	void shamakBlindsAndHidesThenTakesTheOveruseBranchUntilItRearms() {
		Session session = ready(true);
		List<String> first = session.run("press shamak", "release shamak", "tick 20");
		has(first, "[chat] SHAMAK!", "[sound] benatsukidaniel_forge:shamak ", "[invisible] Dev true", "[effect] Alex + minecraft:blindness", "[effect] movingbeako#3 + minecraft:blindness",
				"[effect] movingbeako#3 + minecraft:slowness", "[effect] Dev + minecraft:slowness");
		// First cast at tick 20; the player turns visible again at 180, 160 ticks later.
		assertEquals(180, tick(find(session.run("tick 140"), "[invisible] Dev false")));
		// Casting again at 180, before shamakcooldown is back, takes the overuse branch with its
		// own chat, sound and harmful effects on the caster.
		List<String> overuse = session.run("press shamak", "release shamak", "tick 160");
		has(overuse, "[chat] SHAMAK!!!!!", "[sound] benatsukidaniel_forge:shamak2", "[effect] Dev + minecraft:weakness", "[effect] Dev + minecraft:wither");
		// After 280 more ticks shamakcooldown is true again and the plain branch returns.
		session.run("tick 280");
		assertTrue(vars(session.game.player).shamakcooldown);
		has(session.run("press shamak", "release shamak", "tick"), "[chat] SHAMAK!");
	}

	@Test
	void workQueuedByTheClientsCopyOfThePlayerDoesNotRun() {
		Session session = ready(false);
		// The local sound is printed at once, on the client side.
		has(session.run("press shamak", "release shamak"), "[local sound] benatsukidaniel_forge:shamak ");
		// Over the next 200 ticks only server work shows: invisibility turns on and off, and no
		// line from the client's queued work appears.
		List<String> later = session.run("tick 200");
		has(later, "[invisible] Dev true", "[invisible] Dev false");
		hasNot(later, "(client)");
		hasNot(later, "[local sound]");
	}

	@Test
	void theWhipAbilityPushesAlongTheLookOnPressOnly() {
		Session session = ready(false);
		// The press alone starts it; UNSEEN HAND comes exactly 50 ticks later with a push along
		// +z.
		List<String> press = session.run("press whipability", "tick 49");
		has(press, "[chat] COME FORTH...", "[effect] Dev + minecraft:darkness");
		hasNot(press, "UNSEEN HAND");
		has(session.run("tick"), "[chat] UNSEEN HAND!", "[sound] minecraft:entity.warden.attack_impact", "[motion] Dev push 0 0 1", "[effect] Dev + minecraft:nausea");
		// Releasing the key and waiting 50 ticks prints no line at all.
		assertEquals(List.of(), session.run("release whipability", "tick 50"));
	}

	@Test
	void traumaReleaseBlastsNearbyMobsOnceACooldown() {
		Session session = ready(false);
		// The slowness comes one tick after the tap.
		has(session.run("press punchofreleasedtrauma", "release punchofreleasedtrauma", "tick"), "[effect] Dev + minecraft:slowness 20 255");
		List<String> blast = session.run("tick 19");
		// The blast comes 20 ticks after the tap: the mob at x 3 takes 15 and is pushed away along
		// +x, and the player recoils along -x.
		has(blast, "[sound] benatsukidaniel_forge:traumarelease", "[hurt] movingbeako#3 15", "[motion] movingbeako#3 push 0.6 0 0", "[motion] Dev push -0.6 0 0");
		assertTrue(vars(session.game.player).blewawayif);
		// blewawayif, on right after the blast, is off again 2 ticks later.
		session.run("tick 2");
		assertFalse(vars(session.game.player).blewawayif);
		// A second tap in this span prints nothing over 100 ticks, the cooldown still holding.
		assertEquals(List.of(), session.run("press punchofreleasedtrauma", "release punchofreleasedtrauma", "tick 100"));
	}

	@Test
	void aCriticalHitOpensTheVariantWindowForTheNextPunch() {
		Session session = ready(false);
		// The variant flag is still unset 4 ticks after a critical hit and is set on the 5th.
		session.run("crit", "tick 4");
		assertFalse(vars(session.game.player).traumareleasevariant);
		session.run("tick");
		assertTrue(vars(session.game.player).traumareleasevariant);
		// With the flag set the punch deals 15 under the whipcritical sound, and the plain
		// traumarelease sound is absent.
		List<String> variant = session.run("press punchofreleasedtrauma", "release punchofreleasedtrauma", "tick 4");
		has(variant, "[sound] benatsukidaniel_forge:whipcritical", "[hurt] movingbeako#3 15");
		hasNot(variant, "traumarelease ");
		session.run("tick");
		// The flag is cleared within 5 ticks of the punch.
		assertFalse(vars(session.game.player).traumareleasevariant);
	}
}
