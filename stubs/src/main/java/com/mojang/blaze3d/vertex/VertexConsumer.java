// Stand-in for Mojang's VertexConsumer (not the real class): the vertex sink a render call writes into; transforms positions and normals with org.joml.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public interface VertexConsumer {
	VertexConsumer vertex(double x, double y, double z);

	VertexConsumer color(int red, int green, int blue, int alpha);

	VertexConsumer uv(float u, float v);

	VertexConsumer overlayCoords(int u, int v);

	VertexConsumer uv2(int u, int v);

	VertexConsumer normal(float x, float y, float z);

	void endVertex();

	default VertexConsumer color(float red, float green, float blue, float alpha) {
		return color((int) (red * 255F), (int) (green * 255F), (int) (blue * 255F), (int) (alpha * 255F));
	}

	default VertexConsumer overlayCoords(int packed) {
		return overlayCoords(packed & 0xFFFF, packed >> 16 & 0xFFFF);
	}

	default VertexConsumer uv2(int packed) {
		return uv2(packed & 0xFFFF, packed >> 16 & 0xFFFF);
	}

	default VertexConsumer vertex(Matrix4f matrix, float x, float y, float z) {
		Vector4f position = matrix.transform(new Vector4f(x, y, z, 1F));
		return vertex(position.x(), position.y(), position.z());
	}

	default VertexConsumer normal(Matrix3f matrix, float x, float y, float z) {
		Vector3f normal = matrix.transform(new Vector3f(x, y, z));
		return normal(normal.x(), normal.y(), normal.z());
	}

	default VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
		return vertex(matrix, x, y, z);
	}

	default VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
		return color(red, green, blue, alpha);
	}

	default VertexConsumer m_7421_(float u, float v) {
		return uv(u, v);
	}

	default VertexConsumer m_86008_(int packed) {
		return overlayCoords(packed);
	}

	default VertexConsumer m_85969_(int packed) {
		return uv2(packed);
	}

	default VertexConsumer m_252939_(Matrix3f matrix, float x, float y, float z) {
		return normal(matrix, x, y, z);
	}

	default void m_5752_() {
		endVertex();
	}
}
