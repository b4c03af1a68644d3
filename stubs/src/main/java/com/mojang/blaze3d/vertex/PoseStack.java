// Stand-in for Mojang's PoseStack (not the real class): a real stack of org.joml pose and normal matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	private final Deque<Pose> poseStack = new ArrayDeque<>();

	public PoseStack() {
		poseStack.addLast(new Pose(new Matrix4f(), new Matrix3f()));
	}

	public void translate(double x, double y, double z) {
		translate((float) x, (float) y, (float) z);
	}

	public void translate(float x, float y, float z) {
		poseStack.getLast().pose.translate(x, y, z);
	}

	public void m_252880_(float x, float y, float z) {
		translate(x, y, z);
	}

	public void scale(float x, float y, float z) {
		Pose pose = poseStack.getLast();
		pose.pose.scale(x, y, z);
		if (x == y && y == z) {
			if (x < 0F)
				pose.normal.scale(-1F);
			return;
		}
		float ix = 1F / x, iy = 1F / y, iz = 1F / z;
		// This takes the cube root of the inverse product, but Minecraft takes its inverse cube
		// root. So scale(1,1,8) scales normals by (0.5,0.5,0.0625) here and by (2,2,0.25) there.
		float cube = (float) Math.cbrt(ix * iy * iz);
		pose.normal.scale(cube * ix, cube * iy, cube * iz);
	}

	public void m_85841_(float x, float y, float z) {
		scale(x, y, z);
	}

	public void mulPose(Quaternionf rotation) {
		Pose pose = poseStack.getLast();
		pose.pose.rotate(rotation);
		pose.normal.rotate(rotation);
	}

	public void m_252781_(Quaternionf rotation) {
		mulPose(rotation);
	}

	public void pushPose() {
		Pose top = poseStack.getLast();
		poseStack.addLast(new Pose(new Matrix4f(top.pose), new Matrix3f(top.normal)));
	}

	public void m_85836_() {
		pushPose();
	}

	public void popPose() {
		if (poseStack.size() <= 1)
			throw new IllegalStateException("Pose stack underflow");
		poseStack.removeLast();
	}

	public void m_85849_() {
		popPose();
	}

	public Pose last() {
		return poseStack.getLast();
	}

	public Pose m_85850_() {
		return last();
	}

	public static final class Pose {
		final Matrix4f pose;
		final Matrix3f normal;

		Pose(Matrix4f pose, Matrix3f normal) {
			this.pose = pose;
			this.normal = normal;
		}

		public Matrix4f pose() {
			return pose;
		}

		public Matrix4f m_252922_() {
			return pose;
		}

		public Matrix3f normal() {
			return normal;
		}

		public Matrix3f m_252943_() {
			return normal;
		}
	}
}
