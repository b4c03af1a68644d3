package net.mcreator.quincyawakened.item;

import net.mcreator.bleachreawaken.item.RestoredWeaponItem;
import net.minecraft.world.item.Item;

/**
 * The legacy id of bleachreawaken's X-Axis gun: the same restored weapon, with the same values as
 * bleachreawaken:x_axis_gun.
 */
public class XAxisGunItem extends RestoredWeaponItem {
	public XAxisGunItem() {
		// These values (4, -2.1F, 900 uses) must stay equal to bleachreawaken's x_axis_gun.
		super(RestoredWeaponItem.WeaponType.X_AXIS_GUN, 4, -2.1F, new Item.Properties().durability(900));
	}
}
