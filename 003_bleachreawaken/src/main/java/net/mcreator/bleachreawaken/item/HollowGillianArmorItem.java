/*
 * Gillian armor piece that gives the shared four-model base a distinct model for each of its four
 * model slots. It passes the same single texture for all four texture slots.
 */
package net.mcreator.bleachreawaken.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class HollowGillianArmorItem extends ServerSafeFourModelArmorItem {
	public HollowGillianArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties props) {
		super(
				material,
				type,
				props,
				ServerSafeArmorModels.Model.GILLIAN_HEAD,
				ServerSafeArmorModels.Model.GILLIAN_CHEST,
				ServerSafeArmorModels.Model.GILLIAN_LEGS,
				ServerSafeArmorModels.Model.GILLIAN_BOOTS,
				"bleachreawaken:textures/entities/gillian.png",
				"bleachreawaken:textures/entities/gillian.png",
				"bleachreawaken:textures/entities/gillian.png",
				"bleachreawaken:textures/entities/gillian.png");
	}
}
