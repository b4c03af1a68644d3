/*
 * Carries a key press from client to server and, on the server, spawns one Golden Crunch entity
 * where the presser stands. The buffer constructor reads the two ints in the order buffer writes
 * them. handler defers pressAction to the server's work queue. registerMessage ties the codec and
 * handler together at common setup.
 */
package net.mcreator.quincyawakened.network;

import java.util.function.Supplier;

import net.mcreator.quincyawakened.QuincyAwakenedMod;
import net.mcreator.quincyawakened.entity.GoldenCrunchEntity;
import net.mcreator.quincyawakened.init.QuincyAwakenedModEntities;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Gold Crunch key: summons a Golden Crunch.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GoldCrunchMessage {
	/**
	 * Both values travel in the packet, but pressAction ignores them, so every press spawns the
	 * same entity.
	 */
	int type, pressedms;

	public GoldCrunchMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Must read type and then pressedms, mirroring buffer; a different order would swap the two
	 * values.
	 */
	public GoldCrunchMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(GoldCrunchMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(GoldCrunchMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The spawn is queued instead of run at once, and the sender is fetched inside the lambda
		// when that work runs.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// The packet is marked handled right away, before the queued spawn has run.
		context.setPacketHandled(true);
	}

	/**
	 * Runs on the server from handler (the key mapping also calls it on the client, where it does
	 * nothing). The Golden Crunch appears where the player stands, facing the same way.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// A null sender or a client-side level ends here; the pattern variable supplies the
		// ServerLevel that create needs.
		if (entity == null || !(entity.level() instanceof ServerLevel level))
			return;
		// create can return null, and then nothing spawns.
		GoldenCrunchEntity crunch = QuincyAwakenedModEntities.GOLDEN_CRUNCH.get().create(level);
		if (crunch != null) {
			// Pitch is forced to 0, so the entity takes only the player's yaw and not their up or
			// down look.
			crunch.moveTo(entity.getX(), entity.getY(), entity.getZ(), entity.getYRot(), 0.0F);
			level.addFreshEntity(crunch);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		QuincyAwakenedMod.addNetworkMessage(GoldCrunchMessage.class, GoldCrunchMessage::buffer, GoldCrunchMessage::new, GoldCrunchMessage::handler);
	}
}
