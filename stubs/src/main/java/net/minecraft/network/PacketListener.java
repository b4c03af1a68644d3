// Stand-in for Minecraft's PacketListener (not the real interface): the receiving side of a connection.
package net.minecraft.network;

public interface PacketListener {
}
