// Stand-in for Minecraft's Vec3 (not the real class): an immutable double vector with real vector maths.
package net.minecraft.world.phys;

import net.minecraft.core.Position;
import net.minecraft.core.Vec3i;

public class Vec3 implements Position {
	public static final Vec3 ZERO = new Vec3(0.0D, 0.0D, 0.0D);

	public final double x;
	public final double y;
	public final double z;
	/** SRG twins of x, y, z (always equal to them). */
	public final double f_82479_;
	public final double f_82480_;
	public final double f_82481_;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.f_82479_ = x;
		this.f_82480_ = y;
		this.f_82481_ = z;
	}

	public static Vec3 atBottomCenterOf(Vec3i pos) {
		return new Vec3(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D);
	}

	public static Vec3 m_82539_(Vec3i pos) {
		return atBottomCenterOf(pos);
	}

	/** Look direction for a pitch (x rotation) and yaw (y rotation) in degrees. */
	public static Vec3 directionFromRotation(float pitch, float yaw) {
		// Uses exact double sine and cosine, while Minecraft uses Mth's float lookup table, so
		// results can differ in the low digits.
		double yawRad = -yaw * (Math.PI / 180.0D) - Math.PI;
		double pitchRad = -pitch * (Math.PI / 180.0D);
		double cosPitch = -Math.cos(pitchRad);
		return new Vec3(Math.sin(yawRad) * cosPitch, Math.sin(pitchRad), Math.cos(yawRad) * cosPitch);
	}

	public static Vec3 m_82498_(float pitch, float yaw) {
		return directionFromRotation(pitch, yaw);
	}

	@Override
	public double x() {
		return x;
	}

	@Override
	public double y() {
		return y;
	}

	@Override
	public double z() {
		return z;
	}

	public Vec3 add(double dx, double dy, double dz) {
		return new Vec3(x + dx, y + dy, z + dz);
	}

	public Vec3 m_82520_(double dx, double dy, double dz) {
		return add(dx, dy, dz);
	}

	public Vec3 add(Vec3 v) {
		return add(v.x, v.y, v.z);
	}

	public Vec3 m_82549_(Vec3 v) {
		return add(v);
	}

	public Vec3 subtract(double dx, double dy, double dz) {
		return add(-dx, -dy, -dz);
	}

	public Vec3 m_82492_(double dx, double dy, double dz) {
		return subtract(dx, dy, dz);
	}

	public Vec3 subtract(Vec3 v) {
		return subtract(v.x, v.y, v.z);
	}

	public Vec3 m_82546_(Vec3 v) {
		return subtract(v);
	}

	public Vec3 scale(double factor) {
		return new Vec3(x * factor, y * factor, z * factor);
	}

	public Vec3 m_82490_(double factor) {
		return scale(factor);
	}

	public Vec3 reverse() {
		return scale(-1.0D);
	}

	public Vec3 m_82548_() {
		return reverse();
	}

	public Vec3 normalize() {
		double len = Math.sqrt(x * x + y * y + z * z);
		return len < 1.0E-4D ? ZERO : new Vec3(x / len, y / len, z / len);
	}

	public Vec3 m_82541_() {
		return normalize();
	}

	public double dot(Vec3 v) {
		return x * v.x + y * v.y + z * v.z;
	}

	public double m_82526_(Vec3 v) {
		return dot(v);
	}

	public Vec3 cross(Vec3 v) {
		return new Vec3(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
	}

	public Vec3 m_82537_(Vec3 v) {
		return cross(v);
	}

	public double lengthSqr() {
		return x * x + y * y + z * z;
	}

	public double m_82556_() {
		return lengthSqr();
	}

	public double length() {
		return Math.sqrt(lengthSqr());
	}

	public double m_82553_() {
		return length();
	}

	public double distanceToSqr(Vec3 v) {
		double dx = v.x - x, dy = v.y - y, dz = v.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_82557_(Vec3 v) {
		return distanceToSqr(v);
	}

	public double distanceTo(Vec3 v) {
		return Math.sqrt(distanceToSqr(v));
	}

	public double m_82554_(Vec3 v) {
		return distanceTo(v);
	}

	public Vec3 lerp(Vec3 to, double delta) {
		return new Vec3(x + (to.x - x) * delta, y + (to.y - y) * delta, z + (to.z - z) * delta);
	}

	public Vec3 m_165921_(Vec3 to, double delta) {
		return lerp(to, delta);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof Vec3 v && Double.compare(v.x, x) == 0 && Double.compare(v.y, y) == 0 && Double.compare(v.z, z) == 0);
	}

	@Override
	public int hashCode() {
		// Combines the full bit patterns before folding, so values differ from Minecraft's, which
		// folds each coordinate to an int first.
		long h = Double.doubleToLongBits(x);
		h = 31 * h + Double.doubleToLongBits(y);
		h = 31 * h + Double.doubleToLongBits(z);
		return (int) (h ^ (h >>> 32));
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
