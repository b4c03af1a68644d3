// Stand-in for Brigadier's Message (not the real interface): text of a command error.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
