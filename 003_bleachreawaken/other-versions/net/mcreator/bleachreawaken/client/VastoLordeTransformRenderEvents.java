/*
 * Hides the player's body parts while the client draws a player who wears one of several hollow
 * armor sets, then puts their visibility back once that player has been drawn. The Pre handler
 * saves the renderer model's visibility flags in a shared map and switches the parts off. The Post
 * handler removes that saved state and applies it again. Both handlers run the same armor test, so
 * a player matched in Pre is normally matched again in Post, and the two calls pair up around each
 * render.
 */
package net.mcreator.bleachreawaken.client;

import java.util.IdentityHashMap;
import java.util.Map;

import net.mcreator.bleachreawaken.registry.ReawakenItems;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bleachreawaken", value = {Dist.CLIENT})
public final class VastoLordeTransformRenderEvents {
   // Saved states are keyed by model object identity rather than equals, so each model instance
   // keeps its own saved state. An entry exists only between a matching Pre and Post.
   private static final Map<PlayerModel<AbstractClientPlayer>, VisibilityState> HIDDEN_PLAYER_MODELS = new IdentityHashMap<>();

   private VastoLordeTransformRenderEvents() {
   }

   @SubscribeEvent
   public static void hidePlayerBodyForVastoLorde(RenderPlayerEvent.Pre event) {
      if (isHollowTransformation(event.getEntity())) {
         // The double cast through Object converts the renderer's model to the generic player
         // model type the helpers take.
         PlayerModel<AbstractClientPlayer> model = (PlayerModel<AbstractClientPlayer>) (Object) event.getRenderer().getModel();
         // putIfAbsent keeps the earliest saved state if Pre fires again before Post. A second
         // capture therefore cannot record the already hidden all-false flags as the state to
         // restore.
         HIDDEN_PLAYER_MODELS.putIfAbsent(model, VisibilityState.capture(model));
         setPlayerModelVisible(model, false);
      }
   }

   @SubscribeEvent
   public static void restorePlayerBodyAfterVastoLorde(RenderPlayerEvent.Post event) {
      if (isHollowTransformation(event.getEntity())) {
         PlayerModel<AbstractClientPlayer> model = (PlayerModel<AbstractClientPlayer>) (Object) event.getRenderer().getModel();
         // Removing the entry, rather than reading it, leaves the map without an entry for this
         // model after each paired render.
         VisibilityState previous = HIDDEN_PLAYER_MODELS.remove(model);
         if (previous != null) {
            previous.restore(model);
         } else {
            // With no saved state, every part is simply switched back on.
            setPlayerModelVisible(model, true);
         }
      }
   }

   // True when any of the seven armor checks matches; the || chain stops at the first match.
   private static boolean isHollowTransformation(Player player) {
      return isHollowShell(player)
         || isGillian(player)
         || isAdjuchas(player)
         || isVastoBrujeria(player)
         || isVastoDragon(player)
         || isVastoVolcanica(player)
         || isVastoLorde(player);
   }

   // Needs both pieces; the chestplate alone does not count.
   private static boolean isHollowShell(Player player) {
      return player.getItemBySlot(EquipmentSlot.CHEST).is((Item)ReawakenItems.HOLLOW_SHELL_CHESTPLATE.get())
         && player.getItemBySlot(EquipmentSlot.LEGS).is((Item)ReawakenItems.HOLLOW_SHELL_LEGGINGS.get());
   }

   // Only the chest slot is checked for this form.
   private static boolean isGillian(Player player) {
      return player.getItemBySlot(EquipmentSlot.CHEST).is((Item)ReawakenItems.HOLLOW_GILLIAN_CHESTPLATE.get());
   }

   // Accepts any of three chestplate and leggings pairs. A chestplate from one pair worn with
   // leggings from another pair does not match.
   private static boolean isAdjuchas(Player player) {
      boolean currentControl = player.getItemBySlot(EquipmentSlot.CHEST).is((Item)ReawakenItems.HOLLOW_ADJUCHAS_CONTROL_CHESTPLATE.get())
         && player.getItemBySlot(EquipmentSlot.LEGS).is((Item)ReawakenItems.HOLLOW_ADJUCHAS_CONTROL_LEGGINGS.get());
      boolean currentFire = player.getItemBySlot(EquipmentSlot.CHEST).is((Item)ReawakenItems.HOLLOW_ADJUCHAS_FIRE_CHESTPLATE.get())
         && player.getItemBySlot(EquipmentSlot.LEGS).is((Item)ReawakenItems.HOLLOW_ADJUCHAS_FIRE_LEGGINGS.get());
      boolean legacyControl = player.getItemBySlot(EquipmentSlot.CHEST).is((Item)ReawakenItems.HOLLOW_ADJUCHAS_CHESTPLATE.get())
         && player.getItemBySlot(EquipmentSlot.LEGS).is((Item)ReawakenItems.HOLLOW_ADJUCHAS_LEGGINGS.get());
      return currentControl || currentFire || legacyControl;
   }

