// Stand-in for Minecraft's Tiers (not the real enum): the vanilla tool tiers the mod names.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.world.item.crafting.Ingredient;

/**
 * Only uses and the damage bonus can be read here, and DIAMOND repairs with an empty ingredient,
 * unlike Minecraft, where diamonds repair diamond tools.
 */
public enum Tiers implements Tier {
	DIAMOND(3, 1561, 8.0F, 3.0F, 10, () -> Ingredient.EMPTY),
	NETHERITE(4, 2031, 9.0F, 4.0F, 15, () -> Ingredient.of(Items.NETHERITE_INGOT));

	private final int level;
	private final int uses;
	private final float speed;
	private final float damage;
	private final int enchantmentValue;
	private final Supplier<Ingredient> repair;

	Tiers(int level, int uses, float speed, float damage, int enchantmentValue, Supplier<Ingredient> repair) {
		this.level = level;
		this.uses = uses;
		this.speed = speed;
		this.damage = damage;
		this.enchantmentValue = enchantmentValue;
		this.repair = repair;
	}

	@Override
	public int getUses() {
		return uses;
	}

	@Override
	public float getAttackDamageBonus() {
		return damage;
	}

}
