/*
 * Builds particle shapes on the server and sends them through m_8767_, with the particle type
 * picked by Palette. getsuga traces a widening slash forward from the player, optionally crossed.
 * vortex, ring, wall and lightning draw inward swirls, a wavy circle, a checkered wall and random
 * branches, all with VOID_SHADOW.
 */
package net.mcreator.bleachreawaken.vfx;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public final class ReawakenVfx {
	/**
	 * Names match ReawakenDonorParticle.Style, and particle maps each one to a registered type.
	 */
	public enum Palette { BLUE_WHITE, RED_BLACK, BLACK, VOID_SHADOW }
	private ReawakenVfx() {}

	public static ParticleOptions particle(Palette palette) {
		return switch (palette) {
			case BLUE_WHITE -> ReawakenVfxRegistries.BLUE_WHITE.get();
			case RED_BLACK -> ReawakenVfxRegistries.RED_BLACK.get();
			case BLACK -> ReawakenVfxRegistries.BLACK.get();
			case VOID_SHADOW -> ReawakenVfxRegistries.VOID_SHADOW.get();
		};
	}

	public static void getsuga(Player player, double length, Palette palette, boolean jujiso) {
		if (!(player.m_9236_() instanceof ServerLevel level)) return;
		Vec3 center = player.m_146892_().m_82549_(player.m_20154_().m_82490_(0.8));
		Vec3 forward = player.m_20154_().m_82541_();
		Vec3 side = forward.m_82537_(new Vec3(0, 1, 0));
		// A near-zero side, as when forward has no sideways part, is swapped for (1, 0, 0) so it
		// is never normalized.
		side = side.m_82556_() < 0.001 ? new Vec3(1, 0, 0) : side.m_82541_();
		Vec3 up = side.m_82537_(forward).m_82541_();
		// A negative length draws nothing. Radius grows by 0.035 per unit: at d = 7 it is 0.795,
		// and the five offsets i = -2..2 reach ±0.84 * radius, about ±0.67.
		for (double d = 0; d <= length; d += 0.7) {
			Vec3 point = center.m_82549_(forward.m_82490_(d));
			double radius = 0.55 + d * 0.035;
			for (int i = -2; i <= 2; i++) {
				Vec3 slash = point.m_82549_(up.m_82490_(i * radius * 0.42));
				level.m_8767_(particle(palette), slash.f_82479_, slash.f_82480_, slash.f_82481_, 1, radius * 0.08, radius * 0.08, radius * 0.08, 0.012);
				if (jujiso) {
					// Horizontal bar of the cross-shaped slash
					Vec3 sideSlash = point.m_82549_(side.m_82490_(i * radius * 0.42));
					level.m_8767_(particle(palette), sideSlash.f_82479_, sideSlash.f_82480_, sideSlash.f_82481_, 1, radius * 0.08, radius * 0.08, radius * 0.08, 0.012);
				}
			}
		}
	}

	public static void vortex(ServerLevel level, Vec3 center, double radius, int points) {
		// Half of points, clamped to 18..72: points 40 gives 20, 10 gives 18 and 200 gives 72.
		int count = Math.min(72, Math.max(18, points / 2));
		for (int i = 0; i < count; i++) {
			double angle = Math.PI * 2 * i / count + level.f_46441_.m_188500_() * 0.25;
			double r = radius * (0.35 + level.f_46441_.m_188500_() * 0.65);
			Vec3 p = center.m_82520_(Math.cos(angle) * r, (level.f_46441_.m_188500_() - 0.5) * radius * 0.55, Math.sin(angle) * r);
			// Points from p back toward center, with a length of 0.08 plus a random term.
			Vec3 toCenter = center.m_82546_(p).m_82541_().m_82490_(0.08 + level.f_46441_.m_188500_() * 0.08);
			// A count of 0 makes the offsets act as the particle's velocity
			level.m_8767_(particle(Palette.VOID_SHADOW), p.f_82479_, p.f_82480_, p.f_82481_, 0, toCenter.f_82479_, toCenter.f_82480_, toCenter.f_82481_, 1.0);
		}
	}

	public static void ring(ServerLevel level, Vec3 center, double radius, int points) {
		// The height sin(2 * angle) * 0.25 makes the circle rise and dip twice per lap.
		int count = Math.min(120, Math.max(20, points));
		for (int i = 0; i < count; i++) {
			double angle = Math.PI * 2 * i / count;
			Vec3 p = center.m_82520_(Math.cos(angle) * radius, Math.sin(angle * 2) * 0.25, Math.sin(angle) * radius);
			level.m_8767_(particle(Palette.VOID_SHADOW), p.f_82479_, p.f_82480_, p.f_82481_, 1, 0.03, 0.05, 0.03, 0.008);
		}
	}

	public static void wall(ServerLevel level, Vec3 center, Vec3 side) {
		// Only the direction of side matters, since it is normalized.
		Vec3 horizontal = side.m_82541_();
		for (int i = -12; i <= 12; i++) {
			for (int y = 0; y <= 10; y++) {
				Vec3 p = center.m_82549_(horizontal.m_82490_(i * 0.42)).m_82520_(0, y * 0.38, 0);
				// A 25 by 11 grid gives 138 checkerboard cells; Java's % also works for negative
				// i: i = -3, y = 1 gives -2 % 2 == 0.
				if ((i + y) % 2 == 0) {
					level.m_8767_(particle(Palette.VOID_SHADOW), p.f_82479_, p.f_82480_, p.f_82481_, 1, 0.04, 0.05, 0.04, 0.006);
				}
			}
		}
	}

	public static void lightning(ServerLevel level, Vec3 center, double radius) {
		// Seven branches start at center and end at a random point spread 2 * radius horizontally
		// and radius vertically. Each is drawn as 15 evenly spaced points from i/14 = 0 to 1, with
		// zero speed.
		for (int branch = 0; branch < 7; branch++) {
			Vec3 end = center.m_82520_((level.f_46441_.m_188500_() - 0.5) * radius * 2, (level.f_46441_.m_188500_() - 0.5) * radius, (level.f_46441_.m_188500_() - 0.5) * radius * 2);
			for (int i = 0; i <= 14; i++) {
				Vec3 lerp = center.m_165921_(end, i / 14.0);
				level.m_8767_(particle(Palette.VOID_SHADOW), lerp.f_82479_, lerp.f_82480_, lerp.f_82481_, 1, 0.02, 0.02, 0.02, 0.0);
			}
		}
	}
}
