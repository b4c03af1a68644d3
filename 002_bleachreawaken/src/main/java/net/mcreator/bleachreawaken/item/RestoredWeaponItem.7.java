package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class RestoredWeaponItem extends SwordItem {

    private interface TargetEffect {
        void apply(LivingEntity target);
    }

    private static ReawakenSkillService.SkillResult fearDespairGaze(Player player, ItemStack stack) {
        playLegacyFearLine(player);
        LivingEntity target = findTarget(player, 26.0, 3.2);
        // With no target the skill still succeeds and triggers a shorter 260-tick cooldown than
        // the 320-tick hit.
        if (target == null) {
            finishUse(player, stack, 260, SoundEvents.f_215771_);
            return ReawakenSkillService.SkillResult.success("The Fear spread through the air.");
        }
        target.m_6469_(player.m_269291_().m_269104_(player, player), 9.0f);
        target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 140, 0));
        target.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 140, 0));
        target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 1));
        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 2));
        beamParticles(player, target.m_20182_(), 0.08f, 0.08f, 0.08f);
        finishUse(player, stack, 320, SoundEvents.f_215771_);
        return ReawakenSkillService.SkillResult.success("The Fear crushed the target with despair.");
    }

    private static ReawakenSkillService.SkillResult fearCreeperHunt(Player player, ItemStack stack) {
        playLegacyFearLine(player);
        // The fear line plays before the server check, so it is heard even when the skill fails on
        // the client.
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return ReawakenSkillService.SkillResult.fail("The Fear requires a server level.");
        }
        // Two creepers plus one per 30 of the player's f_36078_ value, capped at five: 0 gives 2,
        // 60 gives 4, 90 or more gives 5.
        int count = Math.min(5, 2 + Math.max(0, player.f_36078_ / 30));
        LivingEntity target = findTarget(player, 24.0, 4.0);
        for (int i = 0; i < count; ++i) {
            Creeper creeper = EntityType.f_20558_.m_20615_(serverLevel);
            if (creeper == null) continue;
            // Creepers are spread evenly on a 2.2-block circle around the player; Math.max guards
            // the division even though count is at least 2.
            double angle = Math.PI * 2 * i / Math.max(1, count);
            creeper.m_7678_(player.m_20185_() + Math.cos(angle) * 2.2, player.m_20186_(), player.m_20189_() + Math.sin(angle) * 2.2, player.m_146908_(), 0.0f);
            // The owner's UUID is stored on each creeper so other code can recognise it as
            // summoned by this player.
            creeper.getPersistentData().m_128362_("BaReZombieOwner", player.m_20148_());
            creeper.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 900, 1));
            creeper.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 900, 1));
            // The player is excluded as a target so summoned creepers never hunt their own
            // summoner.
            if (target != null && target != player) {
                creeper.m_6710_(target);
            }
            serverLevel.m_7967_(creeper);
            // Summoned creepers are removed after their duration runs out.
            BleachReawakenMod.queueServerWork(900, () -> {
                // Only a creeper still alive after 900 ticks is discarded; one that exploded or
                // died earlier is left alone.
                if (creeper.m_6084_()) {
                    creeper.m_146870_();
                }
            });
        }
        finishUse(player, stack, 500, SoundEvents.f_11837_);
        return ReawakenSkillService.SkillResult.success("The Fear summoned hunting creepers.");
    }

    private static ReawakenSkillService.SkillResult useBalanceSchrift(Player player, ItemStack stack) {
        // The stored mode is taken modulo 2, so any even value (including a missing tag, read as
        // 0) selects the targeted strike and any odd value selects the self-buff branch.
        int mode = stack.m_41784_().m_128451_("BalanceMode") % 2;
        if (mode == 1) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 480, 2));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 480, 2));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240, 1));
            finishUse(player, stack, 300, SoundEvents.f_276532_);
            return ReawakenSkillService.SkillResult.success("The Balance shifted fortune in your favor.");
        }
        LivingEntity target = findTarget(player, 24.0, 3.0);
        if (target == null) {
            finishUse(player, stack, 220, SoundEvents.f_144243_);
            return ReawakenSkillService.SkillResult.success("The Balance judged the battlefield.");
        }
        // Damage is 45% of the target's current health, clamped to 8..22; a target at 10 health
        // takes 8, at 30 takes 13.5, and at 60 or more takes 22.
        float damage = Math.max(8.0f, (float)Math.min(22.0, target.m_21223_() * 0.45));
        target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
        target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 1));
        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1));
        beamParticles(player, target.m_20182_(), 1.0f, 0.75f, 0.15f);
        finishUse(player, stack, 260, SoundEvents.f_144243_);
        return ReawakenSkillService.SkillResult.success("The Balance split misfortune onto the target.");
    }

    private static ReawakenSkillService.SkillResult useCompulsorySchrift(Player player, ItemStack stack) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return ReawakenSkillService.SkillResult.fail("The Compulsory requires a server level.");
        }
        Vec3 center = RestoredWeaponItem.forwardImpact(player, 18.0);
        int hitCount = 0;
        // The box is centred 18 blocks ahead; each entity in it is pulled toward the player with a
        // fixed 0.25 upward push regardless of distance.
        for (LivingEntity target : serverLevel.m_6443_(LivingEntity.class, new AABB(center, center).m_82377_(4.2, 3.0, 4.2), entity -> entity != player && entity.m_6084_())) {
            // If a target stands exactly on the player's position the difference is zero, and
            // normalising it gives no horizontal pull.
            Vec3 pull = player.m_20182_().m_82546_(target.m_20182_()).m_82541_().m_82490_(0.65);
            target.m_5997_(pull.f_82479_, 0.25, pull.f_82481_);
            target.m_6469_(player.m_269291_().m_269104_(player, player), 10.0f);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 90, 0));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 1));
            ++hitCount;
        }
        RestoredWeaponItem.ringParticles(player, 3.8, 0.82f, 0.45f, 0.95f);
        RestoredWeaponItem.finishUse(player, stack, 360, SoundEvents.f_215778_);
        return ReawakenSkillService.SkillResult.success(hitCount > 0 ? "The Compulsory infested nearby foes." : "The Compulsory reached out, but hit no one.");
    }

    private static ReawakenSkillService.SkillResult useGluttonSchrift(Player player, ItemStack stack) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return ReawakenSkillService.SkillResult.fail("The Glutton requires a server level.");
        }
        int hitCount = 0;
        // The area is the player's own bounding box widened by 7 horizontally and 2.5 vertically,
        // centred on the player rather than ahead.
        for (LivingEntity target : serverLevel.m_6443_(LivingEntity.class, player.m_20191_().m_82377_(7.0, 2.5, 7.0), entity -> entity != player && entity.m_6084_())) {
            target.m_6469_(player.m_269291_().m_269104_(player, player), 7.0f);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 240, 1));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 160, 0));
            ++hitCount;
        }
        // The self-buffs are applied whether or not anything was hit.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 280, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 1));
        RestoredWeaponItem.ringParticles(player, 4.5, 0.6f, 0.98f, 0.2f);
        RestoredWeaponItem.finishUse(player, stack, 280, SoundEvents.f_11957_);
        return ReawakenSkillService.SkillResult.success(hitCount > 0 ? "The Glutton devoured enemy willpower." : "The Glutton awakened your appetite for battle.");
    }

    private static ReawakenSkillService.SkillResult useOverkillSchrift(Player player, ItemStack stack) {
        LivingEntity target = findTarget(player, 28.0, 3.2);
        // Bonus is 18% of f_36078_, clamped to 0..18, so total damage ranges 12..30; a value of 50
        // gives 9 bonus and 21 damage.
        float bonus = (float)Math.min(18.0, Math.max(0.0, player.f_36078_ * 0.18));
        float damage = 12.0f + bonus;
        if (target != null) {
            target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 2));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 1));
            beamParticles(player, target.m_20182_(), 0.98f, 0.44f, 0.1f);
            finishUse(player, stack, 260, SoundEvents.f_11705_);
            return ReawakenSkillService.SkillResult.success("The Overkill struck with escalating force.");
        }
        // With no entity in reach, the beam is drawn to wherever the 28-block ray stops and the
        // cooldown is 220 instead of 260.
        Vec3 impact = rayImpact(player, 28.0);
        beamParticles(player, impact, 0.98f, 0.44f, 0.1f);
        finishUse(player, stack, 220, SoundEvents.f_11705_);
        return ReawakenSkillService.SkillResult.success("The Overkill scorched the path ahead.");
    }

    private static ReawakenSkillService.SkillResult useQuestionSchrift(Player player, ItemStack stack) {
        // As with the Balance mode, only odd stored values pick the self-buff branch; 0 or a
        // missing tag picks the strike.
        int mode = stack.m_41784_().m_128451_("QuestionMode") % 2;
        if (mode == 1) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 160, 0));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 160, 2));
            finishUse(player, stack, 220, SoundEvents.f_11852_);
            return ReawakenSkillService.SkillResult.success("The Question redirected your presence.");
        }
        LivingEntity target = findTarget(player, 24.0, 3.0);
        if (target == null) {
            finishUse(player, stack, 180, SoundEvents.f_11899_);
            return ReawakenSkillService.SkillResult.success("The Question objected to reality.");
        }
        target.m_6469_(player.m_269291_().m_269104_(player, player), 9.0f);
        target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 120, 0));
        target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 80, 0));
        target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 120, 1));
        beamParticles(player, target.m_20182_(), 0.7f, 0.92f, 1.0f);
        finishUse(player, stack, 240, SoundEvents.f_11899_);
        return ReawakenSkillService.SkillResult.success("The Question forced hesitation on the target.");
    }

    private static ReawakenSkillService.SkillResult useJackpotKnuckle(Player player, ItemStack stack) {
        LivingEntity target = findTarget(player, 14.0, 3.4);
        if (target == null) {
            finishUse(player, stack, 80, SoundEvents.f_12317_);
            return ReawakenSkillService.SkillResult.success("Jackpot stance primed.");
        }
        float baseDamage = 9.0f;
        // A 25% roll decides the jackpot, which raises damage, slowness and cooldown together.
        boolean jackpot = player.m_217043_().m_188501_() < 0.25f;
        // A jackpot deals at least 17, or 22% of the target's maximum health when higher; a
        // 100-health target takes 22.
        float damage = jackpot ? Math.max(baseDamage + 8.0f, target.m_21233_() * 0.22f) : baseDamage;
        target.m_6469_(player.m_269291_().m_269075_(player), damage);
        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, jackpot ? 120 : 60, jackpot ? 2 : 0));
        beamParticles(player, target.m_20182_(), 1.0f, 0.84f, 0.18f);
        finishUse(player, stack, jackpot ? 110 : 85, SoundEvents.f_12316_);
        return ReawakenSkillService.SkillResult.success(jackpot ? "Jackpot! Critical fullbring strike landed." : "Jackpot Knuckle connected.");
    }

    private static ReawakenSkillService.SkillResult useLupinClaw(Player player, ItemStack stack) {
        Vec3 look = player.m_20154_().m_82541_();
        // The dash endpoint is taken from findSafeDashDestination rather than a raw 9.5-block
        // offset, and the target search runs after teleporting so it measures from the new
        // position.
        Vec3 destination = RestoredWeaponItem.findSafeDashDestination(player, look, 9.5);
        player.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
        LivingEntity target = RestoredWeaponItem.findTarget(player, 6.5, 2.8);
        if (target != null) {
            target.m_6469_(player.m_269291_().m_269075_(player), 12.0f);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 80, 0));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 1));
            RestoredWeaponItem.beamParticles(player, target.m_20182_(), 0.78f, 0.78f, 0.82f);
        }
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123766_, destination.f_82479_, destination.f_82480_ + 1.0, destination.f_82481_, 7, 0.6, 0.4, 0.6, 0.0);
        }
        finishUse(player, stack, 150, SoundEvents.f_12619_);
        return ReawakenSkillService.SkillResult.success(target != null ? "Lupin Claw tore through the target." : "Lupin Claw dash executed.");
    }

    private static ReawakenSkillService.SkillResult useLupinRifle(Player player, ItemStack stack) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return ReawakenSkillService.SkillResult.fail("Lupin Rifle requires a server level.");
        }
        // Briefly swap the held rifle for its firing variant, then swap it back.
        if (player.m_21205_().m_150930_((Item)ReawakenItems.LUPIN_RIFLE.get())) {
            ItemStack firingState = new ItemStack((ItemLike)ReawakenItems.LUPIN_RIFLE_SHOOT.get());
            // The tag is copied onto the firing variant so its data carries over while it is held;
            // a stack with no tag yields a stack with no tag.
            firingState.m_41751_(stack.m_41783_() == null ? null : stack.m_41783_().m_6426_());
            player.m_21008_(InteractionHand.MAIN_HAND, firingState);
            // After 6 ticks the rifle is restored only if the main hand still holds the firing
            // variant, so an item switched in meanwhile is not overwritten.
            BleachReawakenMod.queueServerWork(6, () -> {
                ItemStack held = player.m_21205_();
                if (held.m_150930_((Item)ReawakenItems.LUPIN_RIFLE_SHOOT.get())) {
                    ItemStack restored = new ItemStack((ItemLike)ReawakenItems.LUPIN_RIFLE.get());
                    restored.m_41751_(held.m_41783_() == null ? null : held.m_41783_().m_6426_());
                    player.m_21008_(InteractionHand.MAIN_HAND, restored);
                }
            });
        }
        Vec3 start = player.m_146892_();
        Vec3 end = start.m_82549_(player.m_20154_().m_82541_().m_82490_(32.0));
        int hits = 0;
        for (LivingEntity target : RestoredWeaponItem.collectLineTargets(player, start, end, 1.05)) {
            target.m_6469_(player.m_269291_().m_269104_(player, player), 14.0f);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 90, 1));
            target.m_5997_(player.m_20154_().f_82479_ * 0.42, 0.08, player.m_20154_().f_82481_ * 0.42);
            ++hits;
        }
        RestoredWeaponItem.beamParticlesFrom(serverLevel, start, end, 0.72f, 0.72f, 0.76f);
        serverLevel.m_8767_(ParticleTypes.f_123762_, end.f_82479_, end.f_82480_, end.f_82481_, 6, 0.2, 0.15, 0.2, 0.01);
        RestoredWeaponItem.finishUse(player, stack, 140, SoundEvents.f_11847_);
        return ReawakenSkillService.SkillResult.success(hits > 0 ? "Lupin Rifle pierced " + hits + " target(s)." : "Lupin Rifle fired a focused shot.");
    }

    private static ReawakenSkillService.SkillResult useLupinRifleShoot(Player player, ItemStack stack) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return ReawakenSkillService.SkillResult.fail("Lupin Rifle Shoot requires a server level.");
        }
        Vec3 start = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();
        int totalHits = 0;
        // Three parallel shots, offset sideways from the line of sight.
        for (int i = 0; i < 3; ++i) {
            // The side vector is the look direction rotated 90 degrees in the horizontal plane;
            // i-1 gives offsets of -0.28, 0 and +0.28 blocks.
            Vec3 side = new Vec3(-look.f_82481_, 0.0, look.f_82479_).m_82541_().m_82490_((double)(i - 1) * 0.28);
            Vec3 shotStart = start.m_82549_(side);
            Vec3 shotEnd = shotStart.m_82549_(look.m_82490_(30.0));
            // Each of the three lines collects its targets separately, so an entity inside more
            // than one line is hit once per line and counted each time.
            for (LivingEntity target : RestoredWeaponItem.collectLineTargets(player, shotStart, shotEnd, 0.95)) {
                target.m_6469_(player.m_269291_().m_269104_(player, player), 8.5f);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, 0));
                ++totalHits;
            }
            RestoredWeaponItem.beamParticlesFrom(serverLevel, shotStart, shotEnd, 0.8f, 0.8f, 0.82f);
        }
        RestoredWeaponItem.finishUse(player, stack, 165, SoundEvents.f_11841_);
        return ReawakenSkillService.SkillResult.success(totalHits > 0 ? "Lupin Rifle Shoot barrage landed " + totalHits + " hit(s)." : "Lupin Rifle Shoot volley ripped through the air.");
    }

    /**
     * Shared by staff variants that differ only in range, damage, cooldown and message; a hit and
     * a miss return the same message.
     */
    private static ReawakenSkillService.SkillResult useWukongStaff(Player player, ItemStack stack, double range, float damage, int cooldown, String successMessage) {
        LivingEntity target = RestoredWeaponItem.findTarget(player, range, 3.2);
        if (target != null) {
            target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 120, 0));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1));
            RestoredWeaponItem.beamParticles(player, target.m_20182_(), 0.2f, 0.95f, 1.0f);
            RestoredWeaponItem.finishUse(player, stack, cooldown, SoundEvents.f_12520_);
            return ReawakenSkillService.SkillResult.success(successMessage);
        }
        Vec3 impact = RestoredWeaponItem.rayImpact(player, range);
        RestoredWeaponItem.beamParticles(player, impact, 0.2f, 0.95f, 1.0f);
        // A miss shortens the cooldown by 20 ticks but never below 120; a 200-tick cooldown
        // becomes 180, a 130-tick one becomes 120.
        RestoredWeaponItem.finishUse(player, stack, Math.max(120, cooldown - 20), SoundEvents.f_12520_);
        return ReawakenSkillService.SkillResult.success(successMessage);
    }

    /**
     * The slam centres 4.8 blocks ahead of the player and damages everything within the given
     * radius through applySlashDamageAround.
     */
    private static ReawakenSkillService.SkillResult useBrazoRightArm(Player player, ItemStack stack, double radius, float damage, int cooldown, String name) {
        Vec3 center = RestoredWeaponItem.forwardImpact(player, 4.8);
        int hits = RestoredWeaponItem.applySlashDamageAround(player, center, radius, damage, 90, 1);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123796_, center.f_82479_, center.f_82480_ + 0.2, center.f_82481_, 24, 0.75, 0.25, 0.75, 0.01);
        }
        RestoredWeaponItem.finishUse(player, stack, cooldown, SoundEvents.f_12057_);
        return ReawakenSkillService.SkillResult.success(hits > 0 ? name + " crushed nearby foes." : name + " slammed the ground.");
    }

    /**
     * The per-variant effect runs after the damage and knockback on each target hit, and blocks
     * along the line are broken after all targets are processed.
     */
    private static ReawakenSkillService.SkillResult crossScaffoldGetsuga(Player player, ItemStack stack, double range, float damage, int cooldown, String successMessage, TargetEffect effect) {
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) {
            return ReawakenSkillService.SkillResult.fail("Cross of Scaffold requires a server level.");
        }
        Vec3 start = player.m_146892_();
        Vec3 end = start.m_82549_(player.m_20154_().m_82541_().m_82490_(range));
        // The sound plays before hit detection, so it is heard even when nothing is struck.
        RestoredWeaponItem.playGetsugaSound(player);
        int hits = 0;
        for (LivingEntity target : RestoredWeaponItem.collectLineTargets(player, start, end, 1.15)) {
            target.m_6469_(player.m_269291_().m_269104_(player, player), damage);
            target.m_5997_(player.m_20154_().f_82479_ * 0.58, 0.16, player.m_20154_().f_82481_ * 0.58);
            effect.apply(target);
            ++hits;
        }
        RestoredWeaponItem.breakBlocksAlongLine(player, start, end, 2);
        RestoredWeaponItem.beamParticlesFrom(serverLevel, start, end, 0.1f, 0.95f, 0.28f);
        RestoredWeaponItem.bleachBeamParticles(player, end, "particle_beam_cyan", "particle_rei");
        for (int i = 0; i < 3; ++i) {
            Vec3 arc = end.m_82520_((double)(i - 1) * 0.25, 0.1 + (double)i * 0.05, 0.0);
            serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.08f, 0.95f, 0.24f), 1.35f), arc.f_82479_, arc.f_82480_, arc.f_82481_, 8, 0.22, 0.16, 0.22, 0.01);
        }
        serverLevel.m_8767_(ParticleTypes.f_123747_, end.f_82479_, end.f_82480_, end.f_82481_, 3, 0.08, 0.08, 0.08, 0.0);
        RestoredWeaponItem.finishUse(player, stack, cooldown, SoundEvents.f_12317_);
        if (hits > 0) {
            return ReawakenSkillService.SkillResult.success(successMessage);
        }
        return ReawakenSkillService.SkillResult.success("Cross of Scaffold green Getsuga cut through the field.");
    }
}
