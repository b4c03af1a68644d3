/*
 * Entity model with four named parts, Head, Body, RightArm and LeftArm, which createBodyLayer
 * builds and the constructor fetches by name. The parts are public so QuincyAwakenedArmorModels
 * can place them into humanoid armor models. Rendering draws the four parts in turn, and each has
 * no cubes.
 */
package net.mcreator.quincyawakened.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Placeholder for the Question's Vollstandig model, whose geometry is not in the sources: empty
 * Head, Body and arm parts, which QuestionVolItem puts into its helmet and chestplate.
 */
public class ModelQuestionWings<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("quincy_awakened", "model_question_wings"), "main");
	public final ModelPart Head;
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;

	public ModelQuestionWings(ModelPart root) {
		// These names must match the ones createBodyLayer adds, because a child that is missing
		// makes getChild throw.
		this.Head = root.getChild("Head");
		this.Body = root.getChild("Body");
		this.RightArm = root.getChild("RightArm");
		this.LeftArm = root.getChild("LeftArm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// With no cubes and PartPose.ZERO, each part sits at the origin with no geometry.
		partdefinition.addOrReplaceChild("Head", CubeListBuilder.create(), PartPose.ZERO);
		partdefinition.addOrReplaceChild("Body", CubeListBuilder.create(), PartPose.ZERO);
		partdefinition.addOrReplaceChild("RightArm", CubeListBuilder.create(), PartPose.ZERO);
		partdefinition.addOrReplaceChild("LeftArm", CubeListBuilder.create(), PartPose.ZERO);
		// The 16x16 size matters only once cubes with texture offsets are added.
		return LayerDefinition.create(meshdefinition, 16, 16);
	}

	/**
	 * The parts keep their pose here. Inside a HumanoidModel built from them, that model's
	 * setupAnim rotates them instead.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Each part gets the same light, overlay and colour, so any cube later added in
		// createBodyLayer would show through these calls.
		Head.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
