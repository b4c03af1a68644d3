/*
 * Runs a timed area attack on the server. start stores an ActiveCut in a shared static list and
 * plays the opening sound and particles. At the end of each server tick, every stored cut ages by
 * one tick and draws that tick's particles; when its age reaches 110 it deals the damage and is
 * removed. Every visual is spawned by the server level. Each tick's randomness is rebuilt from the
 * cut's seed and age, so the slash layout does not depend on earlier ticks.
 */
package net.mcreator.bleachreawaken.vfx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

/**
 * Ichigo's full Judgement Cut End field: voice, delayed cut cue,
 * a center burst, server-rendered slashes, and one damaging impact at the end.
 */
@Mod.EventBusSubscriber(modid = "bleachreawaken", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class JudgementCutEndVfx {
	private static final DustParticleOptions AZURE =
			new DustParticleOptions(new Vector3f(0.10F, 0.48F, 1.00F), 0.72F);
	private static final DustParticleOptions VIOLET =
			new DustParticleOptions(new Vector3f(0.48F, 0.20F, 1.00F), 0.66F);
	private static final DustParticleOptions WHITE =
			new DustParticleOptions(new Vector3f(0.92F, 0.97F, 1.00F), 0.82F);

	/**
	 * Cuts in progress across all dimensions. start adds them, and onServerTick removes them when
	 * they finish or their dimension can no longer be found.
	 */
	private static final List<ActiveCut> ACTIVE = new ArrayList<>();
	/**
	 * Length of a cut in ticks. Damage lands on the tick where age reaches this value, which is
	 * 110 server ticks after start, or 5.5 seconds at 20 ticks per second.
	 */
	private static final int DURATION = 110;
	/**
	 * Age at which the second sound plays, inside the 34 to 52 strike window.
	 */
	private static final int CUT_SOUND_START = 37;

	private JudgementCutEndVfx() {
	}

	/**
	 * The center sits 1.15 blocks above the player, and the radius is clamped to at least 8, so a
	 * requested radius of 5 still covers 8 blocks. The seed comes from the level's random source,
	 * so separate cuts get different slash patterns.
	 */
	public static void start(ServerPlayer player, double radius, float damage) {
		ServerLevel level = player.m_284548_();
		Vec3 center = player.m_20182_().m_82520_(0.0, 1.15, 0.0);
		ACTIVE.add(new ActiveCut(level.m_46472_(), player.m_20148_(), center,
				Math.max(8.0, radius), damage, level.f_46441_.m_188505_()));
		level.m_5594_(null, BlockPos.m_274446_(center), JudgementCutEndSound.VOICE,
				SoundSource.PLAYERS, 2.2F, 1.0F);
		level.m_8767_(ParticleTypes.f_123747_, center.f_82479_, center.f_82480_, center.f_82481_,
				2, 1.1, 0.7, 1.1, 0.0);
		level.m_8767_(ParticleTypes.f_235902_, center.f_82479_, center.f_82480_, center.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
	}

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		// Only the END phase is handled, so each cut advances once per server tick.
		if (event.phase != TickEvent.Phase.END || ACTIVE.isEmpty()) return;
		Iterator<ActiveCut> iterator = ACTIVE.iterator();
		while (iterator.hasNext()) {
			ActiveCut active = iterator.next();
			// The level is looked up by its key on every tick instead of being held. A cut whose
			// dimension is not found is dropped without dealing damage.
			ServerLevel level = event.getServer().m_129880_(active.dimension);
			if (level == null) {
				iterator.remove();
				continue;
			}
			// Age is raised before rendering, so the ages renderTick sees run from 1 to DURATION.
			active.age++;
			renderTick(level, active);
			if (active.age >= DURATION) {
				finishCut(level, active);
				// Removing through the iterator lets the list shrink during the loop without a
				// ConcurrentModificationException.
				iterator.remove();
			}
		}
	}

	private static void renderTick(ServerLevel level, ActiveCut cut) {
		int t = cut.age;
		if (t == CUT_SOUND_START) {
			level.m_5594_(null, BlockPos.m_274446_(cut.center), JudgementCutEndSound.CUT,
					SoundSource.PLAYERS, 2.2F, 1.0F);
		}
		// A new Random for each tick is seeded from the cut seed mixed with a multiple of t + 1.
		// This makes every tick's slashes repeatable from the seed and age alone.
		Random random = new Random(cut.seed ^ (0x9E3779B97F4A7C15L * (t + 1L)));

		// Early center burst and expanding rings.
		if (t <= 10 && (t % 2 == 0)) {
			// The ring radius grows with age. With radius 8 it is 8 × (0.22 + 4 × 0.075) = 4.16
			// blocks at t = 4 and 7.76 blocks at t = 10. Ticks 4 and 8 are white, and ticks 2, 6
			// and 10 are azure.
			ring(level, cut.center, cut.radius * (0.22 + t * 0.075), t * 0.19, t % 4 == 0 ? WHITE : AZURE);
			level.m_8767_(ParticleTypes.f_123789_, cut.center.f_82479_, cut.center.f_82480_, cut.center.f_82481_,
					28, cut.radius * 0.34, 1.5, cut.radius * 0.34, 0.12);
			level.m_8767_(ParticleTypes.f_175830_, cut.center.f_82479_, cut.center.f_82480_, cut.center.f_82481_,
					18, cut.radius * 0.42, 1.7, cut.radius * 0.42, 0.22);
		}

		// Flurries of slash lines inside the strike windows, a single slash every 12 ticks otherwise.
		boolean inStrikeWindow = inWindow(t, 0, 18) || inWindow(t, 34, 52)
				|| inWindow(t, 72, 82) || inWindow(t, 92, 110);
		if (inStrikeWindow && t % 2 == 0) {
			// On even ticks inside a window, the last window draws 6 slashes, the first draws 5
			// and the middle two draw 3. Multiples of 12 are always even, so the lone-slash branch
			// fires only outside the windows, for example at t = 24 or t = 60.
			int lines = t >= 92 ? 6 : t <= 18 ? 5 : 3;
			// Passing i + t as the seed makes the lines within one burst step through the colour
			// choices in slash.
			for (int i = 0; i < lines; i++) slash(level, cut, random, i + t);
		} else if (t % 12 == 0) {
			slash(level, cut, random, t);
		}

		// Three impact pulses, each with a white ring.
		if (t == 72 || t == 96 || t == 110) {
			// Tick 110 equals DURATION, so the last pulse is drawn on the same tick that finishCut
			// runs.
			level.m_8767_(ParticleTypes.f_123747_, cut.center.f_82479_, cut.center.f_82480_, cut.center.f_82481_,
					2, 1.5, 1.0, 1.5, 0.0);
			level.m_8767_(ParticleTypes.f_123813_, cut.center.f_82479_, cut.center.f_82480_, cut.center.f_82481_,
					10, cut.radius * 0.45, 1.8, cut.radius * 0.45, 0.05);
			// The ring radius is 92% of the cut radius, and the offset t * 0.07 rotates the wave
			// pattern differently for each pulse.
			ring(level, cut.center, cut.radius * 0.92, t * 0.07, WHITE);
		}
	}

	private static void finishCut(ServerLevel level, ActiveCut cut) {
		// The owner is looked up by UUID only at the end. If the owner is offline or in another
		// level, the cut ends with no damage and no closing particles.
		ServerPlayer owner = level.m_7654_().m_6846_().m_11259_(cut.ownerId);
		if (owner == null || owner.m_9236_() != level) return;
		// The box reaches radius blocks out on X and Z and 3 blocks up and down, so with radius 8
		// it spans 16 × 6 × 16.
		AABB range = new AABB(cut.center, cut.center).m_82377_(cut.radius, 3.0, cut.radius);
		List<LivingEntity> targets = level.m_6443_(LivingEntity.class, range,
				entity -> entity != owner && entity.m_6084_() && !owner.m_7307_(entity));
		for (LivingEntity target : targets) {
			// Each target takes cut.damage from a source built from the owner, then receives two
			// effects: one for 28 ticks at amplifier 0 and one for 120 ticks at amplifier 1.
			target.m_6469_(owner.m_269291_().m_269075_(owner), cut.damage);
			target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 28, 0));
			target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 1));
		}
		level.m_8767_(ParticleTypes.f_123747_, cut.center.f_82479_, cut.center.f_82480_, cut.center.f_82481_,
				4, 2.0, 1.2, 2.0, 0.0);
		level.m_8767_(ParticleTypes.f_235902_, cut.center.f_82479_, cut.center.f_82480_, cut.center.f_82481_,
				1, 0.0, 0.0, 0.0, 0.0);
	}

	private static boolean inWindow(int value, int min, int max) {
		return value >= min && value <= max;
	}

	private static void slash(ServerLevel level, ActiveCut cut, Random random, int seed) {
		Vec3 direction = randomShell(random, cut.radius, 2.4);
		Vec3 from = cut.center.m_82549_(direction);
		// The end point mirrors the start point through the center, then shifts by up to 3.5
		// blocks horizontally and 2.2 blocks vertically, so each slash passes near the center.
		Vec3 to = cut.center.m_82520_(-direction.f_82479_ + spread(random, 3.5),
				-direction.f_82480_ + spread(random, 2.2), -direction.f_82481_ + spread(random, 3.5));
		// seed % 5 maps 0 to white, 1 and 2 to violet, and 3 and 4 to azure. When seed % 4 is 0, a
		// white line is added 0.09 blocks higher.
		ParticleOptions color = switch (seed % 5) {
			case 0 -> WHITE;
			case 1, 2 -> VIOLET;
			default -> AZURE;
		};
		drawLine(level, from, to, color, 0.42);
		if (seed % 4 == 0) {
			drawLine(level, from.m_82520_(0.0, 0.09, 0.0), to.m_82520_(0.0, 0.09, 0.0), WHITE, 0.55);
		}
	}

	private static Vec3 randomShell(Random random, double horizontal, double vertical) {
		double angle = random.nextDouble() * Math.PI * 2.0;
		// The horizontal distance is 58% to 100% of the given value, so start points fall in a
		// band. With radius 8 that band runs from 4.64 to 8 blocks.
		double distance = horizontal * (0.58 + random.nextDouble() * 0.42);
		return new Vec3(Math.cos(angle) * distance, spread(random, vertical),
				Math.sin(angle) * distance);
	}

	private static double spread(Random random, double range) {
		// Returns a uniform value in [-range, range).
		return (random.nextDouble() * 2.0 - 1.0) * range;
	}

	private static void drawLine(ServerLevel level, Vec3 from, Vec3 to,
								 ParticleOptions particle, double spacing) {
		double length = from.m_82554_(to);
		// Steps are the length divided by the spacing, rounded up and clamped to 2..58. The loop
		// is inclusive, so it spawns steps + 1 particles. For example, a 10-block line at spacing
		// 0.42 gives ceil(23.8) = 24 steps and 25 particles.
		int points = Math.max(2, Math.min(58, (int) Math.ceil(length / spacing)));
		for (int p = 0; p <= points; p++) {
			Vec3 point = from.m_165921_(to, p / (double) points);
			level.m_8767_(particle, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
		}
	}

	private static void ring(ServerLevel level, Vec3 center, double radius,
							 double offset, ParticleOptions particle) {
		int points = 54;
		for (int p = 0; p < points; p++) {
			double angle = offset + Math.PI * 2.0 * p / points;
			// y rises and falls by up to 0.18 blocks three times around the circle. The loop stops
			// before p = 54, so the start angle is not drawn twice.
			double y = Math.sin(angle * 3.0) * 0.18;
			level.m_8767_(particle, center.f_82479_ + Math.cos(angle) * radius,
					center.f_82480_ + y, center.f_82481_ + Math.sin(angle) * radius, 1, 0.0, 0.0, 0.0, 0.0);
		}
	}

	private static final class ActiveCut {
		private final ResourceKey<Level> dimension;
		private final UUID ownerId;
		private final Vec3 center;
		private final double radius;
		private final float damage;
		private final long seed;
		private int age;

		private ActiveCut(ResourceKey<Level> dimension, UUID ownerId, Vec3 center,
						  double radius, float damage, long seed) {
			this.dimension = dimension;
			this.ownerId = ownerId;
			this.center = center;
			this.radius = radius;
			this.damage = damage;
			this.seed = seed;
		}
	}
}
