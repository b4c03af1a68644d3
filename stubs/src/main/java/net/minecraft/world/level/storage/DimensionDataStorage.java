// Stand-in for Minecraft's DimensionDataStorage (not the real class): named saved data of a level, kept in memory; saveAll writes each dirty entry to a stored tag, so loading through computeIfAbsent reads it back (as after a restart).
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> stored = new HashMap<>();

	/** The data under a name: cached, else loaded from the stored tag with the loader, else made new and cached. */
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(Function<CompoundTag, T> loader, Supplier<T> factory, String name) {
		SavedData data = cache.get(name);
		if (data == null) {
			CompoundTag tag = stored.get(name);
			data = tag != null ? loader.apply(tag.copy()) : factory.get();
			cache.put(name, data);
		}
		return (T) data;
	}

	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> loader, Supplier<T> factory, String name) {
		return computeIfAbsent(loader, factory, name);
	}

	/** Writes every dirty entry to its stored tag and clears its dirty flag. */
	public void save() {
		for (Map.Entry<String, SavedData> e : cache.entrySet()) {
			if (e.getValue().isDirty()) {
				stored.put(e.getKey(), e.getValue().m_7176_(new CompoundTag()));
				e.getValue().setDirty(false);
			}
		}
	}

	/** Stand-in only: the stored tag of a name, or null. */
	@Nullable
	public CompoundTag storedTag(String name) {
		return stored.get(name);
	}
}
