// Stand-in for Minecraft's EmptyLootItem (not the real class): an entry that gives nothing.
package net.minecraft.world.level.storage.loot.entries;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class EmptyLootItem extends LootPoolSingletonContainer {
	EmptyLootItem(int weight) {
		super(weight);
	}

	@Override
	public void createItems(List<ItemStack> out) {
	}

	public static LootPoolSingletonContainer.Builder<?> emptyItem() {
		return new DummyBuilder(EmptyLootItem::new);
	}

	public static LootPoolSingletonContainer.Builder<?> m_79533_() {
		return emptyItem();
	}
}
