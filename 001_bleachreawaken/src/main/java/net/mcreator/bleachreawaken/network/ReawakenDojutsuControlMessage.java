/*
 * Carries a one-byte dojutsu action from client to server and dispatches it to DojutsuSystem on
 * the server thread.
 */
package net.mcreator.bleachreawaken.network;

import java.util.function.Supplier;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.dojutsu.DojutsuSystem;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public final class ReawakenDojutsuControlMessage {
	/**
	 * Action codes. Encoding writes one byte and decoding reads it unsigned, so only 0–255 survive
	 * the round trip. For example, 256 arrives as 0 and is treated as PRIMARY_RELEASE.
	 */
	public static final int PRIMARY_RELEASE = 0;
	public static final int CYCLE_PATH = 1;

	private final int action;

	public ReawakenDojutsuControlMessage(int action) {
		this.action = action;
	}

	public static void encode(ReawakenDojutsuControlMessage message, FriendlyByteBuf buffer) {
		buffer.writeByte(message.action);
	}

	public static ReawakenDojutsuControlMessage decode(FriendlyByteBuf buffer) {
		return new ReawakenDojutsuControlMessage(buffer.readUnsignedByte());
	}

	public static void handle(ReawakenDojutsuControlMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is deferred to the server's main thread. A packet with no sending player is
		// dropped, and any action code other than the two constants does nothing.
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			if (player == null)
				return;
			if (message.action == PRIMARY_RELEASE)
				DojutsuSystem.releasePrimary(player);
			else if (message.action == CYCLE_PATH)
				DojutsuSystem.cycleRinneganPathOrSusanoo(player);
		});
		// Marked handled right away, before the queued work has run.
		context.setPacketHandled(true);
	}

	/**
	 * Registers the encode, decode and handle functions together, so they share a single message
	 * id and stay in step.
	 */
	public static void register() {
		BleachReawakenMod.addNetworkMessage(ReawakenDojutsuControlMessage.class, ReawakenDojutsuControlMessage::encode,
				ReawakenDojutsuControlMessage::decode, ReawakenDojutsuControlMessage::handle);
	}
}
