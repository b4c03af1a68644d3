package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.client.ReawakenArmorClientLayers;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class VollenderThunderboltArmorItem extends CustomModeledArmorItem {

	public VollenderThunderboltArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		// All four slots share one texture path, so only the per-slot model suppliers differ; the
		// order is head, chest, leggings, boots for both models and textures.
		super(material, type, properties, ReawakenArmorClientLayers::vollenderThunderboltHeadModel, ReawakenArmorClientLayers::vollenderThunderboltChestModel,
				ReawakenArmorClientLayers::vollenderThunderboltLeggingsModel, ReawakenArmorClientLayers::vollenderThunderboltBootsModel, "bleachreawaken:textures/entities/vollender_thunderbolt_texture.png",
				"bleachreawaken:textures/entities/vollender_thunderbolt_texture.png", "bleachreawaken:textures/entities/vollender_thunderbolt_texture.png",
				"bleachreawaken:textures/entities/vollender_thunderbolt_texture.png");
	}
}
