/*
 * Server-side logic for the eye abilities. activate maps a key index (0, 1 or 2) and the worn
 * eye's Kind to one of six ability methods, and each method checks and sets its own cooldown
 * counter. Timed effects are stored as tick counters, saved UUIDs or coordinates in persistent
 * data: phasing, the Bansho pull, the Chibaku core and the Amaterasu burn. An ability call only
 * arms that state; playerTick and livingTick then run it down once per tick. Further handlers
 * upgrade a base sharingan when its owner's tamed pet dies, and add a rare sharingan pool to
 * vanilla chest loot.
 */
package net.mcreator.bleachreawaken.dojutsu;

import java.util.Comparator;
import java.util.List;

import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.joml.Vector3f;

public final class DojutsuSystem {

    /**
     * Keys into persistent data. The *_CD keys hold the cooldown ticks left, counted down in
     * playerTick. The others hold effect timers, a target UUID, or core coordinates (CHIBAKU plus
     * "X", "Y" or "Z").
     */
    private static final String PHASE = "V6KamuiPhase";
    private static final String AMATERASU_CD = "V6AmaterasuCooldown";
    private static final String KAMUI_CD = "V6KamuiCooldown";
    private static final String SHINRA_CD = "V6ShinraCooldown";
    private static final String BANSHO_CD = "V6BanshoCooldown";
    private static final String CHIBAKU_CD = "V6ChibakuCooldown";
    private static final String AMATERASU_BURN = "V6AmaterasuBurn";
    private static final String BANSHO_TARGET = "V6BanshoTarget";
    private static final String BANSHO_HOLD = "V6BanshoHold";
    private static final String CHIBAKU = "V6Chibaku";
    /**
     * The key for the bleachreawaken:kamui_dimension level. longKamui looks it up and falls back
     * to other effects when the server has no such level.
     */
    private static final ResourceKey<Level> KAMUI = ResourceKey.m_135785_(Registries.f_256858_,
      new ResourceLocation("bleachreawaken", "kamui_dimension"));

    /**
     * Returns silently unless a DojutsuItem is worn on the head. For ETERNAL and RINNEGAN, any key
     * other than 0 or 1 runs the third ability. AMATERASU ignores every non-zero key, and KAMUI
     * ignores keys above 1.
     */
    public static void activate(ServerPlayer player, int key) {
        if (!(player.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof DojutsuItem eye)) return;
        switch (eye.kind()) {
            case AMATERASU -> { if (key == 0) amaterasu(player); }
            case KAMUI -> {
                if (key == 0) phase(player);
                else if (key == 1) longKamui(player);
            }
            case ETERNAL -> {
                if (key == 0) amaterasu(player);
                else if (key == 1) phase(player);
                else longKamui(player);
            }
            case RINNEGAN -> {
                if (key == 0) shinraTensei(player);
                else if (key == 1) banshoTenin(player);
                else chibakuTensei(player);
            }
            default -> {}
        }
    }

    /**
     * Toggles phasing. Starting it checks KAMUI_CD and sets a 600-tick timer. Releasing it never
     * checks the cooldown; it zeroes the timer, clears both flags and starts a 400-tick cooldown.
     * KAMUI_CD is shared with longKamui, so either ability blocks the other.
     */
    private static void phase(ServerPlayer player) {
        boolean active = player.getPersistentData().m_128451_(PHASE) > 0;
        if (!active && onCooldown(player, KAMUI_CD)) return;
        player.getPersistentData().m_128405_(PHASE, active ? 0 : 600);
        player.m_20331_(!active);
        player.f_19794_ = !active;
        player.m_5661_(Component.m_237113_(active ? "Kamui phasing released." : "Kamui: intangible."), true);
        if (active) cooldown(player, KAMUI_CD, 400);
    }

    /**
     * Picks a target up to 100 blocks along the look line. If the Kamui level exists, the target
     * is sent there and placed at (0.5, 80, 0.5). Otherwise projectiles and item entities are
     * removed, and anything else drops 96 blocks, clamped at -60: from Y 20, max(-60, -76) gives
     * -60. The cooldown is 60 ticks, shown as 3s.
     */
    private static void longKamui(ServerPlayer player) {
        if (onCooldown(player, KAMUI_CD)) return;
        Entity target = targetEntity(player, 100);
        if (target == null) {
            player.m_5661_(Component.m_237113_("Kamui found no target."), true);
            return;
        }
        ServerLevel dimension = player.f_8924_.m_129880_(KAMUI);
        if (dimension != null) {
            Entity moved = target.m_5489_(dimension);
            if (moved != null) moved.m_6021_(0.5, 80, 0.5);
        } else if (target instanceof Projectile || target instanceof ItemEntity) {
            target.m_146870_();
        } else {
            target.m_6021_(target.m_20185_(), Math.max(-60, target.m_20186_() - 96), target.m_20189_());
        }
        particles(player.m_284548_(), target.m_20182_(), new Vector3f(0.35F, 0.05F, 0.45F), 90);
        cooldown(player, KAMUI_CD, 60);
    }

