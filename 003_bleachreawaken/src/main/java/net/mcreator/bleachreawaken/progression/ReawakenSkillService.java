/*
 * Implements the player-triggered combat and movement skills: Shunko variants, tiered Kido, Cero,
 * Gran Rey Cero, Bala, Sonido and Garganta. Each public skill method first checks alignment, and
 * sometimes mastery or hollow stage, through BleachAwakenPlayerAccess or the player's persisted
 * data, and returns a failed SkillResult without side effects when a check fails. On success it
 * picks a target with findTarget or an impact point with ceroImpact, applies damage, effects or
 * movement, draws particles on the server, and ends with hurtItem, which charges durability,
 * starts the item cooldown and plays a sound. Hollow stage and the Garganta anchor live in one
 * compound inside the player's persistent data, reached through skillData.
 */
package net.mcreator.bleachreawaken.progression;

import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

public final class ReawakenSkillService {
    /**
     * Key of the compound under "PlayerPersisted" that holds this service's per-player data,
     * including HollowStage and the Garganta anchor.
     */
    private static final String ROOT = "BleachReawaken";
    /**
     * Key of the stored return point; its presence decides whether the next Garganta use sets an
     * anchor or teleports back.
     */
    private static final String GARGANTA_TAG = "GargantaAnchor";

    private ReawakenSkillService() {
    }

    /**
     * Immutable outcome of a skill use: whether it took effect and a message for the player. A
     * failed result means the skill applied no effects, durability or cooldown.
     */
    public static final class SkillResult {
        private final boolean success;
        private final String message;

        private SkillResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }

        public static SkillResult success(String message) {
            return new SkillResult(true, message);
        }

        public static SkillResult fail(String message) {
            return new SkillResult(false, message);
        }

        public boolean success() {
            return success;
        }

