/*
 * Intercepts RestoredWeaponItem.transformHeldWeapon so that a Sin Devil Trigger weapon toggles the
 * form instead of turning into another weapon. Setting require = 1 makes the mixin fail to apply
 * if this injection point cannot be found.
 */
package net.mcreator.bleachreawaken.mixin;

import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.sdt.VergilSdtSystem;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.mcreator.bleachreawaken.item.RestoredWeaponItem", remap = false)
public abstract class SinDevilTriggerWeaponMixin {
	@Inject(method = "transformHeldWeapon", at = @At("HEAD"), cancellable = true, remap = false, require = 1)
	private static void sdt$transform(Player player, ItemStack stack, Item targetWeapon, SoundEvent sound, String message, CallbackInfoReturnable<ReawakenSkillService.SkillResult> cir) {
		// Any other stack returns here, and the original transformation runs as normal.
		if (!VergilSdtSystem.isSdtWeapon(stack))
			return;
		if (player instanceof ServerPlayer server)
			VergilSdtSystem.toggle(server);
		// This success result is returned even when the player is not a ServerPlayer and nothing
		// was toggled.
		cir.setReturnValue(ReawakenSkillService.SkillResult.success("Sin Devil Trigger: charge through combat; V toggles your form."));
	}
}
