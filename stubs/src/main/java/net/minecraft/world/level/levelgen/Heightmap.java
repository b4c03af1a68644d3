// Stand-in for Minecraft's Heightmap (not the real class): the heightmap kinds, each with the blocks it counts.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
	public enum Types {
		WORLD_SURFACE(s -> !s.isAir()),
		OCEAN_FLOOR(s -> s.blocksMotion()),
		MOTION_BLOCKING(s -> s.blocksMotion() || !s.getFluidState().isEmpty()),
		/**
		 * Unlike Minecraft, leaves are not left out here.
		 */
		MOTION_BLOCKING_NO_LEAVES(s -> s.blocksMotion() || !s.getFluidState().isEmpty());

		private final Predicate<BlockState> counts;

		Types(Predicate<BlockState> counts) {
			this.counts = counts;
		}

		public Predicate<BlockState> isOpaque() {
			return counts;
		}
	}
}
