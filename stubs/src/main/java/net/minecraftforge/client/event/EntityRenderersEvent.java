// Stand-in for Forge's EntityRenderersEvent (not the real class): the client model-layer, renderer and render-layer events
// the stand-in host fires on the mod bus.
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
	protected EntityRenderersEvent() {
	}

	/** Layer definitions go straight into the target model set (the client's by default), so bakeLayer finds them. */
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		public RegisterLayerDefinitions() {
		}

		public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
			// Goes into the model set at once, rather than being gathered by the event as in
			// Forge.
			Minecraft.getInstance().getEntityModels().register(layerLocation, supplier.get());
		}
	}

	/** Entity renderer providers go into EntityRenderers; the dispatcher builds the renderers from them. */
	public static class RegisterRenderers extends EntityRenderersEvent {
		public RegisterRenderers() {
		}

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType,
				EntityRendererProvider<T> entityRendererProvider) {
			EntityRenderers.register(entityType, entityRendererProvider);
		}
	}

	/** Gives the built entity renderers and the player renderers by skin name ("default", "slim"). */
	public static class AddLayers extends EntityRenderersEvent {
		private final Map<String, EntityRenderer<? extends Player>> skinMap;
		private final EntityRendererProvider.Context context;

		/** Uses the client's dispatcher, building its renderers first if they are not built yet. */
		public AddLayers() {
			EntityRenderDispatcher dispatcher = Minecraft.getInstance().getEntityRenderDispatcher();
			if (!dispatcher.hasRenderers())
				dispatcher.createRenderers();
			this.skinMap = dispatcher.getSkinMap();
			this.context = dispatcher.getContext();
		}

		@SuppressWarnings("unchecked")
		public <R extends LivingEntityRenderer<? extends Player, ? extends EntityModel<? extends Player>>> R getSkin(String skinName) {
			return (R) skinMap.get(skinName);
		}

		public EntityRendererProvider.Context getContext() {
			return context;
		}
	}
}
