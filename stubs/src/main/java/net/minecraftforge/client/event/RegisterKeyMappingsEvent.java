// Stand-in of Forge 47 (stubs/, not the real loader): fired on the mod bus to register key mappings.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	public final Map<String, KeyMapping> keys = new LinkedHashMap<>();

	public void register(KeyMapping key) {
		keys.put(key.m_90860_(), key);
	}
}
