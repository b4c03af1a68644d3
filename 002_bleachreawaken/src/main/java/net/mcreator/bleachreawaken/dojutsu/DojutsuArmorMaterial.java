/*
 * The armor material shared by every eye item. The value for each armor type is fixed, and the
 * only type-dependent value gives 3 to helmets and 0 to everything else. Every DojutsuItem is a
 * helmet, so in practice only the 3 applies.
 */
package net.mcreator.bleachreawaken.dojutsu;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum DojutsuArmorMaterial implements ArmorMaterial {
    EYE;

    @Override
    public int m_266425_(ArmorItem.Type type) {
      // 660 for every type, since the type argument is ignored.
      return 660;
    }

    @Override
public int m_7366_(ArmorItem.Type type) {
    if (type == ArmorItem.Type.HELMET) {
      return 3;
    }
    return 0;
  }

  @Override
  public int m_6646_() {
    return 18;
  }

  @Override
  public SoundEvent m_7344_() {
    return SoundEvents.f_11678_;
  }

  @Override
  public Ingredient m_6230_() {
    return Ingredient.f_43901_;
  }

  @Override
  public String m_6082_() {
    return "bleachreawaken:dojutsu";
  }

  @Override
  public float m_6651_() {
    return 1;
  }

  @Override
  public float m_6649_() {
    return 0;
  }
}
