/*
 * Every 40 ticks on the server, checks each Quincy player's quest data and applies two one-time
 * follow-ups: it gives back a lost Quincy medallion while the choice is still unconfirmed, and it
 * sets the shared stage2_unlock player variable once the quest state reaches 2. The quest data is
 * a compound nested in the player's persistent NBT, and getQuestData creates it on first read.
 */
package net.mcreator.bleachreawaken.progression;

import bleachawaken.deephantom15.com.network.BleachawakenModVariables;

import net.mcreator.bleachreawaken.integration.BleachAwakenMultiplayerSyncEvents;
import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class QuincyQuestCompletionEvents {

	private QuincyQuestCompletionEvents() {
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Work happens only in the end phase and never on the client, so the inventory and the
		// variables change only on the server.
		if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) return;
		if (event.player.f_19797_ % 40 != 0) return;
		if (!BleachAwakenPlayerAccess.isQuincy(event.player)) return;

		Player player = event.player;
		CompoundTag root = getQuestData(player);
		// A missing QuincyState reads as 0, so a player who never started the quest skips both
		// branches.
		int state = root.m_128451_("QuincyState");

		if (state == 1 && !root.m_128471_("QuincySelectionConfirmed")
				&& !root.m_128471_("QuincyMedallionRecoveryGranted")
				&& !player.m_150109_().m_36063_(new ItemStack(ReawakenItems.QUINCY_MEDALLION.get()))) {
			// The recovery flag is set only if the medallion actually fit, so a full inventory
			// retries on the next 40-tick pass and the one-time grant is not lost.
			if (player.m_150109_().m_36054_(new ItemStack(ReawakenItems.QUINCY_MEDALLION.get()))) {
				root.m_128379_("QuincyMedallionRecoveryGranted", true);
				player.m_5661_(Component.m_237113_("Your repaired Quincy medallion has been restored. Sneak-use to choose, then use to confirm."), false);
			}
		}

		// A one-element array lets the lambda report a change, because captured locals must be
		// effectively final.
		boolean[] changed = new boolean[] { false };
		player.getCapability(BleachawakenModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(vars -> {
			if (state >= 2 && !vars.stage2_unlock) {
				vars.stage2_unlock = true;
				changed[0] = true;
			}
			if (changed[0]) {
				vars.syncPlayerVariables(player);
			}
		});
		// The multiplayer sync is queued only after a real change, not on every pass.
		if (changed[0] && player instanceof ServerPlayer serverPlayer) {
			BleachAwakenMultiplayerSyncEvents.queue(serverPlayer);
		}
	}

	private static CompoundTag getQuestData(Player player) {
		CompoundTag root = player.getPersistentData();
		if (!root.m_128441_(Player.PERSISTED_NBT_TAG)) {
			root.m_128365_(Player.PERSISTED_NBT_TAG, new CompoundTag());
		}
		CompoundTag persisted = root.m_128469_(Player.PERSISTED_NBT_TAG);
		if (!persisted.m_128441_("BleachReawaken")) {
			persisted.m_128365_("BleachReawaken", new CompoundTag());
		}
		return persisted.m_128469_("BleachReawaken");
	}
}
