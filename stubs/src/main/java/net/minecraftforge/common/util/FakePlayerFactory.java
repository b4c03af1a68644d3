// Stand-in for Forge's FakePlayerFactory (not the real class): one fake player per level and profile.
package net.minecraftforge.common.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	private static final GameProfile MINECRAFT = new GameProfile(UUID.fromString("41C82C87-7AfB-4024-BA57-13D2C99CAE77"), "[Minecraft]");
	private static final Map<FakePlayerKey, FakePlayer> FAKE_PLAYERS = new HashMap<>();

	private FakePlayerFactory() {
	}

	public static FakePlayer getMinecraft(ServerLevel level) {
		return get(level, MINECRAFT);
	}

	public static FakePlayer get(ServerLevel level, GameProfile profile) {
		return FAKE_PLAYERS.computeIfAbsent(new FakePlayerKey(level, profile), key -> new FakePlayer(key.level(), key.profile()));
	}

	public static void unloadLevel(ServerLevel level) {
		FAKE_PLAYERS.keySet().removeIf(key -> key.level() == level);
	}

	private record FakePlayerKey(ServerLevel level, GameProfile profile) {
	}
}
