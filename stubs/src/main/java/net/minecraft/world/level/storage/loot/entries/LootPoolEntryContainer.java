// Stand-in for Minecraft's LootPoolEntryContainer (not the real class): one weighted entry of a loot pool.
package net.minecraft.world.level.storage.loot.entries;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public abstract class LootPoolEntryContainer {
	private final int weight;

	protected LootPoolEntryContainer(int weight) {
		this.weight = weight;
	}

	public int getWeight() {
		return weight;
	}

	/** Adds what this entry gives when picked. */
	public abstract void createItems(List<ItemStack> out);

	public abstract static class Builder<T extends Builder<T>> {
		protected abstract T getThis();

		public abstract LootPoolEntryContainer build();
	}
}
