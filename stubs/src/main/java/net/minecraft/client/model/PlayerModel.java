// Stand-in for Minecraft's PlayerModel (not the real class): the humanoid parts plus the player's outer-layer parts.
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
	public final ModelPart leftSleeve;
	public final ModelPart rightSleeve;
	public final ModelPart leftPants;
	public final ModelPart rightPants;
	public final ModelPart jacket;
	// SRG twins: the same part objects under their SRG names.
	public final ModelPart f_103374_;
	public final ModelPart f_103375_;
	public final ModelPart f_103376_;
	public final ModelPart f_103377_;
	public final ModelPart f_103378_;

	public PlayerModel(ModelPart root, boolean slim) {
		super(root, RenderType::entityTranslucent);
		this.leftSleeve = this.f_103374_ = root.getChild("left_sleeve");
		this.rightSleeve = this.f_103375_ = root.getChild("right_sleeve");
		this.leftPants = this.f_103376_ = root.getChild("left_pants");
		this.rightPants = this.f_103377_ = root.getChild("right_pants");
		this.jacket = this.f_103378_ = root.getChild("jacket");
	}

	public static MeshDefinition createMesh(CubeDeformation grow, boolean slim) {
		MeshDefinition mesh = HumanoidModel.createMesh(grow, 0.0F);
		PartDefinition root = mesh.getRoot();
		CubeDeformation outer = grow.extend(0.25F);
		float armWidth = slim ? 3F : 4F;
		root.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(32, 48).addBox(-1F, -2F, -2F, armWidth, 12F, 4F, grow),
				PartPose.offset(5F, slim ? 2.5F : 2F, 0F));
		root.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(40, 16).addBox(slim ? -2F : -3F, -2F, -2F, armWidth, 12F, 4F, grow),
				PartPose.offset(-5F, slim ? 2.5F : 2F, 0F));
		root.addOrReplaceChild("left_sleeve", CubeListBuilder.create().texOffs(48, 48).addBox(-1F, -2F, -2F, armWidth, 12F, 4F, outer),
				PartPose.offset(5F, slim ? 2.5F : 2F, 0F));
		root.addOrReplaceChild("right_sleeve", CubeListBuilder.create().texOffs(40, 32).addBox(slim ? -2F : -3F, -2F, -2F, armWidth, 12F, 4F, outer),
				PartPose.offset(-5F, slim ? 2.5F : 2F, 0F));
		root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(16, 48).addBox(-2F, 0F, -2F, 4F, 12F, 4F, grow),
				PartPose.offset(1.9F, 12F, 0F));
		root.addOrReplaceChild("left_pants", CubeListBuilder.create().texOffs(0, 48).addBox(-2F, 0F, -2F, 4F, 12F, 4F, outer),
				PartPose.offset(1.9F, 12F, 0F));
		root.addOrReplaceChild("right_pants", CubeListBuilder.create().texOffs(0, 32).addBox(-2F, 0F, -2F, 4F, 12F, 4F, outer),
				PartPose.offset(-1.9F, 12F, 0F));
		root.addOrReplaceChild("jacket", CubeListBuilder.create().texOffs(16, 32).addBox(-4F, 0F, -2F, 8F, 12F, 4F, outer),
				PartPose.ZERO);
		return mesh;
	}

	@Override
	protected Iterable<ModelPart> bodyParts() {
		return List.of(body, rightArm, leftArm, rightLeg, leftLeg, hat, leftPants, rightPants, leftSleeve, rightSleeve, jacket);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		leftPants.copyFrom(leftLeg);
		rightPants.copyFrom(rightLeg);
		leftSleeve.copyFrom(leftArm);
		rightSleeve.copyFrom(rightArm);
		jacket.copyFrom(body);
	}

	@Override
	public void setAllVisible(boolean visible) {
		super.setAllVisible(visible);
		for (ModelPart part : List.of(leftSleeve, rightSleeve, leftPants, rightPants, jacket)) {
			part.visible = visible;
			part.f_104207_ = visible;
		}
	}
}
