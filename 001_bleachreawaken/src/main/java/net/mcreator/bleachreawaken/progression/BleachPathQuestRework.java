/*
 * Runs the staged quests kept in a player's persisted NBT: the Quincy and Human awakening trials,
 * a later Quincy Vollstandig trial, and the quest HUD for those paths and for Hollow evolution.
 * Kills reach the quests through handlePreAwakeningKill and soul-minigame presses through
 * onSoulMinigameButton. A server tick handler runs every 40 ticks to enchant certain weapons,
 * handle Wandenreich enlistment and refresh the HUD. Phases and counters live in the compound
 * returned by data(); key names are built from a path prefix ("Quincy" or "Human"), so
 * progressHunt serves both paths. Each trial runs phase 1 (mixed kills), phase 2 (a hunt or
 * Schrift kills) and phase 3 (minigame score) before its awaken method sets phase 4 and grants
 * rewards.
 */
package net.mcreator.bleachreawaken.progression;

import bleachawaken.deephantom15.com.init.BleachawakenModItems;
import bleachawaken.deephantom15.com.network.BleachawakenModVariables;

import java.util.Locale;

import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static state and methods and cannot be instantiated. The public entry points read the
 * player's quest state, seed it when needed, advance it and then refresh the HUD.
 */
public final class BleachPathQuestRework {
    /**
     * Phase-1 caps for the Quincy and Human trials; the HUD adds the two together, so its bar runs
     * to 20.
     */
    private static final int MIXED_HOLLOW_GOAL = 10;
    private static final int MIXED_SHINIGAMI_GOAL = 10;
    private static final int HOLLOW_HUNT_GOAL = 50;
    /**
     * The resonance total that ends a pre-awakening trial. With minigameScore it takes 10 presses
     * worth 10 each, or 50 presses worth 2 each.
     */
    private static final int SOUL_GAME_GOAL = 100;
    private static final int VOLL_SHINIGAMI_GOAL = 25;
    private static final int VOLL_HOLLOW_GOAL = 50;
    private static final int VOLL_SCHRIFT_GOAL = 50;
    /**
     * The Vollstandig resonance total, double the pre-awakening goal: 20 presses worth 10 each.
     */
    private static final int VOLL_SOUL_GAME_GOAL = 200;

    private BleachPathQuestRework() {
    }

    /**
     * @return true when the kill was counted towards a pre-awakening Quincy or Human quest.
     */
    public static boolean handlePreAwakeningKill(Player player, Entity victim) {
        // data() creates any missing compounds, so the tag here is never null.
        CompoundTag data = data(player);
        // State 1 is the only Quincy state the awakening trial works on; awakenQuincy moves it to
        // 2, and that ends this branch.
        if (BleachAwakenPlayerAccess.isQuincy(player) && data.m_128451_("QuincyState") == 1) {
            // Initialising first seeds the phase and counters, so a player with no V2 flag starts
            // at phase 1 and does not read phase 0.
            initialiseQuincy(data);
            progressHunt(player, data, "Quincy", victim);
            syncQuincyHud(player, data);
            return true;
        }
        if (BleachAwakenPlayerAccess.isHuman(player) && data.m_128451_("HumanState") == 1) {
            initialiseHuman(data);
            progressHunt(player, data, "Human", victim);
            syncHumanHud(player, data);
            return true;
        }
        // The Vollstandig branch advances its own counters but still returns false. The true
        // result covers only the two pre-awakening trials.
        if (BleachAwakenPlayerAccess.isQuincy(player)
                && data.m_128451_("QuincyState") >= 2
                && isVollstandigQuestActive(player, data)) {
            // The active check above may seed the Vollstandig counters and message the player, so
            // it must run before the hunt reads the phase.
            progressVollstandigHunt(player, data, victim);
            syncVollstandigHud(player, data);
        }
        return false;
    }

