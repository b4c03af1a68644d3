/*
 * Turns key presses from a player wearing a DojutsuItem on the head into server-side abilities
 * that spend and refund Reiatsu through BleachAwakenPlayerAccess, with cooldowns and lasting
 * effects kept as counters in persistent NBT. activate dispatches each key by item kind, and
 * releasePrimary ends the hold-to-use abilities that activate began. playerTick counts down every
 * cooldown and advances the ongoing effects started by the ability methods: Kamui phasing,
 * Susanoo, Bansho pull and the Chibaku core. livingTick burns Amaterasu targets. petDeath and
 * chestLoot hand out and upgrade the base Sharingan.
 */
package net.mcreator.bleachreawaken.dojutsu;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.joml.Vector3f;

/** Server-authoritative abilities for every worn Dojutsu tier. */
public final class DojutsuSystem {
    /**
     * Vanilla chest loot table paths, matched only under the "minecraft" namespace, that receive
     * the extra Sharingan pool.
     */
    private static final Set<String> CHEST_LOOT = new HashSet<>(List.of(
            "chests/abandoned_mineshaft", "chests/ancient_city", "chests/buried_treasure", "chests/desert_pyramid",
            "chests/igloo_chest", "chests/jungle_temple", "chests/pillager_outpost", "chests/shipwreck_supply",
            "chests/shipwreck_treasure", "chests/simple_dungeon", "chests/stronghold_corridor", "chests/stronghold_library",
            "chests/underwater_ruin_big", "chests/underwater_ruin_small", "chests/woodland_mansion"));
    /**
     * Keys into persistent NBT. Each cooldown key holds remaining ticks, and PHASE and SUSANOO are
     * booleans. All are kept on the player except AMATERASU_BURN, which is kept on the burning
     * entity.
     */
    private static final String PHASE = "BRKamuiHeld", PHASE_TICKS = "BRKamuiTicks", SHINRA_CHARGE = "BRShinraChargeStart";
    private static final String AMATERASU_CD = "BRAmaterasuCooldown", KAMUI_CD = "BRKamuiCooldown", SHINRA_CD = "BRShinraCooldown";
    private static final String BANSHO_CD = "BRBanshoCooldown", PATH_CD = "BRRinneganPathCooldown";
    private static final String AMATERASU_BURN = "BRAmaterasuBurn", BANSHO_TARGET = "BRBanshoTarget", BANSHO_HOLD = "BRBanshoHold";
    private static final String CHIBAKU = "BRChibaku", RINNEGAN_PATH = "BRRinneganPath";
    private static final String SUSANOO = "BRSusanooActive", SUSANOO_STAGE = "BRSusanooStage", SUSANOO_MASTERY = "BRSusanooMastery";
    /**
     * The index in this array is the path number stored on the Rinnegan item's tag and chosen in
     * rinneganPathPower.
     */
    private static final String[] PATH_NAMES = {"Deva", "Asura", "Animal", "Preta", "Naraka"};
    /**
     * Mastery needed to leave stage 0, 1 and 2. Mastery grows by one per active Susanoo tick, so
     * the first gate takes 60 seconds at 20 ticks per second.
     */
    private static final int[] SUSANOO_GATES = {1200, 3600, 7200};
    /**
     * The dimension may not be loaded, so longKamui checks the lookup for null before it uses it.
     */
    private static final ResourceKey<Level> KAMUI_DIMENSION = ResourceKey.m_135785_(Registries.f_256858_,
            new ResourceLocation("bleachreawaken", "kamui_dimension"));

    /**
     * Key 0 is the primary ability, 1 the secondary and 2 the third. Combinations with no case,
     * such as key 1 on BASE or AMATERASU, do nothing. Spectators and players without a DojutsuItem
     * on the head are ignored.
     */
    public static void activate(ServerPlayer player, int key) {
        if (player.m_5833_()) return;
        ItemStack stack = player.m_6844_(EquipmentSlot.HEAD);
        if (!(stack.m_41720_() instanceof DojutsuItem dojutsu)) return;
        switch (dojutsu.kind()) {
            case BASE -> { if (key == 0) sharinganGenjutsu(player); else if (key == 2) sharinganCrow(player); }
            case AMATERASU -> { if (key == 0) amaterasu(player); else if (key == 2) toggleSusanoo(player); }
            case KAMUI -> { if (key == 0) beginKamui(player); else if (key == 1) longKamui(player); else if (key == 2) toggleSusanoo(player); }
            case ETERNAL -> { if (key == 0) amaterasu(player); else if (key == 1) longKamui(player); else if (key == 2) toggleSusanoo(player); }
            case RINNEGAN -> { if (key == 0) beginShinra(player); else if (key == 1) banshoTenin(player); else if (key == 2) rinneganPathPower(player); }
        }
    }

