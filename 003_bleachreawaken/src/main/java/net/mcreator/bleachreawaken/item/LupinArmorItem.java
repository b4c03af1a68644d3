/*
 * Lupin armor piece that gives the four-model base a distinct model and a distinct texture for
 * each of its four slots. The textures are named head, chestplate, legging and boots, in the same
 * order as the models.
 */
package net.mcreator.bleachreawaken.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class LupinArmorItem extends ServerSafeFourModelArmorItem {
	public LupinArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties props) {
		super(
				material,
				type,
				props,
				ServerSafeArmorModels.Model.LUPIN_HEAD,
				ServerSafeArmorModels.Model.LUPIN_CHEST,
				ServerSafeArmorModels.Model.LUPIN_LEGS,
				ServerSafeArmorModels.Model.LUPIN_BOOTS,
				"bleachreawaken:textures/entities/lupin_head_texture.png",
				"bleachreawaken:textures/entities/lupin_chestplate_texture.png",
				"bleachreawaken:textures/entities/lupin_legging_texture.png",
				"bleachreawaken:textures/entities/lupin_boots_texture.png");
	}
}
