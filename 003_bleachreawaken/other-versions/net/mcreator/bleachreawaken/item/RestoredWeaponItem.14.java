/*
 * Static helpers behind a sword item's special abilities: they find living targets, deal damage,
 * draw particles, break blocks and put the item on cooldown. targetedStrike and sweepingStrike use
 * the targeting helpers (findTarget, rayImpact), hurt each chosen entity, run a TargetEffect
 * callback, draw particles and then call finishUse, which sets the cooldown and plays a sound;
 * each returns a success SkillResult with a message. The particle and block helpers do nothing
 * unless they are given or can reach a ServerLevel, so visuals and world changes happen only on
 * the server. The thrown-weapon visual is an ItemEntity moved one step per call by
 * tickVisualWeaponProjectile, which queues its own next call until it hits something or runs out
 * of steps.
 */
package net.mcreator.bleachreawaken.item;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * The helpers are static and get the acting player and used stack as arguments, so they share no
 * instance state.
 */
public class RestoredWeaponItem extends SwordItem {
    /**
     * The constants carry no fields; their ordinals follow this declaration order, so inserting or
     * reordering constants changes any value derived from ordinal().
     */
    public enum WeaponType {
        MURCIELAGO,
        LANZA_DEL_RELAMPAGO,
        YAMATO,
        SLIME_SWORD,
        LUNAR_BLADE,
        REI_GREATSWORD,
        INVERTED_ZANGETSU,
        INVERTED_TENSA_ZANGETSU,
        KYOKA_SUIGETSU,
        PANTERA,
        TIBURON,
        BOOK_OF_END,
        CROSS_OF_SCAFFOLD,
        CROSS_OF_SCAFFOLD_2,
        CROSS_OF_SCAFFOLD_3,
        JACKPOT_KNUCKLE,
        LUPIN_CLAW,
        LUPIN_RIFLE,
        LUPIN_RIFLE_SHOOT,
        WUKONG_STAFF,
        WUKONG_STAFF_2,
        WUKONG_STAFF_3,
        BRAZO_RIGHT_ARM,
        BRAZO_RIGHT_ARM_2,
        BRAZO_RIGHT_ARM_3,
        VENUZDONOA,
        DEVIL_SWORD_VERGIL,
        RED_QUEEN,
        REBELLION,
        DEVIL_SWORD_DANTE,
        THUNDER_SCHRIFT,
        HEAT_SCHRIFT,
        IRON_SCHRIFT,
        FEAR_SCHRIFT,
        BALANCE_SCHRIFT,
        COMPULSORY_SCHRIFT,
        GLUTTON_SCHRIFT,
        OVERKILL_SCHRIFT,
        QUESTION_SCHRIFT,
        THE_X_AXIS,
        X_AXIS_GUN,
        VISIONARY_SCHRIFT,
        ZOMBIE_SCHRIFT,
        SHUNKO_GLOVES,
        QUINCY_CROSS,
        GATE_OF_BABYLON_KEY,
        EA_ZANPAKUTO,
        VOID_SCYTHE,
        EXCALIBUR
    }
    /**
     * Per-target hook called right after a target takes damage; the short sweepingStrike overload
     * passes a lambda that does nothing.
     */
    private interface TargetEffect {
        void apply(LivingEntity target);
    }
    /**
     * Picks the nearest live entity within range in front of the player, using a side margin of
     * 2.5 for the search box. On a miss the beam goes to the rayImpact point instead, and the
     * cooldown and chime still apply, so a missed cast costs the same as a hit. Both branches
     * return success and differ only in the message suffix.
     */
    private static ReawakenSkillService.SkillResult targetedStrike(Player player, ItemStack stack, double range, float damage, float r, float g, float b, String name, int cooldown, TargetEffect effect) {
        LivingEntity target = findTarget(player, range, 2.5);
        if (target == null) {
            Vec3 impact = rayImpact(player, range);
            beamParticles(player, impact, r, g, b);
            finishUse(player, stack, cooldown, SoundEvents.AMETHYST_BLOCK_CHIME);
            return ReawakenSkillService.SkillResult.success(name + " released.");
        }
        // Damage comes first, so the effect callback sees the target after the hit.
        target.hurt(player.damageSources().indirectMagic(player, player), damage);
        effect.apply(target);
        // The beam ends at the target's feet (position()), not at its eyes.
        beamParticles(player, target.position(), r, g, b);
        finishUse(player, stack, cooldown, SoundEvents.AMETHYST_BLOCK_CHIME);
        return ReawakenSkillService.SkillResult.success(name + " struck the target.");
    }

