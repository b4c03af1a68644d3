package net.mcreator.quincyawakened.network;

import java.util.function.Supplier;

import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.mcreator.quincyawakened.QuincyAwakenedMod;
import net.mcreator.quincyawakened.item.QItem;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Objection key: The Question in Objection mode, done by the held Question Schrift itself.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ObjectionMessage {
	/**
	 * Both ints are sent over the wire, but pressAction ignores them.
	 */
	int type, pressedms;

	public ObjectionMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * The reads must keep the order buffer writes in: type, then pressedms.
	 */
	public ObjectionMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ObjectionMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ObjectionMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The item use is queued onto the server thread, where it may change the level.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Runs on the server from handler (the key mapping also calls it on the client, where it does
	 * nothing): the held Question Schrift in QuestionMode 0 (Objection).
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// type and pressedms are ignored; only the fixed mode 0 is passed on.
		useQuestionSchrift(entity, 0);
	}

	/**
	 * On the server, with bleachreawaken's question_schrift or the Q in the main hand, sets its
	 * QuestionMode (0 Objection, 1 Redirect) and uses it, so RestoredWeaponItem checks the Quincy
	 * path and the cooldown and runs that branch. RedirectMessage calls it too.
	 */
	static void useQuestionSchrift(Player entity, int questionMode) {
		// A null sender or the client side does nothing.
		if (entity == null || entity.level().isClientSide)
			return;
		ItemStack stack = entity.getMainHandItem();
		// Only the main hand is checked. Both the legacy Q and bleachreawaken's question_schrift
		// count.
		if (stack.getItem() instanceof QItem || stack.is(ReawakenItems.QUESTION_SCHRIFT.get())) {
			// The mode is written before the call, so use sees it. It stays in the stack's tag
			// afterwards.
			stack.getOrCreateTag().putInt("QuestionMode", questionMode);
			// use, called by its SRG name: RestoredWeaponItem overrides that name.
			stack.getItem().m_7203_(entity.level(), entity, InteractionHand.MAIN_HAND);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		QuincyAwakenedMod.addNetworkMessage(ObjectionMessage.class, ObjectionMessage::buffer, ObjectionMessage::new, ObjectionMessage::handler);
	}
}
