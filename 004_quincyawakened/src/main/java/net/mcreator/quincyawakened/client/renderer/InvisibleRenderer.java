package net.mcreator.quincyawakened.client.renderer;

import net.mcreator.quincyawakened.entity.InvisibleEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * The invisible entity has no model: this renderer draws nothing of its own.
 */
public class InvisibleRenderer extends EntityRenderer<InvisibleEntity> {
	/**
	 * The base renderer draws no geometry, so this texture is reported but never drawn.
	 */
	private static final ResourceLocation texture = new ResourceLocation("quincy_awakened:textures/entities/invisible.png");

	/**
	 * No render override: only the base behaviour, such as the name tag, applies.
	 */
	public InvisibleRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(InvisibleEntity entity) {
		return texture;
	}
}
