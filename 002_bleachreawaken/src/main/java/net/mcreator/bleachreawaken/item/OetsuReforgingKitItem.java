/*
 * Right-click handler for the Oetsu reforging kit, following the same pattern as the hogyoku item.
 * Sneaking cycles the reforge mode kept by ReawakenNpcService and names it. A plain use runs the
 * reforge for the player and reports the service's message above the hotbar. Unlike the hogyoku, a
 * success grants no advancement here.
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

public class OetsuReforgingKitItem extends Item {
	public OetsuReforgingKitItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// Client calls pass without acting; the server performs the mode change or the reforge.
		if (world.f_46443_)
			return InteractionResultHolder.m_19098_(stack);
		if (player.m_6144_()) {
			ReawakenNpcService.cycleReforgeMode(stack);
			player.m_5661_(Component.m_237113_("Oetsu mode: " + ReawakenNpcService.reforgeModeName(stack)), true);
			return InteractionResultHolder.m_19090_(stack);
		}
		ReawakenNpcService.ActionResult result = ReawakenNpcService.useOetsuReforge(player, stack);
		player.m_5661_(Component.m_237113_(result.message()), true);
		return result.success() ? InteractionResultHolder.m_19090_(stack) : InteractionResultHolder.m_19100_(stack);
	}
}
