/*
 * Hooks the end of the main mod class's constructor to register the VFX registries on the mod
 * event bus and to subscribe five static handler classes to the Forge event bus. A static flag
 * limits this work to the first construction.
 */
package net.mcreator.bleachreawaken.mixin;

import net.mcreator.bleachreawaken.integration.SoulWeaponExchangeSafety;
import net.mcreator.bleachreawaken.progression.BleachPathQuestRework;
import net.mcreator.bleachreawaken.progression.QuincyQuestCompletionEvents;
import net.mcreator.bleachreawaken.system.SummonCasterIgnore;
import net.mcreator.bleachreawaken.vfx.ReawakenBlackHoleVisuals;
import net.mcreator.bleachreawaken.vfx.ReawakenVfxRegistries;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.mcreator.bleachreawaken.BleachReawakenMod", remap = false)
public abstract class BleachReawakenVfxBootstrapMixin {
    /**
     * Static, so it is shared by every construction; it keeps the registries and handlers from
     * being registered a second time, which would duplicate their event handling.
     */
    private static boolean initialized;

    @Inject(method = "<init>", at = @At("TAIL"), remap = false)
    private void bleachreawaken$registerVfx(CallbackInfo callback) {
        if (initialized) {
            return;
        }
        // Set before any registration, so a repeated construction returns early even if one of the
        // calls below throws.
        initialized = true;
        // Injecting at TAIL means the mod's own constructor body has finished before these
        // registrations run.
        ReawakenVfxRegistries.register(FMLJavaModLoadingContext.get().getModEventBus());
        MinecraftForge.EVENT_BUS.register(ReawakenBlackHoleVisuals.class);
        MinecraftForge.EVENT_BUS.register(SummonCasterIgnore.class);
        MinecraftForge.EVENT_BUS.register(QuincyQuestCompletionEvents.class);
        MinecraftForge.EVENT_BUS.register(BleachPathQuestRework.class);
        MinecraftForge.EVENT_BUS.register(SoulWeaponExchangeSafety.class);
    }
}
