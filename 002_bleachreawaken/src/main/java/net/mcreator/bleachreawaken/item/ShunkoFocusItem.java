/*
 * On use, either steps to the next of three Shunko styles or uses the current one through
 * ReawakenSkillService.useShunko. The style is kept as an int index under "ShunkoStyle" in the
 * stack's tag, and results are shown to the player as a message.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.progression.ReawakenSkillService;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShunkoFocusItem extends Item {
	private static final String STYLE_TAG = "ShunkoStyle";
	private static final String[] STYLES = {"Raijin", "Senka", "Ennetsu"};

	public ShunkoFocusItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// When level.f_46443_ is true it returns at once, so the style change and the skill call
		// only run in the other case.
		if (level.f_46443_) return InteractionResultHolder.m_19098_(stack);
		if (player.m_6144_()) {
			// Wraps round the three styles. For example, a stored 2 becomes (2+1) % 3 = 0, which
			// is "Raijin".
			int next = (stack.m_41784_().m_128451_(STYLE_TAG) + 1) % STYLES.length;
			stack.m_41784_().m_128405_(STYLE_TAG, next);
			player.m_5661_(Component.m_237113_("Shunko style: " + STYLES[next]), true);
			return InteractionResultHolder.m_19090_(stack);
		}
		// The stored number is used as an array index directly. Values written on the sneaking
		// path stay in 0..2.
		String style = STYLES[stack.m_41784_().m_128451_(STYLE_TAG)];
		ReawakenSkillService.SkillResult result = ReawakenSkillService.useShunko(player, stack, style);
		player.m_5661_(Component.m_237113_(result.message()), true);
		// The message is sent in both cases; only the returned holder depends on success.
		return result.success() ? InteractionResultHolder.m_19090_(stack) : InteractionResultHolder.m_19100_(stack);
	}
}
