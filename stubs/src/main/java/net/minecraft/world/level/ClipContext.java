// Stand-in for Minecraft's ClipContext (not the real class): a ray from one point to another and what it stops at.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
	private final Vec3 from;
	private final Vec3 to;
	private final Block block;
	private final Fluid fluid;
	@Nullable
	private final Entity entity;

	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, @Nullable Entity entity) {
		this.from = from;
		this.to = to;
		this.block = block;
		this.fluid = fluid;
		this.entity = entity;
	}

	public Vec3 getFrom() {
		return from;
	}

	public Vec3 getTo() {
		return to;
	}

	/** Whether the ray stops at this block (or its fluid). */
	public boolean hits(BlockState state, FluidState fluidState) {
		if (!state.isAir() && (block != Block.COLLIDER || state.blocksMotion()))
			return true;
		return switch (fluid) {
			case NONE -> false;
			case SOURCE_ONLY -> !fluidState.isEmpty() && fluidState.isSource();
			// WATER counts any fluid here, unlike Minecraft, which stops only at water.
			case ANY, WATER -> !fluidState.isEmpty();
		};
	}

	public enum Block {
		COLLIDER,
		OUTLINE,
		VISUAL,
		FALLDAMAGE_RESETTING
	}

	public enum Fluid {
		NONE,
		SOURCE_ONLY,
		ANY,
		WATER
	}
}
