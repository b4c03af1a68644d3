// Stand-in for Minecraft's HumanoidModel (not the real class): finds the seven humanoid parts in its root, poses and renders them.
package net.minecraft.client.model;

import java.util.List;
import java.util.function.Function;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelPart head;
	public final ModelPart hat;
	public final ModelPart body;
	public final ModelPart rightArm;
	public final ModelPart leftArm;
	public final ModelPart rightLeg;
	public final ModelPart leftLeg;
	// SRG twins: the same part objects under their SRG names.
	public final ModelPart f_102808_;
	public final ModelPart f_102809_;
	public final ModelPart f_102810_;
	public final ModelPart f_102811_;
	public final ModelPart f_102812_;
	public final ModelPart f_102813_;
	public final ModelPart f_102814_;
	/** crouching (SRG name, the only one the program uses). */
	public boolean f_102817_;

	public HumanoidModel(ModelPart root) {
		this(root, RenderType::entityCutoutNoCull);
	}

	public HumanoidModel(ModelPart root, Function<ResourceLocation, RenderType> renderType) {
		super(renderType);
		this.head = this.f_102808_ = root.getChild("head");
		this.hat = this.f_102809_ = root.getChild("hat");
		this.body = this.f_102810_ = root.getChild("body");
		this.rightArm = this.f_102811_ = root.getChild("right_arm");
		this.leftArm = this.f_102812_ = root.getChild("left_arm");
		this.rightLeg = this.f_102813_ = root.getChild("right_leg");
		this.leftLeg = this.f_102814_ = root.getChild("left_leg");
	}

	public static MeshDefinition createMesh(CubeDeformation grow, float yOffset) {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4F, -8F, -4F, 8F, 8F, 8F, grow),
				PartPose.offset(0F, yOffset, 0F));
		root.addOrReplaceChild("hat", CubeListBuilder.create().texOffs(32, 0).addBox(-4F, -8F, -4F, 8F, 8F, 8F, grow.extend(0.5F)),
				PartPose.offset(0F, yOffset, 0F));
		root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(16, 16).addBox(-4F, 0F, -2F, 8F, 12F, 4F, grow),
				PartPose.offset(0F, yOffset, 0F));
		root.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(40, 16).addBox(-3F, -2F, -2F, 4F, 12F, 4F, grow),
				PartPose.offset(-5F, 2F + yOffset, 0F));
		root.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(40, 16).mirror().addBox(-1F, -2F, -2F, 4F, 12F, 4F, grow),
				PartPose.offset(5F, 2F + yOffset, 0F));
		root.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(0, 16).addBox(-2F, 0F, -2F, 4F, 12F, 4F, grow),
				PartPose.offset(-1.9F, 12F + yOffset, 0F));
		root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(0, 16).mirror().addBox(-2F, 0F, -2F, 4F, 12F, 4F, grow),
				PartPose.offset(1.9F, 12F + yOffset, 0F));
		return mesh;
	}

	public static MeshDefinition m_170681_(CubeDeformation grow, float yOffset) {
		return createMesh(grow, yOffset);
	}

	protected Iterable<ModelPart> headParts() {
		return List.of(head);
	}

	protected Iterable<ModelPart> bodyParts() {
		return List.of(body, rightArm, leftArm, rightLeg, leftLeg, hat);
	}

	/** A plain walk/look pose: head follows the look angles, arms and legs swing with the limb swing. */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		float toRad = (float) Math.PI / 180F;
		head.setRotation(headPitch * toRad, netHeadYaw * toRad, 0F);
		float swing = (float) Math.cos(limbSwing * 0.6662F);
		float opposite = (float) Math.cos(limbSwing * 0.6662F + Math.PI);
		rightArm.setRotation(opposite * 2.0F * limbSwingAmount * 0.5F, 0F, 0F);
		leftArm.setRotation(swing * 2.0F * limbSwingAmount * 0.5F, 0F, 0F);
		rightLeg.setRotation(swing * 1.4F * limbSwingAmount, 0F, 0F);
		leftLeg.setRotation(opposite * 1.4F * limbSwingAmount, 0F, 0F);
		if (f_102817_) {
			body.setRotation(0.5F, 0F, 0F);
			rightLeg.z = 4.2F;
			leftLeg.z = 4.2F;
		} else {
			body.setRotation(0F, 0F, 0F);
			rightLeg.z = 0.1F;
			leftLeg.z = 0.1F;
		}
		hat.copyFrom(head);
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		for (ModelPart part : headParts())
			part.render(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		for (ModelPart part : bodyParts())
			part.render(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	public void copyPropertiesTo(HumanoidModel<?> model) {
		model.attackTime = this.attackTime;
		model.riding = this.riding;
		model.young = this.young;
		model.f_102817_ = this.f_102817_;
		model.head.copyFrom(this.head);
		model.hat.copyFrom(this.hat);
		model.body.copyFrom(this.body);
		model.rightArm.copyFrom(this.rightArm);
		model.leftArm.copyFrom(this.leftArm);
		model.rightLeg.copyFrom(this.rightLeg);
		model.leftLeg.copyFrom(this.leftLeg);
	}

	public void m_102872_(HumanoidModel<?> model) {
		copyPropertiesTo(model);
	}

	public void setAllVisible(boolean visible) {
		for (ModelPart part : List.of(head, hat, body, rightArm, leftArm, rightLeg, leftLeg)) {
			part.visible = visible;
			part.f_104207_ = visible;
		}
	}
}
