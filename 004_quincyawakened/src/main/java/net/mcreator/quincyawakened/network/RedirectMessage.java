package net.mcreator.quincyawakened.network;

import java.util.function.Supplier;

import net.mcreator.quincyawakened.QuincyAwakenedMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Redirect key: The Question in Redirect mode, done by the held Question Schrift itself.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RedirectMessage {
	/**
	 * Both ints are sent over the wire, but pressAction ignores them.
	 */
	int type, pressedms;

	public RedirectMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * The reads must keep the order buffer writes in: type, then pressedms.
	 */
	public RedirectMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(RedirectMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(RedirectMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The item use is queued onto the server thread.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Runs on the server from handler (the key mapping also calls it on the client, where it does
	 * nothing): the held Question Schrift in QuestionMode 1 (Redirect).
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// This shares Objection's checks and path; only the mode differs (1, Redirect).
		ObjectionMessage.useQuestionSchrift(entity, 1);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Common setup runs on both client and server, so both sides know this message.
		QuincyAwakenedMod.addNetworkMessage(RedirectMessage.class, RedirectMessage::buffer, RedirectMessage::new, RedirectMessage::handler);
	}
}
