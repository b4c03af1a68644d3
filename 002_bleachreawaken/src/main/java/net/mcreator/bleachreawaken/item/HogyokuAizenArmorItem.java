package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Helpers for the Hogyoku Aizen set. The pieces themselves are UnifiedGeoArmorItem instances, so
 * this class only checks the set, applies its effects and makes the protected stacks.
 */
public final class HogyokuAizenArmorItem {

	/**
	 * All four armor slots must hold their matching piece. Any empty or different slot counts as
	 * not a full set.
	 */
	public static boolean hasFullSet(Player player) {
		// is() compares the item type only, so any stack of the right piece counts, whatever its
		// count or tags.
		return player.getItemBySlot(EquipmentSlot.HEAD).is(ReawakenItems.HOGYOKU_AIZEN_HELMET.get())
				&& player.getItemBySlot(EquipmentSlot.CHEST).is(ReawakenItems.HOGYOKU_AIZEN_CHESTPLATE.get())
				&& player.getItemBySlot(EquipmentSlot.LEGS).is(ReawakenItems.HOGYOKU_AIZEN_LEGGINGS.get())
				&& player.getItemBySlot(EquipmentSlot.FEET).is(ReawakenItems.HOGYOKU_AIZEN_BOOTS.get());
	}

	/**
	 * Called every tick while fused. Keeps up, at the amplifiers the Enhanced Hogyoku gives, its
	 * lasting buffs: strength IV, resistance III, speed III, jump boost III and fire resistance.
	 * Each lasts 80 ticks and is renewed every tick; they are ambient, have no particles and show
	 * an icon.
	 */
	public static void applyAizenEffects(Player player) {
		// Amplifiers count from zero, so 3 gives level IV and 2 gives level III. The 80-tick
		// length lets the buffs outlast a short gap between calls.
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 80, 3, true, false, true));
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 80, 2, true, false, true));
		player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 80, 2, true, false, true));
		player.addEffect(new MobEffectInstance(MobEffects.JUMP, 80, 2, true, false, true));
		player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 80, 0, true, false, true));
	}

	/**
	 * Gives a stack that is Unbreakable and has Protection IV, as SlimeSwordArmorItem does.
	 */
	public static ItemStack createProtected(Item item) {
		// Uses SlimeSwordArmorItem's helper, so both sets get the same tag and enchantment on
		// their stacks.
		return SlimeSwordArmorItem.createProtected(item);
	}

	private HogyokuAizenArmorItem() {
	}
}
