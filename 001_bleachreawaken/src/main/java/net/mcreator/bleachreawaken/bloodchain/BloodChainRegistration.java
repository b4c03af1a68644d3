/*
 * Runs when creative tabs are built on the mod event bus and adds one stack of the blood chain
 * Zangetsu item to the Shinigami tab only.
 */
package net.mcreator.bleachreawaken.bloodchain;

import net.mcreator.bleachreawaken.registry.ReawakenTabs;
import net.mcreator.bleachreawaken.vfx.ReawakenVfxRegistries;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Adds the Blood Chain Zangetsu to the Shinigami creative tab. */
@Mod.EventBusSubscriber(modid = "bleachreawaken", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class BloodChainRegistration {
    private BloodChainRegistration() {
    }

    @SubscribeEvent
    public static void creative(BuildCreativeModeTabContentsEvent event) {
        // Only the tab whose key matches the Shinigami tab gets the item; every other tab passes
        // through unchanged.
        if (event.getTabKey().equals(ReawakenTabs.SHINIGAMI.getKey()))
            event.m_246326_(ReawakenVfxRegistries.BLOOD_CHAIN_ZANGETSU.get());
    }
}
