package net.mcreator.bleachreawaken.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class VastoTransformationArmorModel extends HumanoidModel<LivingEntity> {
	// Layer definition for the volcanic leggings; the right leg reuses the left leg's plates mirrored.
	public static LayerDefinition createVolcanicaLeggingsLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();

		root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		root.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		root.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
		root.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
		PartDefinition RightLeg = root.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
		PartDefinition LeftLeg = root.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		PartDefinition bone4 = LeftLeg.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.65F, -0.2286F, 2.7656F, 0.0F, 0.0F, -0.3927F));
		bone4.m_171599_("LeftLegLayer_r1", CubeListBuilder.m_171558_()
				.m_171514_(6, 66).m_171488_(-0.65F, 2.1876F, -2.9945F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0F)),
				PartPose.m_171423_(-0.325F, 8.9374F, -1.0055F, 0F, -0.1309F, 0.3927F));

		bone4.m_171599_("LeftLegLayer_r2", CubeListBuilder.m_171558_()
				.m_171514_(5, 68).m_171488_(-1.5F, 0.7884F, 1.7125F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0F)),
				PartPose.m_171423_(0F, 8.9374F, -1.0055F, -0.48F, 0F, 0.2618F));

		bone4.m_171599_("LeftLegLayer_r3", CubeListBuilder.m_171558_()
				.m_171514_(5, 64).m_171488_(-1.5F, -4.5864F, 0.9289F, 3.0F, 7.0F, 2.0F, new CubeDeformation(0F)),
				PartPose.m_171423_(0F, 8.9374F, -1.0055F, 0F, 0F, 0.2618F));

		bone4.m_171599_("LeftLegLayer_r4", CubeListBuilder.m_171558_()
				.m_171514_(0, 64).m_171488_(-0.95F, -3.4195F, -6.0731F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0F)),
				PartPose.m_171423_(-0.325F, 8.9374F, -1.0055F, -0.211F, -0.056F, 0.1368F));

		bone4.m_171599_("LeftLegLayer_r5", CubeListBuilder.m_171558_()
				.m_171514_(0, 62).m_171488_(-0.1F, -1F, -2F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0F)),
				PartPose.m_171423_(-0.9F, 0.5397F, -2.7508F, -0.4363F, 0F, 0F));

		PartDefinition bone7 = RightLeg.m_171599_("bone7", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.65F, -0.2286F, 2.7656F, 0.0F, 0.0F, 0.3927F));
		bone7.m_171599_("RightLegLayer_r1", CubeListBuilder.m_171558_()
				.m_171514_(6, 66).m_171480_().m_171488_(-2.35F, 2.1876F, -2.9945F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.325F, 8.9374F, -1.0055F, 0.0F, 0.1309F, -0.3927F));

		bone7.m_171599_("RightLegLayer_r2", CubeListBuilder.m_171558_()
				.m_171514_(5, 68).m_171480_().m_171488_(-1.5F, 0.7884F, 1.7125F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 8.9374F, -1.0055F, -0.48F, 0.0F, -0.2618F));

		bone7.m_171599_("RightLegLayer_r3", CubeListBuilder.m_171558_()
				.m_171514_(5, 64).m_171480_().m_171488_(-1.5F, -4.5864F, 0.9289F, 3.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 8.9374F, -1.0055F, 0.0F, 0.0F, -0.2618F));

		bone7.m_171599_("RightLegLayer_r4", CubeListBuilder.m_171558_()
				.m_171514_(0, 64).m_171480_().m_171488_(-2.05F, -3.4195F, -6.0731F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.325F, 8.9374F, -1.0055F, -0.211F, 0.056F, -0.1368F));

		bone7.m_171599_("RightLegLayer_r5", CubeListBuilder.m_171558_()
				.m_171514_(0, 62).m_171480_().m_171488_(-3.9F, -1.0F, -2F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.9F, 0.5397F, -2.7508F, -0.4363F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(mesh, 128, 128);
	}

}
