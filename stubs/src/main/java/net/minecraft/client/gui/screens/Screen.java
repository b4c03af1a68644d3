// Stand-in for Minecraft's Screen (not the real class): a GUI screen with title, size, font, widgets; init is run by
// Minecraft.setScreen, Escape closes it, render draws its renderables.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.AbstractContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen extends AbstractContainerEventHandler implements Renderable {
	protected final Component title;
	private final List<GuiEventListener> children = new ArrayList<>();
	public final List<Renderable> renderables = new ArrayList<>();
	// Each field below and its SRG twin are set together in init(Minecraft, int, int).
	protected Minecraft minecraft;
	protected Minecraft f_96541_;
	protected Font font;
	protected Font f_96547_;
	public int width;
	public int f_96543_;
	public int height;
	public int f_96544_;

	protected Screen(Component title) {
		this.title = title;
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = this.f_96541_ = minecraft;
		this.font = this.f_96547_ = minecraft.font;
		this.width = this.f_96543_ = width;
		this.height = this.f_96544_ = height;
		clearWidgets();
		setFocused(null);
		m_7856_();
	}

	/** Mapped name; screens add their widgets here. */
	protected void init() {
	}

	/** SRG name the stand-ins call; forwards to the mapped one. */
	protected void m_7856_() {
		init();
	}

	protected void clearWidgets() {
		renderables.clear();
		children.clear();
	}

	@Override
	public List<? extends GuiEventListener> children() {
		return children;
	}

	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		for (Renderable renderable : renderables)
			renderable.m_88315_(graphics, mouseX, mouseY, partialTick);
	}

	public void renderBackground(GuiGraphics graphics) {
		if (minecraft != null && minecraft.level != null)
			graphics.fillGradient(0, 0, width, height, 0xC0101010, 0xD0101010);
		else
			graphics.fill(0, 0, width, height, 0xFF000000);
	}

	public void m_280273_(GuiGraphics graphics) {
		renderBackground(graphics);
	}

	public boolean shouldCloseOnEsc() {
		return true;
	}

	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256 && shouldCloseOnEsc()) {
			m_7379_();
			return true;
		}
		return super.keyPressed(keyCode, scanCode, modifiers);
	}

	public void onClose() {
		minecraft.setScreen(null);
	}

	/** SRG name the stand-ins call; forwards to the mapped one. */
	public void m_7379_() {
		onClose();
	}

	public boolean isPauseScreen() {
		return true;
	}

	/** SRG name the stand-ins call; forwards to the mapped one. */
	public boolean m_7043_() {
		return isPauseScreen();
	}

	public void removed() {
	}
}
