// Stand-in for Forge's EventPriority (not the real enum): listener order on the stand-in buses, HIGHEST first.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
