/*
 * Builds the baked mesh for a chest armor model on the standard humanoid mesh and wraps the built
 * root in HumanoidModel. createBodyLayer hangs three groups off the existing parts: a ribbed torso
 * shell named bone with nine rotated ridge pieces, four flat wing planes each carrying a flat
 * extension, and a sleeve with a thicker band per arm. Shapes are laid out symmetrically about
 * body x = 0, so an edit to one side needs the matching negated values on the other.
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

public class CrossBankaiTopArmorModel extends HumanoidModel<LivingEntity> {
	public CrossBankaiTopArmorModel(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(new CubeDeformation(0.0F), 0.0f);
		PartDefinition partdefinition = meshdefinition.m_171576_();
		PartDefinition body = partdefinition.m_171597_("body");
		PartDefinition right_arm = partdefinition.m_171597_("right_arm");
		PartDefinition left_arm = partdefinition.m_171597_("left_arm");

		// The offset of -4 moves bone-local x 0 to 8 onto body x -4 to 4; the six 3-wide slats sit
		// at local x 5.0412 and -0.0412, at heights 1.3066, 3.3066 and 5.3066, two apart and
		// mirrored about local x 4.
		PartDefinition bone = body.m_171599_("bone",
				CubeListBuilder.m_171558_().m_171514_(30, 0)
						.m_171488_(0.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(40, 26)
						.m_171488_(5.0412F, 1.3066F, -3.0F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(0, 35)
						.m_171488_(5.0412F, 3.3066F, -3.0F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(12, 8)
						.m_171488_(5.0412F, 5.3066F, -3.0F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(0, 0)
						.m_171488_(-0.0412F, 5.3066F, -3.0F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(0, 7)
						.m_171488_(-0.0412F, 3.3066F, -3.0F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(12, 1)
						.m_171488_(-0.0412F, 1.3066F, -3.0F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(0, 0)
						.m_171488_(3.5F, 1.0F, -3.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(24, 0)
						.m_171488_(3.0F, 1.0F, 2.0F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-4.0F, 0.0F, 0.0F));

		// body_r1 and body_r2 sit on the bone's two edges, x 0 and 8, with opposite third rotation
		// values, -0.7854 and 0.7854.
		bone.m_171599_("body_r1",
				CubeListBuilder.m_171558_().m_171514_(14, 42)
						.m_171488_(-1.0F, -1.0F, -3.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

		bone.m_171599_("body_r2",
				CubeListBuilder.m_171558_().m_171514_(42, 33)
						.m_171488_(-1.0F, -1.0F, -3.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		// Centred at local x 4 and z 3, just behind the shell's back face at z 2, and turned by
		// its first rotation value rather than its third.
		bone.m_171599_("body_r3",
				CubeListBuilder.m_171558_().m_171514_(0, 42)
						.m_171488_(-4.0F, -1.0F, -1.0F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.0F, 0.0F, 3.0F, -0.7854F, 0.0F, 0.0F));

		// body_r4 to r6 sit at x 3.2294 and body_r7 to r9 at 4.7706, each 0.7706 from the centre
		// line x 4 with opposite rotation signs, at heights 1.6533, 3.6533 and 5.6533, each 0.3467
		// past the matching slat height.
		bone.m_171599_("body_r4",
				CubeListBuilder.m_171558_().m_171514_(25, 48)
						.m_171488_(-0.5F, -0.5F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.2294F, 1.6533F, -0.5F, 0.0F, 0.0F, -0.3927F));

		bone.m_171599_("body_r5",
				CubeListBuilder.m_171558_().m_171514_(46, 16)
						.m_171488_(-0.5F, -0.5F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.2294F, 3.6533F, -0.5F, 0.0F, 0.0F, -0.3927F));

		bone.m_171599_("body_r6",
				CubeListBuilder.m_171558_().m_171514_(12, 35)
						.m_171488_(-0.5F, -0.5F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.2294F, 5.6533F, -0.5F, 0.0F, 0.0F, -0.3927F));

		bone.m_171599_("body_r7",
				CubeListBuilder.m_171558_().m_171514_(37, 48)
						.m_171488_(-0.5F, -0.5F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.7706F, 5.6533F, -0.5F, 0.0F, 0.0F, 0.3927F));

		bone.m_171599_("body_r8",
				CubeListBuilder.m_171558_().m_171514_(44, 49)
						.m_171488_(-0.5F, -0.5F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.7706F, 3.6533F, -0.5F, 0.0F, 0.0F, 0.3927F));

		bone.m_171599_("body_r9",
				CubeListBuilder.m_171558_().m_171514_(11, 50)
						.m_171488_(-0.5F, -0.5F, -2.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.7706F, 1.6533F, -0.5F, 0.0F, 0.0F, 0.3927F));

		// Each wing box is 0 wide on x, so it is a flat 10 by 15 plane; wing and wing2 differ only
		// in their first rotation value, 0.4363 against -0.5236.
		PartDefinition wing = body.m_171599_("wing",
				CubeListBuilder.m_171558_().m_171514_(0, 10)
						.m_171488_(-0.01F, -5.0F, -0.7144F, 0.0F, 10.0F, 15.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.01F, 3.0F, 3.7144F, 0.4363F, 0.9599F, 0.0F));

		// The extension starts at z 13.8233 in the wing's frame, near the far end of the plane
		// that spans z -0.7144 to 14.2856, and adds 0.3927 on the second rotation.
		wing.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(0.0F, -5.0F, 0.5F, 0.0F, 10.0F, 15.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.2014F, 0.0F, 13.8233F, 0.0F, 0.3927F, 0.0F));

		// wing3 and wing4 copy wing and wing2 with the x offset, box x and second rotation
		// negated, and call m_171480_ before their box and m_171555_(false) after it, which wing
		// and wing2 do not.
		PartDefinition wing3 = body.m_171599_("wing3",
				CubeListBuilder.m_171558_().m_171514_(0, 10).m_171480_()
						.m_171488_(0.01F, -5.0F, -0.7144F, 0.0F, 10.0F, 15.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-2.01F, 3.0F, 3.7144F, 0.4363F, -0.9599F, 0.0F));

		// The extension's x offset and second rotation are also negated, -0.2014 becoming 0.2014
		// and 0.3927 becoming -0.3927.
		wing3.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_()
						.m_171488_(0.0F, -5.0F, 0.5F, 0.0F, 10.0F, 15.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.2014F, 0.0F, 13.8233F, 0.0F, -0.3927F, 0.0F));

		PartDefinition wing2 = body.m_171599_("wing2",
				CubeListBuilder.m_171558_().m_171514_(0, 10)
						.m_171488_(-0.01F, -5.0F, -0.7144F, 0.0F, 10.0F, 15.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.01F, 3.0F, 3.7144F, -0.5236F, 0.9599F, 0.0F));

		wing2.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(0.0F, -5.0F, 0.5F, 0.0F, 10.0F, 15.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.2014F, 0.0F, 13.8233F, 0.0F, 0.3927F, 0.0F));

		PartDefinition wing4 = body.m_171599_("wing4",
				CubeListBuilder.m_171558_().m_171514_(0, 10).m_171480_()
						.m_171488_(0.01F, -5.0F, -0.7144F, 0.0F, 10.0F, 15.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-2.01F, 3.0F, 3.7144F, -0.5236F, -0.9599F, 0.0F));

		wing4.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_()
						.m_171488_(0.0F, -5.0F, 0.5F, 0.0F, 10.0F, 15.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.2014F, 0.0F, 13.8233F, 0.0F, -0.3927F, 0.0F));

		// The sleeve spans x -3 to 1 here and -1 to 3 on the left arm; the second box repeats the
		// sleeve's first 3 units from y -2, inflated by 0.25 so it sits just outside the sleeve.
		right_arm.m_171599_("bankai_right_arm",
				CubeListBuilder.m_171558_().m_171514_(26, 32)
						.m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 46)
						.m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.25F)),
				PartPose.f_171404_);

		left_arm.m_171599_("bankai_left_arm",
				CubeListBuilder.m_171558_().m_171514_(30, 16)
						.m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(42, 41)
						.m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.25F)),
				PartPose.f_171404_);

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}
}
