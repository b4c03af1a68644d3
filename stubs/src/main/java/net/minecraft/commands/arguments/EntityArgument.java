// Stand-in for Minecraft's EntityArgument (not the real class): a command argument naming one player.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<EntitySelector> {
	/** Stand-in: the one kind the code asks for, a single player. */
	protected EntityArgument() {
	}

	public static EntityArgument player() {
		return new EntityArgument();
	}

	public static EntityArgument m_91466_() {
		return player();
	}

	public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, EntitySelector.class).findSinglePlayer(context.getSource());
	}

	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return getPlayer(context, name);
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		String text;
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			text = "@" + reader.readUnquotedString();
			// Bracketed selector arguments are not parsed, unlike Minecraft, so @a[limit=1] is
			// refused.
			if (!(text.equals("@s") || text.equals("@p") || text.equals("@r"))) {
				reader.setCursor(start);
				throw CommandSyntaxException.of("Only one player is allowed, but the provided selector allows more than one", reader);
			}
		} else {
			text = reader.readUnquotedString();
			if (text.isEmpty()) {
				throw CommandSyntaxException.of("Invalid name or UUID", reader);
			}
		}
		return new EntitySelector(text);
	}
}
