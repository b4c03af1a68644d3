// Stand-in for Brigadier's CommandExceptionType (not the real interface): the kind of a command error.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
