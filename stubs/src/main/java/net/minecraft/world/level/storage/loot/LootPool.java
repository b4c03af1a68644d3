// Stand-in for Minecraft's LootPool (not the real class): a number of rolls, each picking one entry by weight.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
	@Nullable
	private final String name;
	private final NumberProvider rolls;
	private final List<LootPoolEntryContainer> entries;

	private LootPool(@Nullable String name, NumberProvider rolls, List<LootPoolEntryContainer> entries) {
		this.name = name;
		this.rolls = rolls;
		this.entries = List.copyOf(entries);
	}

	public static Builder lootPool() {
		return new Builder();
	}

	public static Builder m_79043_() {
		return lootPool();
	}

	@Nullable
	public String getName() {
		return name;
	}

	/** Rolls the pool: each roll picks an entry with chance weight / total weight and adds what it gives. */
	public void addRandomItems(List<ItemStack> out, RandomSource random) {
		int total = 0;
		for (LootPoolEntryContainer e : entries)
			total += e.getWeight();
		// The count is the rolls value alone, with no bonus rolls scaled by luck as in Minecraft,
		// and entry weights ignore quality.
		int n = rolls.getInt(random);
		for (int i = 0; i < n && total > 0; i++) {
			int pick = random.nextInt(total);
			for (LootPoolEntryContainer e : entries) {
				pick -= e.getWeight();
				if (pick < 0) {
					e.createItems(out);
					break;
				}
			}
		}
	}

	public static class Builder {
		@Nullable
		private String name;
		private NumberProvider rolls = ConstantValue.exactly(1.0F);
		private final List<LootPoolEntryContainer> entries = new ArrayList<>();

		/** Forge: the pool's name. */
		public Builder name(String name) {
			this.name = name;
			return this;
		}

		public Builder setRolls(NumberProvider rolls) {
			this.rolls = rolls;
			return this;
		}

		public Builder m_165133_(NumberProvider rolls) {
			return setRolls(rolls);
		}

		public Builder add(LootPoolEntryContainer.Builder<?> entry) {
			entries.add(entry.build());
			return this;
		}

		public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
			return add(entry);
		}

		public LootPool build() {
			return new LootPool(name, rolls, entries);
		}

		public LootPool m_79082_() {
			return build();
		}
	}
}
