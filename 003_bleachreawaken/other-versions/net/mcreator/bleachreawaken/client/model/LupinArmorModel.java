/*
 * Builds a humanoid armor model whose extra plates hang off the standard body and arm bones.
 * createBodyLayer starts from the vanilla humanoid mesh, adds a lupin_body tree under body and
 * mirrored lupin_left_arm and lupin_right_arm trees under the arms, then returns a 128 by 128
 * texture layer. The constructor expects the ModelPart tree baked from that layer, so the added
 * pieces move with whatever pose HumanoidModel sets on their parent bones.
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

public class LupinArmorModel extends HumanoidModel<LivingEntity> {

	public LupinArmorModel(ModelPart root) {
		// HumanoidModel looks up the standard part names (head, hat, body, arms, legs) in root, so
		// root must come from a mesh that has them, as the one built below does.
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		// createMesh supplies the standard humanoid parts with their default pivots;
		// CubeDeformation.NONE and a 0 y offset keep them at player size, so the added boxes line
		// up with a player-sized body.
		MeshDefinition meshdefinition = HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F);
		PartDefinition partdefinition = meshdefinition.getRoot();

		// These parts already exist from createMesh; attaching armor under them rather than under
		// the root ties each piece to that bone's rotation.
		PartDefinition body = partdefinition.getChild("body");

		PartDefinition right_arm = partdefinition.getChild("right_arm");

		PartDefinition left_arm = partdefinition.getChild("left_arm");

		// The first box repeats the 8x12x4 torso at texOffs(0,16), the vanilla body layout; the
		// second, 2.2 wide and centred on x, starts at z -2.525, just in front of the torso face
		// at -2.
		PartDefinition lupin_body = body.addOrReplaceChild("lupin_body", CubeListBuilder.create().texOffs(0, 16).addBox(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(60, 40).addBox(-1.1F, 0.0F, -2.525F, 2.2F, 5.0F, 4.0F, new CubeDeformation(0.15F)), PartPose.ZERO);

		// Each _r child exists only to carry a pivot and rotation, since a box cannot be rotated
		// on its own; angles are radians, so -0.1745 is about -10 degrees. This back plate sits at
		// x -1.92, z 1.88 and pairs with bodylayer_r9 at x +1.92 with the opposite yaw.
		lupin_body.addOrReplaceChild("bodylayer_r1", CubeListBuilder.create().texOffs(12, 74).addBox(-2.0F, -2.0F, 0.5F, 4.025F, 5.0F, 1.0F, new CubeDeformation(0.15F))
		.texOffs(60, 17).addBox(-2.0F, 3.3F, 0.5F, 3.575F, 1.0F, 1.0F, new CubeDeformation(0.15F))
		.texOffs(68, 42).addBox(-2.0F, 4.3F, 0.5F, 1.75F, 1.0F, 1.0F, new CubeDeformation(0.15F)), PartPose.offsetAndRotation(-1.9198F, 2.0F, 1.8832F, 0.0F, -0.1745F, 0.0F));

		// r2, r4, r7 and r8 are short bars at y 6.8 near the torso's side edges (x about ±4.1);
		// yaw ±1.1781 is 67.5 degrees, turning them around the corners.
		lupin_body.addOrReplaceChild("bodylayer_r2", CubeListBuilder.create().texOffs(64, 10).addBox(-0.875F, -0.5F, -0.5F, 1.75F, 1.0F, 1.0F, new CubeDeformation(0.15F)), PartPose.offsetAndRotation(-4.1154F, 6.8F, 1.9391F, 0.0F, -1.1781F, 0.0F));

		// r3 and r6 are turned ±1.5708 (90 degrees) so their long x extent runs along z on each
		// flank.
		lupin_body.addOrReplaceChild("bodylayer_r3", CubeListBuilder.create().texOffs(40, 61).addBox(-4.3F, -0.5F, -0.5F, 2.175F, 1.0F, 1.0F, new CubeDeformation(0.15F)), PartPose.offsetAndRotation(-4.4581F, 6.8F, -3.2159F, 0.0F, 1.5708F, 0.0F));

		lupin_body.addOrReplaceChild("bodylayer_r4", CubeListBuilder.create().texOffs(54, 63).addBox(-0.875F, -0.5F, -0.5F, 1.75F, 1.0F, 1.0F, new CubeDeformation(0.15F)), PartPose.offsetAndRotation(-4.1154F, 6.8F, -1.9391F, 0.0F, 1.1781F, 0.0F));

		// Front-left plate set; mirror() flips the UVs so these boxes reuse the texOffs regions of
		// bodylayer_r10 without drawing the texture back to front, and mirror(false) after each
		// box stops the flag carrying into the next one.
		lupin_body.addOrReplaceChild("bodylayer_r5", CubeListBuilder.create().texOffs(0, 48).addBox(-2.0F, 5.475F, -0.925F, 1.2F, 3.0F, 1.0F, new CubeDeformation(0.15F))
		.texOffs(78, 36).mirror().addBox(-2.0F, 4.7F, -1.25F, 1.75F, 1.0F, 1.0F, new CubeDeformation(0.15F)).mirror(false)
		.texOffs(0, 6).mirror().addBox(-2.0F, 3.7F, -1.25F, 2.75F, 1.0F, 1.0F, new CubeDeformation(0.15F)).mirror(false)
		.texOffs(0, 0).mirror().addBox(-2.0F, -1.6F, -1.5F, 3.325F, 5.0F, 1.0F, new CubeDeformation(0.15F)).mirror(false), PartPose.offsetAndRotation(-1.9198F, 1.6F, -1.8832F, 0.0F, 0.1745F, 0.0F));

		lupin_body.addOrReplaceChild("bodylayer_r6", CubeListBuilder.create().texOffs(54, 61).addBox(2.125F, -0.5F, -0.5F, 1.95F, 1.0F, 1.0F, new CubeDeformation(0.15F)), PartPose.offsetAndRotation(4.4147F, 6.8F, -2.9697F, 0.0F, -1.5708F, 0.0F));

		lupin_body.addOrReplaceChild("bodylayer_r7", CubeListBuilder.create().texOffs(77, 57).addBox(-0.875F, -0.5F, -0.5F, 1.75F, 1.0F, 1.0F, new CubeDeformation(0.15F)), PartPose.offsetAndRotation(4.1154F, 6.8F, 1.9391F, 0.0F, 1.1781F, 0.0F));

		lupin_body.addOrReplaceChild("bodylayer_r8", CubeListBuilder.create().texOffs(78, 26).addBox(-0.875F, -0.5F, -0.5F, 1.75F, 1.0F, 1.0F, new CubeDeformation(0.15F)), PartPose.offsetAndRotation(4.072F, 6.8F, -1.6929F, 0.0F, -1.1781F, 0.0F));

		lupin_body.addOrReplaceChild("bodylayer_r9", CubeListBuilder.create().texOffs(34, 70).addBox(0.25F, 6.0F, 0.5F, 1.75F, 1.0F, 1.0F, new CubeDeformation(0.15F))
		.texOffs(60, 37).addBox(-1.55F, 5.0F, 0.5F, 3.55F, 1.0F, 1.0F, new CubeDeformation(0.15F))
		.texOffs(69, 74).addBox(-1.975F, -0.3F, 0.5F, 3.975F, 5.0F, 1.0F, new CubeDeformation(0.15F)), PartPose.offsetAndRotation(1.9198F, 0.3F, 1.8832F, 0.0F, 0.1745F, 0.0F));

		// Right-hand counterpart of bodylayer_r5: pivot x +1.9198 and yaw -0.1745 reflect r5's
		// values, and box x ranges are reflected too, so r5's -2..1.325 becomes -1.325..2 here.
		lupin_body.addOrReplaceChild("bodylayer_r10", CubeListBuilder.create().texOffs(48, 36).addBox(0.8F, 5.475F, -0.925F, 1.2F, 3.0F, 1.0F, new CubeDeformation(0.15F))
		.texOffs(78, 36).addBox(0.25F, 4.7F, -1.25F, 1.75F, 1.0F, 1.0F, new CubeDeformation(0.15F))
		.texOffs(0, 6).addBox(-0.75F, 3.7F, -1.25F, 2.75F, 1.0F, 1.0F, new CubeDeformation(0.15F))
		.texOffs(0, 0).addBox(-1.325F, -1.6F, -1.5F, 3.325F, 5.0F, 1.0F, new CubeDeformation(0.15F)), PartPose.offsetAndRotation(1.9198F, 1.6F, -1.8832F, 0.0F, -0.1745F, 0.0F));

		// r11 to r16 form a ring around y ≈ 11, near the bottom of the 12-tall torso, each tilted
		// slightly on all three axes so neighbouring segments follow the waist.
		lupin_body.addOrReplaceChild("bodylayer_r11", CubeListBuilder.create().texOffs(44, 16).addBox(-2.1F, -1.0F, -0.5F, 3.2F, 2.0F, 1.0F, new CubeDeformation(0.15F)), PartPose.offsetAndRotation(-2.2467F, 11.0856F, -2.2447F, 0.0457F, 0.3051F, 0.0138F));

		lupin_body.addOrReplaceChild("bodylayer_r12", CubeListBuilder.create().texOffs(75, 63).addBox(-1.6F, -1.0F, -0.5F, 4.025F, 2.0F, 1.0F, new CubeDeformation(0.15F)), PartPose.offsetAndRotation(4.0138F, 11.0446F, -0.4368F, 0.4645F, -1.522F, -0.4631F));

		lupin_body.addOrReplaceChild("bodylayer_r13", CubeListBuilder.create().texOffs(28, 32).addBox(-2.1F, -1.0F, -0.5F, 3.2F, 2.0F, 1.0F, new CubeDeformation(0.15F)), PartPose.offsetAndRotation(-2.4414F, 11.0034F, 2.1068F, -0.0283F, -0.3051F, 0.0138F));

		lupin_body.addOrReplaceChild("bodylayer_r14", CubeListBuilder.create().texOffs(60, 0).addBox(-0.625F, -1.0F, -0.5F, 2.725F, 2.0F, 1.0F, new CubeDeformation(0.15F)), PartPose.offsetAndRotation(-0.7748F, 11.027F, 2.3544F, -0.027F, -0.0438F, -0.0041F));

		lupin_body.addOrReplaceChild("bodylayer_r15", CubeListBuilder.create().texOffs(44, 0).addBox(-1.1F, -1.0F, -0.5F, 3.2F, 2.0F, 1.0F, new CubeDeformation(0.15F)), PartPose.offsetAndRotation(2.4414F, 11.0034F, 2.1068F, -0.0283F, 0.3051F, -0.0138F));

		lupin_body.addOrReplaceChild("bodylayer_r16", CubeListBuilder.create().texOffs(12, 48).addBox(-1.1F, -1.0F, -0.5F, 3.2F, 2.0F, 1.0F, new CubeDeformation(0.15F)), PartPose.offsetAndRotation(2.2467F, 11.0856F, -2.2447F, 0.0457F, -0.3051F, -0.0138F));

		// r17 to r19 hang below the torso: r19's box spans y -2.5 to 2.5 around a pivot at 12.6,
		// so it reaches about 15.1, past the body box that ends at 12.
		lupin_body.addOrReplaceChild("bodylayer_r17", CubeListBuilder.create().texOffs(0, 16).addBox(-1.1F, -0.55F, -0.5F, 1.2F, 3.05F, 1.0F, new CubeDeformation(0.15F)), PartPose.offsetAndRotation(-1.0408F, 12.3019F, -2.3316F, -0.0284F, 0.1192F, -0.3962F));

		lupin_body.addOrReplaceChild("bodylayer_r18", CubeListBuilder.create().texOffs(0, 32).addBox(-0.1F, -0.55F, -0.5F, 1.2F, 3.05F, 1.0F, new CubeDeformation(0.15F)), PartPose.offsetAndRotation(1.0408F, 12.3019F, -2.3316F, -0.0284F, -0.1192F, 0.3962F));

		lupin_body.addOrReplaceChild("bodylayer_r19", CubeListBuilder.create().texOffs(22, 73).addBox(-1.1F, -2.5F, -0.5F, 2.2F, 5.0F, 1.0F, new CubeDeformation(0.15F)), PartPose.offsetAndRotation(0.0F, 12.5993F, -2.5247F, 0.0436F, 0.0F, 0.0F));

		// The first box matches the vanilla left arm at x -1..3; the stacked bands use inflations
		// of 0, 0.25, 0.3 and 0.35 against its 0.15, so faces that coincide, such as the 4x4x4
		// shoulder block at the same origin, render slightly apart instead of flickering.
		PartDefinition lupin_left_arm = left_arm.addOrReplaceChild("lupin_left_arm", CubeListBuilder.create().texOffs(48, 0).addBox(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.15F))
		.texOffs(35, 91).addBox(2.0F, 4.0F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.35F))
		.texOffs(60, 66).addBox(2.725F, 4.0F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(28, 62).addBox(-1.0F, 6.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.25F))
		.texOffs(56, 24).addBox(-1.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.3F))
		.texOffs(15, 95).addBox(-1.0F, 1.0F, -2.125F, 4.15F, 1.0F, 4.25F, new CubeDeformation(0.3F)), PartPose.ZERO);

		// Pivoted at the arm's outer edge, x 3, and rolled -0.4363 (about -25 degrees) so the pad
		// slopes down over the shoulder.
		lupin_left_arm.addOrReplaceChild("shoulder_r1", CubeListBuilder.create().texOffs(16, 87).addBox(-1.55F, -1.775F, -2.275F, 3.1F, 1.35F, 4.55F, new CubeDeformation(0.3F)), PartPose.offsetAndRotation(3.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.4363F));

		// Mirror of the left arm: each box's x range is negated, so -1..3 becomes -3..1, and
		// mirror() keeps the shared texture regions reading correctly.
		PartDefinition lupin_right_arm = right_arm.addOrReplaceChild("lupin_right_arm", CubeListBuilder.create().texOffs(48, 0).mirror().addBox(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.15F)).mirror(false)
		.texOffs(35, 91).mirror().addBox(-3.0F, 4.0F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.35F)).mirror(false)
		.texOffs(60, 66).mirror().addBox(-3.725F, 4.0F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(28, 62).mirror().addBox(-3.0F, 6.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.25F)).mirror(false)
		.texOffs(56, 24).mirror().addBox(-3.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.3F)).mirror(false)
		.texOffs(15, 95).mirror().addBox(-3.15F, 1.0F, -2.125F, 4.15F, 1.0F, 4.25F, new CubeDeformation(0.3F)).mirror(false), PartPose.ZERO);

		// Pivot x -3 and roll +0.4363 reflect shoulder_r1 across the body's centre line.
		lupin_right_arm.addOrReplaceChild("shoulder_r2", CubeListBuilder.create().texOffs(16, 87).mirror().addBox(-1.55F, -1.775F, -2.275F, 3.1F, 1.35F, 4.55F, new CubeDeformation(0.3F)).mirror(false), PartPose.offsetAndRotation(-3.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.4363F));

		// 128 by 128 is the UV space every texOffs above refers to; texOffs(35,91) on a 1x5x4 box,
		// for example, covers u 35 to 45 and v 91 to 100, so the armor texture must be laid out
		// for this size.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}
}
