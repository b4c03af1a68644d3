/*
 * Adjuchas armor piece whose models and textures depend on the Variant. FIRE uses the fire chest,
 * legs and texture assets, and the other value uses the control ones.
 */
package net.mcreator.bleachreawaken.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class HollowAdjuchasArmorItem extends ServerSafeFourModelArmorItem {
	/**
	 * Chosen per registered item; any value other than FIRE falls to the control assets.
	 */
	public enum Variant {
		CONTROL,
		FIRE
	}

	public HollowAdjuchasArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties props, Variant variant) {
		// The first and last model slots are EMPTY, so only the two middle slots carry a model.
		// The first two textures share the body image and the last two share the legs image.
		super(
				material,
				type,
				props,
				ServerSafeArmorModels.Model.EMPTY,
				variant == Variant.FIRE ? ServerSafeArmorModels.Model.ADJUCHAS_FIRE_CHEST : ServerSafeArmorModels.Model.ADJUCHAS_CONTROL_CHEST,
				variant == Variant.FIRE ? ServerSafeArmorModels.Model.ADJUCHAS_FIRE_LEGS : ServerSafeArmorModels.Model.ADJUCHAS_CONTROL_LEGS,
				ServerSafeArmorModels.Model.EMPTY,
				variant == Variant.FIRE ? "bleachreawaken:textures/entities/adjuchas_fire_body_texture.png" : "bleachreawaken:textures/entities/adjuchas_control_body_texture.png",
				variant == Variant.FIRE ? "bleachreawaken:textures/entities/adjuchas_fire_body_texture.png" : "bleachreawaken:textures/entities/adjuchas_control_body_texture.png",
				variant == Variant.FIRE ? "bleachreawaken:textures/entities/adjuchas_fire_legs_texture.png" : "bleachreawaken:textures/entities/adjuchas_control_leg_texture.png",
				variant == Variant.FIRE ? "bleachreawaken:textures/entities/adjuchas_fire_legs_texture.png" : "bleachreawaken:textures/entities/adjuchas_control_leg_texture.png");
	}
}
