// Stand-in for Minecraft's SavedData (not the real class): data kept by a level's data storage, with a dirty flag.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	private boolean dirty;

	/** Writes the data into the tag; subclasses override this or {@link #m_7176_}. */
	public CompoundTag save(CompoundTag tag) {
		// Abstract in Minecraft; here the tag comes back unchanged.
		return tag;
	}

	/** Called by the data storage; runs {@link #save} so an override under either name counts. */
	public CompoundTag m_7176_(CompoundTag tag) {
		return save(tag);
	}

	public void setDirty() {
		setDirty(true);
	}

	public void m_77762_() {
		setDirty();
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public boolean isDirty() {
		return dirty;
	}
}
