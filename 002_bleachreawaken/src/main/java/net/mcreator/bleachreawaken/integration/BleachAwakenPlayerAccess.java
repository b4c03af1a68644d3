/*
 * Reads and edits a player's capability variables and a small persistent NBT compound to classify
 * race, reroll race powers and set path, mastery, quest and transformation state. Each capability
 * write goes through update, which applies the change and then calls syncPlayerVariables. Without
 * the capability, writes do nothing and reads give false, zero or empty. Race checks first accept
 * a quest-completion race stored under PlayerPersisted/BleachReawaken, then fall back to class,
 * path type and path values. rerollRacePower relies on those checks in a fixed order.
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
	 * Ids are lowercase with underscores, because displayName builds the label from them and the
	 * item choice in rerollRacePower compares them exactly.
	 */
	private static final String[] POWER_ZANPAKUTO_POOL = {"zangetsu", "nozarashi", "ryujin", "yamato", "gate_of_babylon_key"};
	private static final String[] QUINCY_SCHRIFT_POOL = {"thunder", "heat", "iron", "fear", "visionary", "zombie"};
	private static final String[] FULLBRING_POOL = {"book_of_end", "cross_of_scaffold", "shadow_assault"};
	private static final String[] ARRANCAR_RELEASE_POOL = {"murcielago", "pantera", "tiburon", "yamato"};

	private BleachAwakenPlayerAccess() {
	}

	public enum MasteryType {
		KENDO, HAKUDA, KIDO
	}

	/**
	 * Empty when the capability is not attached to this player.
	 */
	public static Optional<BleachawakenModVariables.PlayerVariables> get(Player player) {
		return player.getCapability(BleachawakenModVariables.PLAYER_VARIABLES_CAPABILITY).resolve();
	}

	/**
	 * The consumer edits the live variables, and one sync follows, so several field changes in one
	 * consumer cost a single sync.
	 */
	public static void update(Player player, Consumer<BleachawakenModVariables.PlayerVariables> consumer) {
		get(player).ifPresent(vars -> {
			consumer.accept(vars);
			vars.syncPlayerVariables(player);
		});
	}

	/**
	 * A path type containing "fullbring" also counts as human. The value fallback needs every
	 * other path at or below zero, so fullbringer 5 with hollow 1 fails that branch.
	 */
	public static boolean isHuman(Player player) {
		return isQuestCompleteRace(player, "Human") || get(player).map(vars ->
				contains(vars.stat_class, "human")
						|| contains(vars.ba_path_type, "human")
						|| contains(vars.ba_path_type, "fullbring")
						|| (vars.path_fullbringer > 0 && vars.path_hollow <= 0 && vars.path_quincy <= 0 && vars.path_shinigami <= 0))
				.orElse(false);
	}

	/**
	 * The value fallback needs hollow above zero and all three other paths at or below zero.
	 */
	public static boolean isHollow(Player player) {
		return isQuestCompleteRace(player, "Hollow") || get(player).map(vars -> contains(vars.stat_class, "hollow")
				|| contains(vars.ba_path_type, "hollow")
				|| (vars.path_hollow > 0 && vars.path_quincy <= 0 && vars.path_shinigami <= 0 && vars.path_fullbringer <= 0)).orElse(false);
	}

	public static boolean isQuincy(Player player) {
		return isQuestCompleteRace(player, "Quincy") || get(player).map(vars -> contains(vars.stat_class, "quincy")
				|| contains(vars.ba_path_type, "quincy")
				|| (vars.path_quincy > 0 && vars.path_hollow <= 0 && vars.path_shinigami <= 0 && vars.path_fullbringer <= 0)).orElse(false);
	}

	/**
	 * This is the loosest check, since any positive path_shinigami passes whatever the other paths
	 * hold.
	 */
	public static boolean isShinigami(Player player) {
		return isQuestCompleteRace(player, "Shinigami") || get(player).map(vars -> contains(vars.stat_class, "shinigami")
				|| contains(vars.ba_path_type, "shinigami")
				|| vars.path_shinigami > 0).orElse(false);
	}

	/**
	 * Returns false when the m_128441_ check on PlayerPersisted does not find BleachReawaken.
	 */
	public static boolean hasQuestCompleteOverride(Player player) {
		CompoundTag persisted = player.getPersistentData().m_128469_("PlayerPersisted");
		if (!persisted.m_128441_("BleachReawaken"))
			return false;
		return persisted.m_128469_("BleachReawaken").m_128471_("QuestCompleteOverride");
	}

	/**
	 * In the same case it returns "", which isQuestCompleteRace treats as no race.
	 */
	public static String questCompleteRace(Player player) {
		CompoundTag persisted = player.getPersistentData().m_128469_("PlayerPersisted");
		if (!persisted.m_128441_("BleachReawaken"))
			return "";
		return persisted.m_128469_("BleachReawaken").m_128461_("QuestCompleteRace");
	}

	/**
	 * Null and blank both mean no override. The match ignores case, so "hollow" matches "Hollow".
	 */
	public static boolean isQuestCompleteRace(Player player, String raceName) {
		String completionRace = questCompleteRace(player);
		return completionRace != null && !completionRace.isBlank() && completionRace.equalsIgnoreCase(raceName);
	}

	/**
	 * Each level is put back into its parent after the change, so the write does not depend on the
	 * fetched compound already being linked. Persistent data is not part of the capability sync
	 * done by update.
	 */
	public static void setQuestCompleteOverride(Player player, boolean enabled) {
		CompoundTag persisted = player.getPersistentData().m_128469_("PlayerPersisted");
		CompoundTag reawaken = persisted.m_128469_("BleachReawaken");
		reawaken.m_128379_("QuestCompleteOverride", enabled);
		persisted.m_128365_("BleachReawaken", reawaken);
		player.getPersistentData().m_128365_("PlayerPersisted", persisted);
	}

	/**
	 * All four paths must be at least 25. For example, 25/25/25/24.9 fails.
	 */
	public static boolean meetsTrueSoulHogyokuRequirements(Player player) {
		return get(player).map(vars -> isShinigami(player)
				&& vars.path_hollow >= 25.0D
				&& vars.path_fullbringer >= 25.0D
				&& vars.path_quincy >= 25.0D
				&& vars.path_shinigami >= 25.0D).orElse(false);
	}

	public static boolean hasHalfHollowProgress(Player player) {
		return get(player).map(vars -> vars.path_hollow >= 50.0D).orElse(false);
	}

	/**
	 * The first race check that passes wins, so a player who passes several checks always gets the
	 * Shinigami branch. The method returns a label, or "none" with nothing changed when no race
	 * matches.
	 */
	public static String rerollRacePower(Player player) {
		RandomSource random = player.m_217043_();
		if (isShinigami(player)) {
			// The Shinigami branch compares against the capability's soul_weapon, while the other
			// branches compare against a persistent string.
			String power = pickDifferent(random, currentSoulWeapon(player), POWER_ZANPAKUTO_POOL);
			assignZanpakuto(player, power);
			return displayName(power) + " Zanpakuto";
		}
		if (isQuincy(player)) {
			String schrift = pickDifferent(random, persistentString(player, "Schrift"), QUINCY_SCHRIFT_POOL);
			setPersistentString(player, "Schrift", schrift);
			// Each schrift id in the pool has a branch here that hands over its item through
			// m_36356_.
			if ("thunder".equals(schrift))
				player.m_36356_(new ItemStack(ReawakenItems.THUNDER_SCHRIFT.get()));
			else if ("heat".equals(schrift))
				player.m_36356_(new ItemStack(ReawakenItems.HEAT_SCHRIFT.get()));
			else if ("iron".equals(schrift))
				player.m_36356_(new ItemStack(ReawakenItems.IRON_SCHRIFT.get()));
			else if ("fear".equals(schrift))
				player.m_36356_(new ItemStack(ReawakenItems.FEAR_SCHRIFT.get()));
			else if ("visionary".equals(schrift))
				player.m_36356_(new ItemStack(ReawakenItems.VISIONARY_SCHRIFT.get()));
			else if ("zombie".equals(schrift))
				player.m_36356_(new ItemStack(ReawakenItems.ZOMBIE_SCHRIFT.get()));
			return "Schrift " + displayName(schrift);
		}
		if (isHuman(player)) {
			String fullbring = pickDifferent(random, persistentString(player, "Fullbring"), FULLBRING_POOL);
			setPersistentString(player, "Fullbring", fullbring);
			// The final else covers "shadow_assault", the only id left in the pool.
			if ("book_of_end".equals(fullbring))
				player.m_36356_(new ItemStack(ReawakenItems.BOOK_OF_END.get()));
			else if ("cross_of_scaffold".equals(fullbring))
				player.m_36356_(new ItemStack(ReawakenItems.CROSS_OF_SCAFFOLD.get()));
			else
				player.m_36356_(new ItemStack(ReawakenItems.SHADOW_ASSAULT_SIGIL.get()));
			return displayName(fullbring) + " Fullbring";
		}
		if (isHollow(player)) {
			String release = pickDifferent(random, persistentString(player, "ArrancarRelease"), ARRANCAR_RELEASE_POOL);
			setPersistentString(player, "ArrancarRelease", release);
			// The final else covers "yamato".
			if ("murcielago".equals(release))
				player.m_36356_(new ItemStack(ReawakenItems.MURCIELAGO.get()));
			else if ("pantera".equals(release))
				player.m_36356_(new ItemStack(ReawakenItems.PANTERA.get()));
			else if ("tiburon".equals(release))
				player.m_36356_(new ItemStack(ReawakenItems.TIBURON.get()));
			else
				player.m_36356_(new ItemStack(ReawakenItems.YAMATO.get()));
			return displayName(release) + " Resurreccion";
		}
		return "none";
	}

	/**
	 * Path and soul-type power are only raised to floors of 1 and 100, never lowered. A default
	 * five-skill Yamato loadout is set first, and "gate_of_babylon_key", in any case, overwrites
	 * it with the gate skills and item.
	 */
	public static void assignZanpakuto(Player player, String soulWeapon) {
		update(player, vars -> {
			vars.stat_class = "Shinigami";
			vars.ba_path_selected = true;
			vars.ba_path_type = "Shinigami";
			vars.path_shinigami = Math.max(vars.path_shinigami, 1.0D);
			vars.soul_weapon = soulWeapon;
			vars.zanpakuto_selected = true;
			vars.first_weapon = true;
			vars.soulType_power = Math.max(vars.soulType_power, 100.0D);
			vars.skill_1 = "dash_slash";
			vars.skill_2 = "judgement_cut";
			vars.skill_3 = "rapid_iaido";
			vars.skill_4 = "dimensional_slash";
			vars.skill_5 = "judgement_cut_end";
			// The slots mirror the skills. They are copied again in the gate branch because that
			// branch replaces the skills.
			vars.skillSlot_1 = vars.skill_1;
			vars.skillSlot_2 = vars.skill_2;
			vars.skillSlot_3 = vars.skill_3;
			vars.skillSlot_4 = vars.skill_4;
			vars.skillSlot_5 = vars.skill_5;
			ItemStack assigned = new ItemStack(ReawakenItems.YAMATO.get());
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
				assigned = new ItemStack(ReawakenItems.GATE_OF_BABYLON_KEY.get());
			}
			// Each of the three entries gets its own m_41777_ result from the chosen stack, not
			// one shared reference.
			vars.soul_item = assigned.m_41777_();
			vars.soul_itemShikai = assigned.m_41777_();
			vars.soul_itemBankai = assigned.m_41777_();
		});
	}

	/**
	 * Temporary stats are raised to a floor of 28, but permanent stats are added to, so calls
	 * stack: two calls give +16 strength and +400 reiatsu.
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
			vars.statTemp_str = Math.max(vars.statTemp_str, 28.0D);
			vars.statTemp_def = Math.max(vars.statTemp_def, 28.0D);
			vars.statTemp_spr = Math.max(vars.statTemp_spr, 28.0D);
			vars.stat_strength += 8.0D;
			vars.stat_defense += 8.0D;
			vars.stat_spirit += 10.0D;
			vars.stat_agility += 4.0D;
			vars.stat_reiatsu += 200.0D;
			vars.stat_maxReiatsu += 200.0D;
		});
	}

	public static void addSoulCoins(Player player, double amount) {
		// There is no sign check or floor, so a negative amount lowers the balance.
		update(player, vars -> vars.stat_soulCoin += amount);
	}

	/**
	 * KENDO experience is stored in mastery_kedonExp, the same field that masteryExp reads.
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
	 * Returns 0 when the capability is missing, which cannot be told apart from real zero
	 * experience.
	 */
	public static double masteryExp(Player player, MasteryType type) {
		Optional<BleachawakenModVariables.PlayerVariables> optional = get(player);
		if (optional.isEmpty())
			return 0.0D;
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
			return 0.0D;
		BleachawakenModVariables.PlayerVariables vars = optional.get();
		return switch (type) {
			case KENDO -> vars.mastery_kendo;
			case HAKUDA -> vars.mastery_hakuda;
			case KIDO -> vars.mastery_kido;
		};
	}

	public static void grantMasteryPoint(Player player, double amount) {
		update(player, vars -> {
			// The spendable points and the running total both grow by the same amount.
			vars.mastery_point += amount;
			vars.mastery_pointTotal += amount;
		});
	}

	/**
	 * Both the raw and Display copies of each line are written. Line four and the second goal are
	 * blanked, the quest type is fixed at 1, and the HUD is turned on.
	 */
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
			vars.quest_numberGoal2 = 0.0D;
			vars.quest_type = 1.0D;
			vars.gui_questHUD = true;
		});
	}

	public static void clearQuestDisplay(Player player) {
		// Because this goes through setQuestDisplay, clearing also leaves gui_questHUD true and
		// quest_type at 1.
		setQuestDisplay(player, "", "", "", "", 0.0D, 0.0D);
	}

	/**
	 * Unlike the Hollow helpers, stat_class is left unchanged here.
	 */
	public static void unlockFullbringPath(Player player) {
		update(player, vars -> {
			vars.ba_path_selected = true;
			vars.ba_path_type = "Fullbring";
			vars.path_fullbringer = Math.max(vars.path_fullbringer, 1.0D);
			vars.stage2_unlock = true;
			vars.stat_rank = "Awakened Human";
		});
	}

	public static void unlockQuincyPath(Player player) {
		update(player, vars -> {
			vars.ba_path_selected = true;
			vars.ba_path_type = "Quincy";
			vars.path_quincy = Math.max(vars.path_quincy, 1.0D);
			vars.stage2_unlock = true;
			vars.stat_rank = "Quincy Adept";
		});
	}

	/**
	 * path_hollow is only raised, and the rank is always overwritten. The unlock flags are only
	 * set to true when asked, never cleared.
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

	public static void initializeHollowRace(Player player) {
		update(player, vars -> {
			vars.stat_class = "Hollow";
			vars.ba_path_selected = true;
			vars.ba_path_type = "Hollow";
			// The 0.1 floor makes path_hollow positive, which the value fallback in isHollow
			// needs.
			vars.path_hollow = Math.max(vars.path_hollow, 0.1D);
			// An existing rank is kept unless it is null, blank or "Unawakened".
			vars.stat_rank = (vars.stat_rank == null || vars.stat_rank.isBlank() || "Unawakened".equals(vars.stat_rank)) ? "Hollow" : vars.stat_rank;
			vars.stage_visored_unlock = false;
			vars.stage_visored_ON = false;
			vars.visored_maskPicked = false;
			vars.visored_type = "";
		});
	}

	public static void syncHollowArmorSlots(Player player) {
		update(player, vars -> {
			// Index 3 maps to b_head down through index 0 to b_foot.
			vars.b_head = player.m_150109_().f_35975_.get(3).m_41777_();
			vars.b_chest = player.m_150109_().f_35975_.get(2).m_41777_();
			vars.b_leg = player.m_150109_().f_35975_.get(1).m_41777_();
			vars.b_foot = player.m_150109_().f_35975_.get(0).m_41777_();
		});
	}

	public static void syncHollowVisualState(Player player, int stage, int form, int resurrection) {
		update(player, vars -> {
			vars.stat_class = "Hollow";
			vars.player_On = true;
			vars.ba_path_selected = true;
			vars.ba_path_type = "Hollow";
			// Stage 0 gives 0.1 and stage 3 gives 3, and an existing higher value is kept.
			vars.path_hollow = Math.max(vars.path_hollow, Math.max(stage, 0.1D));
			vars.stage_visored_unlock = false;
			vars.stage_visored_ON = false;
			vars.visored_maskPicked = false;
			vars.visored_type = "";
			// These flags are set straight from the stage comparison, so a lower stage clears
			// them. For example, stage 2 sets stage2 on and stage3 and fusion off.
			vars.stage_fusion_unlock = stage >= 3;
			vars.stage2_unlock = stage >= 2;
			vars.stage3_unlock = stage >= 3;
			if (stage >= 4)
				vars.stat_rank = "Arrancar";
		});
	}

	/**
	 * Every path value and transformation flag is zeroed, but stat_class is left alone, so race
	 * checks on stat_class can still pass after a reset.
	 */
	public static void resetPathSelection(Player player) {
		update(player, vars -> {
			vars.ba_path_selected = false;
			vars.ba_path_type = "";
			vars.path_hollow = 0.0D;
			vars.path_quincy = 0.0D;
			vars.path_shinigami = 0.0D;
			vars.path_fullbringer = 0.0D;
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
			vars.acc_face = ItemStack.f_41583_;
			vars.stat_rank = "Unawakened";
		});
	}

	public static boolean isBleachAwakenItem(Item item, String path) {
		ResourceLocation key = ForgeRegistries.ITEMS.getKey(item);
		// The key must be non-null, and both the m_135827_ and m_135815_ comparisons are exact and
		// case-sensitive.
		return key != null && "bleachawaken".equals(key.m_135827_()) && path.equals(key.m_135815_());
	}

	private static String currentSoulWeapon(Player player) {
		// A null soul_weapon is treated as "".
		return get(player).map(vars -> vars.soul_weapon == null ? "" : vars.soul_weapon).orElse("");
	}

	private static String persistentString(Player player, String key) {
		// Unlike the other readers, this one has no m_128441_ guard before reading.
		return player.getPersistentData().m_128469_("PlayerPersisted").m_128469_("BleachReawaken").m_128461_(key);
	}

	private static void setPersistentString(Player player, String key, String value) {
		CompoundTag persisted = player.getPersistentData().m_128469_("PlayerPersisted");
		CompoundTag reawaken = persisted.m_128469_("BleachReawaken");
		reawaken.m_128359_(key, value);
		persisted.m_128365_("BleachReawaken", reawaken);
		player.getPersistentData().m_128365_("PlayerPersisted", persisted);
	}

	/**
	 * There are at most seven draws, compared ignoring case. If every draw equals current, current
	 * is returned. An empty current never matches a pool id, so the first draw stands.
	 */
	private static String pickDifferent(RandomSource random, String current, String[] options) {
		if (options.length == 1)
			return options[0];
		String picked = options[random.m_188503_(options.length)];
		for (int attempts = 0; attempts < 6 && picked.equalsIgnoreCase(current); attempts++)
			picked = options[random.m_188503_(options.length)];
		return picked;
	}

	/**
	 * For example, "gate_of_babylon_key" becomes "Gate Of Babylon Key". Empty parts from doubled
	 * underscores are skipped.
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
	 * Only value is lower-cased, so search must already be lowercase, as every caller here passes
	 * it.
	 */
	private static boolean contains(String value, String search) {
		return value != null && value.toLowerCase(java.util.Locale.ROOT).contains(search);
	}

	/**
	 * A positive resurrection takes precedence over form, so form 4 with resurrection 3 gives
	 * "ice" and form 4 with resurrection 0 gives "light". Resurrection 6 or more, and form 0, 1 or
	 * above 9, fall to "power".
	 */
	private static String hollowMaskType(int form, int resurrection) {
		if (resurrection > 0)
			return switch (resurrection) {
				case 1 -> "speed";
				case 2 -> "dark";
				case 3 -> "ice";
				case 4 -> "mind";
				case 5 -> "power";
				default -> "power";
			};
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
