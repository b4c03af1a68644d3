/*
 * Supplies the GeckoLib geometry, texture and animation files for the Hyorinmaru weapon, switching
 * geometry and animation by the item's current form.
 */
package net.mcreator.bleachreawaken.client.geo;

import net.mcreator.bleachreawaken.item.HyorinmaruWeaponItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HyorinmaruWeaponModel extends GeoModel<HyorinmaruWeaponItem> {
   private static final ResourceLocation SHIKAI_ANIMATION = new ResourceLocation("bleachreawaken", "animations/hyorinmarushikai.animation.json");
   private static final ResourceLocation SHIKAI_MODEL = new ResourceLocation("bleachreawaken", "geo/hyorinmarushikai.geo.json");
   private static final ResourceLocation BANKAI_ANIMATION = new ResourceLocation("bleachreawaken", "animations/daigurenhoyrinmaru.animation.json");
   private static final ResourceLocation BANKAI_MODEL = new ResourceLocation("bleachreawaken", "geo/daigurenhoyrinmaru.geo.json");
   private static final ResourceLocation TEXTURE = new ResourceLocation("bleachreawaken", "textures/item/toshirozanpakutotexture.png");

   /**
    * BANKAI selects the Daiguren geometry. Any other form value, including null, gets the shikai
    * geometry.
    */
   public ResourceLocation getModelResource(HyorinmaruWeaponItem animatable) {
      return animatable.getForm() == HyorinmaruWeaponItem.Form.BANKAI ? BANKAI_MODEL : SHIKAI_MODEL;
   }

   /**
    * Both forms share this single texture.
    */
   public ResourceLocation getTextureResource(HyorinmaruWeaponItem animatable) {
      return TEXTURE;
   }

   /**
    * Uses the same form test as the model lookup, so the animation file belongs to the same form
    * as the geometry.
    */
   public ResourceLocation getAnimationResource(HyorinmaruWeaponItem animatable) {
      return animatable.getForm() == HyorinmaruWeaponItem.Form.BANKAI ? BANKAI_ANIMATION : SHIKAI_ANIMATION;
   }
}
