// Stand-in for Minecraft's ModelLayers (not the real class): the vanilla layer keys the program and the stand-in renderers bake.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	public static final ModelLayerLocation PLAYER = main("player");
	public static final ModelLayerLocation f_171162_ = PLAYER;
	public static final ModelLayerLocation PLAYER_SLIM = main("player_slim");
	public static final ModelLayerLocation ZOMBIE = main("zombie");
	public static final ModelLayerLocation PLAYER_INNER_ARMOR = new ModelLayerLocation(new ResourceLocation("minecraft", "player"), "inner_armor");
	public static final ModelLayerLocation PLAYER_OUTER_ARMOR = new ModelLayerLocation(new ResourceLocation("minecraft", "player"), "outer_armor");

	private static ModelLayerLocation main(String name) {
		return new ModelLayerLocation(new ResourceLocation("minecraft", name), "main");
	}
}
