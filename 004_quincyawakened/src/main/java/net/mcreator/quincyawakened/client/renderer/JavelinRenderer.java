package net.mcreator.quincyawakened.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.quincyawakened.client.model.Modeljavelin;
import net.mcreator.quincyawakened.entity.JavelinEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the thrown javelin with Modeljavelin.
 */
public class JavelinRenderer extends EntityRenderer<JavelinEntity> {
	private static final ResourceLocation texture = new ResourceLocation("quincy_awakened:textures/entities/javelin.png");
	private final Modeljavelin<JavelinEntity> model;

	public JavelinRenderer(EntityRendererProvider.Context context) {
		super(context);
		// Baked once per renderer. bakeLayer throws if Modeljavelin.LAYER_LOCATION has no
		// registered definition.
		model = new Modeljavelin<>(context.bakeLayer(Modeljavelin.LAYER_LOCATION));
	}

	@Override
	public void render(JavelinEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// Cutout with culling off: transparent texels are discarded and back faces are drawn.
		VertexConsumer vb = buffer.getBuffer(RenderType.entityCutoutNoCull(this.getTextureLocation(entity)));
		// No pose transform, so the model sits at the entity origin unrotated, with a white
		// full-alpha tint and no hurt overlay.
		model.renderToBuffer(poseStack, vb, packedLight, OverlayTexture.NO_OVERLAY, 1, 1, 1, 1);
		// The base render adds the name tag when one is shown.
		super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation getTextureLocation(JavelinEntity entity) {
		return texture;
	}
}
