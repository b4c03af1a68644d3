/*
 * Armor piece that passes the ZOMBIE model keys and the halo zombie textures to
 * ServerSafeFourModelArmorItem.
 */
package net.mcreator.bleachreawaken.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class VolZombieHaloArmorItem extends ServerSafeFourModelArmorItem {
	public VolZombieHaloArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		// Only the head and chest get real models; the legs and boots use ZOMBIE_EMPTY, and the
		// chest texture is reused for those two slots.
		super(material, type, properties,
				ServerSafeArmorModels.Model.ZOMBIE_HEAD, ServerSafeArmorModels.Model.ZOMBIE_CHEST,
				ServerSafeArmorModels.Model.ZOMBIE_EMPTY, ServerSafeArmorModels.Model.ZOMBIE_EMPTY,
				"bleachreawaken:textures/entities/halo_zombie_texture.png", "bleachreawaken:textures/entities/vol_zombie_chest_texture.png",
				"bleachreawaken:textures/entities/vol_zombie_chest_texture.png", "bleachreawaken:textures/entities/vol_zombie_chest_texture.png");
	}
}
