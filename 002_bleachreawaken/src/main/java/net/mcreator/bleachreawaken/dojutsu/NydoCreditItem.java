/*
 * A plain item whose only added behavior is a gold credit line at the end of its tooltip.
 */
package net.mcreator.bleachreawaken.dojutsu;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class NydoCreditItem extends Item {

    public NydoCreditItem(Properties properties) {
        // The properties are passed through unchanged, so the caller sets stack size and other
        // traits.
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237113_("Made for my friend Corvin").m_130940_(ChatFormatting.GOLD));
    }
}
