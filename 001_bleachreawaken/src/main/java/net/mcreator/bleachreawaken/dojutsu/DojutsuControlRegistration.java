/*
 * Hooks the mod event bus so the dojutsu control network message is registered during common
 * setup.
 */
package net.mcreator.bleachreawaken.dojutsu;

import net.mcreator.bleachreawaken.network.ReawakenDojutsuControlMessage;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "bleachreawaken", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class DojutsuControlRegistration {
    private DojutsuControlRegistration() {}

    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the registration to the main thread after the parallel setup phase,
        // so it does not race other mods' setup work.
        event.enqueueWork(ReawakenDojutsuControlMessage::register);
    }
}
