package net.mcreator.bleachreawaken.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * GeckoLib Bankai wings armor built from a geo model, texture and animation file under the
 * bleachreawaken namespace.
 */
public class HyorinmaruWingsArmorItem extends BaseGeoArmorItem {
	public HyorinmaruWingsArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		super(
				material,
				type,
				properties,
				new ResourceLocation("bleachreawaken", "geo/hyorinmaru_wings.geo.json"),
				new ResourceLocation("bleachreawaken", "textures/item/hyorinmaru_wings.png"),
				new ResourceLocation("bleachreawaken", "animations/hyorinmaru_wings.animation.json"));
	}

	/**
	 * Makes a stack of any item with the Unbreakable tag set, so it never loses durability, as
	 * DragonMineZModeledArmorItem does.
	 */
	public static ItemStack createProtected(Item item) {
		return DragonMineZModeledArmorItem.createProtected(item);
	}
}
