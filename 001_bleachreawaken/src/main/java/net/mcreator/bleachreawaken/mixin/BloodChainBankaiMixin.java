/*
 * Intercepts the start of another mod's bankai procedure. Only a living entity whose main-hand
 * item has the id bleachawaken:zangetsu_shikai and whose off hand passes the emptiness check is
 * diverted; every other case falls through to the original procedure.
 */
package net.mcreator.bleachreawaken.mixin;

import net.mcreator.bleachreawaken.bloodchain.BloodChainSystem;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces the bankai transformation with the blood chain when the Zangetsu Shikai is held with an empty off hand.
 */
@Mixin(targets = "bleachawaken.deephantom15.com.procedures.BankaiTransformationProcedure", remap = false)
public abstract class BloodChainBankaiMixin {
    @Inject(method = "execute", at = @At("HEAD"), cancellable = true)
    private static void bloodchain$trueShikaiBankai(LevelAccessor world, double x, double y, double z,
                                                   Entity entity, CallbackInfo cancellable) {
        // Non-living entities, and living ones failing the off-hand check, return without
        // cancelling, so the original bankai runs for them.
        if (!(entity instanceof LivingEntity living) || !living.m_21206_().m_41619_()) {
            return;
        }
        ItemStack held = living.m_21205_();
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(held.m_41720_());
        // Matching by registry id needs no reference to the other mod's item class.
        if (!id.equals(new ResourceLocation("bleachawaken", "zangetsu_shikai"))) {
            return;
        }
        if (entity instanceof ServerPlayer player) {
            BloodChainSystem.activate(player);
        }
        // Cancels for every matching living entity, including ones that are not server players,
        // which then get neither the bankai nor the blood chain.
        cancellable.cancel();
    }
}
