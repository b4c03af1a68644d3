/*
 * Handheld item that keeps one of eight named moves as an integer in the stack's tag and hands the
 * chosen move to IdleTransfigurationSystem. The use handler acts only for a ServerPlayer. When
 * m_6144_ is true (the sneak case the tooltip names) it advances the stored index through select;
 * otherwise it passes the index from selected to IdleTransfigurationSystem.use and turns that
 * boolean into the returned result. Both the reader and the writer wrap indexes with floorMod, so
 * any stored int maps to a valid move.
 */
package net.mcreator.bleachreawaken.item;

import java.util.List;

import net.mcreator.bleachreawaken.idletransfiguration.IdleTransfigurationSystem;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public final class IdleTransfigurationItem extends Item {
	public static final String MODE_TAG = "IdleTransfigurationMode";
	/**
	 * Stacks store only an index into this array, so reordering or inserting entries changes which
	 * move existing stacks show and pass on.
	 */
	public static final String[] MOVES = {"Idle Transfiguration", "Human Bullet", "Single Body Repel", "Multiple Body Repels", "Soul Multiplicity", "Polymorphic Soul Isomer", "Instant Spirit Body", "Self-Embodiment of Perfection"};

	public IdleTransfigurationItem(Properties properties) { super(properties); }

	@Override
	public Component m_7626_(ItemStack stack) { return Component.m_237113_("Idle Transfiguration"); }

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		// When the level's f_46443_ flag is set the method stops here, so the mode change and the
		// move itself run only on the ServerPlayer path below.
		if (level.f_46443_) return InteractionResultHolder.m_19092_(stack, true);
		if (!(player instanceof ServerPlayer server)) return InteractionResultHolder.m_19098_(stack);
		if (server.m_6144_()) {
			// Advancing past the last entry wraps: from index 7 this passes 8, which select turns
			// into 0, the first move.
			select(server, stack, selected(stack) + 1);
			return InteractionResultHolder.m_19090_(stack);
		}
		return IdleTransfigurationSystem.use(server, stack, selected(stack))
				? InteractionResultHolder.m_19090_(stack)
				: InteractionResultHolder.m_19100_(stack);
	}

	/**
	 * Example: a stored 9 gives 1 and a stored -1 gives 7, so the result always indexes MOVES,
	 * even if the tag was written out of range.
	 */
	public static int selected(ItemStack stack) {
		return Math.floorMod(stack.m_41784_().m_128451_(MODE_TAG), MOVES.length);
	}

	/**
	 * Wraps the index before storing it, so the tag only ever receives 0 to 7 from here. It then
	 * reports the new move name to the player and always returns true.
	 */
	public static boolean select(ServerPlayer player, ItemStack stack, int index) {
		int selected = Math.floorMod(index, MOVES.length);
		stack.m_41784_().m_128405_(MODE_TAG, selected);
		player.m_5661_(Component.m_237113_("Idle Transfiguration: " + MOVES[selected]).m_130940_(ChatFormatting.DARK_PURPLE), true);
		return true;
	}

	@Override
	public boolean m_5812_(ItemStack stack) { return true; }

	@Override
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
		tooltip.add(Component.m_237113_("Reshape souls and store transfigured humans.").m_130940_(ChatFormatting.DARK_PURPLE));
		tooltip.add(Component.m_237113_("Move: " + MOVES[selected(stack)]).m_130940_(ChatFormatting.LIGHT_PURPLE));
		// The stored count comes from IdleTransfigurationSystem.stock, which reads the same stack.
		tooltip.add(Component.m_237113_("Stored humans: " + IdleTransfigurationSystem.stock(stack)).m_130940_(ChatFormatting.GRAY));
		tooltip.add(Component.m_237113_("Right-click: use | Sneak right-click / wheel: select").m_130940_(ChatFormatting.DARK_GRAY));
	}
}
