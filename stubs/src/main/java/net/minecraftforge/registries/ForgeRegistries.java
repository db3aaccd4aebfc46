// Stand-in of Forge 47 (stubs/, not the real loader): the registries, with the few vanilla values that the mod names.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>("sound_event");
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>("item");
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>("entity_type");
	private static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new IForgeRegistry<>("creative_mode_tab");
	public static final List<IForgeRegistry<?>> ALL = List.of(SOUND_EVENTS, ITEMS, ENTITY_TYPES, CREATIVE_MODE_TABS);
	static {
		ResourceLocation impact = new ResourceLocation("entity.warden.attack_impact");
		SOUND_EVENTS.register(impact, SoundEvent.m_262824_(impact));
		// The vanilla items register themselves as their class loads.
		Items.f_41852_.m_5456_();
	}

	static IForgeRegistry<?> byKey(ResourceKey<?> key) {
		for (IForgeRegistry<?> registry : ALL)
			if (registry.getRegistryKey().equals(key))
				return registry;
		throw new IllegalArgumentException("Unknown registry " + key);
	}
}
