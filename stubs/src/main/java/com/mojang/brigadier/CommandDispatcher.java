// Stand-in for Brigadier's CommandDispatcher (not the real class): holds the command tree, parses command text against it and runs the matched command.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	public static final char ARGUMENT_SEPARATOR_CHAR = ' ';

	private final RootCommandNode<S> root;

	public CommandDispatcher() {
		this(new RootCommandNode<>());
	}

	public CommandDispatcher(RootCommandNode<S> root) {
		this.root = root;
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> built = command.build();
		root.addChild(built);
		return built;
	}

	/** Parses and runs the command text (without a leading slash); returns the command's result. */
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Parse<S> best = parse(root, reader, source, new HashMap<>(), new ArrayList<>());
		if (best == null || best.path.isEmpty()) {
			if (best != null && best.error != null) {
				throw best.error;
			}
			// This text differs from Brigadier's own dispatcher, which says only "Unknown command"
			// here and at the missing-command throw below.
			throw CommandSyntaxException.of("Unknown or incomplete command, see below for error", reader);
		}
		if (best.cursor < input.length()) {
			reader.setCursor(best.cursor);
			if (best.error != null) {
				throw best.error;
			}
			throw CommandSyntaxException.of("Incorrect argument for command", reader);
		}
		CommandNode<S> last = best.path.get(best.path.size() - 1);
		if (last.getCommand() == null) {
			reader.setCursor(best.cursor);
			throw CommandSyntaxException.of("Unknown or incomplete command, see below for error", reader);
		}
		return last.getCommand().run(new CommandContext<>(source, best.arguments));
	}

	private record Parse<S>(List<CommandNode<S>> path, Map<String, Object> arguments, int cursor, CommandSyntaxException error) {
	}

	/** Depth first over the usable children; a matching literal hides the argument siblings, as in Brigadier. Keeps the parse that got furthest. */
	private Parse<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments, List<CommandNode<S>> path) {
		int start = reader.getCursor();
		Parse<S> best = new Parse<>(path, arguments, start, null);
		List<CommandNode<S>> candidates = new ArrayList<>();
		for (CommandNode<S> child : node.getChildren()) {
			if (child instanceof LiteralCommandNode<S> literal && literal.matches(reader)) {
				candidates.clear();
				candidates.add(child);
				break;
			}
			if (!(child instanceof LiteralCommandNode)) {
				candidates.add(child);
			}
		}
		CommandSyntaxException firstError = null;
		for (CommandNode<S> child : candidates) {
			reader.setCursor(start);
			if (!child.canUse(source)) {
				continue;
			}
			Map<String, Object> childArguments = new HashMap<>(arguments);
			try {
				child.parse(reader, childArguments);
				if (reader.canRead() && reader.peek() != ARGUMENT_SEPARATOR_CHAR) {
					throw CommandSyntaxException.of("Expected whitespace to end one argument, but found trailing data", reader);
				}
			} catch (CommandSyntaxException e) {
				if (firstError == null) {
					firstError = e;
				}
				continue;
			}
			List<CommandNode<S>> childPath = new ArrayList<>(path);
			childPath.add(child);
			Parse<S> result;
			if (reader.canRead(2)) {
				reader.skip();
				result = parse(child, reader, source, childArguments, childPath);
			} else {
				result = new Parse<>(childPath, childArguments, reader.getCursor(), null);
			}
			if (result.cursor > best.cursor || best.path == path && result.path.size() > path.size()) {
				best = result;
			}
		}
		reader.setCursor(start);
		if (best.path == path && firstError != null) {
			return new Parse<>(path, arguments, start, firstError);
		}
		return best;
	}
}
