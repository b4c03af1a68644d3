package net.mcreator.bleachreawaken.item;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.bleachreawaken.config.ReawakenConfig;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class RestoredWeaponItem extends SwordItem {

    private static ReawakenSkillService.SkillResult danteBurst(Player player, ItemStack stack) {
        // Sound and particles are only sent from the server level.
        if (player.m_9236_() instanceof ServerLevel sl) {
            sl.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), ReawakenSounds.DEVIL_SWORD_DANTE_SWING1.get(), SoundSource.PLAYERS, 1.2F, 0.9F);
            sl.m_8767_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 48, 0.55, 0.55, 0.55, 0.02);
            sl.m_8767_(ParticleTypes.f_123756_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 16, 0.4, 0.4, 0.4, 0.02);
        }
        // The burst is centred one block above the feet. It does not check the level type, so
        // damage is applied even when the particle and sound block above is skipped.
        applySlashDamageAround(player, player.m_20182_().m_82520_(0.0, 1.0, 0.0), 5.5, 20.0F, 60, 1);
        finishUse(player, stack, 240, ReawakenSounds.DEVIL_SWORD_DANTE_SWING1.get());
        return ReawakenSkillService.SkillResult.success("Devil Sword Dante burst released.");
    }

    private static ReawakenSkillService.SkillResult useExcalibur(Player player, ItemStack stack) {
        // The stored mode is reduced modulo 3 so any saved value maps to one of the three skills.
        // A negative stored value gives a negative remainder and falls through to the ultimate.
        int mode = stack.m_41784_().m_128451_("ExcaliburMode") % 3;
        return switch (mode) {
            case 1 ->
                excaliburManaBurst(player, stack);
            case 2 ->
                excaliburSmiteEvil(player, stack);
            default ->
                excaliburUltimate(player, stack);
        };
    }

    private static String excaliburModeName(int mode) {
        return switch(mode) {
            case 1 ->
                "Mana Burst";
            case 2 ->
                "Smite Evil";
            default ->
                "Ex... Calibur!!";
        };
    }

    private static ReawakenSkillService.SkillResult excaliburUltimate(Player player, ItemStack stack) {
        if (!(player.m_9236_() instanceof ServerLevel sl))
            return ReawakenSkillService.SkillResult.fail("Excalibur requires a server level.");
        final Vec3 chargeOrigin = player.m_20182_().m_82520_(0.0, 2.65, 0.0);
        sl.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), ReawakenSounds.EXCALIBUR.get(), SoundSource.PLAYERS, 1.7F, 1.0F);
        spawnExcaliburChargeAura(sl, player);
        scheduleExcaliburChargeAura(player);
        // The slash itself lands after the charge-up pulses have played out
        net.mcreator.bleachreawaken.BleachReawakenMod.queueServerWork(24, () -> {
            // The player may have died during the 24-tick wait. The slash is dropped in that case
            // so damage is never dealt on behalf of a dead player.
            if (!player.m_6084_())
                return;
            Level lvl = player.m_9236_();
            if (!(lvl instanceof ServerLevel level))
                return;
            Vec3 look = horizontalLook(player);
            Vec3 start = player.m_20182_().m_82520_(0.0, 0.35, 0.0).m_82549_(look.m_82490_(1.6));
            Vec3 end = start.m_82549_(look.m_82490_(46.0));
            float damage = ((Double) ReawakenConfig.EXCALIBUR_ULTIMATE_DAMAGE.get()).floatValue();
            // Targets are only gathered and damaged inside the delayed task, 24 ticks after use,
            // so they are taken from where the player stands and faces at that moment, not when
            // the skill was triggered.
            for (LivingEntity target : collectVerticalSlashTargets(player, start, look, 46.0, 3.8, 15.0)) {
                target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 80, 0));
                target.m_5997_(look.f_82479_ * 1.35, 0.55, look.f_82481_ * 1.35);
            }
            breakBlocksInExcaliburSlash(level, player, start, look, 46.0, 3.8, 15.0);
            spawnExcaliburVerticalSlash(level, start, end, look, 3.8, 15.0);
            scheduleExcaliburSlashAfterglow(player, start, end, look);
            level.m_5594_(null, BlockPos.m_274446_(start), SoundEvents.f_11739_, SoundSource.PLAYERS, 1.4F, 0.65F);
            level.m_5594_(null, BlockPos.m_274446_(end), SoundEvents.f_11913_, SoundSource.PLAYERS, 1.25F, 0.9F);
        });
        // The ultimate's cooldown is set straight away, while the slash is still queued, so the
        // item cannot be used again during the 24-tick charge.
        player.m_36335_().m_41524_(stack.m_41720_(), (Integer) ReawakenConfig.EXCALIBUR_ULTIMATE_COOLDOWN_TICKS.get());
        return ReawakenSkillService.SkillResult.success("Ex... Calibur!!");
    }

    private static Vec3 horizontalLook(Player player) {
        Vec3 look = player.m_20154_();
        Vec3 horizontal = new Vec3(look.f_82479_, 0.0, look.f_82481_);
        // Looking straight up or down leaves a horizontal look of almost zero length, which cannot
        // be normalized. The yaw gives a level forward direction instead.
        if (horizontal.m_82556_() < 1.0E-5)
            return Vec3.m_82498_(0.0F, player.m_146908_()).m_82541_();
        return horizontal.m_82541_();
    }

    private static void scheduleExcaliburChargeAura(Player player) {
        // Five pulses at ticks 4, 8, 12, 16 and 20 fill the gap between the first aura and the
        // slash at tick 24. The pulse index delay/4 runs 1..5 and widens the rising-light ring.
        for (int delay = 4; delay <= 20; delay += 4) {
            // A copy of the loop variable is taken because a lambda can only capture an
            // effectively final value.
            int pulseDelay = delay;
            net.mcreator.bleachreawaken.BleachReawakenMod.queueServerWork(pulseDelay, () -> {
                if (!player.m_6084_())
                    return;
                Level lvl = player.m_9236_();
                if (!(lvl instanceof ServerLevel sl))
                    return;
                spawnExcaliburChargeAura(sl, player);
                spawnExcaliburRisingLight(sl, player, pulseDelay / 4);
            });
        }
    }

    private static void spawnExcaliburChargeAura(ServerLevel sl, Player player) {
        Vec3 charge = player.m_20182_().m_82520_(0.0, 2.65, 0.0);
        sl.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.86F, 0.18F), 1.75F), charge.f_82479_, charge.f_82480_, charge.f_82481_, 90, 0.32, 0.25, 0.32, 0.0);
        sl.m_8767_(ParticleTypes.f_123810_, charge.f_82479_, charge.f_82480_, charge.f_82481_, 34, 0.25, 0.25, 0.25, 0.025);
        for (int ring = 0; ring < 4; ring++) {
            double radius = 0.85 + ring * 0.42;
            double y = player.m_20186_() + 0.25 + ring * 0.48;
            for (int point = 0; point < 28; point++) {
                double angle = Math.PI * 2.0 * point / 28.0 + ring * 0.35;
                double x = player.m_20185_() + Math.cos(angle) * radius;
                double z = player.m_20189_() + Math.sin(angle) * radius;
                sl.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.9F, 0.28F), 1.05F), x, y, z, 1, 0.0, 0.04, 0.0, 0.0);
                if (point % 7 == 0)
                    sl.m_8767_(ParticleTypes.f_123810_, x, y + 0.25, z, 1, 0.0, 0.04, 0.0, 0.01);
            }
        }
    }

    private static void spawnExcaliburRisingLight(ServerLevel sl, Player player, int pulse) {
        double baseRadius = 1.1 + pulse * 0.22;
        for (int column = 0; column < 10; column++) {
            double angle = Math.PI * 2.0 * column / 10.0 + pulse * 0.42;
            double x = player.m_20185_() + Math.cos(angle) * baseRadius;
            double z = player.m_20189_() + Math.sin(angle) * baseRadius;
            sl.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.94F, 0.34F), 1.25F), x, player.m_20186_() + 1.2, z, 5, 0.02, 0.85, 0.02, 0.0);
            sl.m_8767_(ParticleTypes.f_123810_, x, player.m_20186_() + 1.8, z, 2, 0.02, 0.65, 0.02, 0.015);
        }
        sl.m_8767_(ParticleTypes.f_123747_, player.m_20185_(), player.m_20186_() + 2.4, player.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
    }

    private static List<LivingEntity> collectVerticalSlashTargets(Player player, Vec3 start, Vec3 look, double range, double halfWidth, double height) {
        // The side vector is the look vector turned 90 degrees about the vertical axis. Together
        // with look it splits offsets into forward and sideways distance.
        Vec3 side = new Vec3(-look.f_82481_, 0.0, look.f_82479_).m_82541_();
        // The box covers the whole slash plus margins so the broad query cannot miss anything. The
        // exact forward, sideways and height checks below do the real filtering.
        AABB bounds = new AABB(start, start.m_82549_(look.m_82490_(range)).m_82520_(0.0, height, 0.0)).m_82377_(halfWidth + 1.5, 2.0, halfWidth + 1.5);
        List<LivingEntity> hits = new ArrayList<>();
        for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, bounds, e -> (e != player && e.m_6084_()))) {
            Vec3 p = target.m_146892_().m_82546_(start);
            double forward = p.m_82526_(look);
            double lateral = Math.abs(p.m_82526_(side));
            double vertical = p.f_82480_;
            // Each target's width and height are added to the limits so large mobs whose eyes sit
            // just outside the blade still count. Targets up to 1.5 below the start are allowed
            // too.
            if (forward >= 0.0 && forward <= range && lateral <= halfWidth + target.m_20205_() && vertical >= -1.5 && vertical <= height + target.m_20206_())
                hits.add(target);
        }
        return hits;
    }

    private static void spawnExcaliburVerticalSlash(ServerLevel sl, Vec3 start, Vec3 end, Vec3 look, double halfWidth, double height) {
        Vec3 side = new Vec3(-look.f_82481_, 0.0, look.f_82479_).m_82541_();
        int lengthSteps = 54;
        int heightSteps = 18;
        for (int s = 0; s <= lengthSteps; s++) {
            double progress = (double) s / lengthSteps;
            Vec3 base = start.m_165921_(end, progress);
            // The blade is widest halfway along. At the ends it is 0.28 of halfWidth, and in the
            // middle 1.0. With halfWidth 3.8 that gives about 1.06 at each end and 3.8 at the
            // centre.
            double bladeWidth = halfWidth * (0.28 + Math.sin(progress * Math.PI) * 0.72);
            for (int h = 0; h <= heightSteps; h++) {
                double y = height * h / heightSteps;
                Vec3 center = base.m_82520_(0.0, y, 0.0);
                // Dust is thinned to every other height row, except on every third length step,
                // which keeps the column readable at a lower particle count.
                if (h % 2 == 0 || s % 3 == 0)
                    sl.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.92F, 0.25F), 1.45F), center.f_82479_, center.f_82480_, center.f_82481_, 1, 0.03, 0.03, 0.03, 0.0);
                if (h % 3 == 0) {
                    Vec3 left = center.m_82549_(side.m_82490_(-bladeWidth));
                    Vec3 right = center.m_82549_(side.m_82490_(bladeWidth));
                    sl.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.72F, 0.08F), 1.25F), left.f_82479_, left.f_82480_, left.f_82481_, 1, 0.02, 0.02, 0.02, 0.0);
                    sl.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.72F, 0.08F), 1.25F), right.f_82479_, right.f_82480_, right.f_82481_, 1, 0.02, 0.02, 0.02, 0.0);
                }
            }
            if (s % 4 == 0) {
                sl.m_8767_(ParticleTypes.f_123747_, base.f_82479_, base.f_82480_ + height * 0.5, base.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
                sl.m_8767_(ParticleTypes.f_123810_, base.f_82479_, base.f_82480_ + height * 0.5, base.f_82481_, 8, bladeWidth * 0.45, height * 0.22, bladeWidth * 0.45, 0.02);
            }
        }
        sl.m_8767_(ParticleTypes.f_123813_, end.f_82479_, end.f_82480_ + 1.2, end.f_82481_, 14, halfWidth, 1.2, halfWidth, 0.0);
        sl.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.82F, 0.14F), 1.8F), end.f_82479_, end.f_82480_ + 1.4, end.f_82481_, 120, halfWidth, 1.0, halfWidth, 0.02);
    }

    private static void scheduleExcaliburSlashAfterglow(Player player, Vec3 start, Vec3 end, Vec3 look) {
        int[] delays = { 2, 4, 6, 9, 12, 16 };
        for (int delay : delays) {
            // The afterglow uses the start, end and look captured at slash time, so it repeats in
            // place even if the player moves. It does not check whether the player is alive, only
            // that their level is a server level.
            net.mcreator.bleachreawaken.BleachReawakenMod.queueServerWork(delay, () -> {
                Level lvl = player.m_9236_();
                if (!(lvl instanceof ServerLevel sl))
                    return;
                // The fade shrinks with delay but never drops below 0.35. For delay 2 it is about
                // 0.89, for delay 9 it is 0.5, and for delay 12 it would be about 0.33, so it is
                // clamped to 0.35.
                double fade = Math.max(0.35, 1.0 - delay / 18.0);
                spawnExcaliburVerticalSlash(sl, start, end, look, 3.8 * fade, 15.0);
                spawnExcaliburGroundWake(sl, start, end, look, fade);
            });
        }
    }

    private static void spawnExcaliburGroundWake(ServerLevel sl, Vec3 start, Vec3 end, Vec3 look, double fade) {
        Vec3 side = new Vec3(-look.f_82481_, 0.0, look.f_82479_).m_82541_();
        for (int s = 0; s <= 42; s++) {
            double progress = s / 42.0;
            Vec3 base = start.m_165921_(end, progress).m_82520_(0.0, 0.12, 0.0);
            double width = 3.8 * fade * (0.35 + Math.sin(progress * Math.PI) * 0.65);
            for (int edge = -1; edge <= 1; edge += 2) {
                Vec3 point = base.m_82549_(side.m_82490_(width * edge));
                sl.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.78F, 0.12F), (float) (1.25 * fade)), point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.04, 0.02, 0.04, 0.0);
                if (s % 6 == 0)
                    sl.m_8767_(ParticleTypes.f_123810_, point.f_82479_, point.f_82480_ + 0.35, point.f_82481_, 1, 0.03, 0.18, 0.03, 0.008);
            }
        }
    }

    private static void breakBlocksInExcaliburSlash(ServerLevel level, Player player, Vec3 start, Vec3 look, double range, double halfWidth, double height) {
        Vec3 side = new Vec3(-look.f_82481_, 0.0, look.f_82479_).m_82541_();
        // The sweep steps one block at a time along the look direction, endpoints included, so
        // range 46 gives 47 forward samples.
        int steps = (int) Math.ceil(range);
        int widthBlocks = (int) Math.ceil(halfWidth);
        int heightBlocks = (int) Math.ceil(height);
        for (int forward = 0; forward <= steps; forward++) {
            // Math.max guards against dividing by zero when the range is below one block.
            double progress = (double) forward / Math.max(1, steps);
            // The tapering here matches spawnExcaliburVerticalSlash, so broken blocks follow the
            // shape of the visible blade.
            double bladeWidth = halfWidth * (0.28 + Math.sin(progress * Math.PI) * 0.72);
            int localWidth = Math.max(1, (int) Math.ceil(bladeWidth));
            Vec3 base = start.m_82549_(look.m_82490_(forward));
            for (int lateral = -localWidth; lateral <= localWidth; lateral++) for (int y = 0; y <= heightBlocks; y++) {
                Vec3 sample = base.m_82549_(side.m_82490_(lateral)).m_82520_(0.0, y, 0.0);
                BlockPos pos = BlockPos.m_274446_(sample);
                // Sideways offsets past the full half-width are skipped. With localWidth at most
                // ceil(halfWidth), this only applies when the tapered width rounds up beyond it.
                if (Math.abs(lateral) > widthBlocks)
                    continue;
                BlockState state = level.m_8055_(pos);
                // Skip air, protected positions and unbreakable blocks
                if (state.m_60795_() || !level.m_7966_(player, pos) || state.m_60800_(level, pos) < 0.0F)
                    continue;
                // Blocks are destroyed without drops, with the player recorded as the breaker.
                level.m_46953_(pos, false, player);
            }
        }
    }

    private static ReawakenSkillService.SkillResult excaliburManaBurst(Player player, ItemStack stack) {
        if (!(player.m_9236_() instanceof ServerLevel sl))
            return ReawakenSkillService.SkillResult.fail("Excalibur requires a server level.");
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 start = player.m_146892_().m_82549_(look.m_82490_(0.9));
        Vec3 end = start.m_82549_(look.m_82490_(22.0));
        float damage = ((Double) ReawakenConfig.EXCALIBUR_MANA_BURST_DAMAGE.get()).floatValue();
        int hits = 0;
        for (LivingEntity target : collectLineTargets(player, start, end, 2.0)) {
            target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 55, 0));
            target.m_5997_(look.f_82479_ * 0.75, 0.18, look.f_82481_ * 0.75);
            hits++;
        }
        beamParticlesFrom(sl, start, end, 1.0F, 0.82F, 0.18F);
        spawnGoldenBladeTrail(sl, start, end, look, 26, 1.25);
        sl.m_8767_(ParticleTypes.f_123810_, end.f_82479_, end.f_82480_, end.f_82481_, 12, 0.35, 0.2, 0.35, 0.02);
        finishUse(player, stack, (Integer) ReawakenConfig.EXCALIBUR_MANA_BURST_COOLDOWN_TICKS.get(), SoundEvents.f_144243_);
        return ReawakenSkillService.SkillResult.success(hits > 0 ? "Excalibur: Mana Burst staggered enemies." : "Excalibur: Mana Burst released.");
    }

    private static ReawakenSkillService.SkillResult excaliburSmiteEvil(Player player, ItemStack stack) {
        if (!(player.m_9236_() instanceof ServerLevel sl))
            return ReawakenSkillService.SkillResult.fail("Excalibur requires a server level.");
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 center = player.m_20182_().m_82549_(look.m_82490_(3.4)).m_82520_(0.0, 1.0, 0.0);
        float damage = ((Double) ReawakenConfig.EXCALIBUR_SMITE_EVIL_DAMAGE.get()).floatValue();
        int hits = 0;
        for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, new AABB(center, center).m_82377_(4.2, 2.2, 4.2), e -> (e != player && e.m_6084_()))) {
            // Direction is measured from the player's feet, not from the strike centre. Only
            // targets within about 65 degrees of the look direction (cos 0.42) are hit.
            Vec3 toTarget = target.m_20182_().m_82546_(player.m_20182_()).m_82541_();
            if (toTarget.m_82526_(look) < 0.42)
                continue;
            target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 45, 0));
            target.m_5997_(look.f_82479_ * 0.36, 0.12, look.f_82481_ * 0.36);
            hits++;
        }
        for (int slash = 0; slash < 5; slash++) {
            // Five marks are spaced 0.52 apart across the look direction at offsets -2..2, and
            // every odd mark is lifted by 0.28.
            Vec3 offset = new Vec3(-look.f_82481_, 0.0, look.f_82479_).m_82541_().m_82490_((slash - 2) * 0.52);
            Vec3 slashCenter = center.m_82549_(offset).m_82520_(0.0, (slash % 2) * 0.28, 0.0);
            sl.m_8767_(ParticleTypes.f_123766_, slashCenter.f_82479_, slashCenter.f_82480_, slashCenter.f_82481_, 1, 0.04, 0.04, 0.04, 0.0);
            sl.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.86F, 0.18F), 1.2F), slashCenter.f_82479_, slashCenter.f_82480_, slashCenter.f_82481_, 14, 0.55, 0.18, 0.55, 0.0);
            sl.m_8767_(ParticleTypes.f_123810_, slashCenter.f_82479_, slashCenter.f_82480_, slashCenter.f_82481_, 4, 0.2, 0.1, 0.2, 0.01);
        }
        finishUse(player, stack, (Integer) ReawakenConfig.EXCALIBUR_SMITE_EVIL_COOLDOWN_TICKS.get(), SoundEvents.f_12317_);
        return ReawakenSkillService.SkillResult.success(hits > 0 ? "Excalibur: Smite Evil cut through the front line." : "Excalibur: Smite Evil flashed forward.");
    }
}
