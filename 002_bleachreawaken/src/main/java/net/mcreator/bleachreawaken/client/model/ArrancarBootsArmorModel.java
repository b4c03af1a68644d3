package net.mcreator.bleachreawaken.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * Arrancar boots model. The texture sheet is 128x128, like ArrancarLeggingsArmorModel's.
 */
public class ArrancarBootsArmorModel extends HumanoidModel<LivingEntity> {

	public ArrancarBootsArmorModel(ModelPart root) {
		super(root);
	}

	/**
	 * The plain humanoid parts with no extra cubes.
	 */
	public static LayerDefinition createBodyLayer() {
		// Zero deformation and zero y offset give the vanilla humanoid parts at their normal size
		// and position.
		MeshDefinition meshdefinition = HumanoidModel.createMesh(new CubeDeformation(0.0F), 0.0F);
		// This 128x128 size must match the texture file, because UVs are divided by it.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}
}