    /**
     * Only Rinnegan and Kamui have hold-to-use primaries. For every other kind, releasing the key
     * does nothing.
     */
    public static void releasePrimary(ServerPlayer player) {
        ItemStack stack = player.m_6844_(EquipmentSlot.HEAD);
        if (!(stack.m_41720_() instanceof DojutsuItem dojutsu)) return;
        if (dojutsu.kind() == DojutsuItem.Kind.RINNEGAN) releaseShinra(player);
        else if (dojutsu.kind() == DojutsuItem.Kind.KAMUI) stopKamui(player, false);
    }

    /**
     * The Rinnegan path is stored on the item stack, so it travels with the item. Worked example:
     * stored 4 gives (4+1)%5 = 0, which wraps back to Deva. For other kinds this upgrades Susanoo,
     * but only while it is active.
     */
    public static void cycleRinneganPathOrSusanoo(ServerPlayer player) {
        ItemStack stack = player.m_6844_(EquipmentSlot.HEAD);
        if (!(stack.m_41720_() instanceof DojutsuItem dojutsu)) return;
        if (dojutsu.kind() == DojutsuItem.Kind.RINNEGAN) {
            int path = (stack.m_41784_().m_128451_(RINNEGAN_PATH) + 1) % PATH_NAMES.length;
            stack.m_41784_().m_128405_(RINNEGAN_PATH, path);
            player.m_5661_(Component.m_237113_("Rinnegan Path: " + PATH_NAMES[path]), true);
        } else if (player.getPersistentData().m_128471_(SUSANOO)) upgradeSusanoo(player);
    }

    /**
     * Reiatsu is taken before the target search and refunded when no living entity is hit. A miss
     * therefore costs nothing but still shows a message.
     */
    private static void sharinganGenjutsu(ServerPlayer player) {
        if (!spend(player, 12)) return;
        Entity target = targetEntity(player, 32);
        if (target instanceof LivingEntity living) {
            living.m_147207_(new MobEffectInstance(MobEffects.f_19610_, 120, 0), player);
            living.m_147207_(new MobEffectInstance(MobEffects.f_19597_, 120, 4), player);
            living.m_147207_(new MobEffectInstance(MobEffects.f_19613_, 120, 2), player);
            particles(player.m_284548_(), living.m_146892_(), new Vector3f(0.8f, 0f, 0f), 70);
        } else {
            restore(player, 12);
            player.m_5661_(Component.m_237113_("Sharingan Genjutsu found no living target."), true);
        }
    }

    /**
     * Spawns six named entities at eye height around the player, each offset by a Gaussian random
     * amount on X and Z. This ability has no cooldown, only the cost of 15.
     */
    private static void sharinganCrow(ServerPlayer player) {
        if (!spend(player, 15)) return;
        for (int i = 0; i < 6; i++) {
            Entity bat = EntityType.f_20549_.m_20615_(player.m_284548_());
            // Skips this spawn when creation returns null. The other spawns still happen and the
            // cost is not refunded.
            if (bat == null) continue;
            bat.m_7678_(
                    player.m_20185_() + player.m_217043_().m_188583_(),
                    player.m_20188_(),
                    player.m_20189_() + player.m_217043_().m_188583_(),
                    player.m_146908_(),
                    0f);
            bat.m_6593_(Component.m_237113_("Sharingan Crow"));
            player.m_284548_().m_7967_(bat);
        }
        particles(player.m_284548_(), player.m_146892_(), new Vector3f(0.05f, 0.01f, 0.08f), 90);
    }

