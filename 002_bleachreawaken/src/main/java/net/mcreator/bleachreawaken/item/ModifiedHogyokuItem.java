/*
 * Right-click handler for the modified hogyoku. While sneaking, it cycles the stack's mode through
 * ReawakenNpcService and names the new mode. Otherwise it runs the hogyoku action for the player,
 * grants an advancement when that succeeds and shows the outcome above the hotbar.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.progression.ReawakenNpcService;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ModifiedHogyokuItem extends Item {
	public ModifiedHogyokuItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// On the client the use simply passes; mode changes and the action itself run only on the
		// server.
		if (world.f_46443_)
			return InteractionResultHolder.m_19098_(stack);
		if (player.m_6144_()) {
			ReawakenNpcService.cycleHogyokuMode(stack);
			player.m_5661_(Component.m_237113_("Modified Hogyoku mode: " + ReawakenNpcService.hogyokuModeName(stack)), true);
			return InteractionResultHolder.m_19090_(stack);
		}
		// The service decides success and supplies the message; only a successful result earns the
		// advancement below.
		ReawakenNpcService.ActionResult result = ReawakenNpcService.useModifiedHogyoku(player, stack);
		if (result.success())
			net.mcreator.bleachreawaken.progression.ReawakenQuestService.grantAdvancement(player, "modified_hogyoku");
		player.m_5661_(Component.m_237113_(result.message()), true);
		// The returned result mirrors the service's success flag.
		return result.success() ? InteractionResultHolder.m_19090_(stack) : InteractionResultHolder.m_19100_(stack);
	}
}
