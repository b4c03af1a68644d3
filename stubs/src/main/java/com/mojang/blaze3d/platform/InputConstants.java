// Stand-in for Mojang's InputConstants (not the real class): key types and key objects used by key bindings.
package com.mojang.blaze3d.platform;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class InputConstants {
	public static final int UNKNOWN_KEY = -1;

	public enum Type {
		KEYSYM("key.keyboard"),
		SCANCODE("scancode"),
		MOUSE("key.mouse");

		private final String defaultPrefix;
		private final Map<Integer, Key> map = new HashMap<>();

		Type(String defaultPrefix) {
			this.defaultPrefix = defaultPrefix;
		}

		public synchronized Key getOrCreate(int value) {
			// Names here are always prefix.number; Minecraft names key 65 key.keyboard.a and mouse
			// button 0 key.mouse.1.
			return map.computeIfAbsent(value, v -> new Key(defaultPrefix + "." + v, this, v));
		}
	}

	public static final class Key {
		private final String name;
		private final Type type;
		private final int value;

		Key(String name, Type type, int value) {
			this.name = name;
			this.type = type;
			this.value = value;
		}

		public Type getType() {
			return type;
		}

		public int getValue() {
			return value;
		}

		@Override
		public boolean equals(Object other) {
			return other instanceof Key key && key.type == type && key.value == value;
		}

		@Override
		public int hashCode() {
			return Objects.hash(type, value);
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
