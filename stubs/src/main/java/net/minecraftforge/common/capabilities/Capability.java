// Stand-in for Forge's Capability (not the real class): a named capability that keeps one instance per holder, made by its factory.
package net.minecraftforge.common.capabilities;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

import net.minecraftforge.common.util.LazyOptional;

public class Capability<T> {
	private final String name;
	// Returns the instance for a holder, or null when this capability does not apply to it.
	private final Function<Object, ? extends T> factory;
	private final Map<Object, T> instances = new WeakHashMap<>();

	// Stand-in only: the real one is created by the CapabilityManager and attached by events.
	public Capability(String name, Function<Object, ? extends T> factory) {
		this.name = name;
		this.factory = factory;
	}

	/**
	 * Stand-in host hook (the contract's Entity.getCapability calls it): the instance kept for
	 * this holder, created once on first request; empty when the capability does not apply.
	 */
	public LazyOptional<T> getFor(Object holder) {
		if (holder == null)
			return LazyOptional.empty();
		T instance;
		synchronized (instances) {
			instance = instances.get(holder);
			if (instance == null) {
				instance = factory.apply(holder);
				if (instance == null)
					return LazyOptional.empty();
				instances.put(holder, instance);
			}
		}
		T found = instance;
		return LazyOptional.of(() -> found);
	}

	@Override
	public String toString() {
		return "Capability[" + name + "]";
	}
}
