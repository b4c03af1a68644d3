/*
 * Builds Cross Bankai armor pieces through the top/bottom constructor, which puts the top model
 * and top texture on head, chest and feet and the bottom model and bottom texture on legs.
 */
package net.mcreator.bleachreawaken.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

public class CrossBankaiArmorItem extends CustomModeledArmorItem {
    public CrossBankaiArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties properties) {
        super(material, type, properties,
            ServerSafeArmorModels.get(ServerSafeArmorModels.Model.CROSS_BANKAI_TOP),
            ServerSafeArmorModels.get(ServerSafeArmorModels.Model.CROSS_BANKAI_BOTTOM),
            "bleachreawaken:textures/entities/cross_bankai_top_texture.png",
            "bleachreawaken:textures/entities/cross_bankai_top_texture.png",
            "bleachreawaken:textures/entities/cross_bankai_bot_texture.png",
            "bleachreawaken:textures/entities/cross_bankai_top_texture.png");
    }
}
