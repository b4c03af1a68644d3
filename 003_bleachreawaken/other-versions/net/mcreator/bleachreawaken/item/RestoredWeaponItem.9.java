/*
 * Holds static skill logic for a sword item. Name lookups turn an NBT mode integer into a display
 * label, and use methods read a mode from the stack tag, reduce it modulo the mode count and
 * dispatch to one skill. The Void Scythe skills run on the server by queuing a series of steps
 * through BleachReawakenMod.queueServerWork, where each step redraws particles and pulls nearby
 * entities, and then a final task blasts the area with damageVoidArea. The particle, pull, damage
 * and block-breaking helpers are shared by those three skills.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * Every method shown is static and keyed by the player and the held stack, so no per-item state
 * lives in the class itself.
 */
public class RestoredWeaponItem extends SwordItem {

	/**
	 * Mode 0 and any value outside 1 to 3, negative ones included, fall through to the default
	 * label.
	 */
	private static String murcielagoModeName(int mode) {
		return switch (mode) {
			case 1 -> "Ascend to Lanza";
			case 2 -> "White Slashes";
			case 3 -> "Cero Oscuras";
			default -> "Green Cero";
		};
	}

	/**
	 * Modes 1 to 6 have their own labels, and 0 or any other value gets the default label.
	 */
	private static String invertedModeName(int mode) {
		return switch (mode) {
			case 1 -> "Base Cero";
			case 2 -> "Getsuga Jujiso";
			case 3 -> "Getsuga Tensho";
			case 4 -> "Gran Rey Slash";
			case 5 -> "Ascend to Inverted Tensa";
			case 6 -> "King And Horse Instinct";
			default -> "Gran Rey Cero";
		};
	}

	/**
	 * Unlike invertedModeName, the default here is a Getsuga label, and modes 1 to 7 are listed.
	 */
	private static String invertedTensaModeName(int mode) {
		return switch (mode) {
			case 1 -> "Getsuga Jujiso";
			case 2 -> "Gran Rey Cero";
			case 3 -> "Gran Rey Slash";
			case 4 -> "Final Getsuga Tensho";
			case 5 -> "Revert to Inverted Zangetsu";
			case 6 -> "Brainless";
			case 7 -> "Vasto Lorde Transformation";
			default -> "Getsuga Tensho";
		};
	}

	/**
	 * The labels match the dispatch in useLunarBlade: 1 and 2 are named, and 0 is the default
	 * pressure strike.
	 */
	private static String lunarModeName(int mode) {
		return switch (mode) {
			case 1 -> "Getsuga Tensho";
			case 2 -> "Cero";
			default -> "Lunar Pressure";
		};
	}

