// Stand-in for Minecraft's RandomSource (not the real interface): a seeded random number source.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	/**
	 * This stub wraps java.util.Random, while Minecraft's create() returns its own
	 * LegacyRandomSource with a generated unique seed.
	 */
	static RandomSource create() {
		return new JavaRandom(new Random());
	}

	void setSeed(long seed);

	int nextInt();

	int nextInt(int bound);

	long nextLong();

	boolean nextBoolean();

	float nextFloat();

	double nextDouble();

	double nextGaussian();

	default int nextInt(int origin, int bound) {
		return origin + nextInt(bound - origin);
	}

	default int m_188503_(int bound) {
		return nextInt(bound);
	}

	default long m_188505_() {
		return nextLong();
	}

	default boolean m_188499_() {
		return nextBoolean();
	}

	default float m_188501_() {
		return nextFloat();
	}

	default double m_188500_() {
		return nextDouble();
	}

	default double m_188583_() {
		return nextGaussian();
	}

	/** The stand-in's one implementation, over java.util.Random. */
	final class JavaRandom implements RandomSource {
		private final Random random;

		JavaRandom(Random random) {
			this.random = random;
		}

		@Override
		public void setSeed(long seed) {
			random.setSeed(seed);
		}

		@Override
		public int nextInt() {
			return random.nextInt();
		}

		@Override
		public int nextInt(int bound) {
			return random.nextInt(bound);
		}

		@Override
		public long nextLong() {
			return random.nextLong();
		}

		@Override
		public boolean nextBoolean() {
			return random.nextBoolean();
		}

		@Override
		public float nextFloat() {
			return random.nextFloat();
		}

		@Override
		public double nextDouble() {
			return random.nextDouble();
		}

		@Override
		public double nextGaussian() {
			return random.nextGaussian();
		}
	}
}
