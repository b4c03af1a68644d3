// Stand-in for Minecraft's PlayerList (not the real class): the logged-in players; login, logout and respawn with their Forge events.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/** Logs a player in: it joins the list and its level, then Forge's logged-in event fires. */
	public void placeNewPlayer(ServerPlayer player) {
		if (players.contains(player))
			return;
		players.add(player);
		player.serverLevel().addFreshEntity(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** Logs a player out: Forge's logged-out event fires, then it leaves its level and the list. */
	public void remove(ServerPlayer player) {
		if (!players.contains(player))
			return;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		player.markDisconnected();
		player.remove(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
		player.serverLevel().removeEntityForTransfer(player);
		players.remove(player);
	}

	/**
	 * Respawns a player as a new ServerPlayer in the overworld at its spawn: the old one leaves, the new one is filled
	 * ({@code restoreFrom}), Forge's clone event (wasDeath = !keepEverything) and respawn event fire. Returns the new player.
	 */
	public ServerPlayer respawn(ServerPlayer old, boolean keepEverything) {
		players.remove(old);
		old.serverLevel().removeEntityForTransfer(old);
		old.remove(Entity.RemovalReason.DISCARDED);
		// Beds and anchors are ignored; the game respawns at the set spawn point, even when
		// keepEverything.
		ServerLevel level = keepEverything ? old.serverLevel() : server.overworld();
		ServerPlayer fresh = new ServerPlayer(server, level, old.getGameProfile());
		fresh.connection = old.connection;
		fresh.connection.player = fresh;
		fresh.restoreFrom(old, keepEverything);
		BlockPos spawn = level.getSharedSpawnPos();
		if (keepEverything)
			fresh.moveTo(old.getX(), old.getY(), old.getZ(), old.getYRot(), old.getXRot());
		else
			fresh.moveTo(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5, 0.0F, 0.0F);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old, !keepEverything));
		level.addFreshEntity(fresh);
		players.add(fresh);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh, keepEverything));
		return fresh;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public List<ServerPlayer> m_11314_() {
		return getPlayers();
	}

	@Nullable
	public ServerPlayer getPlayer(UUID uuid) {
		for (ServerPlayer p : players)
			if (p.getUUID().equals(uuid))
				return p;
		return null;
	}

	@Nullable
	public ServerPlayer m_11259_(UUID uuid) {
		return getPlayer(uuid);
	}

	@Nullable
	public ServerPlayer getPlayerByName(String name) {
		for (ServerPlayer p : players)
			if (p.getGameProfile().getName().equalsIgnoreCase(name))
				return p;
		return null;
	}

	@Nullable
	public ServerPlayer m_11255_(String name) {
		return getPlayerByName(name);
	}

}
