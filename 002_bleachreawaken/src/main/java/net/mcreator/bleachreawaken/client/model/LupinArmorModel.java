/*
 * Builds the geometry for a chest armor piece. createBodyLayer starts from the stock humanoid
 * mesh, attaches a decorated torso part and two decorated arm parts to the named standard parts,
 * and returns the result with a 128 by 128 texture size. The constructor only hands an already
 * baked root to HumanoidModel, so what is drawn depends entirely on the LayerDefinition that root
 * was baked from. No state is shared, and each call to the builder starts from a new mesh.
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

/**
 * Adds no fields or overrides, so posing and animation come unchanged from HumanoidModel; only the
 * geometry differs.
 */
public class LupinArmorModel extends HumanoidModel<LivingEntity> {

	public LupinArmorModel(ModelPart root) {
		super(root);
	}

	/**
	 * Static and free of side effects; it is meant to be registered once as a layer and baked into
	 * the root passed to the constructor.
	 */
	public static LayerDefinition createBodyLayer() {
		// Starting from the stock mesh, with no inflation and no y offset, makes the body, arm and
		// leg parts exist so they can be fetched by name below.
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(new CubeDeformation(0.0F), 0.0F);
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The arm variable names are swapped relative to the part names they hold: left_arm holds
		// "right_arm" and right_arm holds "left_arm". Below, lupin_left_arm goes under "left_arm"
		// through right_arm, so edits must follow the string names.
		PartDefinition body = partdefinition.m_171597_("body");
		PartDefinition left_arm = partdefinition.m_171597_("right_arm");
		PartDefinition right_arm = partdefinition.m_171597_("left_arm");

		// The first box spans x -4..4, y 0..12 and z -2..2, the same extent as the stock torso.
		// The second is a 2.2-wide front strip inflated by 0.15. A zero pose keeps the part locked
		// to the body.
		PartDefinition lupin_body = body.m_171599_("lupin_body", CubeListBuilder.m_171558_()
				.m_171514_(0, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(60, 40).m_171488_(-1.1F, 0.0F, -2.525F, 2.2F, 5.0F, 4.0F, new CubeDeformation(0.15F)),
				PartPose.f_171404_);

		// Every bodylayer child hangs off lupin_body, so its offset is measured from that pivot
		// and it follows the body. r1 and r9 sit at x = -1.9198 and +1.9198 with yaw of opposite
		// sign.
		lupin_body.m_171599_("bodylayer_r1", CubeListBuilder.m_171558_().m_171514_(12, 74).m_171488_(-2.0F, -2.0F, 0.5F, 4.025F, 5.0F, 1.0F,
				new CubeDeformation(0.15F)).m_171514_(60, 17).m_171488_(-2.0F, 3.3F, 0.5F, 3.575F, 1.0F, 1.0F,
				new CubeDeformation(0.15F)).m_171514_(68, 42).m_171488_(-2.0F, 4.3F, 0.5F, 1.75F, 1.0F, 1.0F,
				new CubeDeformation(0.15F)), PartPose.m_171423_(-1.9198F, 2.0F, 1.8832F, 0.0F, -0.1745F, 0.0F));

		// r2 and r7 are a mirrored pair at x = ∓4.1154, y 6.8, z 1.9391, with yaw -1.1781 and
		// +1.1781. r4 and r8 are not exact mirrors (x 4.1154 against 4.072).
		lupin_body.m_171599_("bodylayer_r2", CubeListBuilder.m_171558_().m_171514_(64, 10).m_171488_(-0.875F, -0.5F, -0.5F, 1.75F, 1.0F, 1.0F,
				new CubeDeformation(0.15F)), PartPose.m_171423_(-4.1154F, 6.8F, 1.9391F, 0.0F, -1.1781F, 0.0F));

		lupin_body.m_171599_("bodylayer_r3", CubeListBuilder.m_171558_().m_171514_(40, 61).m_171488_(-4.3F, -0.5F, -0.5F, 2.175F, 1.0F, 1.0F,
				new CubeDeformation(0.15F)), PartPose.m_171423_(-4.4581F, 6.8F, -3.2159F, 0.0F, 1.5708F, 0.0F));

		lupin_body.m_171599_("bodylayer_r4", CubeListBuilder.m_171558_().m_171514_(54, 63).m_171488_(-0.875F, -0.5F, -0.5F, 1.75F, 1.0F, 1.0F,
				new CubeDeformation(0.15F)), PartPose.m_171423_(-4.1154F, 6.8F, -1.9391F, 0.0F, 1.1781F, 0.0F));

		// r5 mirrors r10: same z and |x| 1.9198, yaw sign flipped. Its last three boxes reuse
		// r10's texture offsets, and each is bracketed by m_171480_() and m_171555_(false), the
		// same pattern used for the right arm and right boot.
		lupin_body.m_171599_("bodylayer_r5", CubeListBuilder.m_171558_().m_171514_(0, 48)
				.m_171488_(-2.0F, 5.475F, -0.925F, 1.2F, 3.0F, 1.0F, new CubeDeformation(0.15F)).m_171514_(78, 36).m_171480_()
				.m_171488_(-2.0F, 4.7F, -1.25F, 1.75F, 1.0F, 1.0F, new CubeDeformation(0.15F)).m_171555_(false).m_171514_(0, 6).m_171480_()
				.m_171488_(-2.0F, 3.7F, -1.25F, 2.75F, 1.0F, 1.0F, new CubeDeformation(0.15F)).m_171555_(false).m_171514_(0, 0).m_171480_()
				.m_171488_(-2.0F, -1.6F, -1.5F, 3.325F, 5.0F, 1.0F, new CubeDeformation(0.15F)).m_171555_(false), PartPose.m_171423_(-1.9198F, 1.6F, -1.8832F, 0.0F, 0.1745F, 0.0F));

		lupin_body.m_171599_("bodylayer_r6", CubeListBuilder.m_171558_().m_171514_(54, 61).m_171488_(2.125F, -0.5F, -0.5F, 1.95F, 1.0F, 1.0F,
				new CubeDeformation(0.15F)), PartPose.m_171423_(4.4147F, 6.8F, -2.9697F, 0.0F, -1.5708F, 0.0F));

		lupin_body.m_171599_("bodylayer_r7", CubeListBuilder.m_171558_().m_171514_(77, 57).m_171488_(-0.875F, -0.5F, -0.5F, 1.75F, 1.0F, 1.0F,
				new CubeDeformation(0.15F)), PartPose.m_171423_(4.1154F, 6.8F, 1.9391F, 0.0F, 1.1781F, 0.0F));

		lupin_body.m_171599_("bodylayer_r8", CubeListBuilder.m_171558_().m_171514_(78, 26).m_171488_(-0.875F, -0.5F, -0.5F, 1.75F, 1.0F, 1.0F,
				new CubeDeformation(0.15F)), PartPose.m_171423_(4.072F, 6.8F, -1.6929F, 0.0F, -1.1781F, 0.0F));

		lupin_body.m_171599_("bodylayer_r9", CubeListBuilder.m_171558_().m_171514_(34, 70).m_171488_(0.25F, 6.0F, 0.5F, 1.75F, 1.0F, 1.0F,
				new CubeDeformation(0.15F)).m_171514_(60, 37).m_171488_(-1.55F, 5.0F, 0.5F, 3.55F, 1.0F, 1.0F,
				new CubeDeformation(0.15F)).m_171514_(69, 74).m_171488_(-1.975F, -0.3F, 0.5F, 3.975F, 5.0F, 1.0F,
				new CubeDeformation(0.15F)), PartPose.m_171423_(1.9198F, 0.3F, 1.8832F, 0.0F, 0.1745F, 0.0F));

		lupin_body.m_171599_("bodylayer_r10", CubeListBuilder.m_171558_().m_171514_(48, 36)
				.m_171488_(0.8F, 5.475F, -0.925F, 1.2F, 3.0F, 1.0F, new CubeDeformation(0.15F)).m_171514_(78, 36)
				.m_171488_(0.25F, 4.7F, -1.25F, 1.75F, 1.0F, 1.0F, new CubeDeformation(0.15F)).m_171514_(0, 6)
				.m_171488_(-0.75F, 3.7F, -1.25F, 2.75F, 1.0F, 1.0F, new CubeDeformation(0.15F)).m_171514_(0, 0)
				.m_171488_(-1.325F, -1.6F, -1.5F, 3.325F, 5.0F, 1.0F, new CubeDeformation(0.15F)), PartPose.m_171423_(1.9198F, 1.6F, -1.8832F, 0.0F, -0.1745F, 0.0F));

		// r11 to r16 form a band near y 11. r11/r16 and r13/r15 are pairs with x, yaw and roll
		// negated. For example, r13 sits at (-2.4414, 11.0034, 2.1068) with yaw -0.3051, and r15
		// sits at (2.4414, 11.0034, 2.1068) with yaw 0.3051.
		lupin_body.m_171599_("bodylayer_r11", CubeListBuilder.m_171558_().m_171514_(44, 16).m_171488_(-2.1F, -1.0F, -0.5F, 3.2F, 2.0F, 1.0F,
				new CubeDeformation(0.15F)), PartPose.m_171423_(-2.2467F, 11.0856F, -2.2447F, 0.0457F, 0.3051F, 0.0138F));

		// r12 has no counterpart and is the only piece here rotated noticeably on all three axes.
		lupin_body.m_171599_("bodylayer_r12", CubeListBuilder.m_171558_().m_171514_(75, 63).m_171488_(-1.6F, -1.0F, -0.5F, 4.025F, 2.0F, 1.0F,
				new CubeDeformation(0.15F)), PartPose.m_171423_(4.0138F, 11.0446F, -0.4368F, 0.4645F, -1.522F, -0.4631F));

		lupin_body.m_171599_("bodylayer_r13", CubeListBuilder.m_171558_().m_171514_(28, 32).m_171488_(-2.1F, -1.0F, -0.5F, 3.2F, 2.0F, 1.0F,
				new CubeDeformation(0.15F)), PartPose.m_171423_(-2.4414F, 11.0034F, 2.1068F, -0.0283F, -0.3051F, 0.0138F));

		lupin_body.m_171599_("bodylayer_r14", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(-0.625F, -1.0F, -0.5F, 2.725F, 2.0F, 1.0F,
				new CubeDeformation(0.15F)), PartPose.m_171423_(-0.7748F, 11.027F, 2.3544F, -0.027F, -0.0438F, -0.0041F));

		lupin_body.m_171599_("bodylayer_r15", CubeListBuilder.m_171558_().m_171514_(44, 0).m_171488_(-1.1F, -1.0F, -0.5F, 3.2F, 2.0F, 1.0F,
				new CubeDeformation(0.15F)), PartPose.m_171423_(2.4414F, 11.0034F, 2.1068F, -0.0283F, 0.3051F, -0.0138F));

		lupin_body.m_171599_("bodylayer_r16", CubeListBuilder.m_171558_().m_171514_(12, 48).m_171488_(-1.1F, -1.0F, -0.5F, 3.2F, 2.0F, 1.0F,
				new CubeDeformation(0.15F)), PartPose.m_171423_(2.2467F, 11.0856F, -2.2447F, 0.0457F, -0.3051F, -0.0138F));

		// r17 and r18 are mirrored at x ∓1.0408. The box spans y -0.55..2.5 about a pivot at
		// 12.3019, so it reaches about 14.8, below the torso's bottom edge at 12.
		lupin_body.m_171599_("bodylayer_r17", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-1.1F, -0.55F, -0.5F, 1.2F, 3.05F, 1.0F,
				new CubeDeformation(0.15F)), PartPose.m_171423_(-1.0408F, 12.3019F, -2.3316F, -0.0284F, 0.1192F, -0.3962F));

		lupin_body.m_171599_("bodylayer_r18", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-0.1F, -0.55F, -0.5F, 1.2F, 3.05F, 1.0F,
				new CubeDeformation(0.15F)), PartPose.m_171423_(1.0408F, 12.3019F, -2.3316F, -0.0284F, -0.1192F, 0.3962F));

