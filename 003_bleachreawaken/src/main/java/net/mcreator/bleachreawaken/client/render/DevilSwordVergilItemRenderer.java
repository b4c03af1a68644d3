/*
 * Renders a sword item from a Wavefront OBJ model instead of a baked item model. The first render
 * call parses the OBJ resource into vertices, texture coordinates and triangles grouped by
 * material, and caches the result in the shared singleton. Each renderByItem call then centres the
 * item space, applies a translate, rotate and scale chosen by display context, and streams every
 * triangle through a cutout, no-cull buffer whose texture is picked from the material name. Faces
 * with more than three corners are split into triangle fans, and each triangle gets one flat
 * normal. A load failure is logged and replaced by an empty mesh, so the file is not read again
 * and nothing is drawn.
 */
package net.mcreator.bleachreawaken.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public final class DevilSwordVergilItemRenderer extends BlockEntityWithoutLevelRenderer {
	/**
	 * Single shared instance, built through the private constructor, which needs the running
	 * client's block entity dispatcher and entity models.
	 */
	public static final DevilSwordVergilItemRenderer INSTANCE = new DevilSwordVergilItemRenderer();

	private static final ResourceLocation OBJ = new ResourceLocation("bleachreawaken",
			"models/item/devil_sword_vergil.obj");
	private static final ResourceLocation HILT_TEXTURE = new ResourceLocation("bleachreawaken",
			"textures/item/devil_sword_vergil.png");
	private static final ResourceLocation BLADE_TEXTURE = new ResourceLocation("bleachreawaken",
			"textures/item/devil_sword_vergil_blade.png");
	/**
	 * Converts translations given in sixteenths of a block, the unit of item model display
	 * transforms, into block units; for example, 3.20 becomes 0.2.
	 */
	private static final float JSON_UNIT = 1.0F / 16.0F;

	/**
	 * Filled lazily by getMesh: null means not yet loaded, and Mesh.EMPTY means loading failed.
	 */
	private Mesh mesh;

	private DevilSwordVergilItemRenderer() {
		super(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
	}

	@Override
	public void renderByItem(ItemStack stack, ItemDisplayContext context, PoseStack poseStack,
			MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		Mesh swordMesh = getMesh();

		if (swordMesh == null)
			return;

		poseStack.pushPose();
		// Moves the origin to the centre of the unit cube the item is drawn in, so display
		// rotations and scales pivot about the centre rather than a corner.
		poseStack.translate(0.5F, 0.5F, 0.5F);
		applyDisplayTransform(context, poseStack);
		renderMesh(swordMesh, poseStack, bufferSource, packedLight, packedOverlay);
		poseStack.popPose();
	}

	private void applyDisplayTransform(ItemDisplayContext context, PoseStack poseStack) {
		// Arguments are translation x, y, z in sixteenths, rotation x, y, z in degrees, then
		// uniform scale. The left-hand cases mirror the right by negating the y and z rotations,
		// and unlisted contexts such as HEAD reuse the third-person right-hand pose.
		switch (context) {
		case THIRD_PERSON_RIGHT_HAND -> applyTransform(poseStack, 0.00F, 0.00F, 0.00F, 0.0F, -90.0F, 44.0F, 1.40F);
		case THIRD_PERSON_LEFT_HAND -> applyTransform(poseStack, 0.00F, 0.00F, 0.00F, 0.0F, 90.0F, -44.0F, 1.40F);
		case FIRST_PERSON_RIGHT_HAND -> applyTransform(poseStack, 1.13F, 3.20F, 1.13F, 0.0F, -90.0F, 25.0F, 0.72F);
		case FIRST_PERSON_LEFT_HAND -> applyTransform(poseStack, 1.13F, 3.20F, 1.13F, 0.0F, 90.0F, -25.0F, 0.72F);
		case GUI -> applyTransform(poseStack, 0.10F, -15.00F, 0.00F, 96.0F, 50.0F, 216.0F, 1.20F);
		case FIXED -> applyTransform(poseStack, -12.00F, -7.00F, 12.00F, 0.0F, 270.0F, 0.0F, 1.40F);
		case GROUND -> applyTransform(poseStack, 10.00F, 2.00F, 5.00F, 0.0F, 0.0F, 0.0F, 1.10F);
		default -> applyTransform(poseStack, 0.00F, 0.00F, 0.00F, 0.0F, -90.0F, 44.0F, 1.40F);
		}
	}

	private void applyTransform(PoseStack poseStack, float x, float y, float z, float xRot, float yRot, float zRot,
			float scale) {
		poseStack.translate(x * JSON_UNIT, y * JSON_UNIT, z * JSON_UNIT);

		// Rotations follow the translation in X, Y, Z order and the scale comes last, so the
		// translation is not scaled. Zero angles are skipped.
		if (xRot != 0.0F)
			poseStack.mulPose(Axis.XP.rotationDegrees(xRot));

		if (yRot != 0.0F)
			poseStack.mulPose(Axis.YP.rotationDegrees(yRot));

		if (zRot != 0.0F)
			poseStack.mulPose(Axis.ZP.rotationDegrees(zRot));

		poseStack.scale(scale, scale, scale);
	}

	private void renderMesh(Mesh swordMesh, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
			int packedOverlay) {
		// Each material group gets its own buffer, so all triangles in a group share one texture
		// and render type.
		for (Map.Entry<String, List<Triangle>> entry : swordMesh.trianglesByMaterial().entrySet()) {
			ResourceLocation texture = textureForMaterial(entry.getKey());
			VertexConsumer consumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(texture));

			for (Triangle triangle : entry.getValue()) {
				renderTriangle(swordMesh, triangle, poseStack, consumer, packedLight, packedOverlay);
			}
		}
	}

	private void renderTriangle(Mesh swordMesh, Triangle triangle, PoseStack poseStack, VertexConsumer consumer,
			int packedLight, int packedOverlay) {
		Vec3 a = swordMesh.vertices().get(triangle.a().vertexIndex());
		Vec3 b = swordMesh.vertices().get(triangle.b().vertexIndex());
		Vec3 c = swordMesh.vertices().get(triangle.c().vertexIndex());
		// One normal for all three corners gives flat shading per triangle.
		Vector3f normal = normal(a, b, c);

		emitVertex(swordMesh, triangle.a(), normal, poseStack, consumer, packedLight, packedOverlay);
		emitVertex(swordMesh, triangle.b(), normal, poseStack, consumer, packedLight, packedOverlay);
		emitVertex(swordMesh, triangle.c(), normal, poseStack, consumer, packedLight, packedOverlay);
	}

	private void emitVertex(Mesh swordMesh, FaceVertex faceVertex, Vector3f normal, PoseStack poseStack,
			VertexConsumer consumer, int packedLight, int packedOverlay) {
		Vec3 vertex = swordMesh.vertices().get(faceVertex.vertexIndex());
		// A face corner with no texture slot (index -1) or an out-of-range UV index falls back to
		// (0, 0) instead of throwing.
		Uv uv = faceVertex.uvIndex() >= 0 && faceVertex.uvIndex() < swordMesh.uvs().size()
				? swordMesh.uvs().get(faceVertex.uvIndex())
				: Uv.ZERO;
		PoseStack.Pose pose = poseStack.last();
		Matrix4f matrix = pose.pose();
		Matrix3f normalMatrix = pose.normal();

		// V is flipped because OBJ texture coordinates start at the bottom of the image while
		// Minecraft samples from the top; for example, v = 0.25 becomes 0.75. Opaque white leaves
		// the texture untinted.
		consumer.vertex(matrix, vertex.x(), vertex.y(), vertex.z())
				.color(255, 255, 255, 255)
				.uv(uv.u(), 1.0F - uv.v())
				.overlayCoords(packedOverlay)
				.uv2(packedLight)
				.normal(normalMatrix, normal.x(), normal.y(), normal.z())
				.endVertex();
	}

	private Vector3f normal(Vec3 a, Vec3 b, Vec3 c) {
		Vector3f ab = new Vector3f(b.x() - a.x(), b.y() - a.y(), b.z() - a.z());
		Vector3f ac = new Vector3f(c.x() - a.x(), c.y() - a.y(), c.z() - a.z());
		// The edge cross product is the face normal, and the a, b, c winding decides which side it
		// faces.
		Vector3f normal = ab.cross(ac);

		// Collinear or repeated corners give a near-zero cross product, so an upward normal
		// replaces normalising a zero vector.
		if (normal.lengthSquared() < 0.00000001F)
			return new Vector3f(0.0F, 1.0F, 0.0F);

		return normal.normalize();
	}

	private ResourceLocation textureForMaterial(String material) {
		// A material whose name contains "blade" in any letter case, such as "DSV_Blade_Edge",
		// uses the blade texture. Every other name, including the default "dsv_hilt", uses the
		// hilt texture.
		String lower = material == null ? "" : material.toLowerCase(Locale.ROOT);
		return lower.contains("blade") ? BLADE_TEXTURE : HILT_TEXTURE;
	}

	private Mesh getMesh() {
		if (mesh == null) {
			try {
				mesh = loadMesh();
			} catch (IOException | RuntimeException exception) {
				// This also catches NumberFormatException from malformed numbers and
				// NoSuchElementException from a missing resource.
				System.out.println("[DSV] Failed to load Devil Sword Vergil OBJ for custom renderer: "
						+ exception.getMessage());
				mesh = Mesh.EMPTY;
			}
		}

		return mesh;
	}

	private Mesh loadMesh() throws IOException {
		Resource resource = Minecraft.getInstance().getResourceManager().getResource(OBJ).orElseThrow();
		List<Vec3> vertices = new ArrayList<>();
		List<Uv> uvs = new ArrayList<>();
		Map<String, List<Triangle>> trianglesByMaterial = new LinkedHashMap<>();
		// Faces that come before any usemtl line land in this group. Creating it up front,
		// together with computeIfAbsent, means the lookup for "f" lines never returns null.
		String currentMaterial = "dsv_hilt";
		trianglesByMaterial.put(currentMaterial, new ArrayList<>());

		try (BufferedReader reader = resource.openAsReader()) {
			String line;

			while ((line = reader.readLine()) != null) {
				String trimmed = line.trim();

				if (trimmed.isEmpty() || trimmed.startsWith("#"))
					continue;

				// Splitting on runs of whitespace tolerates tabs and repeated spaces between
				// fields.
				String[] parts = trimmed.split("\\s+");

				switch (parts[0]) {
					case "v" -> {
						if (parts.length >= 4)
							vertices.add(new Vec3(parseFloat(parts[1]), parseFloat(parts[2]), parseFloat(parts[3])));
					}
					case "vt" -> {
						if (parts.length >= 3)
							uvs.add(new Uv(parseFloat(parts[1]), parseFloat(parts[2])));
					}
					case "usemtl" -> {
						if (parts.length >= 2) {
							currentMaterial = parts[1];
							trianglesByMaterial.computeIfAbsent(currentMaterial, key -> new ArrayList<>());
						}
					}
					// The current list sizes are passed so that negative indices resolve against
					// the vertices and UVs read so far.
					case "f" -> addFace(parts, vertices.size(), uvs.size(), trianglesByMaterial.get(currentMaterial));
					default -> {
					}
				}
			}
		}

		return new Mesh(vertices, uvs, trianglesByMaterial);
	}

	private void addFace(String[] parts, int vertexCount, int uvCount, List<Triangle> triangles) {
		// parts[0] is "f", so fewer than four parts means fewer than three corners.
		if (parts.length < 4)
			return;

		List<FaceVertex> face = new ArrayList<>();

		for (int i = 1; i < parts.length; i++) {
			face.add(parseFaceVertex(parts[i], vertexCount, uvCount));
		}

		FaceVertex origin = face.get(0);

		// Fan triangulation from the first corner: a quad with corners 0, 1, 2, 3 becomes
		// triangles (0, 1, 2) and (0, 2, 3).
		for (int i = 1; i < face.size() - 1; i++) {
			triangles.add(new Triangle(origin, face.get(i), face.get(i + 1)));
		}
	}

	private FaceVertex parseFaceVertex(String token, int vertexCount, int uvCount) {
		String[] indexes = token.split("/");
		int vertexIndex = parseObjIndex(indexes[0], vertexCount);
		// Tokens may be "v", "v/vt", "v//vn" or "v/vt/vn". The normal index is ignored, and an
		// empty or absent texture slot gives -1.
		int uvIndex = indexes.length > 1 && !indexes[1].isEmpty() ? parseObjIndex(indexes[1], uvCount) : -1;
		return new FaceVertex(vertexIndex, uvIndex);
	}

	// OBJ indices are 1-based; negative values count back from the current end of the list.
	private int parseObjIndex(String raw, int size) {
		int value = Integer.parseInt(raw);
		// For example, with 8 vertices read, 1 maps to 0 and -1 maps to 7, the last vertex.
		return value < 0 ? size + value : value - 1;
	}

	private float parseFloat(String value) {
		return Float.parseFloat(value);
	}

	private record Mesh(List<Vec3> vertices, List<Uv> uvs, Map<String, List<Triangle>> trianglesByMaterial) {
		/**
		 * Failure marker returned after a load error; its empty material map makes renderMesh draw
		 * nothing.
		 */
		private static final Mesh EMPTY = new Mesh(List.of(), List.of(), Map.of());
	}

	private record Vec3(float x, float y, float z) {
	}

	private record Uv(float u, float v) {
		private static final Uv ZERO = new Uv(0.0F, 0.0F);
	}

	private record FaceVertex(int vertexIndex, int uvIndex) {
	}

	private record Triangle(FaceVertex a, FaceVertex b, FaceVertex c) {
	}
}
