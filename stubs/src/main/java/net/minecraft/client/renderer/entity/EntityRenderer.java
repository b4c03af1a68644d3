// Stand-in for Minecraft's EntityRenderer (not the real class): the base entity renderer; draws nothing itself.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRenderDispatcher entityRenderDispatcher;
	protected float shadowRadius;

	protected EntityRenderer(EntityRendererProvider.Context context) {
		this.entityRenderDispatcher = context.getEntityRenderDispatcher();
	}

	/** Mapped name; the base renderer draws nothing. */
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer,
			int packedLight) {
	}

	/** SRG name the stand-ins call; forwards to the mapped one. */
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer,
			int packedLight) {
		render(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
	}

	public abstract ResourceLocation getTextureLocation(T entity);

	/** SRG name the stand-ins call; forwards to the mapped one. */
	public ResourceLocation m_5478_(T entity) {
		return getTextureLocation(entity);
	}
}
