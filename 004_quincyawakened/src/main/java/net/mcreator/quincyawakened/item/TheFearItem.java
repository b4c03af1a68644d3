package net.mcreator.quincyawakened.item;

import net.mcreator.bleachreawaken.item.RestoredWeaponItem;
import net.minecraft.world.item.Item;

/**
 * The legacy id of bleachreawaken's Fear Schrift: the same restored weapon, with the same values
 * as bleachreawaken:fear_schrift.
 */
public class TheFearItem extends RestoredWeaponItem {
	public TheFearItem() {
		// These values (3, -2.0F, 900 uses) must stay equal to bleachreawaken's fear_schrift.
		super(RestoredWeaponItem.WeaponType.FEAR_SCHRIFT, 3, -2.0F, new Item.Properties().durability(900));
	}
}
