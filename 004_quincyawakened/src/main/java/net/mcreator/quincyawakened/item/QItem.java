package net.mcreator.quincyawakened.item;

import net.mcreator.bleachreawaken.item.RestoredWeaponItem;
import net.minecraft.world.item.Item;

/**
 * The letter Q, The Question: the same restored weapon, with the same values as
 * bleachreawaken:question_schrift.
 */
public class QItem extends RestoredWeaponItem {
	public QItem() {
		// These values (3, -2.0F, 900 uses) must stay equal to bleachreawaken's question_schrift.
		super(RestoredWeaponItem.WeaponType.QUESTION_SCHRIFT, 3, -2.0F, new Item.Properties().durability(900));
	}
}
