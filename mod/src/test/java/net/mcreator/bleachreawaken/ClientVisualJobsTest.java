/*
 * Checks, in a running client and server, that the mods' visuals are wired up. Armor items resolve
 * to their own humanoid models, and modded entities and items get their own renderers. A worn set
 * changes how much the player draws, and a synced form message changes both the player render and
 * the HUD. A custom name switches a zombie's texture, and weapon uses emit the mod's particles and
 * a display entity that later expires. Render output is measured with a vertex-counting consumer
 * that is handed to each render call as the buffer for every render type, so tests compare counts
 * rather than images.
 */
package net.mcreator.bleachreawaken;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.mcreator.bleachreawaken.bloodchain.client.BloodChainPlayerLayer;
import net.mcreator.bleachreawaken.client.model.LupinArmorModel;
import net.mcreator.bleachreawaken.client.render.HyorinmaruWeaponRenderer;
import net.mcreator.bleachreawaken.gilgamesh.client.GilgameshArmorPlayerLayer;
import net.mcreator.bleachreawaken.sdt.VergilSdtSyncMessage;
import net.mcreator.bleachreawaken.sdt.V6Network;
import net.mcreator.bleachreawaken.vfx.ReawakenVfxRegistries;
import net.mcreator.quincyawakened.client.renderer.GoldenCrunchRenderer;
import net.mcreator.quincyawakened.client.renderer.SporkRenderer;
import net.mcreator.quincyawakened.init.QuincyAwakenedModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.renderer.GeoRenderer;

/** Armor models and layers, body hiding, player layers, the SDT model and HUD, zombie skins, server VFX. */
class ClientVisualJobsTest {
	/** Counts the vertices a render writes. */
	private static final class Counter implements VertexConsumer {
		/**
		 * Raised once per vertex(x, y, z) call and never reset, so each render needs a fresh
		 * Counter.
		 */
		int vertices;

		public VertexConsumer vertex(double x, double y, double z) {
			vertices++;
			return this;
		}

		/**
		 * The remaining builder methods only return this, so chained vertex calls keep working
		 * while nothing but the count is recorded.
		 */
		public VertexConsumer color(int r, int g, int b, int a) {
			return this;
		}

		public VertexConsumer uv(float u, float v) {
			return this;
		}

		public VertexConsumer overlayCoords(int u, int v) {
			return this;
		}

		public VertexConsumer uv2(int u, int v) {
			return this;
		}

		public VertexConsumer normal(float x, float y, float z) {
			return this;
		}

		/**
		 * Does nothing, because no vertex data is kept and the count was already taken in vertex.
		 */
		public void endVertex() {
		}
	}

	private static PlayerRenderer defaultSkin() {
		// Takes the renderer the dispatcher keeps under the "default" skin key and casts it, so
		// the layer check and render() both assume a PlayerRenderer is stored there.
		return (PlayerRenderer) Minecraft.getInstance().getEntityRenderDispatcher().getSkinMap().get("default");
	}

	/**
	 * Renders the player once through the default skin, with the same Counter returned for every
	 * render type, so the count sums the body and all layers. Yaw 0 and partial tick 1 are fixed,
	 * so two calls on the same player differ only because the player's state changed.
	 */
	private static int render(LocalPlayer player) {
		Counter counter = new Counter();
		defaultSkin().render(player, 0, 1, new PoseStack(), type -> counter, 0xF000F0);
		return counter.vertices;
	}

