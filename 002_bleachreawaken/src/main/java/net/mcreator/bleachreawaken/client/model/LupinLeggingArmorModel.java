/*
 * Builds a leggings overlay by taking the stock humanoid mesh and attaching extra boot geometry to
 * each leg, so only the legs differ from a plain humanoid. createBodyLayer produces a 128 by 128
 * layer, and the constructor hands the root to HumanoidModel, whose leg parts then carry the added
 * children.
 */
package net.mcreator.bleachreawaken.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class LupinLeggingArmorModel extends HumanoidModel<LivingEntity> {

	public LupinLeggingArmorModel(ModelPart root) {
		super(root);
	}

	/**
	 * Using HumanoidModel's own mesh means every standard part already exists, so the two legs are
	 * fetched by name instead of created, and those names must match exactly.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(new CubeDeformation(0f), 0f);
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition rightLeg = partdefinition.m_171597_("right_leg");
		PartDefinition leftLeg = partdefinition.m_171597_("left_leg");

		// The boot is a 4 by 12 by 4 shell spanning y 0 to 12 like the leg itself, inflated by
		// 0.15, plus a 4-tall cuff at y 8 to 12 and a 1-wide side plate at x 1 to 2, both inflated
		// by 0.35 so they stand out past the shell.
		PartDefinition leftBoot = leftLeg.m_171599_("lupin_left_leg",
			CubeListBuilder.m_171558_()
				.m_171514_(44, 44).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.15f))
				.m_171514_(48, 36).m_171488_(-2.0F, 8.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.35f))
				.m_171514_(0, 98).m_171488_(1.0F, 1.0F, -2.0F, 1.0F, 6.0F, 4.0F, new CubeDeformation(0.35f)),
		PartPose.f_171404_);

		leftBoot.m_171599_("left_leg_layer_r1",
			CubeListBuilder.m_171558_()
				.m_171514_(20, 100).m_171488_(-0.25F, -2.525F, -1.8F, 1.0F, 4.0F, 3.6F, new CubeDeformation(0.35f))
				.m_171514_(11, 100).m_171488_(-0.5F, -3.45F, -1.8F, 1.0F, 4.0F, 3.6F, new CubeDeformation(0.35f)),
		PartPose.m_171423_(1.5F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0873F));

		// Mirrors the left boot, with the plate at x -2 to -1 and every box wrapped in m_171480_()
		// ... m_171555_(false); it also opens with a 4 by 12 by 4 box at UV (0, 48) with no
		// inflation, which the left boot lacks.
		PartDefinition rightBoot = rightLeg.m_171599_("lupin_right_leg",
			CubeListBuilder.m_171558_()
				.m_171514_(0, 48).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0f)).m_171555_(false)
				.m_171514_(44, 44).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.15f)).m_171555_(false)
				.m_171514_(48, 36).m_171480_().m_171488_(-2.0F, 8.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.35f)).m_171555_(false)
				.m_171514_(0, 98).m_171480_().m_171488_(-2.0F, 1.0F, -2.0F, 1.0F, 6.0F, 4.0F, new CubeDeformation(0.35f)).m_171555_(false),
		PartPose.f_171404_);

		// Although named left_leg, this child hangs from the right boot; its pose mirrors
		// left_leg_layer_r1 with x 1.5 becoming -1.5 and the last value 0.0873 (about 5 degrees)
		// becoming -0.0873.
		rightBoot.m_171599_("left_leg_layer_r2",
			CubeListBuilder.m_171558_()
				.m_171514_(20, 100).m_171480_().m_171488_(-0.75F, -2.525F, -1.8F, 1.0F, 4.0F, 3.6F, new CubeDeformation(0.35f)).m_171555_(false)
				.m_171514_(11, 100).m_171480_().m_171488_(-0.5F, -3.45F, -1.8F, 1.0F, 4.0F, 3.6F, new CubeDeformation(0.35f)).m_171555_(false),
		PartPose.m_171423_(-1.5F, 5.0F, 0.0F, 0.0F, 0.0F, -0.0873F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}
}
