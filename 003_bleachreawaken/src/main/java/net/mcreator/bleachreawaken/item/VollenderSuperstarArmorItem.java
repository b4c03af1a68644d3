/*
 * Armor piece that passes the SUPERSTAR model keys for all four slots to
 * ServerSafeFourModelArmorItem.
 */
package net.mcreator.bleachreawaken.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class VollenderSuperstarArmorItem extends ServerSafeFourModelArmorItem {
	public VollenderSuperstarArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		// Every slot uses the same vollender_superstar_3 texture, so all four models draw from one
		// texture sheet.
		super(material, type, properties, ServerSafeArmorModels.Model.SUPERSTAR_HEAD,
				ServerSafeArmorModels.Model.SUPERSTAR_CHEST, ServerSafeArmorModels.Model.SUPERSTAR_LEGS,
				ServerSafeArmorModels.Model.SUPERSTAR_BOOTS,
				"bleachreawaken:textures/entities/vollender_superstar_3_texture.png",
				"bleachreawaken:textures/entities/vollender_superstar_3_texture.png",
				"bleachreawaken:textures/entities/vollender_superstar_3_texture.png",
				"bleachreawaken:textures/entities/vollender_superstar_3_texture.png");
	}
}
