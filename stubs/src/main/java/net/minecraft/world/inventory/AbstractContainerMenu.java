// Stand-in for Minecraft's AbstractContainerMenu (not the real class): an open container with the stack on the cursor; broadcasts are counted.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final int containerId;
	private ItemStack carried = ItemStack.EMPTY;
	private int broadcastCount;

	protected AbstractContainerMenu(int containerId) {
		this.containerId = containerId;
	}

	/** Sends the menu's changes to the viewer; the stand-in only counts the calls. */
	public void broadcastChanges() {
		broadcastCount++;
	}

	public void m_38946_() {
		broadcastChanges();
	}

	public ItemStack getCarried() {
		return carried;
	}

	public ItemStack m_142621_() {
		return getCarried();
	}

	public void setCarried(ItemStack stack) {
		this.carried = stack == null ? ItemStack.EMPTY : stack;
	}

	public void m_142503_(ItemStack stack) {
		setCarried(stack);
	}
}
