// Stand-in for Brigadier's CommandSyntaxException (not the real class): a command parse or run error with its message.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.Message;
import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
	private final CommandExceptionType type;
	private final Message message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(CommandExceptionType type, Message message) {
		this(type, message, null, -1);
	}

	public CommandSyntaxException(CommandExceptionType type, Message message, String input, int cursor) {
		super(message.getString(), null, false, false);
		this.type = type;
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	/** Stand-in only: a syntax error at the reader's position with a plain message. */
	public static CommandSyntaxException of(String text, StringReader reader) {
		return new SimpleCommandExceptionType(new LiteralMessage(text)).createWithContext(reader);
	}

	@Override
	public String getMessage() {
		String text = message.getString();
		if (input != null && cursor >= 0) {
			// Shows all input before the cursor; Brigadier shows only its last ten characters,
			// after "...".
			text += " at position " + cursor + ": " + input.substring(0, Math.min(cursor, input.length())) + "<--[HERE]";
		}
		return text;
	}

}
