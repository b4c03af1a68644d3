/*
 * Builds the geometry for four head-worn mask variants on top of an otherwise empty humanoid
 * skeleton. Each public create method first calls emptyHumanoidMesh, which adds the seven named
 * parts with no cubes. It then fetches the "head" part from that mesh and hangs mask, horn and
 * detail cubes beneath it, so within these layers only the head carries geometry. The constructor
 * takes a ModelPart root and passes it to HumanoidModel, so a root built from one of these layers
 * is what it expects.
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

/**
 * Adds no overrides of its own, so posing and part visibility come entirely from HumanoidModel;
 * the subclass only contributes the static layer builders below.
 */
public class ArrancarMaskArmorModel extends HumanoidModel<LivingEntity> {
  /**
   * HumanoidModel's constructor looks up head, hat, body, both arms and both legs by name in this
   * root, which is why every layer here is built on emptyHumanoidMesh.
   */
  public ArrancarMaskArmorModel(ModelPart root) {
    super(root);
  }

  /**
   * The mask is a two-level tree: a "mask" part under head holds two inflated cubes and twelve
   * rotated children, and a separate "horn" part holds four small cubes.
   */
  public static LayerDefinition createMurcielagoLayer() {
    MeshDefinition mesh = emptyHumanoidMesh();
    // This lookup depends on emptyHumanoidMesh having already added a "head" child, so the helper
    // must run before any part is fetched.
    PartDefinition head = mesh.m_171576_().m_171597_("head");

    // The horn's own cube list is empty; it exists only as a shared pivot and rotation, so its
    // four children move together if this pose is changed.
    PartDefinition horn = head.m_171599_("horn", CubeListBuilder.m_171558_(), PartPose.m_171423_(5.9643F, -13.0129F, -6.9112F, 0.3054F, -0.7418F, 0.0F));

    // horn_r1 and horn_r2 share one pivot and differ only in their first rotation value (-1.7017
    // against -1.9199) and box placement, so they fan out from the same point.
    horn.m_171599_("horn_r1", CubeListBuilder.m_171558_().m_171514_(0, 59).m_171488_(-0.5F, -0.4804F, -2.7872F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0107F, 3.8916F, -0.4737F, -1.7017F, 0.0F, 0.0F));

    horn.m_171599_("horn_r2", CubeListBuilder.m_171558_().m_171514_(6, 59).m_171488_(-0.5F, 0.1343F, -2.8251F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0107F, 3.8916F, -0.4737F, -1.9199F, 0.0F, 0.0F));

    horn.m_171599_("horn_r3", CubeListBuilder.m_171558_().m_171514_(32, 55).m_171488_(-0.5F, -0.4804F, -0.5983F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0107F, 4.2262F, -0.3534F, -0.9599F, 0.0F, 0.0F));

    horn.m_171599_("horn_r4", CubeListBuilder.m_171558_().m_171514_(0, 59).m_171488_(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0643F, 6.8629F, 1.4112F, -0.5236F, 0.0F, 0.0F));

    head.m_171599_("horn2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-5.9643F, -13.0129F, -6.9112F, 0.3054F, 0.7418F, 0.0F));

    // Both cubes use CubeDeformation(0.25F), which grows each box evenly beyond its stated size,
    // so they sit slightly proud of the uninflated child cubes added next.
    PartDefinition mask = head.m_171599_("mask", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(-0.25F, -8.8249F, 0.0548F, 4.0F, 1.0F, 8.0F, new CubeDeformation(0.25F))
    .m_171514_(37, 53).m_171488_(-0.25F, -9.3999F, 1.0548F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, -0.1001F, -5.0548F));

    // mask_r1 and mask_r2 share almost the same pivot and first rotation; mask_r2 adds a second
    // rotation of -0.3054 so it angles sideways from mask_r1.
    mask.m_171599_("mask_r1", CubeListBuilder.m_171558_().m_171514_(28, 58).m_171488_(-0.5183F, -2.0F, -1.3527F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -5.9151F, -0.3212F, -0.1745F, 0.0F, 0.0F));

    mask.m_171599_("mask_r2", CubeListBuilder.m_171558_().m_171514_(50, 59).m_171488_(-0.0317F, -2.0F, -1.4084F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0522F, -5.9151F, -0.3132F, -0.1745F, -0.3054F, 0.0F));

    // mask_r3 to mask_r5 form a column at x 4.35: their second pose values step by 2 (-2.1499,
    // -4.1499, -6.1499) while box depth grows 5, 6, 7, and all three share the -0.1745 third
    // rotation.
    mask.m_171599_("mask_r3", CubeListBuilder.m_171558_().m_171514_(52, 56).m_171488_(-0.5F, -1.5F, -1.5F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(4.35F, -2.1499F, 4.5548F, 0.0F, 0.0F, -0.1745F));

    mask.m_171599_("mask_r4", CubeListBuilder.m_171558_().m_171514_(28, 55).m_171488_(-0.5F, -1.5F, -2.5F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(4.35F, -4.1499F, 4.5548F, 0.0F, 0.0F, -0.1745F));

    mask.m_171599_("mask_r5", CubeListBuilder.m_171558_().m_171514_(42, 54).m_171488_(-0.5F, -1.5F, -3.5F, 1.0F, 3.0F, 7.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(4.35F, -6.1499F, 4.5548F, 0.0F, 0.0F, -0.1745F));

    // mask_r6 to mask_r12 come mostly in pairs on a shared pivot at z 10.3994 whose second value
    // steps by 2 (-0.0999, -2.0999, -4.0999); in each pair the 5-wide cube adds a 0.3927 second
    // rotation to the 1-wide cube's pose, and mask_r11 sits apart at its own pivot.
    mask.m_171599_("mask_r6", CubeListBuilder.m_171558_().m_171514_(36, 58).m_171488_(-0.4651F, -4.0F, -0.6554F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.0999F, 10.3994F, 0.2618F, 0.0F, 0.0F));

    mask.m_171599_("mask_r7", CubeListBuilder.m_171558_().m_171514_(0, 58).m_171488_(-0.0204F, -4.0F, -0.553F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.0999F, 10.3994F, 0.2618F, 0.3927F, 0.0F));

    mask.m_171599_("mask_r8", CubeListBuilder.m_171558_().m_171514_(41, 58).m_171488_(-0.4651F, -4.0F, -0.6554F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.0999F, 10.3994F, 0.2618F, 0.0F, 0.0F));

    mask.m_171599_("mask_r9", CubeListBuilder.m_171558_().m_171514_(14, 58).m_171488_(-0.0204F, -4.0F, -0.553F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.0999F, 10.3994F, 0.2618F, 0.3927F, 0.0F));

    mask.m_171599_("mask_r10", CubeListBuilder.m_171558_().m_171514_(26, 54).m_171488_(-0.4651F, -4.0F, -0.6554F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.0999F, 10.3994F, 0.2618F, 0.0F, 0.0F));

    mask.m_171599_("mask_r11", CubeListBuilder.m_171558_().m_171514_(42, 60).m_171488_(-0.0204F, -1.0F, -0.553F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3962F, -7.9636F, 8.793F, 0.3054F, 0.3927F, 0.0F));

    mask.m_171599_("mask_r12", CubeListBuilder.m_171558_().m_171514_(50, 58).m_171488_(-0.0204F, -4.0F, -0.553F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.0999F, 10.3994F, 0.2618F, 0.3927F, 0.0F));

    // This layer and the dragon layer pass 64, 64 here while the other two pass 32, 32; the
    // texture offsets inside each builder are chosen against that size, so changing it means
    // rechecking them.
    return LayerDefinition.m_171565_(mesh, 64, 64);
  }

  /**
   * Adds eight identical 1 by 1 by 1 cubes straight to head, all using texture offset (0, 30),
   * with no intermediate mask part.
   */
  public static LayerDefinition createBrujeriaLayer() {
    MeshDefinition mesh = emptyHumanoidMesh();
    PartDefinition root = mesh.m_171576_();

    PartDefinition head = root.m_171597_("head");
    // The first four cubes sit at z 4.5 with their second pose value stepping by 2 from -1.5 to
    // -7.5, each turned 0.7854 on the third rotation value.
    head.m_171599_("mask_r1", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.5F, 4.5F, 0.0F, 0.0F, 0.7854F));
    head.m_171599_("mask_r2", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.5F, 4.5F, 0.0F, 0.0F, 0.7854F));
    head.m_171599_("mask_r3", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -5.5F, 4.5F, 0.0F, 0.0F, 0.7854F));
    head.m_171599_("mask_r4", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.5F, 4.5F, 0.0F, 0.0F, 0.7854F));
    // The last four run at a fixed second value of -8.5 with z stepping by 2 from 2.5 to -3.5,
    // turned 0.7854 on the second rotation value instead, so the row bends from one line of cubes
    // into another.
    head.m_171599_("mask_r5", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.5F, 2.5F, 0.0F, -0.7854F, 0.0F));
    head.m_171599_("mask_r6", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.5F, 0.5F, 0.0F, -0.7854F, 0.0F));
    head.m_171599_("mask_r7", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.5F, -1.5F, 0.0F, -0.7854F, 0.0F));
    head.m_171599_("mask_r8", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.5F, -3.5F, 0.0F, -0.7854F, 0.0F));

    // 32 by 32 is enough here because every cube samples the same small patch at (0, 30).
    return LayerDefinition.m_171565_(mesh, 32, 32);
  }

  /**
   * Unlike the Murcielago layer, this adds a full 8 by 8 by 8 "base" cube to head, then two mask
   * parts, each carrying a mirrored pair of horn chains.
   */
  public static LayerDefinition createDragonLayer() {
    MeshDefinition mesh = emptyHumanoidMesh();
    PartDefinition root = mesh.m_171576_();

    PartDefinition head = root.m_171597_("head");
    head.m_171599_("base", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.f_171404_);

    // The 24.0 offset on mask mostly cancels the -30.0 in its box coordinates: -30 + 24 = -6,
    // which puts these cubes level with the upper part of the base cube, whose second range runs
    // -8 to 0.
    PartDefinition mask = head.m_171599_("mask", CubeListBuilder.m_171558_().m_171514_(12, 24).m_171488_(4.0F, -30.0F, -4.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
    .m_171514_(0, 22).m_171488_(-5.0F, -30.0F, -4.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

    mask.m_171599_("head_r1", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.2929F, -29.5F, -4.0F, 0.0F, -0.7854F, 0.0F));

    mask.m_171599_("head_r2", CubeListBuilder.m_171558_().m_171514_(19, 19).m_171488_(-0.5F, -0.5F, -5.5F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.763F, -29.5531F, -3.9712F, 0.0873F, -1.1781F, 0.0F));

    mask.m_171599_("head_r3", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.2929F, -29.5F, -4.0F, 0.0F, 0.7854F, 0.0F));

    // Both teeth boxes have a first size of 0.0, so each is a flat plane; teeth_r1 reuses
    // head_r2's exact pose so the plane stays aligned with that side piece.
    mask.m_171599_("teeth_r1", CubeListBuilder.m_171558_().m_171514_(7, 11).m_171480_().m_171488_(-0.55F, 2.125F, -3.575F, 0.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-4.763F, -29.5531F, -3.9712F, 0.0873F, -1.1781F, 0.0F));

    // teeth_r2 uses head_r2's pose with the first offset and second rotation negated (4.763 and
    // 1.1781), mirroring the left side across x.
    mask.m_171599_("teeth_r2", CubeListBuilder.m_171558_().m_171514_(7, 11).m_171488_(0.55F, 2.125F, -3.575F, 0.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
    .m_171514_(0, 24).m_171488_(-0.5F, -0.5F, -5.5F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.763F, -29.5531F, -3.9712F, 0.0873F, 1.1781F, 0.0F));

    // The -0.2618 first rotation on mask2 is inherited by every part beneath it, including both
    // horn chains, so changing it tilts the whole second mask.
    PartDefinition mask2 = head.m_171599_("mask2", CubeListBuilder.m_171558_().m_171514_(18, 27).m_171488_(4.0F, -1.5377F, 0.0748F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
    .m_171514_(0, 22).m_171488_(-5.0F, -1.5377F, 0.0748F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.4318F, -3.6938F, -0.2618F, 0.0F, 0.0F));

    mask2.m_171599_("head_r4", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.2929F, -0.8547F, 0.0989F, 0.0F, -0.7854F, 0.0F));

    mask2.m_171599_("head_r5", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-0.5F, -0.5F, -5.5F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5215F, -0.4349F, 0.2012F, 0.0873F, -1.1781F, 0.0F));

    mask2.m_171599_("head_r6", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.2929F, -0.8547F, 0.0989F, 0.0F, 0.7854F, 0.0F));

    mask2.m_171599_("head_r7", CubeListBuilder.m_171558_().m_171514_(12, 16).m_171488_(-0.5F, -0.5F, -5.5F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5215F, -0.4349F, 0.2012F, 0.0873F, 1.1781F, 0.0F));

    // horn carries no cubes itself; its pivot at x 4.3353 is mirrored by horn3 at -4.3353.
    PartDefinition horn = mask2.m_171599_("horn", CubeListBuilder.m_171558_(), PartPose.m_171419_(4.3353F, -0.2644F, -1.9137F));

    horn.m_171599_("head_r8", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171488_(-2.0F, -0.5F, -1.2F, 2.0F, 1.0F, 1.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.7025F, 1.0478F, -0.8683F));

    horn.m_171599_("head_r9", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171488_(0.0F, -0.5F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0694F, 0.1745F, 0.2075F, -1.0938F, 0.5911F, -1.3848F));

    horn.m_171599_("head_r10", CubeListBuilder.m_171558_().m_171514_(4, 21).m_171488_(2.0F, -0.5F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3872F, 0.8205F, -0.7472F, -1.1794F, 0.0334F, -1.6514F));

    // horn2 hangs inside horn at offset (-1, 2, 0), so it follows horn's placement rather than
    // being positioned on mask2 directly.
    PartDefinition horn2 = horn.m_171599_("horn2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0F, 2.0F, 0.0F));

    horn2.m_171599_("head_r11", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171488_(-2.0F, -0.5F, -1.2F, 2.0F, 1.0F, 1.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, -0.7025F, 1.0478F, -0.8683F));

    horn2.m_171599_("head_r12", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171488_(0.0F, -0.5F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0694F, 0.1745F, 0.2075F, -1.0938F, 0.5911F, -1.3848F));

    // The horn3 cubes repeat horn's with box x ranges flipped (head_r8 spans -2 to 0, head_r13
    // spans 0 to 2) and the second and third rotations negated (1.0478, -0.8683 becomes -1.0478,
    // 0.8683); each box sits between m_171480_() and m_171555_(false).
    PartDefinition horn3 = mask2.m_171599_("horn3", CubeListBuilder.m_171558_(), PartPose.m_171419_(-4.3353F, -0.2644F, -1.9137F));

    horn3.m_171599_("head_r13", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171480_().m_171488_(0.0F, -0.5F, -1.2F, 2.0F, 1.0F, 1.4F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.7025F, -1.0478F, 0.8683F));

    horn3.m_171599_("head_r14", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171480_().m_171488_(-2.0F, -0.5F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0694F, 0.1745F, 0.2075F, -1.0938F, -0.5911F, 1.3848F));

    horn3.m_171599_("head_r15", CubeListBuilder.m_171558_().m_171514_(4, 21).m_171480_().m_171488_(-4.0F, -0.5F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.3872F, 0.8205F, -0.7472F, -1.1794F, -0.0334F, 1.6514F));

    // horn4 mirrors horn2's offset with x 1.0 instead of -1.0, and its two cubes mirror horn2's
    // the same way horn3's mirror horn's.
    PartDefinition horn4 = horn3.m_171599_("horn4", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, 2.0F, 0.0F));

    horn4.m_171599_("head_r16", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171480_().m_171488_(0.0F, -0.5F, -1.2F, 2.0F, 1.0F, 1.4F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0F, 0.0F, 0.0F, -0.7025F, -1.0478F, 0.8683F));

    horn4.m_171599_("head_r17", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171480_().m_171488_(-2.0F, -0.5F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0694F, 0.1745F, 0.2075F, -1.0938F, -0.5911F, 1.3848F));

    // The texture offsets here stay low (no higher than 27 on the second value), but the layer
    // keeps the 64 by 64 size.
    return LayerDefinition.m_171565_(mesh, 64, 64);
  }

  /**
   * Like the dragon layer, this starts with an 8 by 8 by 8 "base" cube on head and adds a single
   * small mask part with four child cubes.
   */
  public static LayerDefinition createVolcanicaLayer() {
    MeshDefinition mesh = emptyHumanoidMesh();
    PartDefinition root = mesh.m_171576_();

    PartDefinition head = root.m_171597_("head");
    // PartPose.f_171404_ is the same pose emptyHumanoidMesh gives head, so the base cube lines up
    // with the head's own pivot.
    head.m_171599_("base", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.f_171404_);

    // Here the offset is 25.0 against box values near -29.4: -29.375 + 25 = -4.375, so the 6-wide
    // strip sits partway down the base cube, and the 0.675 third offset shifts the whole mask
    // along z.
    PartDefinition mask = head.m_171599_("mask", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-3.0F, -29.375F, -5.0F, 6.0F, 1.375F, 1.0F, new CubeDeformation(0.0F))
    .m_171514_(3, 4).m_171488_(-0.5F, -29.525F, -5.35F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 25.0F, 0.675F));

    mask.m_171599_("mask_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -27.627F, -4.6839F, 0.1745F, 0.0F, 0.0F));

    mask.m_171599_("mask_r2", CubeListBuilder.m_171558_().m_171514_(0, 3).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -29.8786F, -4.7376F, -0.2618F, 0.0F, 0.0F));

    // mask_r3 and mask_r4 mirror each other: first offsets -3.0 and 3.0 match the strip's ends,
    // and their third rotations are 0.7854 and -0.7854.
    mask.m_171599_("mask_r3", CubeListBuilder.m_171558_().m_171514_(3, 2).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -28.7071F, -4.45F, 0.0F, 0.0F, 0.7854F));

    mask.m_171599_("mask_r4", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -28.7071F, -4.45F, 0.0F, 0.0F, -0.7854F));

    // Every cube in this layer uses a texture offset no higher than (4, 16), so 32 by 32 covers
    // them.
    return LayerDefinition.m_171565_(mesh, 32, 32);
  }

  /**
   * Returns a mesh whose root holds exactly the seven children HumanoidModel looks up by name,
   * each with an empty cube list, so any geometry must be added by the caller under one of them.
   */
  private static MeshDefinition emptyHumanoidMesh() {
    MeshDefinition mesh = new MeshDefinition();
    PartDefinition root = mesh.m_171576_();

    // head, hat and body all get the zero pose, so geometry hung under head is placed relative to
    // the root's origin.
    root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.f_171404_);
    root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);
    root.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.f_171404_);
    // The two arm pivots differ only in the sign of x (-5.0 and 5.0), keeping the skeleton
    // symmetric.
    root.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
    root.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
    // Leg pivots follow the same rule at x -1.9 and 1.9 with a second value of 12.0, below the
    // arms' 2.0.
    root.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
    root.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

    return mesh;
  }
}
