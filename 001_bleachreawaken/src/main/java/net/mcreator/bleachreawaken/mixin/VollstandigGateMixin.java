/*
 * Gates the Holy Form keybind handler on the server. Sin Devil Trigger takes priority over it, and
 * Vollstandig is blocked until the quest check passes.
 */
package net.mcreator.bleachreawaken.mixin;

import net.mcreator.bleachreawaken.item.FlyingThunderGodKunaiItem;
import net.mcreator.bleachreawaken.progression.BleachPathQuestRework;
import net.mcreator.bleachreawaken.sdt.VergilSdtSystem;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.mcreator.bleachreawaken.network.ReawakenKeybindActionMessage", remap = false)
public abstract class VollstandigGateMixin {
	@Inject(method = "handleHolyFormActivate", at = @At("HEAD"), cancellable = true, remap = false)
	private static void bleachreawaken$requireVollstandigQuest(ServerPlayer player, CallbackInfo ci) {
		// Holding an SDT weapon in m_21205_, or having the form already active, turns the key into
		// an SDT toggle. The return skips the quest gate entirely.
		if (VergilSdtSystem.isSdtWeapon(player.m_21205_()) || VergilSdtSystem.isActive(player)) {
			VergilSdtSystem.toggle(player);
			ci.cancel();
			return;
		}
		// When the check passes, or a kunai is held for the handler's seal return, the original
		// handler runs unchanged.
		if (!BleachPathQuestRework.canActivateVollstandig(player) && !(player.m_21205_().m_41720_() instanceof FlyingThunderGodKunaiItem)
				&& !(player.m_21206_().m_41720_() instanceof FlyingThunderGodKunaiItem)) {
			// The player is told why nothing happened, then the original handler is cancelled.
			player.m_5661_(Component.m_237113_("Vollstandig is locked. Awaken your Schrift, reach Wandenreich officer rank, and complete its trials."), false);
			ci.cancel();
		}
	}
}
