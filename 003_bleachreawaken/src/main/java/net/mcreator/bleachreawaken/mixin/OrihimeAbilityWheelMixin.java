/*
 * Overrides the ability wheel's data lookup and selection for two specific items, answering both
 * calls before the wheel's own code runs. For a matching stack, the lookup builds a WheelData from
 * the stack's display name, a mode key, the item's current selection and its MOVES list. Selection
 * is handed to that item's own select method. Each registration field is null-checked first, so a
 * missing registration skips that item. Stacks matching neither item fall through to the original
 * method unchanged.
 */
package net.mcreator.bleachreawaken.mixin;

import java.util.List;

import net.mcreator.bleachreawaken.idletransfiguration.IdleTransfigurationRegistration;
import net.mcreator.bleachreawaken.item.IdleTransfigurationItem;
import net.mcreator.bleachreawaken.item.ReawakenAbilityWheel;
import net.mcreator.bleachreawaken.item.ShunShunRikkaItem;
import net.mcreator.bleachreawaken.orihime.OrihimeRegistration;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ReawakenAbilityWheel.class, remap = false)
public abstract class OrihimeAbilityWheelMixin {
    @Inject(method = "dataFor", at = @At("HEAD"), cancellable = true)
    private static void orihimeData(ItemStack stack, CallbackInfoReturnable<ReawakenAbilityWheel.WheelData> cir) {
        // The two checks are not chained with else; a second setReturnValue would replace the
        // first, so a stack matching both would get the later item's wheel.
        if (OrihimeRegistration.SHUN_SHUN_RIKKA != null && stack.m_150930_(OrihimeRegistration.SHUN_SHUN_RIKKA))
            cir.setReturnValue(new ReawakenAbilityWheel.WheelData(stack.m_41786_().getString(), "OrihimeMode", ShunShunRikkaItem.selected(stack), List.of(ShunShunRikkaItem.MOVES)));
        if (IdleTransfigurationRegistration.IDLE_TRANSFIGURATION != null && stack.m_150930_(IdleTransfigurationRegistration.IDLE_TRANSFIGURATION))
            cir.setReturnValue(new ReawakenAbilityWheel.WheelData(stack.m_41786_().getString(), "IdleTransfigurationMode", IdleTransfigurationItem.selected(stack), List.of(IdleTransfigurationItem.MOVES)));
    }

    /**
     * The boolean from the item's select becomes the wheel's result, cancelling the original
     * select for matching stacks only.
     */
    @Inject(method = "select", at = @At("HEAD"), cancellable = true)
    private static void orihimeSelect(ServerPlayer player, InteractionHand hand, ItemStack stack, int index, CallbackInfoReturnable<Boolean> cir) {
        if (OrihimeRegistration.SHUN_SHUN_RIKKA != null && stack.m_150930_(OrihimeRegistration.SHUN_SHUN_RIKKA))
            cir.setReturnValue(ShunShunRikkaItem.select(player, stack, index));
        if (IdleTransfigurationRegistration.IDLE_TRANSFIGURATION != null && stack.m_150930_(IdleTransfigurationRegistration.IDLE_TRANSFIGURATION))
            cir.setReturnValue(IdleTransfigurationItem.select(player, stack, index));
    }
}
