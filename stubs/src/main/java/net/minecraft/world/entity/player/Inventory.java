// Stand-in for Minecraft's player Inventory (not the real class): 36 main slots, 4 armor, 1 offhand, the selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public static final int SLOT_OFFHAND = 40;
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> f_35974_ = items;
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> f_35975_ = armor;
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	public final NonNullList<ItemStack> f_35976_ = offhand;
	/** Selected hotbar slot (0-8); the SRG twin {@code f_35977_} is kept in step. */
	public int selected;
	public int f_35977_;
	private int seenSelected;
	public final Player player;
	private int timesChanged;

	public Inventory(Player player) {
		this.player = player;
	}

	/** Keeps {@code selected} and {@code f_35977_} in step (whichever was changed wins). */
	public int syncSelected() {
		int s = f_35977_ != seenSelected ? f_35977_ : selected;
		selected = f_35977_ = seenSelected = s;
		return s;
	}

	public void setSelected(int slot) {
		selected = f_35977_ = seenSelected = slot;
	}

	public ItemStack getSelected() {
		int s = syncSelected();
		return s >= 0 && s < 9 ? items.get(s) : ItemStack.EMPTY;
	}

	private List<ItemStack> listFor(int slot) {
		if (slot < 36)
			return items;
		if (slot < 40)
			return armor;
		return offhand;
	}

	private int indexIn(int slot) {
		if (slot < 36)
			return slot;
		if (slot < 40)
			return slot - 36;
		return slot - 40;
	}

	public int getContainerSize() {
		return items.size() + armor.size() + offhand.size();
	}

	public int m_6643_() {
		return getContainerSize();
	}

	public ItemStack getItem(int slot) {
		if (slot < 0 || slot >= getContainerSize())
			return ItemStack.EMPTY;
		return listFor(slot).get(indexIn(slot));
	}

	public ItemStack m_8020_(int slot) {
		return getItem(slot);
	}

	public void setItem(int slot, ItemStack stack) {
		if (slot < 0 || slot >= getContainerSize())
			return;
		// A null stack becomes EMPTY here; Minecraft's NonNullList rejects null.
		listFor(slot).set(indexIn(slot), stack == null ? ItemStack.EMPTY : stack);
		setChanged();
	}

	public void m_6836_(int slot, ItemStack stack) {
		setItem(slot, stack);
	}

	/** Takes up to count items from a slot and returns them. */
	public ItemStack removeItem(int slot, int count) {
		ItemStack stack = getItem(slot);
		if (stack.isEmpty() || count <= 0)
			return ItemStack.EMPTY;
		ItemStack taken = stack.split(count);
		if (stack.isEmpty())
			listFor(slot).set(indexIn(slot), ItemStack.EMPTY);
		setChanged();
		return taken;
	}

	public ItemStack m_7407_(int slot, int count) {
		return removeItem(slot, count);
	}

	/**
	 * Adds a stack: first onto matching stacks, then into empty main slots (the selected one first if empty).
	 * The given stack is shrunk by what was taken; true when all of it fit.
	 */
	public boolean add(ItemStack stack) {
		if (stack.isEmpty())
			return false;
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			ItemStack here = items.get(i);
			if (!here.isEmpty() && ItemStack.isSameItemSameTags(here, stack) && here.getCount() < here.getMaxStackSize()) {
				int move = Math.min(stack.getCount(), here.getMaxStackSize() - here.getCount());
				here.grow(move);
				stack.shrink(move);
			}
		}
		int sel = syncSelected();
		// The empty selected slot is filled before other empty slots; Minecraft takes the first
		// free main slot.
		if (!stack.isEmpty() && sel >= 0 && sel < 9 && items.get(sel).isEmpty()) {
			items.set(sel, stack.split(Math.min(stack.getCount(), stack.getMaxStackSize())));
		}
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			if (items.get(i).isEmpty())
				items.set(i, stack.split(Math.min(stack.getCount(), stack.getMaxStackSize())));
		}
		setChanged();
		return stack.isEmpty();
	}

	public boolean m_36054_(ItemStack stack) {
		return add(stack);
	}

	/** Adds the stack; what does not fit is dropped at the player. */
	public void m_150079_(ItemStack stack) {
		if (!add(stack) && !stack.isEmpty())
			player.drop(stack, false);
	}

	/** True when some slot holds the same item with the same tags. */
	public boolean contains(ItemStack stack) {
		for (List<ItemStack> list : List.of(items, armor, offhand))
			for (ItemStack here : list)
				if (!here.isEmpty() && ItemStack.isSameItemSameTags(here, stack))
					return true;
		return false;
	}

	public boolean m_36063_(ItemStack stack) {
		return contains(stack);
	}

	public void setChanged() {
		timesChanged++;
	}

	public void m_6596_() {
		setChanged();
	}

	public void clearContent() {
		for (List<ItemStack> list : List.of(items, armor, offhand))
			for (int i = 0; i < list.size(); i++)
				list.set(i, ItemStack.EMPTY);
		setChanged();
	}

	public void m_6211_() {
		clearContent();
	}

	/** Copies every slot and the selected slot from another inventory (used when a player is cloned). */
	public void replaceWith(Inventory other) {
		for (int i = 0; i < getContainerSize(); i++)
			setItem(i, other.getItem(i));
		setSelected(other.syncSelected());
	}

	/** Inventory tick: each main item's inventoryTick (with its slot and whether selected), then armor ticks. */
	public void tick() {
		int sel = syncSelected();
		for (int i = 0; i < items.size(); i++) {
			ItemStack stack = items.get(i);
			if (!stack.isEmpty())
				stack.inventoryTick(player.level(), player, i, sel == i);
		}
		// Armor and offhand never count as selected here, and offhand gets slot 40; Minecraft
		// passes each list's own index and compares it with selected.
		for (int i = 0; i < armor.size(); i++) {
			ItemStack stack = armor.get(i);
			if (!stack.isEmpty())
				stack.inventoryTick(player.level(), player, i, false);
		}
		for (ItemStack stack : List.copyOf(armor))
			if (!stack.isEmpty())
				stack.getItem().onArmorTick(stack, player.level(), player);
		ItemStack off = offhand.get(0);
		if (!off.isEmpty())
			off.inventoryTick(player.level(), player, SLOT_OFFHAND, false);
	}
}
