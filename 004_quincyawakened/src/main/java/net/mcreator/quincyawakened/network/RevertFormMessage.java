package net.mcreator.quincyawakened.network;

import java.util.function.Supplier;

import net.mcreator.bleachreawaken.network.ReawakenKeybindActionMessage;
import net.mcreator.quincyawakened.QuincyAwakenedMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Revert Form key: leaves a released Holy Form (Vollstandig), as bleachreawaken's Vollstandig key
 * does on its second press.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RevertFormMessage {
	/**
	 * Both ints are sent over the wire; the revert does not use them.
	 */
	int type, pressedms;

	public RevertFormMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * The reads must keep the order buffer writes in: type, then pressedms.
	 */
	public RevertFormMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(RevertFormMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	/**
	 * Only when the sender's Holy Form is active, hands the press with this message's context to
	 * bleachreawaken's key handler as its HOLY_FORM_ACTIVATE action, which then turns the form
	 * off: the cached armor comes back and the X-Axis gun turns back into The X-Axis. Without an
	 * active form nothing happens (that action would release one).
	 */
	public static void handler(RevertFormMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The flag is read on the server thread when the queued work runs, not when the packet
		// arrives.
		context.enqueueWork(() -> {
			ServerPlayer player = context.getSender();
			// The original contextSupplier is passed on, so bleachreawaken's handler acts for the
			// same sender. A null sender ends here.
			if (player != null && isHolyFormActive(player))
				ReawakenKeybindActionMessage.handler(new ReawakenKeybindActionMessage(ReawakenKeybindActionMessage.HOLY_FORM_ACTIVATE), contextSupplier);
		});
		// The packet is marked handled at once, before the queued work runs.
		context.setPacketHandled(true);
	}

	/**
	 * The key mapping calls this on the client too; the work needs the message context and is done
	 * in handler on the server, so nothing happens here.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
	}

	/**
	 * The flag bleachreawaken keeps at persistentData.PlayerPersisted.BleachReawaken.HolyFormActive.
	 */
	private static boolean isHolyFormActive(ServerPlayer player) {
		// A missing key gives an empty compound, so a player with no saved data reads as not in
		// Holy Form.
		CompoundTag persisted = player.getPersistentData().getCompound("PlayerPersisted");
		// getBoolean gives false when HolyFormActive is absent.
		return persisted.getCompound("BleachReawaken").getBoolean("HolyFormActive");
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		QuincyAwakenedMod.addNetworkMessage(RevertFormMessage.class, RevertFormMessage::buffer, RevertFormMessage::new, RevertFormMessage::handler);
	}
}
