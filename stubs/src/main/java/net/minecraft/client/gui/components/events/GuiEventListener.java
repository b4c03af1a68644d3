// Stand-in for Minecraft's GuiEventListener (not the real class): receives mouse and key input on a screen.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	default boolean mouseClicked(double mouseX, double mouseY, int button) {
		return false;
	}

	/** SRG name the stand-ins call; forwards to the mapped one. */
	default boolean m_6375_(double mouseX, double mouseY, int button) {
		return mouseClicked(mouseX, mouseY, button);
	}

	default boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	/** SRG name the stand-ins call; forwards to the mapped one. */
	default boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		return keyPressed(keyCode, scanCode, modifiers);
	}

	default void setFocused(boolean focused) {
	}

}
