/*
 * Armor piece that pairs the vollenderThunderbolt model methods of ReawakenArmorClientLayers with
 * halo zombie head and chest textures and vol_fear leg and feet textures.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.client.ReawakenArmorClientLayers;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class VolZombieHaloGeoArmorItem extends CustomModeledArmorItem {
	public VolZombieHaloGeoArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		// Method references defer each model lookup until the superclass calls it; models and
		// textures run head, chest, leggings, boots.
		super(material, type, properties,
				ReawakenArmorClientLayers::vollenderThunderboltHeadModel, ReawakenArmorClientLayers::vollenderThunderboltChestModel,
				ReawakenArmorClientLayers::vollenderThunderboltLeggingsModel, ReawakenArmorClientLayers::vollenderThunderboltBootsModel,
				"bleachreawaken:textures/entities/halo_zombie_texture.png", "bleachreawaken:textures/entities/vol_zombie_chest_texture.png",
				"bleachreawaken:textures/entities/vol_fear_leg_texture.png", "bleachreawaken:textures/entities/val_fear_feet_texture.png");
	}
}
