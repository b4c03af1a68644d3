// Stand-in for Minecraft's LivingEntityRenderer (not the real class): keeps its model and layers; render poses the model,
// writes it into the buffer for its texture, then runs each layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T>
		implements RenderLayerParent<T, M> {
	/** model (SRG name, the one the program uses). */
	protected M f_115290_;
	/** layers (SRG name, the one the program uses). */
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
		this.shadowRadius = shadowRadius;
	}

	public final boolean addLayer(RenderLayer<T, M> layer) {
		return f_115291_.add(layer);
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return addLayer(layer);
	}

	/** Stand-in accessor: the layers in the order they run. */
	public List<RenderLayer<T, M>> getLayers() {
		return f_115291_;
	}

	@Override
	public M getModel() {
		return f_115290_;
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return getTextureLocation(entity);
	}

	@Override
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer,
			int packedLight) {
		poseStack.pushPose();
		float ageInTicks = entity.f_19797_ + partialTick;
		float headPitch = entity.m_146909_();
		M model = f_115290_;
		// Limb swing and head yaw are passed as zero and the body is never turned or scaled,
		// unlike Minecraft.
		model.m_6973_(entity, 0.0F, 0.0F, ageInTicks, 0.0F, headPitch);
		if (!entity.m_20145_()) {
			RenderType renderType = model.renderType(m_5478_(entity));
			model.m_7695_(poseStack, buffer.m_6299_(renderType), packedLight, OverlayTexture.NO_OVERLAY, 1.0F, 1.0F, 1.0F, 1.0F);
		}
		for (RenderLayer<T, M> layer : f_115291_)
			layer.m_6494_(poseStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTick, ageInTicks, 0.0F, headPitch);
		poseStack.popPose();
		super.render(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
	}
}
