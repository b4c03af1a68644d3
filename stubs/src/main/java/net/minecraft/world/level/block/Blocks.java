// Stand-in for Minecraft's Blocks (not the real class): the vanilla blocks the program names (with SRG twins), registered under minecraft: ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only these vanilla blocks exist, each with a single state, and the class registers them into
 * Forge's block registry when it loads. Their strengths match vanilla, but other properties are
 * left out: sea lantern, shroomlight and magma give no light, packed ice keeps normal friction,
 * and snow and vine have no layers or faces.
 */
public class Blocks {
	public static final Block AIR = register("air", new Block(Properties.of().noCollission().replaceable().air()));
	public static final Block f_50016_ = AIR;
	public static final Block STONE = register("stone", new Block(Properties.of().strength(1.5F, 6.0F)));
	public static final Block BEDROCK = register("bedrock", new Block(Properties.of().strength(-1.0F, 3600000.0F)));
	public static final Block WATER = register("water", new Block(Properties.of().noCollission().replaceable().strength(100.0F).liquid(FluidState.WATER_SOURCE)));
	public static final Block BLACKSTONE = register("blackstone", new Block(Properties.of().strength(1.5F, 6.0F)));
	public static final Block f_50730_ = BLACKSTONE;
	public static final Block BLUE_STAINED_GLASS = register("blue_stained_glass", new Block(Properties.of().strength(0.3F).noOcclusion()));
	public static final Block f_50211_ = BLUE_STAINED_GLASS;
	public static final Block CRYING_OBSIDIAN = register("crying_obsidian", new Block(Properties.of().strength(50.0F, 1200.0F)));
	public static final Block f_50723_ = CRYING_OBSIDIAN;
	public static final Block DEEPSLATE_TILES = register("deepslate_tiles", new Block(Properties.of().strength(3.5F, 6.0F)));
	public static final Block f_152559_ = DEEPSLATE_TILES;
	public static final Block IRON_BARS = register("iron_bars", new Block(Properties.of().strength(5.0F, 6.0F).noOcclusion()));
	public static final Block f_50183_ = IRON_BARS;
	public static final Block LIGHT_BLUE_GLAZED_TERRACOTTA = register("light_blue_glazed_terracotta", new Block(Properties.of().strength(1.4F)));
	public static final Block f_50529_ = LIGHT_BLUE_GLAZED_TERRACOTTA;
	public static final Block MAGMA_BLOCK = register("magma_block", new Block(Properties.of().strength(0.5F)));
	public static final Block f_50450_ = MAGMA_BLOCK;
	public static final Block PACKED_ICE = register("packed_ice", new Block(Properties.of().strength(0.5F)));
	public static final Block f_50354_ = PACKED_ICE;
	public static final Block POLISHED_BLACKSTONE = register("polished_blackstone", new Block(Properties.of().strength(2.0F, 6.0F)));
	public static final Block f_50734_ = POLISHED_BLACKSTONE;
	public static final Block RED_STAINED_GLASS = register("red_stained_glass", new Block(Properties.of().strength(0.3F).noOcclusion()));
	public static final Block f_50214_ = RED_STAINED_GLASS;
	public static final Block SEA_LANTERN = register("sea_lantern", new Block(Properties.of().strength(0.3F)));
	public static final Block f_50386_ = SEA_LANTERN;
	public static final Block SHROOMLIGHT = register("shroomlight", new Block(Properties.of().strength(1.0F)));
	public static final Block f_50701_ = SHROOMLIGHT;
	public static final Block SNOW = register("snow", new Block(Properties.of().strength(0.1F).noCollission().replaceable()));
	public static final Block f_50125_ = SNOW;
	public static final Block TINTED_GLASS = register("tinted_glass", new Block(Properties.of().strength(0.3F).noOcclusion()));
	public static final Block f_152498_ = TINTED_GLASS;
	public static final Block VINE = register("vine", new Block(Properties.of().strength(0.2F).noCollission().replaceable()));
	public static final Block f_50191_ = VINE;

	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
		return block;
	}
}
