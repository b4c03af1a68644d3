/*
 * Runs on the client when the mod bus fires the renderer registration event. It pairs each of the
 * five mod entity types with the constructor of its renderer, so the game can build one renderer
 * per type.
 */
package net.mcreator.quincyawakened.init;

import net.mcreator.quincyawakened.client.renderer.FearthornRenderer;
import net.mcreator.quincyawakened.client.renderer.GoldenCrunchRenderer;
import net.mcreator.quincyawakened.client.renderer.InvisibleRenderer;
import net.mcreator.quincyawakened.client.renderer.JavelinRenderer;
import net.mcreator.quincyawakened.client.renderer.SporkRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class QuincyAwakenedModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The raw EntityType cast drops the generic type argument so each renderer constructor
		// reference type-checks, and .get() reads the registered entity type when the event fires.
		event.registerEntityRenderer((EntityType) QuincyAwakenedModEntities.FEARTHORN.get(), FearthornRenderer::new);
		event.registerEntityRenderer((EntityType) QuincyAwakenedModEntities.INVISIBLE.get(), InvisibleRenderer::new);
		event.registerEntityRenderer((EntityType) QuincyAwakenedModEntities.JAVELIN.get(), JavelinRenderer::new);
		event.registerEntityRenderer((EntityType) QuincyAwakenedModEntities.SPORK.get(), SporkRenderer::new);
		event.registerEntityRenderer((EntityType) QuincyAwakenedModEntities.GOLDEN_CRUNCH.get(), GoldenCrunchRenderer::new);
	}
}
