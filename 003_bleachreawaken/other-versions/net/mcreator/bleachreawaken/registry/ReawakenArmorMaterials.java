/*
 * Defines a fixed set of armor materials and serves their stats through the ArmorMaterial
 * interface. Each constant carries a durability multiplier, a four-entry defense array, an
 * enchantment value, an equip sound, toughness, knockback resistance and a repair-ingredient
 * supplier. Durability for a piece is a per-slot base times the multiplier. Defense is read from
 * the array by the slot's ordinal. The repair ingredient is built only when it is requested.
 */
package net.mcreator.bleachreawaken.registry;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem.Type;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public enum ReawakenArmorMaterials implements ArmorMaterial {
   /**
    * Defense arrays follow ArmorItem.Type order (helmet, chestplate, leggings, boots), so here the
    * helmet gets 4, the chestplate 7, the leggings 9 and the boots 4; the chestplate's durability
    * is 16 * 37 = 592.
    */
   HOLLOW_SHELL("bleachreawaken:hollow_shell", 37, new int[]{4, 7, 9, 4}, 18, SoundEvents.ARMOR_EQUIP_NETHERITE, 3.0F, 0.1F, () -> Ingredient.of(new ItemLike[]{Items.BONE, Items.QUARTZ})),
   HOLLOW_GILLIAN("bleachreawaken:hollow_gillian", 39, new int[]{4, 8, 9, 4}, 18, SoundEvents.ARMOR_EQUIP_NETHERITE, 3.1F, 0.1F, () -> Ingredient.of(new ItemLike[]{Items.BONE, Items.QUARTZ, Items.NETHERITE_SCRAP})),
   HOLLOW_ADJUCHAS("bleachreawaken:hollow_adjuchas", 41, new int[]{5, 8, 10, 4}, 19, SoundEvents.ARMOR_EQUIP_NETHERITE, 3.2F, 0.12F, () -> Ingredient.of(new ItemLike[]{Items.BONE, Items.QUARTZ, Items.NETHERITE_SCRAP})),
   HOLLOW_VASTO_LORDE("bleachreawaken:hollow_vasto_lorde", 43, new int[]{5, 9, 10, 5}, 20, SoundEvents.ARMOR_EQUIP_NETHERITE, 3.4F, 0.14F, () -> Ingredient.of(new ItemLike[]{Items.BONE, Items.QUARTZ, Items.NETHERITE_INGOT})),
   ARRANCAR("bleachreawaken:arrancar", 43, new int[]{5, 9, 10, 5}, 20, SoundEvents.ARMOR_EQUIP_NETHERITE, 3.4F, 0.14F, () -> Ingredient.of(new ItemLike[]{Items.BONE, Items.QUARTZ, Items.NETHERITE_INGOT})),
   LUPIN("bleachreawaken:lupin", 36, new int[]{3, 7, 8, 3}, 16, SoundEvents.ARMOR_EQUIP_LEATHER, 2.2F, 0.06F, () -> Ingredient.of(new ItemLike[]{Items.LEATHER, Items.IRON_INGOT})),
   CROSS_FULLBRING("bleachreawaken:cross_fullbring", 39, new int[]{4, 8, 9, 4}, 18, SoundEvents.ARMOR_EQUIP_NETHERITE, 2.8F, 0.1F, () -> Ingredient.of(new ItemLike[]{Items.IRON_INGOT, Items.QUARTZ})),
   CROSS_BANKAI("bleachreawaken:cross_bankai", 42, new int[]{5, 9, 10, 5}, 20, SoundEvents.ARMOR_EQUIP_NETHERITE, 3.2F, 0.14F, () -> Ingredient.of(new ItemLike[]{Items.IRON_INGOT, Items.QUARTZ, Items.NETHERITE_SCRAP})),
   /**
    * These two Vollender materials have an enchantment value of 0 and knockback resistance of
    * 1.0F, and they use Ingredient.EMPTY, which matches no item when repairing.
    */
   VOLLENDER_SUPERSTAR("bleachreawaken:vollender_superstar", 30, new int[]{4, 8, 8, 4}, 0, SoundEvents.ARMOR_EQUIP_LEATHER, 2.0F, 1.0F, () -> Ingredient.EMPTY),
   VOLLENDER_THUNDERBOLT("bleachreawaken:vollender_thunderbolt", 30, new int[]{4, 8, 8, 4}, 0, SoundEvents.ARMOR_EQUIP_LEATHER, 2.0F, 1.0F, () -> Ingredient.EMPTY),
   VOL_FEAR("bleachreawaken:vol_fear_armor", 42, new int[]{4, 8, 8, 4}, 25, SoundEvents.ARMOR_EQUIP_LEATHER, 1.7F, 0.1F, () -> Ingredient.of(new ItemLike[]{Items.BLAZE_ROD, Items.BONE})),
   VOL_ZOMBIE_HALO("bleachreawaken:vol_zombie_halo", 32, new int[]{4, 8, 8, 4}, 25, SoundEvents.ARMOR_EQUIP_LEATHER, 1.7F, 0.1F, () -> Ingredient.EMPTY),
   SLIME_SWORD("bleachreawaken:slime_sword", 37, new int[]{3, 8, 6, 3}, 15, SoundEvents.ARMOR_EQUIP_NETHERITE, 3.0F, 0.1F, () -> Ingredient.of(new ItemLike[]{Items.NETHERITE_INGOT})),
   HOGYOKU_AIZEN("bleachreawaken:hogyoku_aizen", 44, new int[]{5, 9, 11, 5}, 24, SoundEvents.ARMOR_EQUIP_NETHERITE, 3.8F, 0.2F, () -> Ingredient.of(new ItemLike[]{Items.NETHERITE_INGOT, Items.NETHER_STAR})),
   HYORINMARU("bleachreawaken:hyorinmaru_wings", 42, new int[]{4, 8, 10, 4}, 24, SoundEvents.ARMOR_EQUIP_DIAMOND, 3.2F, 0.12F, () -> Ingredient.of(new ItemLike[]{Items.BLUE_ICE, Items.NETHERITE_INGOT})),
   LOS_LOBOS("bleachreawaken:los_lobos_outfit", 42, new int[]{4, 8, 10, 4}, 24, SoundEvents.ARMOR_EQUIP_LEATHER, 3.0F, 0.1F, () -> Ingredient.of(new ItemLike[]{Items.NETHERITE_INGOT})),
   /**
    * Both VERGIL and GILGAMESH put 0 in the last array slot, so their boots give no defense.
    */
   VERGIL("bleachreawaken:vergil", 42, new int[]{4, 8, 10, 0}, 24, SoundEvents.ARMOR_EQUIP_NETHERITE, 3.2F, 0.12F, () -> Ingredient.of(new ItemLike[]{Items.NETHERITE_INGOT})),
   GILGAMESH("bleachreawaken:gilgamesh", 44, new int[]{4, 8, 10, 0}, 24, SoundEvents.ARMOR_EQUIP_GOLD, 3.4F, 0.14F, () -> Ingredient.of(new ItemLike[]{Items.GOLD_INGOT, Items.NETHERITE_INGOT}));

   private final String name;
   private final int durabilityMultiplier;
   /**
    * Must hold at least four entries, indexed by Type ordinal; the array from the constant
    * declaration is stored directly and is shared by every caller.
    */
   private final int[] defenseBySlot;
   private final int enchantmentValue;
   private final SoundEvent equipSound;
   private final float toughness;
   private final float knockbackResistance;
   /**
    * Deferring construction keeps Ingredient.of out of enum initialization; each get() call runs
    * the lambda again.
    */
   private final Supplier<Ingredient> repairIngredient;

   private ReawakenArmorMaterials(String name, int durabilityMultiplier, int[] defenseBySlot, int enchantmentValue, SoundEvent equipSound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
      this.name = name;
      this.durabilityMultiplier = durabilityMultiplier;
      this.defenseBySlot = defenseBySlot;
      this.enchantmentValue = enchantmentValue;
      this.equipSound = equipSound;
      this.toughness = toughness;
      this.knockbackResistance = knockbackResistance;
      this.repairIngredient = repairIngredient;
   }

   /**
    * Multiplies the slot's base value by this material's factor; for example, VOL_FEAR boots get
    * 13 * 42 = 546.
    */
   public int getDurabilityForType(Type type) {
      return baseDurability(type) * this.durabilityMultiplier;
   }

   /**
    * Uses the slot's ordinal as the array index, so the helmet reads index 0 and the boots read
    * index 3.
    */
   public int getDefenseForType(Type type) {
      return this.defenseBySlot[type.ordinal()];
   }

   public int getEnchantmentValue() {
      return this.enchantmentValue;
   }

   public SoundEvent getEquipSound() {
      return this.equipSound;
   }

   /**
    * Calls the supplier on each request, so callers get a freshly built Ingredient each time.
    */
   public Ingredient getRepairIngredient() {
      return this.repairIngredient.get();
   }

   public String getName() {
      return this.name;
   }

   public float getToughness() {
      return this.toughness;
   }

   public float getKnockbackResistance() {
      return this.knockbackResistance;
   }

   /**
    * These per-slot bases are 13 for boots, 15 for leggings and 16 for a chestplate; the default
    * branch gives the helmet, and any other type, 11.
    */
   private static int baseDurability(Type type) {
      switch (type) {
         case BOOTS:
            return 13;
         case LEGGINGS:
            return 15;
         case CHESTPLATE:
            return 16;
         default:
            return 11;
      }
   }
}
