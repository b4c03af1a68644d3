/*
 * Advances a Hollow player's evolution when the core is used, on the server only. The quest
 * service decides the outcome: not ready or not Hollow leaves the core in hand with a message,
 * while any other result consumes it outside creative mode and reports the result's name.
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

public class HollowEvolutionCoreItem extends Item {
    public HollowEvolutionCoreItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.f_46443_) {
            // The result alone picks the branch: NOT_READY and NOT_HOLLOW keep the core, and every
            // other value counts as a success.
            ReawakenQuestService.HollowResult result = ReawakenQuestService.tryAdvanceHollow(player, false);
            if (result == ReawakenQuestService.HollowResult.NOT_READY) {
                player.m_5661_(Component.m_237113_("You need more consumed souls before evolving."), false);
            } else if (result != ReawakenQuestService.HollowResult.NOT_HOLLOW) {
                if (!player.m_150110_().f_35937_) {
                    stack.m_41774_(1);
                }
                // The result's enum name is shown with underscores replaced by spaces, so a value
                // named A_B prints as "A B".
                player.m_5661_(Component.m_237113_("Evolution successful: " + result.name().replace('_', ' ')), false);
                return InteractionResultHolder.m_19090_(stack);
            } else {
                player.m_5661_(Component.m_237113_("Only Hollow-aligned players can use this core."), false);
            }
        }
        // Failed uses fall through to a pass result with the core untouched.
        return InteractionResultHolder.m_19098_(stack);
    }
}
