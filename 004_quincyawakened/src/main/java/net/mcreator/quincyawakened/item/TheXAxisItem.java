package net.mcreator.quincyawakened.item;

import net.mcreator.bleachreawaken.item.RestoredWeaponItem;
import net.minecraft.world.item.Item;

/**
 * The legacy id of bleachreawaken's The X-Axis: the same restored weapon, with the same values as
 * bleachreawaken:the_x_axis.
 */
public class TheXAxisItem extends RestoredWeaponItem {
	public TheXAxisItem() {
		// At 5 and 1200 uses this is stronger than the other schrifts, matching bleachreawaken's
		// the_x_axis.
		super(RestoredWeaponItem.WeaponType.THE_X_AXIS, 5, -2.0F, new Item.Properties().durability(1200));
	}
}
