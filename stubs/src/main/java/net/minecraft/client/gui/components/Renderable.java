// Stand-in for Minecraft's Renderable (not the real class): something drawn on a screen.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public interface Renderable {
	void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

	/** SRG name the stand-ins call; forwards to the mapped one. */
	default void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		render(graphics, mouseX, mouseY, partialTick);
	}
}
