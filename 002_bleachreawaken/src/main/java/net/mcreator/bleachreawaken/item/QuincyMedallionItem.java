/*
 * Right-click handler for the Quincy medallion, which keeps a selected schrift index in the
 * stack's tag under MODE_TAG. Sneaking advances that index through MODES. A plain use hands the
 * selected name to ReawakenQuestService to try starting the Quincy quest, and on success consumes
 * one medallion outside creative mode.
 */
package net.mcreator.bleachreawaken.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class QuincyMedallionItem extends Item {
	private static final String MODE_TAG = "QuincyMode";

	/**
	 * The tag stores an index into this array, so reordering or removing entries changes what
	 * existing medallions select.
	 */
	private static final String[] MODES = new String[]{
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

	public QuincyMedallionItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (!world.f_46443_) {
			if (player.m_6144_()) {
				// A missing tag reads as 0, so the first sneak-use selects index 1. From index 12,
				// "The Visionary", (12 + 1) % 13 wraps back to 0, "Blut Arterie".
				int mode = (stack.m_41784_().m_128451_(MODE_TAG) + 1) % MODES.length;
				stack.m_41784_().m_128405_(MODE_TAG, mode);
				player.m_5661_(Component.m_237113_("Quincy mode: " + MODES[mode]), true);
				return InteractionResultHolder.m_19090_(stack);
			}

			if (net.mcreator.bleachreawaken.progression.ReawakenQuestService.tryStartQuincyQuest(player, MODES[stack.m_41784_().m_128451_(MODE_TAG)])) {
				// Creative players keep the medallion.
				if (!player.m_150110_().f_35937_)
					stack.m_41774_(1);
				player.m_5661_(Component.m_237113_("Your Quincy medallion resonates with your schrift."), false);
				return InteractionResultHolder.m_19090_(stack);
			}
			// Reached when the quest service refuses to start, after which the use falls through
			// to a pass result.
			player.m_5661_(Component.m_237113_("This medallion only reacts to an unawakened Quincy soul."), false);
		}
		return InteractionResultHolder.m_19098_(stack);
	}
}
