package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.client.ReawakenArmorClientLayers;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

/**
 * Armor whose per-slot models and textures come from the chosen Variant; head and boots always use
 * the empty model, so only chest and legs render geometry.
 */
public class HollowAdjuchasArmorItem extends CustomModeledArmorItem {
	public enum Variant {
		CONTROL,
		FIRE
	}

	public HollowAdjuchasArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties props, Variant variant) {
		// Model and texture arguments follow head, chest, legs, boots order; FIRE picks the fire
		// assets, any other variant falls back to the control assets.
		super(
				material,
				type,
				props,
				ReawakenArmorClientLayers::adjuchasEmptyModel,
				variant == Variant.FIRE ? ReawakenArmorClientLayers::adjuchasFireChestModel : ReawakenArmorClientLayers::adjuchasControlChestModel,
				variant == Variant.FIRE ? ReawakenArmorClientLayers::adjuchasFireLegsModel : ReawakenArmorClientLayers::adjuchasControlLegsModel,
				ReawakenArmorClientLayers::adjuchasEmptyModel,
				variant == Variant.FIRE ? "bleachreawaken:textures/entities/adjuchas_fire_body_texture.png" : "bleachreawaken:textures/entities/adjuchas_control_body_texture.png",
				variant == Variant.FIRE ? "bleachreawaken:textures/entities/adjuchas_fire_body_texture.png" : "bleachreawaken:textures/entities/adjuchas_control_body_texture.png",
				variant == Variant.FIRE ? "bleachreawaken:textures/entities/adjuchas_fire_legs_texture.png" : "bleachreawaken:textures/entities/adjuchas_control_leg_texture.png",
				variant == Variant.FIRE ? "bleachreawaken:textures/entities/adjuchas_fire_legs_texture.png" : "bleachreawaken:textures/entities/adjuchas_control_leg_texture.png");
	}
}
