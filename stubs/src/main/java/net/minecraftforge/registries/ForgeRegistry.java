// Stand-in for Forge's ForgeRegistry (not the real class): a working registry holding entries by id, also serving as the vanilla Registry view.
package net.minecraftforge.registries;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
	private final ResourceKey<Registry<V>> key;
	private final ResourceLocation defaultKey;
	private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

	ForgeRegistry(ResourceKey<Registry<V>> key, ResourceLocation defaultKey) {
		this.key = key;
		this.defaultKey = defaultKey;
	}

	@Override
	public ResourceKey<Registry<V>> getRegistryKey() {
		return key;
	}

	/**
	 * Forge refuses to register into a locked registry; this stub never locks, so register works
	 * at any time.
	 */
	@Override
	public synchronized void register(ResourceLocation id, V value) {
		if (id == null || value == null)
			throw new IllegalArgumentException("Null id or value registering into " + key.location());
		V old = byId.get(id);
		if (old != null && old != value)
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
		if (byValue.containsKey(value) && !byValue.get(value).equals(id))
			throw new IllegalStateException("Value registered twice in " + key.location() + ": " + byValue.get(value) + " and " + id);
		byId.put(id, value);
		byValue.put(value, id);
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	@Override
	public boolean containsValue(V value) {
		return byValue.containsKey(value);
	}

	/** The entry for the id; for a registry with a default (items, blocks: minecraft:air; entity types: minecraft:pig) that default when unknown, else null. */
	@Override
	public V getValue(ResourceLocation id) {
		V value = id == null ? null : byId.get(id);
		if (value == null && defaultKey != null)
			value = byId.get(defaultKey);
		return value;
	}

	/** The id of the entry; for a registry with a default that default id when unregistered, else null. */
	@Override
	public ResourceLocation getKey(V value) {
		ResourceLocation id = value == null ? null : byValue.get(value);
		return id == null ? defaultKey : id;
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(new LinkedHashSet<>(byId.keySet()));
	}

	@Override
	public Collection<V> getValues() {
		return Collections.unmodifiableList(new ArrayList<>(byId.values()));
	}

	@Override
	public Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
		Set<Map.Entry<ResourceKey<V>, V>> out = new LinkedHashSet<>();
		for (Map.Entry<ResourceLocation, V> e : byId.entrySet())
			out.add(new AbstractMap.SimpleImmutableEntry<>(ResourceKey.create(key, e.getKey()), e.getValue()));
		return Collections.unmodifiableSet(out);
	}

	@Override
	public Iterator<V> iterator() {
		List<V> values = new ArrayList<>(byId.values());
		return values.iterator();
	}

	@Override
	public String toString() {
		return "ForgeRegistry[" + key.location() + ", " + byId.size() + " entries]";
	}
}
