/*
 * Handles the right-click skills of a restored key-and-sword item. useGateOfBabylonKey and
 * useEaForm read a mode number from the stack's tag and dispatch to one skill method, and each
 * skill returns a ReawakenSkillService.SkillResult. Each skill does its hits, status effects,
 * particles and sounds only when the player's level is a ServerLevel, and most then call finishUse
 * with a number and a sound. Multi-volley attacks schedule lambdas through
 * BleachReawakenMod.queueServerWork, so these lambdas re-check the level and the caster's state
 * when they run.
 */
package net.mcreator.bleachreawaken.item;
import java.util.UUID;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.progression.ReawakenSlimeSwordService;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class RestoredWeaponItem extends SwordItem {

	/**
	 * An absent EaMode reads as 0, so a fresh stack runs enumaElish. 3 gives 1 and reverts to the
	 * gate key. A negative odd value gives -1, and so it also reaches enumaElish.
	 */
	private static ReawakenSkillService.SkillResult useEaForm(Player player, ItemStack stack) {
		grantGilgameshArmor(player);
		int mode = stack.getOrCreateTag().getInt("EaMode") % 2;
		if (mode == 1) {
			return revertEaToGateKey(player, stack);
		}
		return enumaElish(player, stack);
	}

	private static ReawakenSkillService.SkillResult useGateOfBabylonKey(Player player, ItemStack stack) {
		grantGilgameshArmor(player);

		if (player.level() instanceof ServerLevel serverLevel) {
			// Played before the mode switch, so every Gate mode plays this sound on the server,
			// including the slime-sword modes. The null player argument sends it to every nearby
			// listener, the caster included.
			serverLevel.playSound(null, BlockPos.containing(player.position()), ReawakenSounds.GATE_OF_BABYLON.get(), SoundSource.PLAYERS, 1.65F, 1.0F);
		}

		// Java's remainder keeps the sign. 14 wraps to 1 (Linear) and 25 to 12. 0, 13 and any
		// negative stored value reach the default branch, which turns the key into Ea.
		int mode = stack.getOrCreateTag().getInt("GateMode") % 13;
		switch (mode) {
			case 1 -> {
				return gateOfBabylonLinear(player, stack);
			}
			case 2 -> {
				return gateOfBabylonSpherical(player, stack);
			}
			case 3 -> {
				return gateOfBabylonBarrage(player, stack);
			}
			case 4 -> {
				return enkiduChainsOfHeaven(player, stack);
			}
			case 5 -> {
				return gateGoldenDashSlash(player, stack);
			}
			case 6 -> {
				return gateGoldenCutField(player, stack);
			}
			case 7 -> {
				return gateGoldenIaidoChain(player, stack);
			}
			case 8 -> {
				return gateGoldenSever(player, stack);
			}
			case 9 -> {
				return gateGoldenArmorManifest(player, stack);
			}
			case 10 -> {
				return ReawakenSlimeSwordService.start(player, stack);
			}
			case 11 -> {
				return ReawakenSlimeSwordService.startAllRangeAtomic(player, stack);
			}
			case 12 -> {
				return ReawakenSlimeSwordService.startAtomicFakeout(player, stack);
			}
			default -> {
				return transformToEa(player, stack);
			}
		}
	}

	private static ReawakenSkillService.SkillResult gateGoldenDashSlash(Player player, ItemStack stack) {
		if (player.level() instanceof ServerLevel serverLevel) {
			Vec3 start = player.position();
			Vec3 look = player.getLookAngle().normalize();
			// The destination is fixed 8 blocks along the normalized look vector, including its
			// vertical part, so looking up aims the dash upward.
			Vec3 destination = start.add(look.scale(8.0D));
			// The teleport happens only if the bounding box, shifted by the full offset, hits no
			// blocks or entities. If it is blocked, the player stays put, but the hits below still
			// cover the whole path.
			if (serverLevel.noCollision(player, player.getBoundingBox().move(destination.subtract(start)))) {
				player.teleportTo(destination.x, destination.y, destination.z);
			}

			boolean pvp = serverLevel.getServer().isPvpAllowed();
			// The box spans start to destination and is widened by 2.3 horizontally and 1.5
			// vertically, so anything beside the dash line is also struck.
			for (LivingEntity target : serverLevel.getEntitiesOfClass(LivingEntity.class, new AABB(start, destination).inflate(2.3D, 1.5D, 2.3D), LivingEntity::isAlive)) {
				if (!canGateHit(player, target, pvp)) {
					continue;
				}
				target.hurt(player.damageSources().playerAttack(player), 12.0F);
				target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 50, 0, false, true, true));
				target.setDeltaMovement(target.getDeltaMovement().add(look.scale(0.5D)).add(0.0D, 0.14D, 0.0D));
				// Setting hurtMarked makes the server send the changed velocity to clients, so the
				// knockback shows.
				target.hurtMarked = true;
			}

			goldenGateBeam(serverLevel, start.add(0.0D, 1.0D, 0.0D), destination.add(0.0D, 1.0D, 0.0D), 1.0D);
			// The client-side branch below makes the same finishUse call, so both sides share the
			// value 150 and the sweep sound.
			finishUse(player, stack, 150, SoundEvents.PLAYER_ATTACK_SWEEP);
			return ReawakenSkillService.SkillResult.success("Golden Dash Slash crossed the battlefield.");
		}

		finishUse(player, stack, 150, SoundEvents.PLAYER_ATTACK_SWEEP);
		return ReawakenSkillService.SkillResult.success("Golden Dash Slash released.");
	}

	private static ReawakenSkillService.SkillResult gateGoldenCutField(Player player, ItemStack stack) {
		if (player.level() instanceof ServerLevel serverLevel) {
			Vec3 center = player.position().add(0.0D, 1.0D, 0.0D);
			Vec3 look = player.getLookAngle().normalize();
			boolean pvp = serverLevel.getServer().isPvpAllowed();
			// The search box is square, so a target near a corner (about 10.6 blocks away) can
			// still be hit, while the outer ring drawn below has a radius of about 7.6.
			for (LivingEntity target : serverLevel.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(7.5D, 1.5D, 7.5D), LivingEntity::isAlive)) {
				if (!canGateHit(player, target, pvp)) {
					continue;
				}
				// Targets clearly behind the player are spared
				Vec3 offset = target.position().subtract(player.position());
				// The near-zero check avoids normalizing a zero vector, so a target standing
				// inside the player is always hit. A dot of at least -0.2 keeps targets within
				// roughly 101 degrees of the look direction. A target straight to the side (dot 0)
				// is hit, and one straight behind (dot -1) is not.
				if (offset.lengthSqr() <= 0.001D || offset.normalize().dot(look) >= -0.2D) {
					target.hurt(player.damageSources().playerAttack(player), 13.0F);
					target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 90, 1, false, true, true));
					target.setDeltaMovement(target.getDeltaMovement().add(look.scale(0.45D)).add(0.0D, 0.18D, 0.0D));
					target.hurtMarked = true;
				}
			}
			goldenGateRing(serverLevel, center, 7.5D);
			finishUse(player, stack, 250, SoundEvents.BEACON_POWER_SELECT);
			return ReawakenSkillService.SkillResult.success("Golden Cut Field carved the air ahead.");
		}

		finishUse(player, stack, 250, SoundEvents.BEACON_POWER_SELECT);
		return ReawakenSkillService.SkillResult.success("Golden Cut Field released.");
	}

	private static ReawakenSkillService.SkillResult gateGoldenIaidoChain(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 13.0D, 2.5D);
		// With no target, the impact point is 13 blocks along the look from the eyes. With a
		// target, it is 55% of the way up the target's bounding box, which is where the beam ends.
		Vec3 impact = target == null ? player.getEyePosition().add(player.getLookAngle().normalize().scale(13.0D)) : target.position().add(0.0D, target.getBbHeight() * 0.55D, 0.0D);

		if (player.level() instanceof ServerLevel serverLevel) {
			if (target != null) {
				target.hurt(player.damageSources().indirectMagic(player, player), 24.0F);
				target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 0, false, true, true));
			}
			// The beam is drawn even when nothing was found, so the player still sees the reach of
			// the cut.
			goldenGateBeam(serverLevel, player.getEyePosition(), impact, 0.85D);
		}

		finishUse(player, stack, 270, SoundEvents.TRIDENT_THROW);
		return ReawakenSkillService.SkillResult.success("Golden Iaido Chain cut through the target line.");
	}

	private static ReawakenSkillService.SkillResult gateGoldenSever(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 30.0D, 3.2D);
		// Same shape as the Iaido Chain, with a 30-block reach and a 3.2 value for findTarget.
		Vec3 impact = target == null ? player.getEyePosition().add(player.getLookAngle().normalize().scale(30.0D)) : target.position().add(0.0D, target.getBbHeight() * 0.55D, 0.0D);

		if (player.level() instanceof ServerLevel serverLevel) {
			if (target != null) {
				target.hurt(player.damageSources().indirectMagic(player, player), 17.0F);
				target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0, false, true, true));
				target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 1, false, true, true));
			}
			goldenGateBeam(serverLevel, player.getEyePosition(), impact, 1.4D);
			// A single FLASH particle marks the impact point whether or not a target was hit.
			serverLevel.sendParticles(ParticleTypes.FLASH, impact.x, impact.y, impact.z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
		}

		finishUse(player, stack, 320, SoundEvents.WARDEN_SONIC_BOOM);
		return ReawakenSkillService.SkillResult.success("Golden Sever split the target's fate.");
	}

	private static ReawakenSkillService.SkillResult gateGoldenArmorManifest(Player player, ItemStack stack) {
		grantGilgameshArmor(player);
		if (player.level() instanceof ServerLevel serverLevel) {
			// 20 ticks × 60 × 30 = 36000 ticks, which is thirty minutes at 20 ticks per second.
			int duration = 20 * 60 * 30;
			// Ambient is true and visible is false, so these long buffs show no swirling
			// particles. Amplifier 1 means level II.
			player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, duration, 1, true, false, true));
			player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, duration, 1, true, false, true));
			player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, duration, 0, true, false, true));
			player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, duration, 0, true, false, true));
			Vec3 center = player.position().add(0.0D, 1.0D, 0.0D);
			goldenGateRing(serverLevel, center, 3.5D);
			serverLevel.sendParticles(ParticleTypes.END_ROD, center.x, center.y, center.z, 36, 0.6D, 0.9D, 0.6D, 0.04D);
		}

		finishUse(player, stack, 300, SoundEvents.BEACON_ACTIVATE);
		return ReawakenSkillService.SkillResult.success("Golden Armor Manifest answered the king's call.");
	}

	private static boolean canGateHit(Player player, LivingEntity target, boolean pvp) {
		// This guard is used only by the dash and cut-field skills. The Babylon volleys and the
		// single-target skills do not call it.
		return target != player && target.isAlive() && (!(target instanceof Player) || pvp);
	}

	private static void goldenGateBeam(ServerLevel serverLevel, Vec3 start, Vec3 end, double width) {
		double distance = start.distanceTo(end);
		// At least 4 steps, so a zero-length beam still loops without dividing by zero. Example: a
		// distance of 8 gives 10 steps and 11 samples, i = 0 through 10, with END_ROD sparks at i
		// = 0, 3, 6 and 9.
		int points = Math.max(4, (int)(distance / 0.75D));
		for (int i = 0; i <= points; i++) {
			double progress = (double)i / (double)points;
			Vec3 point = start.lerp(end, progress);
			// The width only scales the random spread of each particle burst. It does not change
			// how many samples are taken.
			serverLevel.sendParticles(new DustParticleOptions(new Vector3f(1.0F, 0.82F, 0.12F), 1.15F), point.x, point.y, point.z, 2, width * 0.15D, width * 0.15D, width * 0.15D, 0.0D);
			if (i % 3 == 0) {
				serverLevel.sendParticles(ParticleTypes.END_ROD, point.x, point.y, point.z, 1, width * 0.08D, width * 0.08D, width * 0.08D, 0.01D);
			}
		}
	}

	private static void goldenGateRing(ServerLevel serverLevel, Vec3 center, double radius) {
		for (int ring = 0; ring < 3; ring++) {
			// The three rings use 45%, 73% and 101% of the given radius. Each ring is raised 0.18
			// and rotated by 0.30 radians from the one below.
			double ringRadius = radius * (0.45D + ring * 0.28D);
			for (int index = 0; index < 48; index++) {
				double angle = Math.PI * 2.0D * index / 48.0D + ring * 0.30D;
				Vec3 point = center.add(Math.cos(angle) * ringRadius, ring * 0.18D, Math.sin(angle) * ringRadius);
				// A count of 0 makes sendParticles treat the offsets as a direction scaled by the
				// speed of 1.0. Each dust point therefore drifts outward at 0.12 and upward at
				// 0.04. Every fifth point is brighter yellow.
				serverLevel.sendParticles(new DustParticleOptions(new Vector3f(1.0F, index % 5 == 0 ? 0.95F : 0.72F, 0.18F), 1.0F), point.x, point.y, point.z, 0, Math.cos(angle) * 0.12D, 0.04D, Math.sin(angle) * 0.12D, 1.0D);
			}
		}
	}

	private static ReawakenSkillService.SkillResult gateOfBabylonLinear(Player player, ItemStack stack) {
		if (player.level() instanceof ServerLevel serverLevel) {
			LivingEntity target = findTarget(player, 50.0D, 3.2D);
			// The impact point and look direction are captured once at cast time, so later volleys
			// keep firing at the same spot even if the target moves.
			Vec3 impact = target != null ? target.getEyePosition() : forwardImpact(player, 54.0D);
			Vec3 look = player.getLookAngle().normalize();
			serverLevel.playSound(null, BlockPos.containing(player.position()), SoundEvents.TRIDENT_THROW, SoundSource.PLAYERS, 1.0F, 1.15F);
			for (int volley = 0; volley < 5; volley++) {
				int volleyIndex = volley;
				// Five volleys are queued with delays 0, 2, 4, 6 and 8. Each one bails out if the
				// caster has died or is no longer in a ServerLevel when it runs.
				BleachReawakenMod.queueServerWork(volleyIndex * 2, () -> {
					if (!(player.level() instanceof ServerLevel activeLevel) || !player.isAlive()) {
						return;
					}
					for (int index = 0; index < 4; index++) {
						// Four lanes at -1.2, -0.4, 0.4 and 1.2. (-look.z, look.x) is horizontally
						// perpendicular to the look, so the portals form a row across the player's
						// back. Each later volley sits 0.35 further behind and follows the
						// player's current position.
						double lane = (index - 1.5D) * 0.80D;
						Vec3 portalPos = player.position().subtract(look.scale(1.6D + volleyIndex * 0.35D)).add(-look.z * lane, 1.2D, look.x * lane);
						spawnGatePortalParticles(activeLevel, portalPos);
						spawnVisualWeaponProjectile(activeLevel, player, portalPos, impact, randomSummonedWeaponItem(), 7.8F, 62.0D);
						activeLevel.playSound(null, BlockPos.containing(portalPos), SoundEvents.TRIDENT_THROW, SoundSource.PLAYERS, 0.45F, 1.3F);
					}
				});
			}
			finishUse(player, stack, 300, SoundEvents.TRIDENT_THROW);
			return ReawakenSkillService.SkillResult.success("Gate of Babylon Linear pierced the target line.");
		}
		finishUse(player, stack, 300, SoundEvents.TRIDENT_THROW);
		return ReawakenSkillService.SkillResult.success("Gate of Babylon Linear fired.");
	}

	private static ReawakenSkillService.SkillResult gateOfBabylonSpherical(Player player, ItemStack stack) {
		if (player.level() instanceof ServerLevel serverLevel) {
			// The center is fixed at cast time, 9 blocks ahead and 1.2 up, and it does not follow
			// the player afterward.
			Vec3 center = player.position().add(player.getLookAngle().normalize().scale(9.0D)).add(0.0D, 1.2D, 0.0D);
			serverLevel.playSound(null, BlockPos.containing(center), SoundEvents.TRIDENT_THROW, SoundSource.PLAYERS, 1.0F, 0.95F);
			for (int wave = 0; wave < 5; wave++) {
				int waveIndex = wave;
				// Five waves with delays 0, 4, 8, 12 and 16. Each wave has 8 portals, a radius
				// growing from 2.0 to 4.0, a ring rotated 0.34 radians per wave, and random
				// heights 0.8 to 2.4 above the center.
				BleachReawakenMod.queueServerWork(waveIndex * 4, () -> {
					if (!(player.level() instanceof ServerLevel activeLevel) || !player.isAlive()) {
						return;
					}
					for (int index = 0; index < 8; index++) {
						double angle = Math.PI * 2.0D * index / 8.0D + waveIndex * 0.34D;
						double radius = 2.0D + waveIndex * 0.5D;
						Vec3 portalPos = new Vec3(center.x + Math.cos(angle) * radius, center.y + 0.8D + player.getRandom().nextDouble() * 1.6D, center.z + Math.sin(angle) * radius);
						// This picks any living entity other than the caster inside a 28 × 13 × 28
						// box around the center, with no nearest-first order. When none is found,
						// the projectiles aim 1.4 below the center.
						LivingEntity target = activeLevel.getEntitiesOfClass(LivingEntity.class, new AABB(center.x - 14.0D, center.y - 5.0D, center.z - 14.0D, center.x + 14.0D, center.y + 8.0D, center.z + 14.0D), entity -> entity != player && entity.isAlive()).stream().findAny().orElse(null);
						Vec3 targetPos = target != null ? target.getEyePosition() : center.add(0.0D, -1.4D, 0.0D);
						spawnGatePortalParticles(activeLevel, portalPos);
						spawnVisualWeaponProjectile(activeLevel, player, portalPos, targetPos, randomSummonedWeaponItem(), 7.2F, 48.0D);
						activeLevel.playSound(null, BlockPos.containing(portalPos), SoundEvents.TRIDENT_THROW, SoundSource.PLAYERS, 0.45F, 1.35F);
					}
				});
			}
			finishUse(player, stack, 360, SoundEvents.TRIDENT_THROW);
			return ReawakenSkillService.SkillResult.success("Gate of Babylon Spherical surrounded and rained weapons.");
		}
		finishUse(player, stack, 360, SoundEvents.TRIDENT_THROW);
		return ReawakenSkillService.SkillResult.success("Gate of Babylon Spherical released.");
	}

	private static ReawakenSkillService.SkillResult gateOfBabylonBarrage(Player player, ItemStack stack) {
		if (player.level() instanceof ServerLevel serverLevel) {
			// Only the UUID is kept, so each delayed volley looks the entity up again. A target
			// that has died or left the level makes the volley fall back to the forward impact
			// point computed at cast time.
			UUID targetId = null;
			LivingEntity target = findTarget(player, 48.0D, 4.0D);
			if (target != null) {
				targetId = target.getUUID();
			}
			Vec3 fallbackImpact = forwardImpact(player, 52.0D);
			Vec3 look = player.getLookAngle().normalize();
			UUID finalTargetId = targetId;
			serverLevel.playSound(null, BlockPos.containing(player.position()), SoundEvents.TRIDENT_THROW, SoundSource.PLAYERS, 1.0F, 1.0F);
			for (int volley = 0; volley < 6; volley++) {
				int delay = volley * 4;
				// Six volleys with delays 0 through 20 in steps of 4, each with 4 portals.
				BleachReawakenMod.queueServerWork(delay, () -> {
					if (!(player.level() instanceof ServerLevel activeLevel) || !player.isAlive()) {
						return;
					}
					LivingEntity liveTarget = finalTargetId == null ? null : activeLevel.getEntity(finalTargetId) instanceof LivingEntity living ? living : null;
					Vec3 targetPos = liveTarget != null && liveTarget.isAlive() ? liveTarget.getEyePosition() : fallbackImpact;
					for (int portalIndex = 0; portalIndex < 4; portalIndex++) {
						// Each portal sits 1.6 to 3.2 behind along the cast-time look, up to ±2.2
						// off on the x and z axes, and 1.0 to 2.4 up. Its sound pitch varies from
						// 1.3 to 1.55.
						Vec3 portalPos = player.position().subtract(look.scale(1.6D + player.getRandom().nextDouble() * 1.6D)).add((player.getRandom().nextDouble() - 0.5D) * 4.4D, 1.0D + player.getRandom().nextDouble() * 1.4D, (player.getRandom().nextDouble() - 0.5D) * 4.4D);
						spawnGatePortalParticles(activeLevel, portalPos);
						Item projectileItem = randomSummonedWeaponItem();
						spawnVisualWeaponProjectile(activeLevel, player, portalPos, targetPos, projectileItem, 7.5F, 58.0D);
						activeLevel.playSound(null, BlockPos.containing(portalPos), SoundEvents.TRIDENT_THROW, SoundSource.PLAYERS, 0.55F, 1.3F + player.getRandom().nextFloat() * 0.25F);
					}
				});
			}
			finishUse(player, stack, 460, SoundEvents.TRIDENT_THROW);
			return ReawakenSkillService.SkillResult.success("Gate of Babylon unleashed a sustained golden barrage.");
		}
		finishUse(player, stack, 460, SoundEvents.TRIDENT_THROW);
		return ReawakenSkillService.SkillResult.success("Gate of Babylon opened.");
	}

	private static ReawakenSkillService.SkillResult enkiduChainsOfHeaven(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 30.0D, 2.8D);
		if (target == null) {
			// finishUse still runs on a miss, but with 220 instead of the 320 used on success, and
			// the result is a failure.
			finishUse(player, stack, 220, SoundEvents.BEACON_POWER_SELECT);
			return ReawakenSkillService.SkillResult.fail("Enkidu requires a target.");
		}

		// These effects are applied before the ServerLevel check, so they run on whichever side
		// calls this method. Amplifier 5 means Slowness VI for 120 ticks.
		target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 120, 5));
		target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 1));
		// Jump boost at amplifier -128 is used together with heavy slowness as part of the binding.
		target.addEffect(new MobEffectInstance(MobEffects.JUMP, 120, -128));
		if (player.level() instanceof ServerLevel serverLevel) {
			serverLevel.playSound(null, BlockPos.containing(target.position()), SoundEvents.BEACON_ACTIVATE, SoundSource.PLAYERS, 1.0F, 1.15F);
			// Chain particles are queued at delays 0, 4, …, 32, nine runs in all. Each run stops
			// once the target is dead.
			for (int tick = 0; tick <= 32; tick += 4) {
				BleachReawakenMod.queueServerWork(tick, () -> {
					if (player.level() instanceof ServerLevel activeLevel && target.isAlive()) {
						spawnEnkiduChainParticles(activeLevel, target);
					}
				});
			}
		}

		finishUse(player, stack, 320, SoundEvents.BEACON_POWER_SELECT);
		return ReawakenSkillService.SkillResult.success("Enkidu, Chains of Heaven bound the target.");
	}

	private static ReawakenSkillService.SkillResult transformToEa(Player player, ItemStack stack) {
		ItemStack ea = new ItemStack(ReawakenItems.EA_ZANPAKUTO.get());
		// Copying the key's tag carries its stored data over to the Ea stack.
		if (stack.hasTag()) {
			ea.setTag(stack.getTag().copy());
		}
		// Both modes are reset to 0, so the first Ea use goes to enumaElish and the key restarts
		// at mode 0.
		ea.getOrCreateTag().putInt("GateMode", 0);
		ea.getOrCreateTag().putInt("EaMode", 0);
		// The new stack replaces whatever is in the hand that getUsedItemHand reports.
		player.setItemInHand(player.getUsedItemHand(), ea);
		// Unlike the other skills, this path does not call finishUse. It puts a 120-tick cooldown
		// directly on the Ea item, and grants Strength II and Resistance II for the same 120
		// ticks.
		player.getCooldowns().addCooldown(ReawakenItems.EA_ZANPAKUTO.get(), 120);
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 120, 1));
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 120, 1));
		if (player.level() instanceof ServerLevel serverLevel) {
			Vec3 center = player.position().add(0.0D, 1.0D, 0.0D);
			serverLevel.sendParticles(ParticleTypes.END_ROD, center.x, center.y, center.z, 36, 0.8D, 1.0D, 0.8D, 0.03D);
			serverLevel.sendParticles(new DustParticleOptions(new Vector3f(1.0F, 0.85F, 0.20F), 1.35F), center.x, center.y, center.z, 100, 1.1D, 1.1D, 1.1D, 0.02D);
			serverLevel.sendParticles(ParticleTypes.EXPLOSION, center.x, center.y, center.z, 12, 0.8D, 0.8D, 0.8D, 0.02D);
			serverLevel.playSound(null, BlockPos.containing(center), ReawakenSounds.EA_RELEASE.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
			serverLevel.playSound(null, BlockPos.containing(center), SoundEvents.BEACON_POWER_SELECT, SoundSource.PLAYERS, 0.9F, 0.7F);
		}
		return ReawakenSkillService.SkillResult.success("The key dissolved and reformed into Ea.");
	}

}
