package net.mcreator.quincyawakened.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * A cooldown marker (grey); nothing in the program applies or reads it.
 */
public class CooldownMobEffect extends MobEffect {
	public CooldownMobEffect() {
		// The colour is a packed ARGB int, so it is negative.
		super(MobEffectCategory.NEUTRAL, -6710887);
	}
}
