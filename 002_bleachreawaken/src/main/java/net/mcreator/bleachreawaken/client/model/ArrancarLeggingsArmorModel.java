/*
 * Builds the baked mesh for a leggings armor model on top of the standard humanoid mesh, and the
 * class wraps the built root in HumanoidModel. createBodyLayer attaches, under each existing leg
 * part, a full leg box with three trim strips inflated by 0.1 and three offset and rotated panels,
 * the left leg mirroring the right across x = 0.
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

public class ArrancarLeggingsArmorModel extends HumanoidModel<LivingEntity> {
	public ArrancarLeggingsArmorModel(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(new CubeDeformation(0.0F), 0.0f);
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The side strip spans x -3.1898 to -2.1898 here and 2.1898 to 3.1898 on the left leg; the
		// front strip starts 0.4065 ahead of the leg's z = -2 face and the back strip reaches
		// 0.7775 past its z = 2 face.
		PartDefinition right_leg = partdefinition.m_171597_("right_leg").m_171599_("arrancar_right_leg",
				CubeListBuilder.m_171558_().m_171514_(44, 12)
						.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, CubeDeformation.f_171458_)
						.m_171514_(58, 42)
						.m_171488_(-2.25F, 7.5226F, 1.7775F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)).m_171514_(58, 57)
						.m_171488_(-3.1898F, 7.4884F, -2.15F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.1F)).m_171514_(26, 60)
						.m_171488_(-2.25F, 7.5204F, -2.4065F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.f_171404_);

		right_leg.m_171599_("arrancar_right_leg_layer_r1",
				CubeListBuilder.m_171558_().m_171514_(56, 6)
						.m_171488_(-2.0F, -4.5F, -0.5F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.m_171423_(-0.25F, 4.8848F, 2.0532F, 0.0873F, 0.0F, 0.0F));

		// Box x -4.15 to -0.15 offset by 1.9 covers -2.25 to 1.75, the same span as the front and
		// back strips; the left copy, 0.15 to 4.15 offset by -1.9, covers -1.75 to 2.25.
		right_leg.m_171599_("arrancar_right_leg_layer_r2",
				CubeListBuilder.m_171558_().m_171514_(52, 53)
						.m_171488_(-4.15F, -3.5F, -0.5F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.m_171423_(1.9F, 3.85F, -1.75F, -0.0436F, 0.0F, 0.0F));

		// The left copy negates both the x offset and the third rotation value, 0.1309 becoming
		// -0.1309, so edits here need the matching negated values there.
		right_leg.m_171599_("arrancar_right_leg_layer_r3",
				CubeListBuilder.m_171558_().m_171514_(32, 16)
						.m_171488_(-0.5F, -6.0F, -2.0F, 1.0F, 7.0F, 4.0F, new CubeDeformation(0.1F)),
				PartPose.m_171423_(-2.5513F, 6.3761F, -0.15F, 0.0F, 0.0F, 0.1309F));

		// Every box on this leg mirrors one on the right leg with x positions negated, so both
		// sides must be edited together.
		PartDefinition left_leg = partdefinition.m_171597_("left_leg").m_171599_("arrancar_left_leg",
				CubeListBuilder.m_171558_().m_171514_(32, 0)
						.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, CubeDeformation.f_171458_)
						.m_171514_(60, 22)
						.m_171488_(2.1898F, 7.4884F, -2.15F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.1F)).m_171514_(46, 61)
						.m_171488_(-1.75F, 7.5204F, -2.4065F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)).m_171514_(36, 60)
						.m_171488_(-1.75F, 7.5226F, 1.7775F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.f_171404_);

		left_leg.m_171599_("arrancar_left_leg_layer_r1",
				CubeListBuilder.m_171558_().m_171514_(16, 60)
						.m_171488_(-2.0F, -4.5F, -0.5F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.m_171423_(0.25F, 4.8848F, 2.0532F, 0.0873F, 0.0F, 0.0F));

		left_leg.m_171599_("arrancar_left_leg_layer_r2",
				CubeListBuilder.m_171558_().m_171514_(60, 14)
						.m_171488_(0.15F, -3.5F, -0.5F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.m_171423_(-1.9F, 3.85F, -1.75F, -0.0436F, 0.0F, 0.0F));

		left_leg.m_171599_("arrancar_left_leg_layer_r3",
				CubeListBuilder.m_171558_().m_171514_(52, 42)
						.m_171488_(-0.5F, -6.0F, -2.0F, 1.0F, 7.0F, 4.0F, new CubeDeformation(0.1F)),
				PartPose.m_171423_(2.5513F, 6.3761F, -0.15F, 0.0F, 0.0F, -0.1309F));

		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}
}
