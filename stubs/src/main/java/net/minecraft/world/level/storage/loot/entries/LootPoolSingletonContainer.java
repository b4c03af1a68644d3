// Stand-in for Minecraft's LootPoolSingletonContainer (not the real class): an entry that gives one thing, with a weight.
package net.minecraft.world.level.storage.loot.entries;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
	protected LootPoolSingletonContainer(int weight) {
		super(weight);
	}

	public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> {
		/**
		 * Minecraft's builder also sets a quality; this one has none.
		 */
		protected int weight = 1;

		public T setWeight(int weight) {
			this.weight = weight;
			return getThis();
		}

		public T m_79707_(int weight) {
			return setWeight(weight);
		}
	}

	/** A builder that makes its entry from the weight. */
	public static class DummyBuilder extends Builder<DummyBuilder> {
		private final java.util.function.IntFunction<LootPoolSingletonContainer> maker;

		public DummyBuilder(java.util.function.IntFunction<LootPoolSingletonContainer> maker) {
			this.maker = maker;
		}

		@Override
		protected DummyBuilder getThis() {
			return this;
		}

		@Override
		public LootPoolEntryContainer build() {
			return maker.apply(weight);
		}
	}
}
