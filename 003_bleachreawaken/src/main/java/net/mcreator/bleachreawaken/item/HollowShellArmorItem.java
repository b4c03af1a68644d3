package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.client.ReawakenArmorClientLayers;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

/**
 * Hollow shell armor where only chest and legs carry geometry; head and boots use the empty model.
 */
public class HollowShellArmorItem extends CustomModeledArmorItem {
	public HollowShellArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties props) {
		// Chest and head share the body texture, legs and boots share the legs texture, in head,
		// chest, legs, boots order.
		super(
				material,
				type,
				props,
				ReawakenArmorClientLayers::hollowShellEmptyModel,
				ReawakenArmorClientLayers::hollowShellChestModel,
				ReawakenArmorClientLayers::hollowShellLeggingsModel,
				ReawakenArmorClientLayers::hollowShellEmptyModel,
				"bleachreawaken:textures/entities/player_hollow_body_texture.png",
				"bleachreawaken:textures/entities/player_hollow_body_texture.png",
				"bleachreawaken:textures/entities/player_hollow_legs_texture.png",
				"bleachreawaken:textures/entities/player_hollow_legs_texture.png");
	}
}
