package net.mcreator.quincyawakened.network;

import java.util.function.Supplier;

import net.mcreator.bleachreawaken.network.ReawakenKeybindActionMessage;
import net.mcreator.quincyawakened.QuincyAwakenedMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Voltstanding key: the same action as bleachreawaken's Vollstandig key.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VoltstandingMessage {
	/**
	 * Read and written as two ints, type first; handler ignores both.
	 */
	int type, pressedms;

	public VoltstandingMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads in the order buffer writes them, type then pressedms; changing one side alone swaps
	 * the two values.
	 */
	public VoltstandingMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(VoltstandingMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	/**
	 * Hands the press, with this message's context (whose sender is the player who pressed), to
	 * bleachreawaken's key handler as its VOLTSTANDING action: with the held Schrift it equips
	 * the Vollstandig (handleVoltstanding, which also puts on this mod's wings and vol armor), and
	 * a second press takes it off.
	 */
	public static void handler(VoltstandingMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		// Every press becomes the VOLTSTANDING action; this message's type and pressedms are not
		// passed on.
		ReawakenKeybindActionMessage.handler(new ReawakenKeybindActionMessage(ReawakenKeybindActionMessage.VOLTSTANDING), contextSupplier);
	}

	/**
	 * The key mapping calls this on the client too; the work needs the message context and is done
	 * in handler on the server, so nothing happens here.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
	}

	/**
	 * Common setup fires on client and server alike, so both sides register the same message.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		QuincyAwakenedMod.addNetworkMessage(VoltstandingMessage.class, VoltstandingMessage::buffer, VoltstandingMessage::new, VoltstandingMessage::handler);
	}
}
