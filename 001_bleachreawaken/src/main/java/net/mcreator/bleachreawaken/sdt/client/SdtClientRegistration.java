/*
 * Wires up the client side of the Sin Devil Trigger feature on the mod event bus. It registers the
 * transform key, builds the two SdtPlayerRenderer instances and adds the blood-chain and Gilgamesh
 * armour layers to both player skins. On client setup it subscribes VergilKeys and VergilSdtHud to
 * the Forge game bus, so their tick and overlay handlers only start running from then on.
 */
package net.mcreator.bleachreawaken.sdt.client;

import net.mcreator.bleachreawaken.bloodchain.client.BloodChainPlayerLayer;
import net.mcreator.bleachreawaken.gilgamesh.client.GilgameshArmorPlayerLayer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "bleachreawaken", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class SdtClientRegistration {
	@SubscribeEvent
	public static void keys(RegisterKeyMappingsEvent event) {
		event.register(VergilKeys.TRANSFORM);
	}

	@SubscribeEvent
	public static void renderers(EntityRenderersEvent.AddLayers event) {
		// This runs first so that SdtPlayerRenderer.replace has its instances before any player is
		// drawn; until then replace leaves every player to the normal renderer.
		SdtPlayerRenderer.initialize(event.getContext());
		PlayerRenderer normal = (PlayerRenderer) event.getSkin("default");
		PlayerRenderer slim = (PlayerRenderer) event.getSkin("slim");
		// Each skin renderer is checked on its own, so a missing "default" or "slim" skin skips
		// only its own layers.
		if (normal != null) {
			normal.m_115326_(new BloodChainPlayerLayer((RenderLayerParent) normal));
			normal.m_115326_(new GilgameshArmorPlayerLayer((RenderLayerParent) normal));
		}
		if (slim != null) {
			slim.m_115326_(new BloodChainPlayerLayer((RenderLayerParent) slim));
			slim.m_115326_(new GilgameshArmorPlayerLayer((RenderLayerParent) slim));
		}
	}

	@SubscribeEvent
	public static void setup(FMLClientSetupEvent event) {
		// enqueueWork defers the Forge-bus registration to the main thread instead of running it
		// on the parallel setup worker.
		event.enqueueWork(() -> {
			MinecraftForge.EVENT_BUS.register(VergilKeys.class);
			MinecraftForge.EVENT_BUS.register(VergilSdtHud.class);
		});
	}
}
