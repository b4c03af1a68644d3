// Stand-in for Minecraft's BlockBehaviour (not the real class): block properties, and the base of block states.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	/** The plain properties a stand-in block has: hardness, blast resistance, collision, occlusion, replaceability, fluid. */
	public static class Properties {
		float destroyTime;
		float explosionResistance;
		boolean hasCollision = true;
		boolean canOcclude = true;
		boolean replaceable;
		boolean isAir;
		FluidState fluid = FluidState.EMPTY;

		public static Properties of() {
			return new Properties();
		}

		public Properties strength(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}

		public Properties strength(float strength) {
			return strength(strength, strength);
		}

		public Properties noCollission() {
			hasCollision = false;
			canOcclude = false;
			return this;
		}

		public Properties noOcclusion() {
			canOcclude = false;
			return this;
		}

		public Properties replaceable() {
			replaceable = true;
			return this;
		}

		public Properties air() {
			isAir = true;
			return this;
		}

		public float explosionResistanceValue() {
			return explosionResistance;
		}

		public Properties liquid(FluidState fluid) {
			this.fluid = fluid;
			return this;
		}
	}

	public abstract static class BlockStateBase {
		private final Block owner;

		protected BlockStateBase(Block owner) {
			this.owner = owner;
		}

		public Block getBlock() {
			return owner;
		}

		public boolean is(Block block) {
			return owner == block;
		}

		public boolean m_60713_(Block block) {
			return is(block);
		}

		public boolean isAir() {
			return owner.properties().isAir;
		}

		public boolean m_60795_() {
			return isAir();
		}

		/** The stand-in's blocks hold no block entities. */
		public boolean m_155947_() {
			// Always false in this stub; in Minecraft this is true when the block implements
			// EntityBlock.
			return false;
		}

		public float getDestroySpeed(BlockGetter level, BlockPos pos) {
			return owner.properties().destroyTime;
		}

		public float m_60800_(BlockGetter level, BlockPos pos) {
			return getDestroySpeed(level, pos);
		}

		public boolean blocksMotion() {
			return owner.properties().hasCollision && !isAir();
		}

		public boolean m_280555_() {
			return blocksMotion();
		}

		public boolean canBeReplaced() {
			return owner.properties().replaceable || isAir();
		}

		public boolean m_247087_() {
			return canBeReplaced();
		}

		/**
		 * The fluid is read from the properties here, while in Minecraft the state asks its block,
		 * which gives the empty fluid unless its getFluidState is overridden.
		 */
		public FluidState getFluidState() {
			return owner.properties().fluid;
		}

		public FluidState m_60819_() {
			return getFluidState();
		}

		/** A full solid block has every face sturdy. */
		public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) {
			// This ignores the face, whereas Minecraft checks the collision shape on that face, so
			// a slab can be sturdy on one face only.
			return isSolidRender(level, pos);
		}

		public boolean isSolidRender(BlockGetter level, BlockPos pos) {
			return owner.properties().canOcclude && owner.properties().hasCollision && !isAir();
		}

		public boolean m_60804_(BlockGetter level, BlockPos pos) {
			return isSolidRender(level, pos);
		}

		@Override
		public String toString() {
			return "Block{" + owner + "}";
		}
	}
}
