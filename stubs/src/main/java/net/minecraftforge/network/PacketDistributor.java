// Stand-in for Forge's PacketDistributor (not the real class): picks the players a server-to-client packet goes to.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PacketDistributor<T> {
	/** One player. */
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(player -> List.of(player));
	/** The entity itself when it is a player, plus the players that see it (in the stand-in: every player of its level). */
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(entity -> {
		List<ServerPlayer> targets = new ArrayList<>();
		if (entity instanceof ServerPlayer self) {
			targets.add(self);
		}
		if (entity.m_9236_() instanceof ServerLevel level) {
			for (Player each : level.players()) {
				if (each instanceof ServerPlayer player && !targets.contains(player)) {
					targets.add(player);
				}
			}
		}
		return targets;
	});

	private final Function<T, List<ServerPlayer>> resolver;

	private PacketDistributor(Function<T, List<ServerPlayer>> resolver) {
		this.resolver = resolver;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(() -> resolver.apply(input.get()), NetworkDirection.PLAY_TO_CLIENT);
	}

	public static class PacketTarget {
		private final Supplier<List<ServerPlayer>> players;
		private final NetworkDirection direction;

		PacketTarget(Supplier<List<ServerPlayer>> players, NetworkDirection direction) {
			this.players = players;
			this.direction = direction;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** Stand-in only: the players the packet goes to, resolved now. */
		public List<ServerPlayer> resolvePlayers() {
			return players.get();
		}
	}
}