    /**
     * The cooldown check runs before spend, so a press during cooldown costs nothing.
     */
    private static void amaterasu(ServerPlayer player) {
        if (onCooldown(player, AMATERASU_CD) || !spend(player, 30)) return;
        Entity target = targetEntity(player, 36);
        if (!(target instanceof LivingEntity living)) { restore(player, 30); player.m_5661_(Component.m_237113_("Amaterasu requires a living target."), true); return; }
        // Sets 1200 ticks of burn that livingTick counts down on the target itself, on top of the
        // immediate fire and 8 damage.
        living.getPersistentData().m_128405_(AMATERASU_BURN, 1200);
        living.m_20254_(60);
        living.m_6469_(player.m_269291_().m_269104_(player, player), 8);
        particles(player.m_284548_(), living.m_146892_(), new Vector3f(0.01f, 0.01f, 0.01f), 120);
        cooldown(player, AMATERASU_CD, 300);
    }

    /**
     * Returns at once if phasing is already active, so holding or repeating the key cannot charge
     * the 5 Reiatsu entry cost twice.
     */
    private static void beginKamui(ServerPlayer player) {
        if (player.getPersistentData().m_128471_(PHASE) || onCooldown(player, KAMUI_CD) || !spend(player, 5)) return;
        player.getPersistentData().m_128379_(PHASE, true);
        player.getPersistentData().m_128405_(PHASE_TICKS, 0);
        // Sets the flags that stopKamui later clears. playerTick re-applies them on both tick
        // phases while PHASE is set.
        player.f_19794_ = true;
        player.m_20242_(true);
        player.m_20331_(true);
        player.m_5661_(Component.m_237113_("Kamui: intangible while Z is held."), true);
    }

    /**
     * exhausted only picks the message. Both callers set the 200-tick cooldown, and the early
     * return stops a second release from resetting it.
     */
    private static void stopKamui(ServerPlayer player, boolean exhausted) {
        if (!player.getPersistentData().m_128471_(PHASE)) return;
        player.getPersistentData().m_128473_(PHASE);
        player.getPersistentData().m_128473_(PHASE_TICKS);
        player.f_19794_ = false;
        player.m_20242_(false);
        // Uses the player's own ability flag instead of false, so a player who had that ability
        // keeps it after phasing.
        player.m_20331_(player.m_150110_().f_35934_);
        cooldown(player, KAMUI_CD, 200);
        player.m_5661_(Component.m_237113_(exhausted ? "Kamui released: Reiatsu exhausted." : "Kamui phasing released."), true);
    }

    /**
     * Any entity on the aim line counts, not only living ones, so projectiles and item drops can
     * be targeted too.
     */
    private static void longKamui(ServerPlayer player) {
        if (onCooldown(player, KAMUI_CD) || !spend(player, 40)) return;
        Entity target = targetEntity(player, 100);
        if (target == null) { restore(player, 40); player.m_5661_(Component.m_237113_("Kamui found no target."), true); return; }
        var dim = player.m_20194_().m_129880_(KAMUI_DIMENSION);
        // When the dimension exists, the target is moved there and placed at 0.5, 80, 0.5. When it
        // does not, other entities are left in place, but the 40 Reiatsu stays spent and the
        // cooldown is still set.
        if (dim != null) {
            Entity moved = target.m_5489_(dim);
            if (moved != null) moved.m_6021_(0.5, 80, 0.5);
        } else if (target instanceof Projectile || target instanceof ItemEntity) {
            target.m_146870_(); // Without the Kamui dimension only projectiles and items are removed.
        }
        particles(player.m_284548_(), target.m_20182_(), new Vector3f(0.35f, 0.05f, 0.45f), 90);
        cooldown(player, KAMUI_CD, 60);
    }

    /**
     * Only records the game time when charging starts. No Reiatsu is spent until release, and a
     * second press while charging is ignored.
     */
    private static void beginShinra(ServerPlayer player) {
        if (onCooldown(player, SHINRA_CD) || player.getPersistentData().m_128441_(SHINRA_CHARGE)) return;
        player.getPersistentData().m_128356_(SHINRA_CHARGE, player.m_284548_().m_46467_());
        player.m_5661_(Component.m_237113_("Shinra Tensei charging... release Z to cast."), true);
    }

