// Stand-in for Minecraft's Registry (not the real interface): id <-> value lookup over a stand-in registry.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> key();

	ResourceLocation getKey(T value);

	default ResourceLocation m_7981_(T value) {
		return getKey(value);
	}

	T get(ResourceLocation id);

	boolean containsKey(ResourceLocation id);

	Set<ResourceLocation> keySet();
}
