/*
 * Implements a sword item with six teleport techniques, keeping the chosen technique as an integer
 * in the stack tag under MODE_TAG. A sneaking use only advances the mode; a normal use on the
 * server runs the technique for the stored mode and, if it reports success, starts that mode's
 * cooldown. Targets come from findTarget along the player's look ray, and every destination goes
 * through resolveSafeTeleport. placeMarker writes a position, dimension and facing under MARK_TAG,
 * which returnToMarker, renderStoredMarker, the tooltip and the static keybind entry read back.
 * Multi-hit techniques queue closures with BleachReawakenMod.queueServerWork, and each closure
 * rechecks its entities and the player's level before acting.
 */
package net.mcreator.bleachreawaken.item;

import java.util.List;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.registry.ReawakenSounds;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class FlyingThunderGodKunaiItem extends SwordItem {
    /**
     * Integer index of the selected technique; values 0 to 5 are meaningful, and 0 falls to the
     * default Strike branch wherever it is switched on.
     */
    private static final String MODE_TAG = "FlyingThunderGodMode";
    /**
     * Compound entry written by placeMarker; holding one replaces the previous one, so a stack has
     * at most one marker.
     */
    private static final String MARK_TAG = "FlyingThunderGodMarker";
    /**
     * Divisor for every mode read and for the wrap-around when cycling.
     */
    private static final int MODE_COUNT = 6;

    /**
     * Dust colours and sizes shared by all particle helpers; YELLOW drives the trails, flashes,
     * seals and shockwave rings.
     */
    private static final DustParticleOptions YELLOW =
            new DustParticleOptions(new Vector3f(1.0f, 0.86f, 0.08f), 1.2f);
    private static final DustParticleOptions BLUE =
            new DustParticleOptions(new Vector3f(0.18f, 0.72f, 1.0f), 1.15f);
    private static final DustParticleOptions WHITE =
            new DustParticleOptions(new Vector3f(0.95f, 0.95f, 1.0f), 0.85f);

    public FlyingThunderGodKunaiItem() {
        // 6 and -1.45f are the SwordItem damage bonus and attack speed modifier added on top of
        // the netherite tier.
        super(Tiers.NETHERITE, 6, -1.45f,
                new Item.Properties().m_41487_(1).m_41503_(1900).m_41486_().m_41497_(Rarity.EPIC));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Nothing below runs on the client side; the method returns here before the cooldown check
        // and before any change to the tag.
        if (world.f_46443_) return InteractionResultHolder.m_19090_(stack);

        // The same cooldown key (this item) is set both here and in tryReturnToMarkerKeybind, so
        // the two paths share one cooldown.
        if (player.m_36335_().m_41519_(this)) return InteractionResultHolder.m_19100_(stack);

        if (player.m_6144_()) {
            // Cycling wraps: a stored 5 becomes (5 + 1) % 6 = 0, which is Strike. Cycling costs no
            // cooldown.
            int mode = (stack.m_41784_().m_128451_(MODE_TAG) + 1) % MODE_COUNT;
            stack.m_41784_().m_128405_(MODE_TAG, mode);
            player.m_5661_(Component.m_237113_("Flying Thunder God: " + modeName(mode)).m_130940_(ChatFormatting.GOLD), true);
            return InteractionResultHolder.m_19090_(stack);
        }

        if (world instanceof ServerLevel serverLevel) {
            // The modulo keeps the switch in range for large stored values; a negative stored
            // value gives a negative remainder, which lands in default and runs Strike with the
            // default cooldown of 100.
            int mode = stack.m_41784_().m_128451_(MODE_TAG) % MODE_COUNT;
            boolean used = switch (mode) {
                case 1 -> placeMarker(serverLevel, player, stack);
                case 2 -> returnToMarker(serverLevel, player, stack);
                case 3 -> flyingThunderCombo(serverLevel, player);
                case 4 -> flashStepBarrage(serverLevel, player);
                case 5 -> yellowFlashUltimate(serverLevel, player);
                default -> flyingThunderStrike(serverLevel, player);
            };
            // A technique returns false when it finds no target or no usable marker; in that case
            // no cooldown is started and the failing result holder is returned.
            if (used) {
                player.m_21011_(hand, true);
                player.m_36335_().m_41524_(this, cooldown(mode));
                return InteractionResultHolder.m_19096_(stack);
            }
            return InteractionResultHolder.m_19100_(stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, level, entity, slot, selected);
        // Everything below applies only while the stack is the selected item of a player.
        if (!selected || !(entity instanceof Player player)) return;
        // Set to zero on every call while held, on both sides, before the side checks.
        player.f_19789_ = 0f;
        // The effect lasts 60 and is reapplied every 40 counts of f_19797_, so a new instance
        // always arrives 20 before the old one would end.
        if (!level.f_46443_ && player.f_19797_ % 40 == 0)
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 0, true, false, true));

        // Every 8th count the holder gets ambient dust and the stored marker is redrawn, which
        // keeps the particle load low.
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel && player.f_19797_ % 8 == 0) {
            Vec3 center = player.m_20182_().m_82520_(0.0, 0.9, 0.0);
            serverLevel.m_8767_(YELLOW, center.f_82479_, center.f_82480_, center.f_82481_, 2, 0.35, 0.5, 0.35, 0.01);
            renderStoredMarker(serverLevel, player, stack);
        }
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Only player attackers in a ServerLevel trigger the flash and the 35-long effect; the
        // super result is returned in every case.
        if (attacker instanceof Player player && player.m_9236_() instanceof ServerLevel level) {
            teleportFlash(level, target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.5, 0.0), 0.9);
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 35, 0));
        }
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // Returns true for every stack, whatever its tag holds.
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // The mode is read with the same modulo as the use path, so the tooltip names the
        // technique that a use would run.
        int mode = stack.m_41784_().m_128451_(MODE_TAG) % MODE_COUNT;
        tooltip.add(Component.m_237113_("Shift: Switch Flying Thunder God technique").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_("Mode: " + modeName(mode)).m_130940_(ChatFormatting.GOLD));
        // hasMarker does not compare dimensions, so a seal left in another dimension still shows
        // as placed.
        tooltip.add(Component.m_237113_(hasMarker(stack) ? "Marker: placed" : "Marker: none").m_130940_(ChatFormatting.YELLOW));
    }

    /**
     * Per-mode cooldown passed to the player's cooldown tracker: Strike 100, Marker 60, Return
     * 120, Combo 260, Barrage 360, Yellow Flash 900. Any out-of-range mode gets 100.
     */
    private static int cooldown(int mode) {
        return switch (mode) {
            case 1 -> 60;
            case 2 -> 120;
            case 3 -> 260;
            case 4 -> 360;
            case 5 -> 900;
            default -> 100;
        };
    }

    /**
     * Mode 0 and any out-of-range value take the default label, the same way the technique switch
     * sends them to Strike.
     */
    private static String modeName(int mode) {
        return switch (mode) {
            case 1 -> "Flying Thunder God Marker";
            case 2 -> "Return to Marker";
            case 3 -> "Flying Thunder God Combo";
            case 4 -> "Flash Step Barrage";
            case 5 -> "Yellow Flash";
            default -> "Flying Thunder God Strike";
        };
    }

    /**
     * Return-to-seal entry that does not depend on the stored mode. The main hand is checked
     * first, then the off hand. It returns true whenever either hand holds the kunai, even when it
     * is cooling down or no seal can be reached. It returns false only when no kunai is held, and
     * it applies the same cooldown as mode 2 only after a successful return.
     */
    public static boolean tryReturnToMarkerKeybind(ServerPlayer player) {
        ItemStack stack = player.m_21205_();
        InteractionHand hand = InteractionHand.MAIN_HAND;
        if (!(stack.m_41720_() instanceof FlyingThunderGodKunaiItem)) {
            stack = player.m_21206_();
            hand = InteractionHand.OFF_HAND;
        }
        if (!(stack.m_41720_() instanceof FlyingThunderGodKunaiItem)) return false;
        if (player.m_36335_().m_41519_(stack.m_41720_())) {
            player.m_5661_(Component.m_237113_("Flying Thunder God is cooling down."), true);
            return true;
        }
        if (returnToMarker(player.m_284548_(), player, stack)) {
            player.m_21011_(hand, true);
            player.m_36335_().m_41524_(stack.m_41720_(), cooldown(2));
        }
        return true;
    }

    /**
     * Picks the best target within 28 along the look ray and 3 to the side, moves the player 1.45
     * behind it, then deals 24 damage. Returns false with a message when nothing qualifies.
     */
    private static boolean flyingThunderStrike(ServerLevel level, Player player) {
        LivingEntity target = findTarget(level, player, 28.0, 3.0);
        if (target == null) {
            player.m_5661_(Component.m_237113_("No marked target in range."), true);
            return false;
        }
        Vec3 old = player.m_20182_();
        Vec3 behind = safeBehind(level, player, target, 1.45);
        afterimage(level, old);
        player.m_6021_(behind.f_82479_, behind.f_82480_, behind.f_82481_);
        teleportFlash(level, behind.m_82520_(0.0, 1.0, 0.0), 1.0);
        rasengan(level, player.m_146892_().m_82549_(player.m_20154_().m_82490_(0.8)), 1.1);
        target.m_6469_(player.m_269291_().m_269075_(player), 24.0f);
        // The knockback direction is taken after the teleport, so it points from the player's new
        // spot behind the target through the target; it is scaled to 1.35 with 0.38 added upward.
        Vec3 knock = target.m_20182_().m_82546_(player.m_20182_()).m_82541_();
        target.m_20256_(knock.m_82490_(1.35).m_82520_(0.0, 0.38, 0.0));
        target.f_19864_ = true;
        level.m_5594_(null, player.m_20183_(), ReawakenSounds.HIRAISHIN_SOUND_EFFECT.get(), SoundSource.PLAYERS, 1.1f, 1.25f);
        level.m_5594_(null, target.m_20183_(), ReawakenSounds.RASENGAN_START.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
        return true;
    }

    private static boolean placeMarker(ServerLevel level, Player player, ItemStack stack) {
        CompoundTag marker = new CompoundTag();
        // The dimension is stored as its id string so returnToMarker and renderStoredMarker can
        // compare it with the player's current dimension by plain string equality.
        marker.m_128359_("Dimension", player.m_9236_().m_46472_().m_135782_().toString());
        marker.m_128347_("X", player.m_20185_());
        marker.m_128347_("Y", player.m_20186_());
        marker.m_128347_("Z", player.m_20189_());
        marker.m_128350_("YRot", player.m_146908_());
        marker.m_128350_("XRot", player.m_146909_());
        stack.m_41784_().m_128365_(MARK_TAG, marker);

        Vec3 pos = player.m_20182_().m_82520_(0.0, 0.08, 0.0);
        // Draws the seal ring 0.08 above the feet so it sits on the block surface; placing always
        // succeeds, so mode 1 always starts its 60 cooldown.
        seal(level, pos, 2.1);
        level.m_5594_(null, player.m_20183_(), ReawakenSounds.HIRAISHIN_SOUND_EFFECT.get(), SoundSource.PLAYERS, 0.9f, 0.85f);
        player.m_5661_(Component.m_237113_("Flying Thunder God seal placed.").m_130940_(ChatFormatting.YELLOW), true);
        return true;
    }

    private static boolean returnToMarker(ServerLevel level, Player player, ItemStack stack) {
        // A missing seal and a seal in another dimension both return false, so neither starts a
        // cooldown.
        if (!hasMarker(stack)) {
            player.m_5661_(Component.m_237113_("No Flying Thunder God seal placed."), true);
            return false;
        }
        CompoundTag marker = stack.m_41784_().m_128469_(MARK_TAG);
        String dimension = marker.m_128461_("Dimension");
        if (!dimension.equals(player.m_9236_().m_46472_().m_135782_().toString())) {
            player.m_5661_(Component.m_237113_("The seal is in another dimension."), true);
            return false;
        }

        Vec3 old = player.m_20182_();
        // The saved coordinates are only a wish: if that spot is blocked, resolveSafeTeleport may
        // shift it up or sideways, or leave the player where they are.
        Vec3 dest = resolveSafeTeleport(level, player,
                new Vec3(marker.m_128459_("X"), marker.m_128459_("Y"), marker.m_128459_("Z")));
        afterimage(level, old);
        // The flash at the old position is spawned before the move, so both ends of the jump show
        // the effect.
        teleportFlash(level, old.m_82520_(0.0, 1.0, 0.0), 0.9);
        // The saved facing is restored with the move so the player looks the way they did when
        // placing the seal.
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_8999_(level, dest.f_82479_, dest.f_82480_, dest.f_82481_,
                    marker.m_128457_("YRot"), marker.m_128457_("XRot"));
        } else {
            player.m_6021_(dest.f_82479_, dest.f_82480_, dest.f_82481_);
            player.m_146922_(marker.m_128457_("YRot"));
            player.m_146926_(marker.m_128457_("XRot"));
        }
        teleportFlash(level, dest.m_82520_(0.0, 1.0, 0.0), 1.25);
        // Landing hits everything the player may hit within a 4.5 cube around the destination for
        // 8 damage.
        shockwave(level, player, dest, 4.5, 8.0f);
        level.m_5594_(null, BlockPos.m_274446_(dest), ReawakenSounds.HIRAISHIN_SOUND_EFFECT.get(), SoundSource.PLAYERS, 1.2f, 1.05f);
        return true;
    }

    private static boolean flyingThunderCombo(ServerLevel level, Player player) {
        LivingEntity target = findTarget(level, player, 30.0, 3.2);
        if (target == null) {
            player.m_5661_(Component.m_237113_("No target for Flying Thunder God Combo."), true);
            return false;
        }
        // Six hops queued at delays 0, 5, 10, 15, 20 and 25. Each hop lands 1.6 from the target at
        // 60-degree steps around it, measured from where the target is when the hop runs. Hops 0
        // to 4 deal 8 each and hop 5 deals 20, up to 60 in total.
        for (int i = 0; i < 6; i++) {
            final int step = i;
            BleachReawakenMod.queueServerWork(step * 5, () -> {
                // A hop whose player or target fails m_6084_, or whose player is no longer in a
                // ServerLevel, is skipped silently; later hops still make their own check.
                if (!player.m_6084_() || !target.m_6084_() || !(player.m_9236_() instanceof ServerLevel active)) return;
                double angle = step * Math.PI * 2.0 / 6.0;
                Vec3 pos = resolveSafeTeleport(active, player, target.m_20182_().m_82520_(Math.cos(angle) * 1.6, 0.0, Math.sin(angle) * 1.6));
                afterimage(active, player.m_20182_());
                player.m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
                teleportFlash(active, pos.m_82520_(0.0, 1.0, 0.0), 0.8);
                target.m_6469_(player.m_269291_().m_269075_(player), step == 5 ? 20.0f : 8.0f);
                if (step == 5) {
                    rasengan(active, target.m_20182_().m_82520_(0.0, 1.0, 0.0), 1.6);
                    // The finishing hit adds 1.0 to the target's current upward velocity instead
                    // of replacing it.
                    target.m_20256_(target.m_20184_().m_82520_(0.0, 1.0, 0.0));
                    target.f_19864_ = true;
                }
            });
        }
        level.m_5594_(null, player.m_20183_(), ReawakenSounds.HIRAISHIN_SOUND_EFFECT.get(), SoundSource.PLAYERS, 1.15f, 1.35f);
        // True is returned before any queued hop has run, so the cooldown starts at cast time even
        // if every hop is later skipped.
        return true;
    }

    private static boolean flashStepBarrage(ServerLevel level, Player player) {
        LivingEntity target = findTarget(level, player, 34.0, 4.0);
        if (target == null) {
            player.m_5661_(Component.m_237113_("No target for Flash Step Barrage."), true);
            return false;
        }
        // Seven seal markers with trails from the player's eye, spaced around the target at radii
        // that alternate between 2.15 and 2.70. These are only particles and deal no damage.
        for (int i = 0; i < 7; i++) {
            Vec3 center = target.m_20182_();
            Vec3 point = orbitPoint(center, i, 7, 2.15 + (i % 2) * 0.55);
            kunaiTrail(level, player.m_146892_(), point.m_82520_(0.0, 0.8, 0.0));
            seal(level, point.m_82520_(0.0, 0.05, 0.0), 0.9);
        }
        // Fourteen hops at delays 0 to 52 in steps of 4, at radii cycling 1.75, 2.10 and 2.45.
        // Each hop hits everything within a 3.2 cube of the target's centre for 7 damage, so
        // bystanders near the target are hit too.
        for (int i = 0; i < 14; i++) {
            final int step = i;
            BleachReawakenMod.queueServerWork(step * 4, () -> {
                if (!player.m_6084_() || !target.m_6084_() || !(player.m_9236_() instanceof ServerLevel active)) return;
                Vec3 landing = resolveSafeTeleport(active, player, orbitPoint(target.m_20182_(), step, 14, 1.75 + (step % 3) * 0.35));
                afterimage(active, player.m_20182_());
                player.m_6021_(landing.f_82479_, landing.f_82480_, landing.f_82481_);
                teleportFlash(active, landing.m_82520_(0.0, 1.0, 0.0), 0.85);
                damageNearby(active, player, targetCenter(target), 3.2, 7.0f);
            });
        }
        // The finisher at 62 runs after the last hop at 52. It checks only the target and the
        // player's level, not whether the player passes m_6084_.
        BleachReawakenMod.queueServerWork(62, () -> {
            if (!target.m_6084_() || !(player.m_9236_() instanceof ServerLevel active)) return;
            Vec3 finish = targetCenter(target).m_82520_(0.0, 1.0, 0.0);
            // safeBehind already resolves its result; the second resolve only matters when that
            // spot changes between the two checks.
            Vec3 safeFinish = resolveSafeTeleport(active, player, safeBehind(active, player, target, 1.55));
            player.m_6021_(safeFinish.f_82479_, safeFinish.f_82480_, safeFinish.f_82481_);
            rasengan(active, finish, 2.4);
            shockwave(active, player, finish, 6.5, 22.0f);
        });
        level.m_5594_(null, player.m_20183_(), ReawakenSounds.HIRAISHIN_SOUND_EFFECT.get(), SoundSource.PLAYERS, 1.2f, 1.45f);
        return true;
    }

    private static boolean yellowFlashUltimate(ServerLevel level, Player player) {
        LivingEntity target = findTarget(level, player, 42.0, 5.0);
        if (target == null) {
            player.m_5661_(Component.m_237113_("No target for Yellow Flash."), true);
            return false;
        }
        // Twenty-four seal markers, one per delay from 0 to 23, at radii cycling 4.0, 5.35, 6.70
        // and 8.05 around the target's current position.
        for (int i = 0; i < 24; i++) {
            final int delay = i;
            BleachReawakenMod.queueServerWork(delay, () -> {
                if (!target.m_6084_() || !(player.m_9236_() instanceof ServerLevel active)) return;
                Vec3 point = orbitPoint(target.m_20182_(), delay, 24, 4.0 + (delay % 4) * 1.35);
                kunaiTrail(active, player.m_146892_(), point.m_82520_(0.0, 0.8, 0.0));
                seal(active, point.m_82520_(0.0, 0.06, 0.0), 0.7);
            });
        }
        // Forty-four hops at delays 28 to 114 in steps of 2, starting after the last seal at 23.
        // Radii cycle from 2.25 up to 4.05, and each hop deals 8 to everything within a 3.8 cube
        // of the target's centre.
        for (int i = 0; i < 44; i++) {
            final int step = i;
            BleachReawakenMod.queueServerWork(28 + step * 2, () -> {
                if (!player.m_6084_() || !target.m_6084_() || !(player.m_9236_() instanceof ServerLevel active)) return;
                Vec3 point = resolveSafeTeleport(active, player, orbitPoint(target.m_20182_(), step, 44, 2.25 + (step % 5) * 0.45));
                player.m_6021_(point.f_82479_, point.f_82480_, point.f_82481_);
                teleportFlash(active, point.m_82520_(0.0, 1.0, 0.0), 1.0);
                damageNearby(active, player, targetCenter(target), 3.8, 8.0f);
            });
        }
        // At 124, ten after the last hop, the player is lifted to about 6 above the target's
        // centre; the slam follows at 146.
        BleachReawakenMod.queueServerWork(124, () -> {
            if (!target.m_6084_() || !(player.m_9236_() instanceof ServerLevel active)) return;
            Vec3 slam = targetCenter(target);
            Vec3 safeAir = resolveSafeTeleport(active, player, slam.m_82520_(0.0, 6.0, 0.0));
            player.m_6021_(safeAir.f_82479_, safeAir.f_82480_, safeAir.f_82481_);
            rasengan(active, slam.m_82520_(0.0, 3.0, 0.0), 4.0);
        });
        BleachReawakenMod.queueServerWork(146, () -> {
            if (!target.m_6084_() || !(player.m_9236_() instanceof ServerLevel active)) return;
            Vec3 slam = targetCenter(target);
            Vec3 safeSlam = resolveSafeTeleport(active, player, slam);
            player.m_6021_(safeSlam.f_82479_, safeSlam.f_82480_, safeSlam.f_82481_);
            rasengan(active, slam.m_82520_(0.0, 1.0, 0.0), 5.0);
            shockwave(active, player, slam.m_82520_(0.0, 1.0, 0.0), 11.0, 42.0f);
            // The explosion at power 3.6 uses ExplosionInteraction.NONE and is spawned after the
            // 42-damage shockwave.
            active.m_254849_(player, slam.f_82479_, slam.f_82480_ + 1.0, slam.f_82481_, 3.6f, Level.ExplosionInteraction.NONE);
        });
        level.m_5594_(null, player.m_20183_(), ReawakenSounds.RASENGAN_START.get(), SoundSource.PLAYERS, 1.2f, 0.85f);
        level.m_5594_(null, player.m_20183_(), ReawakenSounds.HIRAISHIN_SOUND_EFFECT.get(), SoundSource.PLAYERS, 1.4f, 1.25f);
        return true;
    }

    private static boolean hasMarker(ItemStack stack) {
        // Reads the tag only when m_41782_ reports one, and checks for the key only; the dimension
        // is not compared.
        return stack.m_41782_() && stack.m_41783_().m_128441_(MARK_TAG);
    }

    private static void renderStoredMarker(ServerLevel level, Player player, ItemStack stack) {
        if (!hasMarker(stack)) return;
        CompoundTag marker = stack.m_41784_().m_128469_(MARK_TAG);
        if (!marker.m_128461_("Dimension").equals(player.m_9236_().m_46472_().m_135782_().toString())) return;
        // Raised 0.06 above the stored feet height so the ring draws just over the ground.
        Vec3 pos = new Vec3(marker.m_128459_("X"), marker.m_128459_("Y") + 0.06, marker.m_128459_("Z"));
        // Compares squared distances, so 96 blocks becomes 9216 and no square root is needed;
        // beyond that the seal is not drawn.
        if (player.m_20238_(pos) > 96.0 * 96.0) return;
        seal(level, pos, 1.2);
    }

    private static Vec3 targetCenter(LivingEntity target) {
        // Mid-height of the target, used as the aim point for area damage and finishers.
        return target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.5, 0.0);
    }

    /**
     * Divides a full circle into totalSteps angles in the horizontal plane. For example, step 7 of
     * 14 is at pi, which is radius blocks toward negative X. Y is left unchanged.
     */
    private static Vec3 orbitPoint(Vec3 center, int step, int totalSteps, double radius) {
        double angle = step * Math.PI * 2.0 / totalSteps;
        return center.m_82520_(Math.cos(angle) * radius, 0.0, Math.sin(angle) * radius);
    }

    /**
     * Desired spot is the target's position minus its normalized look vector times distance. The
     * resolved spot is accepted if it lies within 2 blocks of that spot (squared distance at most
     * 4).
     */
    private static Vec3 safeBehind(ServerLevel level, Player player, LivingEntity target, double distance) {
        Vec3 behind = target.m_20182_().m_82546_(target.m_20154_().m_82541_().m_82490_(distance));
        Vec3 safeBehind = resolveSafeTeleport(level, player, behind);
        if (safeBehind.m_82557_(behind) <= 4.0) return safeBehind;
        // The fallback puts the player distance short of the target on the line from the player,
        // i.e. on the player's own side. When the two positions nearly coincide, it uses a fixed
        // offset toward negative Z instead. The fallback result is not distance-checked.
        Vec3 playerSide = target.m_20182_().m_82546_(player.m_20182_());
        return resolveSafeTeleport(level, player, target.m_20182_().m_82546_(
                playerSide.m_82556_() > 0.001 ? playerSide.m_82541_().m_82490_(distance) : new Vec3(0.0, 0.0, distance)));
    }

    private static Vec3 resolveSafeTeleport(ServerLevel level, Player player, Vec3 desired) {
        // The Y clamp keeps the box 1 above the bottom and keeps its top at least 1 under the top.
        // For example, with a player height of 1.8 and a top of 320, maxY is 317.2.
        double minY = level.m_141937_() + 1.0;
        double maxY = level.m_151558_() - player.m_20206_() - 1.0;
        double baseY = Math.max(minY, Math.min(maxY, desired.f_82480_));
        Vec3 clamped = new Vec3(desired.f_82479_, baseY, desired.f_82481_);
        if (canStandAt(level, player, clamped)) return clamped;

        // Search straight upward first, then in growing square rings around the spot
        for (int up = 1; up <= 24; up++) {
            Vec3 candidate = clamped.m_82520_(0.0, up, 0.0);
            if (candidate.f_82480_ > maxY) break;
            if (canStandAt(level, player, candidate)) return candidate;
        }
        for (int radius = 1; radius <= 4; radius++) {
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    // Only the perimeter of each ring is tried, since inner cells belong to
                    // smaller rings. Ring r has 8r columns, so the four rings give 80 columns and
                    // at most 1040 probes.
                    if (Math.abs(x) != radius && Math.abs(z) != radius) continue;
                    for (int up = 0; up <= 12; up++) {
                        Vec3 candidate = clamped.m_82520_(x, up, z);
                        if (candidate.f_82480_ > maxY) break;
                        if (canStandAt(level, player, candidate)) return candidate;
                    }
                }
            }
        }
        // When nothing fits, the player's current position is returned, which turns the caller's
        // teleport into a move onto the spot the player already holds.
        return player.m_20182_();
    }

    private static boolean canStandAt(ServerLevel level, Player player, Vec3 position) {
        // Moves the player's current bounding box by the offset to the candidate, then asks the
        // level's m_45756_ whether that box passes.
        AABB moved = player.m_20191_().m_82383_(position.m_82546_(player.m_20182_()));
        return level.m_45756_(player, moved);
    }

    private static LivingEntity findTarget(ServerLevel level, Player player, double range, double width) {
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();
        LivingEntity best = null;
        double bestScore = Double.MAX_VALUE;
        // Gathers candidates from the player's box swept along the look by range and grown by
        // width, then filters them exactly against the ray.
        for (LivingEntity target : level.m_6443_(LivingEntity.class, player.m_20191_().m_82369_(look.m_82490_(range)).m_82400_(width), LivingEntity::m_6084_)) {
            if (!canHit(player, target)) continue;
            Vec3 center = target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.55, 0.0);
            Vec3 offset = center.m_82546_(eye);
            double along = offset.m_82526_(look);
            // Projection onto the look direction; targets behind the eye or beyond range are
            // dropped even if they were inside the search box.
            if (along <= 0.0 || along > range) continue;
            double side = offset.m_82546_(look.m_82490_(along)).m_82553_();
            // Lateral miss weighs 100 times as much as depth. For example, a target 10 out and 1
            // off scores 8.8, beating one 2 out and 1.5 off at 12.16. Ties keep the first one
            // found.
            double score = side * 8.0 + along * 0.08;
            // The allowed lateral miss grows by the target's m_20205_, so wider entities are
            // easier to pick.
            if (side <= width + target.m_20205_() && score < bestScore) {
                bestScore = score;
                best = target;
            }
        }
        return best;
    }

    private static void damageNearby(ServerLevel level, Player player, Vec3 center, double radius, float damage) {
        // The area is a cube with half-size radius around center, not a sphere, so corners reach
        // further than radius.
        for (LivingEntity target : level.m_6443_(LivingEntity.class, new AABB(center, center).m_82400_(radius), LivingEntity::m_6084_)) {
            if (!canHit(player, target)) continue;
            target.m_6469_(player.m_269291_().m_269075_(player), damage);
            Vec3 away = target.m_20182_().m_82546_(center);
            // An entity standing exactly at center takes damage but no push, because there is no
            // direction to normalize.
            if (away.m_82556_() > 0.001) {
                // Adds 0.7 away from center plus 0.18 upward to the target's existing velocity.
                target.m_20256_(target.m_20184_().m_82549_(away.m_82541_().m_82490_(0.7)).m_82520_(0.0, 0.18, 0.0));
                target.f_19864_ = true;
            }
        }
    }

    private static boolean canHit(Player player, LivingEntity target) {
        // Excludes the user and any target failing m_6084_. Other players are hit only when the
        // level's m_7654_ is null or its m_129799_ reports true.
        return target != player && target.m_6084_() && (!(target instanceof Player)
                || player.m_9236_().m_7654_() == null || player.m_9236_().m_7654_().m_129799_());
    }

    private static void teleportFlash(ServerLevel level, Vec3 center, double radius) {
        // The spread of the 52 yellow dust scales with radius: at radius 1.0 it is 0.45 wide and
        // 0.55 tall.
        level.m_8767_(YELLOW, center.f_82479_, center.f_82480_, center.f_82481_, 52, radius * 0.45, radius * 0.55, radius * 0.45, 0.09);
        level.m_8767_(ParticleTypes.f_123747_, center.f_82479_, center.f_82480_, center.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
        level.m_8767_(ParticleTypes.f_123796_, center.f_82479_, center.f_82480_ - 0.2, center.f_82481_, 18, radius * 0.4, 0.1, radius * 0.4, 0.08);
    }

    private static void afterimage(ServerLevel level, Vec3 center) {
        // Marks the spot being left, centred about 1 block up at body height.
        level.m_8767_(WHITE, center.f_82479_, center.f_82480_ + 1.0, center.f_82481_, 24, 0.28, 0.85, 0.28, 0.015);
        level.m_8767_(ParticleTypes.f_123759_, center.f_82479_, center.f_82480_ + 0.8, center.f_82481_, 12, 0.18, 0.55, 0.18, 0.03);
    }

    private static void seal(ServerLevel level, Vec3 center, double radius) {
        // With a count of 0, the offsets act as a motion direction times the speed 1.0, so each of
        // the 32 ring points drifts outward at 0.03 along its own radius.
        for (int i = 0; i < 32; i++) {
            double angle = i * Math.PI * 2.0 / 32.0;
            Vec3 point = center.m_82520_(Math.cos(angle) * radius, 0.02, Math.sin(angle) * radius);
            level.m_8767_(YELLOW, point.f_82479_, point.f_82480_, point.f_82481_, 0,
                    Math.cos(angle) * 0.03, 0.0, Math.sin(angle) * 0.03, 1.0);
        }
        level.m_8767_(YELLOW, center.f_82479_, center.f_82480_ + 0.04, center.f_82481_, 6, radius * 0.2, 0.01, radius * 0.2, 0.0);
    }

    private static void rasengan(ServerLevel level, Vec3 center, double radius) {
        level.m_5594_(null, BlockPos.m_274446_(center), ReawakenSounds.RASENGAN_DURING.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
        // Four rings of 42 points, 168 in all, each ring turned 0.85 radians further. Height
        // follows a wave of amplitude 0.28 times radius, and the velocity (-sin, cos) is
        // tangential, which makes the sphere swirl. Even rings are blue and odd rings are white.
        for (int ring = 0; ring < 4; ring++) {
            for (int i = 0; i < 42; i++) {
                double angle = i * Math.PI * 2.0 / 42.0 + ring * 0.85;
                double y = Math.sin(angle * 2.0 + ring) * radius * 0.28;
                Vec3 point = center.m_82520_(Math.cos(angle) * radius * 0.45, y, Math.sin(angle) * radius * 0.45);
                level.m_8767_(ring % 2 == 0 ? BLUE : WHITE, point.f_82479_, point.f_82480_, point.f_82481_, 0,
                        -Math.sin(angle) * 0.11, 0.03, Math.cos(angle) * 0.11, 1.0);
            }
        }
        level.m_8767_(ParticleTypes.f_123796_, center.f_82479_, center.f_82480_, center.f_82481_, 32, radius * 0.45, radius * 0.3, radius * 0.45, 0.09);
    }

    private static void shockwave(ServerLevel level, Player player, Vec3 center, double radius, float damage) {
        // Damage is applied before the particles, through the same cube test and canHit filter as
        // damageNearby.
        damageNearby(level, player, center, radius, damage);
        for (int ring = 0; ring < 3; ring++) {
            // Ring radii are 0.35, 0.62 and 0.89 of radius; with radius 11 that gives 3.85, 6.82
            // and 9.79. Each ring is 0.2 higher than the last, and the outermost is blue.
            double ringRadius = radius * (0.35 + ring * 0.27);
            for (int i = 0; i < 64; i++) {
                double angle = i * Math.PI * 2.0 / 64.0;
                Vec3 point = center.m_82520_(Math.cos(angle) * ringRadius, 0.05 + ring * 0.2, Math.sin(angle) * ringRadius);
                level.m_8767_(ring == 2 ? BLUE : YELLOW, point.f_82479_, point.f_82480_, point.f_82481_, 0,
                        Math.cos(angle) * 0.08, 0.03, Math.sin(angle) * 0.08, 1.0);
            }
        }
        level.m_5594_(null, BlockPos.m_274446_(center), SoundEvents.f_11913_, SoundSource.PLAYERS, 0.8f, 1.35f);
    }

    private static void kunaiTrail(ServerLevel level, Vec3 start, Vec3 end) {
        // One sample per 0.75 blocks with at least 4 segments; the loop is inclusive, so a 6-block
        // trail gives 8 segments and 9 samples, both ends included.
        int points = Math.max(4, (int) (start.m_82554_(end) / 0.75));
        for (int i = 0; i <= points; i++) {
            Vec3 point = start.m_165921_(end, i / (double) points);
            level.m_8767_(YELLOW, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.04, 0.04, 0.04, 0.0);
            // Every even sample also gets one f_123797_ particle, so that second particle appears
            // on about half of the trail points.
            if (i % 2 == 0)
                level.m_8767_(ParticleTypes.f_123797_, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0.02, 0.02, 0.02, 0.01);
        }
    }
}
