/*
 * Defines the geometry of a large humanoid-worn model as four LayerDefinitions that all use one
 * 256 by 256 texture layout. Each public factory starts a fresh MeshDefinition and lays down the
 * seven empty humanoid root parts through addHumanoidRoots. It then hangs box-built children under
 * the body or leg roots through the private add helpers. A LayerDefinition is what gets baked into
 * the ModelPart tree that the constructor passes to HumanoidModel, so the root part names set here
 * must match what that class looks up. No state is shared between calls, and each factory builds
 * and returns its own mesh.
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
 * Adds no fields or overrides. All pose and render behaviour comes from HumanoidModel, and this
 * class's own work is the static mesh builders below.
 */
public class GillianArmorModel extends HumanoidModel<LivingEntity> {

    /**
     * The root needs the same seven root part names the factories below create. HumanoidModel
     * looks up head, hat, body, both arms and both legs by name and fails if any is absent.
     */
    public GillianArmorModel(ModelPart root) {
        super(root);
    }

    /**
     * Creates the seven root parts HumanoidModel expects, each with an empty cube list, so they
     * draw nothing and serve only as pivots for children. The offsets follow the standard humanoid
     * joints: arms 5 units either side at y 2, legs 1.9 either side at y 12, and head and body at
     * the origin. Every factory calls this first because the later lookups of body, left_leg and
     * right_leg by name depend on these parts existing.
     */
    private static void addHumanoidRoots(PartDefinition partDefinition) {
        partDefinition.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Kept although empty, since HumanoidModel requires a part named hat to exist.
        partDefinition.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        partDefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        partDefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        partDefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        // Leg pivots sit at ±1.9 in x. The leg helpers add a further ±6.1, so leg pieces end up at
        // x ±8.0 in the mesh root frame.
        partDefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        partDefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
    }