    /**
     * Keeps entities whose eye position lies within radius of the segment start to end, a capsule
     * test. Example: start (0,0,0), end (10,0,0), radius 1; an eye at (5,0.8,0) projects to 0.5,
     * the nearest point is (5,0,0) and the squared distance is 0.64, so it is kept. An eye at
     * (12,0,0) projects to 1.2, is clamped to 1, measures 4 from (10,0,0) and is dropped.
     */
    private static List<LivingEntity> collectLineTargets(Player player, Vec3 start, Vec3 end, double radius) {
        Vec3 direction = end.subtract(start);
        // The floor avoids dividing by zero when start equals end; every projection then clamps to
        // 0 and the test becomes a sphere around start.
        double lengthSq = Math.max(direction.lengthSqr(), 1.0E-5);
        // Broad phase only: the inflated box is cheap to query, and the exact distance test below
        // trims its corners.
        AABB bounds = new AABB(start, end).inflate(radius, radius, radius);
        List<LivingEntity> hits = new ArrayList<>();
        for (LivingEntity target : player.level().getEntitiesOfClass(LivingEntity.class, bounds,
                entity -> entity != player && entity.isAlive())) {
            Vec3 point = target.getEyePosition();
            double projection = point.subtract(start).dot(direction) / lengthSq;
            // Clamping to [0,1] measures points past either end against that endpoint instead of
            // the infinite line.
            projection = Math.max(0.0, Math.min(1.0, projection));
            Vec3 nearest = start.add(direction.scale(projection));
            if (point.distanceToSqr(nearest) <= radius * radius) {
                hits.add(target);
            }
        }
        return hits;
    }

    /**
     * Dividing by 23 with 24 samples makes t run from 0 to 1 inclusive, so both endpoints get a
     * particle.
     */
    private static void beamParticlesFrom(ServerLevel serverLevel, Vec3 from, Vec3 to, float r, float g, float b) {
        for (int index = 0; index < 24; index++) {
            Vec3 step = from.lerp(to, index / 23.0F);
            serverLevel.sendParticles(
                    new DustParticleOptions(new Vector3f(r, g, b), 1.15F),
                    step.x, step.y, step.z, 1, 0.0, 0.0, 0.0, 0.0
            );
        }
    }
    /**
     * Same sweep with no extra per-target effect.
     */
    private static ReawakenSkillService.SkillResult sweepingStrike(Player player, ItemStack stack, double radius, float damage, float r, float g, float b, String message, int cooldown) {
        return sweepingStrike(player, stack, radius, damage, r, g, b, message, cooldown, target -> {
        });
    }

