// Stand-in for Minecraft's LocalPlayer (not the real class): the player the client controls.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.StandInHost;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
		// As the login packet does, the client player takes the entity id the server gave the joined player.
		MinecraftServer server = StandInHost.serverOrNull();
		ServerPlayer joined = server == null ? null : server.getPlayerList().getPlayer(profile.getId());
		if (joined != null)
			setId(joined.getId());
	}
}
