/*
 * Builds the geometry for boot armor: starting from the stock humanoid mesh, it adds one decorated
 * part under each named leg and returns the result with a 128 by 128 texture size. The right boot
 * copies the left with x ranges and rotations negated and mirrored texture boxes, plus one extra
 * uninflated 4 by 12 by 4 box at UV (0, 48). The constructor only passes the baked root to
 * HumanoidModel, and no state is shared.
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

public class LupinBootsArmorModel extends HumanoidModel<LivingEntity> {

	public LupinBootsArmorModel(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(new CubeDeformation(0.0F), 0.0F);
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition right_leg = partdefinition.m_171597_("right_leg");
		PartDefinition left_leg = partdefinition.m_171597_("left_leg");

		// Three boxes: a full-length leg shell inflated by 0.15, a cuff spanning y 8..12 inflated
		// by 0.35, and a plate on the outer face at x 1..2.
		PartDefinition lupin_left_boot = left_leg.m_171599_("lupin_left_boot", CubeListBuilder.m_171558_().m_171514_(44, 44).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.15F))
				.m_171514_(48, 36).m_171488_(-2.0F, 8.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.35F)).m_171514_(12, 64).m_171488_(1.0F, 1.0F, -2.0F, 1.0F, 6.0F, 4.0F, new CubeDeformation(0.35F)), PartPose.f_171404_);

		// The pivot at (1.5, 5, 0) with roll 0.0873 tilts two stacked plates slightly. The right
		// boot uses (-1.5, 5, 0) with the roll negated.
		lupin_left_boot.m_171599_("left_leg_layer_r1", CubeListBuilder.m_171558_().m_171514_(49, 91).m_171488_(-0.25F, -2.525F, -1.8F, 1.0F, 4.0F, 3.6F, new CubeDeformation(0.35F))
				.m_171514_(46, 103).m_171488_(-0.5F, -3.45F, -1.8F, 1.0F, 4.0F, 3.6F, new CubeDeformation(0.35F)), PartPose.m_171423_(1.5F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0873F));

		// The side plate moves from x 1..2 to -2..-1 so it stays on the outer face. The leading
		// uninflated box has no counterpart on the left boot.
		PartDefinition lupin_right_boot = right_leg.m_171599_("lupin_right_boot", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(44, 44).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.15F)).m_171555_(false).m_171514_(48, 36).m_171480_()
				.m_171488_(-2.0F, 8.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.35F)).m_171555_(false).m_171514_(12, 64).m_171480_()
				.m_171488_(-2.0F, 1.0F, -2.0F, 1.0F, 6.0F, 4.0F, new CubeDeformation(0.35F)).m_171555_(false), PartPose.f_171404_);

		// Although named left_leg_layer_r2, this child is attached to the right boot.
		lupin_right_boot.m_171599_("left_leg_layer_r2", CubeListBuilder.m_171558_().m_171514_(49, 91).m_171480_().m_171488_(-0.75F, -2.525F, -1.8F, 1.0F, 4.0F, 3.6F, new CubeDeformation(0.35F))
				.m_171555_(false).m_171514_(46, 103).m_171480_().m_171488_(-0.5F, -3.45F, -1.8F, 1.0F, 4.0F, 3.6F, new CubeDeformation(0.35F)).m_171555_(false), PartPose.m_171423_(-1.5F, 5.0F, 0.0F, 0.0F, 0.0F, -0.0873F));

		// The offsets (46, 103) and (49, 91) need this 128 by 128 size.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}
}
