package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.client.ReawakenArmorClientLayers;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

/**
 * Vasto Lorde armour; the four model suppliers and four textures are passed in the order head,
 * chest, leggings, boots.
 */
public class VastoLordeArmorItem extends CustomModeledArmorItem {
	public VastoLordeArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		super(material, type, properties, ReawakenArmorClientLayers::vastoLordeHeadModel, ReawakenArmorClientLayers::vastoLordeChestModel,
				ReawakenArmorClientLayers::vastoLordeLeggingsModel, ReawakenArmorClientLayers::vastoLordeBootsModel, "bleachreawaken:textures/entities/vmurcielago_head_texture.png",
				"bleachreawaken:textures/entities/vmurcielago_chest_texture.png", "bleachreawaken:textures/entities/vmurcielago_leg_texture.png",
				"bleachreawaken:textures/entities/white_boots_texture.png");
	}
}
