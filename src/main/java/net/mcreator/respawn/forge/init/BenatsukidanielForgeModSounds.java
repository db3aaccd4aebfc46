/*
 * Declares the mod's sound events in a deferred register under the namespace
 * benatsukidaniel_forge. Each entry pairs a registry name with a supplier that builds a SoundEvent
 * through SoundEvent.m_262824_ from a ResourceLocation carrying that same name, so the registered
 * id and the event's own location match. The suppliers run only when REGISTRY is attached to the
 * mod event bus and the registry event fires. The RegistryObject fields are handles to read with
 * get() after that.
 */
package net.mcreator.respawn.forge.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BenatsukidanielForgeModSounds {
	/**
	 * To add a sound, add a field here. Each name must be unique within this register, since a
	 * duplicate makes registration fail, and must be lower-case, as resource paths require.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "benatsukidaniel_forge");
	/**
	 * The first argument names the registry entry, and the ResourceLocation path repeats it. If
	 * the two ever differed, the SoundEvent would point at a location other than its registry id.
	 */
	public static final RegistryObject<SoundEvent> AURAMONSTER = REGISTRY.register("auramonster", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "auramonster")));
	public static final RegistryObject<SoundEvent> INVISIBLE = REGISTRY.register("invisible", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "invisible")));
	public static final RegistryObject<SoundEvent> INVISIBLEPROVIDENCESFX = REGISTRY.register("invisibleprovidencesfx",
			() -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "invisibleprovidencesfx")));
	public static final RegistryObject<SoundEvent> PROVIDENCE = REGISTRY.register("providence", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "providence")));
	public static final RegistryObject<SoundEvent> BACKLASH = REGISTRY.register("backlash", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "backlash")));
	public static final RegistryObject<SoundEvent> MIEZARUTE = REGISTRY.register("miezarute", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "miezarute")));
	public static final RegistryObject<SoundEvent> RESPAWNBYDEATH = REGISTRY.register("respawnbydeath", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "respawnbydeath")));
	public static final RegistryObject<SoundEvent> SUBTLEMENTION = REGISTRY.register("subtlemention", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "subtlemention")));
	/**
	 * SHAMAK and SHAMAK2 are separate events with separate ids. This SHAMAK field is also distinct
	 * from the key mapping of the same name, since field names only need to be unique within their
	 * class.
	 */
	public static final RegistryObject<SoundEvent> SHAMAK = REGISTRY.register("shamak", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "shamak")));
	public static final RegistryObject<SoundEvent> SHAMAK2 = REGISTRY.register("shamak2", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "shamak2")));
	public static final RegistryObject<SoundEvent> INCORRECTBUZZER = REGISTRY.register("incorrectbuzzer", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "incorrectbuzzer")));
	public static final RegistryObject<SoundEvent> EMT = REGISTRY.register("emt", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "emt")));
	public static final RegistryObject<SoundEvent> CRYSTAL = REGISTRY.register("crystal", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "crystal")));
	public static final RegistryObject<SoundEvent> EMM = REGISTRY.register("emm", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "emm")));
	/**
	 * WHIP, WHIPCRITICAL and WHIP2 each get their own id as well, so playing one never plays the
	 * others.
	 */
	public static final RegistryObject<SoundEvent> WHIP = REGISTRY.register("whip", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "whip")));
	public static final RegistryObject<SoundEvent> WHIPCRITICAL = REGISTRY.register("whipcritical", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "whipcritical")));
	public static final RegistryObject<SoundEvent> WHIP2 = REGISTRY.register("whip2", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "whip2")));
	public static final RegistryObject<SoundEvent> HELLSNIPE = REGISTRY.register("hellsnipe", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "hellsnipe")));
	public static final RegistryObject<SoundEvent> DRINK = REGISTRY.register("drink", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "drink")));
	public static final RegistryObject<SoundEvent> MYDRINK = REGISTRY.register("mydrink", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "mydrink")));
	public static final RegistryObject<SoundEvent> EMILIA = REGISTRY.register("emilia", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "emilia")));
	/**
	 * TRAUMARELEASE, like every field here, is a handle. Calling get() before the register has
	 * fired throws instead of returning null.
	 */
	public static final RegistryObject<SoundEvent> TRAUMARELEASE = REGISTRY.register("traumarelease", () -> SoundEvent.m_262824_(new ResourceLocation("benatsukidaniel_forge", "traumarelease")));
}
