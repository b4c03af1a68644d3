// Stand-in for GeckoLib's GeoModel (not the real class): names an animatable's model, texture and animation resources, bakes
// the model through GeckoLibCache, finds bones of the model baked last, runs the animation controllers and tells them which
// animations the animation file holds.
package software.bernie.geckolib.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
	private final Map<String, GeoBone> bones = new HashMap<>();
	private BakedGeoModel currentModel;

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	public RenderType getRenderType(T animatable, ResourceLocation texture) {
		return RenderType.entityCutoutNoCull(texture);
	}

	public BakedGeoModel getBakedModel(ResourceLocation location) {
		BakedGeoModel model = GeckoLibCache.getOrLoad(location);
		if (model != currentModel) {
			bones.clear();
			for (GeoBone bone : model.topLevelBones())
				register(bone);
			currentModel = model;
		}
		return model;
	}

	private void register(GeoBone bone) {
		bones.put(bone.getName(), bone);
		for (GeoBone child : bone.getChildBones())
			register(child);
	}

	public Optional<GeoBone> getBone(String name) {
		return Optional.ofNullable(bones.get(name));
	}

	/** Runs every controller of the animatable instance once (what one animation tick does). */
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		// Only the controllers' handlers run in this stub; GeckoLib also advances the keyframes
		// and applies them to the bones.
		AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
		for (AnimationController<T> controller : manager.getAnimationControllers().values())
			controller.process(this, animationState);
	}

	/** Stand-in: whether the animatable's animation file holds an animation of this name; the file must exist. */
	public boolean hasAnimation(T animatable, String name) {
		return GeckoLibCache.getAnimationNames(getAnimationResource(animatable)).contains(name);
	}
}
