package net.mcreator.quincyawakened.item;

import net.mcreator.bleachreawaken.item.RestoredWeaponItem;
import net.minecraft.world.item.Item;

/**
 * The letter G, The Glutton: the same restored weapon, with the same values as
 * bleachreawaken:glutton_schrift.
 */
public class GItem extends RestoredWeaponItem {
	public GItem() {
		// These values (3, -2.0F, 900 uses) must stay equal to bleachreawaken's glutton_schrift.
		super(RestoredWeaponItem.WeaponType.GLUTTON_SCHRIFT, 3, -2.0F, new Item.Properties().durability(900));
	}
}
