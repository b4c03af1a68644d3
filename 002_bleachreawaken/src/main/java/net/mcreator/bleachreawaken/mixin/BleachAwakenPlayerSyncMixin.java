/*
 * Intercepts syncPlayerVariables before its body runs and always cancels it. When the entity is a
 * server player, the player is handed to BleachAwakenMultiplayerSyncEvents.queue instead, so
 * sending is left to that queue.
 */
package net.mcreator.bleachreawaken.mixin;

import bleachawaken.deephantom15.com.network.BleachawakenModVariables;

import net.mcreator.bleachreawaken.integration.BleachAwakenMultiplayerSyncEvents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = BleachawakenModVariables.PlayerVariables.class, remap = false)
public abstract class BleachAwakenPlayerSyncMixin {
	// Replace the original sync with a queued one
	@Inject(method = "syncPlayerVariables", at = @At("HEAD"), cancellable = true, remap = false)
	private void reawaken$sendToTrackingPlayers(Entity entity, CallbackInfo callback) {
		if (entity instanceof ServerPlayer player) BleachAwakenMultiplayerSyncEvents.queue(player);
		// Cancellation is unconditional, so entities that are not server players get no sync at
		// all.
		callback.cancel();
	}
}
