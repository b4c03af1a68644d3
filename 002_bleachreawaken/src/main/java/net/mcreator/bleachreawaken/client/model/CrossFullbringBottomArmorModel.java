package net.mcreator.bleachreawaken.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * Cross Fullbring leggings model. The texture sheet is 64x64, like CrossBankaiTopArmorModel's.
 */
public class CrossFullbringBottomArmorModel extends HumanoidModel<LivingEntity> {

	public CrossFullbringBottomArmorModel(ModelPart root) {
		super(root);
	}

	/**
	 * The plain humanoid parts with no extra cubes.
	 */
	public static LayerDefinition createBodyLayer() {
		// Zero deformation and zero y offset give the unchanged vanilla humanoid parts.
		MeshDefinition meshdefinition = HumanoidModel.createMesh(new CubeDeformation(0.0F), 0.0F);
		// UVs are computed against 64x64, so the texture must have that size.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}
}
