// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): an item lying in the world.
package net.minecraft.world.entity.item;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public static final EntityType<ItemEntity> TYPE = EntityType.Builder.<ItemEntity>m_20704_(null, MobCategory.MISC).m_20712_("item");
	private final ItemStack stack;
	private Entity thrower;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(TYPE, level);
		m_6034_(x, y, z);
		this.stack = stack;
	}

	public ItemStack m_32055_() {
		return stack;
	}

	public void setThrower(@Nullable Entity thrower) {
		this.thrower = thrower;
	}

	/**
	 * Who dropped it, or null.
	 */
	@Nullable
	public Entity m_19749_() {
		return thrower;
	}
}
