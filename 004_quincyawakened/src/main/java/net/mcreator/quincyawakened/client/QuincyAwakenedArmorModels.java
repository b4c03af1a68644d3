/*
 * Builds the humanoid armor models for the Quincy wings and brass knuckles. Each public factory
 * bakes its layer from the client's entity model set, keeps the baked parts its slot needs and
 * passes them, with empty parts for the rest, to armorModel. armorModel wraps them under the names
 * HumanoidModel looks up. Every call bakes anew and returns a new model, and nothing is cached
 * here.
 */
package net.mcreator.quincyawakened.client;

import java.util.List;
import java.util.Map;

import net.mcreator.quincyawakened.client.model.ModelGlutton_Wings;
import net.mcreator.quincyawakened.client.model.ModelOverkillWings;
import net.mcreator.quincyawakened.client.model.ModelQuestionWings;
import net.mcreator.quincyawakened.client.model.Modelbrassknuckles;
import net.mcreator.quincyawakened.client.model.ModelknucklesSlim;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

/**
 * Model factories for the mod's armor items (client only, called by CustomModeledArmorItem when a
 * piece is drawn). Each bakes the piece's layer, registered in QuincyAwakenedModModels, and puts
 * the parts for its slot into a humanoid model, as bleachreawaken's ReawakenArmorClientLayers does
 * for the Vollender armor.
 */
public final class QuincyAwakenedArmorModels {
	/**
	 * For the helmet only the baked Head is kept, so the wings' body and arm parts never draw in
	 * the head slot.
	 */
	public static HumanoidModel<LivingEntity> gluttonWingsHead() {
		// bakeLayer needs LAYER_LOCATION registered with the client's model set, so these
		// factories work only after the layers have loaded.
		ModelGlutton_Wings<LivingEntity> baked = new ModelGlutton_Wings<>(Minecraft.getInstance().getEntityModels().bakeLayer(ModelGlutton_Wings.LAYER_LOCATION));
		return armorModel(baked.Head, emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart());
	}

	/**
	 * For the chestplate, Body and both arms come from one baked layer, while head, hat and legs
	 * stay empty.
	 */
	public static HumanoidModel<LivingEntity> gluttonWingsChest() {
		ModelGlutton_Wings<LivingEntity> baked = new ModelGlutton_Wings<>(Minecraft.getInstance().getEntityModels().bakeLayer(ModelGlutton_Wings.LAYER_LOCATION));
		return armorModel(emptyPart(), emptyPart(), baked.Body, baked.RightArm, baked.LeftArm, emptyPart(), emptyPart());
	}

	/**
	 * This uses the same split as the Glutton pair: Head for the helmet, and Body and arms for the
	 * chestplate.
	 */
	public static HumanoidModel<LivingEntity> overkillVolHead() {
		ModelOverkillWings<LivingEntity> baked = new ModelOverkillWings<>(Minecraft.getInstance().getEntityModels().bakeLayer(ModelOverkillWings.LAYER_LOCATION));
		return armorModel(baked.Head, emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart());
	}

	public static HumanoidModel<LivingEntity> overkillVolChest() {
		ModelOverkillWings<LivingEntity> baked = new ModelOverkillWings<>(Minecraft.getInstance().getEntityModels().bakeLayer(ModelOverkillWings.LAYER_LOCATION));
		return armorModel(emptyPart(), emptyPart(), baked.Body, baked.RightArm, baked.LeftArm, emptyPart(), emptyPart());
	}

	public static HumanoidModel<LivingEntity> questionVolHead() {
		ModelQuestionWings<LivingEntity> baked = new ModelQuestionWings<>(Minecraft.getInstance().getEntityModels().bakeLayer(ModelQuestionWings.LAYER_LOCATION));
		return armorModel(baked.Head, emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart(), emptyPart());
	}

	public static HumanoidModel<LivingEntity> questionVolChest() {
		ModelQuestionWings<LivingEntity> baked = new ModelQuestionWings<>(Minecraft.getInstance().getEntityModels().bakeLayer(ModelQuestionWings.LAYER_LOCATION));
		return armorModel(emptyPart(), emptyPart(), baked.Body, baked.RightArm, baked.LeftArm, emptyPart(), emptyPart());
	}

	/**
	 * The knuckles draw only on the arms. The body slot is empty too, so this chest piece adds
	 * nothing to the torso.
	 */
	public static HumanoidModel<LivingEntity> knucklesChest() {
		Modelbrassknuckles<LivingEntity> baked = new Modelbrassknuckles<>(Minecraft.getInstance().getEntityModels().bakeLayer(Modelbrassknuckles.LAYER_LOCATION));
		return armorModel(emptyPart(), emptyPart(), emptyPart(), baked.RightArm, baked.LeftArm, emptyPart(), emptyPart());
	}

	/**
	 * Fills the same slots as knucklesChest but bakes from the slim-arm layer.
	 */
	public static HumanoidModel<LivingEntity> knucklesSlimChest() {
		ModelknucklesSlim<LivingEntity> baked = new ModelknucklesSlim<>(Minecraft.getInstance().getEntityModels().bakeLayer(ModelknucklesSlim.LAYER_LOCATION));
		return armorModel(emptyPart(), emptyPart(), emptyPart(), baked.RightArm, baked.LeftArm, emptyPart(), emptyPart());
	}

	// HumanoidModel looks its seven children up by these names; slots the piece does not cover get
	// empty parts.
	private static HumanoidModel<LivingEntity> armorModel(ModelPart head, ModelPart hat, ModelPart body, ModelPart rightArm, ModelPart leftArm, ModelPart rightLeg, ModelPart leftLeg) {
		// Map.of rejects null values and duplicate keys, so every argument must be a real part.
		// The outer part itself has no cubes.
		return new HumanoidModel<>(new ModelPart(List.of(), Map.of("head", head, "hat", hat, "body", body, "right_arm", rightArm, "left_arm", leftArm, "right_leg", rightLeg, "left_leg", leftLeg)));
	}

	// A fresh part per slot, so no two slots share one mutable part.
	private static ModelPart emptyPart() {
		// With no cubes and no children, a slot given this part draws nothing.
		return new ModelPart(List.of(), Map.of());
	}

	private QuincyAwakenedArmorModels() {
	}
}
