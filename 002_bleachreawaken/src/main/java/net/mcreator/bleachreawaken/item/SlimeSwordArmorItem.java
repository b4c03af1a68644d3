/*
 * An armor piece that passes shared model parts and texture paths to CustomModeledArmorItem. On
 * each inventory tick where level.f_46443_ is false, it marks the stack Unbreakable and lifts
 * Protection to at least 4. While all four Slime Sword pieces are worn, it also gives the player a
 * mob effect. createProtected gives a new stack the same marks before any tick has run.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.nbt.CompoundTag;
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
		super(material, type, properties,
				ServerSafeArmorModels.get(ServerSafeArmorModels.Model.SHADOW_OUTER), ServerSafeArmorModels.get(ServerSafeArmorModels.Model.SHADOW_INNER),
				"bleachreawaken:textures/models/armor/slime_sword_layer_1.png",
				"bleachreawaken:textures/models/armor/slime_sword_layer_1.png",
				"bleachreawaken:textures/models/armor/slime_sword_layer_2.png",
				"bleachreawaken:textures/models/armor/slime_sword_layer_1.png");
	}

	@Override
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
		super.m_6883_(stack, level, entity, slot, selected);
		// Tag and enchantment changes are made only when level.f_46443_ is false.
		if (level.f_46443_) return;
		ensureProtected(stack);
		// The effect lasts 80 ticks at amplifier 0 and is given again on every tick the full set
		// is worn, so it does not run out while the set stays on. The flags are ambient true,
		// visible particles false and icon shown true.
		if (entity instanceof Player player && hasFullSet(player)) {
			player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 80, 0, true, false, true));
		}
	}

	/**
	 * Always false, so no stack of this item is counted as damageable.
	 */
	public boolean isDamageable(ItemStack stack) {
		return false;
	}

	/**
	 * Marks a newly made stack straight away instead of waiting for the first inventory tick.
	 */
	public static ItemStack createProtected(Item item) {
		ItemStack stack = new ItemStack(item);
		ensureProtected(stack);
		return stack;
	}

	/**
	 * Each slot must hold its exact piece, so a piece in the wrong slot or any other item gives
	 * false.
	 */
	public static boolean hasFullSet(Player player) {
		return player.m_6844_(EquipmentSlot.HEAD).m_150930_(ReawakenItems.SLIME_SWORD_HELMET.get())
				&& player.m_6844_(EquipmentSlot.CHEST).m_150930_(ReawakenItems.SLIME_SWORD_CHESTPLATE.get())
				&& player.m_6844_(EquipmentSlot.LEGS).m_150930_(ReawakenItems.SLIME_SWORD_LEGGINGS.get())
				&& player.m_6844_(EquipmentSlot.FEET).m_150930_(ReawakenItems.SLIME_SWORD_BOOTS.get());
	}

	public static void ensureProtected(ItemStack stack) {
		// Written again on every call, which does no harm because the value is always true.
		stack.m_41784_().m_128379_("Unbreakable", true);
		// Only raises the level: a lower Protection entry is taken out first, so the stack keeps
		// one. A level of 4 or higher is left alone.
		if (stack.getEnchantmentLevel(Enchantments.f_44965_) < 4) {
			stack.m_41784_().m_128437_("Enchantments", 10).removeIf(entry -> "minecraft:protection".equals(((CompoundTag) entry).m_128461_("id")));
			stack.m_41663_(Enchantments.f_44965_, 4);
		}
	}
}
