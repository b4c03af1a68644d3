package net.mcreator.quincyawakened.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The Compulsory's infestation (purple); nothing in the program applies or reads it.
 */
public class InfestedMobEffect extends MobEffect {
	public InfestedMobEffect() {
		// The colour is a packed ARGB int, so it is negative.
		super(MobEffectCategory.HARMFUL, -10092442);
	}
}
