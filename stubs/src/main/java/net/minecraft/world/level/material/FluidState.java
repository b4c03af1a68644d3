// Stand-in for Minecraft's FluidState (not the real class): the fluid in a block space (empty, or water source).
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public class FluidState {
	public static final FluidState EMPTY = new FluidState(Fluids.EMPTY, false);
	public static final FluidState WATER_SOURCE = new FluidState(Fluids.WATER, true);
	private final Fluid fluid;
	private final boolean source;

	public FluidState(Fluid fluid, boolean source) {
		this.fluid = fluid;
		this.source = source;
	}

	public boolean isEmpty() {
		return fluid == Fluids.EMPTY;
	}

	public boolean isSource() {
		return source;
	}

	public boolean m_76170_() {
		return isSource();
	}

	public boolean is(TagKey<Fluid> tag) {
		return tag.contains(fluid);
	}

	public boolean m_205070_(TagKey<Fluid> tag) {
		return is(tag);
	}

	public boolean is(Fluid other) {
		return fluid == other;
	}
}
