// Stand-in for Mojang's Window (not the real class): only the GUI-scaled size screens and HUDs are laid out in.
package com.mojang.blaze3d.platform;

public final class Window {
	private int guiScaledWidth;
	private int guiScaledHeight;

	public Window(int guiScaledWidth, int guiScaledHeight) {
		this.guiScaledWidth = guiScaledWidth;
		this.guiScaledHeight = guiScaledHeight;
	}

	/**
	 * Fixed at construction here; the real window recomputes it when resized or rescaled.
	 */
	public int getGuiScaledWidth() {
		return guiScaledWidth;
	}

	public int getGuiScaledHeight() {
		return guiScaledHeight;
	}

}
