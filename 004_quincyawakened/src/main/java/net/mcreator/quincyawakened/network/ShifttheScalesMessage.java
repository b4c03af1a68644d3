package net.mcreator.quincyawakened.network;

import java.util.function.Supplier;

import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.mcreator.quincyawakened.QuincyAwakenedMod;
import net.mcreator.quincyawakened.item.BItem;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Shift the Scales key: The Balance, done by the held Balance Schrift itself.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShifttheScalesMessage {
	/**
	 * Both ints are sent over the wire, but pressAction ignores them.
	 */
	int type, pressedms;

	public ShifttheScalesMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * The reads must keep the order buffer writes in: type, then pressedms.
	 */
	public ShifttheScalesMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ShifttheScalesMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ShifttheScalesMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The item use is queued onto the server thread.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Runs on the server from handler (the key mapping also calls it on the client, where it does
	 * nothing). With bleachreawaken's balance_schrift or the B in the main hand, uses it in the
	 * BalanceMode it holds (Misfortune Split or Fortune Guard; sneak-use switches between them),
	 * so RestoredWeaponItem checks the Quincy path and the cooldown and does the rest.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// A null sender or the client side does nothing.
		if (entity == null || entity.level().isClientSide)
			return;
		ItemStack stack = entity.getMainHandItem();
		// Only the main hand is checked, and no mode is written, so the stack's own BalanceMode
		// decides the effect.
		if (stack.getItem() instanceof BItem || stack.is(ReawakenItems.BALANCE_SCHRIFT.get())) {
			// use, called by its SRG name: RestoredWeaponItem overrides that name.
			stack.getItem().m_7203_(entity.level(), entity, InteractionHand.MAIN_HAND);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Common setup runs on both client and server, so both sides know this message.
		QuincyAwakenedMod.addNetworkMessage(ShifttheScalesMessage.class, ShifttheScalesMessage::buffer, ShifttheScalesMessage::new, ShifttheScalesMessage::handler);
	}
}
