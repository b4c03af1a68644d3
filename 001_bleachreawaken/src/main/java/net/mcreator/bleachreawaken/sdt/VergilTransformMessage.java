package net.mcreator.bleachreawaken.sdt;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent to the server when the transform key is pressed; it carries no data. The server toggles
 * the Sin Devil Trigger form of the sending player.
 */
public record VergilTransformMessage() {
	/**
	 * The message has no fields, so nothing is written. Decode reads nothing in turn, which keeps
	 * both sides at zero bytes.
	 */
	public static void encode(VergilTransformMessage message, FriendlyByteBuf buffer) {
	}

	public static VergilTransformMessage decode(FriendlyByteBuf buffer) {
		return new VergilTransformMessage();
	}

	/**
	 * Work is queued onto the main thread; a message without a sending player does nothing.
	 */
	public static void handle(VergilTransformMessage message, Supplier<NetworkEvent.Context> supplier) {
		NetworkEvent.Context context = supplier.get();
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			if (player != null)
				VergilSdtSystem.toggle(player);
		});
		// Marked handled at once, while the toggle itself runs later on the main server thread.
		context.setPacketHandled(true);
	}
}
