// Stand-in for the Bleach Awaken base mod's BankaiTransformationProcedure (not the real mod): toggles the player's bankai and swaps the held soul weapon.
package bleachawaken.deephantom15.com.procedures;

import bleachawaken.deephantom15.com.network.BleachawakenModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class BankaiTransformationProcedure {
	/**
	 * With the bankai unlocked: enters bankai (the main hand takes the stored bankai weapon) or,
	 * when already in bankai, returns to shikai (the stored shikai weapon); otherwise the player is
	 * told the bankai is locked. Stored weapons that are empty leave the hand as it is.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(entity instanceof Player player))
			return;
		player.getCapability(BleachawakenModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(vars -> {
			if (!vars.stage3_unlock) {
				player.displayClientMessage(Component.literal("Your Bankai is not unlocked yet."), true);
				return;
			}
			vars.stage3_ON = !vars.stage3_ON;
			if (vars.stage3_ON) {
				vars.stage2_ON = false;
				if (!vars.soul_itemBankai.isEmpty())
					player.setItemInHand(InteractionHand.MAIN_HAND, vars.soul_itemBankai.copy());
				player.displayClientMessage(Component.literal("Bankai!"), true);
			} else {
				vars.stage2_ON = true;
				if (!vars.soul_itemShikai.isEmpty())
					player.setItemInHand(InteractionHand.MAIN_HAND, vars.soul_itemShikai.copy());
			}
			vars.syncPlayerVariables(player);
		});
	}
}
