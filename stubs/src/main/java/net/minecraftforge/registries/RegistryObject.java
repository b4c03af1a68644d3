// Stand-in for Forge's RegistryObject (not the real class): a reference to a registry entry, resolved after its RegisterEvent.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
	private static final Map<ResourceKey<?>, List<RegistryObject<?>>> BY_REGISTRY = new ConcurrentHashMap<>();

	private final ResourceLocation name;
	private final ResourceKey<? extends Registry<?>> registryKey;
	private final ResourceKey<T> key;
	private T value;

	@SuppressWarnings("unchecked")
	private RegistryObject(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey) {
		this.name = name;
		this.registryKey = registryKey;
		this.key = ResourceKey.create((ResourceKey<? extends Registry<T>>) (ResourceKey<?>) registryKey, name);
		BY_REGISTRY.computeIfAbsent(registryKey, k -> new ArrayList<>()).add(this);
		updateReference();
	}

	public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, ResourceKey<? extends Registry<T>> registryKey, String modid) {
		return new RegistryObject<>(name, registryKey);
	}

	static void resolveAll(ResourceKey<?> registryKey) {
		List<RegistryObject<?>> list = BY_REGISTRY.get(registryKey);
		if (list != null)
			for (RegistryObject<?> o : new ArrayList<>(list))
				o.updateReference();
	}

	@SuppressWarnings("unchecked")
	public void updateReference() {
		ForgeRegistry<Object> registry = ForgeRegistries.registry((ResourceKey<? extends Registry<Object>>) (ResourceKey<?>) registryKey);
		if (registry != null && registry.containsKey(name))
			this.value = (T) registry.getValue(name);
	}

	@Override
	public T get() {
		T v = value;
		if (v == null)
			throw new NullPointerException("Registry Object not present: " + name);
		return v;
	}

	public ResourceLocation getId() {
		return name;
	}

	public ResourceKey<T> getKey() {
		return key;
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof RegistryObject<?> r && r.name.equals(name) && r.registryKey.equals(registryKey));
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public String toString() {
		return "RegistryObject[" + name + "]";
	}
}
