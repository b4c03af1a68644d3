package net.mcreator.quincyawakened.item;

import net.mcreator.bleachreawaken.item.CustomModeledArmorItem;
import net.mcreator.bleachreawaken.registry.ReawakenArmorMaterials;
import net.mcreator.quincyawakened.client.QuincyAwakenedArmorModels;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * The Overkill's Vollstandig, drawn with ModelOverkillWings (head and halo on the helmet, body,
 * wings and arms on the chestplate). Material and durability as the Vollender armor it is worn
 * beside.
 */
public abstract class OverkillVolItem extends CustomModeledArmorItem {
	private static final String TEXTURE = "quincy_awakened:textures/entities/overkill_vol.png";

	public OverkillVolItem(ArmorItem.Type type, Item.Properties properties) {
		super(ReawakenArmorMaterials.VOLLENDER_SUPERSTAR, type, properties, FMLEnvironment.dist == Dist.CLIENT ? QuincyAwakenedArmorModels::overkillVolHead : null, FMLEnvironment.dist == Dist.CLIENT ? QuincyAwakenedArmorModels::overkillVolChest : null, null, null, TEXTURE, TEXTURE, TEXTURE, TEXTURE);
	}

	public static class Helmet extends OverkillVolItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties().durability(1024));
		}
	}

	public static class Chestplate extends OverkillVolItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024));
		}
	}
}
