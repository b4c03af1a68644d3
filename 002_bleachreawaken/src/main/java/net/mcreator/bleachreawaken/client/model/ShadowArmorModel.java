/*
 * Provides two plain humanoid armor layers with no custom geometry, differing only in how far the
 * standard boxes are inflated, both on a 64 by 32 texture.
 */
package net.mcreator.bleachreawaken.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class ShadowArmorModel extends HumanoidModel<LivingEntity> {

	public ShadowArmorModel(ModelPart root) {
		super(root);
	}

	/**
	 * Inflating by 1 pushes every box a full unit outward, twice the inner layer's 0.5, so this
	 * shell sits outside the inner one when both are drawn.
	 */
	public static LayerDefinition createOuterLayer() {
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(new CubeDeformation(1f), 0f);
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	public static LayerDefinition createInnerLayer() {
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(new CubeDeformation(0.5f), 0f);
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}
}
