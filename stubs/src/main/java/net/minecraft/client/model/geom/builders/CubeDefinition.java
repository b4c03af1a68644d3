// Stand-in for Minecraft's CubeDefinition (not the real class): one recorded box of a part, baked into a ModelPart.Cube.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public final class CubeDefinition {
	private final float originX, originY, originZ;
	private final float dimensionX, dimensionY, dimensionZ;
	private final CubeDeformation grow;
	private final boolean mirror;
	private final int texU, texV;

	CubeDefinition(int texU, int texV, float originX, float originY, float originZ, float dimensionX,
			float dimensionY, float dimensionZ, CubeDeformation grow, boolean mirror) {
		this.texU = texU;
		this.texV = texV;
		this.originX = originX;
		this.originY = originY;
		this.originZ = originZ;
		this.dimensionX = dimensionX;
		this.dimensionY = dimensionY;
		this.dimensionZ = dimensionZ;
		this.grow = grow;
		this.mirror = mirror;
	}

	/**
	 * The texture size goes to the cube unscaled here; the game's class first multiplies it by a
	 * per-cube texture scale.
	 */
	public ModelPart.Cube bake(int texWidth, int texHeight) {
		return new ModelPart.Cube(texU, texV, originX, originY, originZ, dimensionX, dimensionY, dimensionZ, grow.growX,
				grow.growY, grow.growZ, mirror, texWidth, texHeight);
	}
}
