/*
 * Lets a player pick a Fullbring mode on this shard and then start the Human quest with it, on the
 * server only. Sneak-use cycles the mode index saved in the stack's tag and shows its name; a
 * plain use hands the selected mode's name to the quest service and consumes the shard outside
 * creative mode when the quest starts.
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
    /**
     * The stack's tag stores an index into this array, so changing the order changes which mode an
     * existing shard holds.
     */
    private static final String[] MODES = {"Cross", "Brazo", "Lupin", "Wukong", "Jackpot"};

    public FullbringTriggerShardItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.f_46443_) {
            if (player.m_6144_()) {
                // A missing tag reads as 0, so the first sneak-use moves from "Cross" to "Brazo";
                // from index 4 it wraps to (4 + 1) % 5 = 0.
                int next = (stack.m_41784_().m_128451_(MODE_TAG) + 1) % MODES.length;
                stack.m_41784_().m_128405_(MODE_TAG, next);
                player.m_5661_(Component.m_237113_("Fullbring mode: " + MODES[next]), true);
                return InteractionResultHolder.m_19090_(stack);
            }

            // The stored index picks the mode name sent to the quest service; an untouched shard
            // sends "Cross".
            if (ReawakenQuestService.tryStartHumanQuest(player, MODES[stack.m_41784_().m_128451_(MODE_TAG)])) {
                if (!player.m_150110_().f_35937_) {
                    stack.m_41774_(1);
                }
                player.m_5661_(Component.m_237113_("Your Fullbring trigger has resonated."), false);
                return InteractionResultHolder.m_19090_(stack);
            }

            // Reached whenever the quest service refuses, and the shard is kept.
            player.m_5661_(Component.m_237113_("This shard only reacts to an unawakened Human soul."), false);
        }
        return InteractionResultHolder.m_19098_(stack);
    }
}
