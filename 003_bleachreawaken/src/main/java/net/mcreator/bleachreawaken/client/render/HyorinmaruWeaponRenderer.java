/*
 * Draws the item through GeckoLib, with HyorinmaruWeaponModel supplying the geometry, and
 * overrides the render type so the texture is drawn translucent.
 */
package net.mcreator.bleachreawaken.client.render;

import net.mcreator.bleachreawaken.client.geo.HyorinmaruWeaponModel;
import net.mcreator.bleachreawaken.item.HyorinmaruWeaponItem;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class HyorinmaruWeaponRenderer extends GeoItemRenderer<HyorinmaruWeaponItem> {

    public HyorinmaruWeaponRenderer() {
        super(new HyorinmaruWeaponModel());
    }
@Override
public RenderType getRenderType(
        HyorinmaruWeaponItem animatable,
        ResourceLocation texture,
        MultiBufferSource bufferSource,
        float partialTick
) {
    // Ignores the texture argument and uses getTextureLocation, so partly transparent texels blend
    // instead of being cut out.
    return RenderType.entityTranslucent(
            getTextureLocation(animatable)
    );
}
}
