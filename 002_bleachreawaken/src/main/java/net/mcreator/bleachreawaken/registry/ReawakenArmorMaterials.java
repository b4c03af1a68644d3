/*
 * Defines armor materials, each holding a name, a durability multiplier, four slot defense values,
 * enchantability, an equip sound, toughness, knockback resistance and a lazily built repair
 * ingredient. The ArmorMaterial getters return these fields directly, except two. Durability is a
 * fixed per-slot base times the multiplier. Defense is read from the array in reversed slot order.
 */
package net.mcreator.bleachreawaken.registry;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

/** Armor materials used by this mod's armor pieces. */
public enum ReawakenArmorMaterials implements ArmorMaterial {
	// Hollow race tiers
	HOLLOW_SHELL("bleachreawaken:hollow_shell", 37, new int[]{4, 7, 9, 4}, 18, SoundEvents.f_11679_, 3F, 0.10F,
			() -> Ingredient.m_43929_(Items.f_42500_, Items.f_42692_)),
	HOLLOW_GILLIAN("bleachreawaken:hollow_gillian", 39, new int[]{4, 8, 9, 4}, 18, SoundEvents.f_11679_, 3.1F, 0.10F,
			() -> Ingredient.m_43929_(Items.f_42500_, Items.f_42692_, Items.f_42419_)),
	HOLLOW_ADJUCHAS("bleachreawaken:hollow_adjuchas", 41, new int[]{5, 8, 10, 4}, 19, SoundEvents.f_11679_, 3.2F, 0.12F,
			() -> Ingredient.m_43929_(Items.f_42500_, Items.f_42692_, Items.f_42419_)),
	HOLLOW_VASTO_LORDE("bleachreawaken:hollow_vasto_lorde", 43, new int[]{5, 9, 10, 5}, 20, SoundEvents.f_11679_, 3.4F, 0.14F,
			() -> Ingredient.m_43929_(Items.f_42500_, Items.f_42692_, Items.f_42418_)),
	/**
	 * Uses exactly the same numbers and repair items as HOLLOW_VASTO_LORDE; only the name differs.
	 */
	ARRANCAR("bleachreawaken:arrancar", 43, new int[]{5, 9, 10, 5}, 20, SoundEvents.f_11679_, 3.4F, 0.14F,
			() -> Ingredient.m_43929_(Items.f_42500_, Items.f_42692_, Items.f_42418_)),

	LUPIN("bleachreawaken:lupin", 36, new int[]{3, 7, 8, 3}, 16, SoundEvents.f_11678_, 2.2F, 0.06F,
			() -> Ingredient.m_43929_(Items.f_42454_, Items.f_42416_)),
	CROSS_FULLBRING("bleachreawaken:cross_fullbring", 39, new int[]{4, 8, 9, 4}, 18, SoundEvents.f_11679_, 2.8F, 0.10F,
			() -> Ingredient.m_43929_(Items.f_42416_, Items.f_42692_)),
	CROSS_BANKAI("bleachreawaken:cross_bankai", 42, new int[]{5, 9, 10, 5}, 20, SoundEvents.f_11679_, 3.2F, 0.14F,
			() -> Ingredient.m_43929_(Items.f_42416_, Items.f_42692_, Items.f_42419_)),

	/**
	 * Knockback resistance of 1F per piece reaches, on its own, the upper bound of 1 on the
	 * vanilla knockback resistance attribute.
	 */
	VOLLENDER_SUPERSTAR("bleachreawaken:vollender_superstar", 30, new int[]{4, 8, 8, 4}, 0, SoundEvents.f_11678_, 2F, 1F,
			() -> Ingredient.f_43901_),
	VOLLENDER_THUNDERBOLT("bleachreawaken:vollender_thunderbolt", 30, new int[]{4, 8, 8, 4}, 0, SoundEvents.f_11678_, 2F, 1F,
			() -> Ingredient.f_43901_),
	VOL_FEAR("bleachreawaken:vol_fear_armor", 42, new int[]{4, 8, 8, 4}, 25, SoundEvents.f_11678_, 1.7F, 0.10F,
			() -> Ingredient.m_43929_(Items.f_42585_, Items.f_42500_)),
	VOL_ZOMBIE_HALO("bleachreawaken:vol_zombie_halo", 32, new int[]{4, 8, 8, 4}, 25, SoundEvents.f_11678_, 1.7F, 0.10F,
			() -> Ingredient.f_43901_),
	SLIME_SWORD("bleachreawaken:slime_sword", 37, new int[]{3, 8, 6, 3}, 15, SoundEvents.f_11679_, 3F, 0.10F,
			() -> Ingredient.m_43929_(Items.f_42418_)),
	HOGYOKU_AIZEN("bleachreawaken:hogyoku_aizen", 44, new int[]{5, 9, 11, 5}, 24, SoundEvents.f_11679_, 3.8F, 0.20F,
			() -> Ingredient.m_43929_(Items.f_42418_, Items.f_42686_)),