    /**
     * Adds minigameScore(buttonId) to the soul counter of the first trial that applies, and only
     * while that trial is in phase 3. Example: a Quincy at 95 presses button 0, min(100, 105) =
     * 100, so awakenQuincy runs. A press in any other phase has no effect beyond initialising.
     */
    public static void onSoulMinigameButton(Player player, int buttonId) {
        CompoundTag data = data(player);
        if (BleachAwakenPlayerAccess.isQuincy(player) && data.m_128451_("QuincyState") == 1) {
            initialiseQuincy(data);
            if (data.m_128451_("QuincyQuestPhase") == 3) {
                int score = Math.min(SOUL_GAME_GOAL,
                        data.m_128451_("QuincySoulGame") + minigameScore(buttonId));
                data.m_128405_("QuincySoulGame", score);
                if (score >= SOUL_GAME_GOAL) {
                    awakenQuincy(player, data);
                } else {
                    syncQuincyHud(player, data);
                }
            }
        } else if (BleachAwakenPlayerAccess.isHuman(player) && data.m_128451_("HumanState") == 1) {
            initialiseHuman(data);
            if (data.m_128451_("HumanQuestPhase") == 3) {
                int score = Math.min(SOUL_GAME_GOAL,
                        data.m_128451_("HumanSoulGame") + minigameScore(buttonId));
                data.m_128405_("HumanSoulGame", score);
                if (score >= SOUL_GAME_GOAL) {
                    awakenHuman(player, data);
                } else {
                    syncHumanHud(player, data);
                }
            }
        } else if (BleachAwakenPlayerAccess.isQuincy(player)
                && data.m_128451_("QuincyState") >= 2
                && isVollstandigQuestActive(player, data)
                && data.m_128451_("VollstandigQuestPhase") == 3) {
            int score = Math.min(VOLL_SOUL_GAME_GOAL,
                    data.m_128451_("VollstandigSoulGame") + minigameScore(buttonId));
            data.m_128405_("VollstandigSoulGame", score);
            if (score >= VOLL_SOUL_GAME_GOAL) {
                awakenVollstandig(player, data);
            } else {
                syncVollstandigHud(player, data);
            }
        }
    }

    /**
     * Runs only on the server, in the END phase, and on ticks where tickCount is a multiple of 40.
     * A tick count of 80 runs; 81 returns early.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_
                || event.player.f_19797_ % 40 != 0) {
            return;
        }
        Player player = event.player;
        CompoundTag data = data(player);
        // Runs for every player, whatever their race or quest state.
        applyVanishingToQuincyWeapons(player);

        // At most one HUD is written per run. The order of precedence is: pre-awakening Quincy,
        // then Vollstandig, then Human, then Hollow.
        if (BleachAwakenPlayerAccess.isQuincy(event.player) && data.m_128451_("QuincyState") == 1) {
            initialiseQuincy(data);
            enlistInWandenreich(player, data);
            syncQuincyHud(event.player, data);
        } else if (BleachAwakenPlayerAccess.isQuincy(player)
                && data.m_128451_("QuincyState") >= 2
                && isVollstandigQuestActive(player, data)) {
            syncVollstandigHud(player, data);
        } else if (BleachAwakenPlayerAccess.isHuman(event.player) && data.m_128451_("HumanState") == 1) {
            initialiseHuman(data);
            syncHumanHud(event.player, data);
        } else if (BleachAwakenPlayerAccess.isHollow(event.player)) {
            syncHollowHud(event.player, data);
        }
    }

    /* ------------------------------ Quincy path ----------------------------- */

    private static void initialiseQuincy(CompoundTag data) {
        // The QuincyQuestV2 flag makes this a one-time seed; later calls return at once and keep
        // progress.
        if (data.m_128471_("QuincyQuestV2")) return;
        data.m_128379_("QuincyQuestV2", true);
        data.m_128405_("QuincyQuestPhase", 1);
        // Carries existing QuincyKills into the Hollow trial, capped at the goal. For example, 37
        // old kills become 10, while the Shinigami count starts at 0.
        data.m_128405_("QuincyHollowTrial", Math.min(MIXED_HOLLOW_GOAL, data.m_128451_("QuincyKills")));
        data.m_128405_("QuincyShinigamiTrial", 0);
        data.m_128405_("QuincyHollowHunt", 0);
        data.m_128405_("QuincySoulGame", 0);
    }

