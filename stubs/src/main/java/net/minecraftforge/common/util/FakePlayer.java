// Stand-in for Forge's FakePlayer (not the real class): a server player for code that needs one; it takes no damage, does not die and does not tick (messages are still recorded in shownMessages).
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, GameProfile profile) {
		super(level.getServer(), level, profile);
	}

	@Override
	public boolean isInvulnerableTo(DamageSource source) {
		return true;
	}

	@Override
	public void die(DamageSource source) {
	}

	@Override
	public void tick() {
	}
}
