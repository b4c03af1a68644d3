// Stand-in for Minecraft's Block (not the real class): a block kind with its properties and single default state.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
	private final BlockState defaultState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		this.defaultState = new BlockState(this);
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}

	public BlockState m_49966_() {
		return defaultBlockState();
	}

	/** Stand-in access to this block's properties (read by its states). */
	public BlockBehaviour.Properties properties() {
		return properties;
	}

	public float getExplosionResistance() {
		return properties.explosionResistanceValue();
	}

	/** The item with the same id as this block (air when there is none). */
	@Override
	public Item asItem() {
		// Matched by id here; in Minecraft redstone_wire gives redstone, whose id differs.
		ResourceLocation key = ForgeRegistries.BLOCKS.getKey(this);
		return key == null ? ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft", "air")) : ForgeRegistries.ITEMS.getValue(key);
	}

	@Override
	public String toString() {
		ResourceLocation key = ForgeRegistries.BLOCKS.getKey(this);
		return key == null ? "Block{?}" : "Block{" + key + "}";
	}
}