		// Centred at x 0 and pushed to z -2.5247 in front. The 5-tall box spans about y
		// 10.1..15.1, straddling the torso's lower edge.
		lupin_body.m_171599_("bodylayer_r19", CubeListBuilder.m_171558_().m_171514_(22, 73).m_171488_(-1.1F, -2.5F, -0.5F, 2.2F, 5.0F, 1.0F,
				new CubeDeformation(0.15F)), PartPose.m_171423_(0.0F, 12.5993F, -2.5247F, 0.0436F, 0.0F, 0.0F));

		// The main box spans x -1..3, y -2..10, matching the stock left arm. The extra boxes range
		// in inflation from 0.0 to 0.35, so overlapping pieces render at different sizes.
		PartDefinition left_arm2 = right_arm.m_171599_("lupin_left_arm", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.15F))
				.m_171514_(35, 91).m_171488_(2.0F, 4.0F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.35F)).m_171514_(60, 66).m_171488_(2.725F, 4.0F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(28, 62).m_171488_(-1.0F, 6.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.25F)).m_171514_(56, 24).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.3F))
				.m_171514_(15, 95).m_171488_(-1.0F, 1.0F, -2.125F, 4.15F, 1.0F, 4.25F, new CubeDeformation(0.3F)), PartPose.f_171404_);

		// The pivot at x 3 is the outer face of the main box, and the roll of -0.4363 tilts the
		// plate away from the body. The right side uses x -3 and roll +0.4363.
		left_arm2.m_171599_("shoulder_r1", CubeListBuilder.m_171558_().m_171514_(16, 87).m_171488_(-1.55F, -1.775F, -2.275F, 3.1F, 1.35F, 4.55F,
				new CubeDeformation(0.3F)), PartPose.m_171423_(3.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.4363F));

		// Mirrors the left arm by negating every x range: -1..3 becomes -3..1, 2..3 becomes
		// -3..-2, and 2.725..3.725 becomes -3.725..-2.725. Texture offsets stay identical, with
		// each box bracketed as in r5.
		PartDefinition right_arm2 = left_arm.m_171599_("lupin_right_arm", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171480_()
				.m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.15F)).m_171555_(false).m_171514_(35, 91).m_171480_()
				.m_171488_(-3.0F, 4.0F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.35F)).m_171555_(false).m_171514_(60, 66).m_171480_()
				.m_171488_(-3.725F, 4.0F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(28, 62).m_171480_()
				.m_171488_(-3.0F, 6.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false).m_171514_(56, 24).m_171480_()
				.m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.3F)).m_171555_(false).m_171514_(15, 95).m_171480_()
				.m_171488_(-3.15F, 1.0F, -2.125F, 4.15F, 1.0F, 4.25F, new CubeDeformation(0.3F)).m_171555_(false), PartPose.f_171404_);

		right_arm2.m_171599_("shoulder_r2", CubeListBuilder.m_171558_().m_171514_(16, 87).m_171480_().m_171488_(-1.55F, -1.775F, -2.275F, 3.1F, 1.35F, 4.55F,
				new CubeDeformation(0.3F)).m_171555_(false), PartPose.m_171423_(-3.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.4363F));

		// UV offsets such as (46, 103) and (15, 95) assume this 128 by 128 sheet and would fall
		// outside a 64 by 64 one.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}
}
