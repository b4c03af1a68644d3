/*
 * Sneak-use steps through the listed Quincy modes, keeping the index in the stack's tag. Plain use
 * asks the quest service to start the Quincy quest with the selected mode and spends the medallion
 * when that succeeds.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.progression.ReawakenQuestService;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class QuincyMedallionItem extends Item {
	/**
	 * Tag key for the index into MODES; when it is absent the index reads as 0, the first mode.
	 */
	private static final String MODE_TAG = "QuincyMode";
	private static final String[] MODES = {
			"Blut Arterie",
			"Blut Vene",
			"The Heat",
			"The Thunder",
			"The Iron",
			"The Fear",
			"The Balance",
			"The Compulsory",
			"The Glutton",
			"The Overkill",
			"The Question",
			"The X-Axis",
			"The Visionary"
	};

	public QuincyMedallionItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (level.isClientSide) {
			return InteractionResultHolder.pass(stack);
		}

		if (player.isShiftKeyDown()) {
			// With 13 modes, a stored 12 wraps to (12 + 1) % 13 = 0.
			int nextMode = (stack.getOrCreateTag().getInt(MODE_TAG) + 1) % MODES.length;
			stack.getOrCreateTag().putInt(MODE_TAG, nextMode);
			player.displayClientMessage(Component.literal("Quincy mode: " + MODES[nextMode]), true);
			return InteractionResultHolder.success(stack);
		}

		if (ReawakenQuestService.tryStartQuincyQuest(player, MODES[stack.getOrCreateTag().getInt(MODE_TAG)])) {
			// Creative players keep the medallion.
			if (!player.getAbilities().instabuild) {
				stack.shrink(1);
			}
			player.displayClientMessage(Component.literal("Your Quincy medallion resonates with your schrift."), false);
			return InteractionResultHolder.success(stack);
		}

		player.displayClientMessage(Component.literal("This medallion only reacts to an unawakened Quincy soul."), false);
		// A refused start returns pass, not fail, and leaves the stack untouched.
		return InteractionResultHolder.pass(stack);
	}
}
