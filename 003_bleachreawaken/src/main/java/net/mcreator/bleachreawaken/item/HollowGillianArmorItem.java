package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.client.ReawakenArmorClientLayers;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

/**
 * Gillian armor with a distinct model per slot, all four sharing one texture sheet.
 */
public class HollowGillianArmorItem extends CustomModeledArmorItem {
	public HollowGillianArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties props) {
		// Arguments follow head, chest, legs, boots order for both models and textures.
		super(
				material,
				type,
				props,
				ReawakenArmorClientLayers::gillianHeadModel,
				ReawakenArmorClientLayers::gillianChestModel,
				ReawakenArmorClientLayers::gillianLeggingsModel,
				ReawakenArmorClientLayers::gillianBootsModel,
				"bleachreawaken:textures/entities/gillian.png",
				"bleachreawaken:textures/entities/gillian.png",
				"bleachreawaken:textures/entities/gillian.png",
				"bleachreawaken:textures/entities/gillian.png");
	}
}
