/*
 * Swaps the normal player rendering for a demon model whenever VergilSdtSystem reports the player
 * as active. The model is read from a Wavefront OBJ mesh, in a Vergil or a Dante variant. A
 * high-priority RenderPlayerEvent.Pre handler draws the player through one of two shared renderer
 * instances and cancels the normal draw. DemonModel parses the mesh lazily on first render and
 * groups its faces by object or group name. Each group is then posed by following the rotation of
 * one vanilla model part, so the mesh moves with the usual player animation. initialize must run
 * before replace can do anything.
 */
package net.mcreator.bleachreawaken.sdt.client;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.bleachreawaken.sdt.VergilSdtSystem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bleachreawaken", value = Dist.CLIENT)
public final class SdtPlayerRenderer extends PlayerRenderer implements KleidersIgnoreCancel {
	/**
	 * These stay null until initialize is called, and replace checks instance for null before
	 * drawing.
	 */
	private static SdtPlayerRenderer instance;
	private static SdtPlayerRenderer danteInstance;
	/**
	 * This flag marks a replacement draw in progress, so any nested Pre event raised during that
	 * draw is left alone and the replacement cannot recurse into itself.
	 */
	private static boolean rendering;
	private static final ResourceLocation TEXTURE = new ResourceLocation("bleachreawaken",
			"textures/entity/sin_devil_trigger.png");
	private static final ResourceLocation MESH = new ResourceLocation("bleachreawaken",
			"models/entity/sin_devil_trigger.obj");
	private final ResourceLocation texture;

	public static void initialize(EntityRendererProvider.Context context) {
		instance = new SdtPlayerRenderer(context, false);
		danteInstance = new SdtPlayerRenderer(context, true);
	}

