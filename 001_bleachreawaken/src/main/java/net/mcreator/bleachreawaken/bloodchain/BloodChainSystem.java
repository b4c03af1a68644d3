/*
 * Runs the eight Bankai moves on the server and keeps their lasting effects going each player
 * tick. A move index from the blade goes through use, which checks that move's cooldown in the
 * player's persistent data, takes its cost from reiatsu, runs the move and refunds the cost if the
 * move finds nothing to act on. Binding, guarding and clone state are written as keys in entities'
 * persistent data, and the tick and attack handlers read those same keys back. Targeting leaves
 * out the user and the user's own clones.
 */
package net.mcreator.bleachreawaken.bloodchain;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.vfx.ReawakenVfx;
import net.mcreator.bleachreawaken.vfx.ReawakenVfxRegistries;
import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

/**
 * Server-side Bankai move executor.  Cooldowns live in the player's persistent
 * data; targeting/effects use server entities.
 */
@Mod.EventBusSubscriber(modid = "bleachreawaken")
public final class BloodChainSystem {
    /**
     * Form flag set by activate; the tick handler clears it once the player stops holding the
     * blade, which ends the buff refresh.
     */
    public static final String FORM = "bleachreawaken:blood_chain_form";
    /**
     * End time of a bind; together with BOUND_X/Y/Z it records the spot the tick handler keeps
     * returning the victim to.
     */
    private static final String BOUND_UNTIL = "bleachreawaken:blood_bound_until";
    private static final String BOUND_X = "bleachreawaken:blood_bound_x";
    private static final String BOUND_Y = "bleachreawaken:blood_bound_y";
    private static final String BOUND_Z = "bleachreawaken:blood_bound_z";
    /**
     * End time up to which the attack handler cancels every attack on the player.
     */
    private static final String GUARD_UNTIL = "bleachreawaken:blood_guard_until";
    /**
     * Marks a husk spawned by clones; OWNER holds the spawning player's UUID and EXPIRES the time
     * after which the owner's tick removes it.
     */
    private static final String CLONE = "bleachreawaken:blood_clone";
    private static final String OWNER = "bleachreawaken:blood_clone_owner";
    private static final String EXPIRES = "bleachreawaken:blood_clone_expires";
    /**
     * Indexed by move number in the same order as BloodChainZangetsuItem.MOVES and the switch in
     * use, so all must stay eight long and aligned; e.g. move 5 costs 58 reiatsu and blocks reuse
     * for 220 ticks.
     */
    private static final int[] COST = {30, 34, 12, 20, 42, 58, 28, 38};
    private static final int[] COOLDOWN = {70, 160, 30, 50, 130, 220, 140, 240};
    /**
     * Dust colour is RGB in 0–1 followed by particle size; RED marks most effects and PINK only
     * the largest beam.
     */
    private static final DustParticleOptions RED = new DustParticleOptions(new Vector3f(0.75F, 0.01F, 0.01F), 1.5F);
    private static final DustParticleOptions PINK = new DustParticleOptions(new Vector3f(1.0F, 0.05F, 0.55F), 1.8F);

