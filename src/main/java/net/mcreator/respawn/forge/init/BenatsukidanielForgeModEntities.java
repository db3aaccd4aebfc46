/*
 * Declares the mod's five entity types in a deferred register that the main mod constructor
 * attaches to the mod event bus. It also gives the one mob type its attributes. Each builder is
 * wrapped in a supplier, so a type is only built, under its registry name, when the registry is
 * filled. Four of the types are MISC projectiles sized 0.5 by 0.5, and MOVINGBEAKO is a MONSTER.
 */
package net.mcreator.respawn.forge.init;

import net.mcreator.respawn.forge.entity.HellsnipeEntity;
import net.mcreator.respawn.forge.entity.IcebulletEntity;
import net.mcreator.respawn.forge.entity.MovingbeakoEntity;
import net.mcreator.respawn.forge.entity.WhippullEntity;
import net.mcreator.respawn.forge.entity.YinCrystalShardEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BenatsukidanielForgeModEntities {
	/**
	 * The namespace must equal the mod id, so that every name registered below lands under
	 * benatsukidaniel_forge.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "benatsukidaniel_forge");
	/**
	 * The registry key and the entity class both say YIN_CRYSTAL_SHARD, while the item it displays
	 * is YIN_CRYSTAL_SHARD_2.
	 */
	public static final RegistryObject<EntityType<YinCrystalShardEntity>> YIN_CRYSTAL_SHARD = register("yin_crystal_shard",
			EntityType.Builder.<YinCrystalShardEntity>m_20704_(YinCrystalShardEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	/**
	 * Humanoid-sized, like a player.
	 */
	public static final RegistryObject<EntityType<MovingbeakoEntity>> MOVINGBEAKO = register("movingbeako",
			EntityType.Builder.<MovingbeakoEntity>m_20704_(MovingbeakoEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WhippullEntity>> WHIPPULL = register("whippull",
			EntityType.Builder.<WhippullEntity>m_20704_(WhippullEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HellsnipeEntity>> HELLSNIPE = register("hellsnipe",
			EntityType.Builder.<HellsnipeEntity>m_20704_(HellsnipeEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<IcebulletEntity>> ICEBULLET = register("icebullet",
			EntityType.Builder.<IcebulletEntity>m_20704_(IcebulletEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));

	/**
	 * The one name serves both as the registry key and as the argument to the builder's final
	 * call. "whippull", for example, becomes benatsukidaniel_forge:whippull.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda keeps the builder until the register asks for it, so nothing is built when
		// this class is loaded.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Registered on the mod bus by the class annotation. Only MOVINGBEAKO is a mob, so it is the
	 * one entry, and it takes Mob's base set with nothing added.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// A mob's attributes must be registered before one can be made.
		event.put(MOVINGBEAKO.get(), Mob.m_21552_().m_22265_());
	}
}
