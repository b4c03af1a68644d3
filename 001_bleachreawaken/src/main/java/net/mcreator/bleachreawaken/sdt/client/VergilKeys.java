/*
 * Polls the transform key on each client tick and asks the server to toggle the Sin Devil Trigger.
 * The key mapping is registered through SdtClientRegistration.keys, and this class only receives
 * ticks once SdtClientRegistration.setup has put it on the Forge bus.
 */
package net.mcreator.bleachreawaken.sdt.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.bleachreawaken.sdt.V6Network;
import net.mcreator.bleachreawaken.sdt.VergilSdtSystem;
import net.mcreator.bleachreawaken.sdt.VergilTransformMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class VergilKeys {
	public static final KeyMapping TRANSFORM = new KeyMapping("key.bleachreawaken.sin_devil_trigger", InputConstants.Type.KEYSYM,
			-1, "key.categories.bleachreawaken.weapons");

	@SubscribeEvent
	public static void tick(TickEvent.ClientTickEvent event) {
		// Polling is skipped while f_91080_ is non-null, and only the END phase is handled.
		if (event.phase == TickEvent.Phase.END && Minecraft.m_91087_().f_91080_ == null) {
			// The loop drains every queued press, so two presses within one tick send two
			// messages. A press is consumed even when the player fails the weapon and active
			// checks.
			while (TRANSFORM.m_90859_()) {
				LocalPlayer player = Minecraft.m_91087_().f_91074_;
				if (player != null && (VergilSdtSystem.isSdtWeapon(player.m_21205_()) || VergilSdtSystem.isActive(player)))
					V6Network.CHANNEL.sendToServer(new VergilTransformMessage());
			}
		}
	}

	private VergilKeys() {
	}
}
