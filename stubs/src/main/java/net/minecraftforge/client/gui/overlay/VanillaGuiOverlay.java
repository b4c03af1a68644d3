// Stand-in for Forge's VanillaGuiOverlay (not the real class): the vanilla HUD overlays, by id.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
	/**
	 * Only the hotbar here; Forge lists them all.
	 */
	HOTBAR("hotbar");


	private final ResourceLocation id;
	private final NamedGuiOverlay type;

	VanillaGuiOverlay(String id) {
		this.id = new ResourceLocation("minecraft", id);
		this.type = new NamedGuiOverlay(this.id);
	}

	public ResourceLocation id() {
		return id;
	}

	public NamedGuiOverlay type() {
		return type;
	}
}
