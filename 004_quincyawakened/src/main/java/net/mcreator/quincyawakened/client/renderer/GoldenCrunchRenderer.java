package net.mcreator.quincyawakened.client.renderer;

import net.mcreator.quincyawakened.entity.GoldenCrunchEntity;
import net.mcreator.quincyawakened.entity.model.GoldenCrunchModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * GeckoLib renderer of the Golden Crunch, drawn with GoldenCrunchModel.
 */
public class GoldenCrunchRenderer extends GeoEntityRenderer<GoldenCrunchEntity> {
	public GoldenCrunchRenderer(EntityRendererProvider.Context context) {
		// Each renderer gets its own GoldenCrunchModel, which supplies the geometry, texture and
		// animation resources.
		super(context, new GoldenCrunchModel());
	}
}