    /**
     * Needs a living target within 30 blocks. It arms a burn of 500 * 20 = 10000 ticks for
     * livingTick, stores the caster's UUID under AMATERASU_BURN + "Owner", sets the target on fire
     * and deals 8 damage. The cooldown is 300 ticks (15s).
     */
    private static void amaterasu(ServerPlayer player) {
        if (onCooldown(player, AMATERASU_CD)) return;
        Entity target = targetEntity(player, 30);
        if (!(target instanceof LivingEntity living)) {
            player.m_5661_(Component.m_237113_("Amaterasu requires a living target."), true);
            return;
        }
        living.getPersistentData().m_128405_(AMATERASU_BURN, 500 * 20);
        living.getPersistentData().m_128362_(AMATERASU_BURN + "Owner", player.m_20148_());
        living.m_20254_(500);
        living.m_6469_(player.m_269291_().m_269104_(player, player), 8);
        particles(player.m_284548_(), living.m_146892_(), new Vector3f(0.01F, 0.01F, 0.01F), 120);
        cooldown(player, AMATERASU_CD, 300);
    }

    /**
     * Hits every non-item entity other than the caster in the caster's box grown by 18 blocks.
     * Each one is pushed away at 3.8 along the direction from the caster, plus 0.65 upward. Living
     * entities also take 10 damage. The cooldown is 400 ticks.
     */
    private static void shinraTensei(ServerPlayer player) {
        if (onCooldown(player, SHINRA_CD)) return;
        List<Entity> affected = player.m_284548_().m_6249_(player, player.m_20191_().m_82400_(18.0),
            e -> !(e instanceof ItemEntity));
        for (Entity entity : affected) {
            Vec3 push = entity.m_20182_().m_82546_(player.m_20182_());
            // An entity within 0.1 blocks (squared length below 0.01) would give a near-zero
            // vector to normalize, so it is pushed straight up instead.
            if (push.m_82556_() < 0.01) push = new Vec3(0, 1, 0);
            entity.m_20256_(push.m_82541_().m_82490_(3.8).m_82520_(0, 0.65, 0));
            entity.f_19864_ = true;
            if (entity instanceof LivingEntity living) living.m_6469_(player.m_269291_().m_269075_(player), 10);
        }
        particles(player.m_284548_(), player.m_20182_().m_82520_(0, 1, 0), new Vector3f(0.5F, 0.35F, 0.65F), 150);
        cooldown(player, SHINRA_CD, 400);
    }

    /**
     * Only records the target UUID and a 100-tick hold; playerTick does the pulling. With no
     * target it returns without a message and without a cooldown. The cooldown matches the hold
     * length.
     */
    private static void banshoTenin(ServerPlayer player) {
        if (onCooldown(player, BANSHO_CD)) return;
        Entity target = targetEntity(player, 50);
        if (target == null) return;
        player.getPersistentData().m_128362_(BANSHO_TARGET, target.m_20148_());
        player.getPersistentData().m_128405_(BANSHO_HOLD, 100);
        cooldown(player, BANSHO_CD, 100);
    }

    /**
     * The core point is 22 blocks along the look direction from the eyes; its stored Y is 10
     * higher than the particle point. playerTick pulls entities toward it for 300 ticks, and the
     * cooldown is 6000 ticks (5 minutes).
     */
    private static void chibakuTensei(ServerPlayer player) {
        if (onCooldown(player, CHIBAKU_CD)) return;
        Vec3 core = player.m_146892_().m_82549_(player.m_20154_().m_82490_(22));
        player.getPersistentData().m_128405_(CHIBAKU, 300);
        player.getPersistentData().m_128347_(CHIBAKU + "X", core.f_82479_);
        player.getPersistentData().m_128347_(CHIBAKU + "Y", core.f_82480_ + 10);
        player.getPersistentData().m_128347_(CHIBAKU + "Z", core.f_82481_);
        particles(player.m_284548_(), core, new Vector3f(0.12F, 0.08F, 0.18F), 180);
        cooldown(player, CHIBAKU_CD, 6000);
    }

