// Stand-in for Minecraft's BlockGetter (not the real interface): reads blocks and traces rays.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Unlike Minecraft's, clip here has no default ray trace, so every implementer must supply one.
 */
public interface BlockGetter {
	BlockState getBlockState(BlockPos pos);

	default BlockState m_8055_(BlockPos pos) {
		return getBlockState(pos);
	}

	FluidState getFluidState(BlockPos pos);

	default FluidState m_6425_(BlockPos pos) {
		return getFluidState(pos);
	}

	BlockHitResult clip(ClipContext context);

	default BlockHitResult m_45547_(ClipContext context) {
		return clip(context);
	}
}