	/**
	 * Both buffs are applied before the mode is chosen, so every lunar mode grants night vision
	 * for 500 ticks and Speed II for 220 ticks.
	 */
	private static ReawakenSkillService.SkillResult useLunarBlade(Player player, ItemStack stack) {
		player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 500, 0));
		player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 220, 1));
		// The modulo wraps a stored 3 back to mode 0. A negative stored value gives a negative
		// remainder in Java, which also lands on the default branch.
		int mode = stack.getOrCreateTag().getInt("LunarMode") % 3;
		return switch (mode) {
			case 1 -> lunarGetsugaTensho(player, stack);
			case 2 -> lunarCero(player, stack);
			default -> sweepingStrike(player, stack, 5.5d, 7.0f, 0.20f, 0.20f, 0.80f, "Lunar pressure released.", 180);
		};
	}

	private static ReawakenSkillService.SkillResult lunarGetsugaTensho(Player player, ItemStack stack) {
		// When invokeBaseGetsuga returns true, the method returns at once, and none of the
		// particle or sweep code below runs.
		if (invokeBaseGetsuga(player)) {
			finishUse(player, stack, 250, SoundEvents.AMETHYST_BLOCK_CHIME);
			return ReawakenSkillService.SkillResult.success("Lunar Blade: Getsuga Tensho released.");
		}
		Vec3 impact = forwardImpact(player, 34.0d);
		bleachBeamParticles(player, impact, "particle_beam_purple", "particle_small_blue");
		beamParticles(player, impact, 1.0f, 0.24f, 0.76f);
		// The callback gives Slowness II and Weakness II for 90 ticks to each entity it receives.
		return sweepingStrike(player, stack, 6.2d, 13.5f, 1.0f, 0.24f, 0.76f, "Lunar Blade: Getsuga Tensho released.", 250, target -> {
			target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 90, 1));
			target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 90, 1));
		});
	}

	private static ReawakenSkillService.SkillResult lunarCero(Player player, ItemStack stack) {
		// The impact point is the found target's position, or a point 32 blocks ahead when
		// findTarget returns null.
		LivingEntity target = findTarget(player, 30.0d, 3.0d);
		Vec3 impact = target != null ? target.position() : forwardImpact(player, 32.0d);
		spawnCeroProjectile(player, 1.7f, 0.015d);
		playBaseCeroSound(player);
		// The 16 damage only applies with a target. The block breaking and particles still happen
		// at the fallback point.
		if (target != null)
			target.hurt(player.damageSources().indirectMagic(player, player), 16.0f);
		breakCeroImpactBlocks(player, impact, 1);
		bleachBeamParticles(player, impact, "particle_beam_red", "particle_red");
		finishUse(player, stack, 230, SoundEvents.AMETHYST_BLOCK_CHIME);
		return ReawakenSkillService.SkillResult.success("Lunar Blade: Cero fired.");
	}

	private static String panteraModeName(int mode) {
		return switch (mode) {
			case 1 -> "Base Cero";
			case 2 -> "Gran Rey Cero";
			default -> "Claw Pressure";
		};
	}

	private static String shunkoModeName(int mode) {
		return switch (mode) {
			case 1 -> "Raijin Senkei (Hold)";
			case 2 -> "Raitoningu burasuto";
			default -> "Raijin";
		};
	}

	private static String gateModeName(int mode) {
		return switch (mode) {
			case 1 -> "Gate of Babylon - Linear";
			case 2 -> "Gate of Babylon - Spherical";
			case 3 -> "Gate of Babylon - Barrage";
			case 4 -> "Enkidu, Chains of Heaven";
			case 5 -> "Golden Dash Slash";
			case 6 -> "Golden Cut Field";
			case 7 -> "Golden Iaido Chain";
			case 8 -> "Golden Sever";
			case 9 -> "Golden Armor Manifest";
			case 10 -> "Golden I Am Atomic";
			case 11 -> "Golden I Am The All Range Atomic";
			case 12 -> "Golden I Am Atomic (Fakeout)";
			default -> "Transform into Ea";
		};
	}

	/**
	 * Any mode other than 1, including 0, gives Enuma Elish.
	 */
	private static String eaModeName(int mode) {
		return mode == 1 ? "Return to Gate Key" : "Enuma Elish";
	}

	private static String voidScytheModeName(int mode) {
		return switch (mode) {
			case 1 -> "Abyssal Mist";
			case 2 -> "Call of the Void";
			default -> "Event Horizon";
		};
	}

	private static ReawakenSkillService.SkillResult useVoidScythe(Player player, ItemStack stack) {
		// The wrapping matches lunarModeName: 1 and 2 are named skills, and 0, 3 or a negative
		// stored value picks Event Horizon.
		int mode = stack.getOrCreateTag().getInt("VoidScytheMode") % 3;
		return switch (mode) {
			case 1 -> voidScytheAbyssalMist(player, stack);
			case 2 -> voidScytheCallOfTheVoid(player, stack);
			default -> voidScytheEventHorizon(player, stack);
		};
	}

	private static ReawakenSkillService.SkillResult voidScytheEventHorizon(Player player, ItemStack stack) {
		// Outside a ServerLevel nothing is scheduled. Only finishUse runs, and a shorter message
		// is returned.
		if (player.level() instanceof ServerLevel level) {
			Vec3 center = rayImpact(player, 30.0d).add(0.0d, 0.75d, 0.0d);
			level.playSound(null, BlockPos.containing(center), SoundEvents.RESPAWN_ANCHOR_CHARGE, SoundSource.PLAYERS, 1.1f, 0.55f);
			// Thirteen steps are queued, at 0, 4, and so on up to 48. Across them the radius
			// shrinks from 7.0 to 3.64, the particle count rises from 34 to 82, and the pull
			// strength rises from 0.045 to 0.165.
			for (int tick = 0; tick <= 48; tick += 4) {
				// The loop variable is copied to an effectively final local so the lambda can
				// capture it.
				int elapsed = tick;
				BleachReawakenMod.queueServerWork(tick, () -> {
					// A queued task re-checks the player, because the player may have died or left
					// the server level by the time it runs.
					if (!player.isAlive() || !(player.level() instanceof ServerLevel serverLevel))
						return;
					double radius = 7.0d - elapsed * 0.07d;
					spawnVoidCollapseParticles(serverLevel, center, Math.max(2.6d, radius), 34 + elapsed);
					pullVoidTargets(serverLevel, player, center, 7.5d, 0.045d + elapsed * 0.0025d, true);
					// Dragon breath is added only for the last five steps, at 32, 36, 40, 44 and
					// 48.
					if (elapsed >= 32)
						serverLevel.sendParticles(ParticleTypes.DRAGON_BREATH, center.x, center.y, center.z, 18, 0.35d, 0.35d, 0.35d, 0.0d);
				});
			}
			// The blast is queued at 56, after the final pull step at 48.
			BleachReawakenMod.queueServerWork(56, () -> {
				if (!player.isAlive() || !(player.level() instanceof ServerLevel serverLevel))
					return;
				serverLevel.playSound(null, BlockPos.containing(center), SoundEvents.WARDEN_SONIC_BOOM, SoundSource.PLAYERS, 1.25f, 0.55f);
				spawnVoidShockwave(serverLevel, center, 8.0d, 72);
				damageVoidArea(serverLevel, player, center, 8.0d, 25.0f, 1.85d);
			});
			finishUse(player, stack, 360, SoundEvents.RESPAWN_ANCHOR_CHARGE);
			return ReawakenSkillService.SkillResult.success("Event Horizon began collapsing reality.");
		}
		finishUse(player, stack, 360, SoundEvents.RESPAWN_ANCHOR_CHARGE);
		return ReawakenSkillService.SkillResult.success("Event Horizon formed.");
	}

	private static ReawakenSkillService.SkillResult voidScytheAbyssalMist(Player player, ItemStack stack) {
		if (player.level() instanceof ServerLevel level) {
			Vec3 look = player.getLookAngle().normalize();
			// This is the horizontal perpendicular of the look vector. For example, looking east
			// (1,0,0) gives right (0,0,1), so the wall runs north to south across the path.
			Vec3 right = new Vec3(-look.z, 0.0d, look.x).normalize();
			Vec3 origin = player.position().add(0.0d, 0.35d, 0.0d);
			level.playSound(null, BlockPos.containing(player.position()), SoundEvents.SOUL_ESCAPE, SoundSource.PLAYERS, 1.0f, 0.60f);
			// Fifteen steps, from 0 to 70 in steps of 5, move the wall forward from 2.0 to 24.4
			// blocks ahead of the player's feet.
			for (int tick = 0; tick <= 70; tick += 5) {
				int elapsed = tick;
				BleachReawakenMod.queueServerWork(tick, () -> {
					if (!player.isAlive() || !(player.level() instanceof ServerLevel serverLevel))
						return;
					double distance = 2.0d + elapsed * 0.32d;
					Vec3 center = origin.add(look.scale(distance));
					spawnAbyssalMistWall(serverLevel, center, right);
					// The box reaches 4 blocks along the wall's axis and 1.2 blocks along the
					// other axis. Facing east gives a half-width of 1.2 in x and 4.0 in z, and a
					// half-height of 2.8 either way.
					AABB mist = new AABB(center, center).inflate(Math.abs(right.x) * 4.0d + Math.abs(right.z) * 1.2d, 2.8d, Math.abs(right.z) * 4.0d + Math.abs(right.x) * 1.2d);
					for (LivingEntity target : serverLevel.getEntitiesOfClass(LivingEntity.class, mist, entity -> entity != player && entity.isAlive())) {
						target.hurt(player.damageSources().indirectMagic(player, player), 3.6f);
						target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 70, 0));
						target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 80, 1));
						target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 80, 2));
						target.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 80, 0));
					}
					breakWeakVoidBlocks(serverLevel, player, center, 4);
				});
			}
			finishUse(player, stack, 260, SoundEvents.SOUL_ESCAPE);
			return ReawakenSkillService.SkillResult.success("Abyssal Mist erased the path ahead.");
		}
		finishUse(player, stack, 260, SoundEvents.SOUL_ESCAPE);
		return ReawakenSkillService.SkillResult.success("Abyssal Mist advanced.");
	}

	private static ReawakenSkillService.SkillResult voidScytheCallOfTheVoid(Player player, ItemStack stack) {
		if (player.level() instanceof ServerLevel level) {
			// The core is fixed 8 blocks along the look direction and 1.25 up, so all later steps
			// pull toward that one point even if the player turns.
			Vec3 center = player.position().add(player.getLookAngle().normalize().scale(8.0d)).add(0.0d, 1.25d, 0.0d);
			level.playSound(null, BlockPos.containing(center), SoundEvents.WITHER_SPAWN, SoundSource.PLAYERS, 1.0f, 0.45f);
			for (int tick = 0; tick <= 70; tick += 5) {
				int elapsed = tick;
				BleachReawakenMod.queueServerWork(tick, () -> {
					if (!player.isAlive() || !(player.level() instanceof ServerLevel serverLevel))
						return;
					// Over the 15 steps the radius grows from 1.5 to 7.1, the particle count from
					// 50 to 120, and the pull strength from 0.075 to 0.215.
					double radius = 1.5d + elapsed * 0.08d;
					spawnVoidCollapseParticles(serverLevel, center, radius, 50 + elapsed);
					pullVoidTargets(serverLevel, player, center, 10.0d, 0.075d + elapsed * 0.002d, true);
					serverLevel.getEntitiesOfClass(ItemEntity.class, new AABB(center, center).inflate(10.0d), Entity::isAlive).forEach(item -> {
						Vec3 pull = center.subtract(item.position());
						// Items within 0.1 blocks of the center are skipped, so a near-zero vector
						// is never normalized.
						if (pull.lengthSqr() > 0.01d)
							item.setDeltaMovement(item.getDeltaMovement().add(pull.normalize().scale(0.08d)));
					});
					// With steps of 5, this is true at 0, 15, 30, 45 and 60, giving five bursts.
					if (elapsed % 15 == 0)
						spawnVoidLightning(serverLevel, center, radius);
				});
			}
			// The blast is queued at 82, after the last pull step at 70.
			BleachReawakenMod.queueServerWork(82, () -> {
				if (!player.isAlive() || !(player.level() instanceof ServerLevel serverLevel))
					return;
				serverLevel.playSound(null, BlockPos.containing(center), SoundEvents.GENERIC_EXPLODE, SoundSource.PLAYERS, 1.35f, 0.55f);
				serverLevel.playSound(null, BlockPos.containing(center), SoundEvents.WARDEN_SONIC_BOOM, SoundSource.PLAYERS, 1.0f, 0.45f);
				spawnVoidShockwave(serverLevel, center, 12.0d, 120);
				damageVoidArea(serverLevel, player, center, 11.0d, 42.0f, 2.7d);
			});
			finishUse(player, stack, 1100, SoundEvents.WITHER_SPAWN);
			return ReawakenSkillService.SkillResult.success("Call of the Void summoned an unstable core.");
		}
		finishUse(player, stack, 1100, SoundEvents.WITHER_SPAWN);
		return ReawakenSkillService.SkillResult.success("Call of the Void answered.");
	}

	private static void voidScytheAura(Player player) {
		// Every check below is nested inside the multiple-of-6 test. The extra particles appear
		// every 18 ticks, but the sound needs tickCount divisible by both 6 and 80, so it plays
		// only on multiples of 240.
		if (player.level() instanceof ServerLevel level && player.tickCount % 6 == 0) {
			Vec3 center = player.position().add(0.0d, 1.0d, 0.0d);
			level.sendParticles(ParticleTypes.SMOKE, center.x, center.y, center.z, 2, 0.45d, 0.55d, 0.45d, 0.015d);
			if (player.tickCount % 18 == 0) {
				level.sendParticles(new DustParticleOptions(new Vector3f(0.42f, 0.05f, 0.82f), 1.0f), center.x, center.y + 0.25d, center.z, 4, 0.35d, 0.45d, 0.35d, 0.0d);
				level.sendParticles(ParticleTypes.REVERSE_PORTAL, center.x, center.y, center.z, 3, 0.4d, 0.5d, 0.4d, 0.01d);
			}
			if (player.tickCount % 80 == 0)
				level.playSound(null, BlockPos.containing(player.position()), SoundEvents.AMETHYST_BLOCK_RESONATE, SoundSource.PLAYERS, 0.25f, 0.55f);
		}
	}

	private static void spawnVoidCollapseParticles(ServerLevel level, Vec3 center, double radius, int count) {
		for (int i = 0; i < count; i++) {
			// Points are spread evenly around the circle, with up to 0.35 radians of random jitter
			// added to each angle.
			double angle = Math.PI * 2.0d * i / Math.max(1, count) + level.random.nextDouble() * 0.35d;
			// The height stays within 0.45 times the radius above or below the center.
			double y = center.y + (level.random.nextDouble() - 0.5d) * radius * 0.9d;
			// Each point sits between 35% and 100% of the radius from the center, so the cloud
			// fills a band rather than a thin ring.
			double ring = radius * (0.35d + level.random.nextDouble() * 0.65d);
			Vec3 point = new Vec3(center.x + Math.cos(angle) * ring, y, center.z + Math.sin(angle) * ring);
			// Each velocity points at the center with a speed between 0.08 and 0.13, so the
			// particles drift inward.
			Vec3 velocity = center.subtract(point).normalize().scale(0.08d + level.random.nextDouble() * 0.05d);
			sendMovingParticle(level, ParticleTypes.SMOKE, point, velocity);
			// Reverse portal goes on every second point, dust on every fifth, and an end rod on
			// every seventeenth.
			if (i % 2 == 0)
				sendMovingParticle(level, ParticleTypes.REVERSE_PORTAL, point, velocity.scale(0.7d));
			if (i % 5 == 0)
				level.sendParticles(new DustParticleOptions(new Vector3f(0.38f, 0.0f, 0.75f), 1.2f), point.x, point.y, point.z, 1, 0.03d, 0.03d, 0.03d, 0.0d);
			if (i % 17 == 0)
				level.sendParticles(ParticleTypes.END_ROD, point.x, point.y, point.z, 1, 0.01d, 0.01d, 0.01d, 0.0d);
		}
		level.sendParticles(ParticleTypes.LARGE_SMOKE, center.x, center.y, center.z, 4, 0.15d, 0.15d, 0.15d, 0.0d);
	}

	private static void spawnAbyssalMistWall(ServerLevel level, Vec3 center, Vec3 right) {
		// This is a grid of 9 columns spaced 0.85 apart along the right vector, 6.8 blocks wide in
		// all, and 6 layers spaced 0.75 apart, up to 3.75 blocks high.
		for (int i = -4; i <= 4; i++) {
			for (int yLayer = 0; yLayer <= 5; yLayer++) {
				Vec3 point = center.add(right.scale(i * 0.85d)).add(0.0d, yLayer * 0.75d, 0.0d);
				level.sendParticles(ParticleTypes.LARGE_SMOKE, point.x, point.y, point.z, 2, 0.22d, 0.20d, 0.22d, 0.02d);
				level.sendParticles(ParticleTypes.DRAGON_BREATH, point.x, point.y, point.z, 1, 0.18d, 0.16d, 0.18d, 0.0d);
				// The mask keeps points where i plus the layer is a multiple of 4, and this also
				// holds for negative sums such as -4.
				if (((i + yLayer) & 3) == 0)
					level.sendParticles(new DustParticleOptions(new Vector3f(0.46f, 0.02f, 0.88f), 1.25f), point.x, point.y, point.z, 1, 0.06d, 0.08d, 0.06d, 0.0d);
			}
		}
		// Lightning appears on about one call in three.
		if (level.random.nextInt(3) == 0)
			spawnVoidLightning(level, center.add(0.0d, 2.0d, 0.0d), 3.5d);
	}

	private static void spawnVoidShockwave(ServerLevel level, Vec3 center, double maxRadius, int points) {
		// There are four evenly spaced rings. For example, a maxRadius of 8 gives rings at 2, 4, 6
		// and 8.
		for (int ring = 1; ring <= 4; ring++) {
			double radius = maxRadius * ring / 4.0d;
			for (int i = 0; i < points; i++) {
				double angle = Math.PI * 2.0d * i / points;
				Vec3 point = new Vec3(center.x + Math.cos(angle) * radius, center.y, center.z + Math.sin(angle) * radius);
				level.sendParticles(new DustParticleOptions(new Vector3f(0.34f, 0.0f, 0.72f), 1.35f), point.x, point.y, point.z, 1, 0.02d, 0.02d, 0.02d, 0.0d);
				// Every fifth point on each ring also gets a sonic boom particle, lifted 0.05
				// blocks.
				if (i % 5 == 0)
					level.sendParticles(ParticleTypes.SONIC_BOOM, point.x, point.y + 0.05d, point.z, 1, 0.0d, 0.0d, 0.0d, 0.0d);
			}
		}
		level.sendParticles(ParticleTypes.FLASH, center.x, center.y, center.z, 2, 0.0d, 0.0d, 0.0d, 0.0d);
		level.sendParticles(ParticleTypes.LARGE_SMOKE, center.x, center.y, center.z, 70, maxRadius * 0.35d, 0.8d, maxRadius * 0.35d, 0.04d);
	}

	private static void spawnVoidLightning(ServerLevel level, Vec3 center, double radius) {
		// Eight random points are placed on a circle of the given radius, each within one block
		// above or below the center.
		for (int i = 0; i < 8; i++) {
			double angle = level.random.nextDouble() * Math.PI * 2.0d;
			Vec3 point = center.add(Math.cos(angle) * radius, (level.random.nextDouble() - 0.5d) * 2.0d, Math.sin(angle) * radius);
			level.sendParticles(ParticleTypes.WITCH, point.x, point.y, point.z, 2, 0.04d, 0.04d, 0.04d, 0.0d);
			level.sendParticles(new DustParticleOptions(new Vector3f(0.70f, 0.12f, 1.0f), 0.9f), point.x, point.y, point.z, 1, 0.02d, 0.02d, 0.02d, 0.0d);
		}
	}

	private static void pullVoidTargets(ServerLevel level, Player owner, Vec3 center, double radius, double strength, boolean suppressJump) {
		AABB area = new AABB(center, center).inflate(radius);
		for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, area, entity -> entity != owner && entity.isAlive())) {
			// The pull aims from the target's mid-height rather than its feet, so tall and short
			// mobs are drawn toward the same point.
			Vec3 pull = center.subtract(target.position().add(0.0d, target.getBbHeight() * 0.5d, 0.0d));
			// Targets within 0.1 blocks are skipped, so a near-zero vector is never normalized.
			if (pull.lengthSqr() < 0.01d)
				continue;
			target.setDeltaMovement(target.getDeltaMovement().add(pull.normalize().scale(strength)));
			target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 30, 1));
			// All three callers here pass true, so the negative jump effect is always applied
			// alongside the Slowness II.
			if (suppressJump)
				target.addEffect(new MobEffectInstance(MobEffects.JUMP, 30, -128));
		}
	}

	private static void damageVoidArea(ServerLevel level, Player owner, Vec3 center, double radius, float damage, double knockback) {
		AABB area = new AABB(center, center).inflate(radius);
		// The query box is a cube, so its corners reach about 1.73 times the radius. The distance
		// check trims them: with radius 8, a target at a corner about 13.9 away is skipped because
		// it is past 9.5.
		for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, area, entity -> entity != owner && entity.isAlive())) {
			double distance = Math.max(0.7d, target.position().distanceTo(center));
			if (distance > radius + 1.5d)
				continue;
			target.hurt(owner.damageSources().indirectMagic(owner, owner), damage);
			Vec3 away = target.position().subtract(center);
			// A target standing on the center has no away direction, so the owner's look direction
			// is used instead.
			if (away.lengthSqr() < 0.01d)
				away = owner.getLookAngle();
			away = away.normalize();
			// The vertical push grows with knockback. For example, 1.85 gives 0.45 + 0.2775 =
			// 0.7275, and 2.7 gives 0.855.
			target.push(away.x * knockback, 0.45d + knockback * 0.15d, away.z * knockback);
			target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 1));
			target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 80, 1));
		}
	}

	private static void breakWeakVoidBlocks(ServerLevel level, Player player, Vec3 center, int radius) {
		BlockPos origin = BlockPos.containing(center);
		// The box runs from one block below to three above the center. With radius 4 it covers 9
		// by 5 by 9, which is 405 positions.
		for (BlockPos pos : BlockPos.betweenClosed(origin.offset(-radius, -1, -radius), origin.offset(radius, 3, radius))) {
			BlockState state = level.getBlockState(pos);
			if (state.isAir() || !level.mayInteract(player, pos))
				continue;
			// A negative destroy speed marks an unbreakable block, so the lower bound spares
			// those. Only blocks up to 0.25 hardness are removed, and destroyBlock with false
			// drops no items.
			float hardness = state.getDestroySpeed(level, pos);
			if (hardness >= 0.0f && hardness <= 0.25f)
				level.destroyBlock(pos, false, player);
		}
	}

	// A particle count of 0 makes the client use the offsets as the particle's velocity.
	private static <T extends ParticleOptions> void sendMovingParticle(ServerLevel level, T particle, Vec3 point, Vec3 velocity) {
		// A speed argument of 1.0 keeps the velocity unscaled.
		level.sendParticles(particle, point.x, point.y, point.z, 0, velocity.x, velocity.y, velocity.z, 1.0d);
	}
}
