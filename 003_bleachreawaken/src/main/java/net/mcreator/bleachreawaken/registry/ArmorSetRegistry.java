/*
 * Builds a static, string-keyed table of ArmorSetData that records which model, texture and
 * animation resources each armor set uses. The static initializer fills it once. Layered sets
 * share a generic model and animation, use a first texture layer by default and a second one for
 * leggings, and may take a helmet model override. Single sets name their own geo, texture and
 * animation files. The two per-piece sets give every slot its own model and texture. Aliases store
 * the same instance as their source set, so callers look sets up through get, which returns null
 * for an unknown id, or require, which throws.
 */
package net.mcreator.bleachreawaken.registry;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.bleachreawaken.item.ArmorSetData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem.Type;

public final class ArmorSetRegistry {
   private static final ResourceLocation GENERIC_MODEL = ResourceLocation.fromNamespaceAndPath("bleachreawaken", "geo/generic_armor.geo.json");
   private static final ResourceLocation HOLLOW_MASK_MODEL = ResourceLocation.fromNamespaceAndPath("bleachreawaken", "geo/hollow_mask_helmet.geo.json");
   private static final ResourceLocation GENERIC_ANIMATION = ResourceLocation.fromNamespaceAndPath("bleachreawaken", "animations/generic_armor.animation.json");
   /**
    * Filled during class initialization. Alias keys point to the source's object, so its id field
    * holds the source id; for example, SETS.get("vasto_dragon") carries the id
    * "hollow_vasto_lorde".
    */
   public static final Map<String, ArmorSetData> SETS = new HashMap<>();

   static {
      // Runs once when the class is first initialized, so the first call to get or require, or the
      // first read of SETS, triggers registration.
      registerDefaults();
   }

   public static ArmorSetData get(String id) {
      return SETS.get(id);
   }

   /**
    * Turns a missing id into an IllegalArgumentException that names the id, instead of returning
    * null.
    */
   public static ArmorSetData require(String id) {
      ArmorSetData data = get(id);
      if (data == null) {
         throw new IllegalArgumentException("Unknown armor set id: " + id);
      } else {
         return data;
      }
   }

   /**
    * Order matters because registerAlias calls require. For example, moving the hollow_adjuchas
    * line below its two aliases would throw during static initialization, and the class would fail
    * to load.
    */
   private static void registerDefaults() {
      // The four hollow tiers pass the hollow-mask model as their helmet model; the other layered
      // sets keep the generic model for every slot.
      registerLayered("hollow_shell", "hollow_shell", HOLLOW_MASK_MODEL);
      registerLayered("hollow_gillian", "hollow_gillian", HOLLOW_MASK_MODEL);
      registerLayered("hollow_adjuchas", "hollow_adjuchas", HOLLOW_MASK_MODEL);
      registerLayered("hollow_vasto_lorde", "hollow_vasto_lorde", HOLLOW_MASK_MODEL);
      registerLayered("arrancar", "arrancar");
      registerLayered("cross_fullbring", "cross_fullbring");
      registerLayered("cross_bankai", "cross_bankai");
      registerLayered("lupin", "lupin");
      registerLayered("slime_sword", "slime_sword");
      registerLayered("hogyoku_aizen", "hogyoku_aizen");
      // los_lobos_outfit reads its texture from textures/item, while the two Vollender sets below
      // read theirs from textures/entities.
      registerSingle("los_lobos_outfit", "geo/los_lobos_outfit.geo.json", "textures/item/los_lobos_outfit.png", "animations/los_lobos_outfit.animation.json");
      registerAlias("hollow_adjuchas_fire", "hollow_adjuchas");
      registerAlias("hollow_adjuchas_control", "hollow_adjuchas");
      registerAlias("vasto_mulcialgo", "hollow_vasto_lorde");
      registerAlias("vasto_dragon", "hollow_vasto_lorde");
      registerAlias("vasto_volcanica", "hollow_vasto_lorde");
      registerAlias("brujeria", "hollow_vasto_lorde");
      registerAlias("arrancar_mask_mulcialgo", "arrancar");
      registerAlias("arrancar_mask_volcania", "arrancar");
      registerAlias("arrancar_mask_dragon", "arrancar");
      registerAlias("arrancar_mask_brujeria", "arrancar");
      registerSingle("vollender_superstar", "geo/vollender_superstar.geo.json", "textures/entities/vollender_superstar_3_texture.png", "animations/vollender_superstar.animation.json");
      registerSingle("vollender_thunderbolt", "geo/vollender_thunderbolt.geo.json", "textures/entities/vollender_thunderbolt_texture.png", "animations/vollender_thunderbolt.animation.json");
      registerVolFear();
      registerVolZombieHalo();
   }

   /**
    * Same as the three-argument form with no helmet model override.
    */
   private static void registerLayered(String id, String textureSetKey) {
      registerLayered(id, textureSetKey, null);
   }

   /**
    * For the key "lupin", layer1 is textures/models/armor/lupin_layer_1.png, which serves as the
    * set-wide texture, and lupin_layer_2.png is put in the per-slot texture map for leggings only.
    * The models map stays empty unless a helmet model is passed.
    */
   private static void registerLayered(String id, String textureSetKey, ResourceLocation helmetModel) {
      ResourceLocation layer1 = ResourceLocation.fromNamespaceAndPath("bleachreawaken", "textures/models/armor/" + textureSetKey + "_layer_1.png");
      ResourceLocation layer2 = ResourceLocation.fromNamespaceAndPath("bleachreawaken", "textures/models/armor/" + textureSetKey + "_layer_2.png");
      EnumMap<Type, ResourceLocation> models = new EnumMap(Type.class);
      if (helmetModel != null) {
         models.put(Type.HELMET, helmetModel);
      }

      EnumMap<Type, ResourceLocation> textures = new EnumMap(Type.class);
      textures.put(Type.LEGGINGS, layer2);
      SETS.put(id, new ArmorSetData(id, GENERIC_MODEL, layer1, GENERIC_ANIMATION, models, textures, new EnumMap(Type.class)));
   }

