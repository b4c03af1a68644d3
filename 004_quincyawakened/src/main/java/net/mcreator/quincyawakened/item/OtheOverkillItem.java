package net.mcreator.quincyawakened.item;

import net.mcreator.bleachreawaken.item.RestoredWeaponItem;
import net.minecraft.world.item.Item;

/**
 * The legacy id of bleachreawaken's Overkill Schrift: the same restored weapon, with the same
 * values as bleachreawaken:overkill_schrift.
 */
public class OtheOverkillItem extends RestoredWeaponItem {
	public OtheOverkillItem() {
		// These values (3, -2.0F, 900 uses) must stay equal to bleachreawaken's overkill_schrift.
		super(RestoredWeaponItem.WeaponType.OVERKILL_SCHRIFT, 3, -2.0F, new Item.Properties().durability(900));
	}
}
