/*
 * Deprecated but not marked for removal; passes its arguments unchanged to UnifiedGeoArmorItem,
 * with armorSetId naming the armor set.
 */
package net.mcreator.bleachreawaken.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

@Deprecated(forRemoval = false)
public class LegacyVanillaGeoArmorItem extends UnifiedGeoArmorItem {
	public LegacyVanillaGeoArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties, String armorSetId) {
		super(material, type, properties, armorSetId);
	}
}
