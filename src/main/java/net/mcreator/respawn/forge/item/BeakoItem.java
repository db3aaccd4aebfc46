/*
 * Defines a shield item whose drop and destruction hooks hand values taken from the player or the
 * item entity to two procedures. Its client-only override returns true unconditionally.
 */
package net.mcreator.respawn.forge.item;

import net.mcreator.respawn.forge.procedures.BeakoItemIsDroppedByPlayerProcedure;
import net.mcreator.respawn.forge.procedures.BeakoOnDroppedItemEntityDestroyedProcedure;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShieldItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BeakoItem extends ShieldItem {
	public BeakoItem() {
		// These properties are fixed when the single item instance is built and are shared by
		// every stack of it.
		super(new Item.Properties().m_41503_(10000).m_41497_(Rarity.EPIC).m_41486_());
	}

	@Override
	public boolean onDroppedByPlayer(ItemStack itemstack, Player entity) {
		// Returning true lets the drop go ahead whatever the procedure does, because the procedure
		// only receives the value and cannot cancel the drop.
		BeakoItemIsDroppedByPlayerProcedure.execute(entity.m_9236_());
		return true;
	}

	@Override
	public void onDestroyed(ItemEntity entity, DamageSource damagesource) {
		// The super call runs before the procedure so the default destruction handling happens
		// first. The procedure gets the player who dropped the stack.
		super.onDestroyed(entity, damagesource);
		BeakoOnDroppedItemEntityDestroyedProcedure.execute(entity.m_19749_());
	}

	/**
	 * Because of OnlyIn(Dist.CLIENT), this method is absent on a dedicated server, so server-side
	 * code must not call it.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
