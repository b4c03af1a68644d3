// Stand-in for Minecraft's LootItem (not the real class): an entry that gives one of an item.
package net.minecraft.world.level.storage.loot.entries;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class LootItem extends LootPoolSingletonContainer {
	private final Item item;

	LootItem(Item item, int weight) {
		super(weight);
		this.item = item;
	}

	@Override
	public void createItems(List<ItemStack> out) {
		out.add(new ItemStack(item));
	}

	public static LootPoolSingletonContainer.Builder<?> lootTableItem(ItemLike item) {
		Item it = item.asItem();
		return new DummyBuilder(w -> new LootItem(it, w));
	}

	public static LootPoolSingletonContainer.Builder<?> m_79579_(ItemLike item) {
		return lootTableItem(item);
	}
}