    /**
     * Removes the start time before the spend check, so a failed spend also cancels the charge.
     */
    private static void releaseShinra(ServerPlayer player) {
        if (!player.getPersistentData().m_128441_(SHINRA_CHARGE)) return;
        long start = player.getPersistentData().m_128454_(SHINRA_CHARGE);
        player.getPersistentData().m_128473_(SHINRA_CHARGE);
        // Charge is the held ticks, clamped to 0..60. Worked example: 20 ticks gives cost 30,
        // radius 13, force 2.7, damage 7 and cooldown 200. The cap of 60 gives cost 50, radius 23,
        // force 4.5, damage 13 and cooldown 400.
        int charge = (int) Math.max(0, Math.min(60, player.m_284548_().m_46467_() - start));
        int cost = 20 + charge / 2;
        if (!spend(player, cost)) return;
        double radius = 8 + charge * 0.25;
        double force = 1.8 + charge * 0.045;
        float damage = 4 + charge * 0.15f;
        // Item entities are excluded from the push.
        for (Entity entity : player.m_284548_().m_6249_(player, player.m_20191_().m_82400_(radius), e -> !(e instanceof ItemEntity))) {
            Vec3 away = entity.m_20182_().m_82546_(player.m_20182_());
            // An entity at almost the same position has no usable direction, so it is pushed
            // straight up instead of normalising a near-zero vector.
            if (away.m_82556_() < 0.01) away = new Vec3(0, 1, 0);
            // Speed is force along the unit direction plus 0.45 upward. The flag on the next line
            // marks the velocity change so it reaches clients.
            entity.m_20256_(away.m_82541_().m_82490_(force).m_82520_(0, 0.45, 0));
            entity.f_19864_ = true;
            if (entity instanceof LivingEntity living) living.m_6469_(player.m_269291_().m_269075_(player), damage);
        }
        particles(player.m_284548_(), player.m_146892_(), new Vector3f(0.5f, 0.35f, 0.65f), 120 + charge * 2);
        cooldown(player, SHINRA_CD, 100 + charge * 5);
    }

    /**
     * Only stores the target UUID and a 100-tick hold. playerTick does the pulling, and the refund
     * on a miss mirrors the other targeted abilities.
     */
    private static void banshoTenin(ServerPlayer player) {
        if (onCooldown(player, BANSHO_CD) || !spend(player, 20)) return;
        Entity target = targetEntity(player, 50);
        if (target == null) { restore(player, 20); player.m_5661_(Component.m_237113_("Bansho Ten'in found no target."), true); return; }
        player.getPersistentData().m_128362_(BANSHO_TARGET, target.m_20148_());
        player.getPersistentData().m_128405_(BANSHO_HOLD, 100);
        cooldown(player, BANSHO_CD, 100);
    }

    /**
     * floorMod maps any stored value, including a negative one, into 0..4 before dispatch. Each
     * path power checks the shared PATH_CD and spends its own cost.
     */
    private static void rinneganPathPower(ServerPlayer player) {
        ItemStack eye = player.m_6844_(EquipmentSlot.HEAD);
        switch (Math.floorMod(eye.m_41784_().m_128451_(RINNEGAN_PATH), PATH_NAMES.length)) {
            case 0 -> chibakuTensei(player);
            case 1 -> asuraPath(player);
            case 2 -> animalPath(player);
            case 3 -> pretaPath(player);
            case 4 -> narakaPath(player);
        }
    }

    private static void chibakuTensei(ServerPlayer player) {
        if (onCooldown(player, PATH_CD) || !spend(player, 100)) return;
        // The core sits 22 blocks along the look direction from the eyes, then 10 blocks up. It is
        // fixed for the 300-tick duration even if the player moves.
        Vec3 core = player.m_146892_().m_82549_(player.m_20154_().m_82490_(22)).m_82520_(0, 10, 0);
        player.getPersistentData().m_128405_(CHIBAKU, 300);
        // The core is stored as three separate doubles because playerTick rebuilds it from these
        // keys every tick.
        player.getPersistentData().m_128347_("BRChibakuX", core.f_82479_);
        player.getPersistentData().m_128347_("BRChibakuY", core.f_82480_);
        player.getPersistentData().m_128347_("BRChibakuZ", core.f_82481_);
        particles(player.m_284548_(), core, new Vector3f(0.12f, 0.08f, 0.18f), 180);
        cooldown(player, PATH_CD, 1200);
    }

