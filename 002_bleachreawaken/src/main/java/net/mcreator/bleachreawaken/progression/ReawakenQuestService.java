/*
 * Tracks three race progression quests (Human Fullbring, Quincy schrift and Hollow evolution) in
 * one NBT compound kept inside the player's persistent data. Mob kills enter through
 * onLegacyMobKill, which rolls loot drops, counts Hollow kills toward each awakening, then feeds
 * mastery tiers or Hollow souls; item-use entry points add souls, advance Hollow stages or grant
 * the Visionary schrift. Every change is followed by a sync method that pushes the matching quest
 * text and a progress value/goal pair to the HUD through BleachAwakenPlayerAccess. data() creates
 * the nested compounds on first access, so any entry point may be called first, and the one-shot
 * reward flags stored beside the state keep repeated calls from granting items twice.
 */
package net.mcreator.bleachreawaken.progression;

import java.util.Locale;

import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no instance state: everything a player has earned lives in that player's compound, so two
 * players never share progress and the class is only a set of static operations over the tag.
 */
public final class ReawakenQuestService {
    /**
     * Name of the compound nested under "PlayerPersisted" that holds every key listed below;
     * data() returns it.
     */
    private static final String ROOT = "BleachReawaken";
    private static final String HUMAN_STATE = "HumanState";
    private static final String HUMAN_TYPE = "HumanType";
    private static final String HUMAN_MASTERY = "HumanMastery";
    private static final String HUMAN_TIER = "HumanTier";
    private static final String QUINCY_STATE = "QuincyState";
    private static final String QUINCY_TYPE = "QuincyType";
    private static final String QUINCY_MASTERY = "QuincyMastery";
    private static final String QUINCY_TIER = "QuincyTier";
    private static final String QUINCY_KILLS = "QuincyKills";
    private static final String HOLLOW_STAGE = "HollowStage";
    private static final String HOLLOW_SOULS = "HollowSouls";
    private static final String HOLLOW_FORM = "HollowForm";
    private static final String ARRANCAR_RESURRECTION = "ArrancarResurrection";
    private static final String ARRANCAR_LOADOUT_GRANTED = "ArrancarLoadoutGranted";
    private static final String ARRANCAR_GRAN_REY_GRANTED = "ArrancarGranReyGranted";
    private static final String HOLLOW_CERO_GRANTED = "HollowCeroGranted";
    private static final String HOLLOW_ADVANCED_SKILLS_GRANTED = "HollowAdvancedSkillsGranted";
    private static final String HUMAN_STARTER_GRANTED = "HumanStarterGranted";
    private static final String QUINCY_STARTER_GRANTED = "QuincyStarterGranted";
    private static final String VISIONARY_GRANTED = "VisionaryGranted";
    private static final String HUMAN_KILLS = "HumanKills";
    /**
     * One key shared by all three races: whichever race first stores a family keeps it, because
     * ensureFactionFamily never overwrites a non-blank value.
     */
    private static final String FACTION_FAMILY = "FactionFamily";
    /**
     * A family is picked from these arrays by UUID hash modulo length, so reordering or resizing
     * an array changes the family of any player who has none stored yet.
     */
    private static final String[] HOLLOW_FAMILIES = new String[]{"Llargo", "Starrk", "Louisenbairn", "Harribel", "Cifer", "Gilga", "Rureaux", "Granz", "Arruruerie", "Antenor"};
    private static final String[] QUINCY_FAMILIES = new String[]{"Haschwalth", "Ishida", "Parnkgjas", "Vaar", "Basterbine", "Noedt", "Lamperd", "Black", "Du", "Opie", "Waccabrada", "Valkyrie", "Accutrone", "Berci", "McAllon", "Catnipp", "Najahkoop", "Thoumeaux", "Barro", "Lloyd", "Gewelle"};
    private static final String[] HUMAN_FAMILIES = new String[]{"Ginjo", "Tsukishima", "Dokugamine", "Vorarlberna", "Kutsuzawa", "Tristan", "Shishigawara"};
    /**
     * These goals are repeated as literals in the display text, so a change here must be made
     * there too.
     */
    public static final int HUMAN_KILL_GOAL = 12;
    /**
     * Tier goals are compared with the running mastery total, not with the mastery earned since
     * the last tier.
     */
    public static final int HUMAN_TIER_ONE_GOAL = 20;
    public static final int HUMAN_TIER_TWO_GOAL = 60;
    public static final int HUMAN_TIER_THREE_GOAL = 120;
    public static final int QUINCY_KILL_GOAL = 10;
    public static final int QUINCY_TIER_ONE_GOAL = 24;
    public static final int QUINCY_TIER_TWO_GOAL = 72;
    public static final int QUINCY_TIER_THREE_GOAL = 150;
    /**
     * Soul goals are cumulative totals of HollowSouls; tryAdvanceHollow compares the whole total
     * against the goal for the current stage.
     */
    public static final int GILLIAN_SOUL_GOAL = 30;
    public static final int ADJUCHAS_SOUL_GOAL = 95;
    public static final int VASTO_SOUL_GOAL = 190;
    public static final int ARRANCAR_SOUL_GOAL = 320;
    /**
     * Modulus for cycleArrancarResurrection; it matches the six names resurrectionName returns for
     * 0 to 5.
     */
    private static final int RESURRECTION_COUNT = 6;

    private ReawakenQuestService() {
    }

    /**
     * Writes a deep copy of the original's "PlayerPersisted" compound into the clone, so all quest
     * keys and reward flags move to the new player object and later edits to either tag don't
     * affect the other.
     */
    public static void copy(Player original, Player clone) {
        CompoundTag originalData = persisted(original);
        clone.getPersistentData().m_128365_("PlayerPersisted", originalData.m_6426_());
    }

    /**
     * Returns false without changing anything if the player isn't Human, already has the Fullbring
     * path above zero, or has a HumanState other than 0; otherwise resets the kill and mastery
     * counters and starts state 1.
     */
    public static boolean tryStartHumanQuest(Player player, String humanType) {
        if (!BleachAwakenPlayerAccess.isHuman(player)) {
            return false;
        }
        // An empty player-variable result is treated as "path not unlocked", so the quest may
        // start.
        if (BleachAwakenPlayerAccess.get(player).map((vars) -> vars.path_fullbringer > 0.0D).orElse(false)) {
            return false;
        }
        CompoundTag data = data(player);
        // Only state 0 may start the quest; ensureRaceQuestState can already have moved an
        // eligible Human to state 1, in which case this returns false.
        if (data.m_128451_("HumanState") != 0) {
            return false;
        }
        data.m_128405_("HumanState", 1);
        data.m_128405_("HumanKills", 0);
        data.m_128405_("HumanMastery", 0);
        data.m_128405_("HumanTier", 0);
        // Stored exactly as passed; a blank type is read back as "Cross" by humanTypeName.
        data.m_128359_("HumanType", humanType);
        grantAdvancement(player, "human_selected");
        syncHumanHud(player);
        tell(player, humanType + " Fullbring potential awakened. Hunt Hollows to stabilize your trigger object.");
        return true;
    }

