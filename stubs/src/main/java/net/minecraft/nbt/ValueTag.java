// Stand-in helper for Minecraft's value tags (not a real class): one number, string or int array held in an NBT tree.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.Objects;

final class ValueTag implements Tag {
	final byte id;
	final Object value;

	ValueTag(int id, Object value) {
		this.id = (byte) id;
		this.value = value;
	}

	@Override
	public byte getId() {
		return id;
	}

	Number number() {
		return value instanceof Number n ? n : 0;
	}

	@Override
	public Tag copy() {
		if (value instanceof int[] ints)
			return new ValueTag(id, ints.clone());
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof ValueTag other) || other.id != id)
			return false;
		if (value instanceof int[] a && other.value instanceof int[] b)
			return Arrays.equals(a, b);
		return Objects.equals(value, other.value);
	}

	@Override
	public int hashCode() {
		return value instanceof int[] a ? Arrays.hashCode(a) : Objects.hashCode(value);
	}

	@Override
	public String toString() {
		// Prints int arrays as [1, 2] and strings quoted without escaping; Minecraft writes
		// [I;1,2] and escapes quotes.
		if (value instanceof int[] a)
			return Arrays.toString(a);
		if (value instanceof String s)
			return "\"" + s + "\"";
		return switch (id) {
			case TAG_BYTE -> value + "b";
			case TAG_LONG -> value + "L";
			case TAG_FLOAT -> value + "f";
			case TAG_DOUBLE -> value + "d";
			default -> String.valueOf(value);
		};
	}

}
