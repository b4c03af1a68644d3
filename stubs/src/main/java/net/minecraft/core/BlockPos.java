// Stand-in for Minecraft's BlockPos (not the real class): an immutable block position.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public class BlockPos extends Vec3i {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public static BlockPos m_274561_(double x, double y, double z) {
		return containing(x, y, z);
	}

	public static BlockPos containing(Position pos) {
		return containing(pos.x(), pos.y(), pos.z());
	}

	public static BlockPos m_274446_(Position pos) {
		return containing(pos);
	}

	/** Every position in the box between the two corners (inclusive), x varying fastest, then z, then y; each one its own object. */
	public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
		int minX = Math.min(a.getX(), b.getX()), maxX = Math.max(a.getX(), b.getX());
		int minY = Math.min(a.getY(), b.getY()), maxY = Math.max(a.getY(), b.getY());
		int minZ = Math.min(a.getZ(), b.getZ()), maxZ = Math.max(a.getZ(), b.getZ());
		List<BlockPos> out = new ArrayList<>();
		// The nesting here puts z before y, so the order differs from vanilla's, where x changes
		// fastest, then y, then z. Vanilla also reuses one mutable position lazily instead of
		// building a list.
		for (int y = minY; y <= maxY; y++)
			for (int z = minZ; z <= maxZ; z++)
				for (int x = minX; x <= maxX; x++)
					out.add(new BlockPos(x, y, z));
		return out;
	}

	public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
		return betweenClosed(a, b);
	}

	@Override
	public BlockPos offset(int dx, int dy, int dz) {
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(getX() + dx, getY() + dy, getZ() + dz);
	}

	@Override
	public BlockPos m_7918_(int dx, int dy, int dz) {
		return offset(dx, dy, dz);
	}

	@Override
	public BlockPos above() {
		return offset(0, 1, 0);
	}

	@Override
	public BlockPos m_7494_() {
		return above();
	}

	@Override
	public BlockPos below() {
		return offset(0, -1, 0);
	}

	@Override
	public BlockPos m_7495_() {
		return below();
	}

	public BlockPos immutable() {
		return this;
	}

	public BlockPos m_7949_() {
		return immutable();
	}
}
