// Stand-in for Minecraft's UniformGenerator (not the real class): a number drawn evenly between two bounds.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.util.RandomSource;

public class UniformGenerator implements NumberProvider {
	private final float min;
	private final float max;

	UniformGenerator(float min, float max) {
		this.min = min;
		this.max = max;
	}

	public static UniformGenerator between(float min, float max) {
		return new UniformGenerator(min, max);
	}

	@Override
	public float getFloat(RandomSource random) {
		return min + random.nextFloat() * (max - min);
	}

	@Override
	public int getInt(RandomSource random) {
		int lo = Math.round(min), hi = Math.round(max);
		return hi <= lo ? lo : lo + random.nextInt(hi - lo + 1);
	}
}
