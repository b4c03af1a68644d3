// Stand-in for Minecraft's PartPose (not the real class): a part's offset and rotation.
package net.minecraft.client.model.geom;

public class PartPose {
	public static final PartPose ZERO = offsetAndRotation(0F, 0F, 0F, 0F, 0F, 0F);
	public static final PartPose f_171404_ = ZERO;
	public final float x;
	public final float y;
	public final float z;
	public final float xRot;
	public final float yRot;
	public final float zRot;

	private PartPose(float x, float y, float z, float xRot, float yRot, float zRot) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.xRot = xRot;
		this.yRot = yRot;
		this.zRot = zRot;
	}

	public static PartPose offset(float x, float y, float z) {
		return offsetAndRotation(x, y, z, 0F, 0F, 0F);
	}

	public static PartPose m_171419_(float x, float y, float z) {
		return offset(x, y, z);
	}

	public static PartPose offsetAndRotation(float x, float y, float z, float xRot, float yRot, float zRot) {
		return new PartPose(x, y, z, xRot, yRot, zRot);
	}

	public static PartPose m_171423_(float x, float y, float z, float xRot, float yRot, float zRot) {
		return offsetAndRotation(x, y, z, xRot, yRot, zRot);
	}

	@Override
	public String toString() {
		return "PartPose[" + x + "," + y + "," + z + " rot " + xRot + "," + yRot + "," + zRot + "]";
	}
}
