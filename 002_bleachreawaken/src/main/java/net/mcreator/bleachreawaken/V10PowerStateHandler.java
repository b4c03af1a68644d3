/*
 * Server-side player powers, all kept in each player's persistent NBT: up to six controlled
 * entities with stored position offsets, a spoken target name captured from chat, and two tick
 * countdowns. toggleControl adds subjects and records where each stood relative to the player. The
 * player tick then pins every live subject to that offset and copies the player's facing and
 * motion. The hurt and death handlers keep controlled subjects from taking damage or dying and
 * apply the countdown effects, so releaseAll must run before any deliberate kill. crush reads the
 * name stored by the chat handler, so a chat message must come first.
 */
package net.mcreator.bleachreawaken;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class V10PowerStateHandler {
    private static final String CONTROL = "V6MakimaControl";
    private static final String OFFSET = "V6MakimaOffset";
    private static final String NAME = "V6MakimaSpokenName";
    private static final String CONTRACT = "V6MakimaContract";
    private static final String FUTURE = "V6AlmightyFuture";

    public static void toggleControl(ServerPlayer player, LivingEntity target) {
        // Looking steeply upward (pitch below -60) releases everyone instead of adding a subject;
        // it runs before the null check, so it works with no target.
        if (player.m_146909_() < -60f) { releaseAll(player); player.m_5661_(Component.m_237113_("All controlled subjects released."), true); return; }
        if (target == null) return;
        List<UUID> ids = controlledIds(player);
        if (ids.contains(target.m_20148_())) { player.m_5661_(Component.m_237113_(target.m_7755_().getString() + " is already controlled."), true); return; }
        // Duplicates are rejected first, so the cap of six counts distinct UUIDs.
        if (ids.size() >= 6) { player.m_5661_(Component.m_237113_("Control limit reached: 6/6."), true); return; }
        ids.add(target.m_20148_()); saveControlledIds(player, ids);
        // The offset is target minus player: a target at (10,64,5) and a player at (7,64,5) stores
        // (3,0,0), which the tick handler adds back to the player's position each tick.
        Vec3 offset = target.m_20182_().m_82546_(player.m_20182_());
        String key = offsetKey(target.m_20148_());
        player.getPersistentData().m_128347_(key + "X", offset.f_82479_); player.getPersistentData().m_128347_(key + "Y", offset.f_82480_); player.getPersistentData().m_128347_(key + "Z", offset.f_82481_);
        player.m_5661_(Component.m_237113_(target.m_7755_().getString() + " is under your control (" + ids.size() + "/6)."), true);
    }

    public static void crush(ServerPlayer player) {
        LivingEntity gun = controlled(player);
        // This is the last chat text the player sent, trimmed; a missing tag reads as empty, which
        // findNamed treats as no match.
        String spoken = player.getPersistentData().m_128461_(NAME).trim();
        LivingEntity target = findNamed(player, spoken);
        if (gun == null || target == null) { player.m_5661_(Component.m_237113_("Control someone and say the target's exact name in chat first."), true); return; }
        // Release comes before the kills because, while an entity is still listed, the death
        // handler cancels its death and refills its health; gun is the first live subject in list
        // order.
        releaseAll(player); player.getPersistentData().m_128473_(NAME); gun.m_6074_(); if (target != gun) target.m_6074_();
    }

    /**
     * 20 ticks × 60 × 5 = 6000 ticks, counted down by one on each player tick.
     */
    public static void activateContract(ServerPlayer player) { player.getPersistentData().m_128405_(CONTRACT, 20 * 60 * 5); player.m_5661_(Component.m_237113_("Contract active for five minutes."), true); }
    public static void alterFuture(ServerPlayer player, int ticks) { player.getPersistentData().m_128405_(FUTURE, ticks); }

    /**
     * Every chat message overwrites the stored name, whether or not it names a target.
     */
    @SubscribeEvent public static void chat(ServerChatEvent event) { event.getPlayer().getPersistentData().m_128359_(NAME, event.getRawText()); }

    @SubscribeEvent public static void tick(TickEvent.PlayerTickEvent event) {
        // Runs once per tick (END phase only) and only for server players.
        if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player)) return;
        tickDown(player, CONTRACT); tickDown(player, FUTURE);
        for (UUID id : controlledIds(player)) {
            // The lookup covers only the player's current level; subjects that are not found or
            // not alive are skipped but stay in the list.
            Entity entity = player.m_284548_().m_8791_(id);
            if (entity instanceof LivingEntity target && target.m_6084_()) {
                String key = offsetKey(id);
                // Absent offset keys read as 0, which places the subject on the player.
                target.m_6021_(player.m_20185_() + player.getPersistentData().m_128459_(key + "X"), player.m_20186_() + player.getPersistentData().m_128459_(key + "Y"), player.m_20189_() + player.getPersistentData().m_128459_(key + "Z"));
                target.m_146922_(player.m_146908_()); target.m_146926_(player.m_146909_()); target.m_20256_(player.m_20184_());
            }
        }
    }

    @SubscribeEvent public static void hurt(LivingHurtEvent event) {
        if (isControlled(event.getEntity())) { event.setCanceled(true); return; }
        if (event.getEntity() instanceof ServerPlayer player && player.getPersistentData().m_128451_(FUTURE) > 0) {
            event.setCanceled(true);
            // The push is attacker minus player, normalized and scaled to 3, so an attacker 4
            // blocks east gets velocity (3, 1, 0); the vertical part is always 1.
            if (event.getSource().m_7639_() instanceof LivingEntity attacker) { Vec3 away = attacker.m_20182_().m_82546_(player.m_20182_()).m_82541_().m_82490_(3); attacker.m_20334_(away.f_82479_, 1, away.f_82481_); }
        }
    }

    @SubscribeEvent public static void death(LivingDeathEvent event) {
        // A controlled entity never dies: the death is canceled and its health is restored to
        // maximum.
        if (isControlled(event.getEntity())) { event.setCanceled(true); event.getEntity().m_21153_(event.getEntity().m_21233_()); return; }
        if (event.getEntity() instanceof ServerPlayer player && player.getPersistentData().m_128451_(CONTRACT) > 0) {
            // The contract saves one death: health is set to at least 1, all effects are removed,
            // and the countdown is zeroed so it cannot fire twice.
            event.setCanceled(true); player.m_21153_(Math.max(1, player.m_21233_())); player.m_21219_(); player.getPersistentData().m_128405_(CONTRACT, 0);
        }
    }

    private static LivingEntity controlled(ServerPlayer player) { for (UUID id : controlledIds(player)) { Entity entity = player.m_284548_().m_8791_(id); if (entity instanceof LivingEntity living && living.m_6084_()) return living; } return null; }
    /**
     * Parses the stored list of every online player on each call, so each hurt or death event
     * costs work in proportion to the player count.
     */
    private static boolean isControlled(LivingEntity living) { if (!(living.m_9236_() instanceof ServerLevel level)) return false; for (ServerPlayer player : level.m_7654_().m_6846_().m_11314_()) if (controlledIds(player).contains(living.m_20148_())) return true; return false; }
    private static LivingEntity findNamed(ServerPlayer controller, String name) {
        if (name.isBlank()) return null;
        // Online player names are checked first; otherwise the first entity in any level whose
        // displayed name matches, ignoring case, is returned.
        ServerPlayer player = controller.f_8924_.m_6846_().m_11255_(name); if (player != null) return player;
        for (ServerLevel level : controller.f_8924_.m_129785_()) for (Entity entity : level.m_8583_()) if (entity instanceof LivingEntity living && living.m_7755_().getString().equalsIgnoreCase(name)) return living;
        return null;
    }
    /**
     * Values stop at 0, and a missing key reads as 0 and stays absent.
     */
    private static void tickDown(ServerPlayer player, String key) { int value = player.getPersistentData().m_128451_(key); if (value > 0) player.getPersistentData().m_128405_(key, value - 1); }
    /**
     * Malformed entries are skipped; a blank or missing string gives an empty list, and the list
     * is mutable, so callers can add to it and save it back.
     */
    private static List<UUID> controlledIds(ServerPlayer player) { List<UUID> ids = new ArrayList<>(); String saved = player.getPersistentData().m_128461_(CONTROL); if (!saved.isBlank()) for (String value : saved.split(",")) { try { ids.add(UUID.fromString(value)); } catch (IllegalArgumentException ignored) {} } return ids; }
    private static void saveControlledIds(ServerPlayer player, List<UUID> ids) { player.getPersistentData().m_128359_(CONTROL, ids.stream().map(UUID::toString).collect(Collectors.joining(","))); }
    /**
     * Dashes are stripped, and callers append X, Y or Z for each axis.
     */
    private static String offsetKey(UUID id) { return OFFSET + id.toString().replace("-", ""); }
    /**
     * Each subject's three offset keys are removed before the list itself, since the list is
     * needed to find those keys.
     */
    private static void releaseAll(ServerPlayer player) { for (UUID id : controlledIds(player)) { String key = offsetKey(id); player.getPersistentData().m_128473_(key + "X"); player.getPersistentData().m_128473_(key + "Y"); player.getPersistentData().m_128473_(key + "Z"); } player.getPersistentData().m_128473_(CONTROL); }
    private V10PowerStateHandler() {}
}
