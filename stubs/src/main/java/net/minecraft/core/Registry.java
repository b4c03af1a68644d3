// Stand-in for Minecraft's Registry (not the real interface): id <-> value lookup over a stand-in registry.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	ResourceLocation getKey(T value);

	default ResourceLocation m_7981_(T value) {
		return getKey(value);
	}

	boolean containsKey(ResourceLocation id);

}
