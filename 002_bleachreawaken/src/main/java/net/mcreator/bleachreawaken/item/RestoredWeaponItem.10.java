package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.progression.ReawakenSlimeSwordService;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class RestoredWeaponItem extends SwordItem {
    private static final String GATE_MODE = "GateMode";
    private static final String EA_MODE = "EaMode";

    private static ReawakenSkillService.SkillResult voidScytheCallOfTheVoid(Player player, ItemStack stack) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            // The core is fixed once, 8 blocks along the look direction and 1.25 up. Every queued
            // pulse and the detonation use this same point, even if the player moves.
            Vec3 center = player.m_20182_().m_82549_(player.m_20154_().m_82541_().m_82490_(8.0)).m_82520_(0.0, 1.25, 0.0);
            serverLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_12563_, SoundSource.PLAYERS, 1.0F, 0.45F);
            // This queues 15 pulses, at ticks 0, 5, …, 70. Across them the radius grows from 1.5
            // to 7.1, the particle count from 50 to 120, and the pull strength from 0.075 to
            // 0.215.
            for (int tick = 0; tick <= 70; tick += 5) {
                // The loop variable changes, so it is copied into a local the lambda can capture.
                int elapsed = tick;
                BleachReawakenMod.queueServerWork(tick, () -> {
                    // Queued work runs later, so the player may have died or left the server level
                    // by then. Each pulse checks again and does nothing in that case.
                    if (!player.m_6084_() || !(player.m_9236_() instanceof ServerLevel activeLevel)) {
                        return;
                    }

                    double radius = 1.5 + elapsed * 0.08;
                    spawnVoidCollapseParticles(activeLevel, center, radius, 50 + elapsed);
                    pullVoidTargets(activeLevel, player, center, 10.0, 0.075 + elapsed * 0.002, true);
                    activeLevel.m_6443_(ItemEntity.class, new AABB(center, center).m_82400_(10.0), Entity::m_6084_).forEach(item -> {
                        Vec3 pull = center.m_82546_(item.m_20182_());
                        if (pull.m_82556_() > 0.01) {
                            item.m_20256_(item.m_20184_().m_82549_(pull.m_82541_().m_82490_(0.08)));
                        }
                    });
                    // Lightning fires only on pulses at multiples of 15: ticks 0, 15, 30, 45 and
                    // 60, not 70.
                    if (elapsed % 15 == 0) {
                        spawnVoidLightning(activeLevel, center, radius);
                    }
                });
            }
            // The detonation comes 12 ticks after the last pulse at 70, so the pull has settled
            // first. It uses the same liveness and level check as the pulses.
            BleachReawakenMod.queueServerWork(82, () -> {
                if (!player.m_6084_() || !(player.m_9236_() instanceof ServerLevel activeLevel)) {
                    return;
                }
                activeLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.35F, 0.55F);
                activeLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_215771_, SoundSource.PLAYERS, 1.0F, 0.45F);
                spawnVoidShockwave(activeLevel, center, 12.0, 120);
                damageVoidArea(activeLevel, player, center, 11.0, 42.0F, 2.7);
            });
            // The cooldown and sound are applied at once on use, not when the core detonates.
            finishUse(player, stack, 1100, SoundEvents.f_12563_);
            return ReawakenSkillService.SkillResult.success("Call of the Void summoned an unstable core.");
        }
        // This branch runs when the level is not a server level. It applies the same cost and
        // sound but queues no effects.
        finishUse(player, stack, 1100, SoundEvents.f_12563_);
        return ReawakenSkillService.SkillResult.success("Call of the Void answered.");
    }

    private static void voidScytheAura(Player player) {
        // This only runs on ticks that are multiples of 6. The later checks for 18 and 80 are
        // therefore reached only on those ticks. The sound plays every 240 ticks, the common
        // multiple of 6 and 80, not every 80.
        if (!(player.m_9236_() instanceof ServerLevel serverLevel) || player.f_19797_ % 6 != 0) {
            return;
        }
        Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
        serverLevel.m_8767_(ParticleTypes.f_123762_, center.f_82479_, center.f_82480_, center.f_82481_, 2, 0.45, 0.55, 0.45, 0.015);
        if (player.f_19797_ % 18 == 0) {
            serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.42F, 0.05F, 0.82F), 1.0F), center.f_82479_, center.f_82480_ + 0.25, center.f_82481_, 4, 0.35, 0.45, 0.35, 0.0);
            serverLevel.m_8767_(ParticleTypes.f_123789_, center.f_82479_, center.f_82480_, center.f_82481_, 3, 0.4, 0.5, 0.4, 0.01);
        }
        if (player.f_19797_ % 80 == 0) {
            serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_276532_, SoundSource.PLAYERS, 0.25F, 0.55F);
        }
    }

    private static void spawnVoidCollapseParticles(ServerLevel level, Vec3 center, double radius, int count) {
        for (int index = 0; index < count; index++) {
            // Particles are spread evenly around the circle. Each one gets up to 0.35 radians of
            // random jitter.
            double angle = Math.PI * 2.0 * index / Math.max(1, count) + level.f_46441_.m_188500_() * 0.35;
            double y = center.f_82480_ + (level.f_46441_.m_188500_() - 0.5) * radius * 0.9;
            // Each particle sits between 35% and 100% of the radius from the core. Its height
            // varies by up to ±45% of the radius.
            double ring = radius * (0.35 + level.f_46441_.m_188500_() * 0.65);
            Vec3 point = new Vec3(center.f_82479_ + Math.cos(angle) * ring, y, center.f_82481_ + Math.sin(angle) * ring);
            // The velocity points from the particle back toward the center, so the cloud appears
            // to collapse inward.
            Vec3 velocity = center.m_82546_(point).m_82541_().m_82490_(0.08 + level.f_46441_.m_188500_() * 0.05);
            sendMovingParticle(level, ParticleTypes.f_123762_, point, velocity);
            if (index % 2 == 0) {
                sendMovingParticle(level, ParticleTypes.f_123789_, point, velocity.m_82490_(0.7));
            }
            if (index % 5 == 0) {
                level.m_8767_(new DustParticleOptions(new Vector3f(0.38F, 0.0F, 0.75F), 1.2F), point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.03, 0.03, 0.03, 0.0);
            }
            if (index % 17 == 0) {
                level.m_8767_(ParticleTypes.f_123810_, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.01, 0.01, 0.01, 0.0);
            }
        }
        level.m_8767_(ParticleTypes.f_123755_, center.f_82479_, center.f_82480_, center.f_82481_, 4, 0.15, 0.15, 0.15, 0.0);
    }

    private static void spawnAbyssalMistWall(ServerLevel level, Vec3 center, Vec3 right) {
        for (int width = -4; width <= 4; width++) {
            for (int height = 0; height <= 5; height++) {
                Vec3 point = center.m_82549_(right.m_82490_(width * 0.85)).m_82520_(0.0, height * 0.75, 0.0);
                level.m_8767_(ParticleTypes.f_123755_, point.f_82479_, point.f_82480_, point.f_82481_, 2, 0.22, 0.2, 0.22, 0.02);
                level.m_8767_(ParticleTypes.f_123799_, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.18, 0.16, 0.18, 0.0);
                // This masks off the low two bits, so it passes when width + height is a multiple
                // of 4. That includes negative sums, since -4 & 3 is 0.
                if (((width + height) & 3) == 0) {
                    level.m_8767_(new DustParticleOptions(new Vector3f(0.46F, 0.02F, 0.88F), 1.25F), point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.06, 0.08, 0.06, 0.0);
                }
            }
        }
        // Extra lightning has a one-in-three chance per call.
        if (level.f_46441_.m_188503_(3) == 0) {
            spawnVoidLightning(level, center.m_82520_(0.0, 2.0, 0.0), 3.5);
        }
    }

    private static void spawnVoidShockwave(ServerLevel level, Vec3 center, double maxRadius, int points) {
        for (int ring = 1; ring <= 4; ring++) {
            // This draws four rings, at 25%, 50%, 75% and 100% of maxRadius. Each ring has the
            // same number of points, so the outer rings are sparser.
            double radius = maxRadius * ring / 4.0;
            for (int index = 0; index < points; index++) {
                double angle = Math.PI * 2.0 * index / points;
                Vec3 point = new Vec3(center.f_82479_ + Math.cos(angle) * radius, center.f_82480_, center.f_82481_ + Math.sin(angle) * radius);
                level.m_8767_(new DustParticleOptions(new Vector3f(0.34F, 0.0F, 0.72F), 1.35F), point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.02, 0.02, 0.02, 0.0);
                if (index % 5 == 0) {
                    level.m_8767_(ParticleTypes.f_235902_, point.f_82479_, point.f_82480_ + 0.05, point.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
                }
            }
        }
        level.m_8767_(ParticleTypes.f_123747_, center.f_82479_, center.f_82480_, center.f_82481_, 2, 0.0, 0.0, 0.0, 0.0);
        level.m_8767_(ParticleTypes.f_123755_, center.f_82479_, center.f_82480_, center.f_82481_, 70, maxRadius * 0.35, 0.8, maxRadius * 0.35, 0.04);
    }

    private static void spawnVoidLightning(ServerLevel level, Vec3 center, double radius) {
        for (int index = 0; index < 8; index++) {
            double angle = level.f_46441_.m_188500_() * Math.PI * 2.0;
            Vec3 point = center.m_82520_(Math.cos(angle) * radius, (level.f_46441_.m_188500_() - 0.5) * 2.0, Math.sin(angle) * radius);
            level.m_8767_(ParticleTypes.f_123771_, point.f_82479_, point.f_82480_, point.f_82481_, 2, 0.04, 0.04, 0.04, 0.0);
            level.m_8767_(new DustParticleOptions(new Vector3f(0.7F, 0.12F, 1.0F), 0.9F), point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.02, 0.02, 0.02, 0.0);
        }
    }

    private static void pullVoidTargets(ServerLevel level, Player owner, Vec3 center, double radius, double strength, boolean suppressJump) {
        AABB area = new AABB(center, center).m_82400_(radius);
        for (LivingEntity target : level.m_6443_(LivingEntity.class, area, entity -> entity != owner && entity.m_6084_())) {
            // The pull aims at the target's mid-height, not its feet.
            Vec3 pull = center.m_82546_(target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.5, 0.0));
            // Targets almost at the center are skipped, so a near-zero vector is never normalized.
            if (pull.m_82556_() < 0.01) {
                continue;
            }
            target.m_20256_(target.m_20184_().m_82549_(pull.m_82541_().m_82490_(strength)));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1));
            if (suppressJump) {
                // The suppressJump flag adds a second 30-tick effect at amplifier 128.
                target.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 30, 128));
            }
        }
    }

    private static void damageVoidArea(ServerLevel level, Player owner, Vec3 center, double radius, float damage, double knockback) {
        AABB area = new AABB(center, center).m_82400_(radius);
        for (LivingEntity target : level.m_6443_(LivingEntity.class, area, entity -> entity != owner && entity.m_6084_())) {
            // The search box is a cube, so its corners reach past the radius. Targets farther than
            // radius + 1.5 are dropped. Distance is floored at 0.7.
            double distance = Math.max(0.7, target.m_20182_().m_82554_(center));
            if (distance > radius + 1.5) {
                continue;
            }
            target.m_6469_(owner.m_269291_().m_269104_(owner, owner), damage);
            Vec3 away = target.m_20182_().m_82546_(center);
            // If a target sits on the center, it is knocked along the owner's look direction
            // instead.
            if (away.m_82556_() < 0.01) {
                away = owner.m_20154_();
            }
            away = away.m_82541_();
            // The vertical lift grows with knockback. With 2.7 it is 0.45 + 0.405 = 0.855.
            target.m_5997_(away.f_82479_ * knockback, 0.45 + knockback * 0.15, away.f_82481_ * knockback);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 1));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 1));
        }
    }

    private static void breakWeakVoidBlocks(ServerLevel level, Player player, Vec3 center, int radius) {
        BlockPos origin = BlockPos.m_274446_(center);
        for (BlockPos pos : BlockPos.m_121940_(origin.m_7918_(-radius, -1, -radius), origin.m_7918_(radius, 3, radius))) {
            BlockState state = level.m_8055_(pos);
            // Air is skipped, and so are positions the player is not allowed to modify.
            if (state.m_60795_() || !level.m_7966_(player, pos)) {
                continue;
            }
            float hardness = state.m_60800_(level, pos);
            // Negative hardness, such as unbreakable blocks, is excluded. Only blocks with
            // hardness 0 to 0.25 are broken, without drops.
            if (hardness >= 0.0F && hardness <= 0.25F) {
                level.m_46953_(pos, false, player);
            }
        }
    }

    // A count of 0 makes the client treat the offset arguments as the particle's velocity.
    private static <T extends ParticleOptions> void sendMovingParticle(ServerLevel level, T particle, Vec3 point, Vec3 velocity) {
        level.m_8767_(particle, point.f_82479_, point.f_82480_, point.f_82481_, 0, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, 1.0);
    }

    private static ReawakenSkillService.SkillResult useEaForm(Player player, ItemStack stack) {
        grantGilgameshArmor(player);
        // The stored value only flips between two forms. A negative stored value gives -1 here,
        // which falls through to enumaElish.
        int mode = stack.m_41784_().m_128451_(EA_MODE) % 2;
        if (mode == 1) {
            return revertEaToGateKey(player, stack);
        }
        return enumaElish(player, stack);
    }

    private static ReawakenSkillService.SkillResult useGateOfBabylonKey(Player player, ItemStack stack) {
        grantGilgameshArmor(player);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), ReawakenSounds.GATE_OF_BABYLON.get(), SoundSource.PLAYERS, 1.65F, 1.0F);
        }
        // Modes 0 to 12 cycle. A negative stored value gives a negative remainder, which lands in
        // default, the same as 0.
        int mode = stack.m_41784_().m_128451_(GATE_MODE) % 13;
        return switch (mode) {
            case 1 -> gateOfBabylonLinear(player, stack);
            case 2 -> gateOfBabylonSpherical(player, stack);
            case 3 -> gateOfBabylonBarrage(player, stack);
            case 4 -> enkiduChainsOfHeaven(player, stack);
            case 5 -> gateGoldenDashSlash(player, stack);
            case 6 -> gateGoldenCutField(player, stack);
            case 7 -> gateGoldenIaidoChain(player, stack);
            case 8 -> gateGoldenSever(player, stack);
            case 9 -> gateGoldenArmorManifest(player, stack);
            case 10 -> ReawakenSlimeSwordService.start(player, stack);
            case 11 -> ReawakenSlimeSwordService.startAllRangeAtomic(player, stack);
            case 12 -> ReawakenSlimeSwordService.startAtomicFakeout(player, stack);
            default -> transformToEa(player, stack);
        };
    }

    private static ReawakenSkillService.SkillResult gateGoldenDashSlash(Player player, ItemStack stack) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 start = player.m_20182_();
            Vec3 look = player.m_20154_().m_82541_();
            Vec3 destination = start.m_82549_(look.m_82490_(8.0));
            // Only dash if the moved bounding box is free of collisions.
            if (serverLevel.m_45756_(player, player.m_20191_().m_82383_(destination.m_82546_(start)))) {
                player.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
            }
            // Whether players can be hit is read from the server's PvP setting each time.
            boolean pvp = serverLevel.m_7654_().m_129799_();
            // The hit box spans the whole dash path from start to destination, so targets are
            // struck even when the teleport was blocked.
            for (LivingEntity target : serverLevel.m_6443_(LivingEntity.class, new AABB(start, destination).m_82377_(2.3, 1.5, 2.3), LivingEntity::m_6084_)) {
                if (!canGateHit(player, target, pvp)) {
                    continue;
                }
                target.m_6469_(player.m_269291_().m_269075_(player), 12.0F);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 0, false, true, true));
                target.m_20256_(target.m_20184_().m_82549_(look.m_82490_(0.5)).m_82520_(0.0, 0.14, 0.0));
                // This flags the target so the velocity change is sent to clients.
                target.f_19864_ = true;
            }
            goldenGateBeam(serverLevel, start.m_82520_(0.0, 1.0, 0.0), destination.m_82520_(0.0, 1.0, 0.0), 1.0);
            finishUse(player, stack, 150, SoundEvents.f_12317_);
            return ReawakenSkillService.SkillResult.success("Golden Dash Slash crossed the battlefield.");
        }
        finishUse(player, stack, 150, SoundEvents.f_12317_);
        return ReawakenSkillService.SkillResult.success("Golden Dash Slash released.");
    }

    private static ReawakenSkillService.SkillResult gateGoldenCutField(Player player, ItemStack stack) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
            Vec3 look = player.m_20154_().m_82541_();
            boolean pvp = serverLevel.m_7654_().m_129799_();
            for (LivingEntity target : serverLevel.m_6443_(LivingEntity.class, player.m_20191_().m_82377_(7.5, 1.5, 7.5), LivingEntity::m_6084_)) {
                if (!canGateHit(player, target, pvp)) {
                    continue;
                }
                // Skip targets that are clearly behind the player.
                Vec3 offset = target.m_20182_().m_82546_(player.m_20182_());
                // A dot product below -0.2 means the target is more than about 101 degrees from
                // the look direction. Targets almost at the player's position are always hit.
                if (offset.m_82556_() > 0.001 && offset.m_82541_().m_82526_(look) < -0.2) {
                    continue;
                }
                target.m_6469_(player.m_269291_().m_269075_(player), 13.0F);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 90, 1, false, true, true));
                target.m_20256_(target.m_20184_().m_82549_(look.m_82490_(0.45)).m_82520_(0.0, 0.18, 0.0));
                target.f_19864_ = true;
            }
            goldenGateRing(serverLevel, center, 7.5);
            finishUse(player, stack, 250, SoundEvents.f_11739_);
            return ReawakenSkillService.SkillResult.success("Golden Cut Field carved the air ahead.");
        }
        finishUse(player, stack, 250, SoundEvents.f_11739_);
        return ReawakenSkillService.SkillResult.success("Golden Cut Field released.");
    }

    private static ReawakenSkillService.SkillResult gateGoldenIaidoChain(Player player, ItemStack stack) {
        LivingEntity target = findTarget(player, 13.0, 2.5);
        // With no target, the beam ends 13 blocks out from the eyes along the look direction.
        Vec3 impact = target == null ? player.m_146892_().m_82549_(player.m_20154_().m_82541_().m_82490_(13.0)) : target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.55, 0.0);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            if (target != null) {
                target.m_6469_(player.m_269291_().m_269104_(player, player), 24.0F);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 0, false, true, true));
            }
            goldenGateBeam(serverLevel, player.m_146892_(), impact, 0.85);
        }
        finishUse(player, stack, 270, SoundEvents.f_12520_);
        return ReawakenSkillService.SkillResult.success("Golden Iaido Chain cut through the target line.");
    }

    private static ReawakenSkillService.SkillResult gateGoldenSever(Player player, ItemStack stack) {
        LivingEntity target = findTarget(player, 30.0, 3.2);
        // This uses the same fallback as the Iaido Chain, but with a 30-block reach.
        Vec3 impact = target == null ? player.m_146892_().m_82549_(player.m_20154_().m_82541_().m_82490_(30.0)) : target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.55, 0.0);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            if (target != null) {
                target.m_6469_(player.m_269291_().m_269104_(player, player), 17.0F);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 80, 0, false, true, true));
                target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 1, false, true, true));
            }
            goldenGateBeam(serverLevel, player.m_146892_(), impact, 1.4);
            serverLevel.m_8767_(ParticleTypes.f_123747_, impact.f_82479_, impact.f_82480_, impact.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
        }
        finishUse(player, stack, 320, SoundEvents.f_215771_);
        return ReawakenSkillService.SkillResult.success("Golden Sever split the target's fate.");
    }

    private static ReawakenSkillService.SkillResult gateGoldenArmorManifest(Player player, ItemStack stack) {
        grantGilgameshArmor(player);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            // 36000 ticks is 30 minutes at 20 ticks per second.
            int duration = 36000;
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, duration, 1, true, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, duration, 1, true, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, duration, 0, true, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, duration, 0, true, false, true));
            Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
            goldenGateRing(serverLevel, center, 3.5);
            serverLevel.m_8767_(ParticleTypes.f_123810_, center.f_82479_, center.f_82480_, center.f_82481_, 36, 0.6, 0.9, 0.6, 0.04);
        }
        finishUse(player, stack, 300, SoundEvents.f_11736_);
        return ReawakenSkillService.SkillResult.success("Golden Armor Manifest answered the king's call.");
    }

    private static boolean canGateHit(Player player, LivingEntity target, boolean pvp) {
        // With PvP off, players are never hit. The owner is always excluded, and dead targets are
        // excluded too.
        return target != player && target.m_6084_() && (!(target instanceof Player) || pvp);
    }
}
