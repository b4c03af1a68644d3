// Stand-in for Minecraft's FluidTags (not the real class): fluid tag keys (members are put in by the fluid stand-ins).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public final class FluidTags {
	public static final TagKey<Fluid> WATER = create("water");
	public static final TagKey<Fluid> f_13131_ = WATER;
	public static final TagKey<Fluid> LAVA = create("lava");

	private FluidTags() {
	}

	private static TagKey<Fluid> create(String name) {
		return TagKey.create(Registries.FLUID, new ResourceLocation("minecraft", name));
	}
}
