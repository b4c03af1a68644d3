// Stand-in for Minecraft's AbstractClientPlayer (not the real class): a player in the client level, with its default skin.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	public final ClientLevel clientLevel;

	public AbstractClientPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
		this.clientLevel = level;
	}

	/** The default skin's model: "slim" or "default", picked from the UUID as the game does without a custom skin. */
	public String getModelName() {
		return (m_20148_().hashCode() & 1) == 1 ? "slim" : "default";
	}

	public ResourceLocation getSkinTextureLocation() {
		return "slim".equals(getModelName())
				? new ResourceLocation("textures/entity/player/slim/alex.png")
				: new ResourceLocation("textures/entity/player/wide/steve.png");
	}
}
