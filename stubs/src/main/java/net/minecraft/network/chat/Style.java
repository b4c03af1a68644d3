// Stand-in for Minecraft's Style (not the real class): colour and bold/italic/... flags of a component.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

public final class Style {
	public static final Style EMPTY = new Style(null, EnumSet.noneOf(ChatFormatting.class));

	private final ChatFormatting color;
	private final Set<ChatFormatting> formats;

	private Style(ChatFormatting color, Set<ChatFormatting> formats) {
		this.color = color;
		this.formats = formats;
	}

	public Style applyFormat(ChatFormatting format) {
		if (format == ChatFormatting.RESET)
			return EMPTY;
		if (format.isColor())
			return new Style(format, formats);
		Set<ChatFormatting> next = formats.isEmpty() ? EnumSet.noneOf(ChatFormatting.class) : EnumSet.copyOf(formats);
		next.add(format);
		return new Style(color, next);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof Style s && s.color == color && s.formats.equals(formats));
	}

	@Override
	public int hashCode() {
		return 31 * (color == null ? 0 : color.hashCode()) + formats.hashCode();
	}

	@Override
	public String toString() {
		return "Style{color=" + color + ", formats=" + formats + "}";
	}
}