    /**
     * Hits every live entity in a box reaching radius sideways and 1.5 up and down, except those
     * clearly behind the player. Because the box is square, corner targets up to radius times
     * about 1.41 away are also hit. Each hit takes player-attack damage, runs the effect and is
     * pushed along the look direction.
     */
    private static ReawakenSkillService.SkillResult sweepingStrike(Player player, ItemStack stack, double radius, float damage, float r, float g, float b, String message, int cooldown, TargetEffect effect) {
        AABB area = player.getBoundingBox().inflate(radius, 1.5, radius);
        Vec3 look = player.getLookAngle().normalize();
        int hits = 0;
        for (LivingEntity target : player.level().getEntitiesOfClass(LivingEntity.class, area, entity -> entity != player && entity.isAlive())) {
            Vec3 offset = target.position().subtract(player.position()).normalize();
            // The dot of two unit vectors is the cosine of the angle between them; below -0.2
            // means more than about 101.5 degrees from the look, so targets slightly behind the
            // side line are still hit.
            if (offset.dot(look) < -0.2) {
                continue;
            }
            target.hurt(player.damageSources().playerAttack(player), damage);
            effect.apply(target);
            // Only look.x and look.z are used, so the knockback is horizontal with a fixed 0.18
            // lift whatever the pitch.
            target.push(look.x * 0.45, 0.18, look.z * 0.45);
            hits++;
        }
        // The ring is drawn at radius, the box half-width, so it marks the reach along the axes
        // rather than at the corners.
        ringParticles(player, radius, r, g, b);
        finishUse(player, stack, cooldown, SoundEvents.PLAYER_ATTACK_SWEEP);
        return ReawakenSkillService.SkillResult.success(message);
    }
    /**
     * Destroys non-air blocks in a sphere around impact that the player may interact with, without
     * drops. Example with radius 2: the limit is 4.5, so an offset of (2,0,0) with squared
     * distance 4 and (1,1,1) with 3 are broken, while (2,1,0) with 5 is kept. Radius 0 checks only
     * the center block.
     */
    private static void breakCeroImpactBlocks(Player player, Vec3 impact, int radius) {
        if (!(player.level() instanceof ServerLevel serverLevel)) {
            return;
        }

        BlockPos center = BlockPos.containing(impact);
        int radiusSq = radius * radius;

        // betweenClosed yields one reused mutable position, so a position kept beyond its
        // iteration must be copied with immutable().
        for (BlockPos pos : BlockPos.betweenClosed(center.offset(-radius, -radius, -radius), center.offset(radius, radius, radius))) {
            if (pos.distSqr(center) > radiusSq + 0.5) {
                continue;
            }

            // A negative destroy speed marks unbreakable blocks such as bedrock; mayInteract
            // applies the level's build permissions to this player.
            if (serverLevel.isEmptyBlock(pos)
                    || !serverLevel.mayInteract(player, pos)
                    || serverLevel.getBlockState(pos).getDestroySpeed(serverLevel, pos) < 0.0F) {
                continue;
            }

            // Destruye los bloques rompibles dentro del radio del impacto.
            serverLevel.destroyBlock(pos, false, player);
        }
    }
    /**
     * Returns the live entity closest to the player among those whose eye lies between 0 and range
     * along the look direction, or null. radius only widens the search box; there is no separate
     * sideways check, so any entity in the box that passes the forward test qualifies.
     */
    private static LivingEntity findTarget(Player player, double range, double radius) {
        Vec3 start = player.getEyePosition();
        Vec3 look = player.getLookAngle().normalize();
        // The player's box is stretched toward look times range and then padded by radius on every
        // side.
        AABB box = player.getBoundingBox().expandTowards(look.scale(range)).inflate(radius);

        LivingEntity nearest = null;
        // Starting at range squared excludes candidates whose distance from the player exceeds
        // range, even if their projection fits.
        double bestDistance = range * range;

        for (LivingEntity candidate : player.level().getEntitiesOfClass(
                LivingEntity.class,
                box,
                entity -> entity != player && entity.isAlive()
        )) {
            Vec3 toCandidate = candidate.getEyePosition().subtract(start);
            double along = toCandidate.dot(look);
            // Uses the eye-to-eye vector: a negative projection is behind the player, one above
            // range lies past the reach.
            if (along < 0.0 || along > range) {
                continue;
            }

            double distance = player.distanceToSqr(candidate);
            // The strict comparison keeps the earliest of equally distant candidates.
            if (distance >= bestDistance) {
                continue;
            }

            bestDistance = distance;
            nearest = candidate;
        }

        return nearest;
    }

