// Stand-in for Minecraft's BlockEntityRenderDispatcher (not the real class): handed to item renderers; keeps the model set it was made with.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.model.geom.EntityModelSet;

public class BlockEntityRenderDispatcher {
	private final EntityModelSet entityModelSet;

	public BlockEntityRenderDispatcher(EntityModelSet entityModelSet) {
		this.entityModelSet = entityModelSet;
	}

}
