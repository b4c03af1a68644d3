package net.mcreator.quincyawakened.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Placeholder for the brass knuckles (slim arms), whose geometry is not in the sources: the same
 * empty arm parts as Modelbrassknuckles under its own layer, which KnucklesSLimItem puts into its
 * chestplate.
 */
public class ModelknucklesSlim<T extends Entity> extends Modelbrassknuckles<T> {
	/**
	 * Its own layer location, distinct from Modelbrassknuckles, so the two are registered and
	 * baked separately.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("quincy_awakened", "model_knuckles_slim"), "main");

	/**
	 * The parent constructor looks up RightArm and LeftArm, so this layer must define both.
	 */
	public ModelknucklesSlim(ModelPart root) {
		super(root);
	}
}