    private static void enlistInWandenreich(Player player, CompoundTag data) {
        // Enlists at most once, and only after the Quincy selection is confirmed. The flag is set
        // before the emblem is given, so a later tick does not give it again.
        if (!data.m_128471_("WandenreichEnlisted") && data.m_128471_("QuincySelectionConfirmed")) {
            data.m_128379_("WandenreichEnlisted", true);
            give(player, BleachawakenModItems.WANDENREICH_EMBLEM.get());
            player.getCapability(BleachawakenModVariables.PLAYER_VARIABLES_CAPABILITY)
                    .ifPresent(variables -> {
                        // Raises the rank to at least 1 and never lowers a higher rank.
                        if (variables.player_rank < 1.0) variables.player_rank = 1.0;
                        // Replaces the rank title only when it is null, blank or "Empty" in any
                        // letter case; any other title stays.
                        if (variables.stat_rank == null || variables.stat_rank.isBlank()
                                || "Empty".equalsIgnoreCase(variables.stat_rank)) {
                            variables.stat_rank = "Wandenreich Recruit";
                        }
                        // Syncs inside the lambda, so it happens only when the capability is
                        // present. The emblem and the message are given either way.
                        variables.syncPlayerVariables(player);
                    });
            tell(player, "You have enlisted in the Wandenreich. Report to a Quincy Officer for promotion quests.");
        }
    }

    /**
     * Mirrors initialiseQuincy with the Human keys, including the capped carry-over from
     * HumanKills.
     */
    private static void initialiseHuman(CompoundTag data) {
        if (data.m_128471_("HumanQuestV2")) return;
        data.m_128379_("HumanQuestV2", true);
        data.m_128405_("HumanQuestPhase", 1);
        data.m_128405_("HumanHollowTrial", Math.min(MIXED_HOLLOW_GOAL, data.m_128451_("HumanKills")));
        data.m_128405_("HumanShinigamiTrial", 0);
        data.m_128405_("HumanHollowHunt", 0);
        data.m_128405_("HumanSoulGame", 0);
    }

    /**
     * Builds keys from the path prefix, for example "Quincy" + "HollowTrial". A victim counts as
     * Hollow or Shinigami by substrings of its registry id or, for a player victim, by that
     * player's race. One victim can match both. In phase 3 or above, kills change nothing.
     */
    private static void progressHunt(
            Player player, CompoundTag data, String path, Entity victim) {
        int phase = data.m_128451_(path + "QuestPhase");
        String id = entityId(victim);
        // && binds tighter than ||, so the race test runs only when the victim is a Player.
        boolean hollow = isHollowFamily(id)
                || victim instanceof Player enemy && BleachAwakenPlayerAccess.isHollow(enemy);
        boolean shinigami = id.contains("shinigami") || id.contains("soul_reaper")
                || victim instanceof Player enemy && BleachAwakenPlayerAccess.isShinigami(enemy);
        // Both counters can rise on the same kill. Example: Hollow 10/10 and Shinigami 9/10, then
        // a Shinigami kill gives 10/10, so the phase moves to 2 and the player is told.
        if (phase == 1) {
            if (hollow) increment(data, path + "HollowTrial", MIXED_HOLLOW_GOAL);
            if (shinigami) increment(data, path + "ShinigamiTrial", MIXED_SHINIGAMI_GOAL);
            if (data.m_128451_(path + "HollowTrial") >= MIXED_HOLLOW_GOAL
                    && data.m_128451_(path + "ShinigamiTrial") >= MIXED_SHINIGAMI_GOAL) {
                data.m_128405_(path + "QuestPhase", 2);
                tell(player, "Trial complete. Phase 2: eliminate " + HOLLOW_HUNT_GOAL
                        + " Hollow-family enemies.");
            }
        } else if (phase == 2 && hollow) {
            increment(data, path + "HollowHunt", HOLLOW_HUNT_GOAL);
            if (data.m_128451_(path + "HollowHunt") >= HOLLOW_HUNT_GOAL) {
                data.m_128405_(path + "QuestPhase", 3);
                tell(player, "Hollow hunt complete. Open Bleach Awaken's soul minigame and finish the resonance trial.");
            }
        }
    }

