// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): sound categories.
package net.minecraft.sounds;

public enum SoundSource {
	NEUTRAL
}
