/*
 * An armor item whose model, texture and animation all come from ArmorSetRegistry, looked up by
 * set id and armor type and handed to BaseGeoArmorItem. It keeps the id so other code can get it
 * from getArmorId.
 */
package net.mcreator.bleachreawaken.item;

import net.mcreator.bleachreawaken.registry.ArmorSetRegistry;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class UnifiedGeoArmorItem extends BaseGeoArmorItem {
    private final String armorId;

    public UnifiedGeoArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties, String armorId) {
        // The same set is looked up once for each asset before this.armorId is set, so a bad id
        // fails inside the registry call during construction.
        super(material, type, properties,
                ArmorSetRegistry.require(armorId).modelFor(type),
                ArmorSetRegistry.require(armorId).textureFor(type),
                ArmorSetRegistry.require(armorId).animationFor(type));
        this.armorId = armorId;
    }

    public String getArmorId() {
        return armorId;
    }
}
