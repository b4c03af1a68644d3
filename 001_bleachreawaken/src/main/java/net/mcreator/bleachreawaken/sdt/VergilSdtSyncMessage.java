/*
 * Carries one entity's sin devil trigger meter, active flag and Dante flag from the server to the
 * client, where they are handed to the client state store.
 */
package net.mcreator.bleachreawaken.sdt;

import java.util.function.Supplier;

import net.mcreator.bleachreawaken.sdt.client.VergilSdtClientState;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public record VergilSdtSyncMessage(int entityId, float meter, boolean active, boolean dante) {
	public static void encode(VergilSdtSyncMessage message, FriendlyByteBuf buffer) {
		buffer.m_130130_(message.entityId);
		buffer.writeFloat(message.meter);
		buffer.writeBoolean(message.active);
		buffer.writeBoolean(message.dante);
	}

	/**
	 * Fields are read in the same order that encode writes them, and changing the order on only
	 * one side corrupts the message.
	 */
	public static VergilSdtSyncMessage decode(FriendlyByteBuf buffer) {
		return new VergilSdtSyncMessage(buffer.m_130242_(), buffer.readFloat(), buffer.readBoolean(), buffer.readBoolean());
	}

	public static void handle(VergilSdtSyncMessage message, Supplier<NetworkEvent.Context> supplier) {
		NetworkEvent.Context context = supplier.get();
		// The update runs on the main thread and only on the client dist, so the client-only state
		// class is not used on a dedicated server.
		context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
				() -> () -> VergilSdtClientState.apply(message.entityId, message.meter, message.active, message.dante)));
		context.setPacketHandled(true);
	}
}
