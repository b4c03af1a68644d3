package net.mcreator.quincyawakened.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Marks an entity that may not attack (red); nothing in the program applies or reads it.
 */
public class NoAttackingMobEffect extends MobEffect {
	public NoAttackingMobEffect() {
		// Same colour as both later phases; colour alone cannot tell them apart.
		super(MobEffectCategory.HARMFUL, -3407872);
	}
}
