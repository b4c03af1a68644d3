/*
 * Builds armor pieces that use the DRAGON_MINE_Z model in all four model positions, with texture
 * paths built from a shared prefix, plus a helper that marks a stack unbreakable.
 */
package net.mcreator.bleachreawaken.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class DragonMineZModeledArmorItem extends ServerSafeFourModelArmorItem {
    public DragonMineZModeledArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties properties, String texturePrefix) {
        // With prefix "gi", the third texture argument becomes
        // bleachreawaken:textures/armor/gi_layer2.png and the other three become gi_layer1.png.
        super(material, type, properties,
            ServerSafeArmorModels.Model.DRAGON_MINE_Z,
            ServerSafeArmorModels.Model.DRAGON_MINE_Z,
            ServerSafeArmorModels.Model.DRAGON_MINE_Z,
            ServerSafeArmorModels.Model.DRAGON_MINE_Z,
            "bleachreawaken:textures/armor/" + texturePrefix + "_layer1.png",
            "bleachreawaken:textures/armor/" + texturePrefix + "_layer1.png",
            "bleachreawaken:textures/armor/" + texturePrefix + "_layer2.png",
            "bleachreawaken:textures/armor/" + texturePrefix + "_layer1.png");
    }

    public static ItemStack createProtected(Item item) {
        ItemStack stack = new ItemStack(item);
        // Vanilla skips durability loss for stacks whose tag has Unbreakable set to true.
        stack.getOrCreateTag().putBoolean("Unbreakable", true);
        return stack;
    }
}