    /**
     * Quincy counterpart of tryStartHumanQuest with the same three refusal checks, using the
     * Quincy path variable and QuincyState.
     */
    public static boolean tryStartQuincyQuest(Player player, String schriftType) {
        if (!BleachAwakenPlayerAccess.isQuincy(player)) {
            return false;
        }
        if (BleachAwakenPlayerAccess.get(player).map((vars) -> vars.path_quincy > 0.0D).orElse(false)) {
            return false;
        }
        CompoundTag data = data(player);
        if (data.m_128451_("QuincyState") != 0) {
            return false;
        }
        data.m_128405_("QuincyState", 1);
        data.m_128405_("QuincyKills", 0);
        data.m_128405_("QuincyMastery", 0);
        data.m_128405_("QuincyTier", 0);
        data.m_128359_("QuincyType", schriftType);
        grantAdvancement(player, "quincy_selected");
        syncQuincyHud(player);
        tell(player, "Schrift candidate " + schriftName(schriftType) + " selected. Hunt Hollows to awaken your Quincy route.");
        return true;
    }

    /**
     * Runs for every kill credited to the player. The entity's registry key, lowercased, drives
     * every branch: Human and Quincy Hollow-kill counters while in state 1, mastery while in state
     * 2 or more, and Hollow soul gains for Hollow players.
     */
    public static void onLegacyMobKill(Player player, Entity entity) {
        EntityType<?> entityType = entity.m_6095_();
        // The key has the form namespace:path, so the substring checks below match on the
        // namespace prefix as well as on the entity name.
        String key = EntityType.m_20613_(entityType).toString().toLowerCase(Locale.ROOT);
        // Drops are rolled before any race check, so every race can receive them.
        rollSurvivalDrop(player, key);
        boolean human = BleachAwakenPlayerAccess.isHuman(player);
        boolean quincy = BleachAwakenPlayerAccess.isQuincy(player);
        // Only keys containing "bleachawaken:hollow" count toward the awakening; other mobs still
        // go on to the mastery step below.
        if (human && data(player).m_128451_("HumanState") == 1 && key.contains("bleachawaken:hollow")) {
            int kills = data(player).m_128451_("HumanKills") + 1;
            data(player).m_128405_("HumanKills", kills);
            // For example, with 11 stored kills this Hollow kill makes 12, which meets
            // HUMAN_KILL_GOAL and moves the quest to state 2 with its one-time rewards.
            if (kills >= HUMAN_KILL_GOAL) {
                data(player).m_128405_("HumanState", 2);
                BleachAwakenPlayerAccess.unlockFullbringPath(player);
                BleachAwakenPlayerAccess.grantMasteryPoint(player, 3.0D);
                BleachAwakenPlayerAccess.addSoulCoins(player, 50.0D);
                rewardHumanArchetype(player, data(player).m_128461_("HumanType"));
                giveAddonItem(player, ReawakenItems.BOOK_OF_END.get(), 1);
                String baseType = humanTypeName(data(player).m_128461_("HumanType"));
                // Lupin gets all four armor pieces here; Cross gets chestplate and leggings here
                // and a second pair of the same pieces at mastery tier II.
                if ("Lupin".equals(baseType)) {
                    giveAddonItem(player, ReawakenItems.LUPIN_ARMOR_HELMET.get(), 1);
                    giveAddonItem(player, ReawakenItems.LUPIN_ARMOR_CHESTPLATE.get(), 1);
                    giveAddonItem(player, ReawakenItems.LUPIN_ARMOR_LEGGINGS.get(), 1);
                    giveAddonItem(player, ReawakenItems.LUPIN_ARMOR_BOOTS.get(), 1);
                } else if ("Cross".equals(baseType)) {
                    giveAddonItem(player, ReawakenItems.CROSS_FULLBRING_ARMOR_CHESTPLATE.get(), 1);
                    giveAddonItem(player, ReawakenItems.CROSS_FULLBRING_ARMOR_LEGGINGS.get(), 1);
                }
                tell(player, "Fullbring awakened. Your path now aligns with the restored Human progression.");
            }
            syncHumanHud(player);
        }
        // Reads the state again after the block above, so the kill that finishes the awakening
        // also earns mastery: the 12th Hollow kill sets state 2 and then adds 3 mastery.
        if (human && data(player).m_128451_("HumanState") >= 2) {
            gainHumanMastery(player, key);
        }
        if (quincy && data(player).m_128451_("QuincyState") == 1 && key.contains("bleachawaken:hollow")) {
            int kills = data(player).m_128451_("QuincyKills") + 1;
            data(player).m_128405_("QuincyKills", kills);
            if (kills >= QUINCY_KILL_GOAL) {
                data(player).m_128405_("QuincyState", 2);
                BleachAwakenPlayerAccess.unlockQuincyPath(player);
                BleachAwakenPlayerAccess.grantMasteryPoint(player, 3.0D);
                BleachAwakenPlayerAccess.addSoulCoins(player, 55.0D);
                rewardQuincyArchetype(player, data(player).m_128461_("QuincyType"));
                giveAddonItem(player, ReawakenItems.LEGACY_QUINCY_CROSS.get(), 1);
                tell(player, "Quincy route awakened. Your schrift resonance is now active.");
            }
            syncQuincyHud(player);
        }
        // Same re-read as the Human case: the 10th Hollow kill sets QuincyState 2 and then adds 3
        // Quincy mastery in this same call.
        if (quincy && data(player).m_128451_("QuincyState") >= 2) {
            gainQuincyMastery(player, key);
        }

        // The Hollow step is separate from the Human and Quincy checks above and depends only on
        // isHollow.
        if (!BleachAwakenPlayerAccess.isHollow(player)) {
            return;
        }
        int gained = hollowSoulGain(entity, key, player);
        // A zero gain covers self-kills and keys outside the listed bleachawaken families; nothing
        // is written and no advancement is granted.
        if (gained <= 0) {
            return;
        } else {
            CompoundTag questData = data(player);
            int previous = questData.m_128451_("HollowSouls");
            int total = previous + gained;
            questData.m_128405_("HollowSouls", total);
            grantAdvancement(player, "hollow_path");
            syncHollowHud(player);
            // At most one milestone message per kill, chosen by the lowest goal crossed; with a
            // gain of at most 9 and goals 30, 95, 190 and 320, one kill crosses at most one goal.
            if (previous < GILLIAN_SOUL_GOAL && total >= GILLIAN_SOUL_GOAL) {
                tell(player, "Your Hollow hunger deepens. Gillian evolution is now within reach.");
            } else if (previous < ADJUCHAS_SOUL_GOAL && total >= ADJUCHAS_SOUL_GOAL) {
                tell(player, "Your reiatsu condenses. Adjuchas evolution threshold reached.");
            } else if (previous < VASTO_SOUL_GOAL && total >= VASTO_SOUL_GOAL) {
                tell(player, "Your pressure sharpens. Vasto Lorde evolution threshold reached.");
            } else if (previous < ARRANCAR_SOUL_GOAL && total >= ARRANCAR_SOUL_GOAL) {
                tell(player, "Your mask fractures from within. A Hogyoku can now complete your Arrancar evolution.");
            }
        }
    }

