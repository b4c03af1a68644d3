/*
 * Renders GeckoLib armor for one armor item type and maps the humanoid attachment points onto
 * bones whose names may follow several naming schemes. Each bone getter tries a list of candidate
 * names in order and returns the first bone the model holds. The boot getters can fall back to the
 * leg bone, or anchor through it, while the feet slot is being drawn. prepForRender records the
 * slot being drawn and then logs which bone that slot anchors to. Both the boot logic and the
 * once-per-slot validation read that recorded slot.
 */
package net.mcreator.bleachreawaken.client.geo;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.bleachreawaken.client.geo.debug.GeoArmorDebugLogger;
import net.mcreator.bleachreawaken.client.geo.debug.GeoBoneValidator;
import net.mcreator.bleachreawaken.client.geo.debug.GeoFallbackDetector;
import net.mcreator.bleachreawaken.item.BaseGeoArmorItem;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class BaseGeoArmorRenderer<T extends BaseGeoArmorItem> extends GeoArmorRenderer<T> {
   /**
    * Shared by every renderer instance, so each armor name and side warns about a missing boot
    * bone at most once while the class stays loaded.
    */
   private static final Set<String> LOGGED_BOOT_FALLBACK = ConcurrentHashMap.newKeySet();
   private final String armorName;
   /**
    * Slots that GeoBoneValidator has already checked for this renderer instance.
    */
   private final Set<EquipmentSlot> validatedSlots = ConcurrentHashMap.newKeySet();

   public BaseGeoArmorRenderer(GeoModel<T> model) {
      // Falls back to a placeholder name, which then appears in log output and in the
      // boot-fallback key.
      this("unknown_armor", model);
   }

   public BaseGeoArmorRenderer(String armorName, GeoModel<T> model) {
      super(model);
      this.armorName = armorName;
   }

   public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
      GeoArmorDebugLogger.log(this.armorName, "RENDER_START", "slot=" + slot);
      GeoFallbackDetector.check(this, this.armorName);
      // currentSlot is set before the superclass call so bone getters invoked during it see this
      // slot. It is set again afterward so the field holds this slot whatever the superclass
      // assigned.
      this.currentSlot = slot;
      super.prepForRender(entity, stack, slot, baseModel);
      this.currentSlot = slot;
      this.logAttachmentSnapshot(slot);
      GeoArmorDebugLogger.log(this.armorName, "RENDER_END", "slot=" + slot);
   }

   /**
    * Picks one anchor bone per slot and logs its position, rotation and pivot, plus its parent's
    * position and rotation. Slots other than the four armor slots use the body bone.
    */
   private void logAttachmentSnapshot(EquipmentSlot slot) {
      GeoBone head;
      switch(slot) {
         case HEAD:
            // getHeadBone also runs the one-time validation for the current slot.
            head = this.getHeadBone();
            break;
         case CHEST:
            head = this.getBodyBone();
            break;
         case LEGS:
            head = this.getRightLegBone();
            break;
         case FEET:
            // For FEET this may return the right leg rather than a boot bone, following
            // getRightBootBone's rules.
            head = this.getRightBootBone();
            break;
         default:
            head = this.getBodyBone();
      }

      GeoBone anchor = head;
      if (anchor == null) {
         GeoArmorDebugLogger.warn(this.armorName, "ATTACH_BONE missing for slot=" + slot);
      } else {
         GeoArmorDebugLogger.log(
            this.armorName,
            "ATTACH_BONE",
            slot
               + "->"
               + anchor.getName()
               + " pos=("
               + anchor.getPosX()
               + ","
               + anchor.getPosY()
               + ","
               + anchor.getPosZ()
               + ") rot=("
               + anchor.getRotX()
               + ","
               + anchor.getRotY()
               + ","
               + anchor.getRotZ()
               + ") pivot=("
               + anchor.getPivotX()
               + ","
               + anchor.getPivotY()
               + ","
               + anchor.getPivotZ()
               + ")"
         );
         GeoBone parent = anchor.getParent();
         if (parent != null) {
            GeoArmorDebugLogger.log(
               this.armorName,
               "ATTACH_PARENT",
               anchor.getName()
                  + " parent="
                  + parent.getName()
                  + " pos=("
                  + parent.getPosX()
                  + ","
                  + parent.getPosY()
                  + ","
                  + parent.getPosZ()
                  + ") rot=("
                  + parent.getRotX()
                  + ","
                  + parent.getRotY()
                  + ","
                  + parent.getRotZ()
                  + ")"
            );
         }
      }
   }

   /**
    * Returns the bone for the first name the model resolves, in argument order. Returns null when
    * no name matches or no names are given.
    */
   private GeoBone resolveFirst(String... names) {
      for (String name : names) {
         GeoBone bone = (GeoBone)this.getGeoModel().getBone(name).orElse(null);
         if (bone != null) {
            return bone;
         }
      }

      return null;
   }

   private void validateLiveBonesOnce() {
      // A null slot is validated under CHEST.
      EquipmentSlot slot = this.getCurrentSlot() != null ? this.getCurrentSlot() : EquipmentSlot.CHEST;
      if (!this.validatedSlots.contains(slot)) {
         // The validator gets a lookup that resolves one exact name at a time through this
         // renderer's model.
         GeoBoneValidator.validate(this.armorName, this.getClass().getName(), slot, name -> this.resolveFirst(new String[]{name}));
         // The slot is added only after validation runs, so each slot is validated at most once
         // per renderer instance.
         this.validatedSlots.add(slot);
      }
   }

   /**
    * Only this getter triggers validation, so a slot is validated the first time its head bone is
    * requested.
    */
   public GeoBone getHeadBone() {
      this.validateLiveBonesOnce();
      return this.resolveFirst("head", "right_head", "left_head", "head", "Head", "armorHead", "armor_head", "bipedHead");
   }

   public GeoBone getBodyBone() {
      return this.resolveFirst("body", "body", "Body", "armorBody", "armor_body", "bipedBody");
   }

   public GeoBone getRightArmBone() {
      return this.resolveFirst("right_arm", "rightArm", "RightArm", "armorRightArm", "armor_right_arm", "bipedRightArm");
   }

   public GeoBone getLeftArmBone() {
      return this.resolveFirst("left_arm", "leftArm", "LeftArm", "armorLeftArm", "armor_left_arm", "bipedLeftArm");
   }

   public GeoBone getRightLegBone() {
      return this.resolveFirst("right_leg", "rightLeg", "RightLeg", "armorRightLeg", "armor_right_leg", "bipedRightLeg");
   }

   public GeoBone getLeftLegBone() {
      return this.resolveFirst("left_leg", "leftLeg", "LeftLeg", "armorLeftLeg", "armor_left_leg", "bipedLeftLeg");
   }

   /**
    * There are three outcomes. While drawing FEET, a boot bone whose direct parent is the right
    * leg yields the leg. Otherwise the boot bone is returned when present. When the boot bone is
    * missing, other slots get null and FEET gets the right leg with a single warning. Example:
    * armorName "x" drawing FEET with only right_leg present logs once under key "x|right_boot" and
    * returns right_leg.
    */
   public GeoBone getRightBootBone() {
      if (this.getCurrentSlot() == EquipmentSlot.FEET) {
         GeoBone rightLeg = this.getRightLegBone();
         GeoBone rightBoot = this.resolveFirst("right_boot", "rightBoot", "RightBoot", "armorRightBoot", "armor_right_boot", "bipedRightBoot");
         // A boot nested under the leg is anchored through the leg so it follows it
         if (rightLeg != null && rightBoot != null && rightBoot.getParent() == rightLeg) {
            return rightLeg;
         }
      }

      GeoBone rightBoot = this.resolveFirst("right_boot", "rightBoot", "RightBoot", "armorRightBoot", "armor_right_boot", "bipedRightBoot");
      if (rightBoot != null) {
         return rightBoot;
      } else if (this.getCurrentSlot() != EquipmentSlot.FEET) {
         return null;
      } else {
         GeoBone rightLeg = this.getRightLegBone();
         // If the leg bone is missing too, no warning is logged and the method returns null.
         if (rightLeg != null) {
            String key = this.armorName + "|right_boot";
            if (LOGGED_BOOT_FALLBACK.add(key)) {
               GeoArmorDebugLogger.warn(this.armorName, "Missing right_boot; using right_leg as FEET fallback");
            }
         }

         return rightLeg;
      }
   }

   /**
    * Mirrors getRightBootBone for the left side and uses its own "|left_boot" warning key.
    */
   public GeoBone getLeftBootBone() {
      if (this.getCurrentSlot() == EquipmentSlot.FEET) {
         GeoBone leftLeg = this.getLeftLegBone();
         GeoBone leftBoot = this.resolveFirst("left_boot", "leftBoot", "LeftBoot", "armorLeftBoot", "armor_left_boot", "bipedLeftBoot");
         // A boot nested under the leg is anchored through the leg so it follows it
         if (leftLeg != null && leftBoot != null && leftBoot.getParent() == leftLeg) {
            return leftLeg;
         }
      }

      GeoBone leftBoot = this.resolveFirst("left_boot", "leftBoot", "LeftBoot", "armorLeftBoot", "armor_left_boot", "bipedLeftBoot");
      if (leftBoot != null) {
         return leftBoot;
      } else if (this.getCurrentSlot() != EquipmentSlot.FEET) {
         return null;
      } else {
         GeoBone leftLeg = this.getLeftLegBone();
         if (leftLeg != null) {
            String key = this.armorName + "|left_boot";
            if (LOGGED_BOOT_FALLBACK.add(key)) {
               GeoArmorDebugLogger.warn(this.armorName, "Missing left_boot; using left_leg as FEET fallback");
            }
         }

         return leftLeg;
      }
   }
}
