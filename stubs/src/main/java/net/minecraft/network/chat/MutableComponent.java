// Stand-in for Minecraft's MutableComponent (not the real class): literal or translatable text with a style and appended siblings.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;

	MutableComponent(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	private String ownText() {
		if (key == null)
			return text;
		if (args.length == 0)
			return key;
		// Puts each argument after the key, separated by spaces, whereas Minecraft fills the
		// arguments into the translated text's placeholders.
		StringBuilder sb = new StringBuilder(key);
		for (Object a : args)
			sb.append(' ').append(a instanceof Component c ? c.getString() : String.valueOf(a));
		return sb.toString();
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder(ownText());
		for (Component c : siblings)
			sb.append(c.getString());
		return sb.toString();
	}

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent withStyle(ChatFormatting format) {
		this.style = style.applyFormat(format);
		return this;
	}

	public MutableComponent m_130940_(ChatFormatting format) {
		return withStyle(format);
	}

	public MutableComponent withStyle(ChatFormatting... formats) {
		for (ChatFormatting f : formats)
			this.style = style.applyFormat(f);
		return this;
	}

	public MutableComponent m_130944_(ChatFormatting... formats) {
		return withStyle(formats);
	}

	@Override
	public MutableComponent copy() {
		MutableComponent c = new MutableComponent(text, key, args);
		c.style = style;
		for (Component s : siblings)
			c.siblings.add(s.copy());
		return c;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof MutableComponent m))
			return false;
		return java.util.Objects.equals(text, m.text) && java.util.Objects.equals(key, m.key) && java.util.Arrays.equals(args, m.args)
				&& style.equals(m.style) && siblings.equals(m.siblings);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(text, key, style, siblings);
	}

	/**
	 * Returns the plain text, unlike Minecraft, whose toString gives a debug form of contents,
	 * style and siblings.
	 */
	@Override
	public String toString() {
		return getString();
	}
}
