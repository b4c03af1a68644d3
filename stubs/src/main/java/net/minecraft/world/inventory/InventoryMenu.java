// Stand-in for Minecraft's InventoryMenu (not the real class): the player's own inventory screen menu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class InventoryMenu extends AbstractContainerMenu {
	public final boolean active;
	private final Inventory inventory;
	private final Player owner;

	/**
	 * Adds no slots, unlike Minecraft.
	 */
	public InventoryMenu(Inventory inventory, boolean active, Player owner) {
		super(0);
		this.inventory = inventory;
		this.active = active;
		this.owner = owner;
	}

}
