// Stand-in for Forge's MissingMappingsEvent (not the real class): ids saved in a world that no registry entry matches, each one remappable.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class MissingMappingsEvent extends Event {
	private final ResourceKey<? extends Registry<?>> registryKey;
	private final List<Mapping<?>> mappings = new ArrayList<>();

	/** Stand-in constructor: the registry and the ids found missing in it. */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public MissingMappingsEvent(ResourceKey<? extends Registry<?>> registryKey, Collection<ResourceLocation> missingIds) {
		this.registryKey = registryKey;
		for (ResourceLocation id : missingIds)
			mappings.add(new Mapping(registryKey, id));
	}

	/** The missing mappings of that registry whose id is in the given namespace. */
	@SuppressWarnings("unchecked")
	public <T> List<Mapping<T>> getMappings(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
		List<Mapping<T>> out = new ArrayList<>();
		if (!this.registryKey.equals(registryKey))
			return out;
		for (Mapping<?> m : mappings)
			if (m.getKey().getNamespace().equals(namespace))
				out.add((Mapping<T>) m);
		return out;
	}

	public enum Action {
		DEFAULT,
		IGNORE,
		WARN,
		FAIL,
		REMAP
	}

	public static class Mapping<T> {
		private final ResourceKey<? extends Registry<?>> registryKey;
		private final ResourceLocation key;
		private Action action = Action.DEFAULT;
		private T target;

		public Mapping(ResourceKey<? extends Registry<?>> registryKey, ResourceLocation key) {
			this.registryKey = registryKey;
			this.key = key;
		}

		public ResourceLocation getKey() {
			return key;
		}

		public void remap(T target) {
			if (target == null)
				throw new IllegalArgumentException("Cannot remap " + key + " to null");
			this.action = Action.REMAP;
			this.target = target;
		}

		public Action getAction() {
			return action;
		}

		/** The entry this mapping was remapped to, or null. */
		public T getTarget() {
			return target;
		}
	}
}
