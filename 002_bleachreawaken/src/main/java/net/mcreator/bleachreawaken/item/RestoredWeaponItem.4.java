package net.mcreator.bleachreawaken.item;
import java.util.List;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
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
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class RestoredWeaponItem extends SwordItem {

    /**
     * Maps a mode index to its display label. Any value other than 1 to 4, including 0 and
     * negatives, falls to the transform label, just as the default branches of the mode switches
     * do.
     */
    private static String danteModeName(int mode) {
        return switch (mode) {
            case 1 -> "Brutal Slash";
            case 2 -> "Brutal Judgement Cut";
            case 3 -> "Brutal Judgement Cut End";
            case 4 -> "Cavaliere Burst";
            default -> "Transform to Rebellion";
        };
    }

    /**
     * Only 1 selects "Max Act". Every other value, including negatives, reads as "Ignition".
     */
    private static String redQueenModeName(int mode) {
        return mode == 1 ? "Max Act" : "Ignition";
    }

    private static ReawakenSkillService.SkillResult useVenuzdonoa(Player player, ItemStack stack) {
        // Java's % keeps the sign, so a negative stored mode gives a negative result. That result
        // hits the default branch, which means Chaos Galaxy, the same as mode 0.
        int mode = stack.m_41784_().m_128451_("VenuzdonoaMode") % 3;
        return switch (mode) {
            case 1 -> anosGiantFireball(player, stack);
            case 2 -> venuzdonoaIngal(player, stack);
            default -> venuzdonoaChaosGalaxy(player, stack);
        };
    }

    private static ReawakenSkillService.SkillResult venuzdonoaChaosGalaxy(Player player, ItemStack stack) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            // The centre is fixed at cast time, 16 blocks above the player. Later strikes keep
            // drawing their swirl at this spot even if the player moves.
            Vec3 center = player.m_20182_().m_82520_(0.0, 16.0, 0.0);
            serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_12563_, SoundSource.PLAYERS, 1.6F, 0.6F);
            serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_11860_, SoundSource.PLAYERS, 1.5F, 0.55F);
            serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), ReawakenSounds.MAX_ACT.get(), SoundSource.PLAYERS, 1.0F, 0.5F);
            // One random strike around the player every 8 ticks.
            for (int tick = 0; tick <= 80; tick += 8) {
                // This copy is needed because the lambda can capture only an effectively final
                // local, and the loop counter changes. The delays run 0, 8, ..., 80, giving 11
                // queued strikes.
                int delay = tick;
                BleachReawakenMod.queueServerWork(delay, () -> {
                    // Each strike runs later, so the player may have died or left a server level
                    // in the meantime. That strike is then skipped, while the later ones still
                    // check for themselves.
                    if (!(player.m_9236_() instanceof ServerLevel activeLevel) || !player.m_6084_()) {
                        return;
                    }
                    // The impact point is re-rolled per strike around the player's current
                    // position, up to ±10 blocks on x and z, at foot height.
                    Vec3 impact = player.m_20182_().m_82520_((player.m_217043_().m_188500_() - 0.5) * 20.0, 0.0, (player.m_217043_().m_188500_() - 0.5) * 20.0);
                    activeLevel.m_8767_(ParticleTypes.f_123810_, center.f_82479_, center.f_82480_, center.f_82481_, 48, 5.5, 1.2, 5.5, 0.02);
                    activeLevel.m_8767_(ParticleTypes.f_123809_, impact.f_82479_, impact.f_82480_ + 18.0, impact.f_82481_, 24, 0.7, 0.7, 0.7, 0.02);
                    activeLevel.m_8767_(ParticleTypes.f_123813_, impact.f_82479_, impact.f_82480_, impact.f_82481_, 8, 0.8, 0.8, 0.8, 0.0);
                    // The player is passed as the explosion's source. The 18 damage below is
                    // applied on top of whatever the blast does.
                    activeLevel.m_254849_(player, impact.f_82479_, impact.f_82480_, impact.f_82481_, 4.2F, Level.ExplosionInteraction.TNT);
                    List<LivingEntity> targets = activeLevel.m_6443_(LivingEntity.class,
                            new AABB(impact, impact).m_82400_(5.5), entity -> entity != player && entity.m_6084_());
                    for (LivingEntity target : targets) {
                        target.m_6469_(player.m_269291_().m_269104_(player, player), 18.0F);
                        target.m_5997_(0.0, 0.85, 0.0);
                    }
                });
            }
            // The cooldown and the success message are set at cast time, before any queued strike
            // has run.
            finishUse(player, stack, 900, ReawakenSounds.MAX_ACT.get());
            return ReawakenSkillService.SkillResult.success("Venuzdonoa: Chaos Galaxy of the Abyss detonated.");
        }
        // This path is reached off the server level: no strikes are queued, but the same 900
        // cooldown is still applied.
        finishUse(player, stack, 900, SoundEvents.f_12563_);
        return ReawakenSkillService.SkillResult.success("Venuzdonoa summoned the Chaos Galaxy of the Abyss.");
    }

    private static ReawakenSkillService.SkillResult anosGiantFireball(Player player, ItemStack stack) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 look = player.m_20154_().m_82541_();
            // The fireball is aimed along the normalized look vector and built with power argument
            // 8.
            LargeFireball fireball = new LargeFireball(serverLevel, player, look.f_82479_, look.f_82480_, look.f_82481_, 8);
            // It spawns at eye height minus 0.15, so it starts inside the player's column rather
            // than ahead of it.
            fireball.m_6034_(player.m_20185_(), player.m_20188_() - 0.15, player.m_20189_());
            serverLevel.m_7967_(fireball);
            serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_11923_, SoundSource.PLAYERS, 1.4F, 0.65F);
            serverLevel.m_8767_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 42, 0.4, 0.4, 0.4, 0.03);
            // This is a separate power-5 blast, 3 blocks ahead along the look vector at chest
            // height. It goes off at once, independent of the fireball.
            serverLevel.m_254849_(player, player.m_20185_() + look.f_82479_ * 3.0, player.m_20186_() + 1.0 + look.f_82480_ * 3.0, player.m_20189_() + look.f_82481_ * 3.0, 5.0F, Level.ExplosionInteraction.TNT);
        }
        finishUse(player, stack, 280, SoundEvents.f_11923_);
        return ReawakenSkillService.SkillResult.success("Venuzdonoa: Anos Giant Fireball fired.");
    }

    private static ReawakenSkillService.SkillResult venuzdonoaIngal(Player player, ItemStack stack) {
        // Full heal comes first, then the other state changes and the three 220-tick (11 s)
        // effects. These run on both sides, unlike the sound and particles.
        player.m_21153_(player.m_21233_());
        player.m_20095_();
        player.m_21219_();
        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 220, 2));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 220, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 220, 2));
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
            serverLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_12513_, SoundSource.PLAYERS, 1.3F, 0.8F);
            serverLevel.m_8767_(ParticleTypes.f_123767_, center.f_82479_, center.f_82480_, center.f_82481_, 48, 0.45, 0.9, 0.45, 0.03);
            serverLevel.m_8767_(ParticleTypes.f_123810_, center.f_82479_, center.f_82480_, center.f_82481_, 24, 0.2, 0.6, 0.2, 0.01);
        }
        finishUse(player, stack, 420, SoundEvents.f_12513_);
        return ReawakenSkillService.SkillResult.success("Venuzdonoa: Ingal restored your state.");
    }

    private static ReawakenSkillService.SkillResult useDevilSwordVergil(Player player, ItemStack stack) {
        // The armor is granted on every use, before the mode is read. This includes the mode that
        // turns the weapon back into Yamato.
        grantVergilArmor(player);
        // A negative stored mode takes the default branch, the Yamato transform.
        int mode = stack.m_41784_().m_128451_("DevilSwordVergilMode") % 6;
        return switch (mode) {
            case 1 -> vergilJudgementCut(player, stack, 1.35F, 16.0F, 320);
            case 2 -> vergilJudgementCutEnd(player, stack, 1.45F, 28.0F, 760);
            case 3 -> vergilBladeBurst(player, stack);
            case 4 -> vergilOrbitSlash(player, stack);
            case 5 -> vergilMirrorStep(player, stack);
            default -> transformHeldWeapon(player, stack, ReawakenItems.YAMATO.get(), ReawakenSounds.YAMATO_SWING1.get(), "Devil Sword Vergil returned to Yamato.");
        };
    }

    private static ReawakenSkillService.SkillResult vergilJudgementCut(Player player, ItemStack stack, float damageMultiplier, float radiusDamage, int cooldown) {
        // The 14-block reach and 3.5 tolerance decide the lock-on target. With no target, the cut
        // lands 3 blocks ahead at chest height.
        LivingEntity focus = findTarget(player, 14.0, 3.5);
        Vec3 center = focus != null ? focus.m_20182_().m_82520_(0.0, 1.0, 0.0) : player.m_20182_().m_82549_(player.m_20154_().m_82541_().m_82490_(3.0)).m_82520_(0.0, 1.0, 0.0);
        // The damage is 12 × multiplier; with mode 1's 1.35 that is 16.2. The hit count only picks
        // which message is returned.
        int hits = applySlashDamageAround(player, center, 5.2, 12.0F * damageMultiplier, 60, 0);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            spawnStrikeRing(serverLevel, center, 6.2, 72, true);
            serverLevel.m_5594_(null, BlockPos.m_274446_(center), ReawakenSounds.YAMATO_SWING1.get(), SoundSource.PLAYERS, 1.2F, 1.15F);
        }
        finishUse(player, stack, cooldown, ReawakenSounds.YAMATO_SWING1.get());
        return ReawakenSkillService.SkillResult.success(hits > 0 ? "Devil Sword Vergil: Judgement Cut carved the target." : "Devil Sword Vergil: Judgement Cut opened the space.");
    }

    private static ReawakenSkillService.SkillResult vergilJudgementCutEnd(Player player, ItemStack stack, float damageMultiplier, float radiusDamage, int cooldown) {
        Vec3 center = player.m_20182_().m_82549_(player.m_20154_().m_82541_().m_82490_(4.0)).m_82520_(0.0, 1.1, 0.0);
        // The damage is 20 × multiplier; with 1.45 that is 29 per target within 8.5 blocks of a
        // point 4 blocks ahead.
        int hits = applySlashDamageAround(player, center, 8.5, 20.0F * damageMultiplier, 80, 1);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            spawnStrikeRing(serverLevel, center, 9.5, 96, true);
            serverLevel.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_11860_, SoundSource.PLAYERS, 1.4F, 0.9F);
            serverLevel.m_8767_(ParticleTypes.f_235902_, center.f_82479_, center.f_82480_, center.f_82481_, 8, 1.8, 0.8, 1.8, 0.0);
        }
        finishUse(player, stack, cooldown, ReawakenSounds.YAMATO_SWING1.get());
        return ReawakenSkillService.SkillResult.success(hits > 0 ? "Devil Sword Vergil: Judgement Cut End erupted." : "Devil Sword Vergil: Judgement Cut End released.");
    }

    private static ReawakenSkillService.SkillResult vergilBladeBurst(Player player, ItemStack stack) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 look = player.m_20154_().m_82541_();
            Vec3 start = player.m_146892_().m_82549_(look.m_82490_(1.0));
            for (int index = 0; index < 8; index++) {
                // Index 0..7 spreads x from -0.77 to +0.77 and alternates y by ±0.04. Because the
                // spread's x is world x, not relative to the look, the fan shifts with facing.
                Vec3 spread = new Vec3((index - 3.5) * 0.22, 0.04 * (index % 2 == 0 ? 1.0 : -1.0), 0.0);
                // The sideways step (-look.z, look.x) is perpendicular to the look on the
                // horizontal plane. It grows 0.35 per beam, up to 2.45 blocks, and only to one
                // side.
                Vec3 target = start.m_82549_(look.m_82490_(18.0)).m_82520_(-look.f_82481_ * index * 0.35, 0.0, look.f_82479_ * index * 0.35);
                target = target.m_82520_(spread.f_82479_, spread.f_82480_, spread.f_82481_);
                serverLevel.m_8767_(ParticleTypes.f_123809_, start.f_82479_, start.f_82480_, start.f_82481_, 8, 0.05, 0.05, 0.05, 0.01);
                beamParticles(player, target, 0.5F, 0.75F, 1.0F);
                // Each beam queries its own box from start to end, grown by 1.4. Boxes overlap, so
                // one entity can be hit by several beams, up to 8 × 8 damage.
                List<LivingEntity> hitTargets = player.m_9236_().m_6443_(LivingEntity.class,
                        new AABB(start, target).m_82400_(1.4), entity -> entity != player && entity.m_6084_());
                for (LivingEntity targetEntity : hitTargets) {
                    targetEntity.m_6469_(player.m_269291_().m_269104_(player, player), 8.0F);
                    targetEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1));
                }
            }
            // The cooldown is applied once after all eight beams, not per beam.
            finishUse(player, stack, 220, ReawakenSounds.YAMATO_SWING1.get());
            return ReawakenSkillService.SkillResult.success("Mirage Edge: Blade Burst.");
        }
        finishUse(player, stack, 220, ReawakenSounds.YAMATO_SWING1.get());
        return ReawakenSkillService.SkillResult.success("Mirage Edge: Blade Burst released.");
    }

    private static ReawakenSkillService.SkillResult vergilOrbitSlash(Player player, ItemStack stack) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
            for (int ring = 0; ring < 3; ring++) {
                // This gives three visual rings at radii 2.2, 3.2 and 4.2 with 32, 44 and 56
                // points. Damage uses the 6 × 2 × 6 box below, not these radii.
                double radius = 2.2 + ring * 1.0;
                spawnStrikeRing(serverLevel, center, radius, 32 + ring * 12, true);
            }
            List<LivingEntity> targets = player.m_9236_().m_6443_(LivingEntity.class,
                    player.m_20191_().m_82377_(6.0, 2.0, 6.0), entity -> entity != player && entity.m_6084_());
            for (LivingEntity target : targets) {
                target.m_6469_(player.m_269291_().m_269104_(player, player), 11.0F);
                // The push is the raw horizontal offset, not normalized, so a target 5 blocks away
                // is pushed five times harder than one 1 block away. A target directly level with
                // the player gets no horizontal push.
                target.m_5997_(target.m_20185_() - player.m_20185_(), 0.2, target.m_20189_() - player.m_20189_());
            }
            finishUse(player, stack, 260, ReawakenSounds.YAMATO_SWING1.get());
            return ReawakenSkillService.SkillResult.success("Mirage Edge: Orbit Slash.");
        }
        finishUse(player, stack, 260, ReawakenSounds.YAMATO_SWING1.get());
        return ReawakenSkillService.SkillResult.success("Mirage Edge: Orbit Slash spun around you.");
    }

    private static ReawakenSkillService.SkillResult vergilMirrorStep(Player player, ItemStack stack) {
        Vec3 look = player.m_20154_().m_82541_();
        // The destination is 12 blocks along the full look vector, so looking up or down moves the
        // player vertically as well.
        Vec3 destination = player.m_20182_().m_82549_(look.m_82490_(12.0));
        // The player's box is moved to the destination and checked there; the teleport only
        // happens if that space is clear. The particles, sound and cooldown below still play at
        // the destination when it is not.
        if (player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(destination.m_82546_(player.m_20182_())))) {
            player.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
        }
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123789_, destination.f_82479_, destination.f_82480_ + 1.0, destination.f_82481_, 36, 0.35, 0.75, 0.35, 0.05);
            serverLevel.m_5594_(null, BlockPos.m_274446_(destination), ReawakenSounds.YAMATO_SWING1.get(), SoundSource.PLAYERS, 1.0F, 1.5F);
        }
        finishUse(player, stack, 200, ReawakenSounds.YAMATO_SWING1.get());
        return ReawakenSkillService.SkillResult.success("Devil Sword Vergil: Mirror Step.");
    }

    private static ReawakenSkillService.SkillResult useRebellion(Player player, ItemStack stack) {
        // Rebellion and Devil Sword Dante share the slash and judgement helpers and differ only in
        // range, multiplier and cooldown. A negative mode takes the transform branch.
        int mode = stack.m_41784_().m_128451_("RebellionMode") % 5;
        return switch (mode) {
            case 1 -> rebellionOrangeSlash(player, stack, 12.0, 1.15F, 260);
            case 2 -> rebellionOrangeJudgement(player, stack, 1.12F, 280);
            case 3 -> rebellionOrangeJudgementEnd(player, stack, 1.2F, 520);
            case 4 -> rebellionBurst(player, stack);
            default -> transformHeldWeapon(player, stack, ReawakenItems.DEVIL_SWORD_DANTE.get(), ReawakenSounds.REBELLION_SWING1.get(), "Rebellion transformed into Devil Sword Dante.");
        };
    }

    private static ReawakenSkillService.SkillResult useDevilSwordDante(Player player, ItemStack stack) {
        int mode = stack.m_41784_().m_128451_("DevilSwordDanteMode") % 5;
        return switch (mode) {
            case 1 -> rebellionOrangeSlash(player, stack, 14.0, 1.35F, 240);
            case 2 -> rebellionOrangeJudgement(player, stack, 1.3F, 250);
            case 3 -> rebellionOrangeJudgementEnd(player, stack, 1.4F, 460);
            case 4 -> danteBurst(player, stack);
            default -> transformHeldWeapon(player, stack, ReawakenItems.REBELLION.get(), ReawakenSounds.DEVIL_SWORD_DANTE_SWING1.get(), "Devil Sword Dante transformed back into Rebellion.");
        };
    }

    private static ReawakenSkillService.SkillResult rebellionOrangeSlash(Player player, ItemStack stack, double range, float damageMultiplier, int cooldown) {
        LivingEntity target = findTarget(player, range, 3.0);
        // The damage is 10 × multiplier: 11.5 for Rebellion (1.15) and 13.5 for Dante (1.35).
        float damage = 10.0F * damageMultiplier;
        // A miss still applies the full cooldown; only the particles and message differ.
        if (target == null) {
            slashFieldParticles(player, 4.0, 40, 1.0F, 0.45F, 0.1F);
            finishUse(player, stack, cooldown, ReawakenSounds.REBELLION_SWING1.get());
            return ReawakenSkillService.SkillResult.success("Rebellion slash released.");
        }
        target.m_6469_(player.m_269291_().m_269075_(player), damage);
        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 0));
        beamParticles(player, target.m_20182_(), 1.0F, 0.45F, 0.1F);
        finishUse(player, stack, cooldown, ReawakenSounds.REBELLION_SWING1.get());
        return ReawakenSkillService.SkillResult.success("Rebellion cleaved the target.");
    }

    private static ReawakenSkillService.SkillResult rebellionOrangeJudgement(Player player, ItemStack stack, float damageMultiplier, int cooldown) {
        Vec3 center = player.m_20182_().m_82549_(player.m_20154_().m_82541_().m_82490_(3.5)).m_82520_(0.0, 1.0, 0.0);
        // The wave lands 3.5 blocks ahead at chest height. Its hit count is ignored, so the
        // message never changes.
        applySlashDamageAround(player, center, 5.5, 12.0F * damageMultiplier, 70, 0);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            spawnStrikeRing(serverLevel, center, 6.0, 64, false);
            serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.4F, 0.08F), 1.2F), center.f_82479_, center.f_82480_, center.f_82481_, 96, 0.8, 0.6, 0.8, 0.01);
        }
        finishUse(player, stack, cooldown, ReawakenSounds.REBELLION_SWING1.get());
        return ReawakenSkillService.SkillResult.success("Rebellion judgement wave.");
    }

    private static ReawakenSkillService.SkillResult rebellionOrangeJudgementEnd(Player player, ItemStack stack, float damageMultiplier, int cooldown) {
        Vec3 center = player.m_20182_().m_82520_(0.0, 1.1, 0.0);
        // Centred on the player, radius 9: 19 × 1.2 = 22.8 for Rebellion, 19 × 1.4 = 26.6 for
        // Dante.
        applySlashDamageAround(player, center, 9.0, 19.0F * damageMultiplier, 90, 1);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            spawnStrikeRing(serverLevel, center, 10.5, 96, false);
            serverLevel.m_8767_(ParticleTypes.f_123813_, center.f_82479_, center.f_82480_, center.f_82481_, 14, 1.2, 0.8, 1.2, 0.0);
        }
        finishUse(player, stack, cooldown, ReawakenSounds.REBELLION_SWING1.get());
        return ReawakenSkillService.SkillResult.success("Rebellion judgement end.");
    }

    private static ReawakenSkillService.SkillResult rebellionBurst(Player player, ItemStack stack) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), ReawakenSounds.REBELLION_SWING1.get(), SoundSource.PLAYERS, 1.2F, 0.9F);
            serverLevel.m_8767_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 40, 0.5, 0.5, 0.5, 0.02);
        }
        // Fixed 16 damage, not scaled by any multiplier. Damage is applied on both sides, while
        // the sound and particles above are server-only.
        applySlashDamageAround(player, player.m_20182_().m_82520_(0.0, 1.0, 0.0), 4.5, 16.0F, 40, 0);
        finishUse(player, stack, 260, ReawakenSounds.REBELLION_SWING1.get());
        return ReawakenSkillService.SkillResult.success("Rebellion burst released.");
    }

}