    private static void awakenQuincy(Player player, CompoundTag data) {
        // The state guard stops a repeat reward when later minigame presses or calls arrive after
        // awakening.
        if (data.m_128451_("QuincyState") >= 2) return;
        data.m_128405_("QuincyState", 2);
        data.m_128405_("QuincyQuestPhase", 4);
        // Writes HOLLOW_HUNT_GOAL into QuincyKills, the counter that initialiseQuincy seeds from.
        data.m_128405_("QuincyKills", HOLLOW_HUNT_GOAL);

        BleachAwakenPlayerAccess.unlockQuincyPath(player);
        BleachAwakenPlayerAccess.grantMasteryPoint(player, 3.0);
        BleachAwakenPlayerAccess.addSoulCoins(player, 55.0);
        // Picks the Schrift item from the stored QuincyType string.
        rewardQuincy(player, data.m_128461_("QuincyType"));
        give(player, ReawakenItems.LEGACY_QUINCY_CROSS.get());
        ReawakenQuestService.grantAdvancement(player, "quincy_path");
        tell(player, "Soul trial complete. " + schriftName(data) + " has awakened.");
        // Full sync comes last, after every state change and grant above.
        ReawakenQuestService.syncAll(player);
    }

    /**
     * The Vollstandig quest is active for players of officer rank (4+) who have not
     * unlocked Vollstandig yet; it is initialised on the first check. Players who
     * already have the unlock are only marked as grandfathered.
     */
    private static boolean isVollstandigQuestActive(Player player, CompoundTag data) {
        // A one-element array lets the lambda report its result, because captured locals must be
        // effectively final.
        final boolean[] active = {false};
        player.getCapability(BleachawakenModVariables.PLAYER_VARIABLES_CAPABILITY)
                .ifPresent(variables -> {
                    // A player who already has stage3_unlock is only flagged; active stays false.
                    // This also holds right after awakenVollstandig sets the unlock.
                    if (variables.stage3_unlock) {
                        data.m_128379_("VollstandigGrandfathered", true);
                        return;
                    }
                    // Ranks of 4.0 and above take part. The first such check seeds phase 1 with
                    // zero counters and sends the start message once.
                    if (variables.player_rank >= 4.0) {
                        active[0] = true;
                        if (!data.m_128471_("VollstandigQuestV2")) {
                            data.m_128379_("VollstandigQuestV2", true);
                            data.m_128405_("VollstandigQuestPhase", 1);
                            data.m_128405_("VollstandigShinigamiKills", 0);
                            data.m_128405_("VollstandigHollowKills", 0);
                            data.m_128405_("VollstandigSchriftKills", 0);
                            data.m_128405_("VollstandigSoulGame", 0);
                            tell(player, "Officer rank achieved. Your Vollstandig trials have begun.");
                        }
                    }
                });
        // Phase 0 (never seeded) and phase 4 (done) count as inactive, as does a missing
        // capability. Only phases 1 to 3 qualify.
        return active[0]
                && data.m_128451_("VollstandigQuestPhase") > 0
                && data.m_128451_("VollstandigQuestPhase") < 4;
    }

    /**
     * Uses the same victim classification as progressHunt, with the higher Vollstandig goals.
     * Example: 50/50 Hollow and 24/25 Shinigami, then one Shinigami kill moves the trial to phase
     * 2.
     */
    private static void progressVollstandigHunt(
            Player player, CompoundTag data, Entity victim) {
        int phase = data.m_128451_("VollstandigQuestPhase");
        String id = entityId(victim);
        boolean hollow = isHollowFamily(id)
                || victim instanceof Player enemy && BleachAwakenPlayerAccess.isHollow(enemy);
        boolean shinigami = id.contains("shinigami") || id.contains("soul_reaper")
                || victim instanceof Player enemy && BleachAwakenPlayerAccess.isShinigami(enemy);
        if (phase == 1) {
            if (hollow) increment(data, "VollstandigHollowKills", VOLL_HOLLOW_GOAL);
            if (shinigami) increment(data, "VollstandigShinigamiKills", VOLL_SHINIGAMI_GOAL);
            if (data.m_128451_("VollstandigHollowKills") >= VOLL_HOLLOW_GOAL
                    && data.m_128451_("VollstandigShinigamiKills") >= VOLL_SHINIGAMI_GOAL) {
                data.m_128405_("VollstandigQuestPhase", 2);
                tell(player, "Vollstandig battle trial complete. Defeat " + VOLL_SCHRIFT_GOAL
                        + " enemies while wielding your Schrift.");
            }
        } else if (phase == 2 && isHoldingSelectedSchrift(player, data)) {
            increment(data, "VollstandigSchriftKills", VOLL_SCHRIFT_GOAL);
            if (data.m_128451_("VollstandigSchriftKills") >= VOLL_SCHRIFT_GOAL) {
                data.m_128405_("VollstandigQuestPhase", 3);
                tell(player, "Schrift mastery proven. Complete " + VOLL_SOUL_GAME_GOAL
                        + " resonance in the soul minigame.");
            }
        }
    }

