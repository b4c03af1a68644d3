// Stand-in for Minecraft's Packet (not the real interface): a message sent over a (stand-in, in-process) connection.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
}
