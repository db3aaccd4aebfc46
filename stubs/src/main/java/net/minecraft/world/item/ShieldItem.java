// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): the shield.
package net.minecraft.world.item;

public class ShieldItem extends Item {
	public ShieldItem(Properties properties) {
		super(properties);
	}
}