    /**
     * Sets FORM, puts a fresh blade tagged with TransformedFrom into the main hand, shows the
     * Bankai title and draws a 96-point red ring one block up; the stack previously in that hand
     * is not kept by this method.
     */
    public static void activate(ServerPlayer player) {
        player.getPersistentData().m_128379_(FORM, true);
        ItemStack sword = ReawakenVfxRegistries.BLOOD_CHAIN_ZANGETSU.get().m_7968_();
        sword.m_41784_().m_128359_("TransformedFrom", "bleachawaken:zangetsu_shikai");
        player.m_21008_(InteractionHand.MAIN_HAND, sword);
        player.m_5661_(Component.m_237113_("BANKAI — Blood Chain Ichigo")
                .m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD), true);
        ring(player.m_284548_(), player.m_20182_().m_82520_(0, 1, 0), 3.5, 96, RED);
    }

    /**
     * The cooldown is checked before any cost is taken and the cost before the move runs; a move
     * that returns false gets its cost refunded and starts no cooldown. move must be 0–7, since
     * COST is indexed before the switch; selected in the item keeps it there.
     */
    public static boolean use(ServerPlayer player, ItemStack stack, int move) {
        long now = player.m_284548_().m_46467_();
        // Each move has its own key, e.g. BloodChainCooldown4 for Gran Rey Cero, so moves never
        // block one another.
        String cooldown = "BloodChainCooldown" + move;
        if (player.getPersistentData().m_128454_(cooldown) > now) return false;
        if (!spend(player, COST[move])) return false;
        boolean ok = switch (move) {
            // Beam arguments are range, damage and width; only move 5's width of 2.7 exceeds 2,
            // which switches beam into its heavy branch.
            case 0 -> beam(player, 28, 21, 1.25, ReawakenVfx.Palette.BLACK, RED);
            case 1 -> clones(player);
            case 2 -> sonido(player);
            case 3 -> beam(player, 32, 18, 0.85, ReawakenVfx.Palette.RED_BLACK, RED);
            case 4 -> beam(player, 42, 34, 1.7, ReawakenVfx.Palette.RED_BLACK, RED);
            case 5 -> beam(player, 52, 48, 2.7, ReawakenVfx.Palette.RED_BLACK, PINK);
            case 6 -> bind(player);
            case 7 -> guard(player);
            default -> false;
        };
        // A false result means no effect took place (no bind target, no room for Sonido), so the
        // player pays nothing.
        if (!ok) {
            restore(player, COST[move]);
            return false;
        }
        // Stored as an absolute end time: Cero (move 3) used at time 1000 stays blocked while now
        // is below 1050.
        player.getPersistentData().m_128356_(cooldown, now + COOLDOWN[move]);
        player.m_5661_(Component.m_237113_(BloodChainZangetsuItem.MOVES[move])
                .m_130944_(ChatFormatting.RED, ChatFormatting.BOLD), true);
        return true;
    }

    /**
     * Returns false without change when the player data is absent or holds less than cost; in the
     * low case the message shows current reiatsu truncated to a whole number next to the cost.
     */
    private static boolean spend(ServerPlayer player, int cost) {
        var found = BleachAwakenPlayerAccess.get(player);
        if (found.isEmpty()) return false;
        var vars = found.get();
        if (vars.stat_reiatsu < cost) {
            player.m_5661_(Component.m_237113_("Not enough Spiritual Energy (" + (int) vars.stat_reiatsu + "/" + cost + ")"), true);
            return false;
        }
        vars.stat_reiatsu -= cost;
        vars.syncPlayerVariables(player);
        return true;
    }

    /**
     * Refund capped at stat_maxReiatsu, so it never lifts reiatsu above the maximum; does nothing
     * when the player data is absent.
     */
    private static void restore(ServerPlayer player, int cost) {
        BleachAwakenPlayerAccess.get(player).ifPresent(vars -> {
            vars.stat_reiatsu = Math.min(vars.stat_maxReiatsu, vars.stat_reiatsu + cost);
            vars.syncPlayerVariables(player);
        });
    }

    /**
     * Draws the getsuga VFX and a dotted accent line out to range, then hits each enemy whose
     * centre lies within the beam. Always returns true, so a beam keeps its cost and cooldown even
     * when it hits nothing.
     */
    private static boolean beam(ServerPlayer player, double range, float damage, double width,
            ReawakenVfx.Palette palette, DustParticleOptions accent) {
        ServerLevel level = player.m_284548_();
        Vec3 origin = player.m_146892_();
        Vec3 direction = player.m_20154_().m_82541_();
        ReawakenVfx.getsuga(player, range, palette, width > 2.0);
        // Samples every 0.45 blocks from 0.5; with range 28 that is 62 points, the last at 27.95.
        for (double distance = .5; distance <= range; distance += .45) {
            Vec3 p = origin.m_82549_(direction.m_82490_(distance));
            level.m_8767_(accent, p.f_82479_, p.f_82480_, p.f_82481_, width > 2 ? 3 : 1, width * .16, width * .16, width * .16, 0.01);
        }
        // Coarse search box: the player's bounds stretched along direction*range and grown by
        // width; the exact test below runs only on what it finds.
        AABB box = player.m_20191_().m_82369_(direction.m_82490_(range)).m_82400_(width);
        for (LivingEntity target : enemies(player, box)) {
            Vec3 rel = target.m_20191_().m_82399_().m_82546_(origin);
            // t is the centre's projection along the beam; targets behind the origin or past range
            // are skipped.
            double t = rel.m_82526_(direction);
            if (t < 0 || t > range) continue;
            // Perpendicular distance from the beam line against width plus the target's m_20205_
            // value; e.g. width 1.25 and a value of 0.6 hit centres up to 1.85 blocks off the
            // line.
            if (rel.m_82546_(direction.m_82490_(t)).m_82553_() <= width + target.m_20205_()) {
                target.m_6469_(player.m_269291_().m_269425_(), damage);
                target.m_20254_(width > 2 ? 4 : 2);
                if (width > 2) target.m_5997_(direction.f_82479_ * 1.5, .35, direction.f_82481_ * 1.5);
            }
        }
        return true;
    }

    /**
     * Steps one block at a time along the normalized look vector, up to 12, stopping at the first
     * step whose shifted box the level check rejects, so the player never passes that point.
     */
    private static boolean sonido(ServerPlayer player) {
        Vec3 start = player.m_20182_();
        Vec3 look = player.m_20154_().m_82541_();
        Vec3 destination = start;
        for (int i = 1; i <= 12; i++) {
            Vec3 test = start.m_82549_(look.m_82490_(i));
            if (!player.m_9236_().m_45756_(player, player.m_20191_().m_82383_(test.m_82546_(start)))) break;
            destination = test;
        }
        // Squared distance; as each step is exactly one block long, this is true only when even
        // the first step was rejected.
        if (destination.m_82557_(start) < 1) return false;
        player.m_284548_().m_8767_(ParticleTypes.f_123789_, start.f_82479_, start.f_82480_ + 1, start.f_82481_, 35, .3, .7, .3, .1);
        player.m_6021_(destination.f_82479_, destination.f_82480_, destination.f_82481_);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 10, 0, false, false));
        player.m_284548_().m_8767_(ParticleTypes.f_123789_, destination.f_82479_, destination.f_82480_ + 1, destination.f_82481_, 35, .3, .7, .3, .1);
        return true;
    }

    /**
     * Spawns three husks around the owner, each tagged as the owner's clone with an expiry 400
     * ticks ahead, named after the owner, given attribute values 45, 12 and 0.38, a head tagged
     * with the owner's name as SkullOwner and the blade.
     */
    private static boolean clones(ServerPlayer owner) {
        for (int i = 0; i < 3; i++) {
            var clone = new Husk(EntityType.f_20458_, owner.m_284548_());
            // i = 0, 1, 2 gives angles 0, 2π/3 and 4π/3 on a radius-2 circle; the first clone
            // stands 2 blocks along +x.
            double angle = Math.PI * 2 * i / 3;
            clone.m_7678_(owner.m_20185_() + Math.cos(angle) * 2, owner.m_20186_(), owner.m_20189_() + Math.sin(angle) * 2, owner.m_146908_(), 0);
            clone.getPersistentData().m_128379_(CLONE, true);
            clone.getPersistentData().m_128362_(OWNER, owner.m_20148_());
            // Clones are removed only by their owner's tick, so one expires only when its owner is
            // online and within the 64-block search box.
            clone.getPersistentData().m_128356_(EXPIRES, owner.m_284548_().m_46467_() + 400);
            clone.m_6593_(Component.m_237113_(owner.m_7755_().getString() + "'s Blood Clone").m_130940_(ChatFormatting.DARK_RED));
            clone.m_20340_(true);
            clone.m_21051_(Attributes.f_22276_).m_22100_(45);
            clone.m_21153_(45);
            clone.m_21051_(Attributes.f_22281_).m_22100_(12);
            clone.m_21051_(Attributes.f_22279_).m_22100_(.38);
            ItemStack head = new ItemStack(Items.f_42680_);
            var tag = head.m_41784_();
            tag.m_128359_("SkullOwner", owner.m_36316_().getName());
            clone.m_8061_(EquipmentSlot.HEAD, head);
            clone.m_8061_(EquipmentSlot.MAINHAND, ReawakenVfxRegistries.BLOOD_CHAIN_ZANGETSU.get().m_7968_());
            clone.m_21409_(EquipmentSlot.MAINHAND, 0);
            clone.m_21409_(EquipmentSlot.HEAD, 0);
            owner.m_284548_().m_7967_(clone);
        }
        ring(owner.m_284548_(), owner.m_20182_().m_82520_(0, 1, 0), 3, 72, RED);
        return true;
    }

    /**
     * Fails, refunding the cost, when nothing is in the 18-block aim cone; otherwise records the
     * victim's position and a release time 140 ticks ahead and applies two 140-tick effects.
     */
    private static boolean bind(ServerPlayer player) {
        var found = target(player, 18);
        if (found.isEmpty()) return false;
        var victim = found.get();
        long until = player.m_284548_().m_46467_() + 140;
        // These coordinates are what pin the victim: the tick handler teleports it back to them
        // until BOUND_UNTIL passes.
        victim.getPersistentData().m_128356_(BOUND_UNTIL, until);
        victim.getPersistentData().m_128347_(BOUND_X, victim.m_20185_());
        victim.getPersistentData().m_128347_(BOUND_Y, victim.m_20186_());
        victim.getPersistentData().m_128347_(BOUND_Z, victim.m_20189_());
        victim.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 8));
        victim.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 140, 4));
        chain(player.m_284548_(), player.m_146892_(), victim.m_20191_().m_82399_());
        return true;
    }

    /**
     * Sets a guard end time 180 ticks ahead for the attack handler, plus two effects of the same
     * length; it has no failure case.
     */
    private static boolean guard(ServerPlayer player) {
        player.getPersistentData().m_128356_(GUARD_UNTIL, player.m_284548_().m_46467_() + 180);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 180, 5));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 180, 3));
        ring(player.m_284548_(), player.m_20182_().m_82520_(0, 1, 0), 2.4, 72, RED);
        return true;
    }

    /**
     * Runs for each server player at the end phase only. Every 10 ticks, 30-tick effects are
     * reapplied, so they never lapse while the blade is held; then living entities within 64
     * blocks are pinned if bound and, if they are this player's clones, expired or retargeted.
     */
    @SubscribeEvent
    public static void tick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player)) return;
        long now = player.m_284548_().m_46467_();
        if (player.getPersistentData().m_128471_(FORM) && player.f_19797_ % 10 == 0) {
            boolean holding = player.m_21205_().m_150930_(ReawakenVfxRegistries.BLOOD_CHAIN_ZANGETSU.get());
            // Once the blade leaves the main hand the flag is cleared, and only activate sets it
            // again.
            if (!holding) player.getPersistentData().m_128379_(FORM, false);
            else {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 30, 3, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 30, 2, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 30, 2, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 30, 1, false, false));
            }
        }
        for (LivingEntity entity : player.m_284548_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(64))) {
            long bound = entity.getPersistentData().m_128454_(BOUND_UNTIL);
            // Pinning is not tied to the binder: any server player within range returns the victim
            // to its spot, once per such player each tick.
            if (bound >= now) {
                entity.m_6021_(entity.getPersistentData().m_128459_(BOUND_X),
                        entity.getPersistentData().m_128459_(BOUND_Y), entity.getPersistentData().m_128459_(BOUND_Z));
                if (player.f_19797_ % 4 == 0) ring(player.m_284548_(), entity.m_20182_().m_82520_(0, 1, 0), 1.1, 16, RED);
            }
            // Only clones whose OWNER matches this player are handled here, so each owner's tick
            // manages just their own clones.
            if (entity instanceof Mob mob && mob.getPersistentData().m_128471_(CLONE)
                    && mob.getPersistentData().m_128403_(OWNER) && mob.getPersistentData().m_128342_(OWNER).equals(player.m_20148_())) {
                if (mob.getPersistentData().m_128454_(EXPIRES) < now) {
                    mob.m_146870_();
                    continue;
                }
                // A clone must never target its owner or another clone, so such a target is
                // cleared; an empty target is then filled with the nearest non-clone within 24
                // blocks in the owner's aim cone.
                if (mob.m_5448_() == player || (mob.m_5448_() != null && isClone(mob.m_5448_()))) mob.m_6710_(null);
                if (mob.m_5448_() == null) target(player, 24).filter(found -> !isClone(found)).ifPresent(mob::m_6710_);
            }
        }
    }

    /**
     * While a player's guard time has not passed, every attack on them is cancelled whatever its
     * source. Otherwise an attack on a clone is cancelled when it comes from the owner or from
     * another clone of the same owner.
     */
    @SubscribeEvent
    public static void attacked(LivingAttackEvent event) {
        if (event.getEntity() instanceof ServerPlayer player && player.getPersistentData().m_128454_(GUARD_UNTIL) >= player.m_284548_().m_46467_()) {
            event.setCanceled(true);
            ring(player.m_284548_(), player.m_20182_().m_82520_(0, 1, 0), 2, 28, RED);
            return;
        }
        // With no attacker entity nothing below is cancelled.
        Entity attacker = event.getSource().m_7639_();
        if (isClone(event.getEntity()) && attacker != null) {
            UUID owner = event.getEntity().getPersistentData().m_128342_(OWNER);
            if (attacker.m_20148_().equals(owner) || (isClone(attacker) && attacker.getPersistentData().m_128342_(OWNER).equals(owner)))
                event.setCanceled(true);
        }
    }

    /**
     * Keeps enemies within range of the eye position, compared squared, and within about 23° of
     * the look vector (dot product above 0.92), then returns the one nearest the player; empty
     * when none qualify.
     */
    private static Optional<LivingEntity> target(ServerPlayer player, double range) {
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();
        return enemies(player, player.m_20191_().m_82369_(look.m_82490_(range)).m_82400_(2)).stream()
                .filter(entity -> {
                    Vec3 rel = entity.m_20191_().m_82399_().m_82546_(eye);
                    return rel.m_82556_() <= range * range && rel.m_82541_().m_82526_(look) > .92;
                })
                .min(Comparator.comparingDouble(player::m_20280_));
    }

    /**
     * Skips the player itself, entities the player's m_7307_ check accepts and the player's own
     * clones; other players' clones still count.
     */
    private static List<LivingEntity> enemies(ServerPlayer player, AABB box) {
        return player.m_284548_().m_6443_(LivingEntity.class, box,
                entity -> entity.m_6084_() && entity != player && !player.m_7307_(entity)
                        && !isOwnedClone(entity, player));
    }

    /**
     * Accepts null so a mob's possibly empty target can be passed directly.
     */
    private static boolean isClone(Entity entity) {
        return entity != null && entity.getPersistentData().m_128471_(CLONE);
    }

    /**
     * OWNER is checked for presence before it is read, so a clone without that key never counts as
     * owned.
     */
    private static boolean isOwnedClone(Entity entity, ServerPlayer owner) {
        return isClone(entity) && entity.getPersistentData().m_128403_(OWNER)
                && entity.getPersistentData().m_128342_(OWNER).equals(owner.m_20148_());
    }

    /**
     * Spaces count points evenly on a horizontal circle; the sin(3·angle)·0.25 offset makes it
     * ripple three times, e.g. count 96 places points 3.75° apart.
     */
    private static void ring(ServerLevel level, Vec3 center, double radius, int count, ParticleOptions particle) {
        for (int i = 0; i < count; i++) {
            double angle = Math.PI * 2 * i / count;
            level.m_8767_(particle, center.f_82479_ + Math.cos(angle) * radius,
                    center.f_82480_ + Math.sin(angle * 3) * .25, center.f_82481_ + Math.sin(angle) * radius, 1, 0, 0, 0, 0);
        }
    }

    /**
     * Draws 41 points from from to to inclusive, each 1/40 of the gap apart; every third point (i
     * = 0, 3, …, 39) uses another particle type instead of red dust.
     */
    private static void chain(ServerLevel level, Vec3 from, Vec3 to) {
        Vec3 step = to.m_82546_(from).m_82490_(.025);
        for (int i = 0; i <= 40; i++) {
            Vec3 p = from.m_82549_(step.m_82490_(i));
            level.m_8767_(i % 3 == 0 ? ParticleTypes.f_123745_ : RED, p.f_82479_, p.f_82480_, p.f_82481_, 1, .02, .02, .02, 0);
        }
    }

    private BloodChainSystem() {
    }
}