    private static void asuraPath(ServerPlayer player) {
        if (onCooldown(player, PATH_CD) || !spend(player, 55)) return;
        Entity target = targetEntity(player, 70);
        // Without a target, the explosion lands 45 blocks along the look direction. It uses
        // interaction NONE.
        Vec3 hit = target == null ? player.m_146892_().m_82549_(player.m_20154_().m_82490_(45)) : target.m_20182_();
        player.m_284548_().m_254849_(player, hit.f_82479_, hit.f_82480_, hit.f_82481_, 4f, Level.ExplosionInteraction.NONE);
        player.m_284548_().m_8767_(ParticleTypes.f_123744_, hit.f_82479_, hit.f_82480_, hit.f_82481_, 80, 1, 1, 1, 0.12);
        cooldown(player, PATH_CD, 200);
    }

    private static void animalPath(ServerPlayer player) {
        if (onCooldown(player, PATH_CD) || !spend(player, 60)) return;
        for (int i = 0; i < 3; i++) {
            Wolf wolf = EntityType.f_20499_.m_20615_(player.m_284548_());
            if (wolf == null) continue;
            // The three entities are spaced 1.5 blocks apart at offsets -1.5, 0 and +1.5 on X, all
            // 1.5 blocks along +Z from the player.
            wolf.m_7678_(player.m_20185_() + (i - 1) * 1.5, player.m_20186_(), player.m_20189_() + 1.5, player.m_146908_(), 0);
            // Each one is tamed to the caster. A later death of such a pet can trigger petDeath
            // for this player.
            wolf.m_21828_(player);
            wolf.m_6593_(Component.m_237113_("Animal Path Summon"));
            player.m_284548_().m_7967_(wolf);
        }
        cooldown(player, PATH_CD, 600);
    }

    /**
     * Removes every projectile within 12 blocks and refunds 10 plus 20 per projectile. Worked
     * example: cost 15 with three absorbed gives 70 back, capped at max Reiatsu by restore.
     */
    private static void pretaPath(ServerPlayer player) {
        if (onCooldown(player, PATH_CD) || !spend(player, 15)) return;
        int absorbed = 0;
        for (Entity entity : player.m_284548_().m_6249_(player, player.m_20191_().m_82400_(12), e -> e instanceof Projectile)) {
            entity.m_146870_();
            absorbed++;
        }
        restore(player, 10 + absorbed * 20);
        particles(player.m_284548_(), player.m_146892_(), new Vector3f(0.45f, 0.25f, 0.65f), 90);
        cooldown(player, PATH_CD, 80);
    }

    private static void narakaPath(ServerPlayer player) {
        if (onCooldown(player, PATH_CD) || !spend(player, 80)) return;
        // Sets health to its maximum, then calls m_21219_ on the player.
        player.m_21153_(player.m_21233_());
        player.m_21219_();
        player.m_5661_(Component.m_237113_("Naraka Path restored your body."), true);
        cooldown(player, PATH_CD, 1200);
    }

    /**
     * Only manifesting costs Reiatsu, and releasing is free. The stage is set to 0 only when
     * missing, so earned stages survive a release and re-manifest.
     */
    private static void toggleSusanoo(ServerPlayer player) {
        boolean active = player.getPersistentData().m_128471_(SUSANOO);
        if (!active && !spend(player, 35)) return;
        player.getPersistentData().m_128379_(SUSANOO, !active);
        if (!active && !player.getPersistentData().m_128441_(SUSANOO_STAGE)) player.getPersistentData().m_128405_(SUSANOO_STAGE, 0);
        player.m_5661_(Component.m_237113_(active ? "Susanoo released." : "Susanoo manifested."), true);
    }