    private static boolean isHoldingSelectedSchrift(Player player, CompoundTag data) {
        // Reads the registry id of the main-hand item. A null id or any namespace other than
        // "bleachreawaken" fails.
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(player.m_21205_().m_41720_());
        if (id == null || !"bleachreawaken".equals(id.m_135827_())) return false;
        String path = id.m_135815_();
        // A path containing "schrift" passes, for example "bleachreawaken:iron_schrift". Only the
        // exact x-axis ids pass without that substring.
        return path.contains("schrift")
                || path.equals("the_x_axis")
                || path.equals("x_axis_gun");
    }

    private static void awakenVollstandig(Player player, CompoundTag data) {
        // The phase guard stops a second grant of the unlock, advancement and currency.
        if (data.m_128451_("VollstandigQuestPhase") >= 4) return;
        data.m_128405_("VollstandigQuestPhase", 4);
        player.getCapability(BleachawakenModVariables.PLAYER_VARIABLES_CAPABILITY)
                .ifPresent(variables -> {
                    // canActivateVollstandig reads this flag. The next active check sees it and
                    // marks the player grandfathered.
                    variables.stage3_unlock = true;
                    variables.syncPlayerVariables(player);
                });
        ReawakenQuestService.grantAdvancement(player, "quincy_letzt_stil_3");
        BleachAwakenPlayerAccess.grantMasteryPoint(player, 5.0);
        BleachAwakenPlayerAccess.addSoulCoins(player, 100.0);
        tell(player, "Vollstandig unlocked. Use the Holy Form key while carrying your Schrift.");
        ReawakenQuestService.syncAll(player);
    }

    /**
     * False for non-Quincy players and when the capability is absent; otherwise it returns the
     * stored unlock flag.
     */
    public static boolean canActivateVollstandig(Player player) {
        if (!BleachAwakenPlayerAccess.isQuincy(player)) return false;
        final boolean[] unlocked = {false};
        player.getCapability(BleachawakenModVariables.PLAYER_VARIABLES_CAPABILITY)
                .ifPresent(variables -> unlocked[0] = variables.stage3_unlock);
        return unlocked[0];
    }

    private static void syncVollstandigHud(Player player, CompoundTag data) {
        int phase = data.m_128451_("VollstandigQuestPhase");
        String detail;
        String progress;
        double value;
        double goal;
        // Phase 1 reports a combined bar. For example, 20 Hollow and 10 Shinigami kills show as 30
        // out of 75.
        if (phase == 1) {
            detail = "Vollstandig 1/3: complete the officer's battle trial.";
            progress = "Hollows " + data.m_128451_("VollstandigHollowKills") + "/" + VOLL_HOLLOW_GOAL
                    + " | Shinigami " + data.m_128451_("VollstandigShinigamiKills") + "/"
                    + VOLL_SHINIGAMI_GOAL;
            value = data.m_128451_("VollstandigHollowKills")
                    + data.m_128451_("VollstandigShinigamiKills");
            goal = VOLL_HOLLOW_GOAL + VOLL_SHINIGAMI_GOAL;
        } else if (phase == 2) {
            detail = "Vollstandig 2/3: wield your Schrift and master it in combat.";
            progress = "Schrift kills: " + data.m_128451_("VollstandigSchriftKills") + "/"
                    + VOLL_SCHRIFT_GOAL;
            value = data.m_128451_("VollstandigSchriftKills");
            goal = VOLL_SCHRIFT_GOAL;
        } else {
            detail = "Vollstandig 3/3: finish the advanced soul-board ritual.";
            progress = "Soul resonance: " + data.m_128451_("VollstandigSoulGame") + "/"
                    + VOLL_SOUL_GAME_GOAL;
            value = data.m_128451_("VollstandigSoulGame");
            goal = VOLL_SOUL_GAME_GOAL;
        }
        BleachAwakenPlayerAccess.setQuestDisplay(player, "Wandenreich Officer Trial", detail,
                "Schrift: " + schriftName(data) + " | Vollstandig locked", progress, value, goal);
    }

