package net.mcreator.quincyawakened.item;

import net.mcreator.bleachreawaken.item.RestoredWeaponItem;
import net.minecraft.world.item.Item;

/**
 * The Compulsory (Soul King's Hand) under its legacy id: the same restored weapon, with the same
 * values as bleachreawaken:compulsory_schrift.
 */
public class SoulKingsHandItem extends RestoredWeaponItem {
	public SoulKingsHandItem() {
		// These values (3, -2.0F, 900 uses) must stay equal to bleachreawaken's
		// compulsory_schrift, or the legacy id acts differently.
		super(RestoredWeaponItem.WeaponType.COMPULSORY_SCHRIFT, 3, -2.0F, new Item.Properties().durability(900));
	}
}
