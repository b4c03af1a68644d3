/*
 * Hollow shell armor piece whose base class gets EMPTY for the first and last model slots and
 * shell models for the two middle ones. The textures are the body image twice, followed by the
 * legs image twice.
 */
package net.mcreator.bleachreawaken.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class HollowShellArmorItem extends ServerSafeFourModelArmorItem {
	public HollowShellArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties props) {
		super(
				material,
				type,
				props,
				ServerSafeArmorModels.Model.EMPTY,
				ServerSafeArmorModels.Model.HOLLOW_SHELL_CHEST,
				ServerSafeArmorModels.Model.HOLLOW_SHELL_LEGS,
				ServerSafeArmorModels.Model.EMPTY,
				"bleachreawaken:textures/entities/player_hollow_body_texture.png",
				"bleachreawaken:textures/entities/player_hollow_body_texture.png",
				"bleachreawaken:textures/entities/player_hollow_legs_texture.png",
				"bleachreawaken:textures/entities/player_hollow_legs_texture.png");
	}
}