   private static void registerAlias(String id, String sourceId) {
      // Fails at registration time if the source is not yet present, then stores that same
      // instance under the new key without copying it.
      ArmorSetData source = require(sourceId);
      SETS.put(id, source);
   }

   /**
    * Builds a set from three paths in the mod namespace and passes no per-slot maps.
    */
   private static void registerSingle(String id, String geoPath, String texturePath, String animPath) {
      SETS.put(
         id,
         new ArmorSetData(
            id,
            ResourceLocation.fromNamespaceAndPath("bleachreawaken", geoPath),
            ResourceLocation.fromNamespaceAndPath("bleachreawaken", texturePath),
            ResourceLocation.fromNamespaceAndPath("bleachreawaken", animPath)
         )
      );
   }

   /**
    * Gives each of the four slots its own model and texture, all sharing one animation.
    */
   private static void registerVolFear() {
      ResourceLocation animation = ResourceLocation.fromNamespaceAndPath("bleachreawaken", "animations/vol_fear.animation.json");
      EnumMap<Type, ResourceLocation> models = new EnumMap(Type.class);
      models.put(Type.HELMET, ResourceLocation.fromNamespaceAndPath("bleachreawaken", "geo/vol_fear_head.geo.json"));
      models.put(Type.CHESTPLATE, ResourceLocation.fromNamespaceAndPath("bleachreawaken", "geo/vol_fear_body.geo.json"));
      models.put(Type.LEGGINGS, ResourceLocation.fromNamespaceAndPath("bleachreawaken", "geo/vol_fear_leg.geo.json"));
      models.put(Type.BOOTS, ResourceLocation.fromNamespaceAndPath("bleachreawaken", "geo/val_fear_feet.geo.json"));
      EnumMap<Type, ResourceLocation> textures = new EnumMap(Type.class);
      textures.put(Type.HELMET, ResourceLocation.fromNamespaceAndPath("bleachreawaken", "textures/entities/vol_fear_head_texture.png"));
      textures.put(Type.CHESTPLATE, ResourceLocation.fromNamespaceAndPath("bleachreawaken", "textures/entities/vol_fear_body_texture.png"));
      textures.put(Type.LEGGINGS, ResourceLocation.fromNamespaceAndPath("bleachreawaken", "textures/entities/vol_fear_leg_texture.png"));
      textures.put(Type.BOOTS, ResourceLocation.fromNamespaceAndPath("bleachreawaken", "textures/entities/val_fear_feet_texture.png"));
      // The chestplate's model and texture double as the set-wide model and texture.
      SETS.put(
         "vol_fear_armor",
         new ArmorSetData(
            "vol_fear_armor",
            models.get(Type.CHESTPLATE),
            textures.get(Type.CHESTPLATE),
            animation,
            models,
            textures,
            new EnumMap<>(Type.class)
         )
      );
   }

   /**
    * Uses its own helmet and chest resources but reuses the vol_fear leg and feet models and
    * textures for leggings and boots.
    */
   private static void registerVolZombieHalo() {
      ResourceLocation animation = ResourceLocation.fromNamespaceAndPath("bleachreawaken", "animations/vol_zombie_halo.animation.json");
      EnumMap<Type, ResourceLocation> models = new EnumMap(Type.class);
      models.put(Type.HELMET, ResourceLocation.fromNamespaceAndPath("bleachreawaken", "geo/halo_zombie.geo.json"));
      models.put(Type.CHESTPLATE, ResourceLocation.fromNamespaceAndPath("bleachreawaken", "geo/vol_zombie_chest.geo.json"));
      models.put(Type.LEGGINGS, ResourceLocation.fromNamespaceAndPath("bleachreawaken", "geo/vol_fear_leg.geo.json"));
      models.put(Type.BOOTS, ResourceLocation.fromNamespaceAndPath("bleachreawaken", "geo/val_fear_feet.geo.json"));
      EnumMap<Type, ResourceLocation> textures = new EnumMap(Type.class);
      textures.put(Type.HELMET, ResourceLocation.fromNamespaceAndPath("bleachreawaken", "textures/entities/halo_zombie_texture.png"));
      textures.put(Type.CHESTPLATE, ResourceLocation.fromNamespaceAndPath("bleachreawaken", "textures/entities/vol_zombie_chest_texture.png"));
      textures.put(Type.LEGGINGS, ResourceLocation.fromNamespaceAndPath("bleachreawaken", "textures/entities/vol_fear_leg_texture.png"));
      textures.put(Type.BOOTS, ResourceLocation.fromNamespaceAndPath("bleachreawaken", "textures/entities/val_fear_feet_texture.png"));
      SETS.put(
         "vol_zombie_halo",
         new ArmorSetData(
            "vol_zombie_halo",
            models.get(Type.CHESTPLATE),
            textures.get(Type.CHESTPLATE),
            animation,
            models,
            textures,
            new EnumMap<>(Type.class)
         )
      );
   }

   /**
    * Only static members are used, so the constructor is private and the class is never
    * instantiated.
    */
   private ArmorSetRegistry() {
   }
}
