/*
 * Tells GeckoLib where to find the animation, geometry and texture files for the golden crunch
 * entity, all in the quincy_awakened namespace.
 */
package net.mcreator.quincyawakened.entity.model;

import net.mcreator.quincyawakened.entity.GoldenCrunchEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GoldenCrunchModel extends GeoModel<GoldenCrunchEntity>
{
	@Override
	public ResourceLocation getAnimationResource(GoldenCrunchEntity entity)
	{

		return new ResourceLocation("quincy_awakened", "animations/goldencrunchplease.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GoldenCrunchEntity entity)
	{

		return new ResourceLocation("quincy_awakened", "geo/goldencrunchplease.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GoldenCrunchEntity entity)
	{

		// The texture is chosen per entity: a getTexture() value of "gold" would resolve to
		// textures/entities/gold.png.
		return new ResourceLocation("quincy_awakened", "textures/entities/" + entity.getTexture() + ".png");
	}

}
