// Stand-in for Forge's FakePlayerFactory (not the real class): one fake player per level and profile.
package net.minecraftforge.common.util;

import java.util.HashMap;
import java.util.Map;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	private static final Map<FakePlayerKey, FakePlayer> FAKE_PLAYERS = new HashMap<>();

	private FakePlayerFactory() {
	}

	public static FakePlayer get(ServerLevel level, GameProfile profile) {
		return FAKE_PLAYERS.computeIfAbsent(new FakePlayerKey(level, profile), key -> new FakePlayer(key.level(), key.profile()));
	}

	private record FakePlayerKey(ServerLevel level, GameProfile profile) {
	}
}
