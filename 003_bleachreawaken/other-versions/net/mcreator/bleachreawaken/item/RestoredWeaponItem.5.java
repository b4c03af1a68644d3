/*
 * Runs the active skills of a restored sword on the server. The Excalibur ultimate plays a sound
 * and a charge aura when cast, queues five more aura pulses and, at delay 24, a vertical golden
 * slash that hurts targets, breaks blocks and leaves a fading afterglow. Mana Burst and Smite Evil
 * hit at once and then call finishUse. The schrift handlers pick a sub-skill from a mode integer
 * kept in the stack's tag, and each mode-name helper maps the same integer to its label. Slash
 * geometry uses a horizontal look vector and a side vector at right angles to it, derived the same
 * way in each helper.
 */
package net.mcreator.bleachreawaken.item;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.config.ReawakenConfig;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class RestoredWeaponItem extends SwordItem {

	/**
	 * The cooldown is added when the skill is cast, not when the slash lands. The slash reads its
	 * damage from config and re-checks that the player is alive and in a server level only when
	 * the queued work runs.
	 */
	private static ReawakenSkillService.SkillResult excaliburUltimate(Player player, ItemStack stack) {
		if (!(player.level() instanceof ServerLevel level))
			return ReawakenSkillService.SkillResult.fail("Excalibur requires a server level.");
		Vec3 chargeCenter = player.position().add(0.0D, 2.65D, 0.0D);
		level.playSound(null, BlockPos.containing(player.position()), (SoundEvent) ReawakenSounds.EXCALIBUR.get(), SoundSource.PLAYERS, 1.7F, 1.0F);
		spawnExcaliburChargeAura(level, player);
		scheduleExcaliburChargeAura(player);
		// All slash helpers get the same range 46, half-width 3.8 and height 15, so the hit test,
		// block breaking and particles cover one shared volume.
		BleachReawakenMod.queueServerWork(24, () -> {
			if (!player.isAlive() || !(player.level() instanceof ServerLevel slashLevel))
				return;
			Vec3 look = horizontalLook(player);
			Vec3 start = player.position().add(0.0D, 0.35D, 0.0D).add(look.scale(1.6D));
			Vec3 end = start.add(look.scale(46.0D));
			float damage = ((Double) ReawakenConfig.EXCALIBUR_ULTIMATE_DAMAGE.get()).floatValue();
			for (LivingEntity target : collectVerticalSlashTargets(player, start, look, 46.0D, 3.8D, 15.0D)) {
				target.hurt(player.damageSources().indirectMagic(player, player), damage);
				target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 80, 0));
				target.push(look.x * 1.35D, 0.55D, look.z * 1.35D);
			}
			breakBlocksInExcaliburSlash(slashLevel, player, start, look, 46.0D, 3.8D, 15.0D);
			spawnExcaliburVerticalSlash(slashLevel, start, end, look, 3.8D, 15.0D);
			scheduleExcaliburSlashAfterglow(player, start, end, look);
			slashLevel.playSound(null, BlockPos.containing(start), SoundEvents.BEACON_POWER_SELECT, SoundSource.PLAYERS, 1.4F, 0.65F);
			slashLevel.playSound(null, BlockPos.containing(end), SoundEvents.GENERIC_EXPLODE, SoundSource.PLAYERS, 1.25F, 0.9F);
		});
		player.getCooldowns().addCooldown(stack.getItem(), (Integer) ReawakenConfig.EXCALIBUR_ULTIMATE_COOLDOWN_TICKS.get());
		return ReawakenSkillService.SkillResult.success("Ex... Calibur!!");
	}

	/**
	 * Flattens the look vector so the slash stays level. Looking straight down gives look
	 * (0,-1,0), whose horizontal part has zero length, so the direction falls back to the yaw at
	 * pitch 0. That direction is horizontal by construction.
	 */
	private static Vec3 horizontalLook(Player player) {
		Vec3 look = player.getLookAngle();
		Vec3 horizontal = new Vec3(look.x, 0.0D, look.z);
		if (horizontal.lengthSqr() < 1.0E-5D)
			return Vec3.directionFromRotation(0.0F, player.getYRot()).normalize();
		return horizontal.normalize();
	}

	private static void scheduleExcaliburChargeAura(Player player) {
		// Delays 4, 8, 12, 16 and 20 give five pulses, numbered 1 to 5 by delay / 4. They follow
		// the aura spawned at cast and end before the slash at delay 24.
		for (int delay = 4; delay <= 20; delay += 4) {
			// Each lambda needs its own effectively final copy of the loop counter.
			int pulseDelay = delay;
			BleachReawakenMod.queueServerWork(pulseDelay, () -> {
				if (!player.isAlive() || !(player.level() instanceof ServerLevel level))
					return;
				spawnExcaliburChargeAura(level, player);
				spawnExcaliburRisingLight(level, player, pulseDelay / 4);
			});
		}
	}

	/**
	 * Draws a dense gold cloud 2.65 above the feet and four rings that widen and rise. The radii
	 * are 0.85, 1.27, 1.69 and 2.11, at heights 0.25, 0.73, 1.21 and 1.69. Each ring is turned by
	 * 0.35 rad more than the last, so the points do not line up.
	 */
	private static void spawnExcaliburChargeAura(ServerLevel level, Player player) {
		Vec3 charge = player.position().add(0.0D, 2.65D, 0.0D);
		level.sendParticles(new DustParticleOptions(new Vector3f(1.0F, 0.86F, 0.18F), 1.75F), charge.x, charge.y, charge.z, 90, 0.32D, 0.25D, 0.32D, 0.0D);
		level.sendParticles(ParticleTypes.END_ROD, charge.x, charge.y, charge.z, 34, 0.25D, 0.25D, 0.25D, 0.025D);
		for (int ring = 0; ring < 4; ring++) {
			double ringRadius = 0.85D + ring * 0.42D;
			double ringY = player.getY() + 0.25D + ring * 0.48D;
			for (int point = 0; point < 28; point++) {
				double angle = Math.PI * 2 * point / 28.0D + ring * 0.35D;
				double x = player.getX() + Math.cos(angle) * ringRadius;
				double z = player.getZ() + Math.sin(angle) * ringRadius;
				level.sendParticles(new DustParticleOptions(new Vector3f(1.0F, 0.9F, 0.28F), 1.05F), x, ringY, z, 1, 0.0D, 0.04D, 0.0D, 0.0D);
				// Points 0, 7, 14 and 21 get an END_ROD spark, four per ring.
				if (point % 7 == 0) {
					level.sendParticles(ParticleTypes.END_ROD, x, ringY + 0.25D, z, 1, 0.0D, 0.04D, 0.0D, 0.01D);
				}
			}
		}
	}

	private static void spawnExcaliburRisingLight(ServerLevel level, Player player, int pulse) {
		// Pulse 1 uses radius 1.32 and pulse 5 uses 2.2, so the columns spread out as the charge
		// builds. Each pulse also turns them by a further 0.42 rad.
		double baseRadius = 1.1D + pulse * 0.22D;
		for (int column = 0; column < 10; column++) {
			double angle = Math.PI * 2 * column / 10.0D + pulse * 0.42D;
			double x = player.getX() + Math.cos(angle) * baseRadius;
			double z = player.getZ() + Math.sin(angle) * baseRadius;
			level.sendParticles(new DustParticleOptions(new Vector3f(1.0F, 0.94F, 0.34F), 1.25F), x, player.getY() + 1.2D, z, 5, 0.02D, 0.85D, 0.02D, 0.0D);
			level.sendParticles(ParticleTypes.END_ROD, x, player.getY() + 1.8D, z, 2, 0.02D, 0.65D, 0.02D, 0.015D);
		}
		level.sendParticles(ParticleTypes.FLASH, player.getX(), player.getY() + 2.4D, player.getZ(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
	}

	/**
	 * Works in two stages. A coarse AABB from start to the far top corner, padded by halfWidth +
	 * 1.5 sideways and 2 vertically, fetches candidates. Each candidate's eye position is then
	 * split into forward, sideways and vertical parts relative to start. The code assumes look is
	 * a unit vector, so forward is a distance along it.
	 */
	private static List<LivingEntity> collectVerticalSlashTargets(Player player, Vec3 start, Vec3 look, double range, double halfWidth, double height) {
		// (-z, 0, x) is look turned 90 degrees in the horizontal plane, giving the slash's
		// sideways axis.
		Vec3 side = new Vec3(-look.z, 0.0D, look.x).normalize();
		AABB bounds = new AABB(start, start.add(look.scale(range)).add(0.0D, height, 0.0D)).inflate(halfWidth + 1.5D, 2.0D, halfWidth + 1.5D);
		List<LivingEntity> hits = new ArrayList<>();
		for (LivingEntity target : player.level().getEntitiesOfClass(LivingEntity.class, bounds, entity -> entity != player && entity.isAlive())) {
			Vec3 point = target.getEyePosition().subtract(start);
			double forward = point.dot(look);
			double lateral = Math.abs(point.dot(side));
			double vertical = point.y;
			// The entity's width widens the limit. With halfWidth 3.8, a target 0.6 wide still
			// counts up to 4.4 blocks off the centre line. Anything behind start is dropped.
			if (forward < 0.0D || forward > range || lateral > halfWidth + target.getBbWidth())
				continue;
			// The vertical band runs from 1.5 below start up to height plus the target's own
			// height.
			if (vertical < -1.5D || vertical > height + target.getBbHeight())
				continue;
			hits.add(target);
		}
		return hits;
	}

	/**
	 * Samples 55 forward positions (0..54) and 19 heights (0..18) along the blade. The width
	 * tapers from 0.28 × halfWidth at both ends to the full halfWidth at the midpoint. With 3.8
	 * that is about 1.06 at the ends and 3.8 in the middle.
	 */
	private static void spawnExcaliburVerticalSlash(ServerLevel level, Vec3 start, Vec3 end, Vec3 look, double halfWidth, double height) {
		Vec3 side = new Vec3(-look.z, 0.0D, look.x).normalize();
		int lengthSteps = 54;
		int heightSteps = 18;
		for (int forwardStep = 0; forwardStep <= lengthSteps; forwardStep++) {
			double progress = forwardStep / (double) lengthSteps;
			Vec3 base = start.lerp(end, progress);
			double bladeWidth = halfWidth * (0.28D + Math.sin(progress * Math.PI) * 0.72D);
			for (int heightStep = 0; heightStep <= heightSteps; heightStep++) {
				double bladeHeight = height * heightStep / heightSteps;
				Vec3 center = base.add(0.0D, bladeHeight, 0.0D);
				// The centre column is thinned: only even height rows, plus every row on each
				// third forward step.
				if (heightStep % 2 == 0 || forwardStep % 3 == 0) {
					level.sendParticles(new DustParticleOptions(new Vector3f(1.0F, 0.92F, 0.25F), 1.45F), center.x, center.y, center.z, 1, 0.03D, 0.03D, 0.03D, 0.0D);
				}
				// The edge lines are drawn on height rows 0, 3, …, 18, seven levels per forward
				// step.
				if (heightStep % 3 == 0) {
					Vec3 left = center.add(side.scale(-bladeWidth));
					Vec3 right = center.add(side.scale(bladeWidth));
					level.sendParticles(new DustParticleOptions(new Vector3f(1.0F, 0.72F, 0.08F), 1.25F), left.x, left.y, left.z, 1, 0.02D, 0.02D, 0.02D, 0.0D);
					level.sendParticles(new DustParticleOptions(new Vector3f(1.0F, 0.72F, 0.08F), 1.25F), right.x, right.y, right.z, 1, 0.02D, 0.02D, 0.02D, 0.0D);
				}
			}
			// Forward steps 0, 4, …, 52 add a flash at mid-height, 14 in all.
			if (forwardStep % 4 == 0) {
				level.sendParticles(ParticleTypes.FLASH, base.x, base.y + height * 0.5D, base.z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
				level.sendParticles(ParticleTypes.END_ROD, base.x, base.y + height * 0.5D, base.z, 8, bladeWidth * 0.45D, height * 0.22D, bladeWidth * 0.45D, 0.02D);
			}
		}
		level.sendParticles(ParticleTypes.EXPLOSION, end.x, end.y + 1.2D, end.z, 14, halfWidth, 1.2D, halfWidth, 0.0D);
		level.sendParticles(new DustParticleOptions(new Vector3f(1.0F, 0.82F, 0.14F), 1.8F), end.x, end.y + 1.4D, end.z, 120, halfWidth, 1.0D, halfWidth, 0.02D);
	}

	/**
	 * Replays the slash at delays 2 to 16. Unlike the other queued work, this one only checks for
	 * a server level. fade = max(0.35, 1 − delay/18): delay 2 gives 0.89, 9 gives 0.5, and 12 and
	 * 16 are clamped to 0.35. Fade narrows the blade width, but the height stays at 15.
	 */
	private static void scheduleExcaliburSlashAfterglow(Player player, Vec3 start, Vec3 end, Vec3 look) {
		int[] delays = {2, 4, 6, 9, 12, 16};
		for (int delay : delays) {
			BleachReawakenMod.queueServerWork(delay, () -> {
				if (player.level() instanceof ServerLevel level) {
					double fade = Math.max(0.35D, 1.0D - delay / 18.0D);
					spawnExcaliburVerticalSlash(level, start, end, look, 3.8D * fade, 15.0D);
					spawnExcaliburGroundWake(level, start, end, look, fade);
				}
			});
		}
	}

	/**
	 * Traces the two ground edges of the slash 0.12 above the line, with 43 samples. Width and
	 * particle size both scale with fade. The width runs from 0.35 to 1.0 of 3.8 × fade, widest at
	 * the middle. Steps 0, 6, …, 42 add a rising END_ROD on each edge.
	 */
	private static void spawnExcaliburGroundWake(ServerLevel level, Vec3 start, Vec3 end, Vec3 look, double fade) {
		Vec3 side = new Vec3(-look.z, 0.0D, look.x).normalize();
		for (int step = 0; step <= 42; step++) {
			double progress = step / 42.0D;
			Vec3 base = start.lerp(end, progress).add(0.0D, 0.12D, 0.0D);
			double width = 3.8D * fade * (0.35D + Math.sin(progress * Math.PI) * 0.65D);
			for (int edge = -1; edge <= 1; edge += 2) {
				Vec3 point = base.add(side.scale(width * edge));
				level.sendParticles(new DustParticleOptions(new Vector3f(1.0F, 0.78F, 0.12F), (float) (1.25D * fade)), point.x, point.y, point.z, 1, 0.04D, 0.02D, 0.04D, 0.0D);
				if (step % 6 == 0) {
					level.sendParticles(ParticleTypes.END_ROD, point.x, point.y + 0.35D, point.z, 1, 0.03D, 0.18D, 0.03D, 0.008D);
				}
			}
		}
	}

	/**
	 * Walks one block at a time along look, from 0 to ceil(range) = 46. At each step it covers a
	 * sideways span that follows the same taper as the particle blade, and every row up to
	 * ceil(height) = 15.
	 */
	private static void breakBlocksInExcaliburSlash(ServerLevel level, Player player, Vec3 start, Vec3 look, double range, double halfWidth, double height) {
		Vec3 side = new Vec3(-look.z, 0.0D, look.x).normalize();
		int steps = (int) Math.ceil(range);
		int widthBlocks = (int) Math.ceil(halfWidth);
		int heightBlocks = (int) Math.ceil(height);
		for (int forward = 0; forward <= steps; forward++) {
			double progress = forward / (double) Math.max(1, steps);
			double bladeWidth = halfWidth * (0.28D + Math.sin(progress * Math.PI) * 0.72D);
			// Rounding up and flooring at 1 keep at least three columns (−1..1). At the ends
			// ceil(1.06) gives 2, and at the middle ceil(3.8) gives 4.
			int localWidth = Math.max(1, (int) Math.ceil(bladeWidth));
			Vec3 base = start.add(look.scale(forward));
			for (int lateral = -localWidth; lateral <= localWidth; lateral++) {
				for (int y = 0; y <= heightBlocks; y++) {
					Vec3 sample = base.add(side.scale(lateral)).add(0.0D, y, 0.0D);
					BlockPos pos = BlockPos.containing(sample);
					if (Math.abs(lateral) > widthBlocks)
						continue;
					BlockState state = level.getBlockState(pos);
					// A block is broken only when it is not air, the player may interact at that
					// spot, and its destroy speed is not negative. Negative speed marks
					// unbreakable blocks. The false flag means no drops. Sample points can land in
					// a block already broken, and the air check then skips it.
					if (!state.isAir() && level.mayInteract(player, pos) && !(state.getDestroySpeed(level, pos) < 0.0F))
						level.destroyBlock(pos, false, player);
				}
			}
		}
	}

	/**
	 * Unlike the ultimate, this uses the full 3D look, so the 22-block beam can angle up or down.
	 * It starts 0.9 in front of the eyes.
	 */
	private static ReawakenSkillService.SkillResult excaliburManaBurst(Player player, ItemStack stack) {
		if (!(player.level() instanceof ServerLevel level))
			return ReawakenSkillService.SkillResult.fail("Excalibur requires a server level.");
		Vec3 look = player.getLookAngle().normalize();
		Vec3 start = player.getEyePosition().add(look.scale(0.9D));
		Vec3 end = start.add(look.scale(22.0D));
		float damage = ((Double) ReawakenConfig.EXCALIBUR_MANA_BURST_DAMAGE.get()).floatValue();
		int hits = 0;
		for (LivingEntity target : collectLineTargets(player, start, end, 2.0D)) {
			target.hurt(player.damageSources().indirectMagic(player, player), damage);
			target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 55, 0));
			target.push(look.x * 0.75D, 0.18D, look.z * 0.75D);
			hits++;
		}
		beamParticlesFrom(level, start, end, 1.0F, 0.82F, 0.18F);
		spawnGoldenBladeTrail(level, start, end, look, 26, 1.25D);
		level.sendParticles(ParticleTypes.END_ROD, end.x, end.y, end.z, 12, 0.35D, 0.2D, 0.35D, 0.02D);
		// Hits are applied before the particles and before finishUse. The count only chooses the
		// result message.
		finishUse(player, stack, (Integer) ReawakenConfig.EXCALIBUR_MANA_BURST_COOLDOWN_TICKS.get(), SoundEvents.AMETHYST_BLOCK_CHIME);
		return ReawakenSkillService.SkillResult
				.success(hits > 0 ? "Excalibur: Mana Burst staggered enemies." : "Excalibur: Mana Burst released.");
	}

	/**
	 * Hits a box 8.4 × 4.4 × 8.4 centred 3.4 ahead and 1 up. It then keeps only targets inside a
	 * forward cone.
	 */
	private static ReawakenSkillService.SkillResult excaliburSmiteEvil(Player player, ItemStack stack) {
		if (!(player.level() instanceof ServerLevel level))
			return ReawakenSkillService.SkillResult.fail("Excalibur requires a server level.");
		Vec3 look = player.getLookAngle().normalize();
		Vec3 center = player.position().add(look.scale(3.4D)).add(0.0D, 1.0D, 0.0D);
		float damage = ((Double) ReawakenConfig.EXCALIBUR_SMITE_EVIL_DAMAGE.get()).floatValue();
		int hits = 0;
		for (LivingEntity target : player.level().getEntitiesOfClass(LivingEntity.class,
				new AABB(center, center).inflate(4.2D, 2.2D, 4.2D), entity -> entity != player && entity.isAlive())) {
			Vec3 toTarget = target.position().subtract(player.position()).normalize();
			// The cone test uses the direction from the player's feet to the target's feet. A dot
			// product below 0.42 means the target is more than about 65 degrees off the look
			// direction.
			if (toTarget.dot(look) < 0.42D)
				continue;
			target.hurt(player.damageSources().indirectMagic(player, player), damage);
			target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 45, 0));
			target.push(look.x * 0.36D, 0.12D, look.z * 0.36D);
			hits++;
		}
		// Five sweep marks sit sideways at offsets −1.04, −0.52, 0, 0.52 and 1.04. Odd-numbered
		// marks are lifted 0.28 to stagger them.
		for (int slash = 0; slash < 5; slash++) {
			Vec3 offset = new Vec3(-look.z, 0.0D, look.x).normalize().scale((slash - 2) * 0.52D);
			Vec3 slashCenter = center.add(offset).add(0.0D, (slash % 2) * 0.28D, 0.0D);
			level.sendParticles(ParticleTypes.SWEEP_ATTACK, slashCenter.x, slashCenter.y, slashCenter.z, 1, 0.04D,
					0.04D, 0.04D, 0.0D);
			level.sendParticles(new DustParticleOptions(new Vector3f(1.0F, 0.86F, 0.18F), 1.2F), slashCenter.x,
					slashCenter.y, slashCenter.z, 14, 0.55D, 0.18D, 0.55D, 0.0D);
			level.sendParticles(ParticleTypes.END_ROD, slashCenter.x, slashCenter.y, slashCenter.z, 4, 0.2D, 0.1D, 0.2D,
					0.01D);
		}
		finishUse(player, stack, (Integer) ReawakenConfig.EXCALIBUR_SMITE_EVIL_COOLDOWN_TICKS.get(),
				SoundEvents.PLAYER_ATTACK_SWEEP);
		return ReawakenSkillService.SkillResult.success(hits > 0 ? "Excalibur: Smite Evil cut through the front line."
				: "Excalibur: Smite Evil flashed forward.");
	}

	private static void spawnGoldenBladeTrail(ServerLevel level, Vec3 start, Vec3 end, Vec3 look, int points,
			double width) {
		// A vertical look gives a zero side vector, so the x axis is used in its place before
		// normalising.
		Vec3 side = new Vec3(-look.z, 0.0D, look.x);
		if (side.lengthSqr() < 1.0E-5D)
			side = new Vec3(1.0D, 0.0D, 0.0D);
		side = side.normalize();
		for (int index = 0; index < points; index++) {
			// Dividing by max(1, points − 1) puts the last point exactly on end. It also avoids
			// dividing by zero when only one point is asked for.
			double progress = index / (double) Math.max(1, points - 1);
			Vec3 base = start.lerp(end, progress);
			// The arc is zero at both ends and equal to width at the midpoint. The two edges
			// therefore bow apart like a blade outline, each drawn in its own gold shade.
			double arc = Math.sin(progress * Math.PI) * width;
			Vec3 left = base.add(side.scale(-arc));
			Vec3 right = base.add(side.scale(arc));
			level.sendParticles(new DustParticleOptions(new Vector3f(1.0F, 0.88F, 0.18F), 1.35F), left.x, left.y,
					left.z, 1, 0.02D, 0.02D, 0.02D, 0.0D);
			level.sendParticles(new DustParticleOptions(new Vector3f(1.0F, 0.72F, 0.08F), 1.15F), right.x, right.y,
					right.z, 1, 0.02D, 0.02D, 0.02D, 0.0D);
			if (index % 4 == 0) {
				level.sendParticles(ParticleTypes.END_ROD, base.x, base.y, base.z, 1, 0.01D, 0.01D, 0.01D, 0.0D);
			}
		}
	}

	private static ReawakenSkillService.SkillResult transformHeldWeapon(Player player, ItemStack stack, Item targetItem,
			SoundEvent sound, String message) {
		// The tag is copied so stored data, such as the mode integers, carries over to the new
		// item. The new stack replaces whatever is in the hand being used, and the sound plays
		// only on the server.
		ItemStack transformed = new ItemStack(targetItem);
		if (stack.hasTag())
			transformed.setTag(stack.getTag().copy());
		player.setItemInHand(player.getUsedItemHand(), transformed);
		if (player.level() instanceof ServerLevel level)
			level.playSound(null, BlockPos.containing(player.position()), sound, SoundSource.PLAYERS, 1.1F, 1.0F);
		return ReawakenSkillService.SkillResult.success(message);
	}

	private static ReawakenSkillService.SkillResult useThunderSchrift(Player player, ItemStack stack) {
		// All four armor pieces are equipped by registry id before the skill is chosen, so this
		// happens in either mode.
		equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_helmet", EquipmentSlot.HEAD);
		equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_chestplate", EquipmentSlot.CHEST);
		equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_leggings", EquipmentSlot.LEGS);
		equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_boots", EquipmentSlot.FEET);
		// getOrCreateTag gives a missing key the value 0, which selects Heaven Spear. The
		// remainder keeps a stored 3 on mode 1, and a stored −1 gives −1, which also falls through
		// to the spear.
		int mode = stack.getOrCreateTag().getInt("ThunderMode") % 2;
		if (mode == 1)
			return visionaryThunderStorm(player, stack);
		return visionaryThunderSpear(player, stack);
	}

	/**
	 * Mode names follow the dispatch: 1 gives the alternate skill, and every other value gives the
	 * label of the default branch.
	 */
	private static String thunderModeName(int mode) {
		return mode == 1 ? "Storm Cage" : "Heaven Spear";
	}

	private static ReawakenSkillService.SkillResult useHeatSchrift(Player player, ItemStack stack) {
		int mode = stack.getOrCreateTag().getInt("HeatMode") % 2;
		if (mode == 1)
			return visionaryHeatRingOfFire(player, stack);
		return visionaryHeatFireballs(player, stack);
	}

	private static String heatModeName(int mode) {
		return mode == 1 ? "Ring Of Fire" : "Fireball Volley";
	}

	private static ReawakenSkillService.SkillResult useIronSchrift(Player player, ItemStack stack) {
		int mode = stack.getOrCreateTag().getInt("IronMode") % 2;
		if (mode == 1)
			return visionaryIronCube(player, stack);
		return visionaryIronFortify(player, stack);
	}

	private static String ironModeName(int mode) {
		return mode == 1 ? "Iron Cube" : "Fortify Body";
	}

	private static ReawakenSkillService.SkillResult useFearSchrift(Player player, ItemStack stack) {
		// With three modes, a stored 5 gives 2, Holy Form, and a stored 4 gives 1, Creeper Hunt.
		int mode = stack.getOrCreateTag().getInt("FearMode") % 3;
		if (mode == 2)
			return fearHolyForm(player, stack);
		if (mode == 1)
			return fearCreeperHunt(player, stack);
		return fearDespairGaze(player, stack);
	}

	private static String fearModeName(int mode) {
		if (mode == 2)
			return "Holy Form";
		return mode == 1 ? "Creeper Hunt" : "Despair Gaze";
	}

	/**
	 * These three helpers use the same 1-versus-other mapping for modes with no dispatcher here.
	 */
	private static String xAxisModeName(int mode) {
		return mode == 1 ? "Sanctified Barrage" : "Piercing Line";
	}

	private static String balanceModeName(int mode) {
		return mode == 1 ? "Fortune Guard" : "Misfortune Split";
	}

	private static String questionModeName(int mode) {
		return mode == 1 ? "Redirect" : "Objection";
	}

}