    /**
     * Returns a layer with only the empty root parts, so drawing it renders no boxes. The head
     * geometry is built into the chest layer instead, by addOriginalHead.
     */
    public static LayerDefinition createHeadLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();
        addHumanoidRoots(partDefinition);
        // 256 by 256 is the texture size that every texture offset in this file is measured
        // against. All four factories pass the same size, so offsets in any layer index the same
        // texture layout.
        return LayerDefinition.m_171565_(meshDefinition, 256, 256);
    }

    /**
     * Builds the torso and its side panels, the caps and shoulder band, the ring of small rods and
     * the head piece. All of them are descendants of the body root, so they follow the body's
     * pose.
     */
    public static LayerDefinition createChestLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();
        addHumanoidRoots(partDefinition);
        // Fetches the body root just created by addHumanoidRoots. Both helpers below attach to
        // this reference.
        PartDefinition body = partDefinition.m_171597_("body");

        // Body and the head piece are siblings under the body root, so Body's +24 y offset does
        // not move the head. The two meet only because their numbers agree, as traced in
        // addOriginalHead.
        addOriginalBody(body);
        // The head piece is added under body rather than under the root head part. It is therefore
        // placed in the body's frame and does not take the root head part's rotation. Its name
        // does not clash with the root head because child names are kept per parent.
        addOriginalHead(body);

        return LayerDefinition.m_171565_(meshDefinition, 256, 256);
    }

    /**
     * Adds upper leg pieces to both leg roots. This mesh is separate from the boots mesh, so
     * reusing the child names Left_legs and Right_legs there causes no collision.
     */
    public static LayerDefinition createLeggingsLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();
        addHumanoidRoots(partDefinition);

        addOriginalLeftLegUpper(partDefinition.m_171597_("left_leg"));
        addOriginalRightLegUpper(partDefinition.m_171597_("right_leg"));

        return LayerDefinition.m_171565_(meshDefinition, 256, 256);
    }

    /**
     * Mirrors createLeggingsLayer using the lower leg helpers. Upper and lower helpers use
     * identical child offsets, so the two layers line up when drawn together. For example, the
     * upper left boxes start at y -3 with height 6 and end at 3, which is exactly where the lower
     * left boxes begin.
     */
    public static LayerDefinition createBootsLayer() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();
        addHumanoidRoots(partDefinition);

        addOriginalLeftLegLower(partDefinition.m_171597_("left_leg"));
        addOriginalRightLegLower(partDefinition.m_171597_("right_leg"));

        return LayerDefinition.m_171565_(meshDefinition, 256, 256);
    }

    /**
     * Builds the head piece as a child of the given part. It has a main block with two stepped
     * layers above it, back and side plates, a thin forward ridge and two angled front plates. Box
     * x corners carry a -0.0094 shift that the pose's +0.0094 cancels. For example, -6.0094 +
     * 0.0094 gives -6, so the 12-wide main block spans x -6 to 6.
     */
    private static void addOriginalHead(PartDefinition body) {
        // Pose y -91.8625 seats the head on the caps from addOriginalBody. The main block ends at
        // -17.1375 + 17 = -0.1375, and -0.1375 plus -91.8625 gives -92. The caps' top corner of
        // -116 plus Body's +24 also gives -92, so the two surfaces meet exactly.
        // CubeDeformation(0.0F) throughout means no box is inflated beyond its stated size.
        PartDefinition Head = body.m_171599_("head", CubeListBuilder.m_171558_()
                        .m_171514_(0, 125)
                        .m_171488_(-6.0094F, -17.1375F, -8.2063F, 12.0F, 17.0F, 16.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(62, 0)
                        .m_171488_(-5.0094F, -18.1375F, -7.2063F, 10.0F, 1.0F, 14.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(200, 197)
                        .m_171488_(-4.0094F, -19.1375F, -6.2063F, 8.0F, 1.0F, 12.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(176, 70)
                        .m_171488_(-5.0094F, -16.1375F, 7.7937F, 10.0F, 16.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(0, 64)
                        .m_171488_(-4.0094F, -14.1375F, 8.7937F, 8.0F, 14.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(200, 168)
                        .m_171488_(5.9906F, -16.1375F, -6.2063F, 1.0F, 17.0F, 12.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(146, 192)
                        .m_171488_(6.9906F, -14.1375F, -4.2063F, 1.0F, 14.0F, 8.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(200, 139)
                        .m_171488_(-7.0094F, -16.1375F, -6.2063F, 1.0F, 17.0F, 12.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(0, 0)
                        .m_171488_(-8.0094F, -14.1375F, -4.2063F, 1.0F, 14.0F, 8.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(54, 64)
                        .m_171488_(-3.0094F, -17.1375F, -9.2063F, 6.0F, 17.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(84, 15)
                        .m_171488_(-1.0094F, -17.1375F, -10.0813F, 2.0F, 19.0F, 1.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(0, 0)
                        .m_171488_(-1.0094F, -9.1375F, -12.0813F, 2.0F, 3.0F, 2.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(64, 196)
                        .m_171488_(-1.0094F, -8.5125F, -17.0813F, 2.0F, 2.0F, 5.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(62, 15)
                        .m_171488_(-0.3594F, -8.0625F, -22.0813F, 1.0F, 1.0F, 6.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0094F, -91.8625F, -0.7937F));

        // One of two mirrored front plates yawed by 0.3054 rad (about 17.5 degrees). Rotation is
        // in radians about the child's own pivot, so the box is laid out around that pivot and
        // then turned. The pivot x 2.9906 also includes the -0.0094 shift and lands at x 3 in the
        // head's centred frame.
        Head.m_171599_("cube_r1", CubeListBuilder.m_171558_()
                        .m_171514_(78, 216)
                        .m_171488_(-3.0F, -9.5F, -0.5F, 7.0F, 19.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.9906F, -7.6375F, -8.7063F, 0.0F, -0.3054F, 0.0F));

        // Mirror of cube_r1. It keeps the same y and z pivot, its x pivot -3.0094 lands at -3
        // after the head's shift, and its yaw is negated. Its box x range of -4 to 3 mirrors
        // cube_r1's -3 to 4.
        Head.m_171599_("cube_r2", CubeListBuilder.m_171558_()
                        .m_171514_(174, 220)
                        .m_171488_(-4.0F, -9.5F, -0.5F, 7.0F, 19.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.0094F, -7.6375F, -8.7063F, 0.0F, 0.3054F, 0.0F));
    }

    private static void addOriginalUpperBodyHeadCaps(PartDefinition partdefinition) {
        partdefinition.m_171599_("Body_head_caps", CubeListBuilder.m_171558_()
                .m_171514_(160, 44)
                .m_171488_(-7.0F, -12.0F, -7.0F, 14.0F, 12.0F, 14.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(52, 216)
                .m_171488_(-6.0F, -12.0F, -8.0F, 12.0F, 12.0F, 1.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(106, 152)
                .m_171488_(-5.0F, -9.0F, -9.0F, 10.0F, 9.0F, 1.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(74, 109)
                .m_171488_(-5.0F, -11.0F, 8.0F, 10.0F, 11.0F, 1.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(26, 212)
                .m_171488_(-6.0F, -12.0F, 7.0F, 12.0F, 12.0F, 1.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(202, 24)
                .m_171488_(7.0F, -12.0F, -6.0F, 1.0F, 12.0F, 12.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(156, 212)
                .m_171488_(8.0F, -12.0F, -4.0F, 1.0F, 12.0F, 8.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(98, 207)
                .m_171488_(-9.0F, -12.0F, -4.0F, 1.0F, 12.0F, 8.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(202, 0)
                .m_171488_(-8.0F, -12.0F, -6.0F, 1.0F, 12.0F, 12.0F,
                        new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));
    }

    private static void addSplitOriginalBody(PartDefinition partdefinition) {
        PartDefinition Body = partdefinition.m_171597_("body").m_171599_("Body", CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171488_(-10.0F, 0.0F, -11.0F, 20.0F, 42.0F, 22.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(130, 145)
                .m_171488_(-8.0F, 0.0F, -13.0F, 16.0F, 45.0F, 2.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(198, 70)
                .m_171488_(-6.0F, 4.0F, -15.0F, 12.0F, 42.0F, 2.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(0, 158)
                .m_171488_(-8.0F, 0.0F, 11.0F, 16.0F, 44.0F, 2.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(118, 192)
                .m_171488_(-6.0F, 4.0F, 13.0F, 12.0F, 42.0F, 2.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(112, 63)
                .m_171488_(-8.0F, 0.0F, -8.0F, 16.0F, 9.0F, 16.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(200, 210)
                .m_171488_(-8.0F, 0.0F, -9.0F, 16.0F, 9.0F, 1.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(116, 0)
                .m_171488_(-7.0F, 0.0F, -10.0F, 14.0F, 9.0F, 1.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(114, 88)
                .m_171488_(-7.0F, 0.0F, 9.0F, 14.0F, 9.0F, 1.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(202, 48)
                .m_171488_(-8.0F, 0.0F, 8.0F, 16.0F, 9.0F, 1.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(0, 64)
                .m_171488_(-9.0F, 0.0F, -9.0F, 18.0F, 43.0F, 18.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(164, 0)
                .m_171488_(-9.0F, 0.0F, -10.0F, 18.0F, 43.0F, 1.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(166, 176)
                .m_171488_(-8.0F, 0.0F, -11.0F, 16.0F, 43.0F, 1.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(160, 88)
                .m_171488_(-9.0F, 0.0F, 9.0F, 18.0F, 43.0F, 1.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(166, 132)
                .m_171488_(-8.0F, 0.0F, 10.0F, 16.0F, 43.0F, 1.0F,
                        new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        Body.m_171599_("bone", CubeListBuilder.m_171558_()
                .m_171514_(146, 95)
                .m_171488_(4.65F, 0.075F, 11.875F, 1.0F, 1.0F, 6.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(78, 168)
                .m_171488_(4.0F, -0.375F, 8.875F, 2.0F, 2.0F, 3.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(64, 168)
                .m_171488_(-1.0F, -0.375F, 8.875F, 2.0F, 2.0F, 3.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(146, 88)
                .m_171488_(-0.35F, 0.075F, 11.875F, 1.0F, 1.0F, 6.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(36, 165)
                .m_171488_(-6.0F, -0.375F, 8.875F, 2.0F, 2.0F, 3.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(40, 134)
                .m_171488_(-5.35F, 0.075F, 11.875F, 1.0F, 1.0F, 6.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(126, 98)
                .m_171488_(-12.875F, -0.375F, 4.0F, 3.0F, 2.0F, 2.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(0, 79)
                .m_171488_(-18.875F, 0.075F, 4.35F, 6.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(134, 10)
                .m_171488_(-12.875F, -0.375F, -1.0F, 3.0F, 2.0F, 2.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(90, 15)
                .m_171488_(-18.875F, 0.075F, -0.65F, 6.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(90, 160)
                .m_171488_(-12.875F, -0.375F, -6.0F, 3.0F, 2.0F, 2.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(96, 10)
                .m_171488_(-18.875F, 0.075F, -5.65F, 6.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(64, 173)
                .m_171488_(-6.0F, -0.375F, -11.875F, 2.0F, 2.0F, 3.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(150, 7)
                .m_171488_(-5.35F, 0.075F, -17.875F, 1.0F, 1.0F, 6.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(118, 174)
                .m_171488_(-1.0F, -0.375F, -11.875F, 2.0F, 2.0F, 3.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(64, 189)
                .m_171488_(-0.35F, 0.075F, -17.875F, 1.0F, 1.0F, 6.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(78, 173)
                .m_171488_(4.0F, -0.375F, -11.875F, 2.0F, 2.0F, 3.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(158, 51)
                .m_171488_(4.65F, 0.075F, -17.875F, 1.0F, 1.0F, 6.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(118, 179)
                .m_171488_(9.875F, -0.375F, -6.0F, 3.0F, 2.0F, 2.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(96, 12)
                .m_171488_(12.875F, 0.075F, -5.65F, 6.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(118, 183)
                .m_171488_(9.875F, -0.375F, -1.0F, 3.0F, 2.0F, 2.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(74, 121)
                .m_171488_(12.875F, 0.075F, -0.65F, 6.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(118, 187)
                .m_171488_(9.875F, -0.375F, 4.0F, 3.0F, 2.0F, 2.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(74, 123)
                .m_171488_(12.875F, 0.075F, 4.35F, 6.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition bone = Body.m_171597_("bone");
        bone.m_171599_("cube_r3", CubeListBuilder.m_171558_()
                        .m_171514_(62, 7)
                        .m_171488_(1.7F, -0.525F, -4.325F, 1.0F, 1.0F, 6.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(146, 57)
                        .m_171488_(1.05F, -0.975F, 1.675F, 2.0F, 2.0F, 3.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(9.075F, 0.6F, -12.625F, 0.0F, -0.6109F, 0.0F));

        bone.m_171599_("cube_r4", CubeListBuilder.m_171558_()
                        .m_171514_(62, 0)
                        .m_171488_(-2.575F, -0.525F, -4.25F, 1.0F, 1.0F, 6.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(124, 10)
                        .m_171488_(-3.225F, -0.975F, 1.75F, 2.0F, 2.0F, 3.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-8.925F, 0.6F, -12.625F, 0.0F, 0.5672F, 0.0F));

        bone.m_171599_("cube_r5", CubeListBuilder.m_171558_()
                        .m_171514_(116, 10)
                        .m_171488_(-2.575F, -0.525F, -1.75F, 1.0F, 1.0F, 6.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(164, 44)
                        .m_171488_(-3.225F, -0.975F, -4.75F, 2.0F, 2.0F, 3.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-8.925F, 0.6F, 12.625F, 0.0F, -0.5672F, 0.0F));

        bone.m_171599_("cube_r6", CubeListBuilder.m_171558_()
                        .m_171514_(118, 169)
                        .m_171488_(1.05F, -0.975F, -4.675F, 2.0F, 2.0F, 3.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(150, 0)
                        .m_171488_(1.7F, -0.525F, -1.675F, 1.0F, 1.0F, 6.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(9.075F, 0.6F, 12.625F, 0.0F, 0.6109F, 0.0F));

        partdefinition.m_171597_("left_arm").m_171599_("Body_left_side", CubeListBuilder.m_171558_()
                .m_171514_(94, 0)
                .m_171488_(5.0F, 0.0F, -9.0F, 2.0F, 45.0F, 18.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(90, 152)
                .m_171488_(7.0F, 4.0F, -6.0F, 2.0F, 43.0F, 12.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(200, 114)
                .m_171488_(3.0F, 0.0F, -8.0F, 1.0F, 9.0F, 16.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(0, 204)
                .m_171488_(4.0F, 0.0F, -6.0F, 1.0F, 9.0F, 12.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(56, 109)
                .m_171488_(4.0F, 0.0F, -8.0F, 1.0F, 43.0F, 16.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(134, 0)
                .m_171488_(5.0F, 0.0F, -7.0F, 1.0F, 43.0F, 14.0F,
                        new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        partdefinition.m_171597_("right_arm").m_171599_("Body_right_side", CubeListBuilder.m_171558_()
                .m_171514_(36, 158)
                .m_171488_(-9.0F, 4.0F, -6.0F, 2.0F, 42.0F, 12.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(72, 46)
                .m_171488_(-7.0F, 0.0F, -9.0F, 2.0F, 45.0F, 18.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(64, 168)
                .m_171488_(-5.0F, 0.0F, -6.0F, 1.0F, 9.0F, 12.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(64, 191)
                .m_171488_(-4.0F, 0.0F, -8.0F, 1.0F, 9.0F, 16.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(96, 93)
                .m_171488_(-5.0F, 0.0F, -8.0F, 1.0F, 43.0F, 16.0F,
                        new CubeDeformation(0.0F))
                .m_171514_(130, 88)
                .m_171488_(-6.0F, 0.0F, -7.0F, 1.0F, 43.0F, 14.0F,
                        new CubeDeformation(0.0F))
                , PartPose.m_171419_(0.0F, 0.0F, 0.0F));
    }


    /**
     * Builds the whole torso as one child named Body, with int coordinates widened to float. The
     * pose shifts every box by +24 in y, so a corner at -52 lands at -28 in the body frame. The
     * groups in the chain stack without gaps: caps from -116 to -104, then the shoulder band to
     * -95, the upper trunk to -52, and the lower trunk to -10, each starting where the one above
     * ends.
     */
    private static void addOriginalBody(PartDefinition parent) {
        // The first nine boxes form the lower trunk with front, back and side panels at x out to
        // ±14. The next nine are the caps, and the nine after that ring the shoulder band on all
        // four sides. The last nine form the upper trunk with its layered front, back and side
        // plates. Texture offsets repeat the same shapes' placement on the 256 by 256 texture.
        PartDefinition Body = parent.m_171599_("Body", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-10, -52, -11, 20, 42, 22, new CubeDeformation(0.0F))
                .m_171514_(130, 145).m_171488_(-8, -52, -13, 16, 45, 2, new CubeDeformation(0.0F))
                .m_171514_(198, 70).m_171488_(-6, -48, -15, 12, 42, 2, new CubeDeformation(0.0F))
                .m_171514_(0, 158).m_171488_(-8, -52, 11, 16, 44, 2, new CubeDeformation(0.0F))
                .m_171514_(118, 192).m_171488_(-6, -48, 13, 12, 42, 2, new CubeDeformation(0.0F))
                .m_171514_(94, 0).m_171488_(10, -52, -9, 2, 45, 18, new CubeDeformation(0.0F))
                .m_171514_(90, 152).m_171488_(12, -48, -6, 2, 43, 12, new CubeDeformation(0.0F))
                .m_171514_(36, 158).m_171488_(-14, -48, -6, 2, 42, 12, new CubeDeformation(0.0F))
                .m_171514_(72, 46).m_171488_(-12, -52, -9, 2, 45, 18, new CubeDeformation(0.0F))

                .m_171514_(160, 44).m_171488_(-7, -116, -7, 14, 12, 14, new CubeDeformation(0.0F))
                .m_171514_(52, 216).m_171488_(-6, -116, -8, 12, 12, 1, new CubeDeformation(0.0F))
                .m_171514_(106, 152).m_171488_(-5, -113, -9, 10, 9, 1, new CubeDeformation(0.0F))
                .m_171514_(74, 109).m_171488_(-5, -115, 8, 10, 11, 1, new CubeDeformation(0.0F))
                .m_171514_(26, 212).m_171488_(-6, -116, 7, 12, 12, 1, new CubeDeformation(0.0F))
                .m_171514_(202, 24).m_171488_(7, -116, -6, 1, 12, 12, new CubeDeformation(0.0F))
                .m_171514_(156, 212).m_171488_(8, -116, -4, 1, 12, 8, new CubeDeformation(0.0F))
                .m_171514_(98, 207).m_171488_(-9, -116, -4, 1, 12, 8, new CubeDeformation(0.0F))
                .m_171514_(202, 0).m_171488_(-8, -116, -6, 1, 12, 12, new CubeDeformation(0.0F))

                .m_171514_(112, 63).m_171488_(-8, -104, -8, 16, 9, 16, new CubeDeformation(0.0F))
                .m_171514_(200, 210).m_171488_(-8, -104, -9, 16, 9, 1, new CubeDeformation(0.0F))
                .m_171514_(116, 0).m_171488_(-7, -104, -10, 14, 9, 1, new CubeDeformation(0.0F))
                .m_171514_(114, 88).m_171488_(-7, -104, 9, 14, 9, 1, new CubeDeformation(0.0F))
                .m_171514_(202, 48).m_171488_(-8, -104, 8, 16, 9, 1, new CubeDeformation(0.0F))
                .m_171514_(200, 114).m_171488_(8, -104, -8, 1, 9, 16, new CubeDeformation(0.0F))
                .m_171514_(0, 204).m_171488_(9, -104, -6, 1, 9, 12, new CubeDeformation(0.0F))
                .m_171514_(64, 168).m_171488_(-10, -104, -6, 1, 9, 12, new CubeDeformation(0.0F))
                .m_171514_(64, 191).m_171488_(-9, -104, -8, 1, 9, 16, new CubeDeformation(0.0F))

                .m_171514_(0, 64).m_171488_(-9, -95, -9, 18, 43, 18, new CubeDeformation(0.0F))
                .m_171514_(56, 109).m_171488_(9, -95, -8, 1, 43, 16, new CubeDeformation(0.0F))
                .m_171514_(134, 0).m_171488_(10, -95, -7, 1, 43, 14, new CubeDeformation(0.0F))
                .m_171514_(96, 93).m_171488_(-10, -95, -8, 1, 43, 16, new CubeDeformation(0.0F))
                .m_171514_(130, 88).m_171488_(-11, -95, -7, 1, 43, 14, new CubeDeformation(0.0F))
                .m_171514_(164, 0).m_171488_(-9, -95, -10, 18, 43, 1, new CubeDeformation(0.0F))
                .m_171514_(166, 176).m_171488_(-8, -95, -11, 16, 43, 1, new CubeDeformation(0.0F))
                .m_171514_(160, 88).m_171488_(-9, -95, 9, 18, 43, 1, new CubeDeformation(0.0F))
                .m_171514_(166, 132).m_171488_(-8, -95, 10, 16, 43, 1, new CubeDeformation(0.0F)), PartPose.m_171419_(0, 24, 0));

        // Attached to Body with zero offset, so its coordinates share Body's frame and also take
        // the +24 shift. Stub y -99.375 falls inside the shoulder band that runs from -104 to -95.
        // On each face a short block is followed by a 1 by 1 by 6 rod that starts where the block
        // ends. For example, the back stub runs from z 8.875 for 3 units to 11.875, which is the
        // rod's start.
        PartDefinition bone = Body.m_171599_("bone", CubeListBuilder.m_171558_().
                m_171514_(146, 95).m_171488_(4.65F, -98.925F, 11.875F, 1, 1, 6, new CubeDeformation(0.0F))
                .m_171514_(78, 168).m_171488_(4, -99.375F, 8.875F, 2, 2, 3, new CubeDeformation(0.0F))
                .m_171514_(64, 168).m_171488_(-1, -99.375F, 8.875F, 2, 2, 3, new CubeDeformation(0.0F))
                .m_171514_(146, 88).m_171488_(-0.35F, -98.925F, 11.875F, 1, 1, 6, new CubeDeformation(0.0F))
                .m_171514_(36, 165).m_171488_(-6, -99.375F, 8.875F, 2, 2, 3, new CubeDeformation(0.0F))
                .m_171514_(40, 134).m_171488_(-5.35F, -98.925F, 11.875F, 1, 1, 6, new CubeDeformation(0.0F))
                .m_171514_(126, 98).m_171488_(-12.875F, -99.375F, 4, 3, 2, 2, new CubeDeformation(0.0F))
                .m_171514_(0, 79).m_171488_(-18.875F, -98.925F, 4.35F, 6, 1, 1, new CubeDeformation(0.0F))
                .m_171514_(134, 10).m_171488_(-12.875F, -99.375F, -1, 3, 2, 2, new CubeDeformation(0.0F))
                .m_171514_(90, 15).m_171488_(-18.875F, -98.925F, -0.65F, 6, 1, 1, new CubeDeformation(0.0F))
                .m_171514_(90, 160).m_171488_(-12.875F, -99.375F, -6, 3, 2, 2, new CubeDeformation(0.0F))
                .m_171514_(96, 10).m_171488_(-18.875F, -98.925F, -5.65F, 6, 1, 1, new CubeDeformation(0.0F))

                .m_171514_(64, 173).m_171488_(-6, -99.375F, -11.875F, 2, 2, 3, new CubeDeformation(0.0F))
                .m_171514_(150, 7).m_171488_(-5.35F, -98.925F, -17.875F, 1, 1, 6, new CubeDeformation(0.0F))
                .m_171514_(118, 174).m_171488_(-1, -99.375F, -11.875F, 2, 2, 3, new CubeDeformation(0.0F))
                .m_171514_(64, 189).m_171488_(-0.35F, -98.925F, -17.875F, 1, 1, 6, new CubeDeformation(0.0F))
                .m_171514_(78, 173).m_171488_(4, -99.375F, -11.875F, 2, 2, 3, new CubeDeformation(0.0F))
                .m_171514_(158, 51).m_171488_(4.65F, -98.925F, -17.875F, 1, 1, 6, new CubeDeformation(0.0F))

                .m_171514_(118, 179).m_171488_(9.875F, -99.375F, -6, 3, 2, 2, new CubeDeformation(0.0F))
                .m_171514_(96, 12).m_171488_(12.875F, -98.925F, -5.65F, 6, 1, 1, new CubeDeformation(0.0F))
                .m_171514_(118, 183).m_171488_(9.875F, -99.375F, -1, 3, 2, 2, new CubeDeformation(0.0F))
                .m_171514_(74, 121).m_171488_(12.875F, -98.925F, -0.65F, 6, 1, 1, new CubeDeformation(0.0F))
                .m_171514_(118, 187).m_171488_(9.875F, -99.375F, 4, 3, 2, 2, new CubeDeformation(0.0F))
                .m_171514_(74, 123).m_171488_(12.875F, -98.925F, 4.35F, 6, 1, 1, new CubeDeformation(0.0F))

                , PartPose.m_171419_(0, 0, 0));

        // Four corner pieces, cube_r3 to cube_r6, each pair a block and a rod. Their pivots sit at
        // x about ±9 and z ±12.625 and are yawed 0.5672 or 0.6109 rad (about 32.5 or 35 degrees),
        // so they point out diagonally. Pivot y -98.4 plus the rod's -0.525 gives -98.925, and
        // plus the block's -0.975 gives -99.375, matching the straight stubs' heights exactly.
        bone.m_171599_("cube_r3", CubeListBuilder.m_171558_().
                m_171514_(62, 7).m_171488_(1.7F, -0.525F, -4.325F, 1, 1, 6, new CubeDeformation(0.0F))
                .m_171514_(146, 57).m_171488_(1.05F, -0.975F, 1.675F, 2, 2, 3, new CubeDeformation(0.0F)), PartPose.m_171423_(9.075F, -98.4F, -12.625F, 0, -0.6109F, 0));
        // Left-front corner with the yaw sign opposite to cube_r3. The rod runs in z from -4.25
        // for 6 units to 1.75, where the block begins, so the block lies on the torso side of the
        // pivot.
        bone.m_171599_("cube_r4", CubeListBuilder.m_171558_().
                m_171514_(62, 0).m_171488_(-2.575F, -0.525F, -4.25F, 1, 1, 6, new CubeDeformation(0.0F))
                .m_171514_(124, 10).m_171488_(-3.225F, -0.975F, 1.75F, 2, 2, 3, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.925F, -98.4F, -12.625F, 0, 0.5672F, 0));
        // Left-back corner with the same x pivot and angle size as cube_r4, but with z and yaw
        // negated. Its block (z -4.75 to -1.75) comes before the rod, which again keeps the block
        // on the torso side.
        bone.m_171599_("cube_r5", CubeListBuilder.m_171558_().
                m_171514_(116, 10).m_171488_(-2.575F, -0.525F, -1.75F, 1, 1, 6, new CubeDeformation(0.0F))
                .m_171514_(164, 44).m_171488_(-3.225F, -0.975F, -4.75F, 2, 2, 3, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.925F, -98.4F, 12.625F, 0, -0.5672F, 0));

        // Right-back corner, the z-mirror of cube_r3. The block spans z -4.675 to -1.675 and the
        // rod continues from -1.675 to 4.325, pointing away from the torso.
        bone.m_171599_("cube_r6", CubeListBuilder.m_171558_().
                m_171514_(118, 169).m_171488_(1.05F, -0.975F, -4.675F, 2, 2, 3, new CubeDeformation(0.0F))
                .m_171514_(150, 0).m_171488_(1.7F, -0.525F, -1.675F, 1, 1, 6, new CubeDeformation(0.0F)), PartPose.m_171423_(9.075F, -98.4F, 12.625F, 0, 0.6109F, 0));
    }

    /**
     * Upper left-leg piece of three boxes, offset (6.1, 4, -0.0625) from the left_leg pivot at
     * (1.9, 12, 0). In the mesh root frame that puts it at x 8.0 and y 16. Being a child of
     * left_leg, it follows that part's pose. Its main box lands at y -3 + 4 = 1 and z -1.9375 -
     * 0.0625 = -2 relative to the leg pivot.
     */
    private static void addOriginalLeftLegUpper(PartDefinition parent) {
        parent.m_171599_("Left_legs", CubeListBuilder.m_171558_()
                .m_171514_(0, 125).m_171488_(-2, -3, -1.9375F, 4, 6, 4, new CubeDeformation(0.0F))
                .m_171514_(114, 98).m_171488_(-2, 2, -7.9375F, 4, 6, 4, new CubeDeformation(0.0F))
                .m_171514_(90, 152).m_171488_(-2, 1, -3.9375F, 4, 6, 2, new CubeDeformation(0.0F))
                , PartPose.m_171419_(6.1F, 4, -0.0625F));
    }

    /**
     * Lower left-leg piece with the same child name and offset as the upper one; the two live in
     * different meshes. The four forward boxes chain end to start while getting shorter. For
     * example, -11.9375 + 2 = -9.9375 is where the next box back begins, and the frontmost box at
     * -14.9375 is 1 deep and reaches -13.9375.
     */
    private static void addOriginalLeftLegLower(PartDefinition parent) {
        parent.m_171599_("Left_legs", CubeListBuilder.m_171558_()

                .m_171514_(160, 70).m_171488_(-2, 3, -1.9375F, 4, 5, 4, new CubeDeformation(0.0F))

                .m_171514_(118, 162).m_171488_(-2, 3, -9.9375F, 4, 5, 2, new CubeDeformation(0.0F))
                .m_171514_(0, 135).m_171488_(-2, 3, -11.9375F, 4, 4, 2, new CubeDeformation(0.0F))
                .m_171514_(134, 57).m_171488_(-2, 2, -13.9375F, 4, 4, 2, new CubeDeformation(0.0F))
                .m_171514_(84, 40).m_171488_(-2, 1, -14.9375F, 4, 4, 1, new CubeDeformation(0.0F))

                , PartPose.m_171419_(6.1F, 4, -0.0625F));
    }

    /**
     * Upper right-leg piece. Its offset (-6.1, 3, -7.0625) differs from the left side's in y and
     * z, but the box corners make up for it. The main box lands at y -2 + 3 = 1 and z 5.0625 -
     * 7.0625 = -2, the same place relative to the leg pivot as the left main box.
     */
    private static void addOriginalRightLegUpper(PartDefinition parent) {
        parent.m_171599_("Right_legs", CubeListBuilder.m_171558_()
                .m_171514_(112, 63).m_171488_(-2, -2, 5.0625F, 4, 6, 4, new CubeDeformation(0.0F))
                .m_171514_(96, 0).m_171488_(-2, 3, -0.9375F, 4, 6, 4, new CubeDeformation(0.0F))
                .m_171514_(10, 0).m_171488_(-2, 2, 3.0625F, 4, 6, 2, new CubeDeformation(0.0F))
                , PartPose.m_171419_(-6.1F, 3, -7.0625F));
    }

    /**
     * Lower right-leg piece, sharing Right_legs' name and offset with the upper helper. Its main
     * box starts at y 4, exactly where the upper main box (y -2, height 6) ends. The toe boxes
     * chain like the left side's: -4.9375 + 2 = -2.9375, which is where the next box begins, down
     * to the 1-deep box at -7.9375.
     */
    private static void addOriginalRightLegLower(PartDefinition parent) {
        parent.m_171599_("Right_legs", CubeListBuilder.m_171558_()
                .m_171514_(40, 125).m_171488_(-2, 4, 5.0625F, 4, 5, 4, new CubeDeformation(0.0F))
                .m_171514_(36, 158).m_171488_(-2, 4, -2.9375F, 4, 5, 2, new CubeDeformation(0.0F))
                .m_171514_(112, 73).m_171488_(-2, 4, -4.9375F, 4, 4, 2, new CubeDeformation(0.0F))
                .m_171514_(70, 15).m_171488_(-2, 3, -6.9375F, 4, 4, 2, new CubeDeformation(0.0F))
                .m_171514_(84, 35).m_171488_(-2, 2, -7.9375F, 4, 4, 1, new CubeDeformation(0.0F))
                , PartPose.m_171419_(-6.1F, 3, -7.0625F));
    }

}
