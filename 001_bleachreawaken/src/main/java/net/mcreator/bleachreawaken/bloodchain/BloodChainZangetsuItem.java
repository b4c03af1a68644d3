/*
 * Drives the Blood Chain moves from the held stack: its tag stores the selected move index, a
 * sneaking right-click on the server advances and announces it, and a plain right-click passes it
 * to BloodChainSystem.use. The client side returns early, so selection and moves run only on the
 * server, and the tooltip reads the same tag.
 */
package net.mcreator.bleachreawaken.bloodchain;

import java.util.List;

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

/** Bankai blade: sneak right-click selects a move, right-click uses it. */
public final class BloodChainZangetsuItem extends Item {
    /**
     * Tag key for the selected move; MOVES order must match COST, COOLDOWN and the switch in
     * BloodChainSystem.
     */
    public static final String MODE = "BloodChainMove";
    public static final String[] MOVES = {
        "Black Getsuga Tensho", "Blood Moon Clones", "Sonido", "Cero",
        "Gran Rey Cero", "Gran Rey Cero Slash", "Binding Blood Chains", "Protective Blood Chains"
    };

    public BloodChainZangetsuItem(Properties properties) {
        super(properties);
    }

    /**
     * floorMod keeps the index within 0–7 for any stored value, e.g. −1 becomes 7 and 9 becomes 1.
     */
    public static int selected(ItemStack stack) {
        return Math.floorMod(stack.m_41784_().m_128451_(MODE), MOVES.length);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Client side returns at once with the stack and leaves selection and moves to the server.
        if (level.f_46443_) return InteractionResultHolder.m_19092_(stack, true);
        if (player instanceof ServerPlayer server) {
            if (server.m_6144_()) {
                // Cycles forward and wraps, e.g. from move 7 back to 0.
                int mode = (selected(stack) + 1) % MOVES.length;
                stack.m_41784_().m_128405_(MODE, mode);
                server.m_5661_(Component.m_237113_("Blood Chain: " + MOVES[mode])
                        .m_130940_(ChatFormatting.RED), true);
                return InteractionResultHolder.m_19090_(stack);
            }
            // Fails when use refuses: cooldown running, too little reiatsu or nothing to act on.
            return BloodChainSystem.use(server, stack, selected(stack))
                    ? InteractionResultHolder.m_19090_(stack) : InteractionResultHolder.m_19100_(stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        return Component.m_237113_("Blood Chain Zangetsu");
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Blood Chain Ichigo's awakened blade").m_130940_(ChatFormatting.DARK_RED));
        tooltip.add(Component.m_237113_("Move: " + MOVES[selected(stack)]).m_130940_(ChatFormatting.RED));
        tooltip.add(Component.m_237113_("Right-click: use | Sneak right-click: select")
                .m_130940_(ChatFormatting.GRAY));
    }
}
