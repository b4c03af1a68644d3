package net.mcreator.quincyawakened.item;

import net.mcreator.bleachreawaken.item.VolFearArmorItem;
import net.mcreator.bleachreawaken.registry.ReawakenArmorMaterials;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

/**
 * The fear wings are the Vol Fear armor of bleachreawaken under their legacy ids (the same
 * material, models and textures as bleachreawaken:vol_fear_armor_*).
 */
public abstract class FearWingsItem extends VolFearArmorItem {
	public FearWingsItem(ArmorItem.Type type, Item.Properties properties) {
		// The material comes from bleachreawaken, so armor values and repair match the
		// vol_fear_armor pieces.
		super(ReawakenArmorMaterials.VOL_FEAR, type, properties);
	}

	public static class Helmet extends FearWingsItem {
		public Helmet() {
			// There are only helmet and chestplate pieces. Each has 1024 uses.
			super(ArmorItem.Type.HELMET, new Item.Properties().durability(1024));
		}
	}

	public static class Chestplate extends FearWingsItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(1024));
		}
	}
}
