// Stand-in for Minecraft's LootTable (not the real class): pools of weighted entries; rolls give item stacks.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class LootTable {
	private final List<LootPool> pools = new ArrayList<>();

	/** Forge: adds a pool (the name must be unique in the table). */
	public void addPool(LootPool pool) {
		for (LootPool p : pools)
			if (p.getName() != null && p.getName().equals(pool.getName()))
				throw new RuntimeException("Attempted to add a duplicate pool to loot table: " + pool.getName());
		pools.add(pool);
	}

	/** Rolls every pool once and returns the items they gave. */
	public List<ItemStack> getRandomItems(RandomSource random) {
		List<ItemStack> out = new ArrayList<>();
		for (LootPool pool : pools)
			pool.addRandomItems(out, random);
		return out;
	}
}
