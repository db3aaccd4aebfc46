/*
 * Declares the mod's items in a deferred register under the namespace benatsukidaniel_forge.
 * During client setup it gives BEAKO a "blocking" item property copied from a vanilla item. Each
 * RegistryObject is a handle whose get() works only after the registry event has run. The
 * subscriber annotation limits clientLoad to the client, while the registry fields are plain
 * statics.
 */
package net.mcreator.respawn.forge.init;

import net.mcreator.respawn.forge.item.Beako2Item;
import net.mcreator.respawn.forge.item.BeakoItem;
import net.mcreator.respawn.forge.item.ColaItem;
import net.mcreator.respawn.forge.item.EmiliaItem;
import net.mcreator.respawn.forge.item.GuiltywhipItem;
import net.mcreator.respawn.forge.item.IcebullettextureItem;
import net.mcreator.respawn.forge.item.IcepickaxeItem;
import net.mcreator.respawn.forge.item.IceswordItem;
import net.mcreator.respawn.forge.item.ShaulaItem;
import net.mcreator.respawn.forge.item.WhippulltextureItem;
import net.mcreator.respawn.forge.item.YinCrystalShard2Item;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BenatsukidanielForgeModItems {
	/**
	 * Entries are created only once this register is attached to the mod event bus. The names
	 * below become item ids such as benatsukidaniel_forge:beako.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "benatsukidaniel_forge");
	public static final RegistryObject<Item> BEAKO = REGISTRY.register("beako", BeakoItem::new);
	public static final RegistryObject<Item> BEAKO_2 = REGISTRY.register("beako_2", Beako2Item::new);
	public static final RegistryObject<Item> YIN_CRYSTAL_SHARD_2 = REGISTRY.register("yin_crystal_shard_2", YinCrystalShard2Item::new);
	/**
	 * The egg takes the entity RegistryObject rather than the type itself, so the type is resolved
	 * later. Both colour arguments are -1, which has every bit set.
	 */
	public static final RegistryObject<Item> MOVINGBEAKO_SPAWN_EGG = REGISTRY.register("movingbeako_spawn_egg",
			() -> new ForgeSpawnEggItem(BenatsukidanielForgeModEntities.MOVINGBEAKO, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> GUILTYWHIP = REGISTRY.register("guiltywhip", GuiltywhipItem::new);
	public static final RegistryObject<Item> WHIPPULLTEXTURE = REGISTRY.register("whippulltexture", WhippulltextureItem::new);
	public static final RegistryObject<Item> SHAULA = REGISTRY.register("shaula", ShaulaItem::new);
	public static final RegistryObject<Item> COLA = REGISTRY.register("cola", ColaItem::new);
	public static final RegistryObject<Item> EMILIA = REGISTRY.register("emilia", EmiliaItem::new);
	public static final RegistryObject<Item> ICEBULLETTEXTURE = REGISTRY.register("icebullettexture", IcebullettextureItem::new);
	public static final RegistryObject<Item> ICESWORD = REGISTRY.register("icesword", IceswordItem::new);
	public static final RegistryObject<Item> ICEPICKAXE = REGISTRY.register("icepickaxe", IcepickaxeItem::new);

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork moves the registration onto the main thread, because client setup handlers
		// can run in parallel and ItemProperties.register is not meant to be called concurrently.
		event.enqueueWork(() -> {
			// Looks up the "blocking" property function of Items.f_42740_ with m_117829_ and
			// registers that same function on BEAKO, so models keyed on "blocking" switch for
			// BEAKO in the same way.
			ItemProperties.register(BEAKO.get(), new ResourceLocation("blocking"),
					ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
		});
	}
}
