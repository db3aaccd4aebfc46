/*
 * Hands a Player one new Beako stack through Forge's ItemHandlerHelper; a null or non-Player
 * entity returns without effect.
 */
package net.mcreator.respawn.forge.procedures;

import net.mcreator.respawn.forge.init.BenatsukidanielForgeModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class BeakoOnDroppedItemEntityDestroyedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			// The count is set to 1, and giveItemToPlayer drops near the player whatever the
			// inventory cannot hold.
			ItemStack _setstack = new ItemStack(BenatsukidanielForgeModItems.BEAKO.get()).m_41777_();
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
