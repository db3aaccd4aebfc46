// Stand-in of Minecraft 1.20.1 (stubs/, not the real game): a player: name, inventory and crafting grid.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final String playerName;
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu f_36095_ = new InventoryMenu();

	protected Player(Level level, String name) {
		super(EntityType.f_20532_, level);
		this.playerName = name;
	}

	@Override
	public String name() {
		// Adds " (client)" on a client level; the game's player name carries no such mark.
		return playerName + (m_9236_().m_5776_() ? " (client)" : "");
	}

	public String playerName() {
		return playerName;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	@Override
	public ItemStack m_21205_() {
		return inventory.m_36056_();
	}

	@Override
	public ItemStack m_21206_() {
		return inventory.f_35976_.get(0);
	}
}
