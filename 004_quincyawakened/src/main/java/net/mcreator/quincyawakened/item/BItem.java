package net.mcreator.quincyawakened.item;

import net.mcreator.bleachreawaken.item.RestoredWeaponItem;
import net.minecraft.world.item.Item;

/**
 * The letter B, The Balance: the same restored weapon, with the same values as
 * bleachreawaken:balance_schrift.
 */
public class BItem extends RestoredWeaponItem {
	public BItem() {
		// These values (3, -2.0F, 900 uses) must stay equal to bleachreawaken's balance_schrift
		// for this id to act the same.
		super(RestoredWeaponItem.WeaponType.BALANCE_SCHRIFT, 3, -2.0F, new Item.Properties().durability(900));
	}
}
