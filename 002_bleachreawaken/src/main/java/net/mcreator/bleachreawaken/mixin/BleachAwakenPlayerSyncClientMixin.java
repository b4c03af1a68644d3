/*
 * Guards the client handler of the player-variables sync message. The handler is cancelled at its
 * head unless the client has a world, a local player, and an entity matching the message's private
 * target id, read through an accessor. Snapshots for entities the client does not know are
 * discarded rather than applied.
 */
package net.mcreator.bleachreawaken.mixin;

import bleachawaken.deephantom15.com.network.BleachawakenModVariables;

import net.minecraft.client.Minecraft;
import net.minecraftforge.network.NetworkEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = BleachawakenModVariables.PlayerVariablesSyncMessage.class, remap = false)
public abstract class BleachAwakenPlayerSyncClientMixin {
	/**
	 * Exposes the private target field, the id used in the lookup below.
	 */
	@Accessor("target") protected abstract int reawaken$getTarget();
	// Drop sync messages whose target entity is not known on the client
	@Inject(method = "lambda$handler$0", at = @At("HEAD"), cancellable = true, require = 1, remap = false)
	private static void reawaken$dropSnapshotForUnknownEntity(NetworkEvent.Context context, BleachawakenModVariables.PlayerVariablesSyncMessage message, CallbackInfo callback) {
		// The cast through Object works because the mixin is merged into the message class, so the
		// message object carries the accessor.
		Minecraft mc = Minecraft.m_91087_(); int target = ((BleachAwakenPlayerSyncClientMixin) (Object) message).reawaken$getTarget();
		// Cancelling at HEAD skips the whole handler body, so nothing from the message is applied.
		if (mc.f_91073_ == null || mc.f_91074_ == null || mc.f_91073_.m_6815_(target) == null) callback.cancel();
	}
}
