package net.mcreator.quincyawakened.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Third phase of the no-attacking effect (red); nothing in the program applies or reads it.
 */
public class NoAttackFazeThreeMobEffect extends MobEffect {
	public NoAttackFazeThreeMobEffect() {
		// Same colour as the other two no-attack phases; colour alone cannot tell them apart.
		super(MobEffectCategory.HARMFUL, -3407872);
	}
}
