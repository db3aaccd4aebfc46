// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): a damage type.
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_) {
}
