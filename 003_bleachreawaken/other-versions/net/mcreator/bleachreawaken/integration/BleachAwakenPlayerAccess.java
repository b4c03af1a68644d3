/*
 * Reads and changes one player's Bleach Awaken state through two stores: the PlayerVariables
 * capability, and a "BleachReawaken" compound kept under the "PlayerPersisted" tag of the player's
 * persistent data. Capability writes go through update, which runs the change and then syncs the
 * variables to the client; if the player has no capability, the change is skipped. The race checks
 * first look at a quest-completion race stored in the persistent tag, then fall back to class,
 * path-type text and path numbers. rerollRacePower uses those checks in a fixed order to pick a
 * new power from a pool and hand out its item.
 */
package net.mcreator.bleachreawaken.integration;

import bleachawaken.deephantom15.com.network.BleachawakenModVariables;

import java.util.Locale;
import java.util.Optional;
import java.util.function.Consumer;

import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class BleachAwakenPlayerAccess {
	/**
	 * Values are stored as soul_weapon; assignZanpakuto gives special skills and item only to
	 * gate_of_babylon_key, and every other entry gets the Yamato item and the default skill set.
	 */
	private static final String[] POWER_ZANPAKUTO_POOL = new String[]{"zangetsu", "nozarashi", "ryujin", "yamato", "gate_of_babylon_key"};
	private static final String[] QUINCY_SCHRIFT_POOL = new String[]{"thunder", "heat", "iron", "fear", "visionary", "zombie"};
	private static final String[] FULLBRING_POOL = new String[]{"book_of_end", "cross_of_scaffold", "shadow_assault"};
	private static final String[] ARRANCAR_RELEASE_POOL = new String[]{"murcielago", "pantera", "tiburon", "yamato"};

	private BleachAwakenPlayerAccess() {
	}

	/**
	 * Selects which pair of mastery fields the add and read methods below use.
	 */
	public enum MasteryType {
		KENDO, HAKUDA, KIDO
	}

	/**
	 * Empty when the player has no PlayerVariables capability attached, so callers must handle
	 * absence rather than assume a value.
	 */
	public static Optional<BleachawakenModVariables.PlayerVariables> get(Player player) {
		return player.getCapability(BleachawakenModVariables.PLAYER_VARIABLES_CAPABILITY).resolve();
	}

	/**
	 * The sync runs after the consumer, so every change made in the lambda reaches the client in
	 * one call; with no capability attached, neither the consumer nor the sync runs.
	 */
	public static void update(Player player, Consumer<BleachawakenModVariables.PlayerVariables> consumer) {
		get(player).ifPresent(vars -> {
			consumer.accept(vars);
			vars.syncPlayerVariables(player);
		});
	}

	/**
	 * Matches if the text contains "human" or "fullbring", or if fullbringer progress is positive
	 * while the other three paths are at most zero, e.g. fullbringer 1 and hollow 0.5 gives false.
	 */
	public static boolean isHuman(Player player) {
		return isQuestCompleteRace(player, "Human") || get(player).map(vars -> contains(vars.stat_class, "human")
				|| contains(vars.ba_path_type, "human")
				|| contains(vars.ba_path_type, "fullbring")
				|| vars.path_fullbringer > 0D && vars.path_hollow <= 0D && vars.path_quincy <= 0D && vars.path_shinigami <= 0D).orElse(false);
	}

	/**
	 * The path-number fallback needs hollow progress with every other path at most zero.
	 */
	public static boolean isHollow(Player player) {
		return isQuestCompleteRace(player, "Hollow") || get(player).map(vars -> contains(vars.stat_class, "hollow")
				|| contains(vars.ba_path_type, "hollow")
				|| vars.path_hollow > 0D && vars.path_quincy <= 0D && vars.path_shinigami <= 0D && vars.path_fullbringer <= 0D).orElse(false);
	}

	public static boolean isQuincy(Player player) {
		return isQuestCompleteRace(player, "Quincy") || get(player).map(vars -> contains(vars.stat_class, "quincy")
				|| contains(vars.ba_path_type, "quincy")
				|| vars.path_quincy > 0D && vars.path_hollow <= 0D && vars.path_shinigami <= 0D && vars.path_fullbringer <= 0D).orElse(false);
	}

	/**
	 * Unlike the other race checks, any positive shinigami progress is enough, even alongside
	 * other paths, which is why rerollRacePower tests this race first.
	 */
	public static boolean isShinigami(Player player) {
		return isQuestCompleteRace(player, "Shinigami") || get(player).map(vars -> contains(vars.stat_class, "shinigami")
				|| contains(vars.ba_path_type, "shinigami")
				|| vars.path_shinigami > 0D).orElse(false);
	}

	/**
	 * The containment check keeps the lookup from reading an empty tag and reports false when no
	 * BleachReawaken data exists.
	 */
	public static boolean hasQuestCompleteOverride(Player player) {
		CompoundTag persisted = player.getPersistentData().getCompound("PlayerPersisted");
		if (!persisted.contains("BleachReawaken"))
			return false;
		return persisted.getCompound("BleachReawaken").getBoolean("QuestCompleteOverride");
	}

	/**
	 * Returns "" both when the compound is missing and when the key is absent, since getString
	 * yields an empty string for a missing key.
	 */
	public static String questCompleteRace(Player player) {
		CompoundTag persisted = player.getPersistentData().getCompound("PlayerPersisted");
		if (!persisted.contains("BleachReawaken"))
			return "";
		return persisted.getCompound("BleachReawaken").getString("QuestCompleteRace");
	}

	/**
	 * Comparison ignores case, so a stored "hollow" matches "Hollow"; a blank stored race matches
	 * nothing.
	 */
	public static boolean isQuestCompleteRace(Player player, String raceName) {
		String completionRace = questCompleteRace(player);
		return completionRace != null && !completionRace.isBlank() && completionRace.equalsIgnoreCase(raceName);
	}

	/**
	 * getCompound hands back a new detached tag when the key is missing, so both tags are put back
	 * to attach them; without the two puts, a first-time write would be lost.
	 */
	public static void setQuestCompleteOverride(Player player, boolean enabled) {
		CompoundTag persisted = player.getPersistentData().getCompound("PlayerPersisted");
		CompoundTag reawaken = persisted.getCompound("BleachReawaken");
		reawaken.putBoolean("QuestCompleteOverride", enabled);
		persisted.put("BleachReawaken", reawaken);
		player.getPersistentData().put("PlayerPersisted", persisted);
	}

	/**
	 * Needs the player to count as Shinigami and to have at least 25 in each of the four paths;
	 * with hollow 30, quincy 25, fullbringer 24 and shinigami 40 the result is false.
	 */
	public static boolean meetsTrueSoulHogyokuRequirements(Player player) {
		return get(player).map(vars -> isShinigami(player) && vars.path_hollow >= 25D && vars.path_fullbringer >= 25D
				&& vars.path_quincy >= 25D && vars.path_shinigami >= 25D).orElse(false);
	}

	public static boolean hasHalfHollowProgress(Player player) {
		return get(player).map(vars -> vars.path_hollow >= 50D).orElse(false);
	}

	/**
	 * Races are tested in the order Shinigami, Quincy, Human, Hollow, and the first match decides,
	 * so a player who matches several gets only the first. The returned text is a display label,
	 * e.g. "gate_of_babylon_key" gives "Gate Of Babylon Key Zanpakuto", and "none" when no race
	 * matches.
	 */
	public static String rerollRacePower(Player player) {
		RandomSource random = player.getRandom();
		if (isShinigami(player)) {
			// The current pick comes from the capability's soul_weapon, while the other races keep
			// their current pick as a persistent string.
			String power = pickDifferent(random, currentSoulWeapon(player), POWER_ZANPAKUTO_POOL);
			assignZanpakuto(player, power);
			return displayName(power) + " Zanpakuto";
		}
		if (isQuincy(player)) {
			// The new schrift is stored before the item is given, so the next reroll avoids it;
			// each of the six pool values has its own item branch.
			String schrift = pickDifferent(random, persistentString(player, "Schrift"), QUINCY_SCHRIFT_POOL);
			setPersistentString(player, "Schrift", schrift);
			if ("thunder".equals(schrift)) {
				player.addItem(new ItemStack((ItemLike) ReawakenItems.THUNDER_SCHRIFT.get()));
			} else if ("heat".equals(schrift)) {
				player.addItem(new ItemStack((ItemLike) ReawakenItems.HEAT_SCHRIFT.get()));
			} else if ("iron".equals(schrift)) {
				player.addItem(new ItemStack((ItemLike) ReawakenItems.IRON_SCHRIFT.get()));
			} else if ("fear".equals(schrift)) {
				player.addItem(new ItemStack((ItemLike) ReawakenItems.FEAR_SCHRIFT.get()));
			} else if ("visionary".equals(schrift)) {
				player.addItem(new ItemStack((ItemLike) ReawakenItems.VISIONARY_SCHRIFT.get()));
			} else if ("zombie".equals(schrift)) {
				player.addItem(new ItemStack((ItemLike) ReawakenItems.ZOMBIE_SCHRIFT.get()));
			}
			return "Schrift " + displayName(schrift);
		}
		if (isHuman(player)) {
			// The last branch covers shadow_assault, as it is the only remaining pool value.
			String fullbring = pickDifferent(random, persistentString(player, "Fullbring"), FULLBRING_POOL);
			setPersistentString(player, "Fullbring", fullbring);
			if ("book_of_end".equals(fullbring)) {
				player.addItem(new ItemStack((ItemLike) ReawakenItems.BOOK_OF_END.get()));
			} else if ("cross_of_scaffold".equals(fullbring)) {
				player.addItem(new ItemStack((ItemLike) ReawakenItems.CROSS_OF_SCAFFOLD.get()));
			} else {
				player.addItem(new ItemStack((ItemLike) ReawakenItems.SHADOW_ASSAULT_SIGIL.get()));
			}
			return displayName(fullbring) + " Fullbring";
		}
		if (isHollow(player)) {
			// yamato falls to the final branch and gets the same item as the Yamato zanpakuto.
			String release = pickDifferent(random, persistentString(player, "ArrancarRelease"), ARRANCAR_RELEASE_POOL);
			setPersistentString(player, "ArrancarRelease", release);
			if ("murcielago".equals(release)) {
				player.addItem(new ItemStack((ItemLike) ReawakenItems.MURCIELAGO.get()));
			} else if ("pantera".equals(release)) {
				player.addItem(new ItemStack((ItemLike) ReawakenItems.PANTERA.get()));
			} else if ("tiburon".equals(release)) {
				player.addItem(new ItemStack((ItemLike) ReawakenItems.TIBURON.get()));
			} else {
				player.addItem(new ItemStack((ItemLike) ReawakenItems.YAMATO.get()));
			}
			return displayName(release) + " Resurreccion";
		}
		return "none";
	}

	/**
	 * Sets the class, path and weapon fields, raises shinigami progress and soulType_power to at
	 * least 1 and 100 without lowering them, and fills skills and their slots with the default
	 * set.
	 */
	public static void assignZanpakuto(Player player, String soulWeapon) {
		update(player, vars -> {
			vars.stat_class = "Shinigami";
			vars.ba_path_selected = true;
			vars.ba_path_type = "Shinigami";
			vars.path_shinigami = Math.max(vars.path_shinigami, 1D);
			vars.soul_weapon = soulWeapon;
			vars.zanpakuto_selected = true;
			vars.first_weapon = true;
			vars.soulType_power = Math.max(vars.soulType_power, 100D);
			vars.skill_1 = "dash_slash";
			vars.skill_2 = "judgement_cut";
			vars.skill_3 = "rapid_iaido";
			vars.skill_4 = "dimensional_slash";
			vars.skill_5 = "judgement_cut_end";
			vars.skillSlot_1 = vars.skill_1;
			vars.skillSlot_2 = vars.skill_2;
			vars.skillSlot_3 = vars.skill_3;
			vars.skillSlot_4 = vars.skill_4;
			vars.skillSlot_5 = vars.skill_5;
			// The default item applies to every weapon name except gate_of_babylon_key, whose
			// branch below replaces both the skills and the item.
			ItemStack assigned = new ItemStack((ItemLike) ReawakenItems.YAMATO.get());
			if ("gate_of_babylon_key".equalsIgnoreCase(soulWeapon)) {
				vars.skill_1 = "gate_linear";
				vars.skill_2 = "gate_spherical";
				vars.skill_3 = "gate_barrage";
				vars.skill_4 = "enkidu_chains";
				vars.skill_5 = "ea_transform";
				vars.skillSlot_1 = vars.skill_1;
				vars.skillSlot_2 = vars.skill_2;
				vars.skillSlot_3 = vars.skill_3;
				vars.skillSlot_4 = vars.skill_4;
				vars.skillSlot_5 = vars.skill_5;
				assigned = new ItemStack((ItemLike) ReawakenItems.GATE_OF_BABYLON_KEY.get());
			}
			// Each of the three soul item fields gets its own copy, so changing one stack does not
			// change the others.
			vars.soul_item = assigned.copy();
			vars.soul_itemShikai = assigned.copy();
			vars.soul_itemBankai = assigned.copy();
		});
	}

	/**
	 * Temporary stats are raised to at least 28 and stay put on repeat calls, but the base stats,
	 * reiatsu and max reiatsu are added to, so each call stacks them again, e.g. two calls add 400
	 * reiatsu.
	 */
	public static void applyFusedHogyokuState(Player player) {
		update(player, vars -> {
			vars.stat_class = "Shinigami";
			vars.ba_path_selected = true;
			vars.ba_path_type = "Shinigami";
			vars.stage_fusion_unlock = true;
			vars.stage_fusion_ON = true;
			vars.stage2_unlock = true;
			vars.stage2_ON = true;
			vars.stage3_unlock = true;
			vars.stage3_ON = true;
			vars.player_On = true;
			vars.player_invisible = false;
			vars.stat_rank = "Fused Hogyoku";
			vars.statTemp_str = Math.max(vars.statTemp_str, 28D);
			vars.statTemp_def = Math.max(vars.statTemp_def, 28D);
			vars.statTemp_spr = Math.max(vars.statTemp_spr, 28D);
			vars.stat_strength += 8D;
			vars.stat_defense += 8D;
			vars.stat_spirit += 10D;
			vars.stat_agility += 4D;
			vars.stat_reiatsu += 200D;
			vars.stat_maxReiatsu += 200D;
		});
	}

	public static void addSoulCoins(Player player, double amount) {
		update(player, vars -> vars.stat_soulCoin += amount);
	}

	/**
	 * Each call changes only the pair of fields named by the type; the same switch drives
	 * masteryExp, so the kendo experience field is mastery_kedonExp in both places.
	 */
	public static void addMasteryExp(Player player, MasteryType type, double amount) {
		update(player, vars -> {
			switch (type) {
				case KENDO -> vars.mastery_kedonExp += amount;
				case HAKUDA -> vars.mastery_hakudaExp += amount;
				case KIDO -> vars.mastery_kidoExp += amount;
			}
		});
	}

	public static void addMasteryLevel(Player player, MasteryType type, double levels) {
		update(player, vars -> {
			switch (type) {
				case KENDO -> vars.mastery_kendo += levels;
				case HAKUDA -> vars.mastery_hakuda += levels;
				case KIDO -> vars.mastery_kido += levels;
			}
		});
	}

	/**
	 * Returns 0 when the capability is missing, so a missing capability looks the same as no
	 * experience.
	 */
	public static double masteryExp(Player player, MasteryType type) {
		Optional<BleachawakenModVariables.PlayerVariables> optional = get(player);
		if (optional.isEmpty())
			return 0D;
		BleachawakenModVariables.PlayerVariables vars = optional.get();
		return switch (type) {
			case KENDO -> vars.mastery_kedonExp;
			case HAKUDA -> vars.mastery_hakudaExp;
			case KIDO -> vars.mastery_kidoExp;
		};
	}

	public static double masteryLevel(Player player, MasteryType type) {
		Optional<BleachawakenModVariables.PlayerVariables> optional = get(player);
		if (optional.isEmpty())
			return 0D;
		BleachawakenModVariables.PlayerVariables vars = optional.get();
		return switch (type) {
			case KENDO -> vars.mastery_kendo;
			case HAKUDA -> vars.mastery_hakuda;
			case KIDO -> vars.mastery_kido;
		};
	}

	/**
	 * Adds the same amount to both the spendable points and the running total.
	 */
	public static void grantMasteryPoint(Player player, double amount) {
		update(player, vars -> {
			vars.mastery_point += amount;
			vars.mastery_pointTotal += amount;
		});
	}

	public static void setQuestDisplay(Player player, String title, String line1, String line2, String line3, double progress, double goal) {
		update(player, vars -> {
			vars.quest_title = title;
			vars.quest_titleDisplay = title;
			vars.quest_line1 = line1;
			vars.quest_line1Display = line1;
			vars.quest_line2 = line2;
			vars.quest_line2Display = line2;
			vars.quest_line3 = line3;
			vars.quest_line3Display = line3;
			vars.quest_line4 = "";
			vars.quest_line4Display = "";
			vars.quest_number = progress;
			vars.quest_numberGoal = goal;
			vars.quest_numberGoal2 = 0D;
			vars.quest_type = 1D;
			vars.gui_questHUD = true;
		});
	}

	public static void clearQuestDisplay(Player player) {
		// Reuses setQuestDisplay with empty text and zero numbers, so gui_questHUD is still set to
		// true.
		setQuestDisplay(player, "", "", "", "", 0D, 0D);
	}

	/**
	 * Uses max so an existing higher fullbringer progress is kept, while the rank text is always
	 * overwritten.
	 */
	public static void unlockFullbringPath(Player player) {
		update(player, vars -> {
			vars.ba_path_selected = true;
			vars.ba_path_type = "Fullbring";
			vars.path_fullbringer = Math.max(vars.path_fullbringer, 1D);
			vars.stage2_unlock = true;
			vars.stat_rank = "Awakened Human";
		});
	}

	public static void unlockQuincyPath(Player player) {
		update(player, vars -> {
			vars.ba_path_selected = true;
			vars.ba_path_type = "Quincy";
			vars.path_quincy = Math.max(vars.path_quincy, 1D);
			vars.stage2_unlock = true;
			vars.stat_rank = "Quincy Adept";
		});
	}

	/**
	 * Path progress only rises, e.g. current 40 with pathValue 25 stays 40, but the rank is
	 * replaced with rankName each time; a false unlockTransformation leaves the stage unlocks as
	 * they were.
	 */
	public static void advanceHollowPath(Player player, String rankName, double pathValue, boolean unlockTransformation) {
		update(player, vars -> {
			vars.stat_class = "Hollow";
			vars.ba_path_selected = true;
			vars.ba_path_type = "Hollow";
			vars.path_hollow = Math.max(vars.path_hollow, pathValue);
			vars.stat_rank = rankName;
			if (unlockTransformation) {
				vars.stage2_unlock = true;
				vars.stage3_unlock = true;
			}
		});
	}

	/**
	 * Sets hollow progress to at least 0.1, a positive value that makes the isHollow number check
	 * pass, and clears all visored state; an existing rank is kept unless it is null, blank or
	 * "Unawakened".
	 */
	public static void initializeHollowRace(Player player) {
		update(player, vars -> {
			vars.stat_class = "Hollow";
			vars.ba_path_selected = true;
			vars.ba_path_type = "Hollow";
			vars.path_hollow = Math.max(vars.path_hollow, 0.1D);
			vars.stat_rank = vars.stat_rank == null || vars.stat_rank.isBlank() || "Unawakened".equals(vars.stat_rank) ? "Hollow" : vars.stat_rank;
			vars.stage_visored_unlock = false;
			vars.stage_visored_ON = false;
			vars.visored_maskPicked = false;
			vars.visored_type = "";
		});
	}

	/**
	 * The inventory armor list runs from feet at index 0 to head at index 3, so the indices are
	 * reversed against the field order; copies are stored so later inventory changes do not change
	 * them.
	 */
	public static void syncHollowArmorSlots(Player player) {
		update(player, vars -> {
			vars.b_head = player.getInventory().armor.get(3).copy();
			vars.b_chest = player.getInventory().armor.get(2).copy();
			vars.b_leg = player.getInventory().armor.get(1).copy();
			vars.b_foot = player.getInventory().armor.get(0).copy();
		});
	}

	/**
	 * The unlocks are assigned, not raised, so a lower stage also locks them again: stage 2
	 * unlocks stage 2 and locks stage 3 and fusion, and stage 3 unlocks all three. Hollow progress
	 * becomes at least the stage, or 0.1 for stage 0, and stage 4 or more also sets the rank to
	 * "Arrancar".
	 */
	public static void syncHollowVisualState(Player player, int stage, int form, int resurrection) {
		update(player, vars -> {
			vars.stat_class = "Hollow";
			vars.player_On = true;
			vars.ba_path_selected = true;
			vars.ba_path_type = "Hollow";
			vars.path_hollow = Math.max(vars.path_hollow, Math.max(stage, 0.1D));
			vars.stage_visored_unlock = false;
			vars.stage_visored_ON = false;
			vars.visored_maskPicked = false;
			vars.visored_type = "";
			vars.stage_fusion_unlock = stage >= 3;
			vars.stage2_unlock = stage >= 2;
			vars.stage3_unlock = stage >= 3;
			if (stage >= 4)
				vars.stat_rank = "Arrancar";
		});
	}

	/**
	 * Clears all path progress, stage and visored state and the face accessory, but stat_class is
	 * left as it is, so race checks that read the class may still match afterwards.
	 */
	public static void resetPathSelection(Player player) {
		update(player, vars -> {
			vars.ba_path_selected = false;
			vars.ba_path_type = "";
			vars.path_hollow = 0D;
			vars.path_quincy = 0D;
			vars.path_shinigami = 0D;
			vars.path_fullbringer = 0D;
			vars.stage2_unlock = false;
			vars.stage3_unlock = false;
			vars.stage2_ON = false;
			vars.stage3_ON = false;
			vars.stage_fusion_unlock = false;
			vars.stage_fusion_ON = false;
			vars.stage_visored_unlock = false;
			vars.stage_visored_ON = false;
			vars.visored_maskPicked = false;
			vars.visored_type = "";
			vars.player_invisible = false;
			vars.acc_face = ItemStack.EMPTY;
			vars.stat_rank = "Unawakened";
		});
	}

	/**
	 * Matches only items registered under the "bleachawaken" namespace with exactly this path; an
	 * item with no registry key gives false.
	 */
	public static boolean isBleachAwakenItem(Item item, String path) {
		ResourceLocation key = ForgeRegistries.ITEMS.getKey(item);
		return key != null && "bleachawaken".equals(key.getNamespace()) && path.equals(key.getPath());
	}

	private static String currentSoulWeapon(Player player) {
		return get(player).map(vars -> vars.soul_weapon == null ? "" : vars.soul_weapon).orElse("");
	}

	/**
	 * Each getCompound yields an empty tag when missing, so an absent entry reads as "".
	 */
	private static String persistentString(Player player, String key) {
		return player.getPersistentData().getCompound("PlayerPersisted").getCompound("BleachReawaken").getString(key);
	}

	private static void setPersistentString(Player player, String key, String value) {
		CompoundTag persisted = player.getPersistentData().getCompound("PlayerPersisted");
		CompoundTag reawaken = persisted.getCompound("BleachReawaken");
		reawaken.putString(key, value);
		persisted.put("BleachReawaken", reawaken);
		player.getPersistentData().put("PlayerPersisted", persisted);
	}

	/**
	 * A single-option pool is returned as is. Otherwise one draw plus up to six redraws are made,
	 * so the current value can still come back if every draw hits it.
	 */
	private static String pickDifferent(RandomSource random, String current, String[] options) {
		if (options.length == 1)
			return options[0];
		String picked = options[random.nextInt(options.length)];
		// Re-roll a few times to avoid handing back the current choice
		for (int attempts = 0; attempts < 6 && picked.equalsIgnoreCase(current); attempts++)
			picked = options[random.nextInt(options.length)];
		return picked;
	}

	/**
	 * Splits on underscores, skips empty pieces and capitalises the first letter of each, e.g.
	 * "cross_of_scaffold" gives "Cross Of Scaffold"; the rest of each piece keeps its case.
	 */
	private static String displayName(String id) {
		String[] parts = id.split("_");
		StringBuilder builder = new StringBuilder();
		for (String part : parts) {
			if (part.isEmpty())
				continue;
			if (builder.length() > 0)
				builder.append(' ');
			builder.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
		}
		return builder.toString();
	}

	/**
	 * Only the value is lower-cased, so the search text must already be lower case to match; a
	 * null value gives false.
	 */
	private static boolean contains(String value, String search) {
		return value != null && value.toLowerCase(Locale.ROOT).contains(search);
	}

	/**
	 * A positive resurrection decides on its own and any value above 5 maps to "power"; otherwise
	 * the form is used, where 0, 1 and anything above 9 give "power".
	 */
	private static String hollowMaskType(int form, int resurrection) {
		if (resurrection > 0) {
			return switch (resurrection) {
				case 1 -> "speed";
				case 2 -> "dark";
				case 3 -> "ice";
				case 4 -> "mind";
				case 5 -> "power";
				default -> "power";
			};
		}
		return switch (form) {
			case 2 -> "speed";
			case 3 -> "dark";
			case 4 -> "light";
			case 5 -> "wind";
			case 6 -> "mind";
			case 7 -> "fire";
			case 8 -> "ice";
			case 9 -> "poison";
			default -> "power";
		};
	}
}
