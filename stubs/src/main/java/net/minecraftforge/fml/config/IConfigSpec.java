// Stand-in for Forge's IConfigSpec (not the real interface): a config spec the host can fill from key/value pairs.
package net.minecraftforge.fml.config;

import java.util.Map;

public interface IConfigSpec<T extends IConfigSpec<T>> {
	/** Stand-in only: sets the values named by dotted paths ("section.key"); others keep their defaults. */
	void load(Map<String, ?> values);
}
