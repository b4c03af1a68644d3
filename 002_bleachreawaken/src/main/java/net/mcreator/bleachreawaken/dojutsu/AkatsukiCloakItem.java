/*
 * A chestplate on the leather material that always renders one fixed cloak texture and adds a gold
 * credit line to its tooltip.
 */
package net.mcreator.bleachreawaken.dojutsu;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public final class AkatsukiCloakItem extends ArmorItem {

    public AkatsukiCloakItem() {
        super(ArmorMaterials.LEATHER, ArmorItem.Type.CHESTPLATE,
            new Properties().m_41487_(1).m_41503_(420));
    }

  @Override
  public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
    // The same path is returned whatever the stack, entity, slot or layer type.
    return "bleachreawaken:textures/models/armor/akatsuki_cloak_layer_1.png";
  }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // The credit line comes after the lines from the superclass.
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237113_("Made for my friend Corvin").m_130940_(ChatFormatting.GOLD));
    }
}
