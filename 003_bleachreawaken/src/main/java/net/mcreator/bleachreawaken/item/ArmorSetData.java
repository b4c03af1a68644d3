/*
 * Holds one armor set's default geometry, texture and animation locations plus optional per-piece
 * overrides. Each lookup checks the piece's override first and falls back to the default.
 */
package net.mcreator.bleachreawaken.item;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;

public class ArmorSetData {
    public final String id;
    public final ResourceLocation defaultGeo;
    public final ResourceLocation defaultTexture;
    public final ResourceLocation defaultAnimation;

    private final EnumMap<ArmorItem.Type, ResourceLocation> geoByType;
    private final EnumMap<ArmorItem.Type, ResourceLocation> textureByType;
    private final EnumMap<ArmorItem.Type, ResourceLocation> animationByType;

    /**
     * Builds a set with no overrides, so every piece resolves to the defaults.
     */
    public ArmorSetData(String id, ResourceLocation defaultGeo, ResourceLocation defaultTexture, ResourceLocation defaultAnimation) {
        this(id, defaultGeo, defaultTexture, defaultAnimation,
            new EnumMap<>(ArmorItem.Type.class),
            new EnumMap<>(ArmorItem.Type.class),
            new EnumMap<>(ArmorItem.Type.class));
    }

    /**
     * The three maps must be non-null; their entries are copied into new EnumMaps, so later
     * changes to the caller's maps do not reach this object.
     */
    public ArmorSetData(String id, ResourceLocation defaultGeo, ResourceLocation defaultTexture, ResourceLocation defaultAnimation, Map<ArmorItem.Type, ResourceLocation> geoByType, Map<ArmorItem.Type, ResourceLocation> textureByType, Map<ArmorItem.Type, ResourceLocation> animationByType) {
        this.id = id;
        this.defaultGeo = defaultGeo;
        this.defaultTexture = defaultTexture;
        this.defaultAnimation = defaultAnimation;
        this.geoByType = new EnumMap<>(ArmorItem.Type.class);
        this.textureByType = new EnumMap<>(ArmorItem.Type.class);
        this.animationByType = new EnumMap<>(ArmorItem.Type.class);
        this.geoByType.putAll(geoByType);
        this.textureByType.putAll(textureByType);
        this.animationByType.putAll(animationByType);
    }

    /**
     * With only a CHESTPLATE geometry override, modelFor(CHESTPLATE) returns that override and
     * modelFor(HELMET) returns defaultGeo; the texture and animation lookups follow the same rule.
     */
    public ResourceLocation modelFor(ArmorItem.Type type) {
        return geoByType.getOrDefault(type, defaultGeo);
    }

    public ResourceLocation textureFor(ArmorItem.Type type) {
        return textureByType.getOrDefault(type, defaultTexture);
    }

    public ResourceLocation animationFor(ArmorItem.Type type) {
        return animationByType.getOrDefault(type, defaultAnimation);
    }
}
