/*
 * Tracks each player's progress along three race paths in NBT stored under the player's persistent
 * "PlayerPersisted" compound, inside a "BleachReawaken" sub-compound. The paths are a Human
 * Fullbring quest, a Quincy schrift quest and a Hollow soul-evolution ladder. Kills arrive through
 * onLegacyMobKill, which rolls drops, counts quest kills, adds mastery and adds Hollow souls. Item
 * use, tryAdvanceHollow, the form and resurrection cycles, and syncAll also read and write the
 * same compound, reached through data(). After changing counters, most paths push the HUD through
 * a sync*Hud method into BleachAwakenPlayerAccess. Boolean "...Granted" flags keep one-time item
 * grants from repeating, and chat messages and advancements only reach ServerPlayer instances.
 */
package net.mcreator.bleachreawaken.progression;

import java.util.Locale;

import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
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
 * Holds no state of its own: every counter, stage and flag lives in the player's NBT, so the data
 * follows the player across saves and, through copy, across clones.
 */
public final class ReawakenQuestService {
    /**
     * Name of the sub-compound inside "PlayerPersisted" that holds every key below; data() creates
     * it the first time it is needed.
     */
    private static final String ROOT = "BleachReawaken";
    /**
     * Human state scale shared with QUINCY_STATE: 0 means not started, 1 means the kill quest is
     * running, 2 means awakened with mastery accruing.
     */
    private static final String HUMAN_STATE = "HumanState";
    private static final String HUMAN_TYPE = "HumanType";
    private static final String HUMAN_MASTERY = "HumanMastery";
    private static final String HUMAN_TIER = "HumanTier";
    private static final String QUINCY_STATE = "QuincyState";
    private static final String QUINCY_TYPE = "QuincyType";
    private static final String QUINCY_MASTERY = "QuincyMastery";
    private static final String QUINCY_TIER = "QuincyTier";
    private static final String QUINCY_KILLS = "QuincyKills";
    /**
     * Hollow stage runs from 0 (base) to 4 (Arrancar) and rises by at most one step per
     * tryAdvanceHollow call.
     */
    private static final String HOLLOW_STAGE = "HollowStage";
    private static final String HOLLOW_SOULS = "HollowSouls";
    /**
     * Currently manifested Hollow form number, cycled by cycleHollowForm within the range
     * maxHollowForm allows for the stage.
     */
    private static final String HOLLOW_FORM = "HollowForm";
    private static final String ARRANCAR_RESURRECTION = "ArrancarResurrection";
    /**
     * The "...Granted" flags from here down make each grant one-time, even when a race branch
     * later resets the state integers.
     */
    private static final String ARRANCAR_LOADOUT_GRANTED = "ArrancarLoadoutGranted";
    private static final String ARRANCAR_GRAN_REY_GRANTED = "ArrancarGranReyGranted";
    private static final String HOLLOW_CERO_GRANTED = "HollowCeroGranted";
    private static final String HOLLOW_ADVANCED_SKILLS_GRANTED = "HollowAdvancedSkillsGranted";
    private static final String HUMAN_STARTER_GRANTED = "HumanStarterGranted";
    private static final String QUINCY_STARTER_GRANTED = "QuincyStarterGranted";
    private static final String VISIONARY_GRANTED = "VisionaryGranted";
    private static final String HUMAN_KILLS = "HumanKills";
    /**
     * A single family name shared by all races; once it is non-blank, ensureFactionFamily never
     * replaces it, even if the player changes race.
     */
    private static final String FACTION_FAMILY = "FactionFamily";
    /**
     * Pools picked from by UUID hash in ensureFactionFamily; their lengths set the modulus.
     */
    private static final String[] HOLLOW_FAMILIES = new String[] {"Llargo", "Starrk", "Louisenbairn", "Harribel", "Cifer", "Gilga", "Rureaux", "Granz", "Arruruerie", "Antenor"};
    private static final String[] QUINCY_FAMILIES = new String[] {"Haschwalth", "Ishida", "Parnkgjas", "Vaar", "Basterbine", "Noedt", "Lamperd", "Black", "Du", "Opie", "Waccabrada", "Valkyrie", "Accutrone", "Berci", "McAllon", "Catnipp", "Najahkoop", "Thoumeaux", "Barro", "Lloyd", "Gewelle"};
    private static final String[] HUMAN_FAMILIES = new String[] {"Ginjo", "Tsukishima", "Dokugamine", "Vorarlberna", "Kutsuzawa", "Tristan", "Shishigawara"};
    public static final int HUMAN_KILL_GOAL = 12;
    public static final int HUMAN_TIER_ONE_GOAL = 20;
    public static final int HUMAN_TIER_TWO_GOAL = 60;
    public static final int HUMAN_TIER_THREE_GOAL = 120;
    public static final int QUINCY_KILL_GOAL = 10;
    public static final int QUINCY_TIER_ONE_GOAL = 24;
    public static final int QUINCY_TIER_TWO_GOAL = 72;
    public static final int QUINCY_TIER_THREE_GOAL = 150;
    /**
     * Soul goals are cumulative totals: HOLLOW_SOULS is never reduced on evolution, so Adjuchas
     * needs 95 souls in all, not 95 more after Gillian.
     */
    public static final int GILLIAN_SOUL_GOAL = 30;
    public static final int ADJUCHAS_SOUL_GOAL = 95;
    public static final int VASTO_SOUL_GOAL = 190;
    public static final int ARRANCAR_SOUL_GOAL = 320;
    /**
     * Modulus for cycleArrancarResurrection, giving states 0 to 5, which match the names in
     * resurrectionName.
     */
    private static final int RESURRECTION_COUNT = 6;

    private ReawakenQuestService() {
    }

    /**
     * Replaces the clone's whole "PlayerPersisted" compound with a copy of the original's, so
     * quest data and anything else stored under that key carries over; persisted() creates an
     * empty compound on the original if it has none.
     */
    public static void copy(Player original, Player clone) {
        CompoundTag originalData = persisted(original);
        clone.getPersistentData().put("PlayerPersisted", originalData.copy());
    }

