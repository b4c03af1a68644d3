// Stand-in for Minecraft's Fluids (not the real class): the empty fluid and water, registered under minecraft: ids; water is in the water tag.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
	public static final Fluid EMPTY = register("empty", new Fluid("empty"));
	public static final Fluid WATER = register("water", new Fluid("water"));

	static {
		// Minecraft fills this tag from data packs instead.
		FluidTags.WATER.add(WATER);
	}

	private static Fluid register(String id, Fluid fluid) {
		ForgeRegistries.FLUIDS.register(new ResourceLocation("minecraft", id), fluid);
		return fluid;
	}
}
