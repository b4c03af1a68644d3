package net.mcreator.bleachreawaken.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class VastoTransformationArmorModel extends HumanoidModel<LivingEntity> {
	/**
	 * The volcanica chest armor model.
	 */
	public static LayerDefinition createVolcanicaChestLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition partDefinition = mesh.m_171576_();

		PartDefinition head = partDefinition.m_171599_("head", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition hat = partDefinition.m_171599_("hat", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition body = partDefinition.m_171599_("body",
				CubeListBuilder.m_171558_().m_171514_(44, 0).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 7.0F, 4.0F,
						new CubeDeformation(0.0F)).m_171514_(20, 42).m_171488_(-4.0F, 4.0F, -2.0F, 8.0F, 8.0F, 4.0F,
						new CubeDeformation(0.25F)).m_171514_(33, 20).m_171488_(-1.0F, 0.0F, 2.0F, 2.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171514_(32, 0).m_171488_(-1.0F, 4.0F, 2.0F, 2.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition rightarm = partDefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		PartDefinition leftarm = partDefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		PartDefinition rightleg = partDefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		PartDefinition leftleg = partDefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		PartDefinition BodyLayer_r1 = body
				.m_171599_("BodyLayer_r1", CubeListBuilder.m_171558_().m_171514_(62, 11).m_171488_(-2.5F, -2.0F, -3.0F,
								5.0F, 5.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-2.5F, 3.0F, 0.0F,
						0.0852F, -0.0189F, 0.2174F));

		PartDefinition BodyLayer_r2 = body
				.m_171599_("BodyLayer_r2", CubeListBuilder.m_171558_().m_171514_(0, 64).m_171488_(-2.5F, -2.0F, -3.0F,
								5.0F, 5.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(2.5F, 3.0F, 0.0F,
						0.0852F, 0.0189F, -0.2174F));

		PartDefinition bone = body
				.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 52)
								.m_171488_(-0.0525F, -1.612F, 0.1923F, 4.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(32, 64)
								.m_171488_(3.9475F, -0.612F, 0.1923F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(18, 64)
								.m_171488_(-1.0525F, -0.612F, 0.1923F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(22, 20)
								.m_171488_(-0.0525F, 1.388F, -0.8077F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
						PartPose.m_171419_(-1.9475F, -4.388F, -3.1923F));

		PartDefinition Head_r1 = bone
				.m_171599_("Head_r1", CubeListBuilder.m_171558_().m_171514_(39, 20).m_171488_(-0.5F, -2.5F, -0.5F, 1.0F,
								2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.1602F, 5.4284F, 0.3062F,
						0.3894F, -0.4488F, -0.1762F));

		PartDefinition Head_r2 = bone
				.m_171599_("Head_r2", CubeListBuilder.m_171558_().m_171514_(14, 34).m_171488_(0.0F, -2.5F, -0.5F, 2.0F,
								3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 34).m_171488_(-2.0F, -2.5F, -0.5F, 2.0F, 3.0F,
								1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.9475F, 5.488F, 0.1423F, 0.3491F,
						0.0F, 0.0F));

		PartDefinition Head_r3 = bone
				.m_171599_("Head_r3", CubeListBuilder.m_171558_().m_171514_(38, 23).m_171488_(-0.5F, -2.5F, -0.5F, 1.0F,
								2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2651F, 5.4284F, 0.3062F,
						0.3894F, 0.4488F, 0.1762F));

		PartDefinition Head_r4 = bone
				.m_171599_("Head_r4", CubeListBuilder.m_171558_().m_171514_(8, 0).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F,
								1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1141F, 2.888F, -0.1033F,
						0.0F, 0.6981F, 0.0F));

		PartDefinition Head_r5 = bone
				.m_171599_("Head_r5", CubeListBuilder.m_171558_().m_171514_(8, 22).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F,
								1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0092F, 2.888F, -0.1033F,
						0.0F, -0.6981F, 0.0F));

		PartDefinition Head_r6 = bone
				.m_171599_("Head_r6", CubeListBuilder.m_171558_().m_171514_(32, 9).m_171480_().m_171488_(-0.5F, 0.5F, -0.5F,
								1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
						PartPose.m_171423_(-1.118F, 2.5352F, -0.2031F, 0.1579F, 0.0845F, -0.2736F));

		PartDefinition Head_r7 = bone
				.m_171599_("Head_r7", CubeListBuilder.m_171558_().m_171514_(20, 38).m_171480_().m_171488_(-0.5F, -1.5F,
								-0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
						PartPose.m_171423_(-0.9693F, 2.6436F, -0.1896F, 0.1742F, 0.041F, -0.0149F));

		PartDefinition Head_r8 = bone
				.m_171599_("Head_r8", CubeListBuilder.m_171558_().m_171514_(32, 9).m_171488_(-0.5F, 0.5F, -0.5F, 1.0F,
								2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0131F, 2.5352F, -0.2031F,
						0.1579F, -0.0845F, 0.2736F));

		PartDefinition Head_r9 = bone
				.m_171599_("Head_r9", CubeListBuilder.m_171558_().m_171514_(20, 38).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F,
								2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.8644F, 2.6436F, -0.1896F,
						0.1742F, -0.041F, 0.0149F));

		PartDefinition Head_r10 = bone
				.m_171599_("Head_r10", CubeListBuilder.m_171558_().m_171514_(38, 0).m_171480_().m_171488_(-1.5F, -1.5F,
								-0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
						PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3494F, 0.041F, -0.0149F));

		PartDefinition Head_r11 = bone.m_171599_("Head_r11",
				CubeListBuilder.m_171558_().m_171514_(32, 4).m_171480_().m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 4.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.2651F, -0.0523F, -0.1438F,
				-0.3894F, 0.4488F, -0.1762F));

		PartDefinition Head_r12 = bone
				.m_171599_("Head_r12", CubeListBuilder.m_171558_().m_171514_(20, 34).m_171480_().m_171488_(-2.0F, -0.5F,
								-0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(20, 34)
								.m_171488_(0.0F, -0.5F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(1.9475F, -0.112F, -0.3077F, -0.3491F, 0.0F, 0.0F));

		PartDefinition Head_r13 = bone
				.m_171599_("Head_r13", CubeListBuilder.m_171558_().m_171514_(38, 0).m_171488_(0.5F, -1.5F, -0.5F, 1.0F,
								3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.8951F, 0.0F, 0.0F,
						-0.3494F, -0.041F, 0.0149F));

		PartDefinition Head_r14 = bone
				.m_171599_("Head_r14", CubeListBuilder.m_171558_().m_171514_(32, 4).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F,
								4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.1602F, -0.0523F, -0.1438F,
						-0.3894F, -0.4488F, 0.1762F));

		PartDefinition hair = bone
				.m_171599_("hair", CubeListBuilder.m_171558_(),
						PartPose.m_171423_(1.9475F, -1.2182F, -0.1324F, 0.3927F, 0.0F, 0.0F));

		PartDefinition hair_r1 = hair.m_171599_("hair_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0136F, -1.079F, 4.0F, 0.0F, 3.0F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.2688F, 0.3997F, 0.3491F, 0.0F, 0.0F));

		PartDefinition hair2 = hair
				.m_171599_("hair2", CubeListBuilder.m_171558_(),
						PartPose.m_171423_(0.0F, -0.8758F, 2.303F, -0.3491F, 0.0F, 0.0F));

		PartDefinition hair_r2 = hair2.m_171599_("hair_r2",
				CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-2.0F, -0.0491F, -0.088F, 4.0F, 0.0F, 3.0F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0344F, -0.0074F, 0.1309F, 0.0F, 0.0F));

		PartDefinition hair3 = hair2.m_171599_("hair3", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, -0.575F, 3.0F));

		PartDefinition hair_r3 = hair3.m_171599_("hair_r3",
				CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -1.5F, 4.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.441F, 1.3502F, -0.1745F, 0.0F, 0.0F));

		PartDefinition bone2 = leftarm
				.m_171599_("bone2", CubeListBuilder.m_171558_(),
						PartPose.m_171423_(-1.0F, -2.0F, 0.0F, 0.3341F, -0.103F, 0.288F));

		PartDefinition LeftArmLayer_r1 = bone2.m_171599_("LeftArmLayer_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 34).m_171488_(-1.5F, -6.0F, -3.0F, 4.0F, 12.0F, 6.0F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(7.7686F, 8.504F, -3.6207F, -0.6963F, 0.0561F,
				-0.5003F));

		PartDefinition LeftArmLayer_r2 = bone2.m_171599_("LeftArmLayer_r2",
				CubeListBuilder.m_171558_().m_171514_(58, 32).m_171488_(-2.0F, -2.75F, -3.45F, 4.0F, 3.0F, 6.0F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(5.9852F, 5.6725F, 0.0F, -0.2182F, 0.0F,
				-0.5672F));

		PartDefinition LeftArmLayer_r3 = bone2
				.m_171599_("LeftArmLayer_r3", CubeListBuilder.m_171558_().m_171514_(0, 0)
								.m_171488_(1.0F, -10.0F, -6.0F, 6.0F, 4.0F, 12.0F, new CubeDeformation(0.25F)).m_171514_(68, 0)
								.m_171488_(2.0F, -12.0F, 2.0F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.25F)).m_171514_(69, 50)
								.m_171488_(2.0F, -12.0F, -2.0F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.25F)).m_171514_(69, 69)
								.m_171488_(2.0F, -12.0F, -6.0F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.25F)),
						PartPose.m_171423_(0.1162F, 1.3024F, -2.3137F, -0.3478F, 0.0298F, -0.3979F));

		PartDefinition LeftArmLayer_r4 = bone2.m_171599_("LeftArmLayer_r4",
				CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(1.0F, -6.0F, -6.0F, 5.0F, 6.0F, 12.0F,
							new CubeDeformation(0.25F)).m_171514_(26, 6).m_171488_(1.0F, 0.0F, -5.0F, 4.0F, 4.0F, 10.0F,
							new CubeDeformation(0.25F)).m_171514_(44, 42).m_171488_(1.0F, 4.0F, -4.0F, 4.0F, 2.0F, 8.0F, new CubeDeformation(0.25F)),
						PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.48F));

		PartDefinition bone3 = bone2
				.m_171599_("bone3", CubeListBuilder.m_171558_(),
						PartPose.m_171423_(12.1467F, 13.3808F, -11.7619F, -0.2182F, 0.0F, -0.4363F));

		PartDefinition LeftArmLayer_r5 = bone3.m_171599_("LeftArmLayer_r5",
				CubeListBuilder.m_171558_().m_171514_(20, 54).m_171488_(-2.16F, -2.16F, -2.88F, 4.32F, 4.32F, 5.76F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5953F, -1.3669F, 2.3152F, -0.6284F, 0.3272F,
				-0.1508F));

		PartDefinition LeftArmLayer_r6 = bone3.m_171599_("LeftArmLayer_r6",
				CubeListBuilder.m_171558_().m_171514_(24, 8).m_171488_(-2.16F, -0.72F, -3.924F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4766F, -1.0403F, 2.5162F, -1.0647F, 0.3272F,
				-0.1508F));

		PartDefinition LeftArmLayer_r7 = bone3.m_171599_("LeftArmLayer_r7",
				CubeListBuilder.m_171558_().m_171514_(22, 23).m_171488_(-2.16F, 2.16F, -3.924F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4853F, -2.1894F, 2.9997F, -0.7855F, 0.3272F,
				-0.1508F));

		PartDefinition LeftArmLayer_r8 = bone3.m_171599_("LeftArmLayer_r8",
				CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-0.72F, -1.44F, -0.72F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6675F, -0.0097F, -1.4324F, -0.4723F, 0.5351F,
				0.2173F));

		PartDefinition LeftArmLayer_r9 = bone3.m_171599_("LeftArmLayer_r9",
				CubeListBuilder.m_171558_().m_171514_(28, 8).m_171488_(-0.72F, 1.44F, 2.16F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5411F, -0.7347F, -2.8562F, 0.2472F, 0.6599F,
				1.394F));

		PartDefinition LeftArmLayer_r10 = bone3.m_171599_("LeftArmLayer_r10",
				CubeListBuilder.m_171558_().m_171514_(30, 23).m_171488_(-0.72F, 1.44F, -0.72F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(0.5711F, 0.2859F, -2.2F, 0.2472F, 0.6599F, 1.394F));

		PartDefinition LeftArmLayer_r11 = bone3.m_171599_("LeftArmLayer_r11",
				CubeListBuilder.m_171558_().m_171514_(28, 4).m_171488_(-0.72F, 1.44F, 3.6F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0084F, -1.0842F, -2.4921F, 0.2472F, 0.6599F,
				1.394F));

		PartDefinition LeftArmLayer_r12 = bone3.m_171599_("LeftArmLayer_r12",
				CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-2.052F, -1.584F, 3.528F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6675F, -0.0097F, -1.4324F, 0.0983F, 0.6923F,
				1.1569F));

		PartDefinition LeftArmLayer_r13 = bone3.m_171599_("LeftArmLayer_r13",
				CubeListBuilder.m_171558_().m_171514_(24, 4).m_171488_(-1.584F, -1.584F, 2.088F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6675F, -0.0097F, -1.4324F, -0.1553F, 0.6835F,
				0.7606F));

		PartDefinition LeftArmLayer_r14 = bone3.m_171599_("LeftArmLayer_r14",
				CubeListBuilder.m_171558_().m_171514_(26, 23).m_171488_(-1.152F, -1.584F, 0.72F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6675F, -0.0097F, -1.4324F, -0.3046F, 0.6385F,
				0.5182F));

		PartDefinition LeftArmLayer_r15 = bone3.m_171599_("LeftArmLayer_r15",
				CubeListBuilder.m_171558_().m_171514_(22, 16).m_171488_(-0.72F, 1.44F, 6.48F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7882F, -2.4664F, -3.0422F, 0.2472F, 0.6599F,
				1.394F));

		PartDefinition LeftArmLayer_r16 = bone3.m_171599_("LeftArmLayer_r16",
				CubeListBuilder.m_171558_().m_171514_(60, 41).m_171488_(-2.16F, -2.16F, -2.772F, 4.32F, 4.32F, 5.328F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4661F, -1.6014F, 2.8738F, -0.6677F, 0.2217F,
				-0.2953F));

		PartDefinition bone5 = rightarm
				.m_171599_("bone5", CubeListBuilder.m_171558_(),
						PartPose.m_171423_(1.0F, -2.0F, 0.0F, 0.3341F, 0.103F, -0.288F));

		PartDefinition RightArmLayer_r1 = bone5.m_171599_("RightArmLayer_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 34).m_171480_().m_171488_(-2.5F, -6.0F, -3.0F, 4.0F, 12.0F, 6.0F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-7.7686F, 8.504F, -3.6207F, -0.6963F,
				-0.0561F, 0.5003F));

		PartDefinition RightArmLayer_r2 = bone5.m_171599_("RightArmLayer_r2",
				CubeListBuilder.m_171558_().m_171514_(58, 32).m_171480_().m_171488_(-2.0F, -2.75F, -3.45F, 4.0F, 3.0F, 6.0F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-5.9852F, 5.6725F, 0.0F,
				-0.2182F, 0.0F, 0.5672F));

		PartDefinition RightArmLayer_r3 = bone5.m_171599_("RightArmLayer_r3",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_()
						.m_171488_(-7.0F, -10.0F, -6.0F, 6.0F, 4.0F, 12.0F, new CubeDeformation(0.25F)).m_171555_(false).m_171514_(68, 0)
						.m_171480_().m_171488_(-6.0F, -12.0F, 2.0F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.25F)).m_171555_(false)
						.m_171514_(69, 50).m_171480_().m_171488_(-6.0F, -12.0F, -2.0F, 4.0F, 6.0F, 3.0F,
								new CubeDeformation(0.25F)).m_171555_(false).m_171514_(69, 69).m_171480_()
						.m_171488_(-6.0F, -12.0F, -6.0F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.25F)).m_171555_(false),
				PartPose.m_171423_(-0.1162F, 1.3024F, -2.3137F, -0.3478F, -0.0298F, 0.3979F));

		PartDefinition RightArmLayer_r4 = bone5.m_171599_("RightArmLayer_r4",
				CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_()
						.m_171488_(-6.0F, -6.0F, -6.0F, 5.0F, 6.0F, 12.0F, new CubeDeformation(0.25F)).m_171555_(false).m_171514_(26, 6)
						.m_171480_().m_171488_(-5.0F, 0.0F, -5.0F, 4.0F, 4.0F, 10.0F, new CubeDeformation(0.25F)).m_171555_(false)
						.m_171514_(44, 42).m_171480_().m_171488_(-5.0F, 4.0F, -4.0F, 4.0F, 2.0F, 8.0F, new CubeDeformation(0.25F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.48F));

		PartDefinition bone6 = bone5
				.m_171599_("bone6", CubeListBuilder.m_171558_(),
						PartPose.m_171423_(-12.1467F, 13.3808F, -11.7619F, -0.2182F, 0.0F, 0.4363F));

		PartDefinition RightArmLayer_r5 = bone6.m_171599_("RightArmLayer_r5",
				CubeListBuilder.m_171558_().m_171514_(20, 54).m_171480_().m_171488_(-2.16F, -2.16F, -2.88F, 4.32F, 4.32F, 5.76F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5953F, -1.3669F, 2.3152F, -0.6284F,
				-0.3272F, 0.1508F));

		PartDefinition RightArmLayer_r6 = bone6.m_171599_("RightArmLayer_r6",
				CubeListBuilder.m_171558_().m_171514_(24, 8).m_171480_().m_171488_(0.72F, -0.72F, -3.924F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4766F, -1.0403F, 2.5162F, -1.0647F,
				-0.3272F, 0.1508F));

		PartDefinition RightArmLayer_r7 = bone6.m_171599_("RightArmLayer_r7",
				CubeListBuilder.m_171558_().m_171514_(22, 23).m_171480_().m_171488_(0.72F, 2.16F, -3.924F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4853F, -2.1894F, 2.9997F, -0.7855F,
				-0.3272F, 0.1508F));

		PartDefinition RightArmLayer_r8 = bone6.m_171599_("RightArmLayer_r8",
				CubeListBuilder.m_171558_().m_171514_(28, 0).m_171480_().m_171488_(-0.72F, -1.44F, -0.72F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6675F, -0.0097F, -1.4324F, -0.4723F,
				-0.5351F, -0.2173F));

		PartDefinition RightArmLayer_r9 = bone6.m_171599_("RightArmLayer_r9",
				CubeListBuilder.m_171558_().m_171514_(28, 8).m_171480_().m_171488_(-0.72F, 1.44F, 2.16F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5411F, -0.7347F, -2.8562F, 0.2472F,
				-0.6599F, -1.394F));

		PartDefinition RightArmLayer_r10 = bone6.m_171599_("RightArmLayer_r10",
				CubeListBuilder.m_171558_().m_171514_(30, 23).m_171480_().m_171488_(-0.72F, 1.44F, -0.72F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5711F, 0.2859F, -2.2F, 0.2472F,
				-0.6599F, -1.394F));

		PartDefinition RightArmLayer_r11 = bone6.m_171599_("RightArmLayer_r11",
				CubeListBuilder.m_171558_().m_171514_(28, 4).m_171480_().m_171488_(-0.72F, 1.44F, 3.6F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0084F, -1.0842F, -2.4921F, 0.2472F,
				-0.6599F, -1.394F));

		PartDefinition RightArmLayer_r12 = bone6.m_171599_("RightArmLayer_r12",
				CubeListBuilder.m_171558_().m_171514_(24, 0).m_171480_().m_171488_(0.612F, -1.584F, 3.528F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6675F, -0.0097F, -1.4324F, 0.0983F,
				-0.6923F, -1.1569F));

		PartDefinition RightArmLayer_r13 = bone6.m_171599_("RightArmLayer_r13",
				CubeListBuilder.m_171558_().m_171514_(24, 4).m_171480_().m_171488_(0.144F, -1.584F, 2.088F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6675F, -0.0097F, -1.4324F, -0.1553F,
				-0.6835F, -0.7606F));

		PartDefinition RightArmLayer_r14 = bone6.m_171599_("RightArmLayer_r14",
				CubeListBuilder.m_171558_().m_171514_(26, 23).m_171480_().m_171488_(-0.288F, -1.584F, 0.72F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6675F, -0.0097F, -1.4324F, -0.3046F,
				-0.6385F, -0.5182F));

		PartDefinition RightArmLayer_r15 = bone6.m_171599_("RightArmLayer_r15",
				CubeListBuilder.m_171558_().m_171514_(22, 16).m_171480_().m_171488_(-0.72F, 1.44F, 6.48F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7882F, -2.4664F, -3.0422F, 0.2472F,
				-0.6599F, -1.394F));

		PartDefinition RightArmLayer_r16 = bone6.m_171599_("RightArmLayer_r16",
				CubeListBuilder.m_171558_().m_171514_(60, 41).m_171480_().m_171488_(-2.16F, -2.16F, -2.772F, 4.32F, 4.32F, 5.328F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4661F, -1.6014F, 2.8738F, -0.6677F,
				-0.2217F, 0.2953F));

		return LayerDefinition.m_171565_(mesh, 128, 128);
	}

}
