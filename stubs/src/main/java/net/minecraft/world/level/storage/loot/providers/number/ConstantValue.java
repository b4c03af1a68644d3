// Stand-in for Minecraft's ConstantValue (not the real class): a fixed number.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.util.RandomSource;

public class ConstantValue implements NumberProvider {
	private final float value;

	ConstantValue(float value) {
		this.value = value;
	}

	public static ConstantValue exactly(float value) {
		return new ConstantValue(value);
	}

	public static ConstantValue m_165692_(float value) {
		return exactly(value);
	}

	@Override
	public float getFloat(RandomSource random) {
		return value;
	}
}
