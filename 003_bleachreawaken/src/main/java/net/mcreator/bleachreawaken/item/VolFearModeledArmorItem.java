/*
 * Armor piece built from the same arguments as VolFearGeoArmorItem: the vollenderSuperstar model
 * methods of ReawakenArmorClientLayers and the vol_fear textures.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.client.ReawakenArmorClientLayers;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class VolFearModeledArmorItem extends CustomModeledArmorItem {
	public VolFearModeledArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		// Models and textures run head, chest, leggings, boots; the two classes are separate, so
		// editing one does not change the other.
		super(material, type, properties, ReawakenArmorClientLayers::vollenderSuperstarHeadModel,
				ReawakenArmorClientLayers::vollenderSuperstarChestModel, ReawakenArmorClientLayers::vollenderSuperstarLeggingsModel,
				ReawakenArmorClientLayers::vollenderSuperstarBootsModel, "bleachreawaken:textures/entities/vol_fear_head_texture.png",
				"bleachreawaken:textures/entities/vol_fear_body_texture.png", "bleachreawaken:textures/entities/vol_fear_leg_texture.png",
				"bleachreawaken:textures/entities/val_fear_feet_texture.png");
	}
}
