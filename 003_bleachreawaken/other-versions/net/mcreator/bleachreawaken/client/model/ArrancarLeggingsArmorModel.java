/*
 * Defines the mesh for a leggings armor model: a standard humanoid mesh where each leg gets an
 * extra part holding a full leg box plus trim boxes, with three rotated plate children.
 * createBodyLayer builds the layer definition, and the baked ModelPart from it is what the
 * constructor receives. The new parts hang off the humanoid right_leg and left_leg, so they follow
 * those parts' pose. The left side mirrors the right: X offsets and box positions are negated, and
 * the Z tilt flips sign.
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
		// Zero deformation and zero Y offset give the unscaled humanoid parts. These must exist
		// before the getChild calls below can find the legs.
		MeshDefinition mesh = createMesh(new CubeDeformation(0f), 0f);
		PartDefinition root = mesh.getRoot();

		// PartPose.ZERO puts this part at the leg's own pivot. The 4x12x4 box without inflation
		// matches the humanoid leg box, while the small trim boxes use 0.1 inflation.
		PartDefinition rightLeg = root.getChild("right_leg").addOrReplaceChild("arrancar_right_leg", CubeListBuilder.create().texOffs(44, 12)
				.addBox(-2.0f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f, CubeDeformation.NONE).texOffs(58, 42).addBox(-2.25f, 7.5226f, 1.7775f, 4.0f, 2.0f, 1.0f, new CubeDeformation(0.1f))
				.texOffs(58, 57).addBox(-3.1898f, 7.4884f, -2.15f, 1.0f, 2.0f, 4.0f, new CubeDeformation(0.1f)).texOffs(26, 60).addBox(-2.25f, 7.5204f, -2.4065f, 4.0f, 2.0f, 1.0f, new CubeDeformation(0.1f)),
				PartPose.ZERO);
		// Children are posed relative to arrancar_right_leg. offsetAndRotation takes the pivot,
		// then rotations in radians about X, Y and Z; this plate tilts only about X.
		rightLeg.addOrReplaceChild("arrancar_right_leg_layer_r1",
				CubeListBuilder.create().texOffs(56, 6).addBox(-2.0f, -4.5f, -0.5f, 4.0f, 7.0f, 1.0f, new CubeDeformation(0.1f)),
				PartPose.offsetAndRotation(-0.25f, 4.8848f, 2.0532f, 0.0873f, 0f, 0f));
		rightLeg.addOrReplaceChild("arrancar_right_leg_layer_r2",
				CubeListBuilder.create().texOffs(52, 53).addBox(-4.15f, -3.5f, -0.5f, 4.0f, 7.0f, 1.0f, new CubeDeformation(0.1f)),
				PartPose.offsetAndRotation(1.9f, 3.85f, -1.75f, -0.0436f, 0f, 0f));
		// This side plate rotates only about Z. Its left counterpart uses the same angle negated.
		rightLeg.addOrReplaceChild("arrancar_right_leg_layer_r3",
				CubeListBuilder.create().texOffs(32, 16).addBox(-0.5f, -6.0f, -2.0f, 1.0f, 7.0f, 4.0f, new CubeDeformation(0.1f)),
				PartPose.offsetAndRotation(-2.5513f, 6.3761f, -0.15f, 0f, 0f, 0.1309f));

		PartDefinition leftLeg = root.getChild("left_leg").addOrReplaceChild("arrancar_left_leg", CubeListBuilder.create().texOffs(32, 0)
				.addBox(-2.0f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f, CubeDeformation.NONE).texOffs(60, 22).addBox(2.1898f, 7.4884f, -2.15f, 1.0f, 2.0f, 4.0f, new CubeDeformation(0.1f)).texOffs(46, 61)
				.addBox(-1.75f, 7.5204f, -2.4065f, 4.0f, 2.0f, 1.0f, new CubeDeformation(0.1f)).texOffs(36, 60).addBox(-1.75f, 7.5226f, 1.7775f, 4.0f, 2.0f, 1.0f, new CubeDeformation(0.1f)),
				PartPose.ZERO);
		leftLeg.addOrReplaceChild("arrancar_left_leg_layer_r1",
				CubeListBuilder.create().texOffs(16, 60).addBox(-2.0f, -4.5f, -0.5f, 4.0f, 7.0f, 1.0f, new CubeDeformation(0.1f)),
				PartPose.offsetAndRotation(0.25f, 4.8848f, 2.0532f, 0.0873f, 0f, 0f));
		leftLeg.addOrReplaceChild("arrancar_left_leg_layer_r2",
				CubeListBuilder.create().texOffs(60, 14).addBox(0.15f, -3.5f, -0.5f, 4.0f, 7.0f, 1.0f, new CubeDeformation(0.1f)),
				PartPose.offsetAndRotation(-1.9f, 3.85f, -1.75f, -0.0436f, 0f, 0f));
		leftLeg.addOrReplaceChild("arrancar_left_leg_layer_r3",
				CubeListBuilder.create().texOffs(52, 42).addBox(-0.5f, -6.0f, -2.0f, 1.0f, 7.0f, 4.0f, new CubeDeformation(0.1f)),
				PartPose.offsetAndRotation(2.5513f, 6.3761f, -0.15f, 0f, 0f, -0.1309f));

		// All texOffs values above are read against a 128 by 128 texture.
		return LayerDefinition.create(mesh, 128, 128);
	}
}
