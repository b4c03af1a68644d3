package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.client.ReawakenArmorClientLayers;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

/**
 * Lupin armor with its own model and texture per slot, in head, chest, legs, boots order.
 */
public class LupinArmorItem extends CustomModeledArmorItem {
	public LupinArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties props) {
		super(
				material,
				type,
				props,
				ReawakenArmorClientLayers::lupinHeadModel,
				ReawakenArmorClientLayers::lupinChestModel,
				ReawakenArmorClientLayers::lupinLeggingModel,
				ReawakenArmorClientLayers::lupinBootsModel,
				"bleachreawaken:textures/entities/lupin_head_texture.png",
				"bleachreawaken:textures/entities/lupin_chestplate_texture.png",
				"bleachreawaken:textures/entities/lupin_legging_texture.png",
				"bleachreawaken:textures/entities/lupin_boots_texture.png");
	}
}
