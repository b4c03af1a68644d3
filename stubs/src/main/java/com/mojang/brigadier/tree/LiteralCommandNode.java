// Stand-in for Brigadier's LiteralCommandNode (not the real class): a node matching one fixed word.
package com.mojang.brigadier.tree;

import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
		super(command, requirement);
		this.literal = literal;
	}

	@Override
	public String getName() {
		return literal;
	}

	/** Stand-in only: whether the text at the cursor is this word followed by a space or the end. */
	public boolean matches(StringReader reader) {
		String remaining = reader.getRemaining();
		return remaining.startsWith(literal) && (remaining.length() == literal.length() || remaining.charAt(literal.length()) == ' ');
	}

	@Override
	public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		if (!matches(reader)) {
			throw CommandSyntaxException.of("Expected literal " + literal, reader);
		}
		reader.setCursor(reader.getCursor() + literal.length());
	}
}
