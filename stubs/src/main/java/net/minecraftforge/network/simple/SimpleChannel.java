// Stand-in for Forge's SimpleChannel (not the real class): delivers messages in process, encoding and decoding each one, and records every send.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Unlike Forge's SimpleChannel, which writes each message to a network connection and handles it
 * on the receiving side, this stub encodes and decodes it in memory, runs the handler at once on
 * the caller's thread, and logs every send.
 */
public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, MessageType<?>> byClass = new LinkedHashMap<>();
	private final Map<Integer, MessageType<?>> byIndex = new LinkedHashMap<>();
	private final List<SentPacket> sentPackets = Collections.synchronizedList(new ArrayList<>());

	/** Stand-in only: made by NetworkRegistry.newSimpleChannel. */
	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	private record MessageType<MSG>(BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
	}

	/** Stand-in only: one recorded send. {@code targets} is empty for client-to-server packets. */
	public record SentPacket(NetworkDirection direction, Object message, List<ServerPlayer> targets, boolean delivered) {
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		registerMessage(index, messageType, encoder, decoder, messageConsumer, Optional.empty());
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer, Optional<NetworkDirection> networkDirection) {
		if (byIndex.containsKey(index)) {
			throw new IllegalArgumentException("Channel " + name + ": message index " + index + " registered twice");
		}
		MessageType<MSG> type = new MessageType<>(encoder, decoder, messageConsumer, networkDirection);
		byIndex.put(index, type);
		byClass.put(messageType, type);
	}

	/** Client to server: the sender is the server player matching the client's player (same UUID); with none, nothing is handled. */
	public <MSG> void sendToServer(MSG message) {
		MessageType<MSG> type = typeOf(message);
		// Forge sends over the client's connection; here delivery needs an in-process server
		// holding a player with the local player's UUID.
		ServerPlayer sender = senderFor(StandInHost.serverOrNull());
		boolean deliver = sender != null && type.direction.map(d -> d == NetworkDirection.PLAY_TO_SERVER).orElse(true);
		sentPackets.add(new SentPacket(NetworkDirection.PLAY_TO_SERVER, message, List.of(), deliver));
		if (!deliver) {
			return;
		}
		deliver(type, message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender));
	}

	/** Server to client: reaches the client handler when the local client player is among the targets. */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		MessageType<MSG> type = typeOf(message);
		List<ServerPlayer> players = target.resolvePlayers();
		// Forge sends to every target's connection; here only the local client player can receive,
		// and other targets are just recorded.
		UUID local = localPlayerId();
		boolean deliver = local != null && type.direction.map(d -> d == target.getDirection()).orElse(true)
				&& players.stream().anyMatch(player -> local.equals(player.m_20148_()));
		sentPackets.add(new SentPacket(target.getDirection(), message, List.copyOf(players), deliver));
		if (deliver) {
			deliver(type, message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
		}
	}

	private <MSG> void deliver(MessageType<MSG> type, MSG message, NetworkEvent.Context context) {
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		type.encoder.accept(message, buffer);
		MSG decoded = type.decoder.apply(buffer);
		type.handler.accept(decoded, () -> context);
	}

	@SuppressWarnings("unchecked")
	private <MSG> MessageType<MSG> typeOf(MSG message) {
		MessageType<?> type = byClass.get(message.getClass());
		if (type == null) {
			throw new IllegalArgumentException("Channel " + name + ": message " + message.getClass().getName() + " is not registered");
		}
		return (MessageType<MSG>) type;
	}

	private static UUID localPlayerId() {
		if (FMLEnvironment.dist != Dist.CLIENT) {
			return null;
		}
		Player local = Minecraft.getInstance().player;
		return local == null ? null : local.m_20148_();
	}

	private static ServerPlayer senderFor(MinecraftServer server) {
		UUID local = localPlayerId();
		return server == null || local == null ? null : server.m_6846_().m_11259_(local);
	}

	/** Stand-in only: every message sent on this channel, in order. */
	public List<SentPacket> getSentPackets() {
		synchronized (sentPackets) {
			return List.copyOf(sentPackets);
		}
	}

	/** Stand-in only: forgets the recorded sends. */
	public void clearSentPackets() {
		sentPackets.clear();
	}

}
