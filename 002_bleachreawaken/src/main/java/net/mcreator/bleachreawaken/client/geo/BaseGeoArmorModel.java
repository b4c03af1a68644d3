/*
 * GeckoLib model that returns the three resource locations it was given at construction for every
 * lookup, so one instance serves any BaseGeoArmorItem with the same files.
 */
package net.mcreator.bleachreawaken.client.geo;

import net.mcreator.bleachreawaken.item.BaseGeoArmorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for BaseGeoArmorItem: returns the model, texture and animation locations it was
 * built with, whatever the item.
 */
public class BaseGeoArmorModel extends GeoModel<BaseGeoArmorItem> {
	private final ResourceLocation model;
	private final ResourceLocation texture;
	private final ResourceLocation animation;

	/**
	 * The constructor stores the locations as given, and they never change afterwards.
	 */
	public BaseGeoArmorModel(ResourceLocation model, ResourceLocation texture, ResourceLocation animation) {
		this.model = model;
		this.texture = texture;
		this.animation = animation;
	}

	/**
	 * The animatable is never read, so the result does not vary by item, stack or state.
	 */
	public ResourceLocation getModelResource(BaseGeoArmorItem animatable) {
		return model;
	}

	public ResourceLocation getTextureResource(BaseGeoArmorItem animatable) {
		return texture;
	}

	public ResourceLocation getAnimationResource(BaseGeoArmorItem animatable) {
		return animation;
	}
}
