// Stand-in for Minecraft's Mth (not the real class): small maths helpers.
package net.minecraft.util;

public class Mth {
	private Mth() {
	}

	public static double clamp(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}

	public static float nextFloat(RandomSource random, float min, float max) {
		return min >= max ? min : random.nextFloat() * (max - min) + min;
	}
}