   // Like the Gillian check, only the chestplate is needed.
   private static boolean isVastoBrujeria(Player player) {
      return player.getItemBySlot(EquipmentSlot.CHEST).is((Item)ReawakenItems.BRUJERIA_CHESTPLATE.get());
   }

   private static boolean isVastoDragon(Player player) {
      return player.getItemBySlot(EquipmentSlot.CHEST).is((Item)ReawakenItems.VASTO_DRAGON_CHESTPLATE.get())
         && player.getItemBySlot(EquipmentSlot.LEGS).is((Item)ReawakenItems.VASTO_DRAGON_LEGGINGS.get());
   }

   private static boolean isVastoVolcanica(Player player) {
      return player.getItemBySlot(EquipmentSlot.CHEST).is((Item)ReawakenItems.VASTO_VOLCANICA_CHESTPLATE.get())
         && player.getItemBySlot(EquipmentSlot.LEGS).is((Item)ReawakenItems.VASTO_VOLCANICA_LEGGINGS.get());
   }

   // Requires all three pieces (head, chest and legs) from one set, either the Mulcialgo set or
   // the Vasto Lorde set. Mixing pieces of the two sets does not match.
   private static boolean isVastoLorde(Player player) {
      boolean current = player.getItemBySlot(EquipmentSlot.HEAD).is((Item)ReawakenItems.VASTO_MULCIALGO_HELMET.get())
         && player.getItemBySlot(EquipmentSlot.CHEST).is((Item)ReawakenItems.VASTO_MULCIALGO_CHESTPLATE.get())
         && player.getItemBySlot(EquipmentSlot.LEGS).is((Item)ReawakenItems.VASTO_MULCIALGO_LEGGINGS.get());
      boolean legacy = player.getItemBySlot(EquipmentSlot.HEAD).is((Item)ReawakenItems.HOLLOW_VASTO_LORDE_HELMET.get())
         && player.getItemBySlot(EquipmentSlot.CHEST).is((Item)ReawakenItems.HOLLOW_VASTO_LORDE_CHESTPLATE.get())
         && player.getItemBySlot(EquipmentSlot.LEGS).is((Item)ReawakenItems.HOLLOW_VASTO_LORDE_LEGGINGS.get());
      return current || legacy;
   }

   // Sets the same flag on twelve parts, including the outer layers (hat, sleeves, pants, jacket),
   // so no overlay stays drawn while the body is hidden.
   private static void setPlayerModelVisible(PlayerModel<AbstractClientPlayer> model, boolean visible) {
      model.head.visible = visible;
      model.hat.visible = visible;
      model.body.visible = visible;
      model.rightArm.visible = visible;
      model.leftArm.visible = visible;
      model.rightLeg.visible = visible;
      model.leftLeg.visible = visible;
      model.leftSleeve.visible = visible;
      model.rightSleeve.visible = visible;
      model.leftPants.visible = visible;
      model.rightPants.visible = visible;
      model.jacket.visible = visible;
   }

   // Holds one flag per part that setPlayerModelVisible switches, so restore can return each part
   // to its own earlier value instead of forcing it to true.
   private record VisibilityState(
      boolean head,
      boolean hat,
      boolean body,
      boolean rightArm,
      boolean leftArm,
      boolean rightLeg,
      boolean leftLeg,
      boolean leftSleeve,
      boolean rightSleeve,
      boolean leftPants,
      boolean rightPants,
      boolean jacket
   ) {
      static VisibilityState capture(PlayerModel<AbstractClientPlayer> model) {
         return new VisibilityState(
            model.head.visible,
            model.hat.visible,
            model.body.visible,
            model.rightArm.visible,
            model.leftArm.visible,
            model.rightLeg.visible,
            model.leftLeg.visible,
            model.leftSleeve.visible,
            model.rightSleeve.visible,
            model.leftPants.visible,
            model.rightPants.visible,
            model.jacket.visible
         );
      }

      void restore(PlayerModel<AbstractClientPlayer> model) {
         setVisible(model.head, this.head);
         setVisible(model.hat, this.hat);
         setVisible(model.body, this.body);
         setVisible(model.rightArm, this.rightArm);
         setVisible(model.leftArm, this.leftArm);
         setVisible(model.rightLeg, this.rightLeg);
         setVisible(model.leftLeg, this.leftLeg);
         setVisible(model.leftSleeve, this.leftSleeve);
         setVisible(model.rightSleeve, this.rightSleeve);
         setVisible(model.leftPants, this.leftPants);
         setVisible(model.rightPants, this.rightPants);
         setVisible(model.jacket, this.jacket);
      }

      private static void setVisible(ModelPart part, boolean visible) {
         part.visible = visible;
      }
   }
}