	HYORINMARU("bleachreawaken:hyorinmaru_wings", 42, new int[]{4, 8, 10, 4}, 24, SoundEvents.f_11673_, 3.2F, 0.12F,
			() -> Ingredient.m_43929_(Items.f_42363_, Items.f_42418_)),
	LOS_LOBOS("bleachreawaken:los_lobos_outfit", 42, new int[]{4, 8, 10, 4}, 24, SoundEvents.f_11678_, 3F, 0.10F,
			() -> Ingredient.m_43929_(Items.f_42418_)),
	/**
	 * The head entry is 0, so helmets of this material and GILGAMESH add no armor points.
	 */
	VERGIL("bleachreawaken:vergil", 42, new int[]{4, 8, 10, 0}, 24, SoundEvents.f_11679_, 3.2F, 0.12F,
			() -> Ingredient.m_43929_(Items.f_42418_)),
	GILGAMESH("bleachreawaken:gilgamesh", 44, new int[]{4, 8, 10, 0}, 24, SoundEvents.f_11676_, 3.4F, 0.14F,
			() -> Ingredient.m_43929_(Items.f_42417_, Items.f_42418_));

	private final String name;
	private final int durabilityMultiplier;
	/**
	 * Four values in feet, legs, chest, head order, the reverse of ArmorItem.Type's.
	 */
	private final int[] defenseBySlot;
	private final int enchantmentValue;
	private final SoundEvent equipSound;
	private final float toughness;
	private final float knockbackResistance;
	/**
	 * Held as a supplier so the Items constants are only touched when a repair ingredient is
	 * requested.
	 */
	private final Supplier<Ingredient> repairIngredient;

	ReawakenArmorMaterials(String name, int durabilityMultiplier, int[] defenseBySlot, int enchantmentValue,
			SoundEvent equipSound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
		this.name = name;
		this.durabilityMultiplier = durabilityMultiplier;
		this.defenseBySlot = defenseBySlot;
		this.enchantmentValue = enchantmentValue;
		this.equipSound = equipSound;
		this.toughness = toughness;
		this.knockbackResistance = knockbackResistance;
		this.repairIngredient = repairIngredient;
	}

	/**
	 * Example: HOLLOW_SHELL has multiplier 37, so a chestplate gets 16 × 37 = 592 durability and a
	 * helmet 11 × 37 = 407.
	 */
	@Override
	public int m_266425_(ArmorItem.Type type) {
		return baseDurability(type) * durabilityMultiplier;
	}

	/**
	 * Example: for HOLLOW_ADJUCHAS a CHESTPLATE (ordinal 1) reads index 3 − 1 = 2, which holds 10.
	 */
	@Override
	public int m_7366_(ArmorItem.Type type) {
		// The array runs feet to head, so BOOTS (last ordinal) reads index 0; a shorter array throws here.
		return defenseBySlot[3 - type.ordinal()];
	}

	@Override
	public int m_6646_() {
		return enchantmentValue;
	}

	@Override
	public SoundEvent m_7344_() {
		return equipSound;
	}

	/**
	 * The supplier is called on each request, so the ingredient is built anew every time rather
	 * than cached.
	 */
	@Override
	public Ingredient m_6230_() {
		return repairIngredient.get();
	}

	@Override
	public String m_6082_() {
		return name;
	}

	@Override
	public float m_6651_() {
		return toughness;
	}

	@Override
	public float m_6649_() {
		return knockbackResistance;
	}

	/**
	 * HELMET falls to the default branch, giving the order helmet 11, chestplate 16, leggings 15,
	 * boots 13.
	 */
	private static int baseDurability(ArmorItem.Type type) {
		return switch (type) {
			case BOOTS -> 13;
			case LEGGINGS -> 15;
			case CHESTPLATE -> 16;
			default -> 11;
		};
	}
}
