package net.mcreator.quincyawakened.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The Fear's effect (black); nothing in the program applies or reads it.
 */
public class FearMobEffect extends MobEffect {
	public FearMobEffect() {
		// The colour is a packed ARGB int, so it is negative.
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