        public String message() {
            return message;
        }
    }

    /**
     * Defaults the style to Raijin, so this overload gives the same effects as the three-argument
     * call with "Raijin".
     */
    public static SkillResult useShunko(Player player, ItemStack stack) {
        return useShunko(player, stack, "Raijin");
    }

    /**
     * Style matching ignores case, and any unrecognised value, null included, keeps the Raijin
     * defaults below, so the call always succeeds once the alignment and mastery checks pass.
     */
    public static SkillResult useShunko(Player player, ItemStack stack, String style) {
        if (!isShinigamiAligned(player)) {
            return SkillResult.fail("Shunko requires Shinigami or Visored alignment.");
        }
        // Both masteries must reach 20; either one below 20 fails the whole skill.
        if (BleachAwakenPlayerAccess.masteryLevel(player, BleachAwakenPlayerAccess.MasteryType.HAKUDA) < 20.0
                || BleachAwakenPlayerAccess.masteryLevel(player, BleachAwakenPlayerAccess.MasteryType.KIDO) < 20.0) {
            return SkillResult.fail("Shunko requires Hakuda 20 and Kido 20.");
        }

        // Raijin defaults: amplifiers 2/1/1 (Speed III, Strength II, Jump Boost II) and a yellow
        // dust colour; the two branches below overwrite all seven values together.
        int speedAmp = 2;
        int strengthAmp = 1;
        int jumpAmp = 1;
        float r = 1.0F;
        float g = 0.8F;
        float b = 0.2F;
        String styleName = "Raijin";

        if ("Senka".equalsIgnoreCase(style)) {
            speedAmp = 3;
            strengthAmp = 0;
            jumpAmp = 2;
            r = 0.35F;
            g = 0.9F;
            b = 1.0F;
            styleName = "Senka";
        } else if ("Ennetsu".equalsIgnoreCase(style)) {
            speedAmp = 1;
            strengthAmp = 2;
            jumpAmp = 1;
            r = 1.0F;
            g = 0.35F;
            b = 0.15F;
            styleName = "Ennetsu";
        }

        // Each buff lasts 900 ticks, 45 seconds at the standard 20 ticks per second.
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 900, speedAmp));
        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 900, strengthAmp));
        player.addEffect(new MobEffectInstance(MobEffects.JUMP, 900, jumpAmp));
        // Particles are only sent from the server level; on a client-side call the buffs and
        // durability still apply but nothing is drawn.
        if (player.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(new DustParticleOptions(new Vector3f(r, g, b), 1.35F),
                    player.getX(), player.getY() + 1.0, player.getZ(), 40, 0.35, 0.6, 0.35, 0.02);
        }
        hurtItem(player, stack, 1, 400);
        return SkillResult.success("Shunko activated: " + styleName + ".");
    }

    /**
     * Fires a chain of ten visual lightning bolts from the eye to the target or impact point, each
     * bolt damaging and slowing the living entities around it. chargeTicks lengthens the reach.
     */
    public static SkillResult useShunkoRaijinSenkei(Player player, ItemStack stack, int chargeTicks) {
        if (!isShinigamiAligned(player)) {
            return SkillResult.fail("Shunko requires Shinigami or Visored alignment.");
        }
        if (BleachAwakenPlayerAccess.masteryLevel(player, BleachAwakenPlayerAccess.MasteryType.HAKUDA) < 20.0
                || BleachAwakenPlayerAccess.masteryLevel(player, BleachAwakenPlayerAccess.MasteryType.KIDO) < 20.0) {
            return SkillResult.fail("Shunko requires Hakuda 20 and Kido 20.");
        }

        // Reach grows 0.22 blocks per charge tick, clamped to 8 to 38: 50 ticks gives 8 + 11 = 19
        // blocks, 137 ticks gives 38.14 and clamps to 38, and zero or negative charge stays at 8.
        double range = Mth.clamp(8.0 + chargeTicks * 0.22, 8.0, 38.0);
        LivingEntity primary = findTarget(player, range, 4.5);
        // With no target in the cone the chain ends where the view ray meets a block collider, or
        // at full range in open air.
        Vec3 impact = primary != null ? primary.position() : ceroImpact(player, range);
        int hits = 0;

        if (player.level() instanceof ServerLevel serverLevel) {
            // t runs from 0 to 1 in nine steps, so the first bolt sits at the eye and the tenth
            // exactly on the impact point.
            for (int i = 0; i < 10; i++) {
                double t = i / 9.0;
                Vec3 step = player.getEyePosition().lerp(impact, t);
                double jitterX = (player.getRandom().nextDouble() - 0.5) * 1.35;
                double jitterZ = (player.getRandom().nextDouble() - 0.5) * 1.35;
                Vec3 boltPos = new Vec3(step.x + jitterX, step.y, step.z + jitterZ);

                LightningBolt bolt = EntityType.LIGHTNING_BOLT.create(serverLevel);
                if (bolt != null) {
                    bolt.moveTo(boltPos.x, boltPos.y, boltPos.z);
                    // Visual-only bolts give the effect without vanilla lightning damage or fire;
                    // all damage comes from the box check below.
                    bolt.setVisualOnly(true);
                    serverLevel.addFreshEntity(bolt);
                }

                serverLevel.sendParticles(net.minecraft.core.particles.ParticleTypes.ELECTRIC_SPARK,
                        boltPos.x, boltPos.y + 0.1, boltPos.z, 16, 0.35, 0.25, 0.35, 0.02);
                serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.45F, 0.9F, 1.0F), 1.2F),
                        boltPos.x, boltPos.y + 0.15, boltPos.z, 6, 0.16, 0.08, 0.16, 0.0);

                // Each bolt checks its own box reaching 2.1 blocks from the bolt position, so an
                // entity near several bolts is hit once per bolt and counted each time in hits.
                AABB near = new AABB(boltPos, boltPos).inflate(2.1);
                for (LivingEntity target : serverLevel.getEntitiesOfClass(LivingEntity.class, near,
                        entity -> entity != player && entity.isAlive())) {
                    target.hurt(player.damageSources().indirectMagic(player, player), 7.5F);
                    target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 50, 1));
                    hits++;
                }
            }
        }

        // The primary target takes an extra 11 damage and Glowing on top of any bolt hits. This
        // runs outside the server check, so it happens even where no bolts were spawned.
        if (primary != null) {
            primary.hurt(player.damageSources().indirectMagic(player, player), 11.0F);
            primary.addEffect(new MobEffectInstance(MobEffects.GLOWING, 90, 0));
            hits++;
        }

        hurtItem(player, stack, 1, 360);
        // hits only selects the message; with no target hit the skill still succeeds and still
        // costs durability and cooldown.
        return SkillResult.success(hits > 0
                ? "Shunko: Raijin Senkei unleashed 10 lightning bolts."
                : "Shunko: Raijin Senkei discharged to maximum range.");
    }

    /**
     * Unlike the other Shunko forms this one needs only Kido 20, not Hakuda.
     */
    public static SkillResult useShunkoRaikoho(Player player, ItemStack stack) {
        if (!isShinigamiAligned(player)) {
            return SkillResult.fail("Shunko requires Shinigami or Visored alignment.");
        }
        if (BleachAwakenPlayerAccess.masteryLevel(player, BleachAwakenPlayerAccess.MasteryType.KIDO) < 20.0) {
            return SkillResult.fail("Shunko: Raitoningu burasuto requires Kido 20.");
        }

        LivingEntity target = findTarget(player, 28.0, 3.2);
        Vec3 impact = target != null ? target.position() : ceroImpact(player, 30.0);
        // The projectile is cosmetic here: the damage below is applied directly to the picked
        // target whether or not spawning succeeded, and spawned only chooses the message.
        boolean spawned = spawnShakkahoProjectile(player, 2.2F);

        if (target != null) {
            target.hurt(player.damageSources().indirectMagic(player, player), 16.0F);
            target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 80, 1));
        }

        if (player.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(net.minecraft.core.particles.ParticleTypes.ELECTRIC_SPARK,
                    impact.x, impact.y + 0.25, impact.z, 26, 0.6, 0.35, 0.6, 0.02);
            strikeParticles(player, impact, 0.65F, 0.95F, 1.0F);
        }

        hurtItem(player, stack, 1, 280);
        return SkillResult.success(spawned
                ? "Shunko: Raitoningu burasuto fired."
                : "Shunko: Raitoningu burasuto energy discharged.");
    }

    /**
     * Picks one of three spells by Kido mastery, checked highest first: 30 and above casts Hiryu,
     * 15 to under 30 Shakkaho, 5 to under 15 Sho. For example, mastery 22 fails the first test and
     * casts Shakkaho with a 20-block range.
     */
    public static SkillResult useKido(Player player, ItemStack stack) {
        if (!isShinigamiAligned(player)) {
            return SkillResult.fail("Kido Manual requires Soul Reaper or Visored alignment.");
        }
        double mastery = BleachAwakenPlayerAccess.masteryLevel(player, BleachAwakenPlayerAccess.MasteryType.KIDO);
        if (mastery < 5.0) {
            return SkillResult.fail("Kido Manual requires Kido 5.");
        }

        if (mastery >= 30.0) {
            LivingEntity target = findTarget(player, 24.0, 2.0);
            // A miss still succeeds and draws the beam to the ceroImpact point, charging the same
            // durability and cooldown as a hit.
            if (target == null) {
                Vec3 impact = ceroImpact(player, 24.0);
                strikeParticles(player, impact, 0.2F, 0.7F, 1.0F);
                hurtItem(player, stack, 1, 320);
                return SkillResult.success("Hado 88 - Hiryu cast.");
            }
            target.hurt(player.damageSources().magic(), 12.0F);
            target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 160, 0));
            strikeParticles(player, target.position(), 0.2F, 0.7F, 1.0F);
            hurtItem(player, stack, 1, 320);
            return SkillResult.success("Hado 88 - Hiryu cast.");
        }

        if (mastery >= 15.0) {
            LivingEntity target = findTarget(player, 20.0, 2.0);
            if (target == null) {
                Vec3 impact = ceroImpact(player, 20.0);
                strikeParticles(player, impact, 1.0F, 0.3F, 0.25F);
                hurtItem(player, stack, 1, 240);
                return SkillResult.success("Hado 31 - Shakkaho cast.");
            }
            target.setSecondsOnFire(5);
            target.hurt(player.damageSources().magic(), 8.0F);
            strikeParticles(player, target.position(), 1.0F, 0.3F, 0.25F);
            hurtItem(player, stack, 1, 240);
            return SkillResult.success("Hado 31 - Shakkaho cast.");
        }

        LivingEntity target = findTarget(player, 12.0, 1.5);
        if (target == null) {
            Vec3 impact = ceroImpact(player, 12.0);
            strikeParticles(player, impact, 0.9F, 0.9F, 1.0F);
            hurtItem(player, stack, 1, 160);
            return SkillResult.success("Hado 1 - Sho cast.");
        }
        // The push uses only the horizontal parts of the look vector scaled to 1.3, plus a fixed
        // upward 0.2, so looking steeply down still pushes the target up rather than into the
        // ground.
        Vec3 push = player.getLookAngle().normalize().scale(1.3);
        target.push(push.x, 0.2, push.z);
        target.hurt(player.damageSources().magic(), 4.0F);
        strikeParticles(player, target.position(), 0.9F, 0.9F, 1.0F);
        hurtItem(player, stack, 1, 160);
        return SkillResult.success("Hado 1 - Sho cast.");
    }

    /**
     * Hollow stage 3 or higher raises projectile power from 1.55 to 1.9 and direct damage from 14
     * to 20. A missing stage reads as 0 and keeps the base values.
     */
    public static SkillResult useCero(Player player, ItemStack stack) {
        if (!BleachAwakenPlayerAccess.isHollow(player)) {
            return SkillResult.fail("Cero Manifest requires Hollow alignment.");
        }
        LivingEntity target = findTarget(player, 28.0, 3.0);
        Vec3 impact = target != null ? target.position() : ceroImpact(player, 30.0);
        spawnBaseCeroProjectile(player, hollowStage(player) >= 3 ? 1.9F : 1.55F);
        playBaseCeroSound(player);
        float damage = hollowStage(player) >= 3 ? 20.0F : 14.0F;
        if (target != null) {
            target.hurt(player.damageSources().indirectMagic(player, player), damage);
        }
        // Radius 1 removes at most the impact block and its six face neighbours; see
        // breakCeroImpactBlocks.
        breakCeroImpactBlocks(player, impact, 1);
        strikeParticles(player, impact, 1.0F, 0.15F, 0.15F);
        hurtItem(player, stack, 1, 360);
        return SkillResult.success("Cero fired.");
    }

    /**
     * Needs hollow stage 4. Damages the main target and, through a splash box around the impact,
     * every other living entity except the caster.
     */
    public static SkillResult useGranReyCero(Player player, ItemStack stack) {
        if (!BleachAwakenPlayerAccess.isHollow(player)) {
            return SkillResult.fail("Gran Rey Cero requires Hollow alignment.");
        }
        if (hollowStage(player) < 4) {
            return SkillResult.fail("Gran Rey Cero requires Arrancar evolution.");
        }
        LivingEntity target = findTarget(player, 36.0, 3.5);
        Vec3 impact = target != null ? target.position() : ceroImpact(player, 38.0);
        playBaseCeroSound(player);
        if (target != null) {
            target.hurt(player.damageSources().indirectMagic(player, player), 30.0F);
            target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 1));
            target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 80, 1));
        }
        breakCeroImpactBlocks(player, impact, 2);

        // The box reaches 5.2 blocks from the impact on each axis. The main target is skipped so
        // it takes the 30-point hit only, while the others take 13 plus Slowness.
        for (LivingEntity splash : player.level().getEntitiesOfClass(LivingEntity.class, new AABB(impact, impact).inflate(5.2),
                entity -> entity != player && entity.isAlive())) {
            if (splash == target) continue;
            splash.hurt(player.damageSources().indirectMagic(player, player), 13.0F);
            splash.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 70, 1));
        }

        // The registered bleachawaken particles are drawn when they exist; the dust beam and
        // bursts below are drawn in any case.
        strikeBleachParticles(player, impact, "particle_beam_purple", "particle_small_blue");
        strikeParticles(player, impact, 0.55F, 0.8F, 1.0F);
        if (player.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.55F, 0.8F, 1.0F), 1.55F),
                    impact.x, impact.y + 0.22, impact.z, 30, 0.6, 0.3, 0.6, 0.01);
            serverLevel.sendParticles(new DustParticleOptions(new Vector3f(0.10F, 0.18F, 0.48F), 1.22F),
                    impact.x, impact.y + 0.20, impact.z, 20, 0.5, 0.24, 0.5, 0.01);
            serverLevel.sendParticles(net.minecraft.core.particles.ParticleTypes.ELECTRIC_SPARK,
                    impact.x, impact.y + 0.24, impact.z, 40, 0.8, 0.28, 0.8, 0.02);
        }
        hurtItem(player, stack, 1, 560);
        return SkillResult.success("Gran Rey Cero fired.");
    }

    /**
     * Loads the projectile class by name and calls its static shoot method through reflection,
     * then places the returned entity just below eye height and adds it to the level.
     */
    private static void spawnBaseCeroProjectile(Player player, float power) {
        try {
            Class<?> projectileClass = Class.forName("bleachawaken.deephantom15.com.entity.ProjectileCeroEntity");
            java.lang.reflect.Method shoot = projectileClass.getMethod("shoot", Level.class, LivingEntity.class,
                    RandomSource.class, float.class, double.class, int.class);
            Object projectile = shoot.invoke(null, player.level(), player, player.getRandom(), power, 0.01, 0);
            if (projectile instanceof Entity entity) {
                entity.setPos(player.getX(), player.getEyeY() - 0.15, player.getZ());
                player.level().addFreshEntity(entity);
            }
        } catch (Throwable ignored) {
            // The projectile is optional; any failure to create it is ignored.
        }
    }

    /**
     * Works like spawnBaseCeroProjectile with a different class and offsets, but reports true only
     * when shoot returned an Entity that was then added; every failure path returns false.
     */
    private static boolean spawnShakkahoProjectile(Player player, float power) {
        try {
            Class<?> projectileClass = Class.forName("bleachawaken.deephantom15.com.entity.ProjectileShakkahoEntity");
            java.lang.reflect.Method shoot = projectileClass.getMethod("shoot", Level.class, LivingEntity.class,
                    RandomSource.class, float.class, double.class, int.class);
            Object projectile = shoot.invoke(null, player.level(), player, player.getRandom(), power, 0.02, 0);
            if (projectile instanceof Entity entity) {
                entity.setPos(player.getX(), player.getEyeY() - 0.12, player.getZ());
                player.level().addFreshEntity(entity);
                return true;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    private static void playBaseCeroSound(Player player) {
        // Falls back to a vanilla beacon sound when the bleachawaken cero sound is not registered.
        SoundEvent cero = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bleachawaken", "cero"));
        if (cero == null) cero = SoundEvents.BEACON_POWER_SELECT;
        // The null player argument makes the sound play for everyone in range, the caster
        // included.
        player.level().playSound(null, BlockPos.containing(player.position()), cero, SoundSource.PLAYERS, 1.15F, 0.9F);
    }

    /**
     * Casts a ray from the eye along the look direction for range blocks against block colliders,
     * ignoring fluids, and returns the first block hit or the ray's end point in open air.
     */
    private static Vec3 ceroImpact(Player player, double range) {
        Vec3 start = player.getEyePosition();
        Vec3 end = start.add(player.getLookAngle().normalize().scale(range));
        BlockHitResult blockHit = player.level().clip(new ClipContext(start, end, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player));
        return blockHit.getType() == HitResult.Type.MISS ? end : blockHit.getLocation();
    }

    public static SkillResult useBala(Player player, ItemStack stack) {
        if (!BleachAwakenPlayerAccess.isHollow(player)) {
            return SkillResult.fail("Bala Manifest requires Hollow alignment.");
        }
        LivingEntity target = findTarget(player, 18.0, 2.5);
        if (target == null) {
            Vec3 impact = ceroImpact(player, 18.0);
            strikeParticles(player, impact, 0.9F, 0.1F, 0.1F);
            hurtItem(player, stack, 1, 120);
            return SkillResult.success("Bala volley released.");
        }
        // The knockback uses the raw look vector's horizontal parts times 0.35, so it weakens as
        // the caster looks up or down.
        target.hurt(player.damageSources().indirectMagic(player, player), 6.0F);
        target.push(player.getLookAngle().x * 0.35, 0.1, player.getLookAngle().z * 0.35);
        strikeParticles(player, target.position(), 0.9F, 0.1F, 0.1F);
        hurtItem(player, stack, 1, 120);
        return SkillResult.success("Bala volley released.");
    }

    public static SkillResult useSonido(Player player, ItemStack stack) {
        if (!BleachAwakenPlayerAccess.isHollow(player)) {
            return SkillResult.fail("Sonido Manifest requires Hollow alignment.");
        }
        if (BleachAwakenPlayerAccess.masteryLevel(player, BleachAwakenPlayerAccess.MasteryType.HAKUDA) < 10.0) {
            return SkillResult.fail("Sonido Manifest requires Hakuda 10.");
        }

        // Teleports the caster up to 12 blocks along the view direction, stopping short of any
        // block in the way.
        Level level = player.level();
        Vec3 eye = player.getEyePosition();
        Vec3 look = player.getLookAngle().normalize();
        Vec3 end = eye.add(look.scale(12.0));
        BlockHitResult hit = level.clip(new ClipContext(eye, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        // On a block hit the destination backs off 1.5 blocks from the hit point toward the
        // player, keeping the player out of the wall; a hit closer than 1.5 blocks moves the
        // player backwards.
        Vec3 destination = hit.getType() == HitResult.Type.MISS ? end : hit.getLocation().subtract(look.scale(1.5));
        // The y coordinate is raised to at least one block above the world's minimum build height
        // so the step cannot end below the world.
        player.teleportTo(destination.x, Math.max(level.getMinBuildHeight() + 1, destination.y), destination.z);
        // Ten ticks of hurt immunity after arriving.
        player.invulnerableTime = 10;
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(ParticleTypes.CLOUD, destination.x, destination.y + 0.2, destination.z, 16, 0.2, 0.4, 0.2, 0.01);
        }
        hurtItem(player, stack, 1, 240);
        return SkillResult.success("Sonido step executed.");
    }

    /**
     * Toggles between two uses: the first stores the current position and dimension as an anchor,
     * the next teleports back to it and clears it.
     */
    public static SkillResult useGarganta(Player player, ItemStack stack) {
        if (!BleachAwakenPlayerAccess.isHollow(player)) {
            return SkillResult.fail("Garganta Manifest requires Hollow alignment.");
        }
        if (hollowStage(player) < 3) {
            return SkillResult.fail("Garganta opens after Vasto Lorde progression.");
        }

        CompoundTag tag = skillData(player);
        if (tag.contains(GARGANTA_TAG)) {
            CompoundTag anchor = tag.getCompound(GARGANTA_TAG);
            // An anchor from another dimension is dropped and the use fails without durability or
            // cooldown, so the following use sets a fresh anchor.
            if (!anchor.getString("dimension").equals(player.level().dimension().location().toString())) {
                tag.remove(GARGANTA_TAG);
                return SkillResult.fail("Garganta anchor belongs to a different dimension.");
            }
            double x = anchor.getDouble("x");
            double y = anchor.getDouble("y");
            double z = anchor.getDouble("z");
            // The anchor is removed only after the teleport, and the item is charged the same
            // 400-tick cooldown as setting the anchor.
            player.teleportTo(x, y, z);
            tag.remove(GARGANTA_TAG);
            if (player.level() instanceof ServerLevel serverLevel) {
                serverLevel.sendParticles(ParticleTypes.PORTAL, x, y + 1.0, z, 48, 0.5, 1.0, 0.5, 0.15);
            }
            hurtItem(player, stack, 1, 400);
            return SkillResult.success("Returned through Garganta.");
        }

        CompoundTag anchor = new CompoundTag();
        anchor.putDouble("x", player.getX());
        anchor.putDouble("y", player.getY());
        anchor.putDouble("z", player.getZ());
        anchor.putString("dimension", player.level().dimension().location().toString());
        tag.put(GARGANTA_TAG, anchor);
        if (player.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(ParticleTypes.PORTAL, player.getX(), player.getY() + 1.0, player.getZ(), 48, 0.5, 1.0, 0.5, 0.15);
        }
        hurtItem(player, stack, 1, 400);
        return SkillResult.success("Garganta anchor set. Use again to return.");
    }

    /**
     * True when any of the player's variables marks the Shinigami path: a positive path value, the
     * Visored unlock flag, or "shinigami" appearing in the class or path-type text in any letter
     * case. A player without the variables is not aligned.
     */
    private static boolean isShinigamiAligned(Player player) {
        return BleachAwakenPlayerAccess.get(player)
                .map(vars -> vars.path_shinigami > 0.0
                        || vars.stage_visored_unlock
                        || contains(vars.stat_class, "shinigami")
                        || contains(vars.ba_path_type, "shinigami"))
                .orElse(false);
    }

    private static int hollowStage(Player player) {
        // A missing HollowStage key reads as 0, which fails every stage requirement in this class.
        return skillData(player).getInt("HollowStage");
    }

    /**
     * Returns the live ROOT compound, so writes to the result persist on the player. A missing
     * "PlayerPersisted" yields a detached empty compound, which is why it is put back after ROOT
     * is added.
     */
    private static CompoundTag skillData(Player player) {
        CompoundTag root = player.getPersistentData().getCompound("PlayerPersisted");
        if (!root.contains(ROOT)) {
            root.put(ROOT, new CompoundTag());
            player.getPersistentData().put("PlayerPersisted", root);
        }
        return root.getCompound(ROOT);
    }

    /**
     * Finds the living entity closest to the player within a cylinder of the given radius around
     * the view ray, up to range blocks ahead; returns null when none qualifies.
     */
    private static LivingEntity findTarget(Player player, double range, double radius) {
        Vec3 start = player.getEyePosition();
        Vec3 look = player.getLookAngle().normalize();
        // A broad box swept along the view and widened by radius limits which entities are
        // examined before the exact ray test below.
        AABB box = player.getBoundingBox().expandTowards(look.scale(range)).inflate(radius);
        LivingEntity nearest = null;
        double bestDistance = range * range;
        for (LivingEntity candidate : player.level().getEntitiesOfClass(LivingEntity.class, box,
                entity -> entity != player && entity.isAlive())) {
            Vec3 toCandidate = candidate.getEyePosition().subtract(start);
            // along is how far ahead of the eye the candidate's eye lies along the view; negative
            // means behind the player.
            double along = toCandidate.dot(look);
            if (along < 0.0 || along > range) continue;
            Vec3 closestPoint = start.add(look.scale(along));
            // Squared distance from the candidate's bounding box to the nearest point on the ray,
            // zero when the ray passes through the box. With radius 2 an entity centred 1.5 blocks
            // off the ray passes, since 2.25 is at most 4.
            double offset = candidate.getBoundingBox().distanceToSqr(closestPoint);
            if (offset <= radius * radius) {
                // Starting bestDistance at range squared also drops candidates whose distance from
                // the player exceeds range, even if their projection fell within it.
                double distance = player.distanceToSqr(candidate);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    nearest = candidate;
                }
            }
        }
        return nearest;
    }

    /**
     * Draws a line of 18 single dust particles from the caster's eye to target, both ends
     * included, in the given colour; does nothing off the server.
     */
    private static void strikeParticles(Player player, Vec3 target, float r, float g, float b) {
        if (!(player.level() instanceof ServerLevel serverLevel)) return;
        Vec3 from = player.getEyePosition();
        for (int i = 0; i < 18; i++) {
            float t = i / 17.0F;
            Vec3 step = from.lerp(target, t);
            serverLevel.sendParticles(new DustParticleOptions(new Vector3f(r, g, b), 1.1F), step.x, step.y, step.z, 1, 0.0, 0.0, 0.0, 0.0);
        }
    }

    /**
     * Draws the same 18-point line with two registered particle types, the beam at every point and
     * the spark at the nine even-indexed points; a type that does not resolve is skipped.
     */
    private static void strikeBleachParticles(Player player, Vec3 target, String beamId, String sparkId) {
        if (!(player.level() instanceof ServerLevel serverLevel)) return;
        SimpleParticleType beam = resolveBleachParticle(beamId);
        SimpleParticleType spark = resolveBleachParticle(sparkId);
        Vec3 from = player.getEyePosition();
        for (int i = 0; i < 18; i++) {
            Vec3 step = from.lerp(target, i / 17.0F);
            if (beam != null) {
                serverLevel.sendParticles(beam, step.x, step.y, step.z, 1, 0.0, 0.0, 0.0, 0.0);
            }
            if (spark != null && i % 2 == 0) {
                serverLevel.sendParticles(spark, step.x, step.y, step.z, 1, 0.01, 0.01, 0.01, 0.0);
            }
        }
    }

    /**
     * Destroys blocks within a rough sphere around the impact without drops, skipping air, blocks
     * the player may not modify at that position, and blocks with negative hardness, which cannot
     * be broken.
     */
    private static void breakCeroImpactBlocks(Player player, Vec3 impact, int radius) {
        if (!(player.level() instanceof ServerLevel serverLevel)) return;
        BlockPos center = BlockPos.containing(impact);
        int radiusSq = radius * radius;
        for (BlockPos pos : BlockPos.betweenClosed(center.offset(-radius, -radius, -radius), center.offset(radius, radius, radius))) {
            // The 0.5 margin decides the shape: radius 1 keeps squared distance 1 (centre plus six
            // face neighbours) and drops edges at 2; radius 2 keeps squared distances up to 4,
            // such as (2,0,0) and (1,1,1), and drops (2,1,0) at 5.
            if (pos.distSqr(center) > radiusSq + 0.5) continue;
            if (serverLevel.isEmptyBlock(pos)) continue;
            if (!serverLevel.mayInteract(player, pos)) continue;
            if (serverLevel.getBlockState(pos).getDestroySpeed(serverLevel, pos) < 0.0F) continue;
            serverLevel.destroyBlock(pos, false, player);
        }
    }

    private static SimpleParticleType resolveBleachParticle(String id) {
        // Returns null both when the id is not registered and when the registered type takes
        // options beyond SimpleParticleType.
        ParticleType<?> particle = ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("bleachawaken", id));
        return particle instanceof SimpleParticleType simple ? simple : null;
    }

    /**
     * The shared cost of every successful skill: durability loss, an item cooldown in ticks, and a
     * chime with pitch randomised between 0.85 and 1.15.
     */
    private static void hurtItem(Player player, ItemStack stack, int amount, int cooldown) {
        // The break callback reports the hand the player is currently using, which fires the break
        // animation and sound for that hand.
        stack.hurtAndBreak(amount, player, broken -> broken.broadcastBreakEvent(player.getUsedItemHand()));
        player.getCooldowns().addCooldown(stack.getItem(), cooldown);
        if (player.level() instanceof ServerLevel serverLevel) {
            serverLevel.playSound(null, BlockPos.containing(player.position()), SoundEvents.AMETHYST_BLOCK_RESONATE, SoundSource.PLAYERS, 0.8F, Mth.nextFloat(player.getRandom(), 0.85F, 1.15F));
        }
    }

    private static boolean contains(String value, String search) {
        // Case-insensitive on value only, so search must be lowercase; a null value never matches.
        return value != null && value.toLowerCase(java.util.Locale.ROOT).contains(search);
    }

    /**
     * Plays the sonido sound from the bleachreawaken namespace at the player's position; it does
     * nothing for a non-server player or when that sound is not registered.
     */
    public static void playSonidoSound(Player player) {
        if (player instanceof ServerPlayer && player.level() instanceof ServerLevel serverLevel) {
            SoundEvent sonidoSound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bleachreawaken", "sonido"));
            if (sonidoSound != null) {
                serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(), sonidoSound, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
        }
    }
}
