/*
 * Sends each player's capability variables to game clients. A player is queued on login or through
 * queue, and at the end of the next server tick the queued player's variables go to that player
 * and to every client tracking them. When one player starts tracking another, only the observer
 * receives the target's variables. The static pending map is state shared by all four handlers,
 * and logout removes any entry still waiting.
 */
package net.mcreator.bleachreawaken.integration;

import bleachawaken.deephantom15.com.BleachawakenMod;
import bleachawaken.deephantom15.com.network.BleachawakenModVariables;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "bleachreawaken", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class BleachAwakenMultiplayerSyncEvents {
	/**
	 * Keyed by UUID, so queuing one player twice within a tick yields a single send, and the later
	 * player object replaces the earlier. Insertion order sets the order of the sends.
	 */
	private static final Map<UUID, ServerPlayer> PENDING = new LinkedHashMap<>();

	private BleachAwakenMultiplayerSyncEvents() {
	}

	public static void queue(ServerPlayer player) {
		PENDING.put(player.m_20148_(), player);
	}

	@SubscribeEvent
	public static void onServerTick(net.minecraftforge.event.TickEvent.ServerTickEvent event) {
		// Only the END phase acts, so a player queued during this tick is sent the state left
		// after the tick's work.
		if (event.phase != net.minecraftforge.event.TickEvent.Phase.END || PENDING.isEmpty())
			return;
		// The entries are copied and then cleared before any sending, so a queue call made while
		// sending lands in the map for the next tick and does not touch this loop.
		ServerPlayer[] players = PENDING.values().toArray(ServerPlayer[]::new);
		PENDING.clear();
		for (ServerPlayer player : players) {
			// Players for which m_9232_ is true are skipped, and they are not requeued because the
			// map was already cleared.
			if (player.m_9232_())
				continue;
			player.getCapability(BleachawakenModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(capability -> BleachawakenMod.PACKET_HANDLER.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player),
					new BleachawakenModVariables.PlayerVariablesSyncMessage((BleachawakenModVariables.PlayerVariables) capability, player.m_19879_())));
		}
	}

	@SubscribeEvent
	public static void onStartTracking(PlayerEvent.StartTracking event) {
		// Only player-to-player tracking is handled, and the packet goes to the observer alone, so
		// other clients get no repeat send.
		if (event.getEntity() instanceof ServerPlayer observer && event.getTarget() instanceof ServerPlayer target) {
			target.getCapability(BleachawakenModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(capability -> BleachawakenMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> observer),
					new BleachawakenModVariables.PlayerVariablesSyncMessage((BleachawakenModVariables.PlayerVariables) capability, target.m_19879_())));
		}
	}

	@SubscribeEvent
	public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player)
			queue(player);
	}

	@SubscribeEvent
	public static void onLogout(PlayerEvent.PlayerLoggedOutEvent event) {
		// Removing a UUID that was never queued changes nothing, so no type check is needed here.
		PENDING.remove(event.getEntity().m_20148_());
	}
}
