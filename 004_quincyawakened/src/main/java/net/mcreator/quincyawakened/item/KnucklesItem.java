/*
 * Registers a chest-slot armor item on the VOLLENDER_SUPERSTAR material with one shared texture
 * for every layer; only the chest model supplier is given, which draws the wide-arm knuckles.
 */
package net.mcreator.quincyawakened.item;

import net.mcreator.bleachreawaken.item.CustomModeledArmorItem;
import net.mcreator.bleachreawaken.registry.ReawakenArmorMaterials;
import net.mcreator.quincyawakened.client.QuincyAwakenedArmorModels;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Brass knuckles worn in the chest slot, drawn on the arms with Modelbrassknuckles (wide arms).
 */
public abstract class KnucklesItem extends CustomModeledArmorItem {
	private static final String TEXTURE = "quincy_awakened:textures/entities/knuckles.png";

	public KnucklesItem(ArmorItem.Type type, Item.Properties properties) {
		// The chest supplier is a method reference that is only created when FMLEnvironment.dist
		// is CLIENT, so a dedicated server never links QuincyAwakenedArmorModels.
		super(ReawakenArmorMaterials.VOLLENDER_SUPERSTAR, type, properties, null, FMLEnvironment.dist == Dist.CLIENT ? QuincyAwakenedArmorModels::knucklesChest : null, null, null, TEXTURE, TEXTURE, TEXTURE, TEXTURE);
	}

	public static class Chestplate extends KnucklesItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024));
		}
	}
}
