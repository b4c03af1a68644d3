// Stand-in for Minecraft's ArmorMaterial (not the real interface): the stats of an armour material. The mod implements it under the SRG names, so those are the abstract ones; the mapped names read them.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

public interface ArmorMaterial {
	int m_266425_(ArmorItem.Type type);

	int m_7366_(ArmorItem.Type type);

	int m_6646_();

	SoundEvent m_7344_();

	Ingredient m_6230_();

	String m_6082_();

	float m_6651_();

	float m_6649_();

	default String getName() {
		return m_6082_();
	}

	default float getToughness() {
		return m_6651_();
	}
}
