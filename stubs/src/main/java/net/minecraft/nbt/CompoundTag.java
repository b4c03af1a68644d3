// Stand-in for Minecraft's CompoundTag (not the real class): a map of named tags that stores and reads back every value type the mod uses.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps entries in a LinkedHashMap, so keys iterate in insertion order, whereas Minecraft's
 * CompoundTag uses a HashMap with no set order; getAllKeys, copy, merge and toString all follow
 * that order here.
 */
public class CompoundTag implements Tag {
	private final Map<String, Tag> tags;

	public CompoundTag() {
		this.tags = new LinkedHashMap<>();
	}

	@Override
	public byte getId() {
		return TAG_COMPOUND;
	}

	public Set<String> getAllKeys() {
		return tags.keySet();
	}

	public Tag get(String key) {
		return tags.get(key);
	}

	public byte getTagType(String key) {
		Tag t = tags.get(key);
		return t == null ? TAG_END : t.getId();
	}

	// --- put ---

	public Tag put(String key, Tag tag) {
		if (tag == null)
			throw new NullPointerException("Invalid null NBT value with key " + key);
		return tags.put(key, tag);
	}

	public Tag m_128365_(String key, Tag tag) {
		return put(key, tag);
	}

	public void putByte(String key, byte value) {
		tags.put(key, new ValueTag(TAG_BYTE, value));
	}

	public void putInt(String key, int value) {
		tags.put(key, new ValueTag(TAG_INT, value));
	}

	public void m_128405_(String key, int value) {
		putInt(key, value);
	}

	public void putLong(String key, long value) {
		tags.put(key, new ValueTag(TAG_LONG, value));
	}

	public void m_128356_(String key, long value) {
		putLong(key, value);
	}

	public void putFloat(String key, float value) {
		tags.put(key, new ValueTag(TAG_FLOAT, value));
	}

	public void m_128350_(String key, float value) {
		putFloat(key, value);
	}

	public void putDouble(String key, double value) {
		tags.put(key, new ValueTag(TAG_DOUBLE, value));
	}

	public void m_128347_(String key, double value) {
		putDouble(key, value);
	}

	public void putString(String key, String value) {
		if (value == null)
			throw new NullPointerException("Invalid null NBT value with key " + key);
		tags.put(key, new ValueTag(TAG_STRING, value));
	}

	public void m_128359_(String key, String value) {
		putString(key, value);
	}

	public void putBoolean(String key, boolean value) {
		putByte(key, (byte) (value ? 1 : 0));
	}

	public void m_128379_(String key, boolean value) {
		putBoolean(key, value);
	}

	public void putUUID(String key, UUID value) {
		long most = value.getMostSignificantBits();
		long least = value.getLeastSignificantBits();
		int[] ints = { (int) (most >> 32), (int) most, (int) (least >> 32), (int) least };
		tags.put(key, new ValueTag(TAG_INT_ARRAY, ints));
	}

	public void m_128362_(String key, UUID value) {
		putUUID(key, value);
	}

	// --- contains / remove ---

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public boolean m_128441_(String key) {
		return contains(key);
	}

	public boolean contains(String key, int type) {
		byte id = getTagType(key);
		if (id == type)
			return true;
		if (type == TAG_ANY_NUMERIC)
			return id >= TAG_BYTE && id <= TAG_DOUBLE;
		return false;
	}

	public boolean m_128425_(String key, int type) {
		return contains(key, type);
	}

	public boolean hasUUID(String key) {
		return tags.get(key) instanceof ValueTag v && v.value instanceof int[] ints && ints.length == 4;
	}

	public boolean m_128403_(String key) {
		return hasUUID(key);
	}

	public void remove(String key) {
		tags.remove(key);
	}

	public void m_128473_(String key) {
		remove(key);
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	public boolean m_128456_() {
		return isEmpty();
	}

	// --- get ---

	private Number number(String key) {
		return tags.get(key) instanceof ValueTag v ? v.number() : 0;
	}

	public byte getByte(String key) {
		return number(key).byteValue();
	}

	public int getInt(String key) {
		return number(key).intValue();
	}

	public int m_128451_(String key) {
		return getInt(key);
	}

	public long getLong(String key) {
		return number(key).longValue();
	}

	public long m_128454_(String key) {
		return getLong(key);
	}

	public float getFloat(String key) {
		return number(key).floatValue();
	}

	public float m_128457_(String key) {
		return getFloat(key);
	}

	public double getDouble(String key) {
		return number(key).doubleValue();
	}

	public double m_128459_(String key) {
		return getDouble(key);
	}

	public boolean getBoolean(String key) {
		return getByte(key) != 0;
	}

	public boolean m_128471_(String key) {
		return getBoolean(key);
	}

	public String getString(String key) {
		return tags.get(key) instanceof ValueTag v && v.value instanceof String s ? s : "";
	}

	public String m_128461_(String key) {
		return getString(key);
	}

	public UUID getUUID(String key) {
		if (!(tags.get(key) instanceof ValueTag v && v.value instanceof int[] i && i.length == 4))
			throw new IllegalArgumentException("Expected UUID-Tag to be of length 4 for key " + key);
		long most = ((long) i[0] << 32) | (i[1] & 0xFFFFFFFFL);
		long least = ((long) i[2] << 32) | (i[3] & 0xFFFFFFFFL);
		return new UUID(most, least);
	}

	public UUID m_128342_(String key) {
		return getUUID(key);
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public CompoundTag m_128469_(String key) {
		return getCompound(key);
	}

	public ListTag getList(String key, int type) {
		if (tags.get(key) instanceof ListTag list && (list.isEmpty() || list.getElementType() == type))
			return list;
		return new ListTag();
	}

	public ListTag m_128437_(String key, int type) {
		return getList(key, type);
	}

	// --- copy / merge ---

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		for (Map.Entry<String, Tag> e : tags.entrySet())
			copy.tags.put(e.getKey(), e.getValue().copy());
		return copy;
	}

	@Override
	public CompoundTag m_6426_() {
		return copy();
	}

	public CompoundTag merge(CompoundTag other) {
		for (Map.Entry<String, Tag> e : other.tags.entrySet()) {
			Tag value = e.getValue();
			if (value instanceof CompoundTag c && tags.get(e.getKey()) instanceof CompoundTag mine)
				mine.merge(c);
			else
				tags.put(e.getKey(), value.copy());
		}
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof CompoundTag other && tags.equals(other.tags));
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		// Writes every key as it stands, with no quoting, while Minecraft's text form quotes keys
		// that hold characters outside its plain set.
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			if (sb.length() > 1)
				sb.append(',');
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
