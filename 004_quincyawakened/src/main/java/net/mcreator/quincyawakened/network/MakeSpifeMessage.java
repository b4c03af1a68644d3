package net.mcreator.quincyawakened.network;

import java.util.function.Supplier;

import net.mcreator.quincyawakened.QuincyAwakenedMod;
import net.mcreator.quincyawakened.init.QuincyAwakenedModItems;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Make Spife key: gives the player a Spife.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MakeSpifeMessage {
	/**
	 * Both ints are sent over the wire, but pressAction ignores them.
	 */
	int type, pressedms;

	public MakeSpifeMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * The reads must keep the order buffer writes in: type, then pressedms.
	 */
	public MakeSpifeMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(MakeSpifeMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(MakeSpifeMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Giving the item is queued onto the server thread.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// The packet is marked handled at once, before the queued work runs.
		context.setPacketHandled(true);
	}

	/**
	 * Runs on the server from handler (the key mapping also calls it on the client, where it does
	 * nothing). The Spife goes into the inventory, or is dropped at the player when it is full.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// A null sender or the client side does nothing, so a press gives exactly one Spife from
		// the server.
		if (entity == null || entity.level().isClientSide)
			return;
		ItemStack spife = new ItemStack(QuincyAwakenedModItems.SPIFE.get());
		// With a count of one, add either takes the Spife or leaves it whole, so only a Spife that
		// did not fit is dropped.
		if (!entity.getInventory().add(spife))
			entity.drop(spife, false);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		QuincyAwakenedMod.addNetworkMessage(MakeSpifeMessage.class, MakeSpifeMessage::buffer, MakeSpifeMessage::new, MakeSpifeMessage::handler);
	}
}
