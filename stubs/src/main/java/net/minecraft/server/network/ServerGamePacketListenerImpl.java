// Stand-in for Minecraft's ServerGamePacketListenerImpl (not the real class): a player's connection; packets sent are recorded.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public ServerPlayer player;
	private final MinecraftServer server;
	/** Stand-in only: every packet sent to this player, in order. */
	public final List<Packet<?>> sentPackets = new ArrayList<>();

	public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
		this.server = server;
		this.player = player;
	}

	public void send(Packet<?> packet) {
		sentPackets.add(packet);
	}

}