  @SubscribeEvent
  public static void playerTick(TickEvent.PlayerTickEvent event) {
    // Runs only in the END phase and only for server players, so each counter drops exactly once
    // per tick.
    if (event.phase != TickEvent.Phase.END || !(event.player instanceof ServerPlayer player)) return;
        tickDown(player, AMATERASU_CD);
        tickDown(player, KAMUI_CD);
        tickDown(player, SHINRA_CD);
        tickDown(player, BANSHO_CD);
        tickDown(player, CHIBAKU_CD);

        // While the timer is above zero, both flags are set again every tick. On the tick that
        // reads 1, the timer is written as 0, the flags are cleared and the 400-tick cooldown
        // starts. This is how a phase that is never released ends on its own.
        int phase = player.getPersistentData().m_128451_(PHASE);
        if (phase > 0) {
            player.getPersistentData().m_128405_(PHASE, phase - 1);
            player.m_20331_(true);
            player.f_19794_ = true;
            if (phase == 1) {
                player.m_20331_(false);
                player.f_19794_ = false;
                cooldown(player, KAMUI_CD, 400);
            }
        }

        // Each tick the target's velocity is set to 0.35 times its offset from an anchor 2.25
        // blocks in front of the eyes, plus the caster's own velocity. For example, a target 10
        // blocks from the anchor moves at 3.5 per tick. The target is found by UUID only in the
        // caster's level; if it is not found, the hold still counts down. At hold 1 the UUID is
        // removed.
        int hold = player.getPersistentData().m_128451_(BANSHO_HOLD);
        if (hold > 0 && player.getPersistentData().m_128403_(BANSHO_TARGET)) {
            Entity target = player.m_284548_().m_8791_(player.getPersistentData().m_128342_(BANSHO_TARGET));
            if (target != null) {
                Vec3 anchor = player.m_146892_().m_82549_(player.m_20154_().m_82490_(2.25));
                Vec3 pull = anchor.m_82546_(target.m_20182_());
                target.m_20256_(pull.m_82490_(0.35).m_82549_(player.m_20184_()));
                target.f_19864_ = true;
            }
            player.getPersistentData().m_128405_(BANSHO_HOLD, hold - 1);
            if (hold == 1) player.getPersistentData().m_128473_(BANSHO_TARGET);
        }

        int chibaku = player.getPersistentData().m_128451_(CHIBAKU);
        if (chibaku > 0) {
            player.getPersistentData().m_128405_(CHIBAKU, chibaku - 1);
            Vec3 core = new Vec3(player.getPersistentData().m_128459_(CHIBAKU + "X"),
                player.getPersistentData().m_128459_(CHIBAKU + "Y"),
                player.getPersistentData().m_128459_(CHIBAKU + "Z"));
            // Entities within 28 blocks of the core keep half their velocity and gain 0.32 toward
            // the core. Those within about 1.41 blocks (squared distance 2 or less) are not
            // pulled. Smoke-like particles appear when the remaining count is a multiple of 5.
            for (Entity entity : player.m_284548_().m_45933_(player, new AABB(core, core).m_82400_(28))) {
                Vec3 pull = core.m_82546_(entity.m_20182_());
                if (pull.m_82556_() > 2) entity.m_20256_(entity.m_20184_().m_82490_(0.5).m_82549_(pull.m_82541_().m_82490_(0.32)));
                entity.f_19864_ = true;
            }
            if (chibaku % 5 == 0) {
                player.m_284548_().m_8767_(ParticleTypes.f_123789_, core.f_82479_, core.f_82480_, core.f_82481_,
                    25, 2, 2, 2, 0.04);
            }
        }
  }

  /**
   * Each tick the burn counter drops by one and fire is refreshed for 2, so the fire lasts as long
   * as the counter. Every tenth tick of the entity's age it takes 2 damage and gets dark
   * particles. The handler returns early with no burn left, or when the level's f_46443_ flag is
   * set.
   */
  @SubscribeEvent
  public static void livingTick(LivingEvent.LivingTickEvent event) {
    LivingEntity living = event.getEntity();
        int burn = living.getPersistentData().m_128451_(AMATERASU_BURN);
        if (burn <= 0 || living.m_9236_().f_46443_) return;
        living.getPersistentData().m_128405_(AMATERASU_BURN, burn - 1);
        living.m_20254_(2);
        if (living.f_19797_ % 10 == 0) {
            living.m_6469_(living.m_269291_().m_269425_(), 2);
            if (living.m_9236_() instanceof ServerLevel level) {
                particles(level, living.m_146892_(), new Vector3f(0.01F, 0.01F, 0.01F), 20);
            }
        }
  }

