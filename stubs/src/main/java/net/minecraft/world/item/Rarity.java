// Stand-in for Minecraft's Rarity (not the real enum): an item's rarity and its name colour.
package net.minecraft.world.item;

import net.minecraft.ChatFormatting;

public enum Rarity {
	COMMON(ChatFormatting.WHITE),
	UNCOMMON(ChatFormatting.YELLOW),
	RARE(ChatFormatting.AQUA),
	EPIC(ChatFormatting.LIGHT_PURPLE);

	public final ChatFormatting color;

	Rarity(ChatFormatting color) {
		this.color = color;
	}

}
