// Stand-in for Minecraft's Minecraft (not the real class): the client singleton with its player, level, options, font, screen,
// model set and renderer dispatchers; mapped fields and their SRG twins are set together by the setters below.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.server.packs.resources.ResourceManager;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer player;
	public LocalPlayer f_91074_;
	public ClientLevel level;
	public ClientLevel f_91073_;
	public final Options options;
	public final Options f_91066_;
	public final Font font;
	public final Font f_91062_;
	public Screen screen;
	public Screen f_91080_;
	public final ParticleEngine particleEngine;
	private final Window window = new Window(427, 240);
	private final EntityModelSet entityModels = new EntityModelSet();
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher(entityModels);
	private final EntityRenderDispatcher entityRenderDispatcher;
	private final ResourceManager resourceManager = new ClasspathResourceManager();

	private Minecraft() {
		this.options = this.f_91066_ = new Options();
		this.font = this.f_91062_ = new Font();
		this.entityRenderDispatcher = new EntityRenderDispatcher(font, entityModels, new ItemInHandRenderer());
		this.particleEngine = new ParticleEngine();
	}

	public static synchronized Minecraft getInstance() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	public static Minecraft m_91087_() {
		return getInstance();
	}

	/** Stand-in: puts the client player in (or takes it out with null); sets player and f_91074_ together. */
	public void setPlayer(LocalPlayer player) {
		this.player = this.f_91074_ = player;
	}

	/** Sets the client level (level and f_91073_ together); a null level also drops the player, as leaving a world does. */
	public void setLevel(ClientLevel level) {
		this.level = this.f_91073_ = level;
		if (level == null)
			setPlayer(null);
	}

	public void setScreen(Screen screen) {
		Screen old = this.screen != null ? this.screen : this.f_91080_;
		// Skips removed() when the same screen is set again, where Minecraft calls it on any open
		// screen; nor does a null screen bring up a title or death screen here.
		if (old != null && old != screen)
			old.removed();
		this.screen = this.f_91080_ = screen;
		if (screen != null)
			screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
	}

	public void m_91152_(Screen screen) {
		setScreen(screen);
	}

	public Window getWindow() {
		return window;
	}

	public EntityModelSet getEntityModels() {
		return entityModels;
	}

	public EntityModelSet m_167973_() {
		return getEntityModels();
	}

	public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() {
		return blockEntityRenderDispatcher;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	public ResourceManager getResourceManager() {
		return resourceManager;
	}

	public ResourceManager m_91098_() {
		return getResourceManager();
	}
}
