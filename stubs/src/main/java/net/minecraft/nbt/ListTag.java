// Stand-in for Minecraft's ListTag (not the real class): an ordered list of tags of one type.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();
	private byte type = TAG_END;

	public ListTag() {
	}

	@Override
	public byte getId() {
		return TAG_LIST;
	}

	public int getElementType() {
		return type;
	}

	@Override
	public Tag get(int index) {
		return list.get(index);
	}

	@Override
	public int size() {
		return list.size();
	}

	private void accept(Tag tag) {
		if (tag == null)
			throw new IllegalArgumentException("null tag in ListTag");
		if (type == TAG_END || list.isEmpty())
			type = tag.getId();
		else if (tag.getId() != type)
			throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId() + " to list of " + type);
	}

	@Override
	public Tag set(int index, Tag tag) {
		accept(tag);
		return list.set(index, tag);
	}

	@Override
	public void add(int index, Tag tag) {
		accept(tag);
		list.add(index, tag);
	}

	@Override
	public Tag remove(int index) {
		Tag removed = list.remove(index);
		if (list.isEmpty())
			type = TAG_END;
		return removed;
	}

	public CompoundTag getCompound(int index) {
		if (index >= 0 && index < list.size() && list.get(index) instanceof CompoundTag c)
			return c;
		return new CompoundTag();
	}

	public CompoundTag m_128728_(int index) {
		return getCompound(index);
	}

	/**
	 * Gives an empty string for a tag that is not a string, unlike Minecraft, which returns that
	 * tag's text form.
	 */
	public String getString(int index) {
		if (index >= 0 && index < list.size() && list.get(index) instanceof ValueTag v && v.value instanceof String str)
			return str;
		return "";
	}

	@Override
	public ListTag copy() {
		ListTag copy = new ListTag();
		for (Tag t : list)
			copy.add(t.copy());
		return copy;
	}

	@Override
	public String toString() {
		// Joins elements with ", " as Java lists do, while Minecraft's text form uses a bare
		// comma.
		return list.toString();
	}
}