    private static void applyVanishingToQuincyWeapons(Player player) {
        // Scans the inventory's main item list. The level-0 check adds the enchantment once at
        // level 1, so the 40-tick runs do not reapply it to a stack that already has it.
        for (ItemStack stack : player.m_150109_().f_35974_) {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
            // Only the three listed paths under the "bleachawaken" namespace match; every other
            // item, including empty stacks, is skipped.
            if (id != null && "bleachawaken".equals(id.m_135827_())
                    && (id.m_135815_().equals("holy_bow")
                    || id.m_135815_().equals("holy_bow_2")
                    || id.m_135815_().equals("reishi_sword"))
                    && stack.getEnchantmentLevel(Enchantments.f_44963_) == 0) {
                stack.m_41663_(Enchantments.f_44963_, 1);
            }
        }
    }

    /* ------------------------------ Human path ------------------------------ */

    private static void awakenHuman(Player player, CompoundTag data) {
        // Same guard and steps as awakenQuincy, with Human keys, the Fullbring unlock, 50 soul
        // coins and a different item.
        if (data.m_128451_("HumanState") >= 2) return;
        data.m_128405_("HumanState", 2);
        data.m_128405_("HumanQuestPhase", 4);
        data.m_128405_("HumanKills", HOLLOW_HUNT_GOAL);
        BleachAwakenPlayerAccess.unlockFullbringPath(player);
        BleachAwakenPlayerAccess.grantMasteryPoint(player, 3.0);
        BleachAwakenPlayerAccess.addSoulCoins(player, 50.0);
        rewardHuman(player, data.m_128461_("HumanType"));
        give(player, ReawakenItems.BOOK_OF_END.get());
        ReawakenQuestService.grantAdvancement(player, "human_path");
        tell(player, "Soul trial complete. Your " + humanName(data) + " Fullbring has awakened.");
        ReawakenQuestService.syncAll(player);
    }

    /* -------------------------------- Rewards ------------------------------- */

    private static void rewardQuincy(Player player, String type) {
        // "Blut Vene" shares the iron Schrift. Any other value, including a blank type, falls to
        // IRON_SCHRIFT.
        Item reward = switch (type) {
            case "The Thunder" -> ReawakenItems.THUNDER_SCHRIFT.get();
            case "The Heat" -> ReawakenItems.HEAT_SCHRIFT.get();
            case "The Iron", "Blut Vene" -> ReawakenItems.IRON_SCHRIFT.get();
            case "The Fear" -> ReawakenItems.FEAR_SCHRIFT.get();
            case "The Balance" -> ReawakenItems.BALANCE_SCHRIFT.get();
            case "The Compulsory" -> ReawakenItems.COMPULSORY_SCHRIFT.get();
            case "The Glutton" -> ReawakenItems.GLUTTON_SCHRIFT.get();
            case "The Overkill" -> ReawakenItems.OVERKILL_SCHRIFT.get();
            case "The Question" -> ReawakenItems.QUESTION_SCHRIFT.get();
            case "The X-Axis" -> ReawakenItems.THE_X_AXIS.get();
            case "The Visionary" -> ReawakenItems.VISIONARY_SCHRIFT.get();
            default -> ReawakenItems.IRON_SCHRIFT.get();
        };
        give(player, reward);
    }

    private static void rewardHuman(Player player, String type) {
        // A blank or unknown type gets CROSS_OF_SCAFFOLD, which matches the "Cross" label
        // humanName shows for a blank type.
        Item reward = switch (type) {
            case "Lupin" -> ReawakenItems.LUPIN_CLAW.get();
            case "Wukong" -> ReawakenItems.WUKONG_STAFF.get();
            case "Brazo" -> ReawakenItems.BRAZO_RIGHT_ARM.get();
            case "Jackpot" -> ReawakenItems.JACKPOT_KNUCKLE.get();
            default -> ReawakenItems.CROSS_OF_SCAFFOLD.get();
        };
        give(player, reward);
    }

