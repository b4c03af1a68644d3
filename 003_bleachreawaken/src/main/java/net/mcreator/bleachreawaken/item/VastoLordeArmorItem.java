/*
 * Armor piece that passes the VASTO_LORDE model keys and their texture paths, one per slot, to
 * ServerSafeFourModelArmorItem.
 */
package net.mcreator.bleachreawaken.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class VastoLordeArmorItem extends ServerSafeFourModelArmorItem {
	public VastoLordeArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		// Arguments run head, chest, legs, boots; the head, chest and legs textures form one set,
		// while the boots use a separate texture.
		super(material, type, properties, ServerSafeArmorModels.Model.VASTO_LORDE_HEAD, ServerSafeArmorModels.Model.VASTO_LORDE_CHEST,
				ServerSafeArmorModels.Model.VASTO_LORDE_LEGS, ServerSafeArmorModels.Model.VASTO_LORDE_BOOTS, "bleachreawaken:textures/entities/vmurcielago_head_texture.png",
				"bleachreawaken:textures/entities/vmurcielago_chest_texture.png", "bleachreawaken:textures/entities/vmurcielago_leg_texture.png",
				"bleachreawaken:textures/entities/white_boots_texture.png");
	}
}
