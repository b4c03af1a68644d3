/*
 * Armor piece that passes the FEAR model keys and the vol_fear textures, one per slot, to
 * ServerSafeFourModelArmorItem.
 */
package net.mcreator.bleachreawaken.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class VolFearArmorItem extends ServerSafeFourModelArmorItem {
	public VolFearArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		// Both the model keys and the texture paths run in head, chest, legs, boots order.
		super(material, type, properties, ServerSafeArmorModels.Model.FEAR_HEAD, ServerSafeArmorModels.Model.FEAR_CHEST,
				ServerSafeArmorModels.Model.FEAR_LEGS, ServerSafeArmorModels.Model.FEAR_BOOTS, "bleachreawaken:textures/entities/vol_fear_head_texture.png",
				"bleachreawaken:textures/entities/vol_fear_body_texture.png", "bleachreawaken:textures/entities/vol_fear_leg_texture.png",
				"bleachreawaken:textures/entities/val_fear_feet_texture.png");
	}
}
