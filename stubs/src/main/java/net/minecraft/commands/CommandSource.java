// Stand-in for Minecraft's CommandSource (not the real interface): where command feedback goes (a player, the server console).
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

@FunctionalInterface
public interface CommandSource {
	/** A source that drops every message. */
	CommandSource NULL = message -> {
	};

	void sendSystemMessage(Component message);

	default void m_213846_(Component message) {
		sendSystemMessage(message);
	}

	default boolean acceptsSuccess() {
		return true;
	}

	default boolean acceptsFailure() {
		return true;
	}
}
