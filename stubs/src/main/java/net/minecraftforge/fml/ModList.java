// Stand-in for Forge's ModList (not the real class): the mod ids the stand-in host loaded.
package net.minecraftforge.fml;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Set<String> loaded = Collections.synchronizedSet(new LinkedHashSet<>());

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modId) {
		return loaded.contains(modId);
	}

	/** Stand-in only: the host records each mod it loads. */
	public void addLoaded(String modId) {
		loaded.add(modId);
	}
}
