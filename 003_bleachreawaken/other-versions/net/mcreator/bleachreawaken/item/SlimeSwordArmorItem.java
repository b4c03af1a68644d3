/*
 * An armor piece with fixed shadow models and slime sword textures. On every server inventory
 * tick, it keeps itself unbreakable with Protection IV, and grants fire resistance while all four
 * slime sword pieces are worn. createProtected gives a freshly made stack the same protection
 * before anyone holds it, so it does not have to wait for a tick.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class SlimeSwordArmorItem extends CustomModeledArmorItem {
    public SlimeSwordArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties properties) {
        super(material, type, properties, ServerSafeArmorModels.get(ServerSafeArmorModels.Model.SHADOW_OUTER), ServerSafeArmorModels.get(ServerSafeArmorModels.Model.SHADOW_INNER),
                "bleachreawaken:textures/models/armor/slime_sword_layer_1.png",
                "bleachreawaken:textures/models/armor/slime_sword_layer_1.png",
                "bleachreawaken:textures/models/armor/slime_sword_layer_2.png",
                "bleachreawaken:textures/models/armor/slime_sword_layer_1.png");
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // The parent tick runs first, on both sides; the client returns right after it.
        super.inventoryTick(stack, level, entity, slot, selected);

        if (level.isClientSide) {
            return;
        }

        ensureProtected(stack);
        if (entity instanceof Player player && hasFullSet(player)) {
            // The 80-tick (four-second) effect is renewed every tick, so it lasts as long as the
            // set is worn and runs out within four seconds of removal. The flags mark it ambient,
            // hide particles and keep the icon.
            player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 80, 0, true, false, true));
        }
    }

    /**
     * Always reports the stack as not damageable, to match the Unbreakable tag that
     * ensureProtected writes.
     */
    public boolean isDamageable(ItemStack stack) {
        return false;
    }

    public static ItemStack createProtected(Item item) {
        ItemStack stack = new ItemStack(item);
        ensureProtected(stack);
        return stack;
    }

    /**
     * Each slot must hold the exact item for its piece, so mixing in any other armor, or leaving a
     * slot empty, fails the check.
     */
    public static boolean hasFullSet(Player player) {
        return player.getItemBySlot(EquipmentSlot.HEAD).is(ReawakenItems.SLIME_SWORD_HELMET.get())
                && player.getItemBySlot(EquipmentSlot.CHEST).is(ReawakenItems.SLIME_SWORD_CHESTPLATE.get())
                && player.getItemBySlot(EquipmentSlot.LEGS).is(ReawakenItems.SLIME_SWORD_LEGGINGS.get())
                && player.getItemBySlot(EquipmentSlot.FEET).is(ReawakenItems.SLIME_SWORD_BOOTS.get());
    }

    /**
     * Sets the Unbreakable flag every call, but enchants only while the level is below 4. Once
     * Protection IV is present, repeated ticks do not keep adding enchantments.
     */
    public static void ensureProtected(ItemStack stack) {
        stack.getOrCreateTag().putBoolean("Unbreakable", true);
        if (stack.getEnchantmentLevel(Enchantments.ALL_DAMAGE_PROTECTION) < 4) {
            stack.enchant(Enchantments.ALL_DAMAGE_PROTECTION, 4);
        }
    }
}
