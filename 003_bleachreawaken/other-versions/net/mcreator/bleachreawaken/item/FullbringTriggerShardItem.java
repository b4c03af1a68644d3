/*
 * Cycles a stored index through five Fullbring modes when the player uses the shard while
 * sneaking. A normal use starts the Human quest for the current mode and consumes the shard if the
 * quest service accepts it.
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

public class FullbringTriggerShardItem extends Item {
    private static final String MODE_TAG = "HumanMode";
    private static final String[] MODES = {"Cross", "Brazo", "Lupin", "Wukong", "Jackpot"};

    public FullbringTriggerShardItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!level.isClientSide) {
            if (player.isShiftKeyDown()) {
                // A missing tag reads as 0, so the first cycle moves from Cross to Brazo; index 4
                // wraps to (4+1)%5 = 0, Cross.
                int next = (stack.getOrCreateTag().getInt(MODE_TAG) + 1) % MODES.length;
                stack.getOrCreateTag().putInt(MODE_TAG, next);
                player.displayClientMessage(Component.literal("Fullbring mode: " + MODES[next]), true);
                return InteractionResultHolder.success(stack);
            }
            // The stored index picks the mode name sent to the quest service; an unset index means
            // Cross.
            if (ReawakenQuestService.tryStartHumanQuest(player, MODES[stack.getOrCreateTag().getInt(MODE_TAG)])) {
                if (!player.getAbilities().instabuild) stack.shrink(1);
                player.displayClientMessage(Component.literal("Your Fullbring trigger has resonated."), false);
                return InteractionResultHolder.success(stack);
            }
            // Reached whenever tryStartHumanQuest returns false; the shard is kept and the result
            // is pass.
            player.displayClientMessage(Component.literal("This shard only reacts to an unawakened Human soul."), false);
        }
        return InteractionResultHolder.pass(stack);
    }
}
