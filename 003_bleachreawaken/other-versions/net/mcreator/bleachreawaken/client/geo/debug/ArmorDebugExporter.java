/*
 * Appends per-armor debug lines to text files under the game directory's debug/armor folder, and
 * tracks which armor each player wears in each armor slot. The public log methods tag a message
 * and pass it to write. write drops any armor/line pair already written this run and appends the
 * rest with a timestamp. logEquip finds the slot the stack occupies and records it in ACTIVE,
 * keyed by player and slot. It emits EQUIP and UNEQUIP lines when the armor name in that slot
 * changes, then may sweep ACTIVE for entries not refreshed for over four seconds.
 */
package net.mcreator.bleachreawaken.client.geo.debug;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Instant;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;

public final class ArmorDebugExporter {

	/**
	 * Matches each character outside lowercase letters, digits, dot, underscore and hyphen, so
	 * normalizeArmorName can turn each into an underscore and use the result as a file name.
	 */
	private static final Pattern SAFE_FILE = Pattern.compile("[^a-z0-9._-]");
	/**
	 * Holds dedupe keys made of the normalized armor name plus the line without its timestamp.
	 * Entries are only ever added, so a given pair is written at most once per run.
	 */
	private static final Set<String> WRITTEN_LINES = ConcurrentHashMap.newKeySet();
	/**
	 * Holds the last armor name seen per player and slot. lastSeenMs is refreshed only when
	 * logEquip puts a new entry.
	 */
	private static final Map<EquipKey, ActiveArmor> ACTIVE = new ConcurrentHashMap<>();
	private static volatile long lastCleanupMs = 0L;

	private ArmorDebugExporter() {
	}

	public static void logPipeline(String armorName, String stage) {
		write(armorName, "[PIPELINE] " + stage);
	}

	public static void logRenderer(String armorName, String rendererName) {
		write(armorName, "[RENDERER] " + rendererName);
	}

	public static void logFallback(String armorName, String reason) {
		write(armorName, "[FALLBACK] " + reason);
	}

	public static void logEquip(Player player, ItemStack stack, String armorName) {
		if (player == null || stack == null || stack.isEmpty())
			return;

		EquipmentSlot slot = resolveArmorSlot(player, stack);
		if (slot == null)
			return;

		long now = System.currentTimeMillis();
		EquipKey key = new EquipKey(player.getUUID(), slot);
		ActiveArmor previous = ACTIVE.put(key, new ActiveArmor(armorName, now));

		// A repeat call with the same armor name only refreshes lastSeenMs in the map. A different
		// name logs the old armor as replaced before logging the new EQUIP.
		if (previous == null || !previous.armorName.equals(armorName)) {
			if (previous != null) {
				write(previous.armorName, "[UNEQUIP] player=" + player.getName().getString() + " slot=" + slot.getName() + " reason=replaced");
			}
			write(armorName, "[EQUIP] player=" + player.getName().getString() + " slot=" + slot.getName() + " at=" + Instant.ofEpochMilli(now));
		}

		cleanupStaleEntries(now, player.getName().getString());
	}

	private static EquipmentSlot resolveArmorSlot(Player player, ItemStack stack) {
		EquipmentSlot[] slots = { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET };
		for (EquipmentSlot slot : slots) {
			ItemStack equipped = player.getItemBySlot(slot);
			// Tries an identity match first, then item-and-tags equality, so an equal copy of the
			// worn stack still resolves. The first match in head-to-feet order wins.
			if (equipped == stack || ItemStack.isSameItemSameTags(equipped, stack)) {
				return slot;
			}
		}
		return null;
	}

	private static void cleanupStaleEntries(long now, String playerName) {
		// Sweeps at most once per 2 seconds. With lastCleanupMs at 10000, a call at 11500 returns,
		// while one at 12000 sweeps.
		if (now - lastCleanupMs < 2_000L)
			return;
		lastCleanupMs = now;

		Iterator<Map.Entry<EquipKey, ActiveArmor>> iterator = ACTIVE.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<EquipKey, ActiveArmor> entry = iterator.next();
			ActiveArmor active = entry.getValue();
			// An entry with lastSeenMs 5000 is removed at now 9001 (4001 ms old) but kept at now
			// 9000.
			if (now - active.lastSeenMs > 4_000L) {
				write(active.armorName, "[UNEQUIP] player=" + playerName + " slot=" + entry.getKey().slot.getName() + " reason=timeout");
				iterator.remove();
			}
		}
	}

	public static void write(String armorName, String line) {
		String normalizedArmor = normalizeArmorName(armorName);
		String fullLine = Instant.now() + " " + line;
		// The key leaves out the timestamp, so the same text for the same armor is skipped even
		// when sent later. EQUIP lines carry their own at= time, so they differ on each call.
		String dedupeKey = normalizedArmor + "|" + line;
		if (!WRITTEN_LINES.add(dedupeKey))
			return;

		try {
			Path directory = FMLPaths.GAMEDIR.get().resolve("debug").resolve("armor");
			Files.createDirectories(directory);

			Path reportFile = directory.resolve(normalizedArmor + "_report.txt");
			// CREATE plus APPEND starts the file on first use and adds to its end afterward.
			Files.writeString(reportFile, fullLine + System.lineSeparator(), StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		} catch (IOException e) {
			// An IOException is printed and not rethrown, so the caller continues.
			System.out.println("[DEBUG-EXPORT-FAIL][" + normalizedArmor + "] " + e.getMessage());
		}
	}

	private static String normalizeArmorName(String armorName) {
		// A null name becomes unknown_armor. For example, "Arrancar Chest" becomes
		// "arrancar_chest".
		String lower = armorName == null ? "unknown_armor" : armorName.toLowerCase();
		return SAFE_FILE.matcher(lower).replaceAll("_");
	}

	private record EquipKey(java.util.UUID playerId, EquipmentSlot slot) {
	}

	private record ActiveArmor(String armorName, long lastSeenMs) {
	}
}