    /**
     * Steps back one block at a time from maxDistance along look and returns the first spot where
     * the player's box would not collide. Example with maxDistance 6.5: it tries 6.5, 5.5, 4.5,
     * 3.5 and 2.5 and then stops. If none fits, or maxDistance is below 2, it returns the 2-block
     * spot without checking it. Distances are in units of look's length, so callers pass a unit
     * vector to get block distances.
     */
    private static Vec3 findSafeDashDestination(Player player, Vec3 look, double maxDistance) {
        Vec3 start = player.position();
        for (double distance = maxDistance; distance >= 2.0; distance -= 1.0) {
            Vec3 candidate = start.add(look.scale(distance));
            if (player.level().noCollision(player, player.getBoundingBox().move(candidate.subtract(start)))) {
                return candidate;
            }
        }
        return start.add(look.scale(2.0));
    }

    /**
     * Hurts live entities near center with indirect magic damage, optionally slows them, draws
     * sweep particles and returns the number hit. A slowTicks of 0 or less skips the slowness
     * effect.
     */
    private static int applySlashDamageAround(
            Player player,
            Vec3 center,
            double radius,
            float damage,
            int slowTicks,
            int slowAmplifier
    ) {
        int hits = 0;
        AABB area = new AABB(center, center).inflate(radius, 2.2, radius);
        for (LivingEntity target : player.level().getEntitiesOfClass(
                LivingEntity.class,
                area,
                entity -> entity != player && entity.isAlive()
        )) {
            // The feet-to-center check allows radius times sqrt(1.3); with radius 3 the limit is
            // 11.7, about 3.42 blocks, slightly wider than the box's side reach.
            if (target.position().distanceToSqr(center) > radius * radius * 1.3) {
                continue;
            }

            target.hurt(player.damageSources().indirectMagic(player, player), damage);
            if (slowTicks > 0) {
                target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, slowTicks, slowAmplifier));
            }
            hits++;
        }

        // The particle count grows with the hits but is at least 4, so an empty slash still shows.
        if (player.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(
                    ParticleTypes.SWEEP_ATTACK,
                    center.x,
                    center.y,
                    center.z,
                    Math.max(4, hits + 2),
                    radius * 0.25,
                    0.35,
                    radius * 0.25,
                    0.0
            );
        }

        return hits;
    }
    /**
     * Returns where the look ray first meets a solid block within range. Only if no block is hit
     * does it fall back to the nearest entity via findTarget and then to the ray's end point. A
     * block hit wins even when an entity stands in front of it, because clip tests blocks only.
     */
    private static Vec3 rayImpact(Player player, double range) {
        Vec3 start = player.getEyePosition();
        Vec3 end = start.add(player.getLookAngle().normalize().scale(range));
        // COLLIDER with Fluid.NONE lets the ray pass through water and lava and stop at collision
        // shapes.
        HitResult hit = player.level().clip(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        if (hit.getType() != HitResult.Type.MISS) {
            return hit.getLocation();
        }
        LivingEntity target = findTarget(player, range, 2.8);
        return target == null ? end : target.getEyePosition();
    }

    /**
     * Unlike rayImpact, this ignores blocks: it aims at a found entity's eyes or at the point
     * range ahead of the eyes.
     */
    private static Vec3 forwardImpact(Player player, double range) {
        LivingEntity target = findTarget(player, range, 2.8);
        if (target != null) {
            return target.getEyePosition();
        }

        return player.getEyePosition().add(player.getLookAngle().normalize().scale(range));
    }

    /**
     * Draws 22 dust points from the player's eyes to target; dividing by 21 puts the last point
     * exactly on target.
     */
    private static void beamParticles(Player player, Vec3 target, float r, float g, float b) {
        if (!(player.level() instanceof ServerLevel)) {
            return;
        }
        ServerLevel serverLevel = (ServerLevel) player.level();
        Vec3 from = player.getEyePosition();
        for (int index = 0; index < 22; index++) {
            Vec3 step = from.lerp(target, index / 21.0F);
            serverLevel.sendParticles(
                    new DustParticleOptions(new Vector3f(r, g, b), 1.15F),
                    step.x,
                    step.y,
                    step.z,
                    1,
                    0.0,
                    0.0,
                    0.0,
                    0.0
            );
        }
    }

    /**
     * Scatters lineCount short white lines around a living player on the server. Centers fall in a
     * horizontal square of side radius times 1.6 around the player, 0.35 to 2.75 above the feet.
     * Each line has a random direction with a small vertical part and a length of 1.2 to 4.0.
     */
    private static void randomWhiteSlashLines(Player player, double radius, int lineCount) {
        if (!(player.level() instanceof ServerLevel serverLevel) || !player.isAlive()) {
            return;
        }

        for (int index = 0; index < lineCount; index++) {
            // A estas alturas apareceran bien mezcladas por alrededor/enfrente.
            double cx = player.getX() + (player.getRandom().nextDouble() - 0.5) * radius * 1.6;
            double cy = player.getY() + 0.35 + player.getRandom().nextDouble() * 2.4;
            double cz = player.getZ() + (player.getRandom().nextDouble() - 0.5) * radius * 1.6;

            // Linea recta una por una con longitudes distintas, una u otra vez
            // se cruzaran y podran llegar a ser perpendiculares.
            Vec3 direction = new Vec3(
                    player.getRandom().nextDouble() - 0.5,
                    player.getRandom().nextDouble() * 0.35 - 0.12,
                    player.getRandom().nextDouble() - 0.5
            );
            // Guards normalize against a near-zero vector by swapping in a fixed x axis.
            if (direction.lengthSqr() < 0.0001) {
                direction = new Vec3(1.0, 0.0, 0.0);
            }
            direction = direction.normalize();
            double length = 1.2 + player.getRandom().nextDouble() * 2.8;

            // Eleven samples with t from -0.5 to 0.5 center each line on (cx,cy,cz); a length of 3
            // spans 1.5 to each side.
            for (int step = 0; step <= 10; step++) {
                double t = step / 10.0 - 0.5;
                Vec3 point = new Vec3(cx, cy, cz).add(direction.scale(t * length));
                serverLevel.sendParticles(
                        new DustParticleOptions(new Vector3f(1.0F, 1.0F, 1.0F), 1.15F),
                        point.x, point.y, point.z, 1, 0.015, 0.015, 0.015, 0.0
                );
            }

            // Marca el centro de cada linea.
            serverLevel.sendParticles(ParticleTypes.END_ROD, cx, cy, cz, 1, 0.01, 0.01, 0.01, 0.0);
            serverLevel.sendParticles(ParticleTypes.SWEEP_ATTACK, cx, cy, cz, 1, 0.0, 0.0, 0.0, 0.0);
        }
    }
    /**
     * Places 28 dust points evenly on a horizontal circle of the given radius, 0.8 above the
     * player's feet, one every 2π/28 radians.
     */
    private static void ringParticles(Player player, double radius, float r, float g, float b) {
        if (!(player.level() instanceof ServerLevel)) {
            return;
        }
        ServerLevel serverLevel = (ServerLevel) player.level();
        for (int index = 0; index < 28; index++) {
            double angle = Math.PI * 2.0 * index / 28.0;
            double x = player.getX() + Math.cos(angle) * radius;
            double z = player.getZ() + Math.sin(angle) * radius;
            serverLevel.sendParticles(
                    new DustParticleOptions(new Vector3f(r, g, b), 1.0F),
                    x,
                    player.getY() + 0.8,
                    z,
                    1,
                    0.0,
                    0.0,
                    0.0,
                    0.0
            );
        }
    }

    /**
     * Spreads count dust points over evenly spaced angles, each at a random 15 to 100 percent of
     * radius and 0.3 to 2.1 above the feet, followed by a sweep burst. With count 0 the loop is
     * skipped, so the division by count never runs, and the burst still has 4 particles.
     */
    private static void slashFieldParticles(Player player, double radius, int count, float r, float g, float b) {
        if (!(player.level() instanceof ServerLevel serverLevel)) {
            return;
        }

        for (int index = 0; index < count; index++) {
            double angle = (Math.PI * 2.0 * index) / count;
            double inner = radius * (0.15 + player.getRandom().nextDouble() * 0.85);
            double x = player.getX() + Math.cos(angle) * inner;
            double y = player.getY() + 0.3 + player.getRandom().nextDouble() * 1.8;
            double z = player.getZ() + Math.sin(angle) * inner;

            serverLevel.sendParticles(
                    new DustParticleOptions(new Vector3f(r, g, b), 1.1F),
                    x,
                    y,
                    z,
                    1,
                    0.18,
                    0.02,
                    0.18,
                    0.0
            );
        }

        // Example: count 96 gives max(4, 6) = 6 sweep particles.
        serverLevel.sendParticles(
                ParticleTypes.SWEEP_ATTACK,
                player.getX(),
                player.getY() + 1.0,
                player.getZ(),
                Math.max(4, count / 16),
                radius * 0.22,
                0.5,
                radius * 0.22,
                0.0
        );
    }

    /**
     * Draws points around center that alternate between heights 0.25 and 0.95 by index parity.
     * Every third point adds a flash and, when sonicLayer is set, every fourth adds a sonic boom.
     * With 36 points that is 12 flashes, 9 booms and a closing burst of max(8, 18) = 18 dust
     * particles.
     */
    private static void spawnStrikeRing(ServerLevel serverLevel, Vec3 center, double radius, int points, boolean sonicLayer) {
        for (int index = 0; index < points; index++) {
            double angle = (Math.PI * 2.0 * index) / points;
            double x = center.x + Math.cos(angle) * radius;
            double z = center.z + Math.sin(angle) * radius;
            double y = center.y + ((index & 1) == 0 ? 0.25 : 0.95);

            serverLevel.sendParticles(ParticleTypes.ENCHANT, x, y, z, 1, 0.03, 0.03, 0.03, 0.0);
            serverLevel.sendParticles(ParticleTypes.END_ROD, x, y + 0.08, z, 1, 0.01, 0.01, 0.01, 0.0);
            if (index % 3 == 0) {
                serverLevel.sendParticles(ParticleTypes.FLASH, x, y + 0.03, z, 1, 0.0, 0.0, 0.0, 0.0);
            }

            if (sonicLayer && index % 4 == 0) {
                serverLevel.sendParticles(ParticleTypes.SONIC_BOOM, x, y + 0.06, z, 1, 0.0, 0.0, 0.0, 0.0);
            }
        }

        serverLevel.sendParticles(
                new DustParticleOptions(new Vector3f(0.22F, 0.82F, 1.0F), 1.15F),
                center.x,
                center.y,
                center.z,
                Math.max(8, points / 2),
                radius * 0.22,
                0.45,
                radius * 0.22,
                0.0
        );
    }

    /**
     * Draws a 9-point chevron in front of center and then a strike ring with sonic booms. right is
     * look turned 90 degrees in the horizontal plane; points sit 0.7 apart sideways and 2.2 ahead
     * at the middle, dropping to 1.2 ahead at index ±4.
     */
    private static void spawnVoidSlashSigil(ServerLevel serverLevel, Vec3 center, Vec3 look) {
        Vec3 right = new Vec3(-look.z, 0.0, look.x).normalize();
        for (int index = -4; index <= 4; index++) {
            Vec3 offset = right.scale(index * 0.7).add(look.scale(2.2 - Math.abs(index) * 0.25));
            Vec3 point = center.add(offset);
            serverLevel.sendParticles(ParticleTypes.ENCHANT, point.x, point.y, point.z, 3, 0.06, 0.08, 0.06, 0.01);
            serverLevel.sendParticles(
                    new DustParticleOptions(new Vector3f(0.12F, 0.55F, 1.0F), 1.2F),
                    point.x,
                    point.y,
                    point.z,
                    2,
                    0.04,
                    0.06,
                    0.04,
                    0.0
            );
        }

        spawnStrikeRing(serverLevel, center, 2.9, 36, true);
    }

    /**
     * Marks a gate opening with gold dust, end rod sparks and a few flames, all centered on
     * portalPos.
     */
    private static void spawnGatePortalParticles(ServerLevel serverLevel, Vec3 portalPos) {
        serverLevel.sendParticles(
                new DustParticleOptions(new Vector3f(1.0F, 0.82F, 0.2F), 1.25F),
                portalPos.x,
                portalPos.y,
                portalPos.z,
                16,
                0.42,
                0.62,
                0.42,
                0.0
        );
        serverLevel.sendParticles(ParticleTypes.END_ROD, portalPos.x, portalPos.y, portalPos.z, 9, 0.25, 0.4, 0.25, 0.01);
        serverLevel.sendParticles(ParticleTypes.FLAME, portalPos.x, portalPos.y, portalPos.z, 6, 0.18, 0.3, 0.18, 0.002);
    }

    /**
     * Math.random() is in [0,1), so the index runs from 0 to 7; a draw of 0.99 gives 7.92, which
     * truncates to 7, the trident.
     */
    private static Item randomSummonedWeaponItem() {
        Item[] options = new Item[] {
                ReawakenItems.YAMATO.get(),
                ReawakenItems.INVERTED_ZANGETSU_SHIKAI.get(),
                ReawakenItems.INVERTED_TENSA_ZANGETSU.get(),
                ReawakenItems.REI_GREATSWORD.get(),
                ReawakenItems.LANZA_DEL_RELAMPAGO.get(),
                Items.NETHERITE_SWORD,
                Items.DIAMOND_SWORD,
                Items.TRIDENT
        };

        return options[(int) (Math.random() * options.length)];
    }

    /**
     * Spawns a display-only ItemEntity at start and drives it toward target through
     * tickVisualWeaponProjectile with a budget of 28 steps. If target is almost equal to start,
     * the owner's look direction is used instead.
     */
    private static void spawnVisualWeaponProjectile(ServerLevel serverLevel, Player owner, Vec3 start, Vec3 target, Item projectileItem, float damage, double maxRange) {
        Vec3 direction = target.subtract(start);
        if (direction.lengthSqr() < 0.0001) {
            direction = owner.getLookAngle();
        }
        direction = direction.normalize();

        ItemEntity projectile = new ItemEntity(serverLevel, start.x, start.y, start.z, new ItemStack(projectileItem));
        // 32767 is the ItemEntity pickup-delay value that blocks pickup entirely, so nobody can
        // collect the thrown weapon.
        projectile.setPickUpDelay(Short.MAX_VALUE);
        projectile.setNoGravity(true);
        projectile.setInvulnerable(true);
        projectile.setDeltaMovement(direction.scale(1.35));
        // Unlimited lifetime stops normal item despawning; ending the projectile relies on the
        // discard calls in the tick method.
        projectile.setUnlimitedLifetime();
        serverLevel.addFreshEntity(projectile);

        tickVisualWeaponProjectile(serverLevel, owner, projectile, start, damage, maxRange, 28);
    }

    /**
     * Advances the projectile by one delta movement per call. It discards the projectile when it
     * is dead, out of steps or beyond maxRange from start, and also when the next move would enter
     * a block or when it touches an entity. At 1.35 per step, 28 steps cover at most 37.8 blocks.
     */
    private static void tickVisualWeaponProjectile(ServerLevel serverLevel, Player owner, ItemEntity projectile, Vec3 start, float damage, double maxRange, int ticksLeft) {
        // Example: with maxRange 20 the projectile is 20.25 from start after 15 moves, so the 16th
        // call discards it.
        if (!projectile.isAlive() || ticksLeft <= 0 || projectile.position().distanceToSqr(start) > maxRange * maxRange) {
            projectile.discard();
            return;
        }

        Vec3 from = projectile.position();
        Vec3 to = from.add(projectile.getDeltaMovement());
        HitResult blockHit = serverLevel.clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, owner));
        if (blockHit.getType() != HitResult.Type.MISS) {
            serverLevel.sendParticles(ParticleTypes.CRIT, from.x, from.y, from.z, 7, 0.2, 0.2, 0.2, 0.02);
            projectile.discard();
            return;
        }

        // The position moves before the entity check, so hits are tested at the new spot.
        projectile.setPos(to.x, to.y, to.z);
        serverLevel.sendParticles(new DustParticleOptions(new Vector3f(1.0F, 0.85F, 0.2F), 0.9F), to.x, to.y, to.z, 1, 0.02, 0.02, 0.02, 0.0);

        // Only the first entity found is hit; the projectile is consumed by it.
        AABB hitBox = projectile.getBoundingBox().inflate(0.35);
        for (LivingEntity target : serverLevel.getEntitiesOfClass(LivingEntity.class, hitBox, entity -> entity != owner && entity.isAlive())) {
            target.hurt(owner.damageSources().indirectMagic(owner, owner), damage);
            target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 40, 0));
            serverLevel.sendParticles(ParticleTypes.FLASH, target.getX(), target.getY() + 1.0, target.getZ(), 1, 0.0, 0.0, 0.0, 0.0);
            serverLevel.playSound(null, BlockPos.containing(target.position()), SoundEvents.TRIDENT_HIT, SoundSource.PLAYERS, 0.8F, 1.1F);
            projectile.discard();
            return;
        }

        // Requeues itself with a delay of 1 through the mod's work queue and passes ticksLeft - 1,
        // so the number of calls is capped by the starting budget. If the owner's level is not a
        // ServerLevel at that moment, no further step is queued.
        BleachReawakenMod.queueServerWork(1, () -> {
            Level level = owner.level();
            if (!(level instanceof ServerLevel activeLevel)) {
                return;
            }
            tickVisualWeaponProjectile(activeLevel, owner, projectile, start, damage, maxRange, ticksLeft - 1);
        });
    }
    /**
     * Rings the target one block above its feet with 18 gold dust points. The radius wobbles by
     * ±0.16 around 0.55 through sin(index * 0.7), heights step by 0, 0.25 and 0.5 by index % 3,
     * and even indices add smoke, 9 puffs in all.
     */
    private static void spawnEnkiduChainParticles(ServerLevel serverLevel, LivingEntity target) {
        Vec3 center = target.position().add(0.0, 1.0, 0.0);
        for (int index = 0; index < 18; index++) {
            double angle = (Math.PI * 2.0 * index) / 18.0;
            double radius = 0.55 + 0.16 * Math.sin(index * 0.7);
            double x = center.x + Math.cos(angle) * radius;
            double z = center.z + Math.sin(angle) * radius;
            double y = center.y + (index % 3) * 0.25;
            serverLevel.sendParticles(
                    new DustParticleOptions(new Vector3f(1.0F, 0.84F, 0.25F), 0.9F),
                    x, y, z, 1, 0.0, 0.0, 0.0, 0.0
            );
            if ((index % 2) == 0) {
                serverLevel.sendParticles(ParticleTypes.SMOKE, x, y, z, 1, 0.03, 0.02, 0.03, 0.005);
            }
        }
        serverLevel.sendParticles(ParticleTypes.END_ROD, center.x, center.y, center.z, 6, 0.22, 0.55, 0.22, 0.01);
    }

    /**
     * The cooldown is keyed on the item, not the stack, so every stack of the same item shares it.
     * The sound plays only on the server; passing null as the player sends it to everyone nearby,
     * the user included.
     */
    private static void finishUse(Player player, ItemStack stack, int cooldown, SoundEvent sound) {
        player.getCooldowns().addCooldown(stack.getItem(), cooldown);
        if (player.level() instanceof ServerLevel) {
            ServerLevel serverLevel = (ServerLevel) player.level();
            serverLevel.playSound(null, BlockPos.containing(player.position()), sound, SoundSource.PLAYERS, 0.85F, 1.0F);
        }
    }
}
