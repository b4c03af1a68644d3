/*
 * A Minecraft item that cycles through four named moves and passes the selected index to
 * OrihimePowerSystem when used. The index is stored as an integer under MODE_TAG in the stack's
 * tag. On the server, sneaking while using advances the selection and shows its name in gold on
 * the action bar. Otherwise the power system's boolean result decides between success and failure.
 * The use path and the tooltip both read the index through the same wrap.
 */
package net.mcreator.bleachreawaken.item;

import java.util.List;

import net.mcreator.bleachreawaken.orihime.OrihimePowerSystem;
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

public final class ShunShunRikkaItem extends Item {
    public static final String MODE_TAG = "OrihimeMode";
    public static final String[] MOVES = {"Santen Kesshun", "Soten Kisshun", "Koten Zanshun", "Shiten Koshun"};

    public ShunShunRikkaItem(Properties properties) { super(properties); }
    @Override public Component m_7626_(ItemStack stack) { return Component.m_237113_("Shun Shun Rikka Hairpins"); }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // On the client, the use is reported as handled without acting, so selection and power
        // changes happen only on the server.
        if (level.f_46443_) return InteractionResultHolder.m_19092_(stack, true);
        if (!(player instanceof ServerPlayer serverPlayer)) return InteractionResultHolder.m_19098_(stack);
        if (serverPlayer.m_6144_()) {
            // Wraps around from the last move to the first: index 3 plus one gives 4, and
            // floorMod(4, 4) is 0.
            select(serverPlayer, stack, selected(stack) + 1);
            return InteractionResultHolder.m_19090_(stack);
        }
        return OrihimePowerSystem.use(serverPlayer, stack, selected(stack))
                ? InteractionResultHolder.m_19090_(stack) : InteractionResultHolder.m_19100_(stack);
    }

    public static int selected(ItemStack stack) {
        // floorMod keeps any stored value in the range 0 to 3, including negatives; for example,
        // -1 maps to 3.
        return Math.floorMod(stack.m_41784_().m_128451_(MODE_TAG), MOVES.length);
    }

    public static boolean select(ServerPlayer player, ItemStack stack, int slot) {
        // Normalizes raw slot numbers from any caller before storing, so the tag always holds an
        // index in range.
        int mode = Math.floorMod(slot, MOVES.length);
        stack.m_41784_().m_128405_(MODE_TAG, mode);
        player.m_5661_(Component.m_237113_("Shun Shun Rikka: " + MOVES[mode]).m_130940_(ChatFormatting.GOLD), true);
        return true;
    }

    @Override public boolean m_5812_(ItemStack stack) { return true; }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Human Fullbring: reject harmful phenomena.").m_130940_(ChatFormatting.GOLD));
        tooltip.add(Component.m_237113_("Move: " + MOVES[selected(stack)]).m_130940_(ChatFormatting.YELLOW));
        tooltip.add(Component.m_237113_("Shiten Koshun unlocks at Fullbring mastery III.").m_130940_(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.m_237113_("Right-click: use | Sneak right-click / wheel: select").m_130940_(ChatFormatting.DARK_GRAY));
    }
}
