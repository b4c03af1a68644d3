/*
 * Appends timestamped armor debug lines to a per-armor text file under the game directory's
 * debug/armor folder. logPipeline, logRenderer and logFallback only tag a message and call write,
 * while logEquip also tracks in ACTIVE which armor each player wears per armor slot and writes
 * EQUIP and UNEQUIP lines. Each write skips a line already written for the same armor.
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
	private static final Pattern SAFE_FILE = Pattern.compile("[^a-z0-9._-]");
	/**
	 * Keys are the normalized name plus the line without its timestamp, and entries are never
	 * removed, so an identical message reaches a file at most once per run.
	 */
	private static final Set<String> WRITTEN_LINES = ConcurrentHashMap.newKeySet();
	/**
	 * One entry per player UUID and slot; lastSeenMs is refreshed by every logEquip call for that
	 * slot.
	 */
	private static final Map<EquipKey, ActiveArmor> ACTIVE = new ConcurrentHashMap<>();
	/**
	 * Starts at 0, so the first logEquip call always runs a sweep.
	 */
	private static volatile long lastCleanupMs = 0;

	private ArmorDebugExporter() {
	}

	public static void logPipeline(String armorName, String step) {
		write(armorName, "[PIPELINE] " + step);
	}

	public static void logRenderer(String armorName, String rendererClass) {
		write(armorName, "[RENDERER] " + rendererClass);
	}

	public static void logFallback(String armorName, String reason) {
		write(armorName, "[FALLBACK] " + reason);
	}

	public static void logEquip(Player player, ItemStack stack, String armorName) {
		if (player == null || stack == null || stack.m_41619_())
			return;
		EquipmentSlot slot = resolveArmorSlot(player, stack);
		if (slot == null)
			return;

		long now = System.currentTimeMillis();
		EquipKey key = new EquipKey(player.m_20148_(), slot);
		// put replaces the entry every time, so calling again with the same armor only refreshes
		// its time and writes nothing.
		ActiveArmor previous = ACTIVE.put(key, new ActiveArmor(armorName, now));
		if (previous == null || !previous.armorName.equals(armorName)) {
			if (previous != null) {
				write(previous.armorName, "[UNEQUIP] player=" + player.m_7755_().getString() + " slot=" + slot.m_20751_()
						+ " reason=replaced");
			}
			write(armorName, "[EQUIP] player=" + player.m_7755_().getString() + " slot=" + slot.m_20751_()
					+ " at=" + Instant.ofEpochMilli(now));
		}
		cleanupStaleEntries(now, player.m_7755_().getString());
	}

	private static EquipmentSlot resolveArmorSlot(Player player, ItemStack stack) {
		EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
		for (EquipmentSlot slot : slots) {
			ItemStack worn = player.m_6844_(slot);
			// A stack matches by identity or by the m_150942_ comparison; the first match in head,
			// chest, legs, feet order wins, and null means the stack is in no armor slot.
			if (worn == stack || ItemStack.m_150942_(worn, stack)) {
				return slot;
			}
		}
		return null;
	}

	private static void cleanupStaleEntries(long now, String playerLabel) {
		// Sweeps at most once per 2000 ms; an entry last seen at 10000 is dropped by a sweep at
		// 14500, since 4500 > 4000.
		if (now - lastCleanupMs < 2000)
			return;
		lastCleanupMs = now;
		Iterator<Map.Entry<EquipKey, ActiveArmor>> it = ACTIVE.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<EquipKey, ActiveArmor> entry = it.next();
			ActiveArmor active = entry.getValue();
			if (now - active.lastSeenMs > 4000) {
				write(active.armorName, "[UNEQUIP] player=" + playerLabel + " slot=" + entry.getKey().slot.m_20751_()
						+ " reason=timeout");
				it.remove();
			}
		}
	}

	public static void write(String armorName, String line) {
		String safeName = normalizeArmorName(armorName);
		String stamped = Instant.now() + " " + line;
		String dedupeKey = safeName + "|" + line;
		// The key is claimed before the file write, so a line whose write fails is not retried.
		if (!WRITTEN_LINES.add(dedupeKey))
			return;
		try {
			Path folder = FMLPaths.GAMEDIR.get().resolve("debug").resolve("armor");
			Files.createDirectories(folder);
			Path file = folder.resolve(safeName + "_report.txt");
			Files.writeString(file, stamped + System.lineSeparator(), StandardCharsets.UTF_8,
					StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		} catch (IOException ex) {
			// Failures only print to standard output; callers never see the exception.
			System.out.println("[DEBUG-EXPORT-FAIL][" + safeName + "] " + ex.getMessage());
		}
	}

	/**
	 * Null becomes unknown_armor; after lowercasing, any character outside a-z, 0-9, dot,
	 * underscore and hyphen becomes an underscore, so "Cross Bankai!" gives cross_bankai_.
	 */
	private static String normalizeArmorName(String armorName) {
		String lower = armorName == null ? "unknown_armor" : armorName.toLowerCase();
		return SAFE_FILE.matcher(lower).replaceAll("_");
	}

	private record EquipKey(UUID playerId, EquipmentSlot slot) {
	}

	private record ActiveArmor(String armorName, long lastSeenMs) {
	}
}
