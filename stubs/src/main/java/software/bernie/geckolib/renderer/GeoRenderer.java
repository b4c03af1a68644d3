// Stand-in for GeckoLib's GeoRenderer (not the real class): the render pipeline every geo renderer shares: pre-render,
// animation pass, then the bone walk (which records the bones that would be drawn).
package software.bernie.geckolib.renderer;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
	GeoModel<T> getGeoModel();

	default long getInstanceId(T animatable) {
		return animatable.hashCode();
	}

	default ResourceLocation getTextureLocation(T animatable) {
		return getGeoModel().getTextureResource(animatable);
	}

	default RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return getGeoModel().getRenderType(animatable, texture);
	}

	default void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource,
			VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
	}

	default void actuallyRender(PoseStack poseStack, T animatable, BakedGeoModel model, RenderType renderType,
			MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		if (!isReRender)
			getGeoModel().handleAnimations(animatable, getInstanceId(animatable),
					new AnimationState<>(animatable, 0, 0, partialTick, false));
		// Unlike GeckoLib, which draws each bone's cubes into the buffer, this stub writes no
		// vertices and only lists bone names.
		List<String> drawn = renderedBones();
		drawn.clear();
		for (GeoBone bone : model.topLevelBones())
			renderRecursively(bone, drawn);
	}

	/** Stand-in: records the bone and walks its children unless hidden; a hidden bone's children follow isHidingChildren. */
	private static void renderRecursively(GeoBone bone, List<String> drawn) {
		if (!bone.isHidden())
			drawn.add(bone.getName());
		if (bone.isHidingChildren())
			return;
		for (GeoBone child : bone.getChildBones())
			renderRecursively(child, drawn);
	}

	/** Stand-in: the names of the bones drawn by the last render, in drawing order. */
	List<String> renderedBones();

	default void postRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource,
			VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
	}

	/**
	 * Unlike GeckoLib, this stub fixes the color to white and the overlay to none, and applies no
	 * render layers.
	 */
	default void defaultRender(PoseStack poseStack, T animatable, MultiBufferSource bufferSource, RenderType renderType,
			VertexConsumer buffer, float yaw, float partialTick, int packedLight) {
		poseStack.pushPose();
		int packedOverlay = OverlayTexture.NO_OVERLAY;
		BakedGeoModel model = getGeoModel().getBakedModel(getGeoModel().getModelResource(animatable));
		if (renderType == null)
			renderType = getRenderType(animatable, getTextureLocation(animatable), bufferSource, partialTick);
		if (buffer == null)
			buffer = bufferSource.getBuffer(renderType);
		preRender(poseStack, animatable, model, bufferSource, buffer, false, partialTick, packedLight, packedOverlay, 1, 1, 1, 1);
		actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, false, partialTick, packedLight,
				packedOverlay, 1, 1, 1, 1);
		postRender(poseStack, animatable, model, bufferSource, buffer, false, partialTick, packedLight, packedOverlay, 1, 1, 1, 1);
		poseStack.popPose();
	}
}
