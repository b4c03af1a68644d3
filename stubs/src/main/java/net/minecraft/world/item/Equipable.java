// Stand-in for Minecraft's Equipable (not the real interface): an item worn in an equipment slot.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public interface Equipable {
	EquipmentSlot getEquipmentSlot();

	default EquipmentSlot m_40402_() {
		return getEquipmentSlot();
	}
}
