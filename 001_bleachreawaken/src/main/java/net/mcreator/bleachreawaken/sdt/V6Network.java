/*
 * Defines the network channel for the sin devil trigger and registers its two messages: transform
 * requests sent from client to server, and meter and state sync sent from server to client.
 */
package net.mcreator.bleachreawaken.sdt;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class V6Network {
	private static final String VERSION = "1";

	/**
	 * Both sides accept only the exact version string "1", so changing VERSION makes peers on the
	 * old value incompatible.
	 */
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
			new ResourceLocation(V6Bootstrap.MOD_ID, "sin_devil_trigger"),
			() -> VERSION,
			VERSION::equals,
			VERSION::equals
	);

	public static void register() {
		// The discriminators 0 and 1 identify each message on the wire and must be the same on
		// client and server.
		CHANNEL.registerMessage(
				0,
				VergilTransformMessage.class,
				VergilTransformMessage::encode,
				VergilTransformMessage::decode,
				VergilTransformMessage::handle,
				Optional.of(NetworkDirection.PLAY_TO_SERVER)
		);
		CHANNEL.registerMessage(
				1,
				VergilSdtSyncMessage.class,
				VergilSdtSyncMessage::encode,
				VergilSdtSyncMessage::decode,
				VergilSdtSyncMessage::handle,
				Optional.of(NetworkDirection.PLAY_TO_CLIENT)
		);
	}
}
