// Stand-in for Minecraft's ServerPlayer (not the real class): a player on the server, with its connection, advancements, cross-level teleport and the copy made on respawn.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public final MinecraftServer f_8924_;
	public ServerGamePacketListenerImpl connection;
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
	private final PlayerAdvancements advancements;
	private boolean disconnected;
	/** Stand-in only: ids of the entities this player tracks (see ServerLevel's tick). */
	public final java.util.Set<Integer> trackedEntityIds = new java.util.HashSet<>();

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, profile);
		this.server = server;
		this.f_8924_ = server;
		this.connection = new ServerGamePacketListenerImpl(server, this);
		this.advancements = new PlayerAdvancements(server.getAdvancements(), this);
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}

	public ServerLevel m_284548_() {
		return serverLevel();
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	public PlayerAdvancements m_8960_() {
		return getAdvancements();
	}

	/** Moves the player, into another level if needed (then Forge's changed-dimension event fires). */
	public void teleportTo(ServerLevel destination, double x, double y, double z, float yRot, float xRot) {
		Level from = level();
		if (destination != from) {
			ResourceKey<Level> fromKey = from.dimension();
			from.removeEntityForTransfer(this);
			trackedEntityIds.clear();
			setLevel(destination);
			moveTo(x, y, z, yRot, xRot);
			destination.addFreshEntity(this);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, fromKey, destination.dimension()));
		} else {
			moveTo(x, y, z, yRot, xRot);
		}
		resetFallDistance();
	}

	public void m_8999_(ServerLevel destination, double x, double y, double z, float yRot, float xRot) {
		teleportTo(destination, x, y, z, yRot, xRot);
	}

	/** A player changes level as itself, keeping its position. */
	@Override
	public Entity changeDimension(ServerLevel destination) {
		if (isRemoved())
			return null;
		// Keeps the coordinates; the game scales them by 8 to and from the Nether.
		teleportTo(destination, getX(), getY(), getZ(), getYRot(), getXRot());
		return this;
	}

	public boolean hasDisconnected() {
		return disconnected;
	}

	public boolean m_9232_() {
		return hasDisconnected();
	}

	/** Stand-in host: set by the player list when the player logs out. */
	public void markDisconnected() {
		disconnected = true;
	}

	/**
	 * Fills this (new) player from the old one on respawn: Forge's persisted data always; inventory, experience and
	 * health only when keepEverything (returning from the End).
	 */
	public void restoreFrom(ServerPlayer old, boolean keepEverything) {
		CompoundTag oldData = old.getPersistentData();
		if (oldData.contains(PERSISTED_NBT_TAG))
			getPersistentData().put(PERSISTED_NBT_TAG, oldData.getCompound(PERSISTED_NBT_TAG).copy());
		// The keepInventory rule is ignored; the game also keeps inventory and experience under
		// it.
		if (keepEverything) {
			getInventory().replaceWith(old.getInventory());
			setHealth(old.getHealth());
			experienceLevel = f_36078_ = old.getExperienceLevel();
		}
		Abilities mine = getAbilities();
		Abilities theirs = old.getAbilities();
		mine.mayfly = mine.f_35936_ = theirs.mayfly;
		mine.instabuild = mine.f_35937_ = theirs.instabuild;
		mine.invulnerable = mine.f_35934_ = theirs.invulnerable;
		mine.sync();
	}
}