	@Test
	void everyArmorItemOfBothModsGetsItsModelForItsSlot() {
		ServerPlayer player = Program.player();
		// The vanilla outer-armor model is passed as the fallback. An item that hands back this
		// same instance, or null, has no model of its own.
		HumanoidModel<?> vanilla = new HumanoidModel<>(Minecraft.getInstance().getEntityModels().bakeLayer(
				net.minecraft.client.model.geom.ModelLayers.PLAYER_OUTER_ARMOR));
		int own = 0;
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			String namespace = ForgeRegistries.ITEMS.getKey(item).getNamespace();
			// Skips every item that is not armor or whose registry namespace is neither of the two
			// mods.
			if (!(item instanceof ArmorItem armor) || !(namespace.equals("bleachreawaken") || namespace.equals("quincy_awakened")))
				continue;
			ItemStack stack = new ItemStack(item);
			EquipmentSlot slot = armor.getEquipmentSlot();
			HumanoidModel<?> model = IClientItemExtensions.of(stack).getHumanoidArmorModel(player, stack, slot, vanilla);
			// Compared by identity, because the fallback comes back as the very object passed in
			// when no custom model exists.
			if (model != vanilla && model != null)
				own++;
		}
		// 60 is a floor, so adding armor keeps the test passing while losing many models fails it.
		assertTrue(own >= 60, "armor pieces with their own model: " + own);
		ItemStack lupin = Program.stack("bleachreawaken:lupin_armor_chestplate");
		// Besides the count, one known chestplate must produce exactly the LupinArmorModel class
		// for the chest slot.
		assertTrue(IClientItemExtensions.of(lupin).getHumanoidArmorModel(player, lupin, EquipmentSlot.CHEST, vanilla) instanceof LupinArmorModel);
	}

	@Test
	void quincyAwakenedEntitiesAreDrawnByTheirOwnRenderers() {
		var dispatcher = Minecraft.getInstance().getEntityRenderDispatcher();
		// The entity is created in Program.level() but not added to it; the dispatcher resolves
		// its renderer from its type alone.
		var spork = QuincyAwakenedModEntities.SPORK.get().create(Program.level());
		var renderer = dispatcher.getRenderer(spork);
		assertInstanceOf(SporkRenderer.class, renderer);
		Counter counter = new Counter();
		renderer.render(spork, 0, 1, new PoseStack(), type -> counter, 0xF000F0);
		// A nonzero vertex count shows that the renderer actually emitted geometry and is not
		// merely registered.
		assertTrue(counter.vertices > 0, "spork drawn with no vertices");
		// Golden Crunch is only checked for its renderer class and is not drawn.
		assertInstanceOf(GoldenCrunchRenderer.class, dispatcher.getRenderer(QuincyAwakenedModEntities.GOLDEN_CRUNCH.get().create(Program.level())));
	}

	@Test
	void hollowSetHidesThePlayerBodyWhileRenderedAndRestoresIt() {
		ServerPlayer server = Program.player();
		LocalPlayer player = Program.client(server);
		// Baseline taken with nothing worn. The chestplate alone must lower this count, and taking
		// it off must restore it exactly.
		int plain = render(player);
		player.setItemSlot(EquipmentSlot.CHEST, Program.stack("bleachreawaken:hollow_gillian_chestplate"));
		int hidden = render(player);
		assertTrue(plain > 0, "plain " + plain);
		assertTrue(hidden < plain, "body drawn while transformed: " + hidden + " of " + plain);
		player.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
		// Equality, rather than just a larger count, shows that hiding the body leaves nothing on
		// the model that carries into the next render.
		assertEquals(plain, render(player));
	}

	@Test
	void playerLayersSdtFormAndHudFollowTheSyncedState() {
		// Layer registration is checked by type on the default skin's layer list.
		List<?> layers = defaultSkin().getLayers();
		assertTrue(layers.stream().anyMatch(l -> l instanceof BloodChainPlayerLayer));
		assertTrue(layers.stream().anyMatch(l -> l instanceof GilgameshArmorPlayerLayer));

		ServerPlayer server = Program.player();
		LocalPlayer player = Program.client(server);
		player.setItemInHand(net.minecraft.world.InteractionHand.MAIN_HAND, Program.stack("bleachreawaken:yamato"));
		// The baseline is taken while the Yamato is already held, so the difference below comes
		// from the synced form and not from the held item.
		int plain = render(player);
		// Sent to this server player's connection. The next assertion reads the client copy's
		// persistent flag with no tick in between, so the test expects the message to be handled
		// at once.
		V6Network.CHANNEL.send(PacketDistributor.PLAYER.with(() -> server), new VergilSdtSyncMessage(server.getId(), 1000F, true, false));
		assertTrue(player.getPersistentData().getBoolean("bleachreawaken:vergil_sdt_active"));
		// Only a different count is required, so the form may add vertices or remove them.
		assertNotEquals(plain, render(player));

		GuiGraphics graphics = new GuiGraphics(Minecraft.getInstance());
		// Posting the hotbar Post event by hand runs the HUD handler against this GuiGraphics, and
		// its recorded text is then searched for the form's label.
		MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(graphics, 1F, VanillaGuiOverlay.HOTBAR.type()));
		assertTrue(graphics.drawnText().contains("SIN DEVIL TRIGGER"), graphics.drawnText().toString());
	}

	@Test
	void transfiguredZombiesGetTheirTexture() {
		// Built directly and never spawned; only its texture lookup is used.
		Zombie zombie = new Zombie(EntityType.ZOMBIE, Program.level());
		var renderer = Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(zombie);
		ResourceLocation plain = renderer.getTextureLocation(zombie);
		zombie.setCustomName(Component.literal("Transfigured Human II"));
		// The name "Transfigured Human II" maps to transfigured_human_2.png in the mod's
		// namespace.
		assertEquals(new ResourceLocation("bleachreawaken", "textures/entity/transfigured_human_2.png"), renderer.getTextureLocation(zombie));
		zombie.setCustomName(Component.literal("Zombie"));
		// Any other name, here "Zombie", falls back to the texture seen with no name at all.
		assertEquals(plain, renderer.getTextureLocation(zombie));
	}

	@Test
	void weaponReleasesSendTheModsParticlesAndTheBlackHoleExpires() {
		ServerPlayer player = Program.player("Shinigami");
		player.moveTo(400, 64, 400, 0, 0);
		ItemStack blade = Program.stack("bleachreawaken:inverted_zangetsu_shikai");
		// The use below is made with InvertedMode set to 3 in the stack's tag.
		blade.getOrCreateTag().putInt("InvertedMode", 3);
		// Records how many particles were already sent, so only the ones added by this use are
		// inspected.
		int before = Program.level().sentParticles.size();
		Program.use(player, blade);
		// Either of the mod's two particle types satisfies the check.
		assertTrue(Program.level().sentParticles.subList(before, Program.level().sentParticles.size()).stream()
				.anyMatch(p -> p.particle().getType() == ReawakenVfxRegistries.BLUE_WHITE.get() || p.particle().getType() == ReawakenVfxRegistries.RED_BLACK.get()),
				"no trail of the mod's particles");

		ItemStack scythe = Program.stack("bleachreawaken:void_scythe");
		// Counted before the use, so displays left over from elsewhere do not affect the result.
		long displays = countDisplays();
		Program.use(player, scythe);
		// Two ticks give the black hole time to spawn its item displays.
		Program.tick(2);
		assertTrue(countDisplays() > displays, "no black hole display");
		// After 200 more ticks the count must equal the earlier value exactly, so every display
		// the scythe created has gone.
		Program.tick(200);
		assertEquals(displays, countDisplays());
	}

	private static long countDisplays() {
		// Counts living ITEM_DISPLAY entities in the level; the black hole is detected only
		// through these.
		return Program.level().entityList().stream().filter(e -> e.getType() == EntityType.ITEM_DISPLAY && e.isAlive()).count();
	}

	@Test
	void hyorinmaruIsDrawnByItsGeoRenderer() {
		ItemStack blade = Program.stack("bleachreawaken:bankai_hyorinmaru");
		// The custom renderer is taken from the item's client extensions and checked by class
		// only.
		assertInstanceOf(HyorinmaruWeaponRenderer.class, IClientItemExtensions.of(blade).getCustomRenderer());
	}

	@Test
	void geoArmorIsDrawnFromTheBonesOfItsGeoFile() {
		ServerPlayer player = Program.player();
		ItemStack chest = Program.stack("bleachreawaken:hogyoku_aizen_chestplate");
		HumanoidModel<?> model = IClientItemExtensions.of(chest).getHumanoidArmorModel(player, chest, EquipmentSlot.CHEST,
				new HumanoidModel<>(Minecraft.getInstance().getEntityModels().bakeLayer(net.minecraft.client.model.geom.ModelLayers.PLAYER_OUTER_ARMOR)));
		// Drawing into a Counter runs the GeckoLib renderer, which records the bones it drew. The
		// assertion requires exactly body, right_arm and left_arm, in that order, for a chest
		// piece.
		model.renderToBuffer(new PoseStack(), new Counter(), 0xF000F0, 0, 1, 1, 1, 1);
		assertEquals(List.of("body", "right_arm", "left_arm"), ((GeoRenderer<?>) model).renderedBones());
	}
}
