/*
 * On common setup, registers the sin devil trigger network messages and subscribes
 * VergilSdtSystem's static handlers to the Forge event bus, while this class itself listens on the
 * mod bus.
 */
package net.mcreator.bleachreawaken.sdt;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = V6Bootstrap.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class V6Bootstrap {
	public static final String MOD_ID = "bleachreawaken";

	@SubscribeEvent
	public static void setup(final FMLCommonSetupEvent event) {
		V6Network.register();
		MinecraftForge.EVENT_BUS.register(VergilSdtSystem.class);
	}
}
