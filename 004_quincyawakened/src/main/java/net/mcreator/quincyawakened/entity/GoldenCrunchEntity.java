package net.mcreator.quincyawakened.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The Golden Crunch mob, drawn by GeckoLib through GoldenCrunchModel.
 */
public class GoldenCrunchEntity extends Mob implements GeoEntity {
	/**
	 * One cache per entity, created with it and handed to GeckoLib through
	 * getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public GoldenCrunchEntity(EntityType<? extends GoldenCrunchEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Name of the skin under quincy_awakened:textures/entities/, read by GoldenCrunchModel.
	 */
	public String getTexture() {
		return "goldencrunchplease";
	}

	/**
	 * Registered in QuincyAwakenedModEntities; a mob cannot be created without its attributes.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		// Only the plain Mob defaults; nothing is added or changed.
		return Mob.createMobAttributes();
	}

	/**
	 * No controllers: the model is shown without animation.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// Must return the same cache every call, or GeckoLib's per-entity animation state is lost.
		return cache;
	}
}