    /**
     * Returns false without changes for a non-Human, for a player with a positive path_fullbringer
     * value, or when the human state is non-zero. Otherwise it resets all human counters and
     * stores the type as given; a blank type later reads as "Cross" through humanTypeName.
     */
    public static boolean tryStartHumanQuest(Player player, String humanType) {
        if (!BleachAwakenPlayerAccess.isHuman(player)) {
            return false;
        }

        // When the access layer has no variables for the player, the optional is empty and counts
        // as false, so the quest can still start.
        boolean betrayed = BleachAwakenPlayerAccess.get(player)
                .map(vars -> vars.path_fullbringer > 0.0D)
                .orElse(false);
        if (betrayed) {
            return false;
        }

        CompoundTag data = data(player);
        // Only state 0 may start, so an active or finished quest is never reset through this entry
        // point.
        if (data.getInt(HUMAN_STATE) != 0) {
            return false;
        }

        data.putInt(HUMAN_STATE, 1);
        data.putInt(HUMAN_KILLS, 0);
        data.putInt(HUMAN_MASTERY, 0);
        data.putInt(HUMAN_TIER, 0);
        data.putString(HUMAN_TYPE, humanType);
        // The HUD sync runs after the counters are reset, so the display shows "Kills: 0/12"
        // straight away.
        grantAdvancement(player, "human_selected");
        syncHumanHud(player);
        tell(player, humanType + " Fullbring potential awakened. Hunt Hollows to stabilize your trigger object.");
        return true;
    }

    /**
     * Mirrors tryStartHumanQuest for Quincy, using path_quincy and the QUINCY_* keys; the message
     * goes through schriftName, so a blank type is shown as "Blut Arterie".
     */
    public static boolean tryStartQuincyQuest(Player player, String schriftType) {
        if (!BleachAwakenPlayerAccess.isQuincy(player)) {
            return false;
        }

        boolean betrayed = BleachAwakenPlayerAccess.get(player)
                .map(vars -> vars.path_quincy > 0.0D)
                .orElse(false);
        if (betrayed) {
            return false;
        }

        CompoundTag data = data(player);
        if (data.getInt(QUINCY_STATE) != 0) {
            return false;
        }

        data.putInt(QUINCY_STATE, 1);
        data.putInt(QUINCY_KILLS, 0);
        data.putInt(QUINCY_MASTERY, 0);
        data.putInt(QUINCY_TIER, 0);
        data.putString(QUINCY_TYPE, schriftType);
        grantAdvancement(player, "quincy_selected");
        syncQuincyHud(player);
        tell(player, "Schrift candidate " + schriftName(schriftType) + " selected. Hunt Hollows to awaken your Quincy route.");
        return true;
    }

