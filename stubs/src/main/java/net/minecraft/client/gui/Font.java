// Stand-in for Minecraft's Font (not the real class): measures text with fixed glyph widths (narrow punctuation, 6 for the rest).
package net.minecraft.client.gui;

public class Font {
	public int width(String text) {
		if (text == null)
			return 0;
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\u00a7' && i + 1 < text.length()) {
				i++;
				continue;
			}
			width += switch (c) {
				case 'i', '!', '.', ',', ':', ';', '|', '\'' -> 2;
				case 'l', '`' -> 3;
				case 't', 'I', '[', ']', ' ' -> 4;
				case 'f', 'k', '<', '>', '(', ')', '{', '}', '"', '*' -> 5;
				default -> 6;
			};
		}
		return width;
	}

	public int m_92895_(String text) {
		return width(text);
	}
}
