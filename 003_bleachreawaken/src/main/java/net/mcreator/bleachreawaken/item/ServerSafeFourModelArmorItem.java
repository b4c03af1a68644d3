/*
 * Base class for armor pieces that name their four slot models by ServerSafeArmorModels.Model
 * constants instead of suppliers. The constructor resolves each constant through
 * ServerSafeArmorModels.get. It passes those suppliers and the four texture strings, in head,
 * chest, legs, boots order, to CustomModeledArmorItem.
 */
package net.mcreator.bleachreawaken.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

abstract class ServerSafeFourModelArmorItem extends CustomModeledArmorItem {
	protected ServerSafeFourModelArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties, ServerSafeArmorModels.Model head, ServerSafeArmorModels.Model chest, ServerSafeArmorModels.Model legs, ServerSafeArmorModels.Model boots, String headTexture, String chestTexture, String legsTexture, String bootsTexture) {
		super(material, type, properties, ServerSafeArmorModels.get(head), ServerSafeArmorModels.get(chest), ServerSafeArmorModels.get(legs), ServerSafeArmorModels.get(boots), headTexture, chestTexture, legsTexture, bootsTexture);
	}
}
