/*
 * Helmet that hands the GeckoLib-backed BaseGeoArmorItem three resources in the mod namespace: a
 * geometry file, a texture and an animation file. Its controller registration is overridden with
 * an empty body, so this item itself sets up no controller for the animation file it supplies.
 */
package net.mcreator.bleachreawaken.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

import software.bernie.geckolib.core.animation.AnimatableManager;

public class HyorinmaruBankaiHelmetArmorItem extends BaseGeoArmorItem {
	public HyorinmaruBankaiHelmetArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		super(
				material,
				type,
				properties,
				new ResourceLocation("bleachreawaken", "geo/hyorinmaru_bankai_helmet.geo.json"),
				new ResourceLocation("bleachreawaken", "textures/item/hyorinmaru_bankai_helmet.png"),
				new ResourceLocation("bleachreawaken", "animations/hyorinmaru_bankai_helmet.animation.json"));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		// No animation controllers are registered for this helmet.
	}
}
