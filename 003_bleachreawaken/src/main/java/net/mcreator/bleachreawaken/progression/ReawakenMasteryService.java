/*
 * Awards mastery experience by action. An empty hand gives 3 Hakuda, a sword-tagged item gives 4
 * Kendo, any other item gives 1 Hakuda, and spell practice gives 5 Kido. After each gain, gain
 * raises the level to floor(total / 100) and grants one mastery point per level gained.
 */
package net.mcreator.bleachreawaken.progression;

import net.mcreator.bleachreawaken.integration.BleachAwakenPlayerAccess;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class ReawakenMasteryService {
	private static final double EXP_PER_LEVEL = 100.0D;

	private ReawakenMasteryService() {
	}

	public static void onMeleeAttack(Player player, ItemStack stack) {
		if (stack.isEmpty()) {
			gain(player, BleachAwakenPlayerAccess.MasteryType.HAKUDA, 3.0D);
			return;
		}
		if (stack.is(ItemTags.SWORDS)) {
			gain(player, BleachAwakenPlayerAccess.MasteryType.KENDO, 4.0D);
			return;
		}
		gain(player, BleachAwakenPlayerAccess.MasteryType.HAKUDA, 1.0D);
	}

	public static void onSpellPractice(Player player) {
		gain(player, BleachAwakenPlayerAccess.MasteryType.KIDO, 5.0D);
	}

	private static void gain(Player player, BleachAwakenPlayerAccess.MasteryType type, double exp) {
		BleachAwakenPlayerAccess.addMasteryExp(player, type, exp);
		double totalExp = BleachAwakenPlayerAccess.masteryExp(player, type);
		double currentLevel = BleachAwakenPlayerAccess.masteryLevel(player, type);
		// Example: a total of 250 at level 1 gives an expected level of 2, so one level and one
		// point are added; a level already above the expected value is never lowered here.
		double expectedLevel = Math.floor(totalExp / EXP_PER_LEVEL);
		if (expectedLevel > currentLevel) {
			double gainedLevels = expectedLevel - currentLevel;
			BleachAwakenPlayerAccess.addMasteryLevel(player, type, gainedLevels);
			BleachAwakenPlayerAccess.grantMasteryPoint(player, gainedLevels);
		}
	}
}
