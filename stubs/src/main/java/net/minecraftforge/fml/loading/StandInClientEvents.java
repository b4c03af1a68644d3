// Stand-in host helper (not part of Forge): fires the client registration events (key mappings, particles, layers, renderers) on the mod buses.
package net.minecraftforge.fml.loading;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

final class StandInClientEvents {
	private StandInClientEvents() {
	}

	/** Before client setup: key mappings, particle providers, model layer definitions and entity renderers. */
	static void fireRegistration(IEventBus allModBuses) {
		allModBuses.post(new RegisterKeyMappingsEvent());
		allModBuses.post(new RegisterParticleProvidersEvent());
		allModBuses.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		allModBuses.post(new EntityRenderersEvent.RegisterRenderers());
	}

	/** After client setup: the renderers are built and mods add their render layers. */
	static void fireAfterSetup(IEventBus allModBuses) {
		allModBuses.post(new EntityRenderersEvent.AddLayers());
	}
}
