/*
 * Carries one ability index from a client to the server and applies it to a held item. buffer
 * writes the index and fromBuffer reads it back. handler then runs on the server's main thread,
 * looks up the sending player and offers the index to each hand in turn through
 * ReawakenAbilityWheel.select.
 */
package net.mcreator.bleachreawaken.network;

import java.util.function.Supplier;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.item.ReawakenAbilityWheel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class ReawakenAbilitySelectMessage {
	private final int selectedIndex;

	public ReawakenAbilitySelectMessage(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	public static ReawakenAbilitySelectMessage fromBuffer(FriendlyByteBuf buffer) {
		// Reads the single int that buffer writes, so these two calls must stay a matching pair or
		// the index arrives wrong.
		return new ReawakenAbilitySelectMessage(buffer.m_130242_());
	}

	public static void buffer(ReawakenAbilitySelectMessage message, FriendlyByteBuf buffer) {
		buffer.m_130130_(message.selectedIndex);
	}

	public static void handler(ReawakenAbilitySelectMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			// With no sending player there is no one to act on, so the message is dropped.
			if (player == null)
				return;
			// The main hand is tried before the off hand. The loop stops at the first hand for
			// which select returns true.
			for (InteractionHand hand : InteractionHand.values()) {
				ItemStack stack = player.m_21120_(hand);
				if (ReawakenAbilityWheel.select(player, hand, stack, message.selectedIndex))
					return;
			}
		});
		context.setPacketHandled(true);
	}

	public static void register() {
		BleachReawakenMod.addNetworkMessage(ReawakenAbilitySelectMessage.class, ReawakenAbilitySelectMessage::buffer, ReawakenAbilitySelectMessage::fromBuffer, ReawakenAbilitySelectMessage::handler);
	}
}
