// Stand-in for Minecraft's EntityRenderers (not the real class): the registry of entity renderer providers (filled by
// EntityRenderersEvent.RegisterRenderers) and the factory of the renderers and the two player renderers.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

	static {
		// Only the zombie provider is registered here, whereas vanilla's static block registers a
		// provider for each of its entity types.
		register(EntityType.ZOMBIE, ZombieRenderer::new);
	}

	public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		PROVIDERS.put(type, provider);
	}

	public static Map<EntityType<?>, EntityRenderer<?>> createEntityRenderers(EntityRendererProvider.Context context) {
		// The maps from both factories here are mutable, whereas vanilla builds immutable maps.
		Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
		PROVIDERS.forEach((type, provider) -> {
			try {
				renderers.put(type, provider.create(context));
			} catch (Exception e) {
				throw new IllegalArgumentException("Failed to create model for " + type, e);
			}
		});
		return renderers;
	}

	public static Map<String, EntityRenderer<? extends Player>> createPlayerRenderers(EntityRendererProvider.Context context) {
		Map<String, EntityRenderer<? extends Player>> renderers = new LinkedHashMap<>();
		renderers.put("default", new PlayerRenderer(context, false));
		renderers.put("slim", new PlayerRenderer(context, true));
		return renderers;
	}
}
