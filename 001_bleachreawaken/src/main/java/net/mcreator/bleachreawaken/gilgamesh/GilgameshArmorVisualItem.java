/*
 * Describes a Gilgamesh armor piece used for visuals: the armor slot type alone determines its geo
 * model and texture paths, while every piece shares one empty animation file. The same paths are
 * passed to the base class and kept in fields, so the client renderer's model can look them up
 * from the item.
 */
package net.mcreator.bleachreawaken.gilgamesh;

import net.mcreator.bleachreawaken.item.BaseGeoArmorItem;
import net.mcreator.bleachreawaken.registry.ReawakenArmorMaterials;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public final class GilgameshArmorVisualItem extends BaseGeoArmorItem {
    private final ResourceLocation model;
    private final ResourceLocation texture;

    public GilgameshArmorVisualItem(ArmorItem.Type type) {
        super(ReawakenArmorMaterials.GILGAMESH, type, new Item.Properties().m_41487_(1).m_41486_(),
                path(type, "geo/armor", ".geo.json"), path(type, "textures/models/armor", ".png"),
                new ResourceLocation("bleachreawaken", "animations/empty.animation.json"));
        // Recomputed from the same type rather than read back from the base class, so both copies
        // stay equal only while both are built through path.
        this.model = path(type, "geo/armor", ".geo.json");
        this.texture = path(type, "textures/models/armor", ".png");
    }

    public ResourceLocation model() {
        return model;
    }

    public ResourceLocation texture() {
        return texture;
    }

    public ResourceLocation animation() {
        return new ResourceLocation("bleachreawaken", "animations/empty.animation.json");
    }

    /**
     * E.g. HELMET with geo/armor and .geo.json gives
     * bleachreawaken:geo/armor/gilgamesh_helmet.geo.json; the switch expression has no default, so
     * it must list every Type constant to compile.
     */
    private static ResourceLocation path(ArmorItem.Type type, String folder, String extension) {
        String piece = switch (type) {
            case HELMET -> "helmet";
            case CHESTPLATE -> "chestplate";
            case LEGGINGS -> "leggings";
            case BOOTS -> "boots";
        };
        return new ResourceLocation("bleachreawaken", folder + "/gilgamesh_" + piece + extension);
    }
}
