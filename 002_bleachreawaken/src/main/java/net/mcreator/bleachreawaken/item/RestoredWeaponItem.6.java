package net.mcreator.bleachreawaken.item;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.arena.TemporaryArenaManager;
import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * Sword item whose held stack selects one skill family per use; each family stores its active mode
 * as an int tag on the stack and reduces it with % 2 or % 3, so any stored value maps onto a valid
 * mode.
 */
public class RestoredWeaponItem extends SwordItem {

    /**
     * Draws two mirrored dust lines from start to end that bulge sideways, widest at the middle;
     * points below 2 still draw one point at start because the divisor is clamped to 1.
     */
    private static void spawnGoldenBladeTrail(ServerLevel serverLevel, Vec3 start, Vec3 end, Vec3 look, int points, double width) {
        // Horizontal perpendicular to the look vector (x, z) -> (-z, x); looking straight up or
        // down makes it zero length, hence the fallback axis below.
        Vec3 side = new Vec3(-look.f_82481_, 0.0D, look.f_82479_);
        if (side.m_82556_() < 0.00001D) {
            side = new Vec3(1.0D, 0.0D, 0.0D);
        }
        // Normalised only after the zero check, since normalising a near-zero vector gives no
        // usable direction.
        side = side.m_82541_();

        for (int i = 0; i < points; i++) {
            // t runs 0..1 inclusive; with points = 5, t = 0, 0.25, 0.5, 0.75, 1.
            double t = (double) i / (double) Math.max(1, points - 1);
            Vec3 base = start.m_165921_(end, t);
            // sin(t*PI) is 0 at both ends and 1 at t = 0.5, so with width 0.6 the offset is 0 at
            // the ends and 0.6 at the middle.
            double arc = Math.sin(t * Math.PI) * width;
            Vec3 left = base.m_82549_(side.m_82490_(-arc));
            Vec3 right = base.m_82549_(side.m_82490_(arc));

            serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.88F, 0.18F), 1.35F),
                    left.f_82479_, left.f_82480_, left.f_82481_, 1, 0.02D, 0.02D, 0.02D, 0.0D);
            serverLevel.m_8767_(new DustParticleOptions(new Vector3f(1.0F, 0.72F, 0.08F), 1.15F),
                    right.f_82479_, right.f_82480_, right.f_82481_, 1, 0.02D, 0.02D, 0.02D, 0.0D);

            // Accent particle on every fourth point only, i.e. points 0, 4, 8 ...
            if (i % 4 == 0) {
                serverLevel.m_8767_(ParticleTypes.f_123810_, base.f_82479_, base.f_82480_, base.f_82481_, 1, 0.01D, 0.01D, 0.01D, 0.0D);
            }
        }
    }

    /**
     * Replaces the held stack with a fresh item of targetItem, carrying over a copy of the old tag
     * so stored modes and other data survive the swap; the sound plays only on the server side.
     */
    private static ReawakenSkillService.SkillResult transformHeldWeapon(Player player, ItemStack stack, Item targetItem, SoundEvent sound, String message) {
        ItemStack transformed = new ItemStack(targetItem);
        // Without a tag there is nothing to copy, and the new stack keeps its default empty state.
        if (stack.m_41782_()) {
            transformed.m_41751_(stack.m_41783_().m_6426_());
        }
        // Writes into whichever hand is currently used, so the transformation works from the off
        // hand too.
        player.m_21008_(player.m_7655_(), transformed);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), sound, SoundSource.PLAYERS, 1.1F, 1.0F);
        }
        return ReawakenSkillService.SkillResult.success(message);
    }

    /**
     * Armor is equipped before the mode branch, so both Thunder modes put on the set.
     */
    private static ReawakenSkillService.SkillResult useThunderSchrift(Player player, ItemStack stack) {
        equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_helmet", EquipmentSlot.HEAD);
        equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_chestplate", EquipmentSlot.CHEST);
        equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_leggings", EquipmentSlot.LEGS);
        equipArmorIfPresent(player, "bleachreawaken:vollender_thunderbolt_boots", EquipmentSlot.FEET);

        // Missing tag reads as 0, which selects Heaven Spear.
        int mode = stack.m_41784_().m_128451_("ThunderMode") % 2;
        if (mode == 1) {
            return visionaryThunderStorm(player, stack);
        }
        return visionaryThunderSpear(player, stack);
    }

    private static String thunderModeName(int mode) {
        return mode == 1 ? "Storm Cage" : "Heaven Spear";
    }

    private static ReawakenSkillService.SkillResult useHeatSchrift(Player player, ItemStack stack) {
        int mode = stack.m_41784_().m_128451_("HeatMode") % 2;
        if (mode == 1) {
            return visionaryHeatRingOfFire(player, stack);
        }
        return visionaryHeatFireballs(player, stack);
    }

    private static String heatModeName(int mode) {
        return mode == 1 ? "Ring Of Fire" : "Fireball Volley";
    }

    private static ReawakenSkillService.SkillResult useIronSchrift(Player player, ItemStack stack) {
        int mode = stack.m_41784_().m_128451_("IronMode") % 2;
        if (mode == 1) {
            return visionaryIronCube(player, stack);
        }
        return visionaryIronFortify(player, stack);
    }

    private static String ironModeName(int mode) {
        return mode == 1 ? "Iron Cube" : "Fortify Body";
    }

    private static ReawakenSkillService.SkillResult useFearSchrift(Player player, ItemStack stack) {
        // Three modes here; 0 is Despair Gaze, 1 Creeper Hunt, 2 Holy Form, matching fearModeName.
        int mode = stack.m_41784_().m_128451_("FearMode") % 3;
        if (mode == 2) {
            return fearHolyForm(player, stack);
        }
        if (mode == 1) {
            return fearCreeperHunt(player, stack);
        }
        return fearDespairGaze(player, stack);
    }

    private static String fearModeName(int mode) {
        if (mode == 2) {
            return "Holy Form";
        }
        return mode == 1 ? "Creeper Hunt" : "Despair Gaze";
    }

    private static String xAxisModeName(int mode) {
        return mode == 1 ? "Sanctified Barrage" : "Piercing Line";
    }

    private static String balanceModeName(int mode) {
        return mode == 1 ? "Fortune Guard" : "Misfortune Split";
    }

    private static String questionModeName(int mode) {
        return mode == 1 ? "Redirect" : "Objection";
    }

    /**
     * Durations of 1800 ticks are 90 seconds at 20 ticks per second; the 520 passed to finishUse
     * is this skill's own value, separate from the effect length.
     */
    private static ReawakenSkillService.SkillResult fearHolyForm(Player player, ItemStack stack) {
        equipArmorIfPresent(player, "bleachreawaken:vol_fear_armor_helmet", EquipmentSlot.HEAD);
        equipArmorIfPresent(player, "bleachreawaken:vol_fear_armor_chestplate", EquipmentSlot.CHEST);
        equipArmorIfPresent(player, "bleachreawaken:vol_fear_armor_leggings", EquipmentSlot.LEGS);
        equipArmorIfPresent(player, "bleachreawaken:vol_fear_armor_boots", EquipmentSlot.FEET);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1800, 2));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1800, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1800, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 1800, 0));
        finishUse(player, stack, 520, ReawakenSounds.AS_NODT_HOLY_FORM.get());
        return ReawakenSkillService.SkillResult.success("The Fear: Holy form awakened.");
    }

    private static ReawakenSkillService.SkillResult useVisionarySchrift(Player player, ItemStack stack) {
        int mode = stack.m_41784_().m_128451_("VisionaryMode") % 2;
        if (mode == 1) {
            return visionaryMeteor(player, stack);
        }
        return visionaryCookie(player, stack);
    }

    private static String visionaryModeName(int mode) {
        return mode == 1 ? "Meteor" : "Cookie";
    }

    /**
     * Each living non-player, non-armor-stand entity in a 6.5 x 2 x 6.5 inflated box takes 1000
     * damage and leaves a cookie item; players are excluded from the filter, so they are never
     * hit.
     */
    private static ReawakenSkillService.SkillResult visionaryCookie(Player player, ItemStack stack) {
        double radius = 6.5D;
        int converted = 0;
        for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82377_(radius, 2.0D, radius),
                entity -> entity != player && entity.m_6084_() && !(entity instanceof ArmorStand) && !(entity instanceof Player))) {
            target.m_6469_(player.m_269291_().m_269104_(player, player), 1000.0F);
            ItemEntity cookie = new ItemEntity(player.m_9236_(),
                    target.m_20185_(), target.m_20186_() + 0.25D, target.m_20189_(), new ItemStack(Items.f_42572_));
            // Short pickup delay so the dropped cookie is not grabbed on the same tick it spawns.
            cookie.m_32010_(10);
            player.m_9236_().m_7967_(cookie);
            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123748_, target.m_20185_(), target.m_20186_() + 0.8D, target.m_20189_(), 10, 0.28D, 0.32D, 0.28D, 0.01D);
            }
            converted++;
        }
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123748_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 24, 1.6D, 0.6D, 1.6D, 0.01D);
        }
        finishUse(player, stack, 320, SoundEvents.f_11912_);
        // The message only reflects whether anything matched the filter, not whether the damage
        // killed it.
        return ReawakenSkillService.SkillResult.success(converted > 0
                ? "The Visionary turned nearby foes into cookies."
                : "No one was close enough to become a cookie.");
    }

    /**
     * Only runs on a server level; on the client it returns a failure and finishUse is not
     * reached.
     */
    private static ReawakenSkillService.SkillResult visionaryMeteor(Player player, ItemStack stack) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            Vec3 look = player.m_20154_().m_82541_();
            LargeFireball meteor = new LargeFireball(serverLevel, player, look.f_82479_ * 0.1D, look.f_82480_ * 0.1D, look.f_82481_ * 0.1D, 20);
            // Spawned 1.3 blocks ahead of the eyes along the horizontal look so the fireball does
            // not start inside the player.
            meteor.m_6034_(player.m_20185_() + look.f_82479_ * 1.3D, player.m_20188_() - 0.2D, player.m_20189_() + look.f_82481_ * 1.3D);
            serverLevel.m_7967_(meteor);
            serverLevel.m_8767_(ParticleTypes.f_123755_, meteor.m_20185_(), meteor.m_20186_(), meteor.m_20189_(), 14, 0.25D, 0.25D, 0.25D, 0.02D);
            finishUse(player, stack, 360, SoundEvents.f_11923_);
            return ReawakenSkillService.SkillResult.success("The Visionary launched Meteor.");
        }
        return ReawakenSkillService.SkillResult.fail("Meteor requires a server level.");
    }

    /**
     * Speed is granted before targeting, so a miss still leaves the buff and still costs the same
     * 260 through finishUse.
     */
    private static ReawakenSkillService.SkillResult visionaryThunderSpear(Player player, ItemStack stack) {
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 220, 1));
        LivingEntity target = findTarget(player, 30.0D, 3.0D);
        if (target != null && player.m_9236_() instanceof ServerLevel serverLevel) {
            summonLightning(serverLevel, player, target.m_20182_());
            target.m_6469_(player.m_269291_().m_269104_(player, player), 15.0F);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 120, 0));
            beamParticles(player, target.m_20182_(), 0.5F, 0.8F, 1.0F);
            finishUse(player, stack, 260, SoundEvents.f_12089_);
            return ReawakenSkillService.SkillResult.success("The Thunder pierced the target.");
        }
        // With no target the bolt lands at the ray impact up to 28 blocks away instead of failing.
        Vec3 impact = rayImpact(player, 28.0D);
        if (player.m_9236_() instanceof ServerLevel impactLevel) {
            summonLightning(impactLevel, player, impact);
        }
        beamParticles(player, impact, 0.5F, 0.8F, 1.0F);
        finishUse(player, stack, 260, SoundEvents.f_12089_);
        return ReawakenSkillService.SkillResult.success("The Thunder split the battlefield.");
    }

    /**
     * A ServerPlayer opens the arena and returns early; the scheduled bolt ring below only runs
     * for other Player instances.
     */
    private static ReawakenSkillService.SkillResult visionaryThunderStorm(Player player, ItemStack stack) {
        if (player instanceof ServerPlayer serverPlayer) {
            Vec3 center = forwardImpact(player, 18.0D);
            // Fails without calling finishUse when another closed space is already open.
            if (!TemporaryArenaManager.openStormCage(serverPlayer, center)) {
                return ReawakenSkillService.SkillResult.fail("Storm Cage could not form while another closed space is active.");
            }
            finishUse(player, stack, 380, SoundEvents.f_12090_);
            return ReawakenSkillService.SkillResult.success("The Thunder enclosed the battlefield in Storm Cage.");
        }
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240, 1));
        Vec3 center = forwardImpact(player, 18.0D);
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            // Five bolts 4 ticks apart, evenly spaced on a 3.5-block circle around center: angles
            // 0, 72, 144, 216, 288 degrees.
            for (int index = 0; index < 5; index++) {
                // Copied into an effectively final local so each queued lambda keeps its own
                // index.
                int bolt = index;
                BleachReawakenMod.queueServerWork(index * 4, () -> {
                    // Checked again at run time because the player may have died or changed level
                    // during the delay.
                    if (!player.m_6084_() || !(player.m_9236_() instanceof ServerLevel activeLevel)) {
                        return;
                    }
                    double angle = Math.PI * 2.0D * bolt / 5.0D;
                    Vec3 strike = center.m_82520_(Math.cos(angle) * 3.5D, 0.0D, Math.sin(angle) * 3.5D);
                    summonLightning(activeLevel, player, strike);
                    for (LivingEntity target : activeLevel.m_6443_(LivingEntity.class,
                            new AABB(strike, strike).m_82377_(2.8D, 2.0D, 2.8D),
                            entity -> entity != player && entity.m_6084_())) {
                        target.m_6469_(player.m_269291_().m_269104_(player, player), 10.0F);
                        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 70, 1));
                    }
                });
            }
            serverLevel.m_8767_(ParticleTypes.f_175830_, center.f_82479_, center.f_82480_ + 0.6D, center.f_82481_, 46, 3.1D, 1.0D, 3.1D, 0.05D);
        }
        finishUse(player, stack, 380, SoundEvents.f_12090_);
        return ReawakenSkillService.SkillResult.success("The Thunder called down a lightning storm.");
    }

    /**
     * Three fireballs: the look vector nudged by -0.12, 0, +0.12 of the sideways axis (look cross
     * up), then renormalised, giving a narrow fan.
     */
    private static ReawakenSkillService.SkillResult visionaryHeatFireballs(Player player, ItemStack stack) {
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 500, 0, true, false, true));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, 0, true, false, true));
        Vec3 look = player.m_20154_().m_82541_();
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            for (int index = -1; index <= 1; index++) {
                Vec3 spread = look.m_82549_(player.m_20252_(1.0F).m_82537_(new Vec3(0.0D, 1.0D, 0.0D)).m_82490_(index * 0.12D)).m_82541_();
                SmallFireball fireball = new SmallFireball(serverLevel, player, spread.f_82479_ * 0.45D, spread.f_82480_ * 0.45D, spread.f_82481_ * 0.45D);
                fireball.m_6034_(player.m_20185_() + spread.f_82479_ * 1.2D, player.m_20188_() - 0.1D, player.m_20189_() + spread.f_82481_ * 1.2D);
                serverLevel.m_7967_(fireball);
            }
            serverLevel.m_8767_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 24, 0.35D, 0.55D, 0.35D, 0.02D);
        }
        finishUse(player, stack, 220, SoundEvents.f_11705_);
        return ReawakenSkillService.SkillResult.success("The Heat unleashed a fireball volley.");
    }

    /**
     * Same split as Storm Cage: server players get the arena, others get the immediate ring damage
     * below; the arena branch returns a failure when another closed space is active, before any
     * effect is applied.
     */
    private static ReawakenSkillService.SkillResult visionaryHeatRingOfFire(Player player, ItemStack stack) {
        if (player instanceof ServerPlayer serverPlayer) {
            if (!TemporaryArenaManager.openProminenceCage(serverPlayer)) {
                return ReawakenSkillService.SkillResult.fail("Prominence Cage could not form while another closed space is active.");
            }
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 600, 0, true, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 360, 0, true, false, true));
            finishUse(player, stack, 320, SoundEvents.f_11702_);
            return ReawakenSkillService.SkillResult.success("The Heat enclosed the battlefield in Prominence Cage.");
        }
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 600, 0, true, false, true));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 360, 0, true, false, true));
        double radius = 6.0D;
        int hits = 0;
        for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class,
                player.m_20191_().m_82377_(radius, 1.5D, radius), entity -> entity != player && entity.m_6084_())) {
            // Ignited before damage so the fire is already set when the hit lands.
            target.m_20254_(8);
            target.m_6469_(player.m_269291_().m_269104_(player, player), 8.0F);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 80, 0));
            hits++;
        }
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            // 28 particle points spaced 360/28 degrees apart mark the 6-block radius that was hit.
            for (int index = 0; index < 28; index++) {
                double angle = Math.PI * 2.0D * index / 28.0D;
                double x = player.m_20185_() + Math.cos(angle) * radius;
                double z = player.m_20189_() + Math.sin(angle) * radius;
                serverLevel.m_8767_(ParticleTypes.f_123744_, x, player.m_20186_() + 0.2D, z, 3, 0.12D, 0.18D, 0.12D, 0.005D);
                serverLevel.m_8767_(ParticleTypes.f_123756_, x, player.m_20186_() + 0.1D, z, 1, 0.02D, 0.02D, 0.02D, 0.0D);
            }
        }
        finishUse(player, stack, 320, SoundEvents.f_11702_);
        // Both messages are successes; hits only changes the wording.
        return ReawakenSkillService.SkillResult.success(hits > 0
                ? "The Heat formed a ring of fire."
                : "The Heat ignited a ring of fire.");
    }

    /**
     * Self buffs apply whether or not a target is found; without one it falls back to the same
     * result as Fortify Body.
     */
    private static ReawakenSkillService.SkillResult visionaryIronCube(Player player, ItemStack stack) {
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 600, 4, true, false, true));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 1, true, false, true));
        LivingEntity target = findTarget(player, 24.0D, 3.0D);
        if (target != null && player.m_9236_() instanceof ServerLevel serverLevel) {
            target.m_6469_(player.m_269291_().m_269075_(player), 6.0F);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 6));
            target.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 120, 128));
            List<BlockPos> placed = new ArrayList<>();
            BlockPos center = target.m_20183_();
            for (int x = -1; x <= 1; x++) {
                for (int y = 0; y <= 2; y++) {
                    for (int z = -1; z <= 1; z++) {
                        // Keeps only the outer layer of the 3x3x3 box, leaving the middle column
                        // at y = 1 free for the target: 26 positions at most.
                        boolean shell = x == -1 || x == 1 || y == 0 || y == 2 || z == -1 || z == 1;
                        if (!shell) {
                            continue;
                        }
                        BlockPos pos = center.m_7918_(x, y, z);
                        // Only replaceable blocks are filled, so existing terrain is never
                        // overwritten, and only filled spots are recorded.
                        if (serverLevel.m_8055_(pos).m_247087_()) {
                            serverLevel.m_7731_(pos, Blocks.f_50183_.m_49966_(), 3);
                            // Stored as immutable copies because the list is read later from the
                            // delayed task.
                            placed.add(pos.m_7949_());
                        }
                    }
                }
            }
            // After 120 ticks, matching the target's effect duration, the cube is removed;
            // positions whose block has since changed to something else are left alone.
            BleachReawakenMod.queueServerWork(120, () -> {
                if (!(player.m_9236_() instanceof ServerLevel activeLevel)) {
                    return;
                }
                for (BlockPos blockPos : placed) {
                    if (activeLevel.m_8055_(blockPos).m_60713_(Blocks.f_50183_)) {
                        activeLevel.m_7471_(blockPos, false);
                    }
                }
            });
            finishUse(player, stack, 400, SoundEvents.f_11668_);
            return ReawakenSkillService.SkillResult.success("The Iron sealed the target inside a cube.");
        }
        finishUse(player, stack, 300, SoundEvents.f_11669_);
        return ReawakenSkillService.SkillResult.success("The Iron reinforced your body.");
    }

    private static ReawakenSkillService.SkillResult visionaryIronFortify(Player player, ItemStack stack) {
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 700, 4, true, false, true));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 400, 1, true, false, true));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 400, 2, true, false, true));
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123797_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 26, 0.45D, 0.75D, 0.45D, 0.03D);
        }
        finishUse(player, stack, 300, SoundEvents.f_11669_);
        return ReawakenSkillService.SkillResult.success("The Iron reinforced your body.");
    }
}