    /**
     * Handles one kill by a player. It rolls survival drops, runs the Human and then the Quincy
     * kill and mastery steps for matching races, and for Hollows adds souls and announces any
     * threshold crossed. The Human and Quincy blocks are each checked on their own.
     */
    public static void onLegacyMobKill(Player player, Entity entity) {
        EntityType<?> entityType = entity.getType();
        // The lowercased registry id, e.g. "bleachawaken:hollow..." for a hollow-family mob, is
        // what every later substring test runs against.
        String key = EntityType.getKey(entityType).toString().toLowerCase(Locale.ROOT);
        // Drops are rolled for every kill, before any race check.
        rollSurvivalDrop(player, key);
        boolean human = BleachAwakenPlayerAccess.isHuman(player);
        boolean quincy = BleachAwakenPlayerAccess.isQuincy(player);

        // Only ids containing "bleachawaken:hollow" count toward awakening, and only while the
        // quest is in state 1.
        if (human && data(player).getInt(HUMAN_STATE) == 1 && key.contains("bleachawaken:hollow")) {
            int kills = data(player).getInt(HUMAN_KILLS) + 1;
            data(player).putInt(HUMAN_KILLS, kills);
            // At the goal, state becomes 2, so this block can never run again for the player; with
            // a goal of 12, the 12th hollow kill awakens.
            if (kills >= HUMAN_KILL_GOAL) {
                data(player).putInt(HUMAN_STATE, 2);
                BleachAwakenPlayerAccess.unlockFullbringPath(player);
                BleachAwakenPlayerAccess.grantMasteryPoint(player, 3.0D);
                BleachAwakenPlayerAccess.addSoulCoins(player, 50.0D);
                rewardHumanArchetype(player, data(player).getString(HUMAN_TYPE));
                giveAddonItem(player, ReawakenItems.BOOK_OF_END.get(), 1);
                // The stored type falls back to "Cross" when blank. Lupin gets four armor pieces
                // and Cross gets two, on top of the archetype item from rewardHumanArchetype.
                String baseType = humanTypeName(data(player).getString(HUMAN_TYPE));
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

        // Runs after the awakening block, so the kill that awakens also earns mastery in the same
        // call. For example, the 12th hollow kill sets state 2 and then adds 3 mastery.
        if (human && data(player).getInt(HUMAN_STATE) >= 2) {
            gainHumanMastery(player, key);
        }

        // Same flow as the Human block with a goal of 10; the check runs whether or not the Human
        // block ran.
        if (quincy && data(player).getInt(QUINCY_STATE) == 1 && key.contains("bleachawaken:hollow")) {
            int kills = data(player).getInt(QUINCY_KILLS) + 1;
            data(player).putInt(QUINCY_KILLS, kills);
            if (kills >= QUINCY_KILL_GOAL) {
                data(player).putInt(QUINCY_STATE, 2);
                BleachAwakenPlayerAccess.unlockQuincyPath(player);
                BleachAwakenPlayerAccess.grantMasteryPoint(player, 3.0D);
                BleachAwakenPlayerAccess.addSoulCoins(player, 55.0D);
                rewardQuincyArchetype(player, data(player).getString(QUINCY_TYPE));
                giveAddonItem(player, ReawakenItems.LEGACY_QUINCY_CROSS.get(), 1);
                tell(player, "Quincy route awakened. Your schrift resonance is now active.");
            }
            syncQuincyHud(player);
        }

        if (quincy && data(player).getInt(QUINCY_STATE) >= 2) {
            gainQuincyMastery(player, key);
        }

        // Soul gain only applies to Hollows; the Human and Quincy steps above run regardless of
        // this check.
        if (!BleachAwakenPlayerAccess.isHollow(player)) {
            return;
        }

        int gained = hollowSoulGain(entity, key, player);
        // A zero gain, such as a self-kill or an unrecognised mob, leaves NBT, advancements and
        // HUD untouched.
        if (gained <= 0) {
            return;
        }

        CompoundTag questData = data(player);
        int previous = questData.getInt(HOLLOW_SOULS);
        int total = previous + gained;
        questData.putInt(HOLLOW_SOULS, total);
        grantAdvancement(player, "hollow_path");
        syncHollowHud(player);
        // At most one message per kill, for the lowest threshold crossed. For example, 28 souls
        // plus 3 gives 31, which crosses 30 and announces Gillian. Evolution itself still needs
        // tryAdvanceHollow.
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

    /**
     * First match wins, in this order: a player victim gives 8, vasto or arrancar 6, adjuchas or
     * gillian 4, quincy or shinigami 3, and hollow 2 (1 once the killer's stage is 3 or more). A
     * dimension id containing "hueco_mundo" adds 1. For example, a stage-3 killer of a plain
     * hollow there gets 1 + 1 = 2.
     */
    private static int hollowSoulGain(Entity victim, String key, Player killer) {
        if (victim == killer) {
            return 0;
        }
        int stage = data(killer).getInt(HOLLOW_STAGE);
        int gain = 0;
        // Player victims are checked before the id, so any player counts 8 whatever their race.
        if (victim instanceof Player) {
            gain = 8;
        } else if (key.contains("bleachawaken:vasto") || key.contains("bleachawaken:arrancar")) {
            gain = 6;
        } else if (key.contains("bleachawaken:adjuchas") || key.contains("bleachawaken:gillian")) {
            gain = 4;
        } else if (key.contains("bleachawaken:quincy") || key.contains("bleachawaken:shinigami")) {
            gain = 3;
        } else if (key.contains("bleachawaken:hollow")) {
            gain = stage >= 3 ? 1 : 2;
        }
        // The dimension bonus only applies on top of a non-zero gain, so unrecognised mobs stay at
        // 0 even in Hueco Mundo.
        if (gain > 0 && killer.level().dimension().location().toString().contains("hueco_mundo")) {
            gain++;
        }
        return gain;
    }

    private static void gainHumanMastery(Player player, String key) {
        if (!key.contains("bleachawaken:") && !key.startsWith("minecraft:")) {
            return;
        }
        CompoundTag questData = data(player);
        int gained = key.contains("bleachawaken:hollow") ? 3 : 1;
        int mastery = questData.getInt(HUMAN_MASTERY) + gained;
        questData.putInt(HUMAN_MASTERY, mastery);

        int tier = questData.getInt(HUMAN_TIER);
        if (tier < 1 && mastery >= HUMAN_TIER_ONE_GOAL) {
            questData.putInt(HUMAN_TIER, 1);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 1.0D);
            BleachAwakenPlayerAccess.addSoulCoins(player, 25.0D);
            grantAdvancement(player, "human_fullbring_1");
            if ("Jackpot".equals(humanTypeName(questData.getString(HUMAN_TYPE)))) {
                giveAddonItem(player, ReawakenItems.JACKPOT_KNUCKLE.get(), 1);
            }
            tell(player, humanTypeName(questData.getString(HUMAN_TYPE)) + " Fullbring reached mastery tier I.");
        } else if (tier < 2 && mastery >= HUMAN_TIER_TWO_GOAL) {
            questData.putInt(HUMAN_TIER, 2);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 2.0D);
            BleachAwakenPlayerAccess.addSoulCoins(player, 40.0D);
            grantAdvancement(player, "human_fullbring_2");
            if ("Cross".equals(humanTypeName(questData.getString(HUMAN_TYPE)))) {
                giveAddonItem(player, ReawakenItems.CROSS_OF_SCAFFOLD_2.get(), 1);
                giveAddonItem(player, ReawakenItems.CROSS_FULLBRING_ARMOR_CHESTPLATE.get(), 1);
                giveAddonItem(player, ReawakenItems.CROSS_FULLBRING_ARMOR_LEGGINGS.get(), 1);
            } else if ("Lupin".equals(humanTypeName(questData.getString(HUMAN_TYPE)))) {
                giveAddonItem(player, ReawakenItems.LUPIN_RIFLE.get(), 1);
            } else if ("Wukong".equals(humanTypeName(questData.getString(HUMAN_TYPE)))) {
                giveAddonItem(player, ReawakenItems.WUKONG_STAFF_2.get(), 1);
            } else if ("Brazo".equals(humanTypeName(questData.getString(HUMAN_TYPE)))) {
                giveAddonItem(player, ReawakenItems.BRAZO_RIGHT_ARM_2.get(), 1);
            }
            tell(player, humanTypeName(questData.getString(HUMAN_TYPE)) + " Fullbring reached mastery tier II.");
        } else if (tier < 3 && mastery >= HUMAN_TIER_THREE_GOAL) {
            questData.putInt(HUMAN_TIER, 3);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 3.0D);
            BleachAwakenPlayerAccess.addSoulCoins(player, 60.0D);
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.HAKUDA, 1.0D);
            grantAdvancement(player, "human_fullbring_3");
            if ("Cross".equals(humanTypeName(questData.getString(HUMAN_TYPE)))) {
                giveAddonItem(player, ReawakenItems.CROSS_OF_SCAFFOLD_3.get(), 1);
                giveAddonItem(player, ReawakenItems.CROSS_BANKAI_ARMOR_CHESTPLATE.get(), 1);
                giveAddonItem(player, ReawakenItems.CROSS_BANKAI_ARMOR_LEGGINGS.get(), 1);
            } else if ("Lupin".equals(humanTypeName(questData.getString(HUMAN_TYPE)))) {
                giveAddonItem(player, ReawakenItems.LUPIN_RIFLE_SHOOT.get(), 1);
            } else if ("Wukong".equals(humanTypeName(questData.getString(HUMAN_TYPE)))) {
                giveAddonItem(player, ReawakenItems.WUKONG_STAFF_3.get(), 1);
            } else if ("Brazo".equals(humanTypeName(questData.getString(HUMAN_TYPE)))) {
                giveAddonItem(player, ReawakenItems.BRAZO_RIGHT_ARM_3.get(), 1);
            }
            tell(player, humanTypeName(questData.getString(HUMAN_TYPE)) + " Fullbring reached mastery tier III.");
        }
        // Syncs on every counted kill, not only on a tier change, so the mastery bar moves each
        // time.
        syncHumanHud(player);
    }

    /**
     * Gives one starter item for each of the five known types and then one mastery level. Cross
     * and Brazo get HAKUDA, Lupin and Wukong get KENDO, and anything else, Jackpot included, falls
     * to KIDO; an unknown type gets no item but still gets the KIDO level.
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
     * Same filter, gains and one-tier-per-call chain as gainHumanMastery, but against the Quincy
     * goals (24, 72, 150) and with no type-specific items.
     */
    private static void gainQuincyMastery(Player player, String key) {
        if (!key.contains("bleachawaken:") && !key.startsWith("minecraft:")) {
            return;
        }
        CompoundTag questData = data(player);
        int gained = key.contains("bleachawaken:hollow") ? 3 : 1;
        int mastery = questData.getInt(QUINCY_MASTERY) + gained;
        questData.putInt(QUINCY_MASTERY, mastery);

        int tier = questData.getInt(QUINCY_TIER);
        if (tier < 1 && mastery >= QUINCY_TIER_ONE_GOAL) {
            questData.putInt(QUINCY_TIER, 1);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 1.0D);
            BleachAwakenPlayerAccess.addSoulCoins(player, 30.0D);
            grantAdvancement(player, "quincy_letzt_stil_1");
            tell(player, "Quincy mastery reached tier I.");
        } else if (tier < 2 && mastery >= QUINCY_TIER_TWO_GOAL) {
            questData.putInt(QUINCY_TIER, 2);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 2.0D);
            BleachAwakenPlayerAccess.addSoulCoins(player, 45.0D);
            grantAdvancement(player, "quincy_letzt_stil_2");
            tell(player, "Quincy mastery reached tier II.");
        } else if (tier < 3 && mastery >= QUINCY_TIER_THREE_GOAL) {
            questData.putInt(QUINCY_TIER, 3);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 3.0D);
            BleachAwakenPlayerAccess.addSoulCoins(player, 70.0D);
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.KIDO, 1.0D);
            grantAdvancement(player, "quincy_letzt_stil_3");
            tell(player, "Quincy mastery reached tier III.");
        }
        syncQuincyHud(player);
    }

    /**
     * "The Iron" and "Blut Vene" share the iron schrift. The fallback "Blut Arterie" matches no
     * item branch, so it gets only the KENDO level from the else branch. The Visionary item given
     * here does not set VISIONARY_GRANTED.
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

        // Mastery mapping: iron-type schrifts get HAKUDA, Heat and Thunder get KIDO, and all
        // others get KENDO.
        if ("Blut Vene".equals(type) || "The Iron".equals(type)) {
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.HAKUDA, 1.0D);
        } else if ("The Heat".equals(type) || "The Thunder".equals(type)) {
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.KIDO, 1.0D);
        } else {
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.KENDO, 1.0D);
        }
    }

    /**
     * A missing tag reads back blank through getString, so older or uninitialised data shows as
     * Cross.
     */
    private static String humanTypeName(String storedType) {
        return storedType == null || storedType.isBlank() ? "Cross" : storedType;
    }

    /**
     * Blank or missing schrift data reads as "Blut Arterie", the same value ensureRaceQuestState
     * stores by default.
     */
    private static String schriftName(String storedType) {
        return storedType == null || storedType.isBlank() ? "Blut Arterie" : storedType;
    }

    /**
     * Adds one soul for any accepted feed item and returns true; this method only reads the stack,
     * so any shrinking of it is left to the caller.
     */
    public static boolean tryConsumeSoul(Player player, ItemStack stack) {
        if (!BleachAwakenPlayerAccess.isHollow(player)) {
            return false;
        }
        if (!isHollowSoulFeed(stack)) {
            return false;
        }
        data(player).putInt(HOLLOW_SOULS, data(player).getInt(HOLLOW_SOULS) + 1);
        grantAdvancement(player, "hollow_path");
        syncHollowHud(player);
        return true;
    }

    /**
     * Each branch returns, so a call rises at most one stage. Souls are not spent. For example,
     * 200 souls at stage 1 gives Adjuchas, and a second call gives Vasto Lorde. Arrancar also
     * needs usingHogyoku.
     */
    public static HollowResult tryAdvanceHollow(Player player, boolean usingHogyoku) {
        if (!BleachAwakenPlayerAccess.isHollow(player)) {
            return HollowResult.NOT_HOLLOW;
        }
        CompoundTag data = data(player);
        int souls = data.getInt(HOLLOW_SOULS);
        int stage = data.getInt(HOLLOW_STAGE);
        if (stage == 0 && souls >= GILLIAN_SOUL_GOAL) {
            data.putInt(HOLLOW_STAGE, 1);
            // Form is set to the new stage number, which always falls within maxHollowForm for
            // that stage.
            data.putInt(HOLLOW_FORM, 1);
            BleachAwakenPlayerAccess.advanceHollowPath(player, "Gillian", 1.0D, false);
            BleachAwakenPlayerAccess.addSoulCoins(player, 20.0D);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 1.0D);
            // Gillian also hands out Cero and Bala, unless ensureRaceQuestState has already
            // granted them.
            grantHollowCero(player, data);
            grantAdvancement(player, "hollow_gillian");
            tell(player, "Evolution reached: Gillian. Your Hollow body hardens.");
            syncHollowHud(player);
            return HollowResult.GILLIAN;
        }
        if (stage == 1 && souls >= ADJUCHAS_SOUL_GOAL) {
            data.putInt(HOLLOW_STAGE, 2);
            data.putInt(HOLLOW_FORM, 2);
            BleachAwakenPlayerAccess.advanceHollowPath(player, "Adjuchas", 2.0D, false);
            BleachAwakenPlayerAccess.addSoulCoins(player, 40.0D);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 1.0D);
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.HAKUDA, 1.0D);
            // Adjuchas grants Sonido and the form codex once; ensureArrancarLoadout calls the same
            // method later and skips it when the flag is set.
            grantAdvancedHollowSkills(player, data);
            grantAdvancement(player, "hollow_adjuchas");
            tell(player, "Evolution reached: Adjuchas. Your speed and instincts sharpen.");
            syncHollowHud(player);
            return HollowResult.ADJUCHAS;
        }
        if (stage == 2 && souls >= VASTO_SOUL_GOAL) {
            data.putInt(HOLLOW_STAGE, 3);
            data.putInt(HOLLOW_FORM, 3);
            BleachAwakenPlayerAccess.advanceHollowPath(player, "Vasto Lorde", 3.0D, false);
            BleachAwakenPlayerAccess.addSoulCoins(player, 60.0D);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 2.0D);
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.KIDO, 1.0D);
            grantAdvancement(player, "hollow_vasto_lorde");
            tell(player, "Evolution reached: Vasto Lorde. Cero pressure surges.");
            syncHollowHud(player);
            return HollowResult.VASTO_LORDE;
        }
        // Only a Hogyoku use reaches Arrancar; without one, a stage-3 player with 320 or more
        // souls falls through to NOT_READY.
        if (stage == 3 && souls >= ARRANCAR_SOUL_GOAL && usingHogyoku) {
            data.putInt(HOLLOW_STAGE, 4);
            data.putInt(HOLLOW_FORM, 4);
            // Resurrection resets to 0, which resurrectionName shows as "Los Lobos".
            data.putInt(ARRANCAR_RESURRECTION, 0);
            BleachAwakenPlayerAccess.advanceHollowPath(player, "Arrancar", 4.0D, true);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 5.0D);
            BleachAwakenPlayerAccess.addSoulCoins(player, 120.0D);
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.HAKUDA, 1.0D);
            BleachAwakenPlayerAccess.addMasteryLevel(player, BleachAwakenPlayerAccess.MasteryType.KIDO, 1.0D);
            // The stage is written as 4 above before this call, which grantArrancarGranRey inside
            // the loadout needs in order to hand out its item.
            ensureArrancarLoadout(player, data);
            grantAdvancement(player, "hollow_arrancar");
            tell(player, "Evolution reached: Arrancar. Your mask power is fully awakened.");
            syncHollowHud(player);
            return HollowResult.ARRANCAR;
        }
        // The HUD is still refreshed when nothing advanced, so the soul count shown stays current.
        syncHollowHud(player);
        return HollowResult.NOT_READY;
    }

    /**
     * Race state is put in place first, so a player with no quest data gets defaults before the
     * three HUDs are built.
     */
    public static void syncAll(Player player) {
        ensureRaceQuestState(player);
        syncHumanHud(player);
        syncQuincyHud(player);
        syncHollowHud(player);
    }

    /**
     * Returns false for a non-Quincy or a non-blood item. It also returns false, with a message,
     * below Quincy state 2 or tier 2. It returns true when the Visionary is granted or was granted
     * before.
     */
    public static boolean tryDrinkYhwachBlood(Player player, ItemStack stack) {
        if (!BleachAwakenPlayerAccess.isQuincy(player) || !isYhwachBlood(stack)) {
            return false;
        }

        CompoundTag questData = data(player);
        // This may turn a state-0 Quincy into state 1, which still fails the check below.
        ensureRaceQuestState(player);

        if (questData.getInt(QUINCY_STATE) < 2 || questData.getInt(QUINCY_TIER) < 2) {
            tell(player, "Yhwach's blood rejects you. Reach Quincy mastery tier II first.");
            return false;
        }

        // The flag makes repeat drinks only print a message; the item and the 2 mastery points
        // come once.
        if (!questData.getBoolean(VISIONARY_GRANTED)) {
            giveAddonItem(player, ReawakenItems.VISIONARY_SCHRIFT.get(), 1);
            questData.putBoolean(VISIONARY_GRANTED, true);
            BleachAwakenPlayerAccess.grantMasteryPoint(player, 2.0D);
            tell(player, "Schrift V - The Visionary awakened from Yhwach's blood.");
        } else {
            tell(player, "The Visionary already answers your schrift.");
        }

        syncQuincyHud(player);
        return true;
    }

    /**
     * Race priority is Hollow, then Quincy, then Human, and the first matching branch returns. Any
     * branch stops early when the access layer reports that race's quest complete. The Hollow
     * branch zeroes both other states on every call, while the Quincy and Human branches only act
     * when their own state is 0.
     */
    private static void ensureRaceQuestState(Player player) {
        CompoundTag questData = data(player);

        if (BleachAwakenPlayerAccess.isHollow(player)) {
            if (BleachAwakenPlayerAccess.isQuestCompleteRace(player, "Hollow")) {
                return;
            }
            questData.putInt(HUMAN_STATE, 0);
            questData.putInt(QUINCY_STATE, 0);
            ensureFactionFamily(player, questData, HOLLOW_FAMILIES);
            // Hollow counters are only zeroed the first time, so existing evolution progress is
            // kept.
            if (!questData.contains(HOLLOW_STAGE)) {
                questData.putInt(HOLLOW_STAGE, 0);
                questData.putInt(HOLLOW_SOULS, 0);
                questData.putInt(HOLLOW_FORM, 0);
            }
            // Safe to repeat on every sync because both grants check their own flags, and Gran Rey
            // also needs stage 4.
            grantHollowCero(player, questData);
            grantArrancarGranRey(player, questData);
            return;
        }

        // Auto-starts the Quincy quest with the "Blut Arterie" default and clears any Human quest
        // state.
        if (BleachAwakenPlayerAccess.isQuincy(player) && questData.getInt(QUINCY_STATE) == 0) {
            if (BleachAwakenPlayerAccess.isQuestCompleteRace(player, "Quincy")) {
                return;
            }
            questData.putInt(HUMAN_STATE, 0);
            ensureFactionFamily(player, questData, QUINCY_FAMILIES);
            questData.putInt(QUINCY_STATE, 1);
            questData.putInt(QUINCY_KILLS, 0);
            questData.putInt(QUINCY_MASTERY, 0);
            questData.putInt(QUINCY_TIER, 0);
            questData.putString(QUINCY_TYPE, "Blut Arterie");
            // The starter flag outlives state resets, so the medallion is given once even if the
            // quest restarts.
            if (!questData.getBoolean(QUINCY_STARTER_GRANTED)) {
                giveAddonItem(player, ReawakenItems.QUINCY_MEDALLION.get(), 1);
                questData.putBoolean(QUINCY_STARTER_GRANTED, true);
            }
            grantAdvancement(player, "quincy_selected");
            return;
        }

        // Auto-starts the Human quest with the "Cross" default and clears any Quincy quest state.
        if (BleachAwakenPlayerAccess.isHuman(player) && questData.getInt(HUMAN_STATE) == 0) {
            if (BleachAwakenPlayerAccess.isQuestCompleteRace(player, "Human")) {
                return;
            }
            questData.putInt(QUINCY_STATE, 0);
            ensureFactionFamily(player, questData, HUMAN_FAMILIES);
            questData.putInt(HUMAN_STATE, 1);
            questData.putInt(HUMAN_KILLS, 0);
            questData.putInt(HUMAN_MASTERY, 0);
            questData.putInt(HUMAN_TIER, 0);
            questData.putString(HUMAN_TYPE, "Cross");
            if (!questData.getBoolean(HUMAN_STARTER_GRANTED)) {
                giveAddonItem(player, ReawakenItems.FULLBRING_TRIGGER_SHARD.get(), 1);
                questData.putBoolean(HUMAN_STARTER_GRANTED, true);
            }
            grantAdvancement(player, "human_selected");
        }
    }

    /**
     * State 1 shows kills against the kill goal, and state 2 shows mastery against the next tier
     * threshold. Any other state makes no display call.
     */
    private static void syncHumanHud(Player player) {
        CompoundTag data = data(player);
        int state = data.getInt(HUMAN_STATE);
        if (state == 1) {
            BleachAwakenPlayerAccess.setQuestDisplay(
                    player,
                    "Human Restoration",
                    "Defeat Hollows to stabilize your trigger item.",
                    "Xcution line: " + factionFamily(data) + " | " + humanTypeName(data.getString(HUMAN_TYPE)),
                    "Kills: " + data.getInt(HUMAN_KILLS) + "/" + HUMAN_KILL_GOAL,
                    data.getInt(HUMAN_KILLS),
                    HUMAN_KILL_GOAL
            );
        } else if (state == 2) {
            BleachAwakenPlayerAccess.setQuestDisplay(
                    player,
                    "Human Restoration",
                    humanTypeName(data.getString(HUMAN_TYPE)) + " Fullbring awakened.",
                    "Xcution line: " + factionFamily(data) + " | Tier: " + data.getInt(HUMAN_TIER),
                    "Next goal: " + nextHumanGoal(data.getInt(HUMAN_TIER)),
                    data.getInt(HUMAN_MASTERY),
                    nextHumanGoalValue(data.getInt(HUMAN_TIER))
            );
        }
    }

    /**
     * Paired with nextHumanGoalValue: tier 3 or higher shows "Mastery complete" while the bar's
     * target stays 120.
     */
    private static String nextHumanGoal(int tier) {
        return switch (tier) {
            case 0 -> "Tier I at " + HUMAN_TIER_ONE_GOAL;
            case 1 -> "Tier II at " + HUMAN_TIER_TWO_GOAL;
            case 2 -> "Tier III at " + HUMAN_TIER_THREE_GOAL;
            default -> "Mastery complete";
        };
    }

    private static int nextHumanGoalValue(int tier) {
        return switch (tier) {
            case 0 -> HUMAN_TIER_ONE_GOAL;
            case 1 -> HUMAN_TIER_TWO_GOAL;
            case 2 -> HUMAN_TIER_THREE_GOAL;
            default -> HUMAN_TIER_THREE_GOAL;
        };
    }

    /**
     * Skips non-Hollows. It pushes the visual state (stage, form, resurrection) before the text.
     * Stage 4 and above keeps 320 as the bar target with "Complete" as the label.
     */
    private static void syncHollowHud(Player player) {
        if (!BleachAwakenPlayerAccess.isHollow(player)) {
            return;
        }
        CompoundTag data = data(player);
        int souls = data.getInt(HOLLOW_SOULS);
        int stage = data.getInt(HOLLOW_STAGE);
        BleachAwakenPlayerAccess.syncHollowVisualState(
                player,
                stage,
                data.getInt(HOLLOW_FORM),
                data.getInt(ARRANCAR_RESURRECTION)
        );
        int nextGoal;
        String nextRank;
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
     * Wraps to 1, not 0, so "Dormant" is never chosen once evolved. For example, at stage 2 the
     * maximum is 3, so form 3 goes to 1. Stage 0 or below is refused with a message.
     */
    public static String cycleHollowForm(Player player) {
        if (!BleachAwakenPlayerAccess.isHollow(player)) {
            return "Only Hollow-aligned players can manifest Hollow forms.";
        }
        CompoundTag data = data(player);
        int stage = data.getInt(HOLLOW_STAGE);
        if (stage <= 0) {
            return "Defeat more souls and evolve before manifesting advanced Hollow forms.";
        }
        int current = data.getInt(HOLLOW_FORM);
        int max = maxHollowForm(stage);
        int next = current + 1;
        if (next > max) {
            next = 1;
        }
        data.putInt(HOLLOW_FORM, next);
        syncHollowHud(player);
        return "Hollow form manifested: " + hollowFormName(next) + ".";
    }

    /**
     * Advances modulo 6, so state 5 wraps to 0 ("Los Lobos"); only players at stage 4 or above may
     * cycle.
     */
    public static String cycleArrancarResurrection(Player player) {
        if (!BleachAwakenPlayerAccess.isHollow(player)) {
            return "Only Hollow-aligned players can invoke Resurrection states.";
        }
        CompoundTag data = data(player);
        if (data.getInt(HOLLOW_STAGE) < 4) {
            return "Resurrection requires Arrancar evolution.";
        }
        int next = (data.getInt(ARRANCAR_RESURRECTION) + 1) % RESURRECTION_COUNT;
        data.putInt(ARRANCAR_RESURRECTION, next);
        syncHollowHud(player);
        return "Arrancar resurrection tuned: " + resurrectionName(next) + ".";
    }

    /**
     * Reads raw NBT without creating quest defaults; a missing key reads 0.
     */
    public static int hollowForm(Player player) {
        return data(player).getInt(HOLLOW_FORM);
    }

    public static int arrancarResurrection(Player player) {
        return data(player).getInt(ARRANCAR_RESURRECTION);
    }

    /**
     * Same layout as syncHumanHud, with Quincy keys and goals; the schrift name appears in both
     * the title and the detail line.
     */
    private static void syncQuincyHud(Player player) {
        CompoundTag data = data(player);
        int state = data.getInt(QUINCY_STATE);
        if (state == 1) {
            BleachAwakenPlayerAccess.setQuestDisplay(
                    player,
                    "Quincy Ascension",
                    "Defeat Hollows to awaken your schrift resonance.",
                    "Sternritter line: " + factionFamily(data) + " | " + schriftName(data.getString(QUINCY_TYPE)),
                    "Kills: " + data.getInt(QUINCY_KILLS) + "/" + QUINCY_KILL_GOAL,
                    data.getInt(QUINCY_KILLS),
                    QUINCY_KILL_GOAL
            );
        } else if (state == 2) {
            BleachAwakenPlayerAccess.setQuestDisplay(
                    player,
                    "Quincy Ascension",
                    schriftName(data.getString(QUINCY_TYPE)) + " route awakened.",
                    "Sternritter line: " + factionFamily(data) + " | Schrift: " + schriftName(data.getString(QUINCY_TYPE)),
                    "Next goal: " + nextQuincyGoal(data.getInt(QUINCY_TIER)),
                    data.getInt(QUINCY_MASTERY),
                    nextQuincyGoalValue(data.getInt(QUINCY_TIER))
            );
        }
    }

    /**
     * Paired with nextQuincyGoalValue: tier 3 or higher shows "Mastery complete" against a target
     * of 150.
     */
    private static String nextQuincyGoal(int tier) {
        return switch (tier) {
            case 0 -> "Tier I at " + QUINCY_TIER_ONE_GOAL;
            case 1 -> "Tier II at " + QUINCY_TIER_TWO_GOAL;
            case 2 -> "Tier III at " + QUINCY_TIER_THREE_GOAL;
            default -> "Mastery complete";
        };
    }

    private static int nextQuincyGoalValue(int tier) {
        return switch (tier) {
            case 0 -> QUINCY_TIER_ONE_GOAL;
            case 1 -> QUINCY_TIER_TWO_GOAL;
            case 2 -> QUINCY_TIER_THREE_GOAL;
            default -> QUINCY_TIER_THREE_GOAL;
        };
    }

    /**
     * Stage 0 and any value outside 1 to 4 display as "Base Hollow".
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
     * Forms 1 to 9 have names, and 0 or any other value reads "Dormant".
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
     * Form cap by stage: 1 gives 1, 2 gives 3, 3 gives 6, and 4 or more gives 9. Stage 0 or below
     * also returns 1, though cycleHollowForm refuses such stages first.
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
     * Any state outside 1 to 5, including 0, is named "Los Lobos".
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
     * One-time Arrancar kit: advanced skills, Gran Rey, a Hogyoku, one blade, and two reishi
     * drinks. Optional items are looked up by id and skipped when not registered. The flag is set
     * at the end even if some of them were absent.
     */
    private static void ensureArrancarLoadout(Player player, CompoundTag data) {
        if (data.getBoolean(ARRANCAR_LOADOUT_GRANTED)) {
            return;
        }
        grantAdvancedHollowSkills(player, data);
        grantArrancarGranRey(player, data);
        giveIfPresent(player, "bleachawaken:hogyoku", 1);
        // The first id in list order that resolves to a registered item wins; the asauchi is only
        // a fallback when none of them resolve.
        if (!giveAnyIfPresent(player, new String[] {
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
        data.putBoolean(ARRANCAR_LOADOUT_GRANTED, true);
    }

    /**
     * Requires stage 4 and an unset flag, so calls made before Arrancar do nothing and leave the
     * grant for later.
     */
    private static void grantArrancarGranRey(Player player, CompoundTag questData) {
        if (questData.getInt(HOLLOW_STAGE) < 4 || questData.getBoolean(ARRANCAR_GRAN_REY_GRANTED)) {
            return;
        }
        giveAddonItem(player, ReawakenItems.GRAN_REY_CERO_MANIFEST.get(), 1);
        questData.putBoolean(ARRANCAR_GRAN_REY_GRANTED, true);
    }

    /**
     * Gives Cero and Bala together, then sets the flag so neither is given again.
     */
    private static void grantHollowCero(Player player, CompoundTag questData) {
        if (questData.getBoolean(HOLLOW_CERO_GRANTED)) {
            return;
        }
        giveAddonItem(player, ReawakenItems.CERO_MANIFEST.get(), 1);
        giveAddonItem(player, ReawakenItems.BALA_MANIFEST.get(), 1);
        questData.putBoolean(HOLLOW_CERO_GRANTED, true);
    }

    /**
     * Gives Sonido and the codex together, then sets the flag so neither is given again.
     */
    private static void grantAdvancedHollowSkills(Player player, CompoundTag questData) {
        if (questData.getBoolean(HOLLOW_ADVANCED_SKILLS_GRANTED)) {
            return;
        }
        giveAddonItem(player, ReawakenItems.SONIDO_MANIFEST.get(), 1);
        giveAddonItem(player, ReawakenItems.HOLLOW_FORM_CODEX.get(), 1);
        questData.putBoolean(HOLLOW_ADVANCED_SKILLS_GRANTED, true);
    }

    /**
     * Uses the same namespace filter as the mastery methods. Each drop makes its own nextFloat
     * roll, so one hollow kill can give both a fragment (18%) and a shard (8%). The tests are
     * plain substrings of the id.
     */
    private static void rollSurvivalDrop(Player player, String key) {
        if (!key.contains("bleachawaken:") && !key.startsWith("minecraft:")) {
            return;
        }
        if (key.contains("hollow") && player.getRandom().nextFloat() < 0.18F) {
            giveAddonItem(player, ReawakenItems.ZANPAKUTO_FRAGMENT.get(), 1);
        }
        if (key.contains("hollow") && player.getRandom().nextFloat() < 0.08F) {
            giveAddonItem(player, ReawakenItems.FULLBRING_TRIGGER_SHARD.get(), 1);
        }
        if ((key.contains("quincy") || key.contains("sternritter")) && player.getRandom().nextFloat() < 0.12F) {
            giveAddonItem(player, ReawakenItems.QUINCY_MEDALLION.get(), 1);
        }
        if ((key.contains("arrancar") || key.contains("vasto")) && player.getRandom().nextFloat() < 0.16F) {
            giveAddonItem(player, ReawakenItems.HOLLOW_EVOLUTION_CORE.get(), 1);
        }
    }

    /**
     * Either of the two item ids counts as the blood.
     */
    private static boolean isYhwachBlood(ItemStack stack) {
        return BleachAwakenPlayerAccess.isBleachAwakenItem(stack.getItem(), "yhawch_blood")
                || BleachAwakenPlayerAccess.isBleachAwakenItem(stack.getItem(), "yhwach_blood");
    }

    /**
     * Builds a fresh stack on each call, so the same Item can be handed out any number of times.
     */
    private static void giveAddonItem(Player player, Item item, int count) {
        player.addItem(new ItemStack(item, count));
    }

    /**
     * Keeps any non-blank family already stored. Otherwise floorMod keeps the index in range for
     * negative hash codes: a hash of -3 with 10 families picks index 7. The same UUID always maps
     * to the same entry of a given array.
     */
    private static void ensureFactionFamily(Player player, CompoundTag questData, String[] families) {
        if (questData.contains(FACTION_FAMILY) && !questData.getString(FACTION_FAMILY).isBlank()) {
            return;
        }
        int index = Math.floorMod(player.getUUID().hashCode(), families.length);
        questData.putString(FACTION_FAMILY, families[index]);
    }

    /**
     * A missing or blank family shows as "Unassigned" on the HUD.
     */
    private static String factionFamily(CompoundTag questData) {
        String family = questData.getString(FACTION_FAMILY);
        return family == null || family.isBlank() ? "Unassigned" : family;
    }

    /**
     * Skips malformed ids (tryParse gives null) and lookups that come back null, so optional items
     * can be named without a hard dependency.
     */
    private static void giveIfPresent(Player player, String itemId, int count) {
        ResourceLocation key = ResourceLocation.tryParse(itemId);
        if (key == null) {
            return;
        }
        Item item = ForgeRegistries.ITEMS.getValue(key);
        if (item != null) {
            player.addItem(new ItemStack(item, count));
        }
    }

    /**
     * Stops at the first id that resolves, gives that item, and returns true; it returns false
     * when none resolve.
     */
    private static boolean giveAnyIfPresent(Player player, String[] itemIds, int count) {
        for (String itemId : itemIds) {
            ResourceLocation key = ResourceLocation.tryParse(itemId);
            if (key == null) {
                continue;
            }
            Item item = ForgeRegistries.ITEMS.getValue(key);
            if (item != null) {
                player.addItem(new ItemStack(item, count));
                return true;
            }
        }
        return false;
    }

    /**
     * Any of the four soul item ids counts as Hollow soul feed.
     */
    private static boolean isHollowSoulFeed(ItemStack stack) {
        return BleachAwakenPlayerAccess.isBleachAwakenItem(stack.getItem(), "hollow_soul_container")
                || BleachAwakenPlayerAccess.isBleachAwakenItem(stack.getItem(), "compact_soul_human")
                || BleachAwakenPlayerAccess.isBleachAwakenItem(stack.getItem(), "compact_soul_shinigami")
                || BleachAwakenPlayerAccess.isBleachAwakenItem(stack.getItem(), "compact_soul_quincy");
    }

    /**
     * Lazily creates "PlayerPersisted" so that every caller reads and writes a compound that
     * exists.
     */
    private static CompoundTag persisted(Player player) {
        if (!player.getPersistentData().contains("PlayerPersisted")) {
            player.getPersistentData().put("PlayerPersisted", new CompoundTag());
        }
        return player.getPersistentData().getCompound("PlayerPersisted");
    }

    /**
     * Every quest read and write goes through here, creating the "BleachReawaken" compound on
     * first use.
     */
    private static CompoundTag data(Player player) {
        CompoundTag persisted = persisted(player);
        if (!persisted.contains(ROOT)) {
            persisted.put(ROOT, new CompoundTag());
        }
        return persisted.getCompound(ROOT);
    }

    /**
     * Client-side Player instances get no message, since only a ServerPlayer can be sent one.
     */
    private static void tell(Player player, String message) {
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.sendSystemMessage(Component.literal(message));
        }
    }

    /**
     * Looks up an advancement in the "bleachreawaken" namespace and awards all of its remaining
     * criteria, so it completes at once. A missing advancement, a non-server player or an already
     * finished advancement makes it a no-op.
     */
    public static void grantAdvancement(Player player, String id) {
        if (!(player instanceof ServerPlayer serverPlayer)) {
            return;
        }
        ResourceLocation key = new ResourceLocation("bleachreawaken", id);
        Advancement advancement = serverPlayer.server.getAdvancements().getAdvancement(key);
        if (advancement == null) {
            return;
        }
        AdvancementProgress progress = serverPlayer.getAdvancements().getOrStartProgress(advancement);
        if (progress.isDone()) {
            return;
        }
        for (String remaining : progress.getRemainingCriteria()) {
            serverPlayer.getAdvancements().award(advancement, remaining);
        }
    }

    /**
     * NOT_HOLLOW means the wrong race, NOT_READY means the threshold (or Hogyoku) is not met, and
     * the other values name the stage just reached.
     */
    public enum HollowResult {
        NOT_HOLLOW,
        NOT_READY,
        GILLIAN,
        ADJUCHAS,
        VASTO_LORDE,
        ARRANCAR
    }
}
