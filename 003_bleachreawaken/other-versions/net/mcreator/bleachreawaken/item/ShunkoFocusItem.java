/*
 * An item with three styles whose current index is stored in the stack's NBT; it does its work
 * only on the server. Using it while sneaking cycles the style. A normal use passes the current
 * style name to ReawakenSkillService.useShunko and shows that call's message, returning success or
 * fail to match its result.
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
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (level.isClientSide) {
            return InteractionResultHolder.pass(stack);
        }

        if (player.isShiftKeyDown()) {
            // Wraps back to the start, so the index goes 0, 1, 2, 0. A stack with no stored value
            // first moves to 1, "Senka".
            int next = (stack.getOrCreateTag().getInt(STYLE_TAG) + 1) % STYLES.length;
            stack.getOrCreateTag().putInt(STYLE_TAG, next);
            player.displayClientMessage(Component.literal("Shunko style: " + STYLES[next]), true);
            return InteractionResultHolder.success(stack);
        }

        // A fresh stack has no stored value, and getInt returns 0, so it uses "Raijin".
        String style = STYLES[stack.getOrCreateTag().getInt(STYLE_TAG)];
        ReawakenSkillService.SkillResult result = ReawakenSkillService.useShunko(player, stack, style);
        player.displayClientMessage(Component.literal(result.message()), true);
        return result.success() ? InteractionResultHolder.success(stack) : InteractionResultHolder.fail(stack);
    }
}
