// Stand-in for Minecraft's Display (not the real class): display entities; ItemDisplay shows an item stack.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Display extends Entity {
	protected Display(EntityType<?> type, Level level) {
		super(type, level);
		setNoGravity(true);
	}

	public static class ItemDisplay extends Display {
		private ItemStack itemStack = ItemStack.EMPTY;
		private String displayContext = "none";

		public ItemDisplay(EntityType<?> type, Level level) {
			super(type, level);
		}

		public ItemStack getItemStack() {
			return itemStack;
		}

		public void setItemStack(ItemStack stack) {
			itemStack = stack == null ? ItemStack.EMPTY : stack;
		}

		/** Reads {@code item} (a saved stack) and {@code item_display} (the display context name). */
		@Override
		protected void readAdditionalSaveData(CompoundTag tag) {
			if (tag.contains("item", 10))
				setItemStack(ItemStack.of(tag.getCompound("item")));
			if (tag.contains("item_display", 8))
				displayContext = tag.getString("item_display");
		}
	}
}