	private SdtPlayerRenderer(EntityRendererProvider.Context context, boolean dante) {
		super(context, false);
		this.texture = dante
				? new ResourceLocation("bleachreawaken", "textures/entity/sin_devil_trigger_dante.png")
				: TEXTURE;
		// The vanilla player layer still supplies the ModelPart tree, so part rotations and
		// animation keep working while the geometry comes from the OBJ mesh.
		this.f_115290_ = new DemonModel(context.m_174023_(ModelLayers.f_171162_),
				dante ? new ResourceLocation("bleachreawaken",
						"models/entity/sin_devil_trigger_dante.obj")
						: MESH);
		// Every inherited layer is dropped and only ItemInHandLayer is added back, so held items
		// still show on the demon form.
		this.f_115291_.clear();
		this.m_115326_((RenderLayer) new ItemInHandLayer<>(this, context.m_234598_()));
	}

	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return this.texture;
	}

	/**
	 * HIGHEST priority lets the replacement run and cancel ahead of other Pre listeners.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void replace(RenderPlayerEvent.Pre event) {
		if (!rendering && instance != null && event.getEntity() instanceof AbstractClientPlayer player
				&& VergilSdtSystem.isActive(player)) {
			rendering = true;
			try {
				(VergilSdtSystem.isDante(player)?danteInstance:instance).m_7392_(player, player.m_146908_(), event.getPartialTick(), event.getPoseStack(),
						event.getMultiBufferSource(), event.getPackedLight());
				// The event is cancelled only after the draw returns normally, while finally
				// clears the flag even if the draw throws.
				event.setCanceled(true);
			} finally {
				rendering = false;
			}
		}
	}

	private static final class DemonModel extends PlayerModel<AbstractClientPlayer> {
		private final ResourceLocation mesh;
		/**
		 * The key is the group name. LinkedHashMap keeps groups in the order they first appear in
		 * the file.
		 */
		private Map<String, List<Face>> faces;
		/**
		 * This holds the resource manager the faces were parsed from. A different manager
		 * instance, such as one from a resource reload, causes a reparse.
		 */
		private Object resourceManager;

		DemonModel(ModelPart root, ResourceLocation mesh) {
			super(root, false);
			this.mesh = mesh;
		}

		private void load() {
			var manager = Minecraft.m_91087_().m_91098_();
			if (faces != null && resourceManager == manager)
				return;
			List<float[]> positions = new ArrayList<>(), uvs = new ArrayList<>(), normals = new ArrayList<>();
			List<Face> loaded = new ArrayList<>();
			String group = "body";
			try (BufferedReader reader = Minecraft.m_91087_().m_91098_().m_215597_(mesh)) {
				for (String line; (line = reader.readLine()) != null;) {
					var fields = line.trim().split("\\s+");
					switch (fields[0]) {
						// The mesh axes are converted to model space as x negated and y measured
						// down from 1.5. For example, "v 0.2 1.0 0.1" becomes (-0.2, 0.5, 0.1).
						case "v" -> positions.add(new float[]{-parse(fields[1]), 1.5F-parse(fields[2]), parse(fields[3])});
						// The texture V coordinate is flipped, so a vt value of 0.25 becomes 0.75.
						case "vt" -> uvs.add(new float[]{parse(fields[1]), 1F-parse(fields[2])});
						case "vn" -> normals.add(new float[]{-parse(fields[1]), -parse(fields[2]), parse(fields[3])});
						// A bare "o" or "g" with no name resets the group to "body".
						case "o", "g" -> group = fields.length > 1 ? fields[1] : "body";
						case "f" -> {
							Vertex[] polygon = new Vertex[fields.length - 1];
							for (int i = 1; i < fields.length; i++) {
								// Each face token must give all three indices as v/vt/vn with
								// 1-based indices. Any other form throws, and the exception is
								// rethrown below as IllegalStateException.
								var indices = fields[i].split("/");
								var p = positions.get(Integer.parseInt(indices[0]) - 1);
								var uv = uvs.get(Integer.parseInt(indices[1]) - 1);
								var n = normals.get(Integer.parseInt(indices[2]) - 1);
								polygon[i - 1] = new Vertex(p[0], p[1], p[2], uv[0], uv[1], n[0], n[1], n[2]);
							}
							// Fan-triangulate; each triangle is emitted as a quad with its last vertex repeated
							for (int i = 1; i < polygon.length - 1; i++)
								loaded.add(new Face(group, new Vertex[]{polygon[0], polygon[i], polygon[i + 1], polygon[i + 1]}));
						}
						default -> {
						}
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException("Unable to load original Sin Devil Trigger mesh", e);
			}
			// The map is only assigned after a complete parse, so a failed parse leaves faces null
			// and the next render tries again.
			this.faces = new LinkedHashMap<>();
			for (Face face : loaded)
				faces.computeIfAbsent(face.group(), ignored -> new ArrayList<>()).add(face);
			this.resourceManager = manager;
		}

		@Override
		public void m_7695_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
			load();
			// Each group gets a pivot and a vanilla part. Head is tested first with contains, so a
			// group named "RightHead" follows the head. Groups that match nothing, such as "body",
			// follow f_102810_ with pivot (0, 0.1, 0). All the matches are case-sensitive.
			for (var batch : faces.entrySet()) {
				String group = batch.getKey();
				var part = f_102810_;
				float px = 0F, py = 0.1F, pz = 0F;
				if (group.contains("Head")) {
					part = f_102808_;
					py = -0.4F;
				} else if (group.startsWith("Right") && (group.contains("Arm") || group.contains("Hand"))) {
					part = f_102811_;
					px = -0.32F;
					py = -0.32F;
				} else if (group.startsWith("Left") && (group.contains("Arm") || group.contains("Hand"))) {
					part = f_102812_;
					px = 0.32F;
					py = -0.32F;
				} else if (group.startsWith("Right") && (group.contains("Leg") || group.contains("Foot"))) {
					part = f_102813_;
					px = -0.15F;
					py = 0.45F;
				} else if (group.startsWith("Left") && (group.contains("Leg") || group.contains("Foot"))) {
					part = f_102814_;
					px = 0.15F;
					py = 0.45F;
				}
				pose.m_85836_();
				// When f_102817_ is set, every group is shifted 0.2 down the Y axis before its
				// pivot is applied.
				if (f_102817_)
					pose.m_252880_(0F, 0.2F, 0F);
				// Translating to the pivot, rotating, then translating back turns the group around
				// its own joint. The rotations use the part's f_104205_, f_104204_ and f_104203_
				// angles in that order.
				pose.m_252880_(px, py, pz);
				pose.m_252781_(Axis.f_252403_.m_252961_(part.f_104205_));
				pose.m_252781_(Axis.f_252436_.m_252961_(part.f_104204_));
				pose.m_252781_(Axis.f_252529_.m_252961_(part.f_104203_));
				pose.m_252880_(-px, -py, -pz);
				// Each face emits four vertices, with the last one repeated, so one quad is sent
				// per triangle.
				for (Face face : batch.getValue())
					for (Vertex v : face.vertices())
						buffer.m_252986_(pose.m_85850_().m_252922_(), v.x(), v.y(), v.z()).m_85950_(red, green, blue, alpha)
								.m_7421_(v.u(), v.v()).m_86008_(overlay).m_85969_(light)
								.m_252939_(pose.m_85850_().m_252943_(), v.nx(), v.ny(), v.nz()).m_5752_();
				pose.m_85849_();
			}
		}

		private static float parse(String value) {
			return Float.parseFloat(value);
		}
	}

	private record Face(String group, Vertex[] vertices) {
	}

	private record Vertex(float x, float y, float z, float u, float v, float nx, float ny, float nz) {
	}
}
