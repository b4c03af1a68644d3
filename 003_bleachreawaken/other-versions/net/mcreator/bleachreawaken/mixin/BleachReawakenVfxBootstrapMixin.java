/*
 * Hooks the end of the mod main class's constructor to register visual-effect registries on the
 * mod event bus and four listener classes on the Forge game event bus. A static flag lets this run
 * once per class load, so constructing the mod class again cannot register the same listeners
 * twice.
 */
package net.mcreator.bleachreawaken.mixin;

import net.mcreator.bleachreawaken.integration.SoulWeaponExchangeSafety;
import net.mcreator.bleachreawaken.progression.QuincyQuestCompletionEvents;
import net.mcreator.bleachreawaken.system.SummonCasterIgnore;
import net.mcreator.bleachreawaken.vfx.ReawakenBlackHoleVisuals;
import net.mcreator.bleachreawaken.vfx.ReawakenVfxRegistries;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(
	      targets = "net.mcreator.bleachreawaken.BleachReawakenMod",
	      remap = false
	  )
	  public abstract class BleachReawakenVfxBootstrapMixin {

	    /**
	     * Static, so the guard is shared by every instance of the target class rather than reset
	     * per construction.
	     */
	    private static boolean bleachReawaken$initialized = false;

	    @Inject(
	        method = "<init>",
	        at = @At("TAIL"),
	        remap = false
	    )
	    private void bleachreawaken$registerVfx(CallbackInfo ci) {
	        if (bleachReawaken$initialized) return;
	        bleachReawaken$initialized = true;

	        // Fetched inside the constructor hook, while the mod's loading context is active, so
	        // the registries attach to this mod's own bus.
	        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

	        ReawakenVfxRegistries.register(bus);

	        // Passing the class itself registers its static listener methods, so no instance of
	        // these classes is needed.
	        MinecraftForge.EVENT_BUS.register(
	            ReawakenBlackHoleVisuals.class
	        );

	        MinecraftForge.EVENT_BUS.register(
	            SummonCasterIgnore.class
	        );

	        MinecraftForge.EVENT_BUS.register(
	            QuincyQuestCompletionEvents.class
	        );

	        MinecraftForge.EVENT_BUS.register(
	            SoulWeaponExchangeSafety.class
	        );
	    }
	}
