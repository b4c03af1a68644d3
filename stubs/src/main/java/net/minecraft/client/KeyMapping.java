// Stand-in for Minecraft's KeyMapping (not the real class): a named key binding with down state and click count; the static
// click/set entry points are what a key press drives, as in the real game.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping implements Comparable<KeyMapping> {
	private static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private final String category;
	private InputConstants.Key key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this(name, InputConstants.Type.KEYSYM, keyCode, category);
	}

	public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
		this.name = name;
		this.key = type.getOrCreate(keyCode);
		this.category = category;
		synchronized (ALL) {
			ALL.put(name, this);
		}
	}

	private static List<KeyMapping> boundTo(InputConstants.Key key) {
		List<KeyMapping> bound = new ArrayList<>();
		synchronized (ALL) {
			for (KeyMapping mapping : ALL.values())
				if (mapping.key.equals(key))
					bound.add(mapping);
		}
		return bound;
	}

	/** A press of the key: every binding on it counts one click. */
	public static void click(InputConstants.Key key) {
		for (KeyMapping mapping : boundTo(key))
			++mapping.clickCount;
	}

	/** The key went down or up: every binding on it is told through setDown (SRG name, so overrides run). */
	public static void set(InputConstants.Key key, boolean down) {
		for (KeyMapping mapping : boundTo(key))
			mapping.m_7249_(down);
	}

	public boolean isDown() {
		return isDown;
	}

	public boolean m_90857_() {
		return isDown();
	}

	public InputConstants.Key getKey() {
		return key;
	}

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		--clickCount;
		return true;
	}

	public boolean m_90859_() {
		return consumeClick();
	}

	public void setDown(boolean down) {
		this.isDown = down;
	}

	/** SRG name the stand-ins call; forwards to the mapped one so an override under either name takes effect. */
	public void m_7249_(boolean down) {
		setDown(down);
	}

	public boolean matches(int keysym, int scancode) {
		if (keysym == InputConstants.UNKNOWN_KEY)
			return key.getType() == InputConstants.Type.SCANCODE && key.getValue() == scancode;
		return key.getType() == InputConstants.Type.KEYSYM && key.getValue() == keysym;
	}

	public boolean m_90832_(int keysym, int scancode) {
		return matches(keysym, scancode);
	}

	@Override
	public int compareTo(KeyMapping other) {
		// Sorts by raw strings here; Minecraft orders categories by their registration order and
		// names by translated text.
		int byCategory = category.compareTo(other.category);
		return byCategory != 0 ? byCategory : name.compareTo(other.name);
	}

	@Override
	public String toString() {
		return "KeyMapping[" + name + " " + key + "]";
	}
}
