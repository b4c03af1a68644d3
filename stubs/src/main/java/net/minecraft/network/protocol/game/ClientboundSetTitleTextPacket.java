// Stand-in for Minecraft's ClientboundSetTitleTextPacket (not the real class): tells a client which title text to show.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public class ClientboundSetTitleTextPacket implements Packet<ClientGamePacketListener> {
	private final Component text;

	public ClientboundSetTitleTextPacket(Component text) {
		this.text = text;
	}

}
