/*
 * Armor item whose four model slots all use the DRAGON_MINE_Z server-safe model and whose textures
 * come from a prefix under bleachreawaken:textures/armor/. A static helper builds a stack that
 * carries the vanilla Unbreakable flag.
 */
package net.mcreator.bleachreawaken.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class DragonMineZModeledArmorItem extends ServerSafeFourModelArmorItem {
    /**
     * For prefix "x", three texture arguments become "bleachreawaken:textures/armor/x_layer1.png"
     * and only the third uses "x_layer2.png".
     */
    public DragonMineZModeledArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties, String texturePrefix) {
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

    /**
     * Writes Unbreakable = true into the new stack's tag, so the returned stack takes no
     * durability damage.
     */
    public static ItemStack createProtected(Item item) {
        ItemStack stack = new ItemStack(item);
        stack.m_41784_().m_128379_("Unbreakable", true);
        return stack;
    }
}
