package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.client.ReawakenArmorClientLayers;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

/**
 * Vollender Superstar armour uses its own four models, but all slots share the same single texture
 * file, so every piece is painted from that one sheet.
 */
public class VollenderSuperstarArmorItem extends CustomModeledArmorItem {
	public VollenderSuperstarArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		super(material, type, properties, ReawakenArmorClientLayers::vollenderSuperstarHeadModel,
				ReawakenArmorClientLayers::vollenderSuperstarChestModel, ReawakenArmorClientLayers::vollenderSuperstarLeggingsModel,
				ReawakenArmorClientLayers::vollenderSuperstarBootsModel,
				"bleachreawaken:textures/entities/vollender_superstar_3_texture.png",
				"bleachreawaken:textures/entities/vollender_superstar_3_texture.png",
				"bleachreawaken:textures/entities/vollender_superstar_3_texture.png",
				"bleachreawaken:textures/entities/vollender_superstar_3_texture.png");
	}
}
