/*
 * Builds the mesh for a head-worn armor piece: a full 8-unit head cube, a mask made of 29 small
 * rotated cubes, and a fan of seven back-hair strands, all parented to the head part. The other
 * humanoid parts are created with no boxes, so only the head carries geometry. createBodyLayer
 * returns the layer definition on a 128 by 128 texture. The constructor receives the root part and
 * passes it to HumanoidModel unchanged.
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
 * Adds no fields or overrides, so posing and rendering come entirely from HumanoidModel; the
 * custom shape lives only in the part tree that createBodyLayer describes.
 */
public class LupinHeadArmorModel extends HumanoidModel<LivingEntity> {


	/**
	 * root must contain the standard humanoid part names created in createBodyLayer; the mask and
	 * hair pieces are reached only through the head part.
	 */
	public LupinHeadArmorModel(ModelPart root) {
		super(root);
	}

	/**
	 * Starts from an empty MeshDefinition rather than the stock humanoid mesh, so all seven
	 * top-level parts (hat, body, both arms, both legs, head) must be added here by hand with
	 * exactly these names.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Empty parts that HumanoidModel expects to find
		partdefinition.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// The head box spans x and z from -4 to 4 and y from -8 to 0, so it sits wholly above the
		// head pivot at the origin; mask and back_hair are children of head and so move with it.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The mask holds no boxes itself and only positions its children. Its x offset of -1.1386
		// recentres them: paired cubes such as cube_r1 at x 5.2834 and cube_r25 at x -3.0061
		// average to 1.1386, so after this offset each pair is symmetric about the head's x = 0.
		// The 0.1745 value (about 10 degrees) tilts all 29 cubes together.
		PartDefinition mask = head.m_171599_("mask", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.1386F, -4.6283F, -6.4961F, 0.1745F, 0.0F, 0.0F));

		// Cubes r1 to r5, r7 to r11 and r28 form one side of the mask, and only these are wrapped
		// in m_171480_() ... m_171555_(false). Each has a partner among r12, r15, r16, r20, r21,
		// r23 to r27 and r29 with the same UV start, box size, pivot y and z, and the last two
		// pose values negated, e.g. -0.8358, 0.6846 here against 0.8358, -0.6846 on cube_r25.
		// Editing one side without its partner breaks the symmetry.
		mask.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(39, 83).m_171480_().m_171488_(-1.8942F, -1.287F, -1.0824F, 2.98F, 2.64F, 1.98F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.2834F, -0.4363F, 3.0198F, -0.8247F, -0.8358F, 0.6846F));

		mask.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(17, 88).m_171480_().m_171488_(-1.49F, -1.32F, -0.99F, 3.98F, 2.64F, 1.98F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.8912F, 1.5293F, 1.626F, -0.5847F, -0.8358F, 0.6846F));

		mask.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(30, 94).m_171480_().m_171488_(-1.32F, -0.66F, -1.64F, 2.64F, 1.32F, 3.28F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.4179F, 1.515F, -0.4228F, -0.0227F, -0.4795F, 1.62F));

		mask.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(12, 95).m_171480_().m_171488_(-2.615F, 1.68F, -0.49F, 3.405F, 2.115F, 1.48F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.9669F, 1.2035F, 1.7593F, -0.3989F, -0.9188F, 0.4436F));

		mask.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(16, 84).m_171480_().m_171488_(-0.99F, -0.71F, -1.04F, 1.98F, 1.42F, 2.08F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(3.9579F, 2.3782F, -2.006F, 0.1238F, -0.9545F, 1.4194F));

		// cube_r6 groups four boxes under one pose; only the first is bracketed by m_171480_() and
		// m_171555_(false), so the three after it are built without that pair. The first two boxes
		// share position and size and differ only in UV start, (31, 85) against (24, 79).
		mask.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(31, 85).m_171480_().m_171488_(2.3764F, 1.075F, -1.2012F, 1.3F, 4.32F, 3.655F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(24, 79).m_171488_(2.3764F, 1.075F, -1.2012F, 1.3F, 4.32F, 3.655F, new CubeDeformation(0.0F)).m_171514_(31, 85).m_171488_(-2.1306F, 1.075F, -1.2012F, 1.3F, 4.32F, 3.655F, new CubeDeformation(0.0F)).m_171514_(0, 64).m_171488_(-0.8306F, -0.925F, -1.2012F, 3.3F, 6.32F, 2.655F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3658F, 2.9373F, -3.1303F, 1.5272F, 0.0F, 0.0F));

		mask.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(31, 78).m_171480_().m_171488_(1.4846F, -1.5467F, -1.0824F, 1.32F, 1.32F, 1.855F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.743F, 2.9246F, -3.2805F, 1.5227F, -0.4359F, 0.0203F));

		mask.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(21, 95).m_171480_().m_171488_(1.1568F, -1.6986F, -1.453F, 1.98F, 1.42F, 2.08F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0181F, 1.5613F, -2.4526F, 0.913F, -0.3535F, 0.2613F));

		mask.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(25, 71).m_171480_().m_171488_(1.1568F, -1.5986F, -1.6236F, 2.64F, 1.32F, 5.28F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0181F, 0.2402F, -1.105F, 0.4408F, -0.1964F, 0.3922F));

		mask.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(0, 73).m_171480_().m_171488_(0.1098F, -3.5566F, -1.9773F, 3.96F, 2.64F, 1.98F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.8896F, -1.3847F, 0.839F, -0.9512F, -0.3378F, 0.2042F));

		mask.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(0, 94).m_171480_().m_171488_(0.1098F, -1.5376F, -1.476F, 3.96F, 2.64F, 1.98F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.8896F, -1.3847F, 0.839F, -0.5585F, -0.3378F, 0.2042F));

		mask.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(31, 78).m_171488_(-2.8046F, -1.5467F, -1.0824F, 1.32F, 1.32F, 1.855F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5343F, 2.9246F, -3.2805F, 1.5227F, 0.4359F, -0.0203F));

		// cube_r6, r13, r14, r17, r18, r19 and r22 have no partner and zero for the last two pose
		// values; their pivots lie between x 0.3658 and 1.2591, close to the 1.1386 mirror line.
		mask.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(38, 76).m_171488_(-1.6764F, 2.075F, 1.7988F, 3.3F, 3.32F, 2.58F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2115F, 3.282F, -3.1454F, 1.5272F, 0.0F, 0.0F));

		mask.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(6, 85).m_171488_(-1.65F, -3.16F, -1.3275F, 3.3F, 6.32F, 1.655F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1851F, 3.7812F, -0.6939F, 1.2654F, 0.0F, 0.0F));

		mask.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(16, 84).m_171488_(-0.99F, -0.71F, -1.04F, 1.98F, 1.42F, 2.08F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.6806F, 2.3782F, -2.006F, 0.1238F, 0.9545F, -1.4194F));

		mask.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(21, 95).m_171488_(-3.1368F, -1.6986F, -1.453F, 1.98F, 1.42F, 2.08F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2591F, 1.5613F, -2.4526F, 0.913F, 0.3535F, -0.2613F));

		// cube_r17 to r19 share the box size 3.3 by 1.32 by 1.98 and differ in pivot and first
		// rotation value, which grows 0.5236, 0.7854, 0.9599 radians (30, 45, 55 degrees) as pivot
		// y runs from -2.5523 to -0.2085.
		mask.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(13, 75).m_171488_(-1.6764F, -0.7788F, -1.0824F, 3.3F, 1.32F, 1.98F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2591F, -2.5523F, 1.3209F, 0.5236F, 0.0F, 0.0F));

		mask.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(0, 79).m_171488_(-1.6764F, -0.2376F, -1.0824F, 3.3F, 1.32F, 1.98F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2591F, -1.8829F, -0.4726F, 0.7854F, 0.0F, 0.0F));

		mask.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(12, 79).m_171488_(-1.6764F, -0.9822F, -1.353F, 3.3F, 1.32F, 1.98F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2591F, -0.2085F, -0.961F, 0.9599F, 0.0F, 0.0F));

		mask.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(30, 94).m_171488_(-1.32F, -0.66F, -1.64F, 2.64F, 1.32F, 3.28F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.1406F, 1.515F, -0.4228F, -0.0227F, 0.4795F, -1.62F));

		mask.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(25, 71).m_171488_(-3.7968F, -1.5986F, -1.6236F, 2.64F, 1.32F, 5.28F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2591F, 0.2402F, -1.105F, 0.4408F, 0.1964F, -0.3922F));

		mask.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(13, 67).m_171488_(-1.6764F, -0.9822F, -3.6236F, 3.3F, 1.32F, 5.3F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2591F, 0.2402F, -1.105F, 0.48F, 0.0F, 0.0F));

		mask.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(12, 95).m_171488_(-0.79F, 1.68F, -0.49F, 3.405F, 2.115F, 1.48F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6896F, 1.2035F, 1.7593F, -0.3989F, 0.9188F, -0.4436F));

		mask.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(17, 88).m_171488_(-2.49F, -1.32F, -0.99F, 3.98F, 2.64F, 1.98F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.6139F, 1.5293F, 1.626F, -0.5847F, 0.8358F, -0.6846F));

		mask.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(39, 83).m_171488_(-1.0858F, -1.287F, -1.0824F, 2.98F, 2.64F, 1.98F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0061F, -0.4363F, 3.0198F, -0.8247F, 0.8358F, -0.6846F));

		mask.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(0, 94).m_171488_(-4.0698F, -1.5376F, -1.476F, 3.96F, 2.64F, 1.98F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.3877F, -1.3847F, 0.839F, -0.5585F, 0.3378F, -0.2042F));

		mask.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(0, 73).m_171488_(-4.0698F, -3.5566F, -1.9773F, 3.96F, 2.64F, 1.98F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.3877F, -1.3847F, 0.839F, -0.9512F, 0.3378F, -0.2042F));

		mask.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(42, 88).m_171480_().m_171488_(-1.19F, -0.99F, -0.965F, 1.98F, 1.98F, 2.98F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.3385F, -4.7447F, 2.4322F, -1.3258F, -0.447F, 0.5636F));

		mask.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(42, 88).m_171488_(-0.79F, -0.99F, -0.965F, 1.98F, 1.98F, 2.98F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0612F, -4.7447F, 2.4322F, -1.3258F, 0.447F, -0.5636F));

		// back_hair holds no boxes and only sets a common origin at y -2.9, z 3.1 from the head
		// pivot, so moving it shifts all seven strands together.
		PartDefinition back_hair = head.m_171599_("back_hair", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -2.9F, 3.1F));

		// All seven strands sample the same UV start (120, 120). A 1 by 5 by 1 box unwraps to a
		// region 2 times (1 + 1) = 4 wide and 1 + 5 = 6 tall, ending at (124, 126), which still
		// fits in the 128 by 128 texture given at the return; a smaller texture size would cut
		// this patch off.
		back_hair.m_171599_("hair_center", CubeListBuilder.m_171558_().m_171514_(120, 120).m_171488_(-0.5F, -2.8F, -0.6F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.3F, 0.2F, -0.25F, 0.0F, 0.0F));

		// Strands come in left and right pairs with x offsets of plus or minus 0.8, 1.55 and 2.3
		// and opposite last rotation values of 0.22, 0.36 and 0.5, so they fan outward; outer
		// pairs are shorter (4.8, 4.6, 4.2 against the centre's 5.0) and use a smaller first
		// rotation value (-0.2, -0.14, -0.08 against -0.25).
		back_hair.m_171599_("hair_inner_left", CubeListBuilder.m_171558_().m_171514_(120, 120).m_171488_(-0.5F, -2.6F, -0.6F, 1.0F, 4.8F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8F, -0.2F, 0.2F, -0.2F, 0.0F, 0.22F));

		back_hair.m_171599_("hair_inner_right", CubeListBuilder.m_171558_().m_171514_(120, 120).m_171488_(-0.5F, -2.6F, -0.6F, 1.0F, 4.8F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8F, -0.2F, 0.2F, -0.2F, 0.0F, -0.22F));

		back_hair.m_171599_("hair_mid_left", CubeListBuilder.m_171558_().m_171514_(120, 120).m_171488_(-0.5F, -2.2F, -0.6F, 1.0F, 4.6F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.55F, 0.0F, 0.1F, -0.14F, 0.0F, 0.36F));

		back_hair.m_171599_("hair_mid_right", CubeListBuilder.m_171558_().m_171514_(120, 120).m_171488_(-0.5F, -2.2F, -0.6F, 1.0F, 4.6F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.55F, 0.0F, 0.1F, -0.14F, 0.0F, -0.36F));

		back_hair.m_171599_("hair_outer_left", CubeListBuilder.m_171558_().m_171514_(120, 120).m_171488_(-0.5F, -1.8F, -0.6F, 1.0F, 4.2F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3F, 0.3F, 0.0F, -0.08F, 0.0F, 0.5F));

		back_hair.m_171599_("hair_outer_right", CubeListBuilder.m_171558_().m_171514_(120, 120).m_171488_(-0.5F, -1.8F, -0.6F, 1.0F, 4.2F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.3F, 0.3F, 0.0F, -0.08F, 0.0F, -0.5F));
		// UV starts are counted in texture pixels, so they only land on the intended areas when
		// the bound texture is also 128 by 128.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

}
