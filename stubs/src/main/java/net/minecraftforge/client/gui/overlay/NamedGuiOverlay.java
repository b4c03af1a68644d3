// Stand-in for Forge's NamedGuiOverlay (not the real class): a HUD overlay identified by id.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

/**
 * Forge's record also holds the overlay itself.
 */
public record NamedGuiOverlay(ResourceLocation id) {
}
