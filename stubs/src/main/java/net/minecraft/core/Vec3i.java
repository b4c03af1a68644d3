// Stand-in for Minecraft's Vec3i (not the real class): an integer x, y, z triple.
package net.minecraft.core;

public class Vec3i implements Comparable<Vec3i> {
	private final int x;
	private final int y;
	private final int z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getX() {
		return x;
	}

	public int m_123341_() {
		return getX();
	}

	public int getY() {
		return y;
	}

	public int m_123342_() {
		return getY();
	}

	public int getZ() {
		return z;
	}

	public int m_123343_() {
		return getZ();
	}

	public Vec3i offset(int dx, int dy, int dz) {
		return dx == 0 && dy == 0 && dz == 0 ? this : new Vec3i(x + dx, y + dy, z + dz);
	}

	public Vec3i m_7918_(int dx, int dy, int dz) {
		return offset(dx, dy, dz);
	}

	public Vec3i above() {
		return offset(0, 1, 0);
	}

	public Vec3i m_7494_() {
		return above();
	}

	public Vec3i below() {
		return offset(0, -1, 0);
	}

	public Vec3i m_7495_() {
		return below();
	}

	public double distSqr(Vec3i other) {
		double dx = x - other.getX();
		double dy = y - other.getY();
		double dz = z - other.getZ();
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_123331_(Vec3i other) {
		return distSqr(other);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof Vec3i v && v.getX() == x && v.getY() == y && v.getZ() == z);
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public int compareTo(Vec3i o) {
		if (y != o.getY())
			return Integer.compare(y, o.getY());
		if (z != o.getZ())
			return Integer.compare(z, o.getZ());
		return Integer.compare(x, o.getX());
	}

	@Override
	public String toString() {
		// This prints "[x, y, z]", whereas vanilla's toString gives the class name with named
		// fields, as in Vec3i{x=1, y=2, z=3}.
		return "[" + x + ", " + y + ", " + z + "]";
	}
}