    /**
     * Maps the victim to a soul reward. The first matching branch wins, so player victims always
     * give 8 whatever their key, and a vasto or arrancar key gives 6 before the generic Hollow
     * branch is reached.
     */
    private static int hollowSoulGain(Entity victim, String key, Player killer) {
        if (victim == killer) {
            return 0;
        }

        // A missing HollowStage reads as 0, so base Hollows get the full reward for common Hollow
        // kills.
        int stage = data(killer).m_128451_(HOLLOW_STAGE);
        int gain;
        if (victim instanceof Player) {
            gain = 8;
        } else if (key.contains("bleachawaken:vasto") || key.contains("bleachawaken:arrancar")) {
            gain = 6;
        } else if (key.contains("bleachawaken:adjuchas") || key.contains("bleachawaken:gillian")) {
            gain = 4;
        } else if (key.contains("bleachawaken:quincy") || key.contains("bleachawaken:shinigami")) {
            gain = 3;
        } else if (key.contains("bleachawaken:hollow")) {
            // Common Hollows give 2 souls until stage 3 (Vasto Lorde), then 1; for example, a
            // stage 3 Hollow killing one in Hueco Mundo gets 1 + 1 = 2.
            gain = stage >= 3 ? 1 : 2;
        } else {
            gain = 0;
        }

        // Kills inside Hueco Mundo yield one extra soul.
        if (gain > 0 && killer.m_9236_().m_46472_().m_135782_().toString().contains("hueco_mundo")) {
            gain++;
        }
        return gain;
    }

