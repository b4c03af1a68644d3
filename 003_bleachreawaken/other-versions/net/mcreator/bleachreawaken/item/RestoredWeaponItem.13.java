/*
 * Implements a sword's active skills as static methods that take the using player and the item
 * stack and return a SkillResult. Most skills select living targets in a box, corridor or line
 * around the player, excluding the player and dead entities, then apply damage and effects.
 * Particles and sounds are emitted only when the level is a ServerLevel. The skills that reach the
 * end hand the stack to finishUse with a per-skill number and sound. Follow-up hits and visuals
 * are deferred through BleachReawakenMod.queueServerWork, whose closures capture the player, a
 * precomputed center and sometimes a target list. A procedure class and a projectile entity are
 * reached by reflection, so if they are absent the skill silently does nothing.
 */
package net.mcreator.bleachreawaken.item;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService.SkillResult;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

/**
 * Holds no instance state; every helper and skill here is static and receives the player and stack
 * explicitly, while melee behaviour comes from SwordItem.
 */
public class RestoredWeaponItem extends SwordItem {
	// Tries the known static "execute" signatures of a procedure class in turn.
	private static boolean invokeBaseProcedureFlexible(Player player, String className) {
		try {
			Class<?> procedureClass = Class.forName(className);
			try {
				// The (level, entity) form is tried first; any Throwable, whether a missing method
				// or an error inside the procedure, drops through to the next signature.
				Method execute = procedureClass.getMethod("execute", LevelAccessor.class, Entity.class);
				// A null receiver works only because execute is looked up as a static method; an
				// instance method would throw here and fall to the next attempt.
				execute.invoke(null, player.level(), player);
				return true;
			} catch (Throwable ignored) {
			}
			try {
				Method execute = procedureClass.getMethod("execute", LevelAccessor.class, double.class, double.class,
						double.class, Entity.class);
				// Passes the player's own position as the x, y, z coordinates.
				execute.invoke(null, player.level(), player.getX(), player.getY(), player.getZ(), player);
				return true;
			} catch (Throwable ignored) {
			}
			try {
				Method execute = procedureClass.getMethod("execute", Entity.class);
				execute.invoke(null, player);
				return true;
			} catch (Throwable ignored) {
			}
		} catch (Throwable ignored) {
		}
		// Reached when the class cannot be loaded or none of the three signatures succeeds; the
		// cause is swallowed and only false is reported.
		return false;
	}

	private static void aoeReiatsuBurst(Player player, Vec3 center, double radius, float damage, MobEffect effect,
			int duration, int amplifier) {
		// A box built from one point and inflated by radius is a cube of side 2 times radius, so
		// corners reach farther than radius: with radius 4, an entity near a corner can be about
		// 6.9 blocks away.
		for (LivingEntity other : player.level().getEntitiesOfClass(LivingEntity.class,
				new AABB(center, center).inflate(radius), entity -> entity != player && entity.isAlive())) {
			// indirectMagic with the player as both direct and causing entity attributes the
			// damage to the player.
			other.hurt(player.damageSources().indirectMagic(player, player), damage);
			other.addEffect(new MobEffectInstance(effect, duration, amplifier));
		}
	}

	private static void playGetsugaSound(Player player) {
		// Resolves the sound by registry id at call time, so it yields null if that sound is not
		// registered.
		SoundEvent getsuga = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bleachawaken", "skill_getsuga"));
		if (getsuga == null)
			getsuga = SoundEvents.PLAYER_ATTACK_SWEEP;
		// A null player argument sends the sound to every nearby listener, including the user.
		player.level().playSound(null, BlockPos.containing(player.position()), getsuga, SoundSource.PLAYERS, 1f, 1f);
	}

