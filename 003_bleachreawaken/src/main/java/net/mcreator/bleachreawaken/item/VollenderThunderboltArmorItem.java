/*
 * Thunderbolt armor item that gives the four-model armor base class the four thunderbolt slot
 * models and one texture path for every slot.
 */
package net.mcreator.bleachreawaken.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class VollenderThunderboltArmorItem extends ServerSafeFourModelArmorItem {

	public VollenderThunderboltArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		// Arguments go in head, chest, legs, boots order, and that order is repeated for the four
		// identical texture paths.
		super(material, type, properties, ServerSafeArmorModels.Model.THUNDERBOLT_HEAD, ServerSafeArmorModels.Model.THUNDERBOLT_CHEST,
				ServerSafeArmorModels.Model.THUNDERBOLT_LEGS, ServerSafeArmorModels.Model.THUNDERBOLT_BOOTS, "bleachreawaken:textures/entities/vollender_thunderbolt_texture.png",
				"bleachreawaken:textures/entities/vollender_thunderbolt_texture.png", "bleachreawaken:textures/entities/vollender_thunderbolt_texture.png",
				"bleachreawaken:textures/entities/vollender_thunderbolt_texture.png");
	}
}