    /* -------------------------------- HUD sync ------------------------------ */

    private static void syncQuincyHud(Player player, CompoundTag data) {
        int phase = data.m_128451_("QuincyQuestPhase");
        String detail;
        String progress;
        double value;
        double goal;
        // Example: 7 Hollow and 4 Shinigami trial kills show as 11 out of 20.
        if (phase == 1) {
            detail = "Phase 1/3: prove yourself against both factions.";
            progress = "Hollows " + data.m_128451_("QuincyHollowTrial") + "/" + MIXED_HOLLOW_GOAL
                    + " | Shinigami " + data.m_128451_("QuincyShinigamiTrial") + "/"
                    + MIXED_SHINIGAMI_GOAL;
            value = data.m_128451_("QuincyHollowTrial") + data.m_128451_("QuincyShinigamiTrial");
            goal = MIXED_HOLLOW_GOAL + MIXED_SHINIGAMI_GOAL;
        } else if (phase == 2) {
            detail = "Phase 2/3: complete the Hollow extermination order.";
            progress = "Hollow-family kills: " + data.m_128451_("QuincyHollowHunt") + "/" + HOLLOW_HUNT_GOAL;
            value = data.m_128451_("QuincyHollowHunt");
            goal = HOLLOW_HUNT_GOAL;
        } else {
            detail = "Phase 3/3: play the soul minigame to awaken your Schrift.";
            progress = "Soul resonance: " + data.m_128451_("QuincySoulGame") + "/"
                    + SOUL_GAME_GOAL;
            value = data.m_128451_("QuincySoulGame");
            goal = SOUL_GAME_GOAL;
        }
        BleachAwakenPlayerAccess.setQuestDisplay(player, "Quincy Ascension", detail,
                "Selected Schrift: " + schriftName(data), progress, value, goal);
    }

    private static void syncHumanHud(Player player, CompoundTag data) {
        int phase = data.m_128451_("HumanQuestPhase");
        String detail;
        String progress;
        double value;
        double goal;
        if (phase == 1) {
            detail = "Phase 1/3: stabilize your Fullbring trigger in battle.";
            progress = "Hollows " + data.m_128451_("HumanHollowTrial") + "/" + MIXED_HOLLOW_GOAL
                    + " | Shinigami " + data.m_128451_("HumanShinigamiTrial") + "/"
                    + MIXED_SHINIGAMI_GOAL;
            value = data.m_128451_("HumanHollowTrial") + data.m_128451_("HumanShinigamiTrial");
            goal = MIXED_HOLLOW_GOAL + MIXED_SHINIGAMI_GOAL;
        } else if (phase == 2) {
            detail = "Phase 2/3: reject the Hollow threat around human souls.";
            progress = "Hollow-family kills: " + data.m_128451_("HumanHollowHunt") + "/" + HOLLOW_HUNT_GOAL;
            value = data.m_128451_("HumanHollowHunt");
            goal = HOLLOW_HUNT_GOAL;
        } else {
            detail = "Phase 3/3: complete the soul minigame to awaken Fullbring.";
            progress = "Soul affinity: " + data.m_128451_("HumanSoulGame") + "/" + SOUL_GAME_GOAL;
            value = data.m_128451_("HumanSoulGame");
            goal = SOUL_GAME_GOAL;
        }
        BleachAwakenPlayerAccess.setQuestDisplay(player, "Fullbringer Awakening", detail,
                "Fullbring: " + humanName(data), progress, value, goal);
    }

