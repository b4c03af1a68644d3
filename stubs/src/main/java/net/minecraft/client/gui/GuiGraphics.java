// Stand-in for Minecraft's GuiGraphics (not the real class): a pose stack plus a text record of every draw call
// (fills, strings, blits), so a HUD's or screen's output can be read back.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final Minecraft minecraft;
	private final PoseStack pose = new PoseStack();
	private final List<String> drawn = new ArrayList<>();

	public GuiGraphics(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** Stand-in: every draw call so far, one line each, e.g. {@code fill 0,0,10,10 #aa05050a} or {@code text "Page 1 / 1" 100,20 #a8a8b8}. */
	public List<String> drawn() {
		return Collections.unmodifiableList(drawn);
	}

	/** Stand-in: only the strings drawn so far, in order. */
	public List<String> drawnText() {
		List<String> texts = new ArrayList<>();
		for (String line : drawn)
			if (line.startsWith("text \""))
				texts.add(line.substring(6, line.indexOf('"', 6)));
		return texts;
	}

	public int guiWidth() {
		return minecraft.getWindow().getGuiScaledWidth();
	}

	public int m_280182_() {
		return guiWidth();
	}

	public PoseStack pose() {
		return pose;
	}

	public PoseStack m_280168_() {
		return pose();
	}

	public void fill(int minX, int minY, int maxX, int maxY, int color) {
		drawn.add("fill " + minX + "," + minY + "," + maxX + "," + maxY + " #" + Integer.toHexString(color));
	}

	public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {
		fill(minX, minY, maxX, maxY, color);
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		drawn.add("text \"" + text + "\" " + x + "," + y + " #" + Integer.toHexString(color) + (dropShadow ? " shadow" : ""));
		return x + font.width(text) + (dropShadow ? 1 : 0);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text, x, y, color, dropShadow);
	}

	public void drawCenteredString(Font font, String text, int x, int y, int color) {
		drawString(font, text, x - font.width(text) / 2, y, color, true);
	}

	public void m_280137_(Font font, String text, int x, int y, int color) {
		drawCenteredString(font, text, x, y, color);
	}

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth,
			int textureHeight) {
		drawn.add("blit " + texture + " " + x + "," + y + " " + width + "x" + height + " uv " + u + "," + v + " of "
				+ textureWidth + "x" + textureHeight);
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth,
			int textureHeight) {
		blit(texture, x, y, u, v, width, height, textureWidth, textureHeight);
	}

	public void fillGradient(int minX, int minY, int maxX, int maxY, int colorFrom, int colorTo) {
		drawn.add("gradient " + minX + "," + minY + "," + maxX + "," + maxY + " #" + Integer.toHexString(colorFrom) + " to #"
				+ Integer.toHexString(colorTo));
	}
}
