/*
 * Builds the box geometry for armor drawn on a humanoid. It has a model class that takes an
 * already built part tree, and five static factories, each returning a layer definition with a 64
 * by 64 texture. Every factory starts from a fresh mesh and declares the seven humanoid parts by
 * name. It then hangs decorative boxes only under the parts its piece covers: chest layers under
 * body and arms, legs layers under the two legs, and the empty layer under none. The factories
 * share no state and can be called in any order. A caller must turn one of their definitions into
 * a ModelPart before the constructor can use it.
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
 * Adds no fields and no pose logic of its own, so all movement comes from the inherited humanoid
 * parts. Every box built below sits somewhere beneath one of the seven named parts, so it follows
 * that limb when the limb's pose changes. Because it is typed to LivingEntity, any living entity's
 * humanoid pose can drive it.
 */
public class AdjuchasArmorModel extends HumanoidModel<LivingEntity> {

    /**
     * The inherited constructor looks up head, hat, body, right_arm, left_arm, right_leg and
     * left_leg by name in the given root and throws if any is missing. That is why every factory
     * in this class declares all seven names, even those it leaves empty.
     */
    public AdjuchasArmorModel(ModelPart root) {
        super(root);
    }

    /**
     * Declares the seven required parts with no boxes at all. A model built from this layer
     * satisfies the constructor's name lookups but draws nothing, so it can stand in for a slot
     * that shows no armor.
     */
    public static LayerDefinition createEmptyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // The head and hat stay empty in every layer of this class, so no armor geometry ever
        // turns with the head part.
        root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));
        root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));
        root.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));
        // The arm pivots at x ±5, y 2 and the leg pivots at x ±1.9, y 12 are the same pivots the
        // standard humanoid mesh uses. Boxes hung under them therefore line up with the wearer's
        // shoulders and hips when limb poses are applied.
        root.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5, 2, 0));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5, 2, 0));
        root.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9f, 12, 0));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9f, 12, 0));
        // Both texture dimensions are 64, so every texture offset used in this class must leave
        // its box's unfolded patch inside a 64 by 64 image.
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    /**
     * Builds the chest piece of one armor set. It gives the body a torso box, a mask-like group
     * above it, two flaps below it and two shoulder plates. Each arm gets a three-level chain of
     * groups that ends in a cluster of small claw boxes. Parts are created top-down, and each
     * child is attached to a PartDefinition that already exists, so a parent must be declared
     * before anything is hung under it.
     */
    public static LayerDefinition createControlChestLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));
        root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));
        // This torso box runs from y 0 to 12 and x -4 to 4, matching the leg pivot height of 12.
        // Its texture patch unfolds to 2 × (8 + 4) = 24 pixels wide and 4 + 12 = 16 tall from
        // offset (0, 0).
        PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The arm and leg parts carry no boxes themselves. They exist to give the child groups
        // below the standard shoulder and hip pivots.
        PartDefinition left_arm = root.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171423_(5.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        PartDefinition right_arm = root.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171423_(-5.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
        root.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        // body_r1 and body_r2 are a mirrored pair hanging below the waist at y 13.526, past the
        // torso's bottom at 12. Their boxes span x -6 to 0 and 0 to 6 around pivots at x ±0.4439.
        // The y and z rotations flip sign between the two, so the flaps tilt away from each other
        // by the same angle.
        body.m_171599_("body_r1", CubeListBuilder.m_171558_().m_171514_(24, 0)
                .m_171488_(-6.0F, -2.4F, -2.975F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4439F, 13.526F, -0.0668F, 0.0858F, -0.0753F, 0.2501F));
        body.m_171599_("body_r2", CubeListBuilder.m_171558_().m_171514_(18, 10)
                .m_171488_(0.0F, -2.4F, -2.975F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4439F, 13.526F, -0.0668F, 0.0858F, 0.0753F, -0.2501F));
        // Head2 is an empty group with a zero pose, so it adds no offset or turn. Because it hangs
        // under body rather than under head, the mask boxes below it move with the torso and not
        // with head turns.
        PartDefinition Head2 = body.m_171599_("Head2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The odd pose offsets cancel the odd box corners into round numbers in body space. For
        // the second box, x is -5.6184 + 2.9684 = -2.65, and width 5.3 gives -2.65 to 2.65,
        // centred. Its y is -0.2714 - 6.7286 = -7, and height 7 ends exactly at the torso top.
        // Negative y places the mask above the torso, since y grows downward in model space.
        // Changing the face pose shifts every box and child listed under it.
        PartDefinition face = Head2.m_171599_("face", CubeListBuilder.m_171558_().m_171514_(43, 46)
                .m_171488_(-3.9684F, -2.2714F, 0.5327F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 16)
                .m_171488_(-5.6184F, -0.2714F, 1.5327F, 5.3F, 7.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(16, 47)
                .m_171488_(-3.6184F, 6.7286F, 7.5327F, 1.3F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(46, 22)
                .m_171488_(-3.6184F, 9.7286F, 7.5327F, 1.3F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 0)
                .m_171488_(-3.6184F, 15.7286F, 7.5327F, 1.3F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(2, 21)
                .m_171488_(-4.6184F, -1.2714F, 1.5327F, 3.3F, 1.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(23, 39)
                .m_171488_(-6.9184F, 1.7286F, 3.5327F, 1.3F, 3.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(14, 39)
                .m_171488_(-0.3184F, 1.7286F, 3.5327F, 1.3F, 3.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(20, 0)
                .m_171488_(-4.9684F, 5.7286F, 0.5327F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(24, 8)
                .m_171488_(-4.9684F, 4.7286F, 0.5327F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.9684F, -6.7286F, -5.5327F, 0.0F, 0.0F, 0.0F));
        // Head_r1 and Head_r2 sit at x -0.1761 and -5.7607. Their midpoint, -2.9684, cancels the
        // face's own x offset, so the pair is centred on the body. The y rotations of ±1.0908
        // radians, about 62.5 degrees, turn them toward opposite sides.
        face.m_171599_("Head_r1", CubeListBuilder.m_171558_().m_171514_(33, 39)
                .m_171488_(-1.0F, -1.5F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1761F, -0.7714F, 2.5741F, 0.0F, -1.0908F, 0.0F));
        face.m_171599_("Head_r2", CubeListBuilder.m_171558_().m_171514_(10, 47)
                .m_171488_(-1.0F, -1.5F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.7607F, -0.7714F, 2.5741F, 0.0F, 1.0908F, 0.0F));
        // Head_r3 and Head_r4 form another pair placed symmetrically about that same -2.9684
        // midpoint, with opposite y rotations of 0.3054 radians, about 17.5 degrees.
        face.m_171599_("Head_r3", CubeListBuilder.m_171558_().m_171514_(48, 5)
                .m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.2949F, 6.2286F, 1.16F, 0.0F, 0.3054F, 0.0F));
        face.m_171599_("Head_r4", CubeListBuilder.m_171558_().m_171514_(48, 33)
                .m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6419F, 6.2286F, 1.16F, 0.0F, -0.3054F, 0.0F));
        // Head_r5 and Head_r10 are symmetric about x -2.9684 and turn by ±0.48 radians, about 27.5
        // degrees. Head_r6 and Head_r7 follow the same scheme with ±0.5672.
        face.m_171599_("Head_r5", CubeListBuilder.m_171558_().m_171514_(0, 16)
                .m_171488_(-1.0F, -5.5F, -0.5F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.6245F, 3.2286F, 1.438F, 0.0F, 0.48F, 0.0F));
        face.m_171599_("Head_r6", CubeListBuilder.m_171558_().m_171514_(29, 18)
                .m_171488_(-0.65F, -1.5F, 0.5F, 1.3F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.9099F, 3.2286F, 1.7735F, 0.0F, 0.5672F, 0.0F));
        face.m_171599_("Head_r7", CubeListBuilder.m_171558_().m_171514_(36, 8)
                .m_171488_(-0.65F, -1.5F, 0.5F, 1.3F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0269F, 3.2286F, 1.7735F, 0.0F, -0.5672F, 0.0F));
        // Head_r8 and Head_r9 lean sideways about z by ±0.829 radians, about 47.5 degrees. Their
        // box x ranges, -1.65 to -0.35 and 0.35 to 1.65, reflect each other.
        face.m_171599_("Head_r8", CubeListBuilder.m_171558_().m_171514_(36, 8)
                .m_171488_(-1.65F, -0.5F, -3.0F, 1.3F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5723F, 0.2829F, 4.5327F, 0.0F, 0.0F, 0.829F));
        face.m_171599_("Head_r9", CubeListBuilder.m_171558_().m_171514_(0, 39)
                .m_171488_(0.35F, -0.5F, -3.0F, 1.3F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.3645F, 0.2829F, 4.5327F, 0.0F, 0.0F, -0.829F));
        face.m_171599_("Head_r10", CubeListBuilder.m_171558_().m_171514_(37, 46)
                .m_171488_(-1.0F, -5.5F, -0.5F, 2.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3123F, 3.2286F, 1.438F, 0.0F, -0.48F, 0.0F));
        // bone4 groups both of its own bars and six rotated children, so moving its pose relocates
        // all of them at once. Head_r11 at x 0 and Head_r12 at -5.2639 have midpoint -2.632.
        // Adding bone4's -0.3365 gives -2.9684, which again cancels the face offset and keeps the
        // group centred.
        PartDefinition bone4 = face.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(29, 31)
                .m_171488_(-3.8446F, 0.1849F, -2.5671F, 2.425F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(24, 4)
                .m_171488_(-3.8446F, -1.8402F, -2.5671F, 2.425F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3365F, 1.5563F, 2.2661F, 0.0F, 0.0F, 0.0F));
        bone4.m_171599_("Head_r11", CubeListBuilder.m_171558_().m_171514_(0, 39)
                .m_171488_(-1.5F, -1.5F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.8901F, -0.7471F, 1.0677F));
        bone4.m_171599_("Head_r12", CubeListBuilder.m_171558_().m_171514_(44, 8)
                .m_171488_(-0.5F, -1.5F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.2639F, 0.0F, 0.0F, -0.8901F, 0.7471F, -1.0677F));
        // Head_r13 to Head_r16 are four tips arranged as two mirrored pairs. Moving from the upper
        // pair (y -1.9779) to the lower pair (y 1.3226), the x rotation flips sign. Moving from
        // the left to the right of each pair, the y and z rotations flip sign.
        bone4.m_171599_("Head_r13", CubeListBuilder.m_171558_().m_171514_(30, 27)
                .m_171488_(-2.0F, 0.775F, -3.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.1368F, -1.9779F, 1.5258F, -0.1553F, -0.456F, 0.3415F));
        bone4.m_171599_("Head_r14", CubeListBuilder.m_171558_().m_171514_(11, 30)
                .m_171488_(-1.0F, 0.775F, -3.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.1271F, -1.9779F, 1.5258F, -0.1553F, 0.456F, -0.3415F));
        bone4.m_171599_("Head_r15", CubeListBuilder.m_171558_().m_171514_(11, 32)
                .m_171488_(-2.0F, -1.775F, -3.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.1368F, 1.3226F, 1.5258F, 0.1553F, -0.456F, -0.3415F));
        bone4.m_171599_("Head_r16", CubeListBuilder.m_171558_().m_171514_(36, 29)
                .m_171488_(-1.0F, -1.775F, -3.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.1271F, 1.3226F, 1.5258F, 0.1553F, 0.456F, 0.3415F));
        // body2 is an empty group at (-2.5, 2, -1) in body space. Its two children at x 0 and 5
        // therefore land at x -2.5 and 2.5, one over each side of the chest.
        PartDefinition body2 = body.m_171599_("body2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-2.5F, 2.0F, -1.0F, 0.0F, 0.0F, 0.0F));
        // A CubeDeformation of 0.25 grows the box by 0.25 on every side. The 5 × 5 × 3 plate
        // therefore draws as 5.5 × 5.5 × 3.5 while keeping its texture patch sized for the stated
        // dimensions.
        body2.m_171599_("BodyLayer_r1", CubeListBuilder.m_171558_().m_171514_(16, 31)
                .m_171488_(-2.5F, -2.0F, -2.0F, 5.0F, 5.0F, 3.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0852F, -0.0189F, 0.2174F));
        body2.m_171599_("BodyLayer_r2", CubeListBuilder.m_171558_().m_171514_(32, 31)
                .m_171488_(-2.5F, -2.0F, -2.0F, 5.0F, 5.0F, 3.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(5.0F, 0.0F, 0.0F, 0.0852F, 0.0189F, -0.2174F));
        // bone2 sits at (-2, -2, 0) relative to the left arm pivot (5, 2, 0), which places it at
        // (3, 0, 0) in root space, level with the torso top. It heads the chain bone2, bone,
        // bone3, so any change to one of these poses moves every box further down that chain.
        PartDefinition bone2 = left_arm.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-2.0F, -2.0F, 0.0F, 0.3463F, -0.0447F, 0.1231F));
        // LeftArmLayer_r1 to r3 all lean by -0.5672 radians, about 32.5 degrees, about z. That
        // gives the shoulder plates a common outward tilt on top of bone2's own rotation.
        bone2.m_171599_("LeftArmLayer_r1", CubeListBuilder.m_171558_().m_171514_(21, 39)
                .m_171488_(-1.0F, -2.75F, -1.45F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.9852F, 5.6725F, 0.0F, -0.2182F, 0.0F, -0.5672F));
        bone2.m_171599_("LeftArmLayer_r2", CubeListBuilder.m_171558_().m_171514_(30, 18)
                .m_171488_(1.0F, -1.0F, -2.575F, 3.0F, 4.0F, 5.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.2686F, 0.4217F, 0.0F, 0.0F, 0.0F, -0.5672F));
        bone2.m_171599_("LeftArmLayer_r3", CubeListBuilder.m_171558_().m_171514_(42, 0)
                .m_171488_(1.0F, 4.0F, -1.575F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.5672F));
        // bone turns back by 0.5236 radians, 30 degrees, about z. This partly undoes the plates'
        // tilt, so the lower arm pieces hang closer to vertical.
        PartDefinition bone = bone2.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171423_(5.6091F, 4.198F, -0.2358F, 0.0F, 0.0F, 0.5236F));
        bone.m_171599_("LeftArmLayer_r4", CubeListBuilder.m_171558_().m_171514_(0, 46)
                .m_171488_(-1.25F, 2.25F, -1.45F, 3.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4368F, -1.7711F, 1.9539F, -0.6981F, 0.0F, -0.5672F));
        // bone3 is the last link of the chain. Its offset (3.473, 5.0736, -4.9129) is measured in
        // bone's already rotated frame, not in arm space.
        PartDefinition bone3 = bone.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171423_(3.473F, 5.0736F, -4.9129F, 0.2956F, 0.0779F, 0.0552F));
        bone3.m_171599_("LeftArmLayer_r5", CubeListBuilder.m_171558_().m_171514_(41, 15)
                .m_171488_(-1.5F, -1.5F, -1.925F, 3.0F, 3.0F, 3.7F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6564F, -1.0568F, 1.6952F, -0.6677F, 0.2217F, -0.2953F));
        // LeftArmLayer_r6 to r8 share one pivot. Their boxes start at increasing z distances (0.5,
        // 1.45, 2.45) and have different rotations, so they fan out from a single point.
        bone3.m_171599_("LeftArmLayer_r6", CubeListBuilder.m_171558_().m_171514_(49, 11)
                .m_171488_(-1.425F, -1.1F, 2.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4396F, -0.3421F, -0.7685F, 0.0983F, 0.6923F, 1.1569F));
        bone3.m_171599_("LeftArmLayer_r7", CubeListBuilder.m_171558_().m_171514_(49, 46)
                .m_171488_(-1.1F, -1.1F, 1.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4396F, -0.3421F, -0.7685F, -0.1553F, 0.6835F, 0.7606F));
        bone3.m_171599_("LeftArmLayer_r8", CubeListBuilder.m_171558_().m_171514_(19, 50)
                .m_171488_(-0.8F, -1.1F, 0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4396F, -0.3421F, -0.7685F, -0.3046F, 0.6385F, 0.5182F));
        // LeftArmLayer_r9 to r12 share one rotation and differ only in position and in how far
        // along z their boxes start (4.5, 2.5, 1.5, -0.5). This lines them up as a row of equally
        // angled points.
        bone3.m_171599_("LeftArmLayer_r9", CubeListBuilder.m_171558_().m_171514_(51, 0)
                .m_171488_(-0.5F, 1.0F, 4.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2179F, -2.0481F, -1.8864F, 0.2472F, 0.6599F, 1.394F));
        bone3.m_171599_("LeftArmLayer_r10", CubeListBuilder.m_171558_().m_171514_(10, 51)
                .m_171488_(-0.5F, 1.0F, 2.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6764F, -1.0882F, -1.5044F, 0.2472F, 0.6599F, 1.394F));
        bone3.m_171599_("LeftArmLayer_r11", CubeListBuilder.m_171558_().m_171514_(51, 14)
                .m_171488_(-0.5F, 1.0F, 1.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3519F, -0.8455F, -1.7572F, 0.2472F, 0.6599F, 1.394F));
        bone3.m_171599_("LeftArmLayer_r12", CubeListBuilder.m_171558_().m_171514_(52, 5)
                .m_171488_(-0.5F, 1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4204F, -0.1368F, -1.3016F, 0.2472F, 0.6599F, 1.394F));
        bone3.m_171599_("LeftArmLayer_r13", CubeListBuilder.m_171558_().m_171514_(15, 50)
                .m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4396F, -0.3421F, -0.7685F, -0.4723F, 0.5351F, 0.2173F));
        // LeftArmLayer_r14 and r15 share a position and y/z rotation and differ in x rotation,
        // -0.4061 against -1.209. This bends one segment relative to the other like a jointed
        // digit.
        bone3.m_171599_("LeftArmLayer_r14", CubeListBuilder.m_171558_().m_171514_(32, 47)
                .m_171488_(-0.5F, -0.3905F, -0.7921F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5807F, -0.6575F, 0.0913F, -0.4061F, 0.9277F, -0.2395F));
        bone3.m_171599_("LeftArmLayer_r15", CubeListBuilder.m_171558_().m_171514_(24, 47)
                .m_171488_(-0.5F, -1.6335F, -0.7355F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5807F, -0.6575F, 0.0913F, -1.209F, 0.9277F, -0.2395F));
        // The right arm mirrors the left across x = 0. Positions keep y and z but negate x, and
        // rotations keep x but negate y and z. bone2 at (-2, -2, 0) with rotation (0.3463,
        // -0.0447, 0.1231) becomes bone15 at (2, -2, 0) with (0.3463, 0.0447, -0.1231).
        PartDefinition bone15 = right_arm.m_171599_("bone15", CubeListBuilder.m_171558_(), PartPose.m_171423_(2.0F, -2.0F, 0.0F, 0.3463F, 0.0447F, -0.1231F));
        // Box corners are reflected as well. The left box spans x -1 to 2 under a pivot at 5.9852,
        // and this one spans -2 to 1 under -5.9852, so in arm space they cover 4.9852 to 7.9852
        // and -7.9852 to -4.9852. The right arm uses its own texture offsets rather than reusing
        // the left's.
        bone15.m_171599_("RightArmLayer_r1", CubeListBuilder.m_171558_().m_171514_(8, 39)
                .m_171488_(-2.0F, -2.75F, -1.45F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.9852F, 5.6725F, 0.0F, -0.2182F, 0.0F, 0.5672F));
        bone15.m_171599_("RightArmLayer_r2", CubeListBuilder.m_171558_().m_171514_(0, 30)
                .m_171488_(-4.0F, -1.0F, -2.575F, 3.0F, 4.0F, 5.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-0.2686F, 0.4217F, 0.0F, 0.0F, 0.0F, 0.5672F));
        bone15.m_171599_("RightArmLayer_r3", CubeListBuilder.m_171558_().m_171514_(17, 18)
                .m_171488_(-4.0F, 4.0F, -1.575F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5672F));
        PartDefinition bone16 = bone15.m_171599_("bone16", CubeListBuilder.m_171558_(), PartPose.m_171423_(-5.6091F, 4.198F, -0.2358F, 0.0F, 0.0F, -0.5236F));
        bone16.m_171599_("RightArmLayer_r4", CubeListBuilder.m_171558_().m_171514_(45, 25)
                .m_171488_(-1.75F, 2.25F, -1.45F, 3.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4368F, -1.7711F, 1.9539F, -0.6981F, 0.0F, 0.5672F));
        // bone17 ends the right chain. Every value mirrors bone3 under the same rule, so an edit
        // to one side needs the reflected edit on the other to stay symmetric.
        PartDefinition bone17 = bone16.m_171599_("bone17", CubeListBuilder.m_171558_(), PartPose.m_171423_(-3.473F, 5.0736F, -4.9129F, 0.2956F, -0.0779F, -0.0552F));
        bone17.m_171599_("RightArmLayer_r5", CubeListBuilder.m_171558_().m_171514_(38, 39)
                .m_171488_(-1.5F, -1.5F, -1.925F, 3.0F, 3.0F, 3.7F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6564F, -1.0568F, 1.6952F, -0.6677F, -0.2217F, 0.2953F));
        bone17.m_171599_("RightArmLayer_r6", CubeListBuilder.m_171558_().m_171514_(48, 36)
                .m_171488_(0.425F, -1.1F, 2.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4396F, -0.3421F, -0.7685F, 0.0983F, -0.6923F, -1.1569F));
        bone17.m_171599_("RightArmLayer_r7", CubeListBuilder.m_171558_().m_171514_(48, 39)
                .m_171488_(0.1F, -1.1F, 1.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4396F, -0.3421F, -0.7685F, -0.1553F, -0.6835F, -0.7606F));
        bone17.m_171599_("RightArmLayer_r8", CubeListBuilder.m_171558_().m_171514_(49, 49)
                .m_171488_(-0.2F, -1.1F, 0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4396F, -0.3421F, -0.7685F, -0.3046F, -0.6385F, -0.5182F));
        bone17.m_171599_("RightArmLayer_r9", CubeListBuilder.m_171558_().m_171514_(50, 22)
                .m_171488_(-0.5F, 1.0F, 4.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2179F, -2.0481F, -1.8864F, 0.2472F, -0.6599F, -1.394F));
        bone17.m_171599_("RightArmLayer_r10", CubeListBuilder.m_171558_().m_171514_(23, 50)
                .m_171488_(-0.5F, 1.0F, 2.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6764F, -1.0882F, -1.5044F, 0.2472F, -0.6599F, -1.394F));
        bone17.m_171599_("RightArmLayer_r11", CubeListBuilder.m_171558_().m_171514_(27, 50)
                .m_171488_(-0.5F, 1.0F, 1.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3519F, -0.8455F, -1.7572F, 0.2472F, -0.6599F, -1.394F));
        bone17.m_171599_("RightArmLayer_r12", CubeListBuilder.m_171558_().m_171514_(31, 50)
                .m_171488_(-0.5F, 1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4204F, -0.1368F, -1.3016F, 0.2472F, -0.6599F, -1.394F));
        bone17.m_171599_("RightArmLayer_r13", CubeListBuilder.m_171558_().m_171514_(50, 8)
                .m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4396F, -0.3421F, -0.7685F, -0.4723F, -0.5351F, -0.2173F));
        bone17.m_171599_("RightArmLayer_r14", CubeListBuilder.m_171558_().m_171514_(28, 47)
                .m_171488_(-0.5F, -0.3905F, -0.7921F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5807F, -0.6575F, 0.0913F, -0.4061F, -0.9277F, 0.2395F));
        bone17.m_171599_("RightArmLayer_r15", CubeListBuilder.m_171558_().m_171514_(24, 47)
                .m_171488_(-0.5F, -1.6335F, -0.7355F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5807F, -0.6575F, 0.0913F, -1.209F, -0.9277F, 0.2395F));
        // The 64 by 64 size must match the texture drawn with this layer, or the offsets above
        // point at the wrong pixels.
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }
    /**
     * Builds the legs piece of the same set. Head, body and arms are declared empty only to
     * satisfy the constructor's name lookups. Each leg gets one group holding four boxes, and the
     * right group mirrors the left.
     */
    public static LayerDefinition createControlLegsLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));
        root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));
        root.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5, 2, 0));
        root.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5, 2, 0));
        // The leg parts keep the standard hip pivots. Because they are kept as variables, groups
        // can be hung under them.
        PartDefinition left_leg = root.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.9F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        PartDefinition right_leg = root.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.9F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // bone4 sits at (2.5241, 7.5685, -1.1118) below the left hip, that is at (4.4241, 19.5685,
        // -1.1118) in root space, roughly knee height. Its small rotations tilt the whole group
        // slightly outward.
        PartDefinition bone4 = left_leg.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171423_(2.5241F, 7.5685F, -1.1118F, 0.3906F, -0.0338F, -0.2662F));
        // LeftLegLayer_r1 to r3 share one pivot and differ in rotation and box placement, so they
        // stack as overlapping plates around a single point.
        bone4.m_171599_("LeftLegLayer_r1", CubeListBuilder.m_171558_().m_171514_(21, 23)
                .m_171488_(-1.5621F, 1.386F, -3.3518F, 3.1F, 1.5F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1273F, 1.9918F, 0.4548F, -0.2993F, -0.2241F, 0.2813F));
        bone4.m_171599_("LeftLegLayer_r2", CubeListBuilder.m_171558_().m_171514_(0, 22)
                .m_171488_(-1.5621F, 1.2296F, -1.0764F, 3.1F, 1.5F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1273F, 1.9918F, 0.4548F, -0.0811F, -0.2241F, 0.2813F));
        bone4.m_171599_("LeftLegLayer_r3", CubeListBuilder.m_171558_().m_171514_(16, 9)
                .m_171488_(-1.8128F, -3.8171F, -1.6274F, 3.0F, 5.275F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1273F, 1.9918F, 0.4548F, -0.0843F, 0.0226F, 0.0863F));
        // This 4 × 7 × 4 box spans x -0.1 to 3.9 around a pivot at x -1.6416. It leans back by
        // 0.4363 radians, 25 degrees, about x.
        bone4.m_171599_("LeftLegLayer_r4", CubeListBuilder.m_171558_().m_171514_(0, 11)
                .m_171488_(-0.1F, -2.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.6416F, -5.0224F, 3.3158F, -0.4363F, 0.0F, 0.0F));
        // bone14 mirrors bone4: x position negated, x rotation kept, y and z rotations negated.
        PartDefinition bone14 = right_leg.m_171599_("bone14", CubeListBuilder.m_171558_(), PartPose.m_171423_(-2.5241F, 7.5685F, -1.1118F, 0.3906F, 0.0338F, 0.2662F));
        bone14.m_171599_("RightLegLayer_r1", CubeListBuilder.m_171558_().m_171514_(12, 22)
                .m_171488_(-1.5379F, 1.386F, -3.3518F, 3.1F, 1.5F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1273F, 1.9918F, 0.4548F, -0.2993F, 0.2241F, -0.2813F));
        bone14.m_171599_("RightLegLayer_r2", CubeListBuilder.m_171558_().m_171514_(16, 18)
                .m_171488_(-1.5379F, 1.2296F, -1.0764F, 3.1F, 1.5F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1273F, 1.9918F, 0.4548F, -0.0811F, 0.2241F, -0.2813F));
        bone14.m_171599_("RightLegLayer_r3", CubeListBuilder.m_171558_().m_171514_(16, 0)
                .m_171488_(-1.1872F, -3.8171F, -1.6274F, 3.0F, 5.275F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1273F, 1.9918F, 0.4548F, -0.0843F, -0.0226F, -0.0863F));
        // The mirrored box spans x -3.9 to 0.1 at pivot x 1.6416, the reflection of the left leg's
        // -0.1 to 3.9 at -1.6416.
        bone14.m_171599_("RightLegLayer_r4", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171488_(-3.9F, -2.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6416F, -5.0224F, 3.3158F, -0.4363F, 0.0F, 0.0F));
        // Built against the same 64 by 64 texture size as the other layers in this class.
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }
    /**
     * Builds the chest piece of a second armor set. The body carries its own layered torso boxes,
     * two shoulder plates, two waist flaps and a group of spikes above the torso. Each arm gets a
     * single group with all of its boxes as direct children, none nested deeper.
     */
    public static LayerDefinition createFireChestLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));
        root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));
        // Six boxes share this one builder. Each takes its texture from the offset set just before
        // it. The 8 × 7 × 4 box at (0, 12) unfolds to 24 × 11, rows 12 to 22. The inflated 8 × 8 ×
        // 4 box at (0, 0) unfolds to 24 × 12, rows 0 to 11. The two patches therefore touch
        // without overlapping, even though the boxes overlap between y 4 and 7.
        PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 12)
                .m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 0)
                .m_171488_(-4.0F, 4.0F, -2.0F, 8.0F, 8.0F, 4.0F, new CubeDeformation(0.25F)).m_171514_(10, 29)
                .m_171488_(-2.0F, 11.0F, -3.0F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.25F)).m_171514_(42, 32)
                .m_171488_(-1.0F, 12.4F, -3.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.25F)).m_171514_(22, 43)
                .m_171488_(-1.0F, 0.0F, 2.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(10, 43)
                .m_171488_(-1.0F, 4.0F, 2.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        PartDefinition left_arm = root.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171423_(5.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        PartDefinition right_arm = root.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171423_(-5.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
        root.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        // BodyLayer_r1 and r2 hang directly under body at x -2.5 and 2.5, y 3. Their y and z
        // rotations are negated copies of each other, giving mirrored shoulder plates.
        body.m_171599_("BodyLayer_r1", CubeListBuilder.m_171558_().m_171514_(30, 29)
                .m_171488_(-2.5F, -2.0F, -3.0F, 5.0F, 5.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-2.5F, 3.0F, 0.0F, 0.0852F, -0.0189F, 0.2174F));
        body.m_171599_("BodyLayer_r2", CubeListBuilder.m_171558_().m_171514_(32, 14)
                .m_171488_(-2.5F, -2.0F, -3.0F, 5.0F, 5.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(2.5F, 3.0F, 0.0F, 0.0852F, 0.0189F, -0.2174F));
        // Body_r1 and Body_r2 sit near the waist at y 10.9432 and x ∓4.2292. They tilt by ±0.2618
        // radians, 15 degrees, about z, each toward its own side.
        body.m_171599_("Body_r1", CubeListBuilder.m_171558_().m_171514_(0, 36)
                .m_171488_(-1.0F, -0.5F, -3.0F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-4.2292F, 10.9432F, 0.0F, 0.0F, 0.0F, 0.2618F));
        body.m_171599_("Body_r2", CubeListBuilder.m_171558_().m_171514_(18, 36)
                .m_171488_(-2.0F, -0.5F, -3.0F, 3.0F, 1.0F, 6.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(4.2292F, 10.9432F, 0.0F, 0.0F, 0.0F, -0.2618F));
        // This group's y of -4.388 puts it above the torso top, since y grows downward here. Its x
        // of -1.9475 puts its 4-wide core box at -2 to 2, centred. All twelve spikes below are
        // placed in this group's frame.
        PartDefinition bone = body.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(18, 17)
                .m_171488_(-0.0525F, -1.612F, 0.1923F, 4.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(14, 43)
                .m_171488_(3.9475F, -0.612F, 0.1923F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(43, 4)
                .m_171488_(-1.0525F, -0.612F, 0.1923F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(24, 14)
                .m_171488_(-0.0525F, 1.388F, -0.8077F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9475F, -4.388F, -3.1923F, 0.0F, 0.0F, 0.0F));
        // The spikes are laid out in mirrored pairs about x 1.9475, the group's centre line, with
        // y and z rotations negated between partners. Head_r1 at 4.8941 and Head_r2 at -0.999
        // average to 1.9471.
        bone.m_171599_("Head_r1", CubeListBuilder.m_171558_().m_171514_(0, 12)
                .m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.8941F, -0.4549F, 0.212F, -0.3307F, 0.1219F, 0.4673F));
        bone.m_171599_("Head_r2", CubeListBuilder.m_171558_().m_171514_(0, 23)
                .m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.999F, -0.4549F, 0.212F, -0.3307F, -0.1219F, -0.4673F));
        bone.m_171599_("Head_r3", CubeListBuilder.m_171558_().m_171514_(20, 36)
                .m_171488_(-1.5F, -3.5F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3494F, 0.041F, -0.0149F));
        bone.m_171599_("Head_r4", CubeListBuilder.m_171558_().m_171514_(44, 30)
                .m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.1602F, 5.4284F, 0.3062F, 0.3894F, -0.4488F, -0.1762F));
        // Two boxes in one builder meet at x 0, one spanning -2 to 0 and the other 0 to 2, with
        // separate texture offsets, so each half gets its own patch. Head_r10 uses the same split.
        bone.m_171599_("Head_r5", CubeListBuilder.m_171558_().m_171514_(46, 14)
                .m_171488_(0.0F, -2.5F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(45, 0)
                .m_171488_(-2.0F, -2.5F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.9475F, 5.488F, 0.1423F, 0.3491F, 0.0F, 0.0F));
        bone.m_171599_("Head_r6", CubeListBuilder.m_171558_().m_171514_(0, 43)
                .m_171488_(-0.5F, -2.5F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2651F, 5.4284F, 0.3062F, 0.3894F, 0.4488F, 0.1762F));
        bone.m_171599_("Head_r7", CubeListBuilder.m_171558_().m_171514_(44, 23)
                .m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2651F, -0.0523F, -0.1438F, -0.3894F, 0.4488F, -0.1762F));
        bone.m_171599_("Head_r8", CubeListBuilder.m_171558_().m_171514_(20, 14)
                .m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1141F, 2.888F, -0.1033F, 0.0F, 0.6981F, 0.0F));
        bone.m_171599_("Head_r9", CubeListBuilder.m_171558_().m_171514_(28, 0)
                .m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0092F, 2.888F, -0.1033F, 0.0F, -0.6981F, 0.0F));
        bone.m_171599_("Head_r10", CubeListBuilder.m_171558_().m_171514_(24, 29)
                .m_171488_(-2.0F, -2.5F, -0.5F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 34)
                .m_171488_(0.0F, -2.5F, -0.5F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.9475F, -0.112F, -0.3077F, -0.3491F, 0.0F, 0.0F));
        bone.m_171599_("Head_r11", CubeListBuilder.m_171558_().m_171514_(16, 43)
                .m_171488_(0.5F, -3.5F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.8951F, 0.0F, 0.0F, -0.3494F, -0.041F, 0.0149F));
        bone.m_171599_("Head_r12", CubeListBuilder.m_171558_().m_171514_(28, 46)
                .m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.1602F, -0.0523F, -0.1438F, -0.3894F, -0.4488F, 0.1762F));
        // bone2 sits at (-1, -2, 0) under the left arm pivot and tilts forward by 0.3491 radians,
        // 20 degrees, about x. Every left-arm box hangs directly under it, so this one pose moves
        // all seventeen.
        PartDefinition bone2 = left_arm.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.0F, -2.0F, 0.0F, 0.3491F, 0.0F, 0.0F));
        bone2.m_171599_("LeftArmLayer_r1", CubeListBuilder.m_171558_().m_171514_(42, 42)
                .m_171488_(-1.5F, -1.0F, -2.5F, 3.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, -3.8448F, 1.5771F, -0.6981F, 0.0F, 0.0F));
        bone2.m_171599_("LeftArmLayer_r2", CubeListBuilder.m_171558_().m_171514_(31, 38)
                .m_171488_(1.0F, -3.0F, -3.0F, 3.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3927F, 0.0F, 0.0F));
        // Because nothing is nested below bone2, the claw cluster is reached only through large
        // direct offsets near (9, 11, -8). Moving the cluster means changing each of these
        // positions together, and the mirrored values under the right arm with them.
        bone2.m_171599_("LeftArmLayer_r3", CubeListBuilder.m_171558_().m_171514_(40, 50)
                .m_171488_(-1.5F, -1.5F, -1.925F, 3.0F, 3.0F, 3.7F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.7105F, 10.2715F, -5.1487F, -0.6677F, 0.2217F, -0.2953F));
        bone2.m_171599_("LeftArmLayer_r4", CubeListBuilder.m_171558_().m_171514_(30, 29)
                .m_171488_(-1.425F, -1.1F, 2.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.2651F, 11.3769F, -8.1391F, 0.0983F, 0.6923F, 1.1569F));
        bone2.m_171599_("LeftArmLayer_r5", CubeListBuilder.m_171558_().m_171514_(42, 40)
                .m_171488_(-1.1F, -1.1F, 1.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.2651F, 11.3769F, -8.1391F, -0.1553F, 0.6835F, 0.7606F));
        bone2.m_171599_("LeftArmLayer_r6", CubeListBuilder.m_171558_().m_171514_(50, 50)
                .m_171488_(-0.8F, -1.1F, 0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.2651F, 11.3769F, -8.1391F, -0.3046F, 0.6385F, 0.5182F));
        bone2.m_171599_("LeftArmLayer_r7", CubeListBuilder.m_171558_().m_171514_(52, 33)
                .m_171488_(-0.5F, 1.0F, 4.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.4868F, 9.6709F, -9.257F, 0.2472F, 0.6599F, 1.394F));
        bone2.m_171599_("LeftArmLayer_r8", CubeListBuilder.m_171558_().m_171514_(13, 53)
                .m_171488_(-0.5F, 1.0F, 2.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.0283F, 10.6307F, -8.875F, 0.2472F, 0.6599F, 1.394F));
        bone2.m_171599_("LeftArmLayer_r9", CubeListBuilder.m_171558_().m_171514_(17, 53)
                .m_171488_(-0.5F, 1.0F, 1.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.3529F, 10.8735F, -9.1278F, 0.2472F, 0.6599F, 1.394F));
        bone2.m_171599_("LeftArmLayer_r10", CubeListBuilder.m_171558_().m_171514_(21, 53)
                .m_171488_(-0.5F, 1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.1252F, 11.5822F, -8.6722F, 0.2472F, 0.6599F, 1.394F));
        bone2.m_171599_("LeftArmLayer_r11", CubeListBuilder.m_171558_().m_171514_(52, 30)
                .m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.2651F, 11.3769F, -8.1391F, -0.4723F, 0.5351F, 0.2173F));
        bone2.m_171599_("LeftArmLayer_r12", CubeListBuilder.m_171558_().m_171514_(25, 53)
                .m_171488_(-1.5F, 1.5F, -2.725F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.3916F, 9.8632F, -5.0613F, -0.7855F, 0.3272F, -0.1508F));
        bone2.m_171599_("LeftArmLayer_r13", CubeListBuilder.m_171558_().m_171514_(53, 40)
                .m_171488_(-1.5F, -0.5F, -2.725F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.3976F, 10.6613F, -5.397F, -1.0647F, 0.3272F, -0.1508F));
        bone2.m_171599_("LeftArmLayer_r14", CubeListBuilder.m_171558_().m_171514_(50, 14)
                .m_171488_(-1.5F, -1.5F, -2.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.3152F, 10.4344F, -5.5366F, -0.6284F, 0.3272F, -0.1508F));
        // The two boxes here share the same pose: a 1 × 4 × 2 spur above a 3 × 7 × 4 forearm
        // block.
        bone2.m_171599_("LeftArmLayer_r15", CubeListBuilder.m_171558_().m_171514_(38, 23)
                .m_171488_(-0.25F, -2.75F, -0.45F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 43)
                .m_171488_(-1.25F, 1.25F, -2.45F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.2468F, 4.5134F, 1.0753F, -0.6981F, 0.0F, -0.5672F));
        bone2.m_171599_("LeftArmLayer_r16", CubeListBuilder.m_171558_().m_171514_(28, 47)
                .m_171488_(-2.0F, -2.75F, -2.45F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.9852F, 5.6725F, 0.0F, -0.2182F, 0.0F, -0.5672F));
        // This inflated 4 × 6 × 4 box spans x 0 to 4 and is tilted outward by -0.5672 radians,
        // about 32.5 degrees. The right arm's counterpart spans -4 to 0 with +0.5672.
        bone2.m_171599_("LeftArmLayer_r17", CubeListBuilder.m_171558_().m_171514_(33, 0)
                .m_171488_(0.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.5672F));
        // The right group mirrors bone2. Its x position becomes 1, and the forward tilt of 0.3491
        // about x is kept, since a reflection across x = 0 leaves x rotation unchanged.
        PartDefinition bone4 = right_arm.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, -2.0F, 0.0F, 0.3491F, 0.0F, 0.0F));
        // The right arm reuses the left arm's texture offsets, (42, 42) here. Each box is
        // bracketed by m_171480_() before it and m_171555_(false) after it, so whatever m_171480_
        // sets on the builder is cleared before the next box is added.
        bone4.m_171599_("RightArmLayer_r1", CubeListBuilder.m_171558_().m_171514_(42, 42).m_171480_()
                .m_171488_(-1.5F, -1.0F, -2.5F, 3.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.5F, -3.8448F, 1.5771F, -0.6981F, 0.0F, 0.0F));
        bone4.m_171599_("RightArmLayer_r2", CubeListBuilder.m_171558_().m_171514_(31, 38).m_171480_()
                .m_171488_(-4.0F, -3.0F, -3.0F, 3.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3927F, 0.0F, 0.0F));
        bone4.m_171599_("RightArmLayer_r3", CubeListBuilder.m_171558_().m_171514_(40, 50).m_171480_()
                .m_171488_(-1.5F, -1.5F, -1.925F, 3.0F, 3.0F, 3.7F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-8.7105F, 10.2715F, -5.1487F, -0.6677F, -0.2217F, 0.2953F));
        bone4.m_171599_("RightArmLayer_r4", CubeListBuilder.m_171558_().m_171514_(30, 29).m_171480_()
                .m_171488_(0.425F, -1.1F, 2.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.2651F, 11.3769F, -8.1391F, 0.0983F, -0.6923F, -1.1569F));
        bone4.m_171599_("RightArmLayer_r5", CubeListBuilder.m_171558_().m_171514_(42, 40).m_171480_()
                .m_171488_(0.1F, -1.1F, 1.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.2651F, 11.3769F, -8.1391F, -0.1553F, -0.6835F, -0.7606F));
        bone4.m_171599_("RightArmLayer_r6", CubeListBuilder.m_171558_().m_171514_(50, 50).m_171480_()
                .m_171488_(-0.2F, -1.1F, 0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.2651F, 11.3769F, -8.1391F, -0.3046F, -0.6385F, -0.5182F));
        bone4.m_171599_("RightArmLayer_r7", CubeListBuilder.m_171558_().m_171514_(52, 33).m_171480_()
                .m_171488_(-0.5F, 1.0F, 4.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-8.4868F, 9.6709F, -9.257F, 0.2472F, -0.6599F, -1.394F));
        bone4.m_171599_("RightArmLayer_r8", CubeListBuilder.m_171558_().m_171514_(13, 53).m_171480_()
                .m_171488_(-0.5F, 1.0F, 2.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.0283F, 10.6307F, -8.875F, 0.2472F, -0.6599F, -1.394F));
        bone4.m_171599_("RightArmLayer_r9", CubeListBuilder.m_171558_().m_171514_(17, 53).m_171480_()
                .m_171488_(-0.5F, 1.0F, 1.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.3529F, 10.8735F, -9.1278F, 0.2472F, -0.6599F, -1.394F));
        bone4.m_171599_("RightArmLayer_r10", CubeListBuilder.m_171558_().m_171514_(21, 53).m_171480_()
                .m_171488_(-0.5F, 1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-10.1252F, 11.5822F, -8.6722F, 0.2472F, -0.6599F, -1.394F));
        bone4.m_171599_("RightArmLayer_r11", CubeListBuilder.m_171558_().m_171514_(52, 30).m_171480_()
                .m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.2651F, 11.3769F, -8.1391F, -0.4723F, -0.5351F, -0.2173F));
        bone4.m_171599_("RightArmLayer_r12", CubeListBuilder.m_171558_().m_171514_(25, 53).m_171480_()
                .m_171488_(0.5F, 1.5F, -2.725F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.3916F, 9.8632F, -5.0613F, -0.7855F, -0.3272F, 0.1508F));
        bone4.m_171599_("RightArmLayer_r13", CubeListBuilder.m_171558_().m_171514_(53, 40).m_171480_()
                .m_171488_(0.5F, -0.5F, -2.725F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.3976F, 10.6613F, -5.397F, -1.0647F, -0.3272F, 0.1508F));
        bone4.m_171599_("RightArmLayer_r14", CubeListBuilder.m_171558_().m_171514_(50, 14).m_171480_()
                .m_171488_(-1.5F, -1.5F, -2.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.3152F, 10.4344F, -5.5366F, -0.6284F, -0.3272F, 0.1508F));
        // Two boxes in one builder each get their own offset and their own bracketing call pair.
        // The second box does not inherit the setting applied to the first.
        bone4.m_171599_("RightArmLayer_r15", CubeListBuilder.m_171558_().m_171514_(38, 23).m_171480_()
                .m_171488_(-0.75F, -2.75F, -0.45F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(0, 43).m_171480_()
                .m_171488_(-1.75F, 1.25F, -2.45F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-5.2468F, 4.5134F, 1.0753F, -0.6981F, 0.0F, 0.5672F));
        bone4.m_171599_("RightArmLayer_r16", CubeListBuilder.m_171558_().m_171514_(28, 47).m_171480_()
                .m_171488_(-2.0F, -2.75F, -2.45F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-5.9852F, 5.6725F, 0.0F, -0.2182F, 0.0F, 0.5672F));
        bone4.m_171599_("RightArmLayer_r17", CubeListBuilder.m_171558_().m_171514_(33, 0).m_171480_()
                .m_171488_(-4.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5672F));
        // The reused offsets only line up if this texture keeps the same 64 by 64 layout as the
        // left-arm patches.
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }
    /**
     * Builds the legs piece of the second set. Only the two leg parts receive children: one group
     * per leg, each with nine boxes, the right side a mirror of the left.
     */
    public static LayerDefinition createFireLegsLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));
        root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));
        root.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 0, 0));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5, 2, 0));
        root.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5, 2, 0));
        PartDefinition left_leg = root.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.9F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        PartDefinition right_leg = root.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.9F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // bone3 sits near the back of the left hip (z 2.7656) and leans by -0.3927 radians, -22.5
        // degrees, about z. Several of its children turn back by +0.3927 about z, so those boxes
        // end up square to the leg again.
        PartDefinition bone3 = left_leg.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.65F, -0.2286F, 2.7656F, 0.0F, 0.0F, -0.3927F));
        // LeftLegLayer_r1 holds two boxes on one pose. The 1 × 2 × 1 box at x 1.35 sits against
        // the end of the 3 × 2 × 5 box that starts at x -0.65.
        bone3.m_171599_("LeftLegLayer_r1", CubeListBuilder.m_171558_().m_171514_(47, 0)
                .m_171488_(1.35F, 2.1876F, -3.9945F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(44, 23)
                .m_171488_(-0.65F, 2.1876F, -2.9945F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.325F, 8.9374F, -1.0055F, 0.0F, -0.1309F, 0.3927F));
        // LeftLegLayer_r1 to r3 share a pivot and differ in x rotation by steps of -0.0436
        // radians, about 2.5 degrees (0, -0.0436, -0.0873), which fans the three slightly apart.
        bone3.m_171599_("LeftLegLayer_r2", CubeListBuilder.m_171558_().m_171514_(35, 0)
                .m_171488_(0.35F, 2.1876F, -3.9945F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.325F, 8.9374F, -1.0055F, -0.0436F, -0.1309F, 0.3927F));
        bone3.m_171599_("LeftLegLayer_r3", CubeListBuilder.m_171558_().m_171514_(41, 0)
                .m_171488_(-0.65F, 2.1876F, -3.9945F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.325F, 8.9374F, -1.0055F, -0.0873F, -0.1309F, 0.3927F));
        bone3.m_171599_("LeftLegLayer_r4", CubeListBuilder.m_171558_().m_171514_(20, 0)
                .m_171488_(-1.5F, 0.7884F, 1.7125F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 8.9374F, -1.0055F, -0.48F, 0.0F, 0.2618F));
        // The texture offset (0, 59) for this 1 × 2 × 3 box fits exactly. Its patch unfolds to 2 ×
        // (1 + 3) = 8 pixels wide and 3 + 2 = 5 tall, filling rows 59 to 63 of the 64-row texture.
        bone3.m_171599_("LeftLegLayer_r5", CubeListBuilder.m_171558_().m_171514_(0, 59)
                .m_171488_(-0.5F, -1.0F, 0.325F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2945F, 7.8383F, 2.6152F, 0.9163F, 0.0F, 0.2618F));
        bone3.m_171599_("LeftLegLayer_r6", CubeListBuilder.m_171558_().m_171514_(9, 0)
                .m_171488_(-0.5F, -1.0F, -1.675F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4106F, 7.405F, 2.9235F, 0.3927F, 0.0F, 0.2618F));
        bone3.m_171599_("LeftLegLayer_r7", CubeListBuilder.m_171558_().m_171514_(51, 0)
                .m_171488_(-1.5F, -4.5864F, 0.9289F, 3.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 8.9374F, -1.0055F, 0.0F, 0.0F, 0.2618F));
        bone3.m_171599_("LeftLegLayer_r8", CubeListBuilder.m_171558_().m_171514_(20, 5)
                .m_171488_(-0.95F, -3.4195F, -6.0731F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.325F, 8.9374F, -1.0055F, -0.211F, -0.056F, 0.1368F));
        // With box x at -0.1 and pivot x at -0.9, this 4 × 7 × 4 block spans x -1 to 3 in bone3's
        // frame. It leans back 25 degrees about x.
        bone3.m_171599_("LeftLegLayer_r9", CubeListBuilder.m_171558_().m_171514_(0, 23)
                .m_171488_(-0.1F, -1.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.9F, 0.5397F, -2.7508F, -0.4363F, 0.0F, 0.0F));
        // bone5 mirrors bone3: x position 0.65 instead of -0.65, and z rotation +0.3927 instead of
        // -0.3927.
        PartDefinition bone5 = right_leg.m_171599_("bone5", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.65F, -0.2286F, 2.7656F, 0.0F, 0.0F, 0.3927F));
        // Each right-leg box is bracketed by m_171480_() and m_171555_(false), as on the right
        // arm. Most right-leg boxes reuse the left leg's texture offsets.
        bone5.m_171599_("RightLegLayer_r1", CubeListBuilder.m_171558_().m_171514_(47, 0).m_171480_()
                .m_171488_(-2.35F, 2.1876F, -3.9945F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(44, 23).m_171480_()
                .m_171488_(-2.35F, 2.1876F, -2.9945F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.325F, 8.9374F, -1.0055F, 0.0F, 0.1309F, -0.3927F));
        bone5.m_171599_("RightLegLayer_r2", CubeListBuilder.m_171558_().m_171514_(35, 0).m_171480_()
                .m_171488_(-1.35F, 2.1876F, -3.9945F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.325F, 8.9374F, -1.0055F, -0.0436F, 0.1309F, -0.3927F));
        bone5.m_171599_("RightLegLayer_r3", CubeListBuilder.m_171558_().m_171514_(41, 0).m_171480_()
                .m_171488_(-0.35F, 2.1876F, -3.9945F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.325F, 8.9374F, -1.0055F, -0.0873F, 0.1309F, -0.3927F));
        bone5.m_171599_("RightLegLayer_r4", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171480_()
                .m_171488_(-1.5F, 0.7884F, 1.7125F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 8.9374F, -1.0055F, -0.48F, 0.0F, -0.2618F));
        bone5.m_171599_("RightLegLayer_r5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_()
                .m_171488_(-0.5F, -1.0F, 0.325F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.2945F, 7.8383F, 2.6152F, 0.9163F, 0.0F, -0.2618F));
        bone5.m_171599_("RightLegLayer_r6", CubeListBuilder.m_171558_().m_171514_(9, 0).m_171480_()
                .m_171488_(-0.5F, -1.0F, -1.675F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.4106F, 7.405F, 2.9235F, 0.3927F, 0.0F, -0.2618F));
        bone5.m_171599_("RightLegLayer_r7", CubeListBuilder.m_171558_().m_171514_(51, 0).m_171480_()
                .m_171488_(-1.5F, -4.5864F, 0.9289F, 3.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 8.9374F, -1.0055F, 0.0F, 0.0F, -0.2618F));
        bone5.m_171599_("RightLegLayer_r8", CubeListBuilder.m_171558_().m_171514_(20, 5).m_171480_()
                .m_171488_(-2.05F, -3.4195F, -6.0731F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.325F, 8.9374F, -1.0055F, -0.211F, 0.056F, -0.1368F));
        bone5.m_171599_("RightLegLayer_r9", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171480_()
                .m_171488_(-3.9F, -1.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.9F, 0.5397F, -2.7508F, -0.4363F, 0.0F, 0.0F));
        // Like every factory here, this returns a fresh definition built against a 64 by 64
        // texture, with no state kept between calls.
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }
}
