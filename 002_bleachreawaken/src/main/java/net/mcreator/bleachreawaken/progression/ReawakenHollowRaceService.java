/*
 * Brings a player whom BleachAwakenPlayerAccess reports as hollow into a known hollow state.
 * Alignment is set to 100, and stage and form get defaults of 0 and 1 only when they are absent.
 * The race is then initialized and the armor slots synced. These values live in a BleachReawaken
 * compound inside the player's persisted data.
 */
package net.mcreator.bleachreawaken.progression;

import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

public final class ReawakenHollowRaceService {
	private static final String ROOT = "BleachReawaken";
	private static final String HOLLOW_SOUL_ALIGNMENT = "HollowSoulAlignment";

	private ReawakenHollowRaceService() {
	}

	public static void ensureHollowRace(Player player) {
		if (!BleachAwakenPlayerAccess.isHollow(player))
			return;
		CompoundTag data = data(player);
		// Alignment is overwritten on every call, while stage and form keep any values already
		// stored.
		data.m_128405_(HOLLOW_SOUL_ALIGNMENT, 100);
		if (!data.m_128441_("HollowStage"))
			data.m_128405_("HollowStage", 0);
		if (!data.m_128441_("HollowForm"))
			data.m_128405_("HollowForm", 1);
		BleachAwakenPlayerAccess.initializeHollowRace(player);
		BleachAwakenPlayerAccess.syncHollowArmorSlots(player);
	}

	private static CompoundTag data(Player player) {
		// getCompound hands back a detached empty tag when the key is missing, so the root is put
		// back to keep the new child attached.
		CompoundTag root = player.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG);
		if (!root.m_128441_(ROOT)) {
			root.m_128365_(ROOT, new CompoundTag());
			player.getPersistentData().m_128365_(Player.PERSISTED_NBT_TAG, root);
		}
		return root.m_128469_(ROOT);
	}
}
