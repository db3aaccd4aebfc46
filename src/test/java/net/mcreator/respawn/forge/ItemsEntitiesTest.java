/*
 * Checks the mod's items, projectiles and mob end to end by feeding text commands to a Session and
 * searching the lines it prints, plus a few direct checks of registered items. Each test starts a
 * fresh Session. Within one test the commands share a world and its tick count, so later timings
 * add up from earlier runs. Creating a Session also loads the registries, which the tests that
 * only read items need before any get call.
 */
package net.mcreator.respawn.forge;

import static net.mcreator.respawn.forge.Session.find;
import static net.mcreator.respawn.forge.Session.has;
import static net.mcreator.respawn.forge.Session.hasNot;
import static net.mcreator.respawn.forge.Session.tick;
import static net.mcreator.respawn.forge.Session.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.respawn.forge.init.BenatsukidanielForgeModEntities;
import net.mcreator.respawn.forge.init.BenatsukidanielForgeModItems;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.ForgeSpawnEggItem;

class ItemsEntitiesTest {
	@Test
	void droppedCompanionsSpeakUp() {
		Session session = new Session();
		List<String> beako = session.run("hold beako", "drop", "tick 30");
		// The drop happens at tick 0, so finding the line at tick 30 shows a 30-tick delay after
		// dropping.
		assertEquals(30, tick(find(beako, "<Beako> Pick Betty back up kashira.")));
		// The world is now at tick 30; 29 more ticks stay silent and the next one speaks, again 30
		// ticks after the drop.
		List<String> beako2 = session.run("hold beako_2", "drop", "tick 29");
		hasNot(beako2, "<Beako>");
		has(session.run("tick"), "<Beako> Pick Betty back up kashira.");
		List<String> emilia = session.run("hold emilia", "drop", "tick 20");
		// Emilia is dropped at tick 60 (30 + 29 + 1) and speaks 20 ticks later, at 80.
		assertEquals(80, tick(find(emilia, "<Emilia> Ah...?")));
		// Destroying a dropped beako puts one back in the player's inventory, as the inv line
		// shows.
		List<String> destroyed = session.run("hold beako", "drop", "destroy", "inv");
		has(destroyed, "[destroy] item#");
		has(destroyed, "[inventory] Dev + 1 benatsukidaniel_forge:beako");
	}

	@Test
	void onlyOneCompanionOrIceToolIsCarried() {
		Session session = new Session();
		// Each of these four items can be picked up only once; a second pickup of the same one
		// takes nothing, while cola stacks, so the final inventory counts 2 of it.
		for (String item : List.of("beako_2", "emilia", "icesword", "icepickaxe")) {
			has(session.run("pickup " + item), "[inventory] Dev + 1 benatsukidaniel_forge:" + item);
			has(session.run("pickup " + item), "picks up nothing");
		}
		has(session.run("pickup cola", "pickup cola"), "[inventory] Dev + 1 benatsukidaniel_forge:cola");
		has(session.run("inv"), "1 benatsukidaniel_forge:beako_2, 1 benatsukidaniel_forge:emilia, 1 benatsukidaniel_forge:icesword, 1 benatsukidaniel_forge:icepickaxe, 2 benatsukidaniel_forge:cola");
	}

	@Test
	void whippullDrawsTheTargetToTheShooter() {
		Session session = new Session();
		// The mob stands at x 3 and the shooter at the origin, so a push toward negative x draws
		// it to the shooter.
		has(session.run("spawn movingbeako 3 0 0", "shoot whippull"), "[motion] movingbeako#3 push -0.6 0 0");
	}

	@Test
	void hellsnipeFlashesTheShooterThenSlowsHim() {
		Session session = new Session();
		// From the shot at tick 0: flash at once, whipif1 and speed at tick 2, whipif1 off again
		// by tick 4, then slowness at tick 20 with flash cleared.
		session.run("spawn movingbeako 3 0 0", "shoot hellsnipe");
		assertTrue(vars(session.game.player).flash);
		List<String> lines = session.run("tick 2");
		assertTrue(vars(session.game.player).whipif1);
		assertEquals(2, tick(find(lines, "[effect] Dev + minecraft:speed 2 6")));
		session.run("tick 2");
		assertTrue(vars(session.game.player).flash && !vars(session.game.player).whipif1);
		assertEquals(20, tick(find(session.run("tick 16"), "[effect] Dev + minecraft:slowness 12 255")));
		assertFalse(vars(session.game.player).flash);
	}

	@Test
	void icebulletFlashesTheShooterForTwoTicks() {
		Session session = new Session();
		// icecrystalflash is on after the first tick and off after the second.
		session.run("spawn movingbeako 3 0 0", "shoot icebullet", "tick");
		assertTrue(vars(session.game.player).icecrystalflash);
		session.run("tick");
		assertFalse(vars(session.game.player).icecrystalflash);
	}

	@Test
	void theYinCrystalShardHitsWithNoProcedure() {
		Session session = new Session();
		// The shard prints a hit line, but no effect or motion line follows within 20 ticks.
		List<String> lines = session.run("spawn movingbeako 3 0 0", "shoot yin_crystal_shard", "tick 20");
		has(lines, "[hit] yin_crystal_shard#4 hits movingbeako#3");
		hasNot(lines, "[effect]");
		hasNot(lines, "[motion]");
	}

	@Test
	void theMobAndTheProjectilesAreDrawn() {
		Session session = new Session();
		// Each projectile is drawn as an item whose name can differ from the entity's own, as
		// hellsnipe drawn as shaula; the mob uses its own texture at scale 1.
		List<String> frame = session.run("spawn movingbeako 3 0 0", "spawn whippull 1 0 0", "spawn hellsnipe 1 0 0", "spawn icebullet 1 0 0", "spawn yin_crystal_shard 1 0 0", "frame");
		has(frame, "[render] movingbeako#3 texture benatsukidaniel_forge:textures/entities/beako-removebg-preview.png scale 1 1 1", "[render] whippull#4 as item benatsukidaniel_forge:whippulltexture",
				"[render] hellsnipe#5 as item benatsukidaniel_forge:shaula", "[render] icebullet#6 as item benatsukidaniel_forge:icebullettexture",
				"[render] yin_crystal_shard#7 as item benatsukidaniel_forge:yin_crystal_shard_2");
		hasNot(frame, "[error]");
	}

	@Test
	void theSpawnEggMakesAMovingbeako() {
		// Built only to start the game, so that the registry entries exist before get is called.
		new Session();
		// The egg is asked for its entity type with a null tag.
		assertSame(BenatsukidanielForgeModEntities.MOVINGBEAKO.get(), ((ForgeSpawnEggItem) BenatsukidanielForgeModItems.MOVINGBEAKO_SPAWN_EGG.get()).m_43228_(null));
	}

	@Test
	void beakoIsAnEpicFireproofShieldThatBlocksLikeOne() {
		new Session();
		Item beako = BenatsukidanielForgeModItems.BEAKO.get();
		// Checks a max damage of 10000, EPIC rarity and two true flags, then that beako uses the
		// very same blocking property function as Items.f_42740_, compared by identity.
		assertEquals(10000, beako.m_41462_());
		assertEquals(Rarity.EPIC, beako.m_41460_(new ItemStack(beako)));
		assertTrue(beako.m_41475_() && beako.m_5812_(new ItemStack(beako)));
		ResourceLocation blocking = new ResourceLocation("blocking");
		assertSame(ItemProperties.m_117829_(Items.f_42740_, blocking), ItemProperties.m_117829_(beako, blocking));
	}
}
