// Stand-in for Minecraft's EntitySelector (not the real class): a parsed player target (@s, @p, @r, a name or a UUID) resolved against the server.
package net.minecraft.commands.arguments.selector;

import java.util.List;
import java.util.UUID;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntitySelector {
	public static final SimpleCommandExceptionType NO_PLAYERS_FOUND = new SimpleCommandExceptionType(new LiteralMessage("No player was found"));

	private final String selector;

	/** Stand-in only: the text as typed ("@s", "@p", "@r", a player name or a UUID). */
	public EntitySelector(String selector) {
		this.selector = selector;
	}

	public ServerPlayer findSinglePlayer(CommandSourceStack source) throws CommandSyntaxException {
		List<ServerPlayer> players = source.getServer().m_6846_().m_11314_();
		ServerPlayer found = null;
		switch (selector) {
		case "@s":
			found = source.getPlayer();
			break;
		case "@p":
			double best = Double.MAX_VALUE;
			for (ServerPlayer player : players) {
				double distance = source.getPosition() == null ? 0 : player.m_20238_(source.getPosition());
				if (distance < best) {
					best = distance;
					found = player;
				}
			}
			break;
		case "@r":
			if (!players.isEmpty()) {
				found = players.get((int) (Math.random() * players.size()));
			}
			break;
		default:
			found = source.getServer().m_6846_().m_11255_(selector);
			if (found == null) {
				try {
					found = source.getServer().m_6846_().m_11259_(UUID.fromString(selector));
				} catch (IllegalArgumentException notUuid) {
					found = null;
				}
			}
		}
		if (found == null) {
			throw NO_PLAYERS_FOUND.create();
		}
		return found;
	}

	@Override
	public String toString() {
		return "EntitySelector[" + selector + "]";
	}
}
