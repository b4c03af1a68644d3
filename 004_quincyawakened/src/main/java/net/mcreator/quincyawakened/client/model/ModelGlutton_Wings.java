/*
 * Defines a humanoid model on a 128 by 128 texture: six top-level parts in the usual head, body,
 * arm and leg layout, a ring of small cubes floating above Head, and four straight wings, each
 * carrying six small cubes, fixed behind Body. The static createBodyLayer describes every part as
 * boxes with texture offsets, bounds and a pose, nesting Halo2 and Star under Head and the wings
 * under Body. The constructor takes a root ModelPart and fetches parts by the same names and
 * nesting, so the two must change together. Rendering passes only the six top-level parts, and
 * nothing repositions any part per frame.
 */
package net.mcreator.quincyawakened.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * T only bounds the entity handed to the animation hook, which ignores it, so the model draws the
 * same for any entity type.
 */
public class ModelGlutton_Wings<T extends Entity> extends EntityModel<T> {
	/**
	 * Key made of the quincy_awakened namespace, the model_glutton_wings path and the layer name
	 * main; whatever registers createBodyLayer and whatever later asks for the root part has to
	 * use this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("quincy_awakened", "model_glutton_wings"), "main");
	/**
	 * Part fields are final and set once in the constructor; Halo2, Star and the four wings are
	 * held only for reference, since rendering reaches them through Head and Body.
	 */
	public final ModelPart Head;
	public final ModelPart Halo2;
	public final ModelPart Star;
	public final ModelPart Body;
	public final ModelPart Wing4;
	public final ModelPart Wing2;
	public final ModelPart Wing1;
	public final ModelPart Wing3;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * Lookups follow the tree built in createBodyLayer: Head, Body, the arms and the legs come
	 * from root, Halo2 from Head, Star from Halo2 and each wing from Body. A name renamed or moved
	 * to another parent there would not be found here.
	 */
	public ModelGlutton_Wings(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.Halo2 = this.Head.m_171324_("Halo2");
		this.Star = this.Halo2.m_171324_("Star");
		this.Body = root.m_171324_("Body");
		this.Wing4 = this.Body.m_171324_("Wing4");
		this.Wing2 = this.Body.m_171324_("Wing2");
		this.Wing1 = this.Body.m_171324_("Wing1");
		this.Wing3 = this.Body.m_171324_("Wing3");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	/**
	 * Builds the whole part tree in one pass; each part is added under a name and parent with a
	 * list of boxes, each given as a texture offset followed by its minimum corner, its size and
	 * an inflation amount, plus a pose holding the pivot and, where present, a rotation in
	 * radians.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// Parts added directly to this root definition become the top-level parts the constructor
		// reads from root.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The second box repeats the 8 by 8 by 8 head with an inflation of 0.5 on every side,
		// giving a 9 by 9 by 9 outer shell from the same texture region. That region fits exactly:
		// a box 8 wide and 8 deep takes 2*(8+8) = 32 by 8+8 = 16 texels, so from (96, 112) it ends
		// at (128, 128).
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(96, 112).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(96, 112).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The pivot sits 10 units above the head pivot and 3.6158 toward negative z; the two 2 by
		// 1 by 1 boxes have identical bounds and differ only in texture offset.
		PartDefinition Halo2 = Head.m_171599_("Halo2", CubeListBuilder.m_171558_().m_171514_(60, 14).m_171488_(-1.3092F, -2.0F, -0.3842F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 63).m_171488_(-1.3092F, -2.0F, -0.3842F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.3092F, -10.0F, -3.6158F));

		// Every ring child below uses a pivot y of 14.05 and a box y of -16.05 and turns only
		// about the y axis, which leaves y unchanged, so each cube sits at -10 + 14.05 - 16.05 =
		// -12 in Head space, the same height as Halo2's own boxes. Here the turn is 0.7854, that
		// is π/4.
		Halo2.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(48, 12).m_171488_(-0.9451F, -16.05F, -12.56F, 9.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 0).m_171488_(3.0549F, -16.05F, -16.56F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 10).m_171488_(-0.9451F, -16.05F, -12.56F, 9.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 48).m_171488_(3.0549F, -16.05F, -16.56F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.6359F, 14.05F, 14.6158F, 0.0F, 0.7854F, 0.0F));

		// Turned by 1.5708, π/2, a quarter turn about y; as in cube_r1, the boxes come in pairs
		// with equal bounds and different texture offsets.
		Halo2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(60, 63).m_171488_(2.5359F, -16.05F, -12.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 48).m_171488_(2.5359F, -16.05F, -12.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 50).m_171488_(2.5359F, -16.05F, -12.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 14).m_171488_(2.5359F, -16.05F, -12.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.6359F, 14.05F, 6.6158F, 0.0F, 1.5708F, 0.0F));

		// Shares its pivot with cube_r4 and cube_r5, so the three differ only in their y turn: π/2
		// here, π/3 (1.0472) in cube_r4 and π/6 (0.5236) in cube_r5, stepping the ring segments by
		// π/6.
		Halo2.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(54, 63).m_171488_(5.2679F, -16.05F, -9.213F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(46, 60).m_171488_(2.5359F, -16.05F, -12.9451F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 63).m_171488_(5.2679F, -16.05F, -15.6771F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 62).m_171488_(5.2679F, -16.05F, -9.213F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 58).m_171488_(2.5359F, -16.05F, -12.9451F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 61).m_171488_(5.2679F, -16.05F, -15.6771F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.6359F, 14.05F, 9.6158F, 0.0F, 1.5708F, 0.0F));

		// Four box positions, each listed twice with a second texture offset, spanning x from
		// -4.2764 to 3.1877 around the shared pivot.
		Halo2.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(60, 52).m_171488_(2.1877F, -16.05F, -14.4787F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(48, 63).m_171488_(-1.5443F, -16.05F, -10.7467F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(40, 60).m_171488_(-4.2764F, -16.05F, -14.4787F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 63).m_171488_(-1.5443F, -16.05F, -17.2108F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 62).m_171488_(-1.5443F, -16.05F, -10.7467F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(34, 60).m_171488_(2.1877F, -16.05F, -14.4787F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 60).m_171488_(-4.2764F, -16.05F, -14.4787F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 61).m_171488_(-1.5443F, -16.05F, -17.2108F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.6359F, 14.05F, 9.6158F, 0.0F, 1.0472F, 0.0F));

		// Its box x values run from -10.9428 up to -3.4787, further negative than cube_r4's,
		// placing these segments on the other side of the shared pivot before the π/6 turn.
		Halo2.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(58, 60).m_171488_(-4.4787F, -16.05F, -12.4007F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(42, 63).m_171488_(-8.2108F, -16.05F, -8.6687F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 60).m_171488_(-10.9428F, -16.05F, -12.4007F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 63).m_171488_(-8.2108F, -16.05F, -15.1328F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 63).m_171488_(-8.2108F, -16.05F, -8.6687F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 55).m_171488_(-4.4787F, -16.05F, -12.4007F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 58).m_171488_(-10.9428F, -16.05F, -12.4007F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 58).m_171488_(-8.2108F, -16.05F, -15.1328F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.6359F, 14.05F, 9.6158F, 0.0F, 0.5236F, 0.0F));

		// Star holds no boxes, so it draws nothing itself; its offset cancels Halo2's x and z
		// (0.3092 and -3.6158) and with y 34 - 10 = 24 puts its pivot at (0, 24, 0) in Head space.
		// The constructor's Star lookup depends on this entry.
		Halo2.m_171599_("Star", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.3092F, 34.0F, 3.6158F));

		// The inner box spans 8 by 12 by 4 from y 0 to 12; the outer copy, inflated by 0.25 to 8.5
		// by 12.5 by 4.5, draws from its own region at (104, 112).
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(88, 112).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 112).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Wing pivots sit at z 6, four units behind Body's back face at z 2. Wing4's 18-long shaft
		// runs from x -26 to -8 around a pivot at x 7 and is tilted about z by -0.48 radians,
		// about 27.5 degrees; Wing3 mirrors it with x 8 to 26, pivot x -7 and +0.48.
		PartDefinition Wing4 = Body.m_171599_("Wing4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-26.0F, -10.0F, -1.0F, 18.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, 11.0F, 6.0F, 0.0F, 0.0F, -0.48F));

		// Each wing carries six 2 by 2 by 2 cubes whose pivots step 3 units along x (3, 0, -3, -6,
		// -9, -12 here), each turned about z around its own pivot by 0.7418 radians, about 42.5
		// degrees; the sign of that turn differs per wing.
		Wing4.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(8, 30).m_171488_(-17.1F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7418F));

		Wing4.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-17.1F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7418F));

		Wing4.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(52, 28).m_171488_(-17.1F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7418F));

		Wing4.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(56, 20).m_171488_(-17.1F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7418F));

		Wing4.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(56, 16).m_171488_(-17.1F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7418F));

		Wing4.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(44, 28).m_171488_(-17.1F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7418F));

		// Wing2 is the lower mirror of Wing4: pivot y -2 with box y 8 to 10 puts its shaft at y 6
		// to 8 of Body before rotation, against 1 to 3 for Wing4 (pivot 11, box -10 to -8), and
		// both its z tilts flip sign.
		PartDefinition Wing2 = Body.m_171599_("Wing2", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(-26.0F, 8.0F, -1.0F, 18.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -2.0F, 6.0F, 0.0F, 0.0F, 0.48F));

		Wing2.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(56, 8).m_171488_(-17.1F, -2.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7418F));

		Wing2.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(56, 4).m_171488_(-17.1F, -2.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7418F));

		Wing2.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(-17.1F, -2.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7418F));

		Wing2.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(20, 38).m_171488_(-17.1F, -2.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7418F));

		Wing2.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(52, 36).m_171488_(-17.1F, -2.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7418F));

		Wing2.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(44, 36).m_171488_(-17.1F, -2.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7418F));

		// Wing1 mirrors Wing2 across x; its shaft reads texture region (0, 0), the same as Wing4
		// and Wing3, while Wing2 reads (0, 4).
		PartDefinition Wing1 = Body.m_171599_("Wing1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(8.0F, 8.0F, -1.0F, 18.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0F, -2.0F, 6.0F, 0.0F, 0.0F, -0.48F));

		Wing1.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(28, 36).m_171488_(15.1F, -2.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7418F));

		Wing1.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(20, 34).m_171488_(15.1F, -2.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7418F));

		Wing1.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(48, 32).m_171488_(15.1F, -2.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7418F));

		Wing1.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(32, 32).m_171488_(15.1F, -2.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(12.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7418F));

		Wing1.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(40, 32).m_171488_(15.1F, -2.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7418F));

		Wing1.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(36, 36).m_171488_(15.1F, -2.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7418F));

		// Wing3's cubes step 3 units the other way (0 up to 12, then -3) to follow its shaft on
		// the positive x side; cube_r24 reuses the (56, 16) region of Wing4's cube_r10.
		PartDefinition Wing3 = Body.m_171599_("Wing3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(8.0F, -10.0F, -1.0F, 18.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.0F, 11.0F, 6.0F, 0.0F, 0.0F, 0.48F));

		Wing3.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(56, 16).m_171488_(15.1F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7418F));

		Wing3.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(56, 12).m_171488_(15.1F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7418F));

		Wing3.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(36, 32).m_171488_(15.1F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7418F));

		Wing3.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(56, 8).m_171488_(15.1F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(12.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7418F));

		Wing3.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(56, 4).m_171488_(15.1F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7418F));

		Wing3.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(28, 32).m_171488_(15.1F, 0.05F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7418F));

		// Arm pivots at x ±5 and y 2 with boxes starting at y -2 line each arm's top up with
		// Body's top at y 0; the right box spans x -3 to 1, so it covers -8 to -4, flush with
		// Body's edge at -4. Both layers read (112, 112), whose 16 by 16 footprint ends at (128,
		// 128).
		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(112, 112).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 112).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		// Mirror of RightArm: box x -1 to 3 around pivot x 5 covers 4 to 8.
		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(112, 112).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 112).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		// Leg pivots at y 12 start the legs at Body's lower edge, 1.9 either side of centre; this
		// outer layer reads from (88, 112), where Body's inner box also starts.
		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(112, 112).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(88, 112).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		// LeftLeg's inner box reads (112, 80) where RightLeg's reads (112, 112).
		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(112, 80).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 112).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// The 128 by 128 size sets the scale for every texture offset above; the furthest regions
		// end exactly at 128.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * None of the arguments are read, so limb swing, age and head turn leave every part at its
	 * createBodyLayer pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The model has no animation.
	}

	/**
	 * Colour, light and overlay pass through unchanged to each top-level part.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Each call draws the part together with everything nested under it, so Halo2's ring and
		// Star come with Head and the four wings with Body; a part added to the root in
		// createBodyLayer but left out of these calls would not appear.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
