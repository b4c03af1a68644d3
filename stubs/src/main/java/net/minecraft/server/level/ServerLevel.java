// Stand-in for Minecraft's ServerLevel (not the real class): a server-side level that ticks its entities, records particles, keeps weather, forced chunks and saved data.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerLevel extends Level {
	/**
	 * One range for all entities; the game sets it per entity type.
	 */
	private static final double TRACKING_RANGE = 64.0D;
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final Set<Long> forcedChunks = new HashSet<>();
	/** Stand-in only: every particle batch sent from this level, in order. */
	public final List<SentParticles> sentParticles = new ArrayList<>();
	private int clearWeatherTime;
	private int rainTime;
	private boolean raining;
	private boolean thundering;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	/** As in the game, the other dimensions read the overworld's clock (their level data derives from it). */
	@Override
	public long getGameTime() {
		ServerLevel overworld = server.overworld();
		return overworld == null || overworld == this ? super.getGameTime() : overworld.getGameTime();
	}

	/** One level tick: time advances, weather counts down, every entity ticks, removed ones leave. */
	public void tick() {
		advanceTime();
		tickWeather();
		for (Entity e : entityList())
			if (!e.isRemoved())
				e.m_8119_();
		purgeRemoved();
		updateTracking();
	}

	/** Each player here starts tracking the entities within 64 blocks (Forge's start-tracking event fires once per entity). */
	private void updateTracking() {
		List<Entity> all = entityList();
		for (ServerPlayer player : players()) {
			Set<Integer> tracked = player.trackedEntityIds;
			Set<Integer> inRange = new HashSet<>();
			for (Entity e : all) {
				if (e == player || e.distanceToSqr(player) > TRACKING_RANGE * TRACKING_RANGE)
					continue;
				inRange.add(e.getId());
				if (tracked.add(e.getId()))
					MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, e));
			}
			// Out-of-range entities drop silently; the game fires Forge's stop-tracking event.
			tracked.retainAll(inRange);
		}
	}

	/**
	 * Only counts down; the game also rolls new rain and thunder when timers run out.
	 */
	private void tickWeather() {
		if (clearWeatherTime > 0) {
			clearWeatherTime--;
		} else if (rainTime > 0) {
			if (--rainTime == 0) {
				raining = false;
				thundering = false;
			}
		}
	}

	/** The server players of this level. */
	@Override
	public List<ServerPlayer> players() {
		List<ServerPlayer> list = new ArrayList<>();
		for (Entity e : entityList())
			if (e instanceof ServerPlayer p)
				list.add(p);
		return list;
	}

	public Iterable<Entity> getAllEntities() {
		return entityList();
	}

	public Iterable<Entity> m_8583_() {
		return getAllEntities();
	}

	/**
	 * Sends particles to the players within 32 blocks; the stand-in records the batch. Returns how many players it
	 * was sent to.
	 */
	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		int sentTo = 0;
		for (ServerPlayer p : players())
			if (p.distanceToSqr(x, y, z) <= 32.0D * 32.0D)
				sentTo++;
		sentParticles.add(new SentParticles(particle, x, y, z, count, dx, dy, dz, speed, sentTo));
		return sentTo;
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return sendParticles(particle, x, y, z, count, dx, dy, dz, speed);
	}

	public void setWeatherParameters(int clearTime, int weatherTime, boolean raining, boolean thundering) {
		this.clearWeatherTime = clearTime;
		this.rainTime = weatherTime;
		this.raining = raining;
		this.thundering = thundering;
	}

	public void m_8606_(int clearTime, int weatherTime, boolean raining, boolean thundering) {
		setWeatherParameters(clearTime, weatherTime, raining, thundering);
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	public DimensionDataStorage m_8895_() {
		return getDataStorage();
	}

	/** Marks a chunk as kept loaded (or not); true when that changed. */
	public boolean setChunkForced(int chunkX, int chunkZ, boolean forced) {
		long key = ((long) chunkX & 0xFFFFFFFFL) | (((long) chunkZ & 0xFFFFFFFFL) << 32);
		return forced ? forcedChunks.add(key) : forcedChunks.remove(key);
	}

	public boolean m_8602_(int chunkX, int chunkZ, boolean forced) {
		return setChunkForced(chunkX, chunkZ, forced);
	}

	@Override
	public String toString() {
		return "ServerLevel[" + dimension().location() + "]";
	}

	/** Stand-in only: one recorded particle batch. */
	public record SentParticles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int sentTo) {
	}
}
