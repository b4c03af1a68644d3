/*
 * For a player the integration layer reports as hollow, sets HollowSoulAlignment to 100 in the
 * mod's persisted player tag on every call, adds HollowStage 0 and HollowForm 1 only when they are
 * missing, then calls race initialization and armor-slot sync; other players are left untouched.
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
		data.putInt(HOLLOW_SOUL_ALIGNMENT, 100);
		if (!data.contains("HollowStage"))
			data.putInt("HollowStage", 0);
		if (!data.contains("HollowForm"))
			data.putInt("HollowForm", 1);
		BleachAwakenPlayerAccess.initializeHollowRace(player);
		BleachAwakenPlayerAccess.syncHollowArmorSlots(player);
	}

	private static CompoundTag data(Player player) {
		CompoundTag root = player.getPersistentData().getCompound("PlayerPersisted");
		if (!root.contains(ROOT)) {
			root.put(ROOT, new CompoundTag());
			// getCompound hands back an empty tag that is not stored when the key is missing, so
			// the root is put back to keep the new subtree.
			player.getPersistentData().put("PlayerPersisted", root);
		}
		return root.getCompound(ROOT);
	}
}
