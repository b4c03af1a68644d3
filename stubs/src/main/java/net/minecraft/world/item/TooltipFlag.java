// Stand-in for Minecraft's TooltipFlag (not the real interface): whether a tooltip is shown in advanced mode.
package net.minecraft.world.item;

public interface TooltipFlag {
	TooltipFlag NORMAL = new Default(false, false);
	TooltipFlag ADVANCED = new Default(true, false);

	record Default(boolean advanced, boolean creative) implements TooltipFlag {
	}
}
