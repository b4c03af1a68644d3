/*
 * Builds and draws a humanoid model with a head, body, two arms and two legs, most of which carry
 * a second, slightly inflated copy of their main box, plus a ring of small bars hovering over the
 * head and two wide fans of thin bars behind the body. createBodyLayer describes the whole part
 * tree and a 128 by 128 texture. The constructor expects a root baked from that same tree and
 * pulls parts out by the names given there. Rendering draws only the six top-level parts; Halo,
 * Star and wings are reached through their parents Head and Body.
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

public class ModelOverkillWings<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this model's layer by the namespace, path and "main" layer name; resource
	 * location namespaces and paths must stay lowercase.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("quincy_awakened", "model_overkill_wings"), "main");
	/**
	 * Each part is fetched once in the constructor and kept final, so these references always
	 * point into the root passed in.
	 */
	public final ModelPart Head;
	public final ModelPart Halo;
	public final ModelPart Star;
	public final ModelPart Body;
	public final ModelPart wings;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;
	/**
	 * Each lookup string must match a name created in createBodyLayer, and nested parts must be
	 * fetched from their parent rather than from root; for example, Star is added under Halo, so
	 * it is found through Halo.
	 */
	public ModelOverkillWings(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.Halo = this.Head.m_171324_("Halo");
		this.Star = this.Halo.m_171324_("Star");
		this.Body = root.m_171324_("Body");
		this.wings = this.Body.m_171324_("wings");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The second box repeats the head with a deformation of 0.5, which grows each face outward
		// by half a unit, so the overlay spans 9 by 9 by 9 around the 8 by 8 by 8 head. Both use
		// texture offset (96, 112): a box unwraps to 2*(depth+width) by depth+height, here 32 by
		// 16, which ends exactly at the 128 by 128 texture edge.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(96, 112).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(96, 112).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Halo's pivot is set relative to Head, about ten units above it and slightly forward, and
		// its own two bars sit at that pivot.
		PartDefinition Halo = Head.m_171599_("Halo", CubeListBuilder.m_171558_().m_171514_(72, 0).m_171488_(-1.3092F, -2.0F, -0.3842F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 50).m_171488_(-1.3092F, -2.0F, -0.3842F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.3092F, -10.0F, -3.6158F));

		// Each cube_r group is offset so that its boxes' y of -16.05 plus the pose's 14.05 lands
		// at -2, the same height as Halo's own bars. The last three pose values are rotations in
		// radians about x, y and z, and here only y turns, by 0.7854 (45 degrees).
		Halo.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(56, 6).m_171488_(-0.9451F, -16.05F, -12.56F, 9.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 64).m_171488_(3.0549F, -16.05F, -16.56F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 4).m_171488_(-0.9451F, -16.05F, -12.56F, 9.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 64).m_171488_(3.0549F, -16.05F, -16.56F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.6359F, 14.05F, 14.6158F, 0.0F, 0.7854F, 0.0F));

		// Turned a quarter turn (1.5708 radians) about y, so these bars run crosswise to the ones
		// in cube_r1.
		Halo.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(36, 74).m_171488_(2.5359F, -16.05F, -12.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 2).m_171488_(2.5359F, -16.05F, -12.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 70).m_171488_(2.5359F, -16.05F, -12.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 0).m_171488_(2.5359F, -16.05F, -12.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.6359F, 14.05F, 6.6158F, 0.0F, 1.5708F, 0.0F));

		// Uses the same pivot as cube_r4 and cube_r5 but a different y rotation, so the three
		// groups place their short bars at different angles around a shared centre.
		Halo.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(72, 58).m_171488_(5.2679F, -16.05F, -9.213F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 31).m_171488_(2.5359F, -16.05F, -12.9451F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 54).m_171488_(5.2679F, -16.05F, -15.6771F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 44).m_171488_(5.2679F, -16.05F, -9.213F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 19).m_171488_(2.5359F, -16.05F, -12.9451F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 42).m_171488_(5.2679F, -16.05F, -15.6771F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.6359F, 14.05F, 9.6158F, 0.0F, 1.5708F, 0.0F));

		// Rotated 1.0472 radians (60 degrees); cube_r5 below uses 0.5236 (30 degrees), which
		// continues the stepped ring.
		Halo.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(70, 37).m_171488_(2.1877F, -16.05F, -14.4787F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(58, 72).m_171488_(-1.5443F, -16.05F, -10.7467F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 28).m_171488_(-4.2764F, -16.05F, -14.4787F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 52).m_171488_(-1.5443F, -16.05F, -17.2108F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 46).m_171488_(-1.5443F, -16.05F, -10.7467F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 25).m_171488_(2.1877F, -16.05F, -14.4787F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 22).m_171488_(-4.2764F, -16.05F, -14.4787F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 40).m_171488_(-1.5443F, -16.05F, -17.2108F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.6359F, 14.05F, 9.6158F, 0.0F, 1.0472F, 0.0F));

		Halo.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(46, 70).m_171488_(-4.4787F, -16.05F, -12.4007F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 56).m_171488_(-8.2108F, -16.05F, -8.6687F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 34).m_171488_(-10.9428F, -16.05F, -12.4007F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 72).m_171488_(-8.2108F, -16.05F, -15.1328F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 48).m_171488_(-8.2108F, -16.05F, -8.6687F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(40, 70).m_171488_(-4.4787F, -16.05F, -12.4007F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 16).m_171488_(-10.9428F, -16.05F, -12.4007F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 2).m_171488_(-8.2108F, -16.05F, -15.1328F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.6359F, 14.05F, 9.6158F, 0.0F, 0.5236F, 0.0F));

		// Star has no boxes and only marks a position; its offset cancels Halo's x and z (0.3092 -
		// 0.3092 = 0 and -3.6158 + 3.6158 = 0), and -10 + 34 = 24, so it sits 24 units below the
		// Head pivot on the same x and z.
		Halo.m_171599_("Star", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.3092F, 34.0F, 3.6158F));

		// As with the head, the second body box is an overlay inflated by 0.25; offset (104, 112)
		// unwraps to 24 by 16 and ends exactly at 128 by 128.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(104, 112).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 112).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Each row of bars is one unit higher and starts one unit further out than the row below,
		// which fans the wing upward. The left rows mirror the right ones about the body's centre
		// once the pivot's x of 6 is added. For the top row, the right bar spans 10 to 36 and
		// becomes 16 to 42, while the left bar spans -48 to -22 and becomes -42 to -16.
		Body.m_171599_("wings", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171488_(-2.0F, -3.0F, -1.0F, 25.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 4).m_171488_(-2.0F, -4.0F, -1.0F, 27.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 8).m_171488_(2.0F, -6.0F, -1.0F, 26.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-2.0F, -5.0F, -1.0F, 29.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 16).m_171488_(3.0F, -7.0F, -1.0F, 26.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 14).m_171488_(4.0F, -8.0F, -1.0F, 26.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 12).m_171488_(5.0F, -9.0F, -1.0F, 26.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 10).m_171488_(6.0F, -10.0F, -1.0F, 26.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 24).m_171488_(7.0F, -11.0F, -1.0F, 26.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 22).m_171488_(8.0F, -12.0F, -1.0F, 26.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 20).m_171488_(9.0F, -13.0F, -1.0F, 26.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 18).m_171488_(10.0F, -14.0F, -1.0F, 26.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 46).m_171488_(-35.0F, -3.0F, -1.0F, 25.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(-37.0F, -4.0F, -1.0F, 27.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 2).m_171488_(-39.0F, -5.0F, -1.0F, 29.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 42).m_171488_(-40.0F, -6.0F, -1.0F, 26.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 40).m_171488_(-44.0F, -10.0F, -1.0F, 26.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 38).m_171488_(-43.0F, -9.0F, -1.0F, 26.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 36).m_171488_(-42.0F, -8.0F, -1.0F, 26.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 34).m_171488_(-41.0F, -7.0F, -1.0F, 26.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 32).m_171488_(-48.0F, -14.0F, -1.0F, 26.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 30).m_171488_(-47.0F, -13.0F, -1.0F, 26.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 28).m_171488_(-46.0F, -12.0F, -1.0F, 26.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 26).m_171488_(-45.0F, -11.0F, -1.0F, 26.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.0F, 4.0F, 5.0F));

		// Holds the full arm, an inflated full-length copy, and two inflated partial boxes near
		// the top and bottom of the arm. With offset (112, 112), a 4 by 12 by 4 box unwraps to 16
		// by 16 and fits the texture's corner exactly.
		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(112, 112).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.0F, 8.0F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.25F))
		.m_171514_(112, 112).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F))
		.m_171514_(0, 0).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		// Mirrors RightArm with boxes shifted to x -1 and a pivot at +5 instead of -5, and uses
		// its own texture offsets for the two partial boxes.
		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(112, 112).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(1, 28).m_171488_(-1.0F, 8.0F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.25F))
		.m_171514_(112, 112).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F))
		.m_171514_(22, 27).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		// The legs pivot 12 units down at x of plus and minus 1.9, and each gets a 0.25 overlay
		// like the body.
		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(112, 112).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 112).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(112, 112).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 112).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// The 128 by 128 size must match the texture's pixel size; every offset above assumes it.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Children such as Halo, Star and wings are drawn by their parent's render call, so they
		// need no call of their own, and all six calls pass the same light, overlay and colour
		// values.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
