// Stand-in for Minecraft's EntityRenderDispatcher (not the real class): holds the built entity and player renderers and finds
// the renderer of an entity.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class EntityRenderDispatcher {
	private final Font font;
	private final EntityModelSet entityModels;
	private final ItemInHandRenderer itemInHandRenderer;
	private Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();
	private Map<String, EntityRenderer<? extends Player>> playerRenderers = Map.of();
	private EntityRendererProvider.Context context;

	public EntityRenderDispatcher(Font font, EntityModelSet entityModels, ItemInHandRenderer itemInHandRenderer) {
		this.font = font;
		this.entityModels = entityModels;
		this.itemInHandRenderer = itemInHandRenderer;
	}

	/** Stand-in for the resource reload: builds every registered renderer and the player renderers from a fresh context. */
	public void createRenderers() {
		this.context = new EntityRendererProvider.Context(this, itemInHandRenderer, entityModels, font);
		this.renderers = EntityRenderers.createEntityRenderers(context);
		this.playerRenderers = EntityRenderers.createPlayerRenderers(context);
	}

	/** Stand-in: true once createRenderers ran. */
	public boolean hasRenderers() {
		return context != null;
	}

	/** Stand-in: the context the renderers were built with (null before createRenderers). */
	public EntityRendererProvider.Context getContext() {
		return context;
	}

	public Map<EntityType<?>, EntityRenderer<?>> getRenderers() {
		return renderers;
	}

	public Map<String, EntityRenderer<? extends Player>> getSkinMap() {
		return playerRenderers;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
		if (entity instanceof AbstractClientPlayer player) {
			EntityRenderer<? extends Player> renderer = playerRenderers.get(player.getModelName());
			return (EntityRenderer<? super T>) (renderer != null ? renderer : playerRenderers.get("default"));
		}
		return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
	}
}
