// Stand-in for Minecraft's Enchantment (not the real class): an enchantment kind with its maximum level.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantment {
	private final int maxLevel;
	private final boolean curse;

	protected Enchantment(int maxLevel, boolean curse) {
		this.maxLevel = maxLevel;
		this.curse = curse;
	}

}