  /**
   * Acts only for a tamable animal with an owner UUID that dies in a server level, and only if
   * that owner is online. The first base sharingan slot is replaced, with a 50/50 choice between
   * the Amaterasu and Kamui mangekyo.
   */
  @SubscribeEvent
  public static void petDeath(LivingDeathEvent event) {
    if (!(event.getEntity() instanceof TamableAnimal pet) || pet.m_21805_() == null ||
        !(event.getEntity().m_9236_() instanceof ServerLevel level)) return;
    ServerPlayer owner = level.m_7654_().m_6846_().m_11259_(pet.m_21805_());
    if (owner == null) return;
        int slot = findBaseSharingan(owner);
      if (slot < 0) return;
      ItemStack awakened = new ItemStack(owner.m_217043_().m_188499_()
          ? ReawakenItems.AMATERASU_MANGEKYO.get() : ReawakenItems.KAMUI_MANGEKYO.get());
      owner.m_150109_().m_6836_(slot, awakened);
      owner.m_5661_(Component.m_237113_("Grief twists your Sharingan into Mangekyo."), false);
        particles(owner.m_284548_(), owner.m_146892_(), new Vector3f(0.8F, 0, 0), 120);
  }

  /**
   * Applies only to tables in the minecraft namespace whose path starts with "chests/". The added
   * pool rolls 0 to 1 times, and each roll picks the base sharingan with weight 1 against an empty
   * entry of weight 39, so 1 time in 40.
   */
  @SubscribeEvent
  public static void chestLoot(LootTableLoadEvent event) {
    ResourceLocation id = event.getName();
    if (!"minecraft".equals(id.m_135827_()) || !id.m_135815_().startsWith("chests/")) return;
      LootPool pool = LootPool.m_79043_()
          .name("bleachreawaken_sharingan")
          .m_165133_(UniformGenerator.m_165780_(0, 1))
          .m_79076_(LootItem.m_79579_(ReawakenItems.BASE_SHARINGAN.get()).m_79707_(1))
          .m_79076_(EmptyLootItem.m_79533_().m_79707_(39))
          .m_79082_();
      event.getTable().addPool(pool);
  }

    /**
     * Scans slots from 0 upward and returns the first match, or -1, which petDeath treats as none.
     */
    private static int findBaseSharingan(ServerPlayer player) {
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            if (player.m_150109_().m_8020_(i).m_150930_(ReawakenItems.BASE_SHARINGAN.get())) return i;
        }
        return -1;
    }

    /**
     * Searches the player's box stretched along the look vector by range and grown by 2. It keeps
     * entities whose box, grown by 0.65, meets the segment from the eyes to range blocks ahead,
     * and returns the one nearest by squared distance, or null. Only entity boxes are tested
     * against the segment.
     */
    private static Entity targetEntity(ServerPlayer player, double range) {
        Vec3 eye = player.m_146892_();
        Vec3 end = eye.m_82549_(player.m_20154_().m_82490_(range));
        AABB search = player.m_20191_().m_82369_(player.m_20154_().m_82490_(range)).m_82400_(2);
        return player.m_9236_().m_6249_(player, search, Entity::m_6084_).stream()
            .filter(e -> e.m_20191_().m_82400_(0.65).m_82371_(eye, end).isPresent())
            .min(Comparator.comparingDouble(e -> (double) e.m_20280_(player))).orElse(null);
    }

    /**
     * The message rounds up to whole seconds: 21 ticks give (21 + 19) / 20 = 2s, and 20 ticks give
     * 1s.
     */
    private static boolean onCooldown(ServerPlayer player, String key) {
        int ticks = player.getPersistentData().m_128451_(key);
        if (ticks <= 0) return false;
        player.m_5661_(Component.m_237113_("Dojutsu cooldown: " + ((ticks + 19) / 20) + "s"), true);
        return true;
    }

    /**
     * Overwrites any remaining value, so a new cooldown replaces rather than adds.
     */
    private static void cooldown(ServerPlayer player, String key, int ticks) {
        player.getPersistentData().m_128405_(key, ticks);
    }

    /**
     * Stops at zero, so counters never go negative.
     */
    private static void tickDown(ServerPlayer player, String key) {
        int value = player.getPersistentData().m_128451_(key);
        if (value > 0) player.getPersistentData().m_128405_(key, value - 1);
    }

    /**
     * Dust of size 1.4, spread 0.8 on each axis, speed 0.03.
     */
    private static void particles(ServerLevel level, Vec3 at, Vector3f color, int count) {
        level.m_8767_(new DustParticleOptions(color, 1.4F), at.f_82479_, at.f_82480_, at.f_82481_,
            count, 0.8, 0.8, 0.8, 0.03);
    }

    private DojutsuSystem() {}
}
