// Stand-in for Minecraft's ServerAdvancementManager (not the real class): the server's advancements by id (the server adds those of the data packs on the classpath at start).
package net.minecraft.server;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	/** Stand-in host: adds an advancement, as a data pack does. */
	public void add(Advancement advancement) {
		advancements.put(advancement.getId(), advancement);
	}

	public Collection<Advancement> getAllAdvancements() {
		return Collections.unmodifiableCollection(advancements.values());
	}

	public Collection<Advancement> m_136028_() {
		return getAllAdvancements();
	}

	@Nullable
	public Advancement getAdvancement(ResourceLocation id) {
		return advancements.get(id);
	}

	@Nullable
	public Advancement m_136041_(ResourceLocation id) {
		return getAdvancement(id);
	}
}