    private static void upgradeSusanoo(ServerPlayer player) {
        // Stored stage 0..3 is shown to the player as stage 1..4, which is why the message adds 2
        // after upgrading from the old value.
        int stage = Math.floorMod(player.getPersistentData().m_128451_(SUSANOO_STAGE), 4);
        if (stage >= 3) { player.m_5661_(Component.m_237113_("Susanoo is already at its perfect form."), true); return; }
        int mastery = player.getPersistentData().m_128451_(SUSANOO_MASTERY);
        // Below the gate, nothing is spent and only the progress is shown. Worked example: stage 1
        // with mastery 2000 shows "2000/3600".
        if (mastery < SUSANOO_GATES[stage]) { player.m_5661_(Component.m_237113_("Susanoo mastery: " + mastery + "/" + SUSANOO_GATES[stage]), true); return; }
        if (!spend(player, 20)) return;
        player.getPersistentData().m_128405_(SUSANOO_STAGE, stage + 1);
        player.m_5661_(Component.m_237113_("Susanoo advanced to stage " + (stage + 2) + "."), true);
    }

    @SubscribeEvent
    public static void playerTick(TickEvent.PlayerTickEvent event) {
        // Client-side players are skipped. The START phase only re-applies the phasing flags and
        // clears fall distance, so landing after phasing does not count the fall.
        if (!(event.player instanceof ServerPlayer player)) return;
        if (event.phase == TickEvent.Phase.START) {
            if (player.getPersistentData().m_128471_(PHASE)) { player.f_19794_ = true; player.m_20242_(true); player.f_19789_ = 0; }
            return;
        }
        // Every cooldown drops by one per END tick, so a value of 300 lasts 15 seconds.
        tickDown(player, AMATERASU_CD); tickDown(player, KAMUI_CD); tickDown(player, SHINRA_CD);
        tickDown(player, BANSHO_CD); tickDown(player, PATH_CD);
        if (player.getPersistentData().m_128471_(PHASE)) {
            int ticks = player.getPersistentData().m_128451_(PHASE_TICKS) + 1;
            player.getPersistentData().m_128405_(PHASE_TICKS, ticks);
            player.f_19794_ = true; player.m_20242_(true); player.m_20331_(true); player.f_19789_ = 0;
            // While phasing, vertical speed is forced to -0.22 whenever m_6144_ is true, because
            // gravity is off and the player would otherwise not move down.
            if (player.m_6144_()) player.m_20334_(player.m_20184_().f_82479_, -0.22, player.m_20184_().f_82481_);
            // Phasing drains 1 Reiatsu every 10 ticks, 2 per second. Once spend fails, stopKamui
            // runs with the exhausted message.
            if (ticks % 10 == 0 && !spend(player, 1)) stopKamui(player, true);
        }
        if (player.getPersistentData().m_128471_(SUSANOO)) {
            // Stage raises the effect amplifiers. The effects last 30 ticks and are refreshed
            // every tick, so they lapse about 1.5 seconds after Susanoo ends.
            int stage = Math.floorMod(player.getPersistentData().m_128451_(SUSANOO_STAGE), 4);
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 30, 1 + stage, false, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 30, stage, false, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 30, 1 + stage, false, false, true));
            // Mastery is capped at 10000, above the last gate of 7200.
            player.getPersistentData().m_128405_(SUSANOO_MASTERY, Math.min(10_000, player.getPersistentData().m_128451_(SUSANOO_MASTERY) + 1));
            if (player.f_19797_ % 20 == 0) {
                // Upkeep is 2 Reiatsu on ticks where the player's tick count is a multiple of 20.
                // If it cannot be paid, Susanoo switches off without a message.
                if (!spend(player, 2)) player.getPersistentData().m_128379_(SUSANOO, false);
                else particles(player.m_284548_(), player.m_20182_().m_82520_(0, 1, 0), new Vector3f(0.65f, 0.15f, 0.8f), 24 + stage * 10);
            }
        }
        int hold = player.getPersistentData().m_128451_(BANSHO_HOLD);
        // The hold counts down even when the target cannot be found in this level. The UUID is
        // removed on the final tick.
        if (hold > 0 && player.getPersistentData().m_128403_(BANSHO_TARGET)) {
            Entity target = player.m_284548_().m_8791_(player.getPersistentData().m_128342_(BANSHO_TARGET));
            if (target != null) {
                Vec3 anchor = player.m_146892_().m_82549_(player.m_20154_().m_82490_(2.25));
                // Velocity is 35% of the gap to a point 2.25 blocks ahead of the eyes, plus the
                // player's own motion. Worked example: a target 10 blocks from the anchor moves at
                // 3.5 per tick, and the speed shrinks as it closes in.
                target.m_20256_(anchor.m_82546_(target.m_20182_()).m_82490_(0.35).m_82549_(player.m_20184_()));
                target.f_19864_ = true;
            }
            player.getPersistentData().m_128405_(BANSHO_HOLD, hold - 1);
            if (hold == 1) player.getPersistentData().m_128473_(BANSHO_TARGET);
        }
        int chibaku = player.getPersistentData().m_128451_(CHIBAKU);
        if (chibaku > 0) {
            player.getPersistentData().m_128405_(CHIBAKU, chibaku - 1);
            Vec3 core = new Vec3(player.getPersistentData().m_128459_("BRChibakuX"), player.getPersistentData().m_128459_("BRChibakuY"), player.getPersistentData().m_128459_("BRChibakuZ"));
            // Pulls every entity except the caster within 28 blocks of the core on each axis.
            for (Entity entity : player.m_284548_().m_45933_(player, new AABB(core, core).m_82400_(28))) {
                Vec3 pull = core.m_82546_(entity.m_20182_());
                // Entities within about 1.41 blocks (squared distance 2) keep their velocity.
                // Others have it halved and gain 0.32 toward the core, so they settle near it
                // instead of overshooting.
                if (pull.m_82556_() > 2) entity.m_20256_(entity.m_20184_().m_82490_(0.5).m_82549_(pull.m_82541_().m_82490_(0.32)));
                entity.f_19864_ = true;
            }
            if (chibaku % 5 == 0) player.m_284548_().m_8767_(ParticleTypes.f_123789_, core.f_82479_, core.f_82480_, core.f_82481_, 25, 2, 2, 2, 0.04);
        }
    }

    @SubscribeEvent
    public static void livingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity living = event.getEntity();
        int burn = living.getPersistentData().m_128451_(AMATERASU_BURN);
        // Only the server side counts down the burn. Fire is reset to 2 every tick, and 2 damage
        // lands each tenth tick of the entity's own counter, up to about 240 over the full 1200
        // ticks.
        if (burn > 0 && !living.m_9236_().f_46443_) {
            living.getPersistentData().m_128405_(AMATERASU_BURN, burn - 1);
            living.m_20254_(2);
            if (living.f_19797_ % 10 == 0) living.m_6469_(living.m_269291_().m_269425_(), 2);
        }
    }

    @SubscribeEvent
    public static void petDeath(LivingDeathEvent event) {
        // Acts only for tamed animals with an owner UUID on a server level. The owner must be
        // online to be found in the player list.
        if (!(event.getEntity() instanceof TamableAnimal pet) || pet.m_21805_() == null || !(pet.m_9236_() instanceof ServerLevel level)) return;
        ServerPlayer owner = level.m_7654_().m_6846_().m_11259_(pet.m_21805_());
        if (owner == null) return;
        // Only the first base Sharingan in the owner's inventory is replaced. The return after the
        // swap stops further slots from changing.
        for (int slot = 0; slot < owner.m_150109_().m_6643_(); slot++) {
            ItemStack base = owner.m_150109_().m_8020_(slot);
            if (!base.m_150930_(ReawakenItems.BASE_SHARINGAN.get())) continue;
            // A coin flip picks between the two Mangekyo items, and an existing tag from the base
            // item is copied onto the new stack.
            ItemStack awakened = new ItemStack(owner.m_217043_().m_188499_() ? ReawakenItems.AMATERASU_MANGEKYO.get() : ReawakenItems.KAMUI_MANGEKYO.get());
            if (base.m_41782_()) awakened.m_41751_(base.m_41783_().m_6426_());
            owner.m_150109_().m_6836_(slot, awakened);
            owner.m_5661_(Component.m_237113_("Grief twists your Sharingan into Mangekyo."), false);
            particles(owner.m_284548_(), owner.m_146892_(), new Vector3f(0.8f, 0f, 0f), 120);
            return;
        }
    }

    @SubscribeEvent
    public static void chestLoot(LootTableLoadEvent event) {
        ResourceLocation id = event.getName();
        if (!"minecraft".equals(id.m_135827_()) || !CHEST_LOOT.contains(id.m_135815_())) return;
        // Adds one roll that picks the Sharingan at weight 1 against an empty entry at weight 39,
        // a 1-in-40 (2.5%) chance per matching chest.
        event.getTable().addPool(LootPool.m_79043_()
                .name("bleachreawaken_sharingan")
                .m_165133_(ConstantValue.m_165692_(1))
                .m_79076_(LootItem.m_79579_(ReawakenItems.BASE_SHARINGAN.get()).m_79707_(1))
                .m_79076_(EmptyLootItem.m_79533_().m_79707_(39))
                .m_79082_());
    }

    /**
     * Returns false without changing anything when the capability is missing or the balance is
     * below amount. Otherwise it subtracts and syncs. Callers refund a miss with restore.
     */
    private static boolean spend(ServerPlayer player, double amount) {
        var vars = BleachAwakenPlayerAccess.get(player);
        if (vars.isEmpty()) { player.m_5661_(Component.m_237113_("Bleach spiritual energy is unavailable."), true); return false; }
        if (vars.get().stat_reiatsu < amount) {
            player.m_5661_(Component.m_237113_("Not enough spiritual energy (" + (int) vars.get().stat_reiatsu + "/" + (int) Math.ceil(amount) + ")."), true);
            return false;
        }
        vars.get().stat_reiatsu -= amount;
        vars.get().syncPlayerVariables(player);
        return true;
    }

    private static void restore(ServerPlayer player, double amount) {
        BleachAwakenPlayerAccess.get(player).ifPresent(vars -> {
            // Negative amounts are treated as zero, and the result never goes above
            // stat_maxReiatsu.
            vars.stat_reiatsu = Math.min(vars.stat_maxReiatsu, vars.stat_reiatsu + Math.max(0, amount));
            vars.syncPlayerVariables(player);
        });
    }

    /**
     * Searches the player's box stretched along the look vector by range, then keeps entities
     * whose box, grown by 0.65, meets the eye-to-end segment. The nearest by squared distance
     * wins, and null means nothing was hit.
     */
    private static Entity targetEntity(ServerPlayer player, double range) {
        Vec3 eye = player.m_146892_(), end = eye.m_82549_(player.m_20154_().m_82490_(range));
        AABB search = player.m_20191_().m_82369_(player.m_20154_().m_82490_(range)).m_82400_(2);
        return player.m_9236_().m_6249_(player, search, Entity::m_6084_).stream()
                .filter(e -> e.m_20191_().m_82400_(0.65).m_82371_(eye, end).isPresent())
                .min(Comparator.comparingDouble(e -> e.m_20280_(player))).orElse(null);
    }

    /**
     * Also shows the remaining time, rounded up to whole seconds. Worked example: 21 ticks gives
     * (21+19)/20 = 2, and 300 ticks gives 15.
     */
    private static boolean onCooldown(ServerPlayer player, String key) {
        int ticks = player.getPersistentData().m_128451_(key);
        if (ticks <= 0) return false;
        player.m_5661_(Component.m_237113_("Dojutsu cooldown: " + ((ticks + 19) / 20) + "s"), true);
        return true;
    }

    /**
     * Overwrites the key instead of adding to it. tickDown then counts the value down to zero and
     * never below.
     */
    private static void cooldown(ServerPlayer player, String key, int ticks) { player.getPersistentData().m_128405_(key, ticks); }
    private static void tickDown(ServerPlayer player, String key) { int n = player.getPersistentData().m_128451_(key); if (n > 0) player.getPersistentData().m_128405_(key, n - 1); }
    private static void particles(ServerLevel level, Vec3 at, Vector3f color, int count) {
        level.m_8767_(new DustParticleOptions(color, 1.4f), at.f_82479_, at.f_82480_, at.f_82481_, count, 0.8, 0.8, 0.8, 0.03);
    }

    private DojutsuSystem() {}
}
