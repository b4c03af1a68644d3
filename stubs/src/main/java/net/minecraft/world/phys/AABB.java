// Stand-in for Minecraft's AABB (not the real class): an axis-aligned box with real box maths.
package net.minecraft.world.phys;

import java.util.Optional;

import net.minecraft.core.BlockPos;

public class AABB {
	public final double minX;
	public final double minY;
	public final double minZ;
	public final double maxX;
	public final double maxY;
	public final double maxZ;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.minX = Math.min(x1, x2);
		this.minY = Math.min(y1, y2);
		this.minZ = Math.min(z1, z2);
		this.maxX = Math.max(x1, x2);
		this.maxY = Math.max(y1, y2);
		this.maxZ = Math.max(z1, z2);
	}

	public AABB(Vec3 a, Vec3 b) {
		this(a.x, a.y, a.z, b.x, b.y, b.z);
	}

	public AABB inflate(double dx, double dy, double dz) {
		return new AABB(minX - dx, minY - dy, minZ - dz, maxX + dx, maxY + dy, maxZ + dz);
	}

	public AABB m_82377_(double dx, double dy, double dz) {
		return inflate(dx, dy, dz);
	}

	public AABB inflate(double d) {
		return inflate(d, d, d);
	}

	public AABB m_82400_(double d) {
		return inflate(d);
	}

	public AABB move(double dx, double dy, double dz) {
		return new AABB(minX + dx, minY + dy, minZ + dz, maxX + dx, maxY + dy, maxZ + dz);
	}

	public AABB move(Vec3 v) {
		return move(v.x, v.y, v.z);
	}

	public AABB m_82383_(Vec3 v) {
		return move(v);
	}

	public AABB expandTowards(double dx, double dy, double dz) {
		double x1 = minX, y1 = minY, z1 = minZ, x2 = maxX, y2 = maxY, z2 = maxZ;
		if (dx < 0) x1 += dx; else x2 += dx;
		if (dy < 0) y1 += dy; else y2 += dy;
		if (dz < 0) z1 += dz; else z2 += dz;
		return new AABB(x1, y1, z1, x2, y2, z2);
	}

	public AABB expandTowards(Vec3 v) {
		return expandTowards(v.x, v.y, v.z);
	}

	public AABB m_82369_(Vec3 v) {
		return expandTowards(v);
	}

	public Vec3 getCenter() {
		return new Vec3((minX + maxX) / 2.0D, (minY + maxY) / 2.0D, (minZ + maxZ) / 2.0D);
	}

	public Vec3 m_82399_() {
		return getCenter();
	}

	public boolean intersects(double x1, double y1, double z1, double x2, double y2, double z2) {
		return minX < x2 && maxX > x1 && minY < y2 && maxY > y1 && minZ < z2 && maxZ > z1;
	}

	public boolean intersects(AABB o) {
		return intersects(o.minX, o.minY, o.minZ, o.maxX, o.maxY, o.maxZ);
	}

	public boolean m_82381_(AABB o) {
		return intersects(o);
	}

	public boolean contains(double x, double y, double z) {
		return x >= minX && x < maxX && y >= minY && y < maxY && z >= minZ && z < maxZ;
	}

	public boolean contains(Vec3 v) {
		return contains(v.x, v.y, v.z);
	}

	/** Squared distance from the point to the nearest point of the box (0 inside). */
	public double distanceToSqr(Vec3 v) {
		double dx = Math.max(Math.max(minX - v.x, v.x - maxX), 0.0D);
		double dy = Math.max(Math.max(minY - v.y, v.y - maxY), 0.0D);
		double dz = Math.max(Math.max(minZ - v.z, v.z - maxZ), 0.0D);
		return dx * dx + dy * dy + dz * dz;
	}

	/** Where the segment from -> to first enters the box; empty when it misses or starts inside. */
	public Optional<Vec3> clip(Vec3 from, Vec3 to) {
		double[] mins = { minX, minY, minZ };
		double[] maxs = { maxX, maxY, maxZ };
		double[] start = { from.x, from.y, from.z };
		double[] delta = { to.x - from.x, to.y - from.y, to.z - from.z };
		double enter = Double.NEGATIVE_INFINITY;
		double exit = Double.POSITIVE_INFINITY;
		for (int i = 0; i < 3; i++) {
			if (Math.abs(delta[i]) < 1.0E-12D) {
				if (start[i] < mins[i] || start[i] > maxs[i])
					return Optional.empty();
			} else {
				double t1 = (mins[i] - start[i]) / delta[i];
				double t2 = (maxs[i] - start[i]) / delta[i];
				enter = Math.max(enter, Math.min(t1, t2));
				exit = Math.min(exit, Math.max(t1, t2));
			}
		}
		if (enter > exit || enter < 0.0D || enter > 1.0D)
			return Optional.empty();
		return Optional.of(from.add(delta[0] * enter, delta[1] * enter, delta[2] * enter));
	}

	public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
		return clip(from, to);
	}

	@Override
	public boolean equals(Object o) {
		// Compares with ==, so 0.0 equals -0.0 and NaN never equals itself, while Minecraft uses
		// Double.compare, where the reverse holds.
		return this == o || (o instanceof AABB b && b.minX == minX && b.minY == minY && b.minZ == minZ && b.maxX == maxX && b.maxY == maxY && b.maxZ == maxZ);
	}

	@Override
	public int hashCode() {
		// Hash values differ from Minecraft's, which folds each coordinate's bits by hand.
		return java.util.Objects.hash(minX, minY, minZ, maxX, maxY, maxZ);
	}

	@Override
	public String toString() {
		return "AABB[" + minX + ", " + minY + ", " + minZ + "] -> [" + maxX + ", " + maxY + ", " + maxZ + "]";
	}
}
