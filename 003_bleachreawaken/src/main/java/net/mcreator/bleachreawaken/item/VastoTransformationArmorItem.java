/*
 * Armor piece whose Variant picks the chest and leggings models and the body and leg textures
 * passed to CustomModeledArmorItem. The head and boots slots get the empty transformation model.
 */
package net.mcreator.bleachreawaken.item;

import java.util.function.Supplier;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class VastoTransformationArmorItem extends CustomModeledArmorItem {
	/**
	 * Each variant maps to its own chest model, legs model, chest texture and legs texture through
	 * the switches below.
	 */
	public enum Variant {
		BRUJERIA, DRAGON, VOLCANICA
	}

	public VastoTransformationArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties, Variant variant) {
		// Models run head, chest, legs, boots. The chest texture fills the first two texture slots
		// and the legs texture fills the last two.
		super(material, type, properties, ServerSafeArmorModels.get(ServerSafeArmorModels.Model.VASTO_TRANSFORMATION_EMPTY), chestModel(variant), leggingsModel(variant),
				ServerSafeArmorModels.get(ServerSafeArmorModels.Model.VASTO_TRANSFORMATION_EMPTY), chestTexture(variant), chestTexture(variant), legsTexture(variant), legsTexture(variant));
	}

	private static Supplier chestModel(Variant variant) {
		return switch (variant) {
			case BRUJERIA -> ServerSafeArmorModels.get(ServerSafeArmorModels.Model.VASTO_BRUJERIA_CHEST);
			case DRAGON -> ServerSafeArmorModels.get(ServerSafeArmorModels.Model.VASTO_DRAGON_CHEST);
			case VOLCANICA -> ServerSafeArmorModels.get(ServerSafeArmorModels.Model.VASTO_VOLCANICA_CHEST);
		};
	}

	/**
	 * BRUJERIA gets the empty model for leggings, and legsTexture returns its body texture, so
	 * among its pieces only the chest carries a real model.
	 */
	private static Supplier leggingsModel(Variant variant) {
		return switch (variant) {
			case BRUJERIA -> ServerSafeArmorModels.get(ServerSafeArmorModels.Model.VASTO_TRANSFORMATION_EMPTY);
			case DRAGON -> ServerSafeArmorModels.get(ServerSafeArmorModels.Model.VASTO_DRAGON_LEGS);
			case VOLCANICA -> ServerSafeArmorModels.get(ServerSafeArmorModels.Model.VASTO_VOLCANICA_LEGS);
		};
	}

	private static String chestTexture(Variant variant) {
		return switch (variant) {
			case BRUJERIA -> "bleachreawaken:textures/entities/vasto_brujeria_body_texture.png";
			case DRAGON -> "bleachreawaken:textures/entities/vasto_dragoon_body_texture.png";
			case VOLCANICA -> "bleachreawaken:textures/entities/vasto_volcanica_body_texture.png";
		};
	}

	private static String legsTexture(Variant variant) {
		return switch (variant) {
			case BRUJERIA -> "bleachreawaken:textures/entities/vasto_brujeria_body_texture.png";
			case DRAGON -> "bleachreawaken:textures/entities/vasto_dragoon_leg_texture.png";
			case VOLCANICA -> "bleachreawaken:textures/entities/vasto_volcanica_legs_texture.png";
		};
	}
}