    /**
     * Adds 3 mastery for a bleachawaken Hollow key and 1 for any other qualifying key, then checks
     * tier goals against the new total and pays the rewards for at most one tier.
     */
    private static void gainHumanMastery(Player player, String key) {
        // Keys whose namespace is neither bleachawaken nor minecraft give no mastery; because the
        // check is contains, a bleachawaken substring anywhere in the key also passes.
        if (!key.contains("bleachawaken:") && !key.startsWith("minecraft:")) {
            return;
        }

        CompoundTag questData = data(player);
        int gained = key.contains("bleachawaken:hollow") ? 3 : 1;
        int mastery = questData.m_128451_("HumanMastery") + gained;
        questData.m_128405_("HumanMastery", mastery);
        int tier = questData.m_128451_("HumanTier");

        // The else-if chain raises at most one tier per kill, so a total that skips a goal catches
        // up on later kills: at tier 0 going from 59 to 62 gives only tier I, and the next
        // qualifying kill gives tier II.
        if (tier < 1 && mastery >= HUMAN_TIER_ONE_GOAL) {
            questData.m_128405_("HumanTier", 1);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 1.0D);
            BleachAwakenPlayerAccess.addSoulCoins(player, 25.0D);
            grantAdvancement(player, "human_fullbring_1");
            // Jackpot receives a knuckle both at awakening, from rewardHumanArchetype, and again
            // here.
            if ("Jackpot".equals(humanTypeName(questData.m_128461_("HumanType")))) {
                giveAddonItem(player, ReawakenItems.JACKPOT_KNUCKLE.get(), 1);
            }
            tell(player, humanTypeName(questData.m_128461_("HumanType")) + " Fullbring reached mastery tier I.");
        } else if (tier < 2 && mastery >= HUMAN_TIER_TWO_GOAL) {
            questData.m_128405_("HumanTier", 2);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 2.0D);
            BleachAwakenPlayerAccess.addSoulCoins(player, 40.0D);
            grantAdvancement(player, "human_fullbring_2");
            if ("Cross".equals(humanTypeName(questData.m_128461_("HumanType")))) {
                giveAddonItem(player, ReawakenItems.CROSS_OF_SCAFFOLD_2.get(), 1);
                giveAddonItem(player, ReawakenItems.CROSS_FULLBRING_ARMOR_CHESTPLATE.get(), 1);
                giveAddonItem(player, ReawakenItems.CROSS_FULLBRING_ARMOR_LEGGINGS.get(), 1);
            } else if ("Lupin".equals(humanTypeName(questData.m_128461_("HumanType")))) {
                giveAddonItem(player, ReawakenItems.LUPIN_RIFLE.get(), 1);
            } else if ("Wukong".equals(humanTypeName(questData.m_128461_("HumanType")))) {
                giveAddonItem(player, ReawakenItems.WUKONG_STAFF_2.get(), 1);
            } else if ("Brazo".equals(humanTypeName(questData.m_128461_("HumanType")))) {
                giveAddonItem(player, ReawakenItems.BRAZO_RIGHT_ARM_2.get(), 1);
            }
            tell(player, humanTypeName(questData.m_128461_("HumanType")) + " Fullbring reached mastery tier II.");
        } else if (tier < 3 && mastery >= HUMAN_TIER_THREE_GOAL) {
            questData.m_128405_("HumanTier", 3);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 3.0D);
            BleachAwakenPlayerAccess.addSoulCoins(player, 60.0D);
            // Every archetype gets a Hakuda level at tier III, on top of the type-specific items
            // below.
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.HAKUDA, 1.0D);
            grantAdvancement(player, "human_fullbring_3");
            if ("Cross".equals(humanTypeName(questData.m_128461_("HumanType")))) {
                giveAddonItem(player, ReawakenItems.CROSS_OF_SCAFFOLD_3.get(), 1);
                giveAddonItem(player, ReawakenItems.CROSS_BANKAI_ARMOR_CHESTPLATE.get(), 1);
                giveAddonItem(player, ReawakenItems.CROSS_BANKAI_ARMOR_LEGGINGS.get(), 1);
            } else if ("Lupin".equals(humanTypeName(questData.m_128461_("HumanType")))) {
                giveAddonItem(player, ReawakenItems.LUPIN_RIFLE_SHOOT.get(), 1);
            } else if ("Wukong".equals(humanTypeName(questData.m_128461_("HumanType")))) {
                giveAddonItem(player, ReawakenItems.WUKONG_STAFF_3.get(), 1);
            } else if ("Brazo".equals(humanTypeName(questData.m_128461_("HumanType")))) {
                giveAddonItem(player, ReawakenItems.BRAZO_RIGHT_ARM_3.get(), 1);
            }
            tell(player, humanTypeName(questData.m_128461_("HumanType")) + " Fullbring reached mastery tier III.");
        }

        // Syncs on every qualifying kill so the progress number updates even when no tier changes.
        syncHumanHud(player);
    }

    /**
     * One-time awakening reward: an archetype weapon plus one mastery level. Any type outside the
     * named branches, Jackpot included, gets the Kido level, and only the five listed types get an
     * item.
     */
    private static void rewardHumanArchetype(Player player, String humanType) {
        String type = humanTypeName(humanType);
        if ("Cross".equals(type)) {
            giveAddonItem(player, ReawakenItems.CROSS_OF_SCAFFOLD.get(), 1);
        } else if ("Lupin".equals(type)) {
            giveAddonItem(player, ReawakenItems.LUPIN_CLAW.get(), 1);
        } else if ("Wukong".equals(type)) {
            giveAddonItem(player, ReawakenItems.WUKONG_STAFF.get(), 1);
        } else if ("Brazo".equals(type)) {
            giveAddonItem(player, ReawakenItems.BRAZO_RIGHT_ARM.get(), 1);
        } else if ("Jackpot".equals(type)) {
            giveAddonItem(player, ReawakenItems.JACKPOT_KNUCKLE.get(), 1);
        }

        if ("Cross".equals(type) || "Brazo".equals(type)) {
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.HAKUDA, 1.0D);
        } else if ("Lupin".equals(type) || "Wukong".equals(type)) {
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.KENDO, 1.0D);
        } else {
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.KIDO, 1.0D);
        }
    }

    /**
     * Same scoring and one-tier-per-kill scheme as gainHumanMastery, with higher goals (24, 72,
     * 150); Quincy tiers grant points, coins and advancements but no items.
     */
    private static void gainQuincyMastery(Player player, String key) {
        if (!key.contains("bleachawaken:") && !key.startsWith("minecraft:")) {
            return;
        }

        CompoundTag questData = data(player);
        int gained = key.contains("bleachawaken:hollow") ? 3 : 1;
        int mastery = questData.m_128451_("QuincyMastery") + gained;
        questData.m_128405_("QuincyMastery", mastery);
        int tier = questData.m_128451_("QuincyTier");

        if (tier < 1 && mastery >= QUINCY_TIER_ONE_GOAL) {
            questData.m_128405_("QuincyTier", 1);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 1.0D);
            BleachAwakenPlayerAccess.addSoulCoins(player, 30.0D);
            grantAdvancement(player, "quincy_letzt_stil_1");
            tell(player, "Quincy mastery reached tier I.");
        } else if (tier < 2 && mastery >= QUINCY_TIER_TWO_GOAL) {
            questData.m_128405_("QuincyTier", 2);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 2.0D);
            BleachAwakenPlayerAccess.addSoulCoins(player, 45.0D);
            grantAdvancement(player, "quincy_letzt_stil_2");
            tell(player, "Quincy mastery reached tier II.");
        } else if (tier < 3 && mastery >= QUINCY_TIER_THREE_GOAL) {
            questData.m_128405_("QuincyTier", 3);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 3.0D);
            BleachAwakenPlayerAccess.addSoulCoins(player, 70.0D);
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.KIDO, 1.0D);
            grantAdvancement(player, "quincy_letzt_stil_3");
            tell(player, "Quincy mastery reached tier III.");
        }

        syncQuincyHud(player);
    }

    /**
     * Maps the stored schrift name to its item and one mastery level. Blut Vene shares the Iron
     * schrift, and the default "Blut Arterie" matches no item branch, so it receives only the
     * Kendo level.
     */
    private static void rewardQuincyArchetype(Player player, String schriftType) {
        String type = schriftName(schriftType);
        if ("The Thunder".equals(type)) {
            giveAddonItem(player, ReawakenItems.THUNDER_SCHRIFT.get(), 1);
        } else if ("The Heat".equals(type)) {
            giveAddonItem(player, ReawakenItems.HEAT_SCHRIFT.get(), 1);
        } else if ("The Iron".equals(type) || "Blut Vene".equals(type)) {
            giveAddonItem(player, ReawakenItems.IRON_SCHRIFT.get(), 1);
        } else if ("The Fear".equals(type)) {
            giveAddonItem(player, ReawakenItems.FEAR_SCHRIFT.get(), 1);
        } else if ("The Balance".equals(type)) {
            giveAddonItem(player, ReawakenItems.BALANCE_SCHRIFT.get(), 1);
        } else if ("The Compulsory".equals(type)) {
            giveAddonItem(player, ReawakenItems.COMPULSORY_SCHRIFT.get(), 1);
        } else if ("The Glutton".equals(type)) {
            giveAddonItem(player, ReawakenItems.GLUTTON_SCHRIFT.get(), 1);
        } else if ("The Overkill".equals(type)) {
            giveAddonItem(player, ReawakenItems.OVERKILL_SCHRIFT.get(), 1);
        } else if ("The Question".equals(type)) {
            giveAddonItem(player, ReawakenItems.QUESTION_SCHRIFT.get(), 1);
        } else if ("The X-Axis".equals(type)) {
            giveAddonItem(player, ReawakenItems.THE_X_AXIS.get(), 1);
        } else if ("The Visionary".equals(type)) {
            giveAddonItem(player, ReawakenItems.VISIONARY_SCHRIFT.get(), 1);
        }

        if ("Blut Vene".equals(type) || "The Iron".equals(type)) {
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.HAKUDA, 1.0D);
        } else if ("The Heat".equals(type) || "The Thunder".equals(type)) {
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.KIDO, 1.0D);
        } else {
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.KENDO, 1.0D);
        }
    }

    /**
     * A type that was never written reads back blank, so players without a choice are shown and
     * rewarded as Cross.
     */
    private static String humanTypeName(String storedType) {
        return storedType == null || storedType.isBlank() ? "Cross" : storedType;
    }

    /**
     * Same fallback for Quincy: a missing schrift reads as "Blut Arterie", which is also the type
     * ensureRaceQuestState stores.
     */
    private static String schriftName(String storedType) {
        return storedType == null || storedType.isBlank() ? "Blut Arterie" : storedType;
    }

    /**
     * Adds exactly one soul per accepted item and syncs the HUD; unlike kills it shows no
     * milestone messages, and the stack passed in is only inspected.
     */
    public static boolean tryConsumeSoul(Player player, ItemStack stack) {
        if (!BleachAwakenPlayerAccess.isHollow(player)) {
            return false;
        }
        if (!isHollowSoulFeed(stack)) {
            return false;
        }

        data(player).m_128405_(HOLLOW_SOULS, data(player).m_128451_(HOLLOW_SOULS) + 1);
        grantAdvancement(player, "hollow_path");
        syncHollowHud(player);
        return true;
    }

    /**
     * Advances at most one stage per call, because each check requires the exact current stage.
     * With 200 souls at stage 0 a call only reaches Gillian; a second call reaches Adjuchas and a
     * third Vasto Lorde.
     */
    public static HollowResult tryAdvanceHollow(Player player, boolean usingHogyoku) {
        if (!BleachAwakenPlayerAccess.isHollow(player)) {
            return HollowResult.NOT_HOLLOW;
        }

        CompoundTag data = data(player);
        int souls = data.m_128451_(HOLLOW_SOULS);
        int stage = data.m_128451_(HOLLOW_STAGE);
        if (stage == 0 && souls >= GILLIAN_SOUL_GOAL) {
            data.m_128405_(HOLLOW_STAGE, 1);
            // The form is set to the new stage number, so cycleHollowForm continues from the
            // newest form.
            data.m_128405_(HOLLOW_FORM, 1);
            BleachAwakenPlayerAccess.advanceHollowPath(player, "Gillian", 1.0D, false);
            BleachAwakenPlayerAccess.addSoulCoins(player, 20.0D);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 1.0D);
            // Cero and Bala are granted once through their flag, either here or earlier by
            // ensureRaceQuestState.
            grantHollowCero(player, data);
            grantAdvancement(player, "hollow_gillian");
            tell(player, "Evolution reached: Gillian. Your Hollow body hardens.");
            syncHollowHud(player);
            return HollowResult.GILLIAN;
        }
        if (stage == 1 && souls >= ADJUCHAS_SOUL_GOAL) {
            data.m_128405_(HOLLOW_STAGE, 2);
            data.m_128405_(HOLLOW_FORM, 2);
            BleachAwakenPlayerAccess.advanceHollowPath(player, "Adjuchas", 2.0D, false);
            BleachAwakenPlayerAccess.addSoulCoins(player, 40.0D);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 1.0D);
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.HAKUDA, 1.0D);
            // Sonido and the form codex are handed out here; ensureArrancarLoadout calls the same
            // helper later, and its flag keeps the items from being given twice.
            grantAdvancedHollowSkills(player, data);
            grantAdvancement(player, "hollow_adjuchas");
            tell(player, "Evolution reached: Adjuchas. Your speed and instincts sharpen.");
            syncHollowHud(player);
            return HollowResult.ADJUCHAS;
        }
        if (stage == 2 && souls >= VASTO_SOUL_GOAL) {
            data.m_128405_(HOLLOW_STAGE, 3);
            data.m_128405_(HOLLOW_FORM, 3);
            BleachAwakenPlayerAccess.advanceHollowPath(player, "Vasto Lorde", 3.0D, false);
            BleachAwakenPlayerAccess.addSoulCoins(player, 60.0D);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 2.0D);
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.KIDO, 1.0D);
            grantAdvancement(player, "hollow_vasto_lorde");
            tell(player, "Evolution reached: Vasto Lorde. Cero pressure surges.");
            syncHollowHud(player);
            return HollowResult.VASTO_LORDE;
        }
        // Only the Arrancar step needs the Hogyoku flag; without it a stage 3 Hollow with 320
        // souls gets NOT_READY.
        if (stage == 3 && souls >= ARRANCAR_SOUL_GOAL && usingHogyoku) {
            data.m_128405_(HOLLOW_STAGE, 4);
            data.m_128405_(HOLLOW_FORM, 4);
            // Resets the resurrection to 0, which resurrectionName shows as "Los Lobos".
            data.m_128405_(ARRANCAR_RESURRECTION, 0);
            BleachAwakenPlayerAccess.advanceHollowPath(player, "Arrancar", 4.0D, true);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 5.0D);
            BleachAwakenPlayerAccess.addSoulCoins(player, 120.0D);
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.HAKUDA, 1.0D);
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.KIDO, 1.0D);
            ensureArrancarLoadout(player, data);
            grantAdvancement(player, "hollow_arrancar");
            tell(player, "Evolution reached: Arrancar. Your mask power is fully awakened.");
            syncHollowHud(player);
            return HollowResult.ARRANCAR;
        }

        // Also reached at stage 4 and above, since no further stage exists.
        syncHollowHud(player);
        return HollowResult.NOT_READY;
    }

    /**
     * Runs ensureRaceQuestState first so a quest it starts or resets is already stored when the
     * three HUD syncs read it.
     */
    public static void syncAll(Player player) {
        ensureRaceQuestState(player);
        syncHumanHud(player);
        syncQuincyHud(player);
        syncHollowHud(player);
    }

    /**
     * Returns false without any message for a non-Quincy player or a different item; returns false
     * with a message when QuincyState is below 2 or QuincyTier below 2.
     */
    public static boolean tryDrinkYhwachBlood(Player player, ItemStack stack) {
        if (!BleachAwakenPlayerAccess.isQuincy(player)) {
            return false;
        }
        if (!isYhwachBlood(stack)) {
            return false;
        }
        CompoundTag questData = data(player);
        // questData is the same compound that ensureRaceQuestState edits, so its changes show up
        // in the checks below without a fresh read.
        ensureRaceQuestState(player);
        if (questData.m_128451_(QUINCY_STATE) < 2 || questData.m_128451_(QUINCY_TIER) < 2) {
            tell(player, "Yhwach's blood rejects you. Reach Quincy mastery tier II first.");
            return false;
        }

        // The Visionary schrift and its 2 mastery points are granted once; later drinks return
        // true but only send a message.
        if (!questData.m_128471_(VISIONARY_GRANTED)) {
            giveAddonItem(player, ReawakenItems.VISIONARY_SCHRIFT.get(), 1);
            questData.m_128379_(VISIONARY_GRANTED, true);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 2.0D);
            tell(player, "Schrift V - The Visionary awakened from Yhwach's blood.");
        } else {
            tell(player, "The Visionary already answers your schrift.");
        }
        syncQuincyHud(player);
        return true;
    }

    /**
     * Aligns the stored quest keys with the player's current race, checking Hollow, then Quincy,
     * then Human. Each branch is skipped when BleachAwakenPlayerAccess reports that race's quest
     * complete.
     */
    private static void ensureRaceQuestState(Player player) {
        CompoundTag questData = data(player);
        if (BleachAwakenPlayerAccess.isHollow(player)) {
            if (BleachAwakenPlayerAccess.isQuestCompleteRace(player, "Hollow")) {
                return;
            }
            // Runs on every call for a Hollow whose quest isn't complete, so any Human or Quincy
            // progress state is cleared while the player is a Hollow.
            questData.m_128405_(HUMAN_STATE, 0);
            questData.m_128405_(QUINCY_STATE, 0);
            ensureFactionFamily(player, questData, HOLLOW_FAMILIES);
            // Starts the Hollow keys only when HollowStage is absent, so existing souls and stage
            // are never reset here.
            if (!questData.m_128441_(HOLLOW_STAGE)) {
                questData.m_128405_(HOLLOW_STAGE, 0);
                questData.m_128405_(HOLLOW_SOULS, 0);
                questData.m_128405_(HOLLOW_FORM, 0);
            }
            grantHollowCero(player, questData);
            grantArrancarGranRey(player, questData);
            return;
        }
        // Only a Quincy in state 0 is moved to state 1 with default type; after this,
        // tryStartQuincyQuest returns false for that player because the state is no longer 0.
        if (BleachAwakenPlayerAccess.isQuincy(player) && questData.m_128451_(QUINCY_STATE) == 0) {
            if (BleachAwakenPlayerAccess.isQuestCompleteRace(player, "Quincy")) {
                return;
            }
            questData.m_128405_(HUMAN_STATE, 0);
            ensureFactionFamily(player, questData, QUINCY_FAMILIES);
            questData.m_128405_(QUINCY_STATE, 1);
            questData.m_128405_(QUINCY_KILLS, 0);
            questData.m_128405_(QUINCY_MASTERY, 0);
            questData.m_128405_(QUINCY_TIER, 0);
            questData.m_128359_(QUINCY_TYPE, "Blut Arterie");
            // The starter flag isn't cleared when the state is reset, so the medallion is given at
            // most once per player.
            if (!questData.m_128471_(QUINCY_STARTER_GRANTED)) {
                giveAddonItem(player, ReawakenItems.QUINCY_MEDALLION.get(), 1);
                questData.m_128379_(QUINCY_STARTER_GRANTED, true);
            }
            grantAdvancement(player, "quincy_selected");
            return;
        }
        // Human counterpart of the Quincy branch: it clears QuincyState, stores the default
        // "Cross" type and gives the trigger shard once.
        if (BleachAwakenPlayerAccess.isHuman(player) && questData.m_128451_(HUMAN_STATE) == 0) {
            if (BleachAwakenPlayerAccess.isQuestCompleteRace(player, "Human")) {
                return;
            }
            questData.m_128405_(QUINCY_STATE, 0);
            ensureFactionFamily(player, questData, HUMAN_FAMILIES);
            questData.m_128405_(HUMAN_STATE, 1);
            questData.m_128405_(HUMAN_KILLS, 0);
            questData.m_128405_(HUMAN_MASTERY, 0);
            questData.m_128405_(HUMAN_TIER, 0);
            questData.m_128359_(HUMAN_TYPE, "Cross");
            if (!questData.m_128471_(HUMAN_STARTER_GRANTED)) {
                giveAddonItem(player, ReawakenItems.FULLBRING_TRIGGER_SHARD.get(), 1);
                questData.m_128379_(HUMAN_STARTER_GRANTED, true);
            }
            grantAdvancement(player, "human_selected");
        }
    }

    /**
     * Any HumanState other than 1 or 2 leaves the quest display untouched, so another race's
     * display stays in place.
     */
    private static void syncHumanHud(Player player) {
        CompoundTag data = data(player);
        int state = data.m_128451_(HUMAN_STATE);
        if (state == 1) {
            BleachAwakenPlayerAccess.setQuestDisplay(
                player,
                "Human Restoration",
                "Defeat Hollows to stabilize your trigger item.",
                "Xcution line: " + factionFamily(data) + " | " + humanTypeName(data.m_128461_(HUMAN_TYPE)),
                "Kills: " + data.m_128451_(HUMAN_KILLS) + "/" + HUMAN_KILL_GOAL,
                data.m_128451_(HUMAN_KILLS),
                HUMAN_KILL_GOAL
            );
        } else if (state == 2) {
            // The progress pair is total mastery against the next tier goal; at tier 3 the goal
            // stays 120 while the text reads "Mastery complete".
            BleachAwakenPlayerAccess.setQuestDisplay(
                player,
                "Human Restoration",
                humanTypeName(data.m_128461_(HUMAN_TYPE)) + " Fullbring awakened.",
                "Xcution line: " + factionFamily(data) + " | Tier: " + data.m_128451_(HUMAN_TIER),
                "Next goal: " + nextHumanGoal(data.m_128451_(HUMAN_TIER)),
                data.m_128451_(HUMAN_MASTERY),
                nextHumanGoalValue(data.m_128451_(HUMAN_TIER))
            );
        }
    }

    /**
     * Tiers above 2 all fall to the completion text.
     */
    private static String nextHumanGoal(int tier) {
        return switch (tier) {
            case 0 -> "Tier I at 20";
            case 1 -> "Tier II at 60";
            case 2 -> "Tier III at 120";
            default -> "Mastery complete";
        };
    }

    /**
     * Tiers 3 and above reuse the tier III goal so the HUD always has a non-zero maximum.
     */
    private static int nextHumanGoalValue(int tier) {
        return switch (tier) {
            case 0 -> HUMAN_TIER_ONE_GOAL;
            case 1 -> HUMAN_TIER_TWO_GOAL;
            case 2 -> HUMAN_TIER_THREE_GOAL;
            default -> HUMAN_TIER_THREE_GOAL;
        };
    }

    /**
     * Non-Hollow players are skipped entirely. Otherwise the stage, form and resurrection are
     * pushed to the visual state before the quest text is written.
     */
    private static void syncHollowHud(Player player) {
        if (!BleachAwakenPlayerAccess.isHollow(player)) {
            return;
        }
        CompoundTag data = data(player);
        int souls = data.m_128451_(HOLLOW_SOULS);
        int stage = data.m_128451_(HOLLOW_STAGE);
        BleachAwakenPlayerAccess.syncHollowVisualState(player, stage, data.m_128451_(HOLLOW_FORM), data.m_128451_(ARRANCAR_RESURRECTION));

        int nextGoal;
        String nextRank;
        // Stage 4 and above shows "Complete" but keeps 320 as the goal, so the progress pair stays
        // souls/320.
        switch (stage) {
            case 0 -> {
                nextGoal = GILLIAN_SOUL_GOAL;
                nextRank = "Gillian";
            }
            case 1 -> {
                nextGoal = ADJUCHAS_SOUL_GOAL;
                nextRank = "Adjuchas";
            }
            case 2 -> {
                nextGoal = VASTO_SOUL_GOAL;
                nextRank = "Vasto Lorde";
            }
            case 3 -> {
                nextGoal = ARRANCAR_SOUL_GOAL;
                nextRank = "Arrancar";
            }
            default -> {
                nextGoal = ARRANCAR_SOUL_GOAL;
                nextRank = "Complete";
            }
        }

        BleachAwakenPlayerAccess.setQuestDisplay(
            player,
            "Hollow Evolution",
            "Consume souls to evolve your Hollow body.",
            "Espada line: " + factionFamily(data) + " | " + stageName(stage),
            "Next stage: " + nextRank + " | Souls: " + souls + "/" + nextGoal,
            souls,
            nextGoal
        );
    }

    /**
     * Advances the active form by one and wraps to form 1 past the stage's maximum. At stage 2
     * (max 3) a current form of 3 becomes 1; a form above the cap, such as 9 after a stage drop,
     * also wraps to 1.
     */
    public static String cycleHollowForm(Player player) {
        if (!BleachAwakenPlayerAccess.isHollow(player)) {
            return "Only Hollow-aligned players can manifest Hollow forms.";
        }
        CompoundTag data = data(player);
        int stage = data.m_128451_(HOLLOW_STAGE);
        // Base Hollows at stage 0, and any negative stage, have no form to cycle.
        if (stage <= 0) {
            return "Defeat more souls and evolve before manifesting advanced Hollow forms.";
        }
        int current = data.m_128451_(HOLLOW_FORM);
        int max = maxHollowForm(stage);
        int next = current + 1;
        if (next > max) {
            next = 1;
        }
        data.m_128405_(HOLLOW_FORM, next);
        syncHollowHud(player);
        return "Hollow form manifested: " + hollowFormName(next) + ".";
    }

    /**
     * Only stage 4 (Arrancar) or higher may change resurrection; the value cycles through 0 to 5.
     */
    public static String cycleArrancarResurrection(Player player) {
        if (!BleachAwakenPlayerAccess.isHollow(player)) {
            return "Only Hollow-aligned players can invoke Resurrection states.";
        }
        CompoundTag data = data(player);
        if (data.m_128451_(HOLLOW_STAGE) < 4) {
            return "Resurrection requires Arrancar evolution.";
        }
        // For example, 5 + 1 = 6 and 6 % 6 = 0, so after "Santa Teresa" the cycle returns to "Los
        // Lobos".
        int next = (data.m_128451_(ARRANCAR_RESURRECTION) + 1) % RESURRECTION_COUNT;
        data.m_128405_(ARRANCAR_RESURRECTION, next);
        syncHollowHud(player);
        return "Arrancar resurrection tuned: " + resurrectionName(next) + ".";
    }

    /**
     * Raw stored form; a player who never evolved reads 0 ("Dormant" in hollowFormName).
     */
    public static int hollowForm(Player player) {
        return data(player).m_128451_(HOLLOW_FORM);
    }

    public static int arrancarResurrection(Player player) {
        return data(player).m_128451_(ARRANCAR_RESURRECTION);
    }

    /**
     * Same two-state layout as syncHumanHud: state 1 shows the kill counter, state 2 shows mastery
     * against the next tier goal, and any other state leaves the display as it is.
     */
    private static void syncQuincyHud(Player player) {
        CompoundTag data = data(player);
        int state = data.m_128451_(QUINCY_STATE);
        if (state == 1) {
            BleachAwakenPlayerAccess.setQuestDisplay(
                player,
                "Quincy Ascension",
                "Defeat Hollows to awaken your schrift resonance.",
                "Sternritter line: " + factionFamily(data) + " | " + schriftName(data.m_128461_(QUINCY_TYPE)),
                "Kills: " + data.m_128451_(QUINCY_KILLS) + "/" + QUINCY_KILL_GOAL,
                data.m_128451_(QUINCY_KILLS),
                QUINCY_KILL_GOAL
            );
        } else if (state == 2) {
            BleachAwakenPlayerAccess.setQuestDisplay(
                player,
                "Quincy Ascension",
                schriftName(data.m_128461_(QUINCY_TYPE)) + " route awakened.",
                "Sternritter line: " + factionFamily(data) + " | Schrift: " + schriftName(data.m_128461_(QUINCY_TYPE)),
                "Next goal: " + nextQuincyGoal(data.m_128451_(QUINCY_TIER)),
                data.m_128451_(QUINCY_MASTERY),
                nextQuincyGoalValue(data.m_128451_(QUINCY_TIER))
            );
        }
    }

    /**
     * Quincy tiers above 2 show the completion text.
     */
    private static String nextQuincyGoal(int tier) {
        return switch (tier) {
            case 0 -> "Tier I at 24";
            case 1 -> "Tier II at 72";
            case 2 -> "Tier III at 150";
            default -> "Mastery complete";
        };
    }

    /**
     * Tiers 3 and above reuse 150 as the goal.
     */
    private static int nextQuincyGoalValue(int tier) {
        return switch (tier) {
            case 0 -> QUINCY_TIER_ONE_GOAL;
            case 1 -> QUINCY_TIER_TWO_GOAL;
            case 2 -> QUINCY_TIER_THREE_GOAL;
            default -> QUINCY_TIER_THREE_GOAL;
        };
    }

    /**
     * Stage 0 and any stage outside 1 to 4 are shown as "Base Hollow".
     */
    private static String stageName(int stage) {
        return switch (stage) {
            case 1 -> "Gillian";
            case 2 -> "Adjuchas";
            case 3 -> "Vasto Lorde";
            case 4 -> "Arrancar";
            default -> "Base Hollow";
        };
    }

    /**
     * Forms 1 to 9 line up with the caps from maxHollowForm: stage 1 reaches only form 1, stage 2
     * forms 1 to 3, stage 3 forms 1 to 6, stage 4 forms 1 to 9.
     */
    private static String hollowFormName(int form) {
        return switch (form) {
            case 1 -> "Gillian Frame";
            case 2 -> "Adjuchas Prowler";
            case 3 -> "Hierro Bulwark";
            case 4 -> "Vasto Cero";
            case 5 -> "Sonido Hunter";
            case 6 -> "Regenerador";
            case 7 -> "Volcanica";
            case 8 -> "Escarcha";
            case 9 -> "Tormenta";
            default -> "Dormant";
        };
    }

    /**
     * Stage below 2 gives a cap of 1, so a Gillian's cycle always lands on form 1.
     */
    private static int maxHollowForm(int stage) {
        if (stage >= 4) {
            return 9;
        }
        if (stage >= 3) {
            return 6;
        }
        if (stage >= 2) {
            return 3;
        }
        return 1;
    }

    /**
     * States 1 to 5 are named; 0 and any other value are shown as "Los Lobos".
     */
    private static String resurrectionName(int state) {
        return switch (state) {
            case 1 -> "Pantera";
            case 2 -> "Murcielago";
            case 3 -> "Tiburon";
            case 4 -> "Arrogante";
            case 5 -> "Santa Teresa";
            default -> "Los Lobos";
        };
    }

    /**
     * One-time Arrancar kit guarded by its own flag: the advanced skills, Gran Rey, a Hogyoku, one
     * blade and two reishi drinks. The flag is set only at the end, after every give call has run.
     */
    private static void ensureArrancarLoadout(Player player, CompoundTag data) {
        if (data.m_128471_(ARRANCAR_LOADOUT_GRANTED)) {
            return;
        }
        // Each of these grants checks its own flag, so items already given at Adjuchas or by
        // ensureRaceQuestState aren't given again.
        grantAdvancedHollowSkills(player, data);
        grantArrancarGranRey(player, data);
        giveIfPresent(player, "bleachawaken:hogyoku", 1);
        // Gives only the first id that resolves to a registered item, in list order; Asauchi is
        // given only if none of them resolve.
        if (!giveAnyIfPresent(player, new String[]{
            "bleachreawaken:murcielago",
            "bleachreawaken:lunar_blade",
            "bleachreawaken:rei_greatsword",
            "bleachawaken:senzenzakura",
            "bleachawaken:suzumebachi",
            "bleachawaken:shirayuki",
            "bleachawaken:ryujin",
            "bleachawaken:katen_kyokotsu_right",
            "bleachawaken:zangetsu",
            "bleachawaken:benihime",
            "bleachawaken:kazeshini",
            "bleachawaken:nozarashi",
            "bleachawaken:senbonzakura"
        }, 1)) {
            giveIfPresent(player, "bleachawaken:asauchi", 1);
        }
        giveIfPresent(player, "bleachawaken:reishi_drink", 2);
        data.m_128379_(ARRANCAR_LOADOUT_GRANTED, true);
    }

    /**
     * Gives the Gran Rey manifest only from stage 4 on, once; ensureRaceQuestState also calls it,
     * so it can be granted on sync as well as at evolution.
     */
    private static void grantArrancarGranRey(Player player, CompoundTag questData) {
        if (questData.m_128451_(HOLLOW_STAGE) < 4 || questData.m_128471_(ARRANCAR_GRAN_REY_GRANTED)) {
            return;
        }
        giveAddonItem(player, ReawakenItems.GRAN_REY_CERO_MANIFEST.get(), 1);
        questData.m_128379_(ARRANCAR_GRAN_REY_GRANTED, true);
    }

    /**
     * Gives Cero and Bala together once; the flag stays set for the life of the compound.
     */
    private static void grantHollowCero(Player player, CompoundTag questData) {
        if (questData.m_128471_(HOLLOW_CERO_GRANTED)) {
            return;
        }
        giveAddonItem(player, ReawakenItems.CERO_MANIFEST.get(), 1);
        giveAddonItem(player, ReawakenItems.BALA_MANIFEST.get(), 1);
        questData.m_128379_(HOLLOW_CERO_GRANTED, true);
    }

    /**
     * Gives Sonido and the form codex together once, shared by the Adjuchas step and the Arrancar
     * loadout.
     */
    private static void grantAdvancedHollowSkills(Player player, CompoundTag questData) {
        if (questData.m_128471_(HOLLOW_ADVANCED_SKILLS_GRANTED)) {
            return;
        }
        giveAddonItem(player, ReawakenItems.SONIDO_MANIFEST.get(), 1);
        giveAddonItem(player, ReawakenItems.HOLLOW_FORM_CODEX.get(), 1);
        questData.m_128379_(HOLLOW_ADVANCED_SKILLS_GRANTED, true);
    }

    /**
     * Drops use the same namespace filter as mastery, then match plain substrings of the key. Each
     * roll draws its own random float, so one Hollow kill can yield both a fragment (18%) and a
     * trigger shard (8%).
     */
    private static void rollSurvivalDrop(Player player, String key) {
        if (!key.contains("bleachawaken:") && !key.startsWith("minecraft:")) {
            return;
        }
        if (key.contains("hollow") && player.m_217043_().m_188501_() < 0.18F) {
            giveAddonItem(player, ReawakenItems.ZANPAKUTO_FRAGMENT.get(), 1);
        }
        if (key.contains("hollow") && player.m_217043_().m_188501_() < 0.08F) {
            giveAddonItem(player, ReawakenItems.FULLBRING_TRIGGER_SHARD.get(), 1);
        }
        if ((key.contains("quincy") || key.contains("sternritter")) && player.m_217043_().m_188501_() < 0.12F) {
            giveAddonItem(player, ReawakenItems.QUINCY_MEDALLION.get(), 1);
        }
        // Vasto and arrancar keys match here; an arrancar key also matches the Hollow rolls above
        // only if it contains "hollow".
        if ((key.contains("arrancar") || key.contains("vasto")) && player.m_217043_().m_188501_() < 0.16F) {
            giveAddonItem(player, ReawakenItems.HOLLOW_EVOLUTION_CORE.get(), 1);
        }
    }

    /**
     * Accepts both item id spellings, so either registered name counts as the blood.
     */
    private static boolean isYhwachBlood(ItemStack stack) {
        return BleachAwakenPlayerAccess.isBleachAwakenItem(stack.m_41720_(), "yhawch_blood")
            || BleachAwakenPlayerAccess.isBleachAwakenItem(stack.m_41720_(), "yhwach_blood");
    }

    /**
     * Adds a fresh stack to the player's inventory; the count passed by every caller here is 1.
     */
    private static void giveAddonItem(Player player, Item item, int count) {
        player.m_36356_(new ItemStack(item, count));
    }

    /**
     * Keeps an existing non-blank family whatever array is passed, so a player's family survives a
     * race change; otherwise one is derived from the UUID.
     */
    private static void ensureFactionFamily(Player player, CompoundTag questData, String[] families) {
        if (questData.m_128441_(FACTION_FAMILY) && !questData.m_128461_(FACTION_FAMILY).isBlank()) {
            return;
        }
        // floorMod keeps the index non-negative for negative hash codes: a hash of -3 with the
        // seven Human families gives 4, "Kutsuzawa".
        int index = Math.floorMod(player.m_20148_().hashCode(), families.length);
        questData.m_128359_(FACTION_FAMILY, families[index]);
    }

    /**
     * A missing family reads back blank, which is shown as "Unassigned".
     */
    private static String factionFamily(CompoundTag questData) {
        String family = questData.m_128461_(FACTION_FAMILY);
        return family == null || family.isBlank() ? "Unassigned" : family;
    }

    /**
     * Looks the item up by id so the caller can name items from another namespace; an id that
     * doesn't parse or resolves to null gives nothing.
     */
    private static void giveIfPresent(Player player, String itemId, int count) {
        ResourceLocation key = ResourceLocation.m_135820_(itemId);
        if (key == null) {
            return;
        }
        Item item = ForgeRegistries.ITEMS.getValue(key);
        if (item != null) {
            player.m_36356_(new ItemStack(item, count));
        }
    }

    /**
     * Stops at the first usable id and returns true; returns false when no id parses and resolves
     * to a non-null item.
     */
    private static boolean giveAnyIfPresent(Player player, String[] itemIds, int count) {
        for (String itemId : itemIds) {
            ResourceLocation key = ResourceLocation.m_135820_(itemId);
            if (key == null) {
                continue;
            }
            Item item = ForgeRegistries.ITEMS.getValue(key);
            if (item != null) {
                player.m_36356_(new ItemStack(item, count));
                return true;
            }
        }
        return false;
    }

    /**
     * Four bleachawaken soul items count as Hollow food; each adds one soul in tryConsumeSoul.
     */
    private static boolean isHollowSoulFeed(ItemStack stack) {
        return BleachAwakenPlayerAccess.isBleachAwakenItem(stack.m_41720_(), "hollow_soul_container")
            || BleachAwakenPlayerAccess.isBleachAwakenItem(stack.m_41720_(), "compact_soul_human")
            || BleachAwakenPlayerAccess.isBleachAwakenItem(stack.m_41720_(), "compact_soul_shinigami")
            || BleachAwakenPlayerAccess.isBleachAwakenItem(stack.m_41720_(), "compact_soul_quincy");
    }

    /**
     * Creates the "PlayerPersisted" compound on first use and returns the stored instance, so
     * writes through the result land in the player's persistent data.
     */
    private static CompoundTag persisted(Player player) {
        if (!player.getPersistentData().m_128441_("PlayerPersisted")) {
            player.getPersistentData().m_128365_("PlayerPersisted", new CompoundTag());
        }
        return player.getPersistentData().m_128469_("PlayerPersisted");
    }

    /**
     * Same create-on-demand pattern one level deeper; because the returned compound is the stored
     * one, callers may read and write it directly and may call data() repeatedly.
     */
    private static CompoundTag data(Player player) {
        CompoundTag persisted = persisted(player);
        if (!persisted.m_128441_(ROOT)) {
            persisted.m_128365_(ROOT, new CompoundTag());
        }
        return persisted.m_128469_(ROOT);
    }

    /**
     * Messages go only to server-side players; any other Player instance is silently skipped.
     */
    private static void tell(Player player, String message) {
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_213846_(Component.m_237113_(message));
        }
    }

    /**
     * Completes an advancement in the bleachreawaken namespace by awarding every criterion still
     * missing. It does nothing for non-server players, unknown ids or advancements that are
     * already done.
     */
    public static void grantAdvancement(Player player, String id) {
        if (!(player instanceof ServerPlayer serverPlayer)) {
            return;
        }
        ResourceLocation key = new ResourceLocation("bleachreawaken", id);
        var advancement = serverPlayer.f_8924_.m_129889_().m_136041_(key);
        if (advancement == null) {
            return;
        }
        var progress = serverPlayer.m_8960_().m_135996_(advancement);
        if (progress.m_8193_()) {
            return;
        }
        // Awards each remaining criterion in turn; once the last is awarded the advancement counts
        // as done, so later calls return at the done check.
        for (String remaining : progress.m_8219_()) {
            serverPlayer.m_8960_().m_135988_(advancement, remaining);
        }
    }

    /**
     * Outcome of tryAdvanceHollow: either a refusal (not a Hollow, or not enough souls or no
     * Hogyoku) or the stage just reached.
     */
    public static enum HollowResult {
        NOT_HOLLOW,
        NOT_READY,
        GILLIAN,
        ADJUCHAS,
        VASTO_LORDE,
        ARRANCAR;

        private HollowResult() {
        }
    }
}