    private static void syncHollowHud(Player player, CompoundTag data) {
        // Missing keys read as 0, so a new Hollow starts at stage 0 with a Gillian goal.
        int stage = data.m_128451_("HollowStage");
        int souls = data.m_128451_("HollowSouls");
        // Stage 3 and above share the Arrancar goal, while the next-form name becomes "Complete"
        // only from stage 4 on. Example: stage 1 shows "Stage 2: evolve into Adjuchas" against
        // ADJUCHAS_SOUL_GOAL.
        final int goal = switch (stage) {
            case 0 -> ReawakenQuestService.GILLIAN_SOUL_GOAL;
            case 1 -> ReawakenQuestService.ADJUCHAS_SOUL_GOAL;
            case 2 -> ReawakenQuestService.VASTO_SOUL_GOAL;
            default -> ReawakenQuestService.ARRANCAR_SOUL_GOAL;
        };
        final String next = switch (stage) {
            case 0 -> "Gillian";
            case 1 -> "Adjuchas";
            case 2 -> "Vasto Lorde";
            case 3 -> "Arrancar";
            default -> "Complete";
        };
        String objective;
        switch (stage) {
            case 0 -> objective = "Hunt Hollows, Shinigami, Quincy, or players for souls.";
            case 1 -> objective = "Hunt Hollows and Menos-class prey to grow.";
            case 2 -> objective = "Hunt Gillian, Adjuchas, and Vasto-class prey.";
            case 3 -> objective = "Reach the soul goal, then use a Hogyoku.";
            default -> objective = "Your Hollow evolution route is complete.";
        }
        BleachAwakenPlayerAccess.setQuestDisplay(player, "Hollow Evolution", objective,
                "Stage " + (stage + 1) + ": evolve into " + next, "Souls: " + souls + "/" + goal,
                souls, goal);
    }

    /* ------------------------------- Utilities ------------------------------ */

    private static int minigameScore(int buttonId) {
        // Buttons 0, 4 and 5 add 10; every other id, negative ones included, adds 2.
        return buttonId == 0 || buttonId == 4 || buttonId == 5 ? 10 : 2;
    }

    private static void increment(CompoundTag data, String key, int max) {
        // Clamping at max keeps extra kills past a goal from raising the counter further, so phase
        // checks compare against at most the goal.
        data.m_128405_(key, Math.min(max, data.m_128451_(key) + 1));
    }

    private static String entityId(Entity entity) {
        // Lowercasing with Locale.ROOT keeps the substring tests independent of the server locale.
        // A null id gives no matches.
        ResourceLocation id = EntityType.m_20613_(entity.m_6095_());
        return id == null ? "" : id.toString().toLowerCase(Locale.ROOT);
    }

    private static boolean isHollowFamily(String id) {
        // The test uses the full "namespace:path" string, so a match in either part counts.
        return id.contains("hollow") || id.contains("gillian") || id.contains("menos")
                || id.contains("adjuchas") || id.contains("vasto") || id.contains("arrancar")
                || id.contains("espada") || id.contains("fraccion") || id.contains("menoscar");
    }

    /**
     * A blank stored type is shown as "Blut Arterie" in messages and HUD text.
     */
    private static String schriftName(CompoundTag data) {
        String type = data.m_128461_("QuincyType");
        return type.isBlank() ? "Blut Arterie" : type;
    }

    private static String humanName(CompoundTag data) {
        String type = data.m_128461_("HumanType");
        return type.isBlank() ? "Cross" : type;
    }

    private static void give(Player player, Item item) {
        ItemStack stack = new ItemStack(item);
        // If the stack does not fit in the inventory, it is dropped in the world at the player.
        if (!player.m_150109_().m_36054_(stack)) player.m_36176_(stack, false);
    }

    private static void tell(Player player, String message) {
        // The false flag sends the text to chat rather than the action bar.
        player.m_5661_(Component.m_237113_(message), false);
    }

    /**
     * Keeps all quest keys in one "BleachReawaken" compound under Forge's persisted player tag,
     * which is carried over to the player after respawn. Missing levels are created, and the live
     * child is returned, so callers' writes are stored.
     */
    private static CompoundTag data(Player player) {
        CompoundTag root = player.getPersistentData();
        if (!root.m_128441_(Player.PERSISTED_NBT_TAG))
            root.m_128365_(Player.PERSISTED_NBT_TAG, new CompoundTag());
        CompoundTag persisted = root.m_128469_(Player.PERSISTED_NBT_TAG);
        if (!persisted.m_128441_("BleachReawaken"))
            persisted.m_128365_("BleachReawaken", new CompoundTag());
        return persisted.m_128469_("BleachReawaken");
    }
}
