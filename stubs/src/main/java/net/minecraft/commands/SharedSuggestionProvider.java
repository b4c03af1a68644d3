// Stand-in for Minecraft's SharedSuggestionProvider (not the real interface): the permission check commands ask a source for.
package net.minecraft.commands;

public interface SharedSuggestionProvider {
	boolean hasPermission(int level);

	default boolean m_6761_(int level) {
		return hasPermission(level);
	}
}
