// Stand-in for Forge's NetworkDirection (not the real enum): which way a packet travels in the stand-in host.
package net.minecraftforge.network;

public enum NetworkDirection {
	/**
	 * Forge also has login directions, absent here.
	 */
	PLAY_TO_SERVER, PLAY_TO_CLIENT
}
