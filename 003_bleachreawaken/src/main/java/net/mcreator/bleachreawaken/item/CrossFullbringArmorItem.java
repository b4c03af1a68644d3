/*
 * Builds Cross Fullbring armor pieces with the same top/bottom split: top model and texture on
 * head, chest and feet, bottom on legs.
 */
package net.mcreator.bleachreawaken.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

public class CrossFullbringArmorItem extends CustomModeledArmorItem {
    public CrossFullbringArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties properties) {
        super(material, type, properties,
            ServerSafeArmorModels.get(ServerSafeArmorModels.Model.CROSS_FULLBRING_TOP),
            ServerSafeArmorModels.get(ServerSafeArmorModels.Model.CROSS_FULLBRING_BOTTOM),
            "bleachreawaken:textures/entities/cross_armor_top_texture.png",
            "bleachreawaken:textures/entities/cross_armor_top_texture.png",
            "bleachreawaken:textures/entities/cross_armor_bottom_texture.png",
            "bleachreawaken:textures/entities/cross_armor_top_texture.png");
    }
}