	private static void hitscanGetsugaWave(Player player, Vec3 impact, float damage, int breakRadius,
			boolean applyWeakness, String beamId, String sparkId, float red, float green, float blue) {
		Vec3 start = player.getEyePosition();
		Vec3 look = player.getLookAngle().normalize();
		// The box spans eye to impact and is padded by 1.8 on each axis; for a diagonal shot it
		// becomes a wide box, so entities well off the actual line can still be hit.
		AABB slashLine = new AABB(start, impact).inflate(1.8, 1.8, 1.8);
		for (LivingEntity target : player.level().getEntitiesOfClass(LivingEntity.class, slashLine,
				entity -> entity != player && entity.isAlive())) {
			target.hurt(player.damageSources().indirectMagic(player, player), damage);
			// Knockback follows only the horizontal look direction, with a fixed small upward
			// lift.
			target.push(look.x * 0.6d, 0.14d, look.z * 0.6d);
			if (applyWeakness)
				target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 90, 1));
		}
		// Blocks are broken only after targets are damaged, so entity selection uses the box
		// before any terrain changes.
		breakBlocksAlongLine(player, start, impact, breakRadius);
		beamParticles(player, impact, red, green, blue);
		bleachBeamParticles(player, impact, beamId, sparkId);
	}

	private static void greenCeroParticles(Player player, Vec3 impact) {
		bleachBeamParticles(player, impact, "particle_beam_cyan", "particle_rei");
		beamParticles(player, impact, 0.08f, 0.75f, 0.22f);
	}

	private static void oscuraParticles(Player player, Vec3 impact) {
		beamParticles(player, impact, 0.08f, 0.02f, 0.02f);
		bleachBeamParticles(player, impact, "particle_black", "particle_black_red");
		// The extra dark dust burst is server-only because sendParticles exists only on
		// ServerLevel.
		if (player.level() instanceof ServerLevel serverLevel)
			serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.02f, 0.02f, 0.02f), 1.2f), impact.x,
					impact.y + 0.15d, impact.z, 16, 0.35d, 0.15d, 0.35d, 0.0d);
	}

	private static void breakBlocksAlongLine(Player player, Vec3 start, Vec3 end, int radius) {
		// The loop runs from 0 to steps inclusive, giving 19 sample points including both ends;
		// for a 36-block line they fall 2 blocks apart.
		int steps = 18;
		for (int index = 0; index <= steps; index++) {
			Vec3 step = start.lerp(end, (double) index / (double) steps);
			breakCeroImpactBlocks(player, step, radius);
		}
	}

	// The projectile entity is looked up by name so it is optional at runtime.
	private static void spawnCeroProjectile(Player player, float power, double inaccuracy) {
		try {
			Class<?> clazz = Class.forName("bleachawaken.deephantom15.com.entity.ProjectileCeroEntity");
			Method shoot = clazz.getMethod("shoot", Level.class, LivingEntity.class, RandomSource.class, float.class,
					double.class, int.class);
			// shoot is invoked statically with the player's random source, the given power and
			// inaccuracy, and a final int of 0.
			Object projectile = shoot.invoke(null, player.level(), player, player.getRandom(), power, inaccuracy, 0);
			// The result is spawned only if it is an Entity, after its position is reset to just
			// below the player's eyes.
			if (projectile instanceof Entity entity) {
				entity.setPos(player.getX(), player.getEyeY() - 0.1d, player.getZ());
				player.level().addFreshEntity(entity);
			}
		} catch (Throwable ignored) {
		}
	}

	private static SkillResult murcielagoThrownLanza(Player player, ItemStack stack) {
		// Uses a reach of 34 blocks for the impact point.
		Vec3 impact = rayImpact(player, 34d);
		if (player.level() instanceof ServerLevel serverLevel) {
			beamParticles(player, impact, 0.0f, 0.95f, 0.28f);
			serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.0f, 1.0f, 0.22f), 1.6f), impact.x,
					impact.y + 0.2d, impact.z, 40, 0.9d, 0.45d, 0.9d, 0.02d);
			// ExplosionInteraction.NONE makes the explosion damage and knock back entities without
			// breaking blocks.
			serverLevel.explode(player, impact.x, impact.y, impact.z, 2.8f, Level.ExplosionInteraction.NONE);
		}
		int hits = 0;
		// The inflate of 5.0 gives a 10-block cube around the impact point, separate from the
		// explosion's own damage.
		for (LivingEntity target : player.level().getEntitiesOfClass(LivingEntity.class, new AABB(impact, impact).inflate(5.0),
				entity -> entity != player && entity.isAlive())) {
			target.hurt(player.damageSources().indirectMagic(player, player), 18f);
			target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 80, 1));
			hits++;
		}
		// The hit count only selects the message; finishUse runs the same way whether or not
		// anything was struck.
		finishUse(player, stack, 360, SoundEvents.GENERIC_EXPLODE);
		return SkillResult.success(hits > 0 ? "Murcielago: Lanza exploded on impact." : "Murcielago: Lanza detonated where it landed.");
	}

	private static SkillResult dashSlash(Player player, ItemStack stack) {
		Vec3 start = player.position();
		Vec3 look = player.getLookAngle().normalize();
		// Looks up to 11 blocks along the look vector.
		Vec3 destination = findSafeDashDestination(player, look, 11.0d);
		// Moves the player's bounding box by the dash offset to test the landing spot; if it
		// collides, the player stays put but the trail, corridor damage and delayed slashes still
		// use the destination.
		if (player.level().noCollision(player, player.getBoundingBox().move(destination.subtract(start)))) {
			player.teleportTo(destination.x, destination.y, destination.z);
		}
		if (player.level() instanceof ServerLevel serverLevel) {
			serverLevel.playSound(null, BlockPos.containing(start), SoundEvents.EVOKER_PREPARE_ATTACK,
					SoundSource.PLAYERS, 1.55f, 1.85f);
			serverLevel.playSound(null, BlockPos.containing(start), SoundEvents.EVOKER_FANGS_ATTACK,
					SoundSource.PLAYERS, 1.45f, 1.05f);
			// 13 samples from 0 to 12 inclusive draw the trail along the dash path at chest
			// height.
			for (int index = 0; index <= 12; index++) {
				Vec3 step = start.lerp(destination, index / 12.0d);
				serverLevel.sendParticles(ParticleTypes.SWEEP_ATTACK, step.x, step.y + 1.0d, step.z,
						1, 0.08d, 0.06d, 0.08d, 0.0d);
				serverLevel.sendParticles(ParticleTypes.ENCHANT, step.x, step.y + 1.0d, step.z, 2, 0.12d, 0.2d, 0.12d, 0.01d);
				serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.2f, 0.78f, 1.0f), 1.05f), step.x,
						step.y + 1.0d, step.z, 2, 0.12d, 0.08d, 0.12d, 0.0d);
			}
			spawnStrikeRing(serverLevel, destination.add(0.0, 1.0, 0.0), 3.2, 40, false);
		}
		int hits = 0;
		// The corridor covers start to destination padded 2.6 horizontally and 1.8 vertically, so
		// it also catches targets beside the path.
		AABB corridor = new AABB(start, destination).inflate(2.6, 1.8, 2.6);
		for (LivingEntity target : player.level().getEntitiesOfClass(LivingEntity.class, corridor,
				entity -> entity != player && entity.isAlive())) {
			// playerAttack, unlike the magic source used elsewhere, counts as a direct melee hit
			// from the player.
			target.hurt(player.damageSources().playerAttack(player), 12.5f);
			target.push(look.x * 0.72d, 0.16d, look.z * 0.72d);
			target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 34, 0));
			hits++;
		}
		Vec3 slashCenter = destination.add(0.0, 1.0, 0.0);
		// slashCenter is computed once, so the two delayed calls strike where the dash ended even
		// if the player has moved since.
		BleachReawakenMod.queueServerWork(2, () -> applySlashDamageAround(player, slashCenter, 3.4, 7f, 22, 0));
		BleachReawakenMod.queueServerWork(4, () -> applySlashDamageAround(player, slashCenter, 3.8, 8f, 28, 0));
		beamParticles(player, destination, 0.72f, 0.9f, 1.0f);
		finishUse(player, stack, 120, SoundEvents.PLAYER_ATTACK_SWEEP);
		return SkillResult.success(hits > 0 ? "Yamato: Dash Slash tore through nearby targets." : "Yamato: Dash Slash.");
	}

	private static SkillResult judgementCut(Player player, ItemStack stack) {
		LivingEntity focus = findTarget(player, 12.0d, 3.6d);
		// With no target, the center lies 3 blocks along the full look vector, vertical included,
		// plus 1 up; looking straight down puts it 2 blocks below the player's feet.
		final Vec3 center = focus != null ? focus.position().add(0.0, 1.0, 0.0)
				: player.position().add(player.getLookAngle().normalize().scale(3.0)).add(0.0, 1.0, 0.0);

		// The immediate hit returns a count that only selects the message; the delayed waves reuse
		// the same fixed center with radii growing from 4.6 to 5.4 and then 6.0.
		int initialHits = applySlashDamageAround(player, center, 4.6, 12f, 70, 0);
		if (player.level() instanceof ServerLevel serverLevel) {
			spawnStrikeRing(serverLevel, center, 5.6, 64, true);
			serverLevel.playSound(null, BlockPos.containing(center), SoundEvents.ENCHANTMENT_TABLE_USE,
					SoundSource.PLAYERS, 1.35f, 1.48f);
			serverLevel.sendParticles(ParticleTypes.SONIC_BOOM, center.x, center.y, center.z, 6, 1.7, 0.6, 1.7, 0.0);
		}
		BleachReawakenMod.queueServerWork(6, () -> applySlashDamageAround(player, center, 5.4, 8.5f, 36, 0));
		// The third wave checks for a ServerLevel only for visuals; its damage call runs whatever
		// the level type.
		BleachReawakenMod.queueServerWork(12, () -> {
			if (player.level() instanceof ServerLevel lambdaLevel) {
				spawnStrikeRing(lambdaLevel, center, 6.4, 56, false);
				lambdaLevel.playSound(null, BlockPos.containing(center), SoundEvents.ARROW_HIT_PLAYER,
						SoundSource.PLAYERS, 1.0f, 1.72f);
			}
			applySlashDamageAround(player, center, 6.0, 9.5f, 42, 0);
		});
		finishUse(player, stack, 260, SoundEvents.PLAYER_ATTACK_SWEEP);
		return SkillResult.success(initialHits > 0 ? "Yamato: Judgement Cut carved open the area."
				: "Yamato: Judgement Cut opened around your target point.");
	}

	private static SkillResult judgementCutEnd(Player player, ItemStack stack) {
		double radius = 11.0d;
		int hits = 0;
		for (LivingEntity target : player.level().getEntitiesOfClass(LivingEntity.class,
				player.getBoundingBox().inflate(radius, 3.0, radius), entity -> entity != player && entity.isAlive())) {
			target.hurt(player.damageSources().indirectMagic(player, player), 24f);
			// Levitation for 28 ticks briefly lifts each target, and the Weakness II lasts 6
			// seconds.
			target.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 28, 0));
			target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 1));
			hits++;
		}
		slashFieldParticles(player, radius, 112, 0.85f, 0.95f, 1.0f);
		randomWhiteSlashLines(player, radius, 20);
		// Later bursts draw fewer lines, 20 then 16 then 12, so the visual tapers off.
		BleachReawakenMod.queueServerWork(4, () -> randomWhiteSlashLines(player, radius, 16));
		BleachReawakenMod.queueServerWork(8, () -> randomWhiteSlashLines(player, radius, 12));
		finishUse(player, stack, 620, SoundEvents.PLAYER_ATTACK_SWEEP);
		return SkillResult.success("Yamato: Judgement Cut End.");
	}

	private static SkillResult rapidIaidoCombo(Player player, ItemStack stack) {
		LivingEntity target = findTarget(player, 12.0d, 2.8d);
		// Even with nothing in range the skill counts as used and still passes 280 to finishUse.
		if (target == null) {
			slashFieldParticles(player, 3.0d, 20, 0.8f, 0.95f, 1.0f);
			finishUse(player, stack, 280, SoundEvents.PLAYER_ATTACK_SWEEP);
			return SkillResult.success("Yamato: Rapid Iaido Combo released.");
		}
		// All four hits land within the same tick.
		for (int hit = 0; hit < 4; hit++)
			target.hurt(player.damageSources().playerAttack(player), 5.5f);
		target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 80, 1));
		beamParticles(player, target.position(), 0.8f, 0.95f, 1.0f);
		slashFieldParticles(player, 3.0d, 20, 0.8f, 0.95f, 1.0f);
		finishUse(player, stack, 280, SoundEvents.PLAYER_ATTACK_SWEEP);
		return SkillResult.success("Yamato: Rapid Iaido Combo.");
	}

	private static SkillResult voidSlash(Player player, ItemStack stack) {
		Vec3 look = player.getLookAngle().normalize();
		// The center is 2.7 blocks along the look vector plus 1 up, fixed at cast time for every
		// delayed stage.
		final Vec3 center = player.position().add(look.scale(2.7)).add(0.0, 1.0, 0.0);
		if (player.level() instanceof ServerLevel serverLevel) {
			spawnVoidSlashSigil(serverLevel, center, look);
			serverLevel.playSound(null, BlockPos.containing(center), SoundEvents.END_GATEWAY_SPAWN,
					SoundSource.PLAYERS, 1.95f, 0.72f);
			serverLevel.playSound(null, BlockPos.containing(center), SoundEvents.END_PORTAL_SPAWN,
					SoundSource.PLAYERS, 1.80f, 1.75f);
			serverLevel.playSound(null, BlockPos.containing(center), SoundEvents.PORTAL_TRIGGER,
					SoundSource.PLAYERS, 1.65f, 1.0f);
			serverLevel.playSound(null, BlockPos.containing(center), SoundEvents.RESPAWN_ANCHOR_CHARGE,
					SoundSource.PLAYERS, 1.55f, 0.84f);
		}
		// Copying into a new list gives the delayed stages their own reference to exactly the
		// targets struck by the first hit; later arrivals are never pulled or hit again.
		final List<LivingEntity> slicedTargets = new ArrayList<>(player.level().getEntitiesOfClass(LivingEntity.class,
				new AABB(center, center).inflate(4.0, 2.5, 4.0),
				entity -> entity != player && entity.isAlive()));
		for (LivingEntity target : slicedTargets) {
			target.hurt(player.damageSources().indirectMagic(player, player), 8f);
			target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 30, 1));
		}
		BleachReawakenMod.queueServerWork(1, () -> {
			// Each stage stops if the player has died or the level is not a ServerLevel, so a dead
			// caster cancels the pull, the second hit and the closing visuals.
			if (!(player.level() instanceof ServerLevel lambdaLevel) || !player.isAlive())
				return;
			for (LivingEntity lambdaTarget : slicedTargets) {
				if (!lambdaTarget.isAlive())
					continue;
				Vec3 pull = center.subtract(lambdaTarget.position());
				// Skips targets already at the center, since normalizing a near-zero vector would
				// give an unusable direction.
				if (pull.lengthSqr() > 0.0001d) {
					Vec3 pullDir = pull.normalize();
					lambdaTarget.push(pullDir.x * 0.68d, 0.08d, pullDir.z * 0.68d);
				}
			}
			spawnStrikeRing(lambdaLevel, center, 3.8, 48, false);
		});
		// The second hit of 15 lands 29 units after the pull, and only on originally struck
		// targets that are still alive.
		BleachReawakenMod.queueServerWork(30, () -> {
			if (!(player.level() instanceof ServerLevel lambdaLevel) || !player.isAlive())
				return;
			for (LivingEntity lambdaTarget : slicedTargets) {
				if (!lambdaTarget.isAlive())
					continue;
				lambdaTarget.hurt(player.damageSources().indirectMagic(player, player), 15f);
				lambdaTarget.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 80, 1));
			}
			lambdaLevel.sendParticles(ParticleTypes.SONIC_BOOM, center.x, center.y + 0.2, center.z, 8, 2.0, 0.8, 2.0, 0.0);
			lambdaLevel.sendParticles(ParticleTypes.EXPLOSION, center.x, center.y + 0.15, center.z, 10, 1.7, 0.65, 1.7, 0.0);
			lambdaLevel.playSound(null, BlockPos.containing(center), SoundEvents.END_PORTAL_SPAWN,
					SoundSource.PLAYERS, 1.8f, 0.7f);
		});
		// Runs 5 units after the second hit as a closing particle effect with no damage.
		BleachReawakenMod.queueServerWork(35, () -> {
			if (!(player.level() instanceof ServerLevel lambdaLevel) || !player.isAlive())
				return;
			lambdaLevel.sendParticles(ParticleTypes.REVERSE_PORTAL, center.x, center.y, center.z, 56, 1.5, 1.1, 1.5, 0.08);
		});
		finishUse(player, stack, 180, SoundEvents.END_PORTAL_SPAWN);
		return SkillResult.success(slicedTargets.isEmpty() ? "Yamato: Void Slash folded space."
				: "Yamato: Void Slash collapsed struck targets.");
	}

	private static SkillResult teleportStrike(Player player, ItemStack stack) {
		// Searches 24 blocks ahead with a tolerance of 2.5.
		LivingEntity target = findTarget(player, 24.0d, 2.5d);
		if (target == null) {
			Vec3 look = player.getLookAngle().normalize();
			// With no target, the player blinks 8 blocks along the full look vector, which can
			// include upward or downward movement.
			Vec3 destination = player.position().add(look.scale(8.0d));
			if (player.level().noCollision(player, player.getBoundingBox().move(destination.subtract(player.position()))))
				player.teleportTo(destination.x, destination.y, destination.z);
			if (player.level() instanceof ServerLevel)
				((ServerLevel) player.level()).sendParticles(ParticleTypes.REVERSE_PORTAL, destination.x,
						destination.y + 1.0d, destination.z, 24, 0.3d, 0.6d, 0.3d, 0.06d);
			finishUse(player, stack, 240, SoundEvents.PLAYER_ATTACK_SWEEP);
			return SkillResult.success("Yamato: Teleport Strike released.");
		}
		// Subtracting the target's own look vector places the point 1.8 blocks behind where the
		// target faces, not behind it relative to the player.
		Vec3 behind = target.position().subtract(target.getLookAngle().normalize().scale(1.8d));
		if (player.level().noCollision(player, player.getBoundingBox().move(behind.subtract(player.position()))))
			player.teleportTo(behind.x, behind.y, behind.z);
		// Damage and Weakness apply even when the collision check blocked the teleport.
		target.hurt(player.damageSources().playerAttack(player), 15f);
		target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 0));
		if (player.level() instanceof ServerLevel)
			((ServerLevel) player.level()).sendParticles(ParticleTypes.REVERSE_PORTAL, behind.x, behind.y + 1.0d,
					behind.z, 24, 0.3d, 0.6d, 0.3d, 0.06d);
		finishUse(player, stack, 240, SoundEvents.PLAYER_ATTACK_SWEEP);
		return SkillResult.success("Yamato: Teleport Strike.");
	}

	private static SkillResult summonZombieSchrift(Player player, ItemStack stack) {
		// Fails without calling finishUse, so a client-side call leaves the stack untouched.
		if (!(player.level() instanceof ServerLevel))
			return SkillResult.fail("The Zombie requires a server level.");
		ServerLevel serverLevel = (ServerLevel) player.level();
		// A wide tolerance of 8 lets the summons be handed a target even when the aim is loose.
		LivingEntity target = findTarget(player, 18.0d, 8.0d);
		// The count is 3 plus one per 20 experience levels, capped at 6: level 0 gives 3, level 45
		// gives 5, and level 60 or more gives 6.
		int count = Math.min(6, 3 + Math.max(0, player.experienceLevel / 20));
		for (int index = 0; index < count; index++) {
			Zombie zombie = EntityType.ZOMBIE.create(serverLevel);
			// A failed create skips only that slot, so fewer zombies may spawn than count.
			if (zombie == null)
				continue;
			// The zombies are spaced evenly on a 2-block ring around the player; with a count of 4
			// they sit at 0, 90, 180 and 270 degrees.
			double angle = Math.PI * 2.0d * index / count;
			zombie.moveTo(player.getX() + Math.cos(angle) * 2.0d, player.getY(),
					player.getZ() + Math.sin(angle) * 2.0d, player.getYRot(), 0.0f);
			zombie.setCustomName(Component.literal("Zombie Schrift"));
			zombie.setCustomNameVisible(false);
			zombie.setPersistenceRequired();
			// The owner's UUID is stored in the zombie's persistent data under this key so other
			// code can read it.
			zombie.getPersistentData().putUUID("BaReZombieOwner", player.getUUID());
			zombie.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 1800, 0));
			zombie.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 1800, Math.min(2, player.experienceLevel / 30)));
			zombie.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1800, 0));
			if (target != null)
				zombie.setTarget(target);
			serverLevel.addFreshEntity(zombie);
			// The removal is queued with the same 1800 as the effect durations; the captured
			// zombie is discarded only if it is still alive.
			BleachReawakenMod.queueServerWork(1800, () -> {
				if (zombie.isAlive())
					zombie.discard();
			});
		}
		// finishUse is called once for the whole summon, however many zombies were actually
		// created.
		finishUse(player, stack, 600, SoundEvents.ZOMBIE_AMBIENT);
		return SkillResult.success("Schrift Z - The Zombie summoned undead allies.");
	}
}
