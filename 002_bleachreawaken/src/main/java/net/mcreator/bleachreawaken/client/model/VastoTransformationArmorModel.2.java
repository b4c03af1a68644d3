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
    public static LayerDefinition createDragonLeggingsLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        partdefinition.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        partdefinition.m_171599_("hat", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        partdefinition.m_171599_("body", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(5.0F, 2.0F, 0.0F));

        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(1.9F, 12.0F, 0.0F));

        PartDefinition bone7 = RightLeg.m_171599_("bone7", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.65F, -0.2286F, 2.7656F, 0.0F, 0.0F, 0.3927F));

        bone7.m_171599_("RightLegLayer_r1", CubeListBuilder.m_171558_().m_171514_(6, 66).m_171480_().m_171488_(-2.35F, 2.1876F, -2.9945F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(0.325F, 8.9374F, -1.0055F, 0.0F, 0.1309F, -0.3927F));

        bone7.m_171599_("RightLegLayer_r2", CubeListBuilder.m_171558_().m_171514_(5, 68).m_171480_().m_171488_(-1.5F, 0.7884F, 1.7125F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(0.0F, 8.9374F, -1.0055F, -0.48F, 0.0F, -0.2618F));

        bone7.m_171599_("RightLegLayer_r3", CubeListBuilder.m_171558_().m_171514_(5, 64).m_171480_().m_171488_(-1.5F, -4.5864F, 0.9289F, 3.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(0.0F, 8.9374F, -1.0055F, 0.0F, 0.0F, -0.2618F));

        bone7.m_171599_("RightLegLayer_r4", CubeListBuilder.m_171558_().m_171514_(0, 74).m_171480_().m_171488_(-0.4505F, -0.8153F, -1.5633F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(-1.245F, 6.3778F, -7.4414F, -0.0659F, 0.0621F, 0.0435F));

        bone7.m_171599_("RightLegLayer_r5", CubeListBuilder.m_171558_().m_171514_(0, 74).m_171480_().m_171488_(-0.4505F, -0.8153F, -0.4367F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(-1.245F, 6.3778F, -7.4414F, 0.5686F, -0.0993F, 0.0021F));

        bone7.m_171599_("RightLegLayer_r6", CubeListBuilder.m_171558_().m_171514_(0, 64).m_171480_().m_171488_(-2.05F, -3.4195F, -6.0731F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(0.325F, 8.9374F, -1.0055F, -0.211F, 0.056F, -0.1368F));

        bone7.m_171599_("RightLegLayer_r7", CubeListBuilder.m_171558_().m_171514_(0, 62).m_171480_().m_171488_(-3.9F, -1.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(0.9F, 0.5397F, -2.7508F, -0.4363F, 0.0F, 0.0F));

        //Left leg dragon

        PartDefinition bone2 = LeftLeg.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.65F, -0.2286F, 2.7656F, 0.0F, 0.0F, -0.3927F));

        bone2.m_171599_("LeftLegLayer_r1", CubeListBuilder.m_171558_().m_171514_(6, 66).m_171488_(-0.65F, 2.1876F, -2.9945F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.325F, 8.9374F, -1.0055F, 0.0F, -0.1309F, 0.3927F));

        bone2.m_171599_("LeftLegLayer_r2", CubeListBuilder.m_171558_().m_171514_(5, 68).m_171488_(-1.5F, 0.7884F, 1.7125F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, 8.9374F, -1.0055F, -0.48F, 0.0F, 0.2618F));

        bone2.m_171599_("LeftLegLayer_r3", CubeListBuilder.m_171558_().m_171514_(5, 64).m_171488_(-1.5F, -4.5864F, 0.9289F, 3.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, 8.9374F, -1.0055F, 0.0F, 0.0F, 0.2618F));

        bone2.m_171599_("LeftLegLayer_r4", CubeListBuilder.m_171558_().m_171514_(0, 74).m_171488_(-0.5495F, -0.8153F, -1.5633F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(1.245F, 6.3778F, -7.4414F, -0.0659F, -0.0621F, -0.0435F));

        bone2.m_171599_("LeftLegLayer_r5", CubeListBuilder.m_171558_().m_171514_(0, 74).m_171488_(-0.5495F, -0.8153F, -0.4367F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(1.245F, 6.3778F, -7.4414F, 0.5686F, 0.0993F, -0.0021F));

        bone2.m_171599_("LeftLegLayer_r6", CubeListBuilder.m_171558_().m_171514_(0, 64).m_171488_(-0.95F, -3.4195F, -6.0731F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.325F, 8.9374F, -1.0055F, -0.211F, -0.056F, 0.1368F));

        bone2.m_171599_("LeftLegLayer_r7", CubeListBuilder.m_171558_().m_171514_(0, 62).m_171488_(-0.1F, -1.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.9F, 0.5397F, -2.7508F, -0.4363F, 0.0F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }
}
