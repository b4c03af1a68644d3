/*
 * Builds the geometry of a four-part wearable model as layer definitions, plus a HumanoidModel
 * subclass that takes one of them once baked. Each static factory starts a fresh mesh and adds the
 * seven empty humanoid root parts through addHumanoidRoots. It then fetches some of those roots
 * back by name and hangs its cubes beneath them: head only, body and arms, or the two legs. Each
 * returns the mesh with a 128×128 texture size. No state is shared, so the factories can be called
 * in any order, but each root handed to the constructor must carry the seven root names.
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

@SuppressWarnings({"all", "unchecked", "deprecation", "unused", "rawtypes", "removal"})
public class FearArmorModel extends HumanoidModel<LivingEntity> {
    // The HumanoidModel constructor looks up head, hat, body, right_arm, left_arm, right_leg and
    // left_leg among the root's children. The root must therefore be baked from one of the layers
    // below, or from another mesh with those seven names. A missing name makes construction fail.
    public FearArmorModel(ModelPart root) {
        super(root);
    }

    // Adds the seven root parts that HumanoidModel needs, with no cubes, so every layer satisfies
    // the constructor even when it draws on one body part only. Each factory calls this first
    // because its later steps fetch these parts back by name to attach geometry, and all its cubes
    // are placed relative to the pivots set here.
    private static void addHumanoidRoots(PartDefinition root) {
        // Head, hat and body pivot at the model origin. No factory adds cubes under hat, so that
        // part stays empty in every layer.
        root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        root.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // Arm pivots sit 5 units either side of centre and 2 down, leg pivots 1.9 either side and
        // 12 down (model y grows downward). The arm and leg cubes in the factories are offset from
        // these points, not from the origin.
        root.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        root.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
    }

    // Builds the head piece: a plain 8-unit cube, a tilted group (Halo) of thin bars and one flat
    // sheet floating above it, and a group (bone) of an inflated band with thin panels around the
    // top and back. All three hang under the head part, so they turn with it.
    public static LayerDefinition createHeadLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        addHumanoidRoots(root);
        // Fetches the head root back by name and attaches a child also named head. Child names
        // only need to be unique among siblings, so this does not clash with the parent. The 8×8×8
        // cube spans x -4..4, y -8..0, z -4..4, just above the head pivot, and its texture is laid
        // out from UV 0,16.
        PartDefinition head = root.m_171597_("head").m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The group carries a 1×1×14 bar along z and a 16×0×16 sheet of zero height, which renders
        // as one flat square. Its pose lifts it to y -11.49, about 3.5 units above the head cube's
        // top at -8, and tilts it -0.4363 rad (about -25°) about x. Every Head_r and hexadecagon
        // child below inherits that lift and tilt.
        PartDefinition Halo = head.m_171599_("Halo", CubeListBuilder.m_171558_().m_171514_(16, 33)
                .m_171488_(-0.7988F, -0.5088F, -7.1516F, 1.0F, 1.0F, 14.0F, new CubeDeformation(0.0F)).m_171514_(0, 0)
                .m_171488_(-8.4738F, 0.1412F, -8.2266F, 16.0F, 0.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0488F, -11.4912F, 3.2266F, -0.4363F, 0.0F, 0.0F));
        // Head_r1 and Head_r2 are a mirrored pair. Their x offsets, -6.2988 and 5.7012, sit 6
        // units either side of -0.2988, the x at which the group's own bar is centred, and their y
        // turns are -1.309 and +1.309. Their cube x starts mirror too: -0.3905 = -(-0.6095 + 1).
        Halo.m_171599_("Head_r1", CubeListBuilder.m_171558_().m_171514_(0, 32)
                        .m_171488_(-0.3905F, -0.5F, -3.7073F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-6.2988F, -0.0088F, 2.8484F, 0.0F, -1.309F, 0.0F));
        Halo.m_171599_("Head_r2", CubeListBuilder.m_171558_().m_171514_(16, 38)
                        .m_171488_(-0.6095F, -0.5F, -3.7073F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(5.7012F, -0.0088F, 2.8484F, 0.0F, 1.309F, 0.0F));
        // Head_r3 and Head_r10 share one pivot, the centre of the group's 14-long bar at x -0.2988
        // and z -0.1516. They differ only in the sign of their 1.0908 rad y turn, so their 14-long
        // bars cross in an X through that centre. Head_r3 also adds a short bar from z 4 to 7.
        Halo.m_171599_("Head_r3", CubeListBuilder.m_171558_().m_171514_(0, 15)
                        .m_171488_(-0.5F, -0.5F, 4.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                        .m_171514_(18, 18).m_171488_(-0.5F, -0.5F, -7.0F, 1.0F, 1.0F, 14.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.2988F, -0.0088F, -0.1516F, 0.0F, 1.0908F, 0.0F));
        // Head_r4/r5, Head_r6/r8 and Head_r7/r9 are further pairs built the same way. Each pair
        // has equal and opposite y turns (±0.9163 or ±1.2654) and x offsets about 0.53 to 0.58
        // units either side of -0.2988, for example -0.8247 and 0.2272 average to -0.2988.
        // Changing one member without its partner breaks the left-right symmetry.
        Halo.m_171599_("Head_r4", CubeListBuilder.m_171558_().m_171514_(11, 95)
                        .m_171488_(-0.5F, -0.5F, 3.325F, 1.0F, 1.0F, 3.675F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.8247F, -0.0088F, -1.3177F, 0.0F, -0.9163F, 0.0F));
        Halo.m_171599_("Head_r5", CubeListBuilder.m_171558_().m_171514_(0, 55)
                        .m_171488_(-0.5F, -0.5F, 3.2F, 1.0F, 1.0F, 3.8F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.2272F, -0.0088F, -1.3177F, 0.0F, 0.9163F, 0.0F));
        Halo.m_171599_("Head_r6", CubeListBuilder.m_171558_().m_171514_(16, 33)
                        .m_171488_(-0.5F, -0.5F, -7.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.2487F, -0.0088F, -1.2455F, 0.0F, 1.2654F, 0.0F));
        Halo.m_171599_("Head_r7", CubeListBuilder.m_171558_().m_171514_(0, 5)
                        .m_171488_(-0.5F, -0.5F, -7.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.8809F, -0.0088F, 0.9243F, 0.0F, 0.9163F, 0.0F));
        Halo.m_171599_("Head_r8", CubeListBuilder.m_171558_().m_171514_(0, 37)
                        .m_171488_(-0.5F, -0.5F, -7.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.8462F, -0.0088F, -1.2455F, 0.0F, -1.2654F, 0.0F));
        Halo.m_171599_("Head_r9", CubeListBuilder.m_171558_().m_171514_(6, 1)
                        .m_171488_(-0.5F, -0.5F, -7.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.2833F, -0.0088F, 0.9243F, 0.0F, -0.9163F, 0.0F));
        Halo.m_171599_("Head_r10", CubeListBuilder.m_171558_().m_171514_(0, 32)
                        .m_171488_(-0.5F, -0.5F, -7.0F, 1.0F, 1.0F, 14.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.2988F, -0.0088F, -0.1516F, 0.0F, -1.0908F, 0.0F));
        // Head_r11 and Head_r12 sit near the back end of the bar, at z 4.8788 and 6.8484, turned
        // by -0.1745 and +0.1745 rad (10°). Head_r13 and Head_r14 share the front point z -7.1516
        // with the same opposite turns, so each end gets two 4-long bars splaying apart.
        Halo.m_171599_("Head_r11", CubeListBuilder.m_171558_().m_171514_(0, 0)
                        .m_171488_(-0.158F, -0.5F, -2.0603F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.2988F, -0.0088F, 4.8788F, 0.0F, -0.1745F, 0.0F));
        Halo.m_171599_("Head_r12", CubeListBuilder.m_171558_().m_171514_(6, 6)
                        .m_171488_(-0.5F, -0.5F, -4.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.2988F, -0.0088F, 6.8484F, 0.0F, 0.1745F, 0.0F));
        Halo.m_171599_("Head_r13", CubeListBuilder.m_171558_().m_171514_(0, 10)
                        .m_171488_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.2988F, -0.0088F, -7.1516F, 0.0F, 0.1745F, 0.0F));
        Halo.m_171599_("Head_r14", CubeListBuilder.m_171558_().m_171514_(6, 11)
                        .m_171488_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.2988F, -0.0088F, -7.1516F, 0.0F, -0.1745F, 0.0F));
        // The hexadecagon2 group's two cubes form a cross of 8-long, 1.9891-wide slabs, one along
        // z and one along x, both centred on x -1, z 1 (e.g. -1.9946 + 1.9891/2 = -1.0). Its
        // children turn around exactly that point: each uses pivot (-1, -1, 1), and its cube at y
        // 0..1 lands on the same y -1..0 band.
        PartDefinition hexadecagon2 = Halo.m_171599_("hexadecagon2", CubeListBuilder.m_171558_().m_171514_(0, 52)
                .m_171488_(-1.9946F, -1.0F, -3.0F, 1.9891F, 1.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(48, 12)
                .m_171488_(-5.0F, -1.0F, 0.0054F, 8.0F, 1.0F, 1.9891F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.7012F, 0.5662F, -1.1516F, 0.0F, 0.0F, 0.0F));
        // hexadecagon_r1 and _r2 repeat the full cross turned -0.3927 and +0.3927 rad (22.5°), and
        // _r3 and _r4 add one slab each at ∓0.7854 (45°). The slabs then point at 0°, 22.5°, 45°,
        // 67.5°, 90°, 112.5°, -45° and -22.5°, eight directions whose 16 ends ring the centre at
        // even 22.5° steps.
        hexadecagon2.m_171599_("hexadecagon_r1", CubeListBuilder.m_171558_().m_171514_(48, 9)
                        .m_171488_(-4.0F, 0.0F, -0.9946F, 8.0F, 1.0F, 1.9891F, new CubeDeformation(0.0F)).m_171514_(0, 92)
                        .m_171488_(-0.9946F, 0.0F, -4.0F, 1.9891F, 1.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.0F, -1.0F, 1.0F, 0.0F, -0.3927F, 0.0F));
        hexadecagon2.m_171599_("hexadecagon_r2", CubeListBuilder.m_171558_().m_171514_(33, 101)
                        .m_171488_(-4.0F, 0.0F, -0.9946F, 8.0F, 1.0F, 1.9891F, new CubeDeformation(0.0F)).m_171514_(0, 51)
                        .m_171488_(-0.9946F, 0.0F, -4.0F, 1.9891F, 1.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.0F, -1.0F, 1.0F, 0.0F, 0.3927F, 0.0F));
        hexadecagon2.m_171599_("hexadecagon_r3", CubeListBuilder.m_171558_().m_171514_(48, 0)
                        .m_171488_(-0.9946F, 0.0F, -4.0F, 1.9891F, 1.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.0F, -1.0F, 1.0F, 0.0F, -0.7854F, 0.0F));
        hexadecagon2.m_171599_("hexadecagon_r4", CubeListBuilder.m_171558_().m_171514_(0, 52)
                        .m_171488_(-0.9946F, 0.0F, -4.0F, 1.9891F, 1.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.0F, -1.0F, 1.0F, 0.0F, 0.7854F, 0.0F));
        // The bone group's 8×3×8 box is inflated by 0.5 on every side, so it draws as 9×4×9 around
        // the head cube's top. Its pose and cube offset cancel: x -7.6434 + 3.6434 = -4, y -0.759
        // - 7.241 = -8, z -0.5 - 3.5 = -4. The box therefore starts exactly at the head cube's
        // corner, and x 7.6434 inside the group is the head's centre line.
        PartDefinition bone = head.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 63)
                .m_171488_(3.6434F, -7.241F, -3.5F, 8.0F, 3.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171423_(-7.6434F, -0.759F, -0.5F, 0.0F, 0.0F, 0.0F));
        // hair_r1 to hair_r6 are zero-width panels, 3×9 or 2×9, turned about z in mirrored pairs
        // straddling x 7.6434. hair_r1 and hair_r4 sit at 0 and 15.2867 with ±1.1781, hair_r3 and
        // hair_r5 sit 5.3453 either side with ±0.8727, and hair_r2 and hair_r6 sit 4.5 either side
        // with ±0.4363.
        bone.m_171599_("hair_r1", CubeListBuilder.m_171558_().m_171514_(0, 39)
                        .m_171488_(0.0F, 0.0F, -4.0F, 0.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.1781F));
        bone.m_171599_("hair_r2", CubeListBuilder.m_171558_().m_171514_(29, 80)
                        .m_171488_(0.0F, 0.0F, -4.0F, 0.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(3.1434F, -3.741F, 0.0F, 0.0F, 0.0F, 0.4363F));
        bone.m_171599_("hair_r3", CubeListBuilder.m_171558_().m_171514_(0, 77)
                        .m_171488_(0.0F, 0.0F, -4.0F, 0.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.2981F, -1.9284F, 0.0F, 0.0F, 0.0F, 0.8727F));
        bone.m_171599_("hair_r4", CubeListBuilder.m_171558_().m_171514_(0, 39)
                        .m_171488_(0.0F, 0.0F, -4.0F, 0.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(15.2867F, 0.0F, 0.0F, 0.0F, 0.0F, -1.1781F));
        bone.m_171599_("hair_r5", CubeListBuilder.m_171558_().m_171514_(0, 77)
                        .m_171488_(0.0F, 0.0F, -4.0F, 0.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(12.9886F, -1.9284F, 0.0F, 0.0F, 0.0F, -0.8727F));
        bone.m_171599_("hair_r6", CubeListBuilder.m_171558_().m_171514_(29, 80)
                        .m_171488_(0.0F, 0.0F, -4.0F, 0.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(12.1434F, -3.741F, 0.0F, 0.0F, 0.0F, -0.4363F));
        // hair_r7 to hair_r11 are 15-wide zero-depth panels centred on x 7.6434 (cube x
        // -7.5..7.5), hung from two pivots. Their z values, 6.8314 and 4.7576 less the group's
        // 0.5, give 6.33 and 4.26, both behind the head cube's back face at 4. Each has its own
        // tilt about x, from 0.0873 to 0.5236 rad, so the panels fan out.
        bone.m_171599_("hair_r7", CubeListBuilder.m_171558_().m_171514_(0, 109)
                        .m_171488_(-7.5F, 5.3392F, 1.5114F, 15.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(7.6434F, 2.3015F, 6.8314F, 0.0873F, 0.0F, 0.0F));
        bone.m_171599_("hair_r8", CubeListBuilder.m_171558_().m_171514_(0, 102)
                        .m_171488_(-7.5F, 0.5213F, 0.5699F, 15.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(7.6434F, 2.3015F, 6.8314F, 0.2618F, 0.0F, 0.0F));
        bone.m_171599_("hair_r9", CubeListBuilder.m_171558_().m_171514_(0, 83)
                        .m_171488_(-7.5F, 5.0293F, 0.5494F, 15.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(7.6434F, -3.6938F, 4.7576F, 0.3054F, 0.0F, 0.0F));
        bone.m_171599_("hair_r10", CubeListBuilder.m_171558_().m_171514_(20, 94)
                        .m_171488_(-7.5F, 2.0301F, -0.5413F, 15.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(7.6434F, -3.6938F, 4.7576F, 0.5236F, 0.0F, 0.0F));
        bone.m_171599_("hair_r11", CubeListBuilder.m_171558_().m_171514_(0, 78)
                        .m_171488_(-7.5F, 0.0866F, 0.2576F, 15.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(7.6434F, -3.6938F, 4.7576F, 0.1309F, 0.0F, 0.0F));
        // Texture size 128×128. Each cube's unfolded UV box needs 2(width + depth) columns and
        // depth + height rows from its origin. The lowest here, hair_r7 at 0,109 with a 15×7×0
        // panel, needs 30 columns and 7 rows, reaching row 116.
        return LayerDefinition.m_171565_(mesh, 128, 128);
    }

    // Builds the torso piece. The body and each arm get a base cube plus an identical cube
    // inflated by 0.25, and two empty groups on the body each carry a ring of bars and small flat
    // squares placed behind the back.
    public static LayerDefinition createChestLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        addHumanoidRoots(root);
        // Both 8×12×4 cubes span x -4..4, y 0..12, z -2..2. The second is inflated by 0.25 per
        // side, so it encloses the first as an outer shell with its own texture region at 34,16.
        // At 0 inflation the two would share the same surface.
        PartDefinition body = root.m_171597_("body").m_171599_("body", CubeListBuilder.m_171558_().m_171514_(42, 44).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(34, 16)
                .m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // wings holds no cubes and has a zero pose. It only groups the ring on the left_arm side
        // under the body, so the ring follows the body's pose.
        PartDefinition wings = body.m_171599_("wings", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The ring's pose puts its centre 9 units out on x (the left_arm side), 2 down and 10
        // behind the body, turned -0.5236 rad (-30°) about y. Its four bars, 1×3.38×2 and
        // 3.38×1×2, sit 8 units from that centre on ±x and ±y in the ring's own plane. A 3×3
        // zero-depth square sits above them at y -11.5.
        PartDefinition hexadecagon = wings.m_171599_("hexadecagon", CubeListBuilder.m_171558_().m_171514_(0, 76).m_171488_(-8.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 76)
                .m_171488_(7.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 78)
                .m_171488_(-1.6908F, 7.5F, -1.0F, 3.3815F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 78)
                .m_171488_(-1.6908F, -8.5F, -1.0F, 3.3815F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(13, 78)
                .m_171488_(-1.4842F, -11.5F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.0F, 2.0F, 10.0F, 0.0F, -0.5236F, 0.0F));
        // hexadecagon_r1 and _r16 repeat the four bars turned +0.3927 and -0.3927 rad (±22.5°)
        // about z, and _r17 and _r18 add two bars each at ±0.7854 (45°). That gives 4 + 4 + 4 + 2
        // + 2 = 16 bars spaced 22.5° apart around the centre.
        hexadecagon.m_171599_("hexadecagon_r1", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-1.4842F, -11.5F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(13, 78)
                .m_171488_(-1.4842F, -11.5F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(0, 78)
                .m_171488_(-1.6908F, -8.5F, -1.0F, 3.3815F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 78)
                .m_171488_(-1.6908F, 7.5F, -1.0F, 3.3815F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 76)
                .m_171488_(7.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 76)
                .m_171488_(-8.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F));
        // hexadecagon_r2 to _r15 each place 3×3 zero-depth squares by their own offset and z turn.
        // _r3 to _r6 share pivot (-3.4903, 10.003, 0.15) and differ only in turn and cube offset;
        // _r7 to _r9 share (8.1347, 6.453, 0.15), and _r14 and _r15 share (-2.1013, -10.222, 0).
        // Moving a shared pivot moves every square that uses it.
        hexadecagon.m_171599_("hexadecagon_r2", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-1.1003F, -0.7329F, 0.15F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(13, 78)
                .m_171488_(-1.1003F, -0.7329F, 0.15F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.5369F, -7.702F, 0.0F, 0.0F, 0.0F, 0.7854F));
        hexadecagon.m_171599_("hexadecagon_r3", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(8.65F, -7.975F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.4903F, 10.003F, 0.15F, 0.0F, 0.0F, -1.5708F));
        hexadecagon.m_171599_("hexadecagon_r4", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(6.65F, -4.05F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.4903F, 10.003F, 0.15F, 0.0F, 0.0F, -2.0071F));
        hexadecagon.m_171599_("hexadecagon_r5", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(2.9F, -1.875F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.4903F, 10.003F, 0.15F, 0.0F, 0.0F, -2.3998F));
        hexadecagon.m_171599_("hexadecagon_r6", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-0.75F, -0.875F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.4903F, 10.003F, 0.15F, 0.0F, 0.0F, -2.7489F));
        hexadecagon.m_171599_("hexadecagon_r7", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(6.125F, -5.05F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(8.1347F, 6.453F, 0.15F, 0.0F, 0.0F, -3.1416F));
        hexadecagon.m_171599_("hexadecagon_r8", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(3.125F, -2.125F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(8.1347F, 6.453F, 0.15F, 0.0F, 0.0F, 2.7053F));
        hexadecagon.m_171599_("hexadecagon_r9", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-0.5F, -1.125F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(8.1347F, 6.453F, 0.15F, 0.0F, 0.0F, 2.3562F));
        hexadecagon.m_171599_("hexadecagon_r10", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-1.175F, -0.875F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(9.9845F, 3.6203F, 0.15F, 0.0F, 0.0F, 1.9635F));
        hexadecagon.m_171599_("hexadecagon_r11", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(2.5F, 1.5F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(12.9845F, -4.3797F, 0.15F, 0.0F, 0.0F, 1.5708F));
        // hexadecagon_r12 is the only square here that is also turned about x and y (0.0212 and
        // -0.0855). Its mirror, _r30, keeps the x turn and flips the sign of the y turn.
        hexadecagon.m_171599_("hexadecagon_r12", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-0.65F, -1.275F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(9.1345F, -4.6047F, 0.15F, 0.0212F, -0.0855F, 1.1676F));
        hexadecagon.m_171599_("hexadecagon_r13", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-3.5F, 0.125F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-9.7749F, -6.1002F, 0.0F, 0.0F, 0.0F, -1.1345F));
        hexadecagon.m_171599_("hexadecagon_r14", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-7.15F, -2.525F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.1013F, -10.222F, 0.0F, 0.0F, 0.0F, -0.7418F));
        hexadecagon.m_171599_("hexadecagon_r15", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-3.5F, -1.075F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.1013F, -10.222F, 0.0F, 0.0F, 0.0F, -0.3491F));
        hexadecagon.m_171599_("hexadecagon_r16", CubeListBuilder.m_171558_().m_171514_(0, 78).m_171488_(-1.6908F, -8.5F, -1.0F, 3.3815F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 78)
                .m_171488_(-1.6908F, 7.5F, -1.0F, 3.3815F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 76)
                .m_171488_(7.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 76)
                .m_171488_(-8.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3927F));
        hexadecagon.m_171599_("hexadecagon_r17", CubeListBuilder.m_171558_().m_171514_(0, 76)
                        .m_171488_(7.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 76)
                        .m_171488_(-8.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));
        hexadecagon.m_171599_("hexadecagon_r18", CubeListBuilder.m_171558_().m_171514_(0, 76)
                        .m_171488_(7.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 76)
                        .m_171488_(-8.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7854F));
        // wing2 and hexadecagon2 mirror the left ring across x = 0. The pose moves to x -9 with a
        // +0.5236 turn, and each child negates its x offset and its y and z turns but keeps its x
        // turn. Mirrored cube x starts follow -(x + width): _r3's square at 8.65 becomes _r21's
        // -(8.65 + 3) = -11.65.
        PartDefinition wing2 = body.m_171599_("wing2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        PartDefinition hexadecagon2 = wing2.m_171599_("hexadecagon2", CubeListBuilder.m_171558_().m_171514_(0, 76).m_171488_(7.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 76)
                .m_171488_(-8.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 78)
                .m_171488_(-1.6908F, 7.5F, -1.0F, 3.3815F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 78)
                .m_171488_(-1.6908F, -8.5F, -1.0F, 3.3815F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(13, 78)
                .m_171488_(-1.5158F, -11.5F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.0F, 2.0F, 10.0F, 0.0F, 0.5236F, 0.0F));
        // hexadecagon_r19 mirrors _r1 with a -0.3927 turn, _r34 mirrors _r16 with +0.3927, and
        // _r35 and _r36 mirror _r17 and _r18. A change to any number in one ring needs the
        // matching mirrored change in the other to keep both sides alike.
        hexadecagon2.m_171599_("hexadecagon_r19", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-1.5158F, -11.5F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(13, 78)
                .m_171488_(-1.5158F, -11.5F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(0, 78)
                .m_171488_(-1.6908F, -8.5F, -1.0F, 3.3815F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 78)
                .m_171488_(-1.6908F, 7.5F, -1.0F, 3.3815F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 76)
                .m_171488_(-8.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 76)
                .m_171488_(7.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3927F));
        hexadecagon2.m_171599_("hexadecagon_r20", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-1.8997F, -0.7329F, 0.15F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(13, 78)
                .m_171488_(-1.8997F, -0.7329F, 0.15F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.5369F, -7.702F, 0.0F, 0.0F, 0.0F, -0.7854F));
        hexadecagon2.m_171599_("hexadecagon_r21", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-11.65F, -7.975F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(3.4903F, 10.003F, 0.15F, 0.0F, 0.0F, 1.5708F));
        hexadecagon2.m_171599_("hexadecagon_r22", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-9.65F, -4.05F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(3.4903F, 10.003F, 0.15F, 0.0F, 0.0F, 2.0071F));
        hexadecagon2.m_171599_("hexadecagon_r23", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-5.9F, -1.875F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(3.4903F, 10.003F, 0.15F, 0.0F, 0.0F, 2.3998F));
        hexadecagon2.m_171599_("hexadecagon_r24", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-2.25F, -0.875F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(3.4903F, 10.003F, 0.15F, 0.0F, 0.0F, 2.7489F));
        // hexadecagon_r25 mirrors _r7, whose turn of -3.1416 is a half turn. Flipping its sign to
        // +3.1416 leaves the square's orientation the same; only its offset and cube x actually
        // mirror.
        hexadecagon2.m_171599_("hexadecagon_r25", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-9.125F, -5.05F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-8.1347F, 6.453F, 0.15F, 0.0F, 0.0F, 3.1416F));
        hexadecagon2.m_171599_("hexadecagon_r26", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-6.125F, -2.125F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-8.1347F, 6.453F, 0.15F, 0.0F, 0.0F, -2.7053F));
        hexadecagon2.m_171599_("hexadecagon_r27", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-2.5F, -1.125F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-8.1347F, 6.453F, 0.15F, 0.0F, 0.0F, -2.3562F));
        hexadecagon2.m_171599_("hexadecagon_r28", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-1.825F, -0.875F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-9.9845F, 3.6203F, 0.15F, 0.0F, 0.0F, -1.9635F));
        hexadecagon2.m_171599_("hexadecagon_r29", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-5.5F, 1.5F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-12.9845F, -4.3797F, 0.15F, 0.0F, 0.0F, -1.5708F));
        hexadecagon2.m_171599_("hexadecagon_r30", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(-2.35F, -1.275F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-9.1345F, -4.6047F, 0.15F, 0.0212F, 0.0855F, -1.1676F));
        hexadecagon2.m_171599_("hexadecagon_r31", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(0.5F, 0.125F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(9.7749F, -6.1002F, 0.0F, 0.0F, 0.0F, 1.1345F));
        hexadecagon2.m_171599_("hexadecagon_r32", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(4.15F, -2.525F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.1013F, -10.222F, 0.0F, 0.0F, 0.0F, 0.7418F));
        hexadecagon2.m_171599_("hexadecagon_r33", CubeListBuilder.m_171558_().m_171514_(13, 78).m_171488_(0.5F, -1.075F, 0.0F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.1013F, -10.222F, 0.0F, 0.0F, 0.0F, 0.3491F));
        hexadecagon2.m_171599_("hexadecagon_r34", CubeListBuilder.m_171558_().m_171514_(0, 78).m_171488_(-1.6908F, -8.5F, -1.0F, 3.3815F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 78)
                .m_171488_(-1.6908F, 7.5F, -1.0F, 3.3815F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 76)
                .m_171488_(-8.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 76)
                .m_171488_(7.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F));
        hexadecagon2.m_171599_("hexadecagon_r35", CubeListBuilder.m_171558_().m_171514_(0, 76)
                        .m_171488_(-8.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 76)
                        .m_171488_(7.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7854F));
        hexadecagon2.m_171599_("hexadecagon_r36", CubeListBuilder.m_171558_().m_171514_(0, 76)
                        .m_171488_(-8.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 76)
                        .m_171488_(7.5F, -1.6908F, -1.0F, 1.0F, 3.3815F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));
        // The right arm's base and 0.25 shell span x -3..1 from the right_arm pivot at -5, that is
        // -8..-4 in model space, meeting the body's side at -4. The left arm's -1..3 from pivot 5
        // gives 4..8 on the other side.
        root.m_171597_("right_arm").m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(60, 12).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(54, 28)
                .m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        root.m_171597_("left_arm").m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(48, 0)
                .m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The chest layer's UVs stay inside 128×128. For example, the right arm's base cube at
        // 60,12 with 4×12×4 needs 2(4 + 4) = 16 columns to 76 and 4 + 12 = 16 rows to 28.
        return LayerDefinition.m_171565_(mesh, 128, 128);
    }

    // Builds the leg piece. Each leg gets a plain 4×12×4 cube, 0.25-inflated plates on its outer
    // side and its front and back between about y 6 and 10, and three children tilted 0.1309 rad
    // (7.5°). The right leg mirrors the left.
    public static LayerDefinition createLeggingsLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        addHumanoidRoots(root);
        // On the left leg the side plate spans x 1.8179..2.8179, just past the leg's outer face at
        // x 2. The front and back plates span z -2.8484..-1.8484 and 1.8484..2.8484, overlapping
        // the leg's faces at ±2 by about 0.15 before inflation.
        PartDefinition left_leg = root.m_171597_("left_leg").m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 47)
                .m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(32, 48)
                .m_171488_(1.8179F, 5.9529F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.25F)).m_171514_(70, 52)
                .m_171488_(-1.9F, 6.9444F, -2.8484F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.25F)).m_171514_(46, 70)
                .m_171488_(-1.9F, 6.9444F, 1.8484F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // LeftLegLayer_r1 and _r2 share x and y, sit at z +0.4435 and -0.4435, and tilt +0.1309
        // and -0.1309 about x. Their 4×6 plates, at cube z 1..2 and -2..-1, therefore lean in
        // opposite directions on the back and front.
        left_leg.m_171599_("LeftLegLayer_r1", CubeListBuilder.m_171558_().m_171514_(10, 64)
                        .m_171488_(-2.5F, -3.0F, 1.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.25F)),
                PartPose.m_171423_(0.6F, 3.7659F, 0.4435F, 0.1309F, 0.0F, 0.0F));
        left_leg.m_171599_("LeftLegLayer_r2", CubeListBuilder.m_171558_().m_171514_(20, 65)
                        .m_171488_(-2.5F, -3.0F, -2.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.25F)),
                PartPose.m_171423_(0.6F, 3.7659F, -0.4435F, -0.1309F, 0.0F, 0.0F));
        // LeftLegLayer_r3 is a 1×5×4 plate on the outer side, tilted -0.1309 about z. The right
        // leg's LeftLegLayer_r6 uses x -2.1612 and +0.1309, its mirror.
        left_leg.m_171599_("LeftLegLayer_r3", CubeListBuilder.m_171558_().m_171514_(16, 33)
                        .m_171488_(-0.5F, -4.0F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.25F)),
                PartPose.m_171423_(2.1612F, 4.5615F, 0.0F, 0.0F, 0.0F, -0.1309F));
        // The right leg repeats the left mirrored across x, with cube starts following -(x +
        // width). The side plate at 1.8179 becomes -(1.8179 + 1) = -2.8179, and the plates at -1.9
        // become -(-1.9 + 4) = -2.1. Its children keep the LeftLegLayer names, which only need to
        // differ from their siblings under right_leg.
        PartDefinition right_leg = root.m_171597_("right_leg").m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(44, 32)
                .m_171488_(-2.8179F, 5.9529F, -2.0F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.25F)).m_171514_(70, 38)
                .m_171488_(-2.1F, 6.9444F, -2.8484F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.25F)).m_171514_(16, 42)
                .m_171488_(-2.1F, 6.9444F, 1.8484F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // LeftLegLayer_r4 and _r5 move the cube x start from -2.5 to -1.5 = -(-2.5 + 4) and negate
        // the pivot x of 0.6. They keep the x tilts, since mirroring across x leaves turns about x
        // unchanged.
        right_leg.m_171599_("LeftLegLayer_r4", CubeListBuilder.m_171558_().m_171514_(0, 63)
                        .m_171488_(-1.5F, -3.0F, 1.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.25F)),
                PartPose.m_171423_(-0.6F, 3.7659F, 0.4435F, 0.1309F, 0.0F, 0.0F));
        right_leg.m_171599_("LeftLegLayer_r5", CubeListBuilder.m_171558_().m_171514_(64, 3)
                        .m_171488_(-1.5F, -3.0F, -2.0F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.25F)),
                PartPose.m_171423_(-0.6F, 3.7659F, -0.4435F, -0.1309F, 0.0F, 0.0F));
        right_leg.m_171599_("LeftLegLayer_r6", CubeListBuilder.m_171558_().m_171514_(0, 32)
                        .m_171488_(-0.5F, -4.0F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.25F)),
                PartPose.m_171423_(-2.1612F, 4.5615F, 0.0F, 0.0F, 0.0F, 0.1309F));
        // The leg UVs fit the same 128×128 size. For example, the plate at 70,52 with 4×3×1 needs
        // 2(4 + 1) = 10 columns to 80 and 1 + 3 = 4 rows to 56.
        return LayerDefinition.m_171565_(mesh, 128, 128);
    }

    // Builds the boot piece as one plain 4×12×4 cube under each leg: full leg height, no
    // inflation, and the same UV origins as the leggings' base cubes (0,47 left, 0,0 right). The
    // parts are named left_boot and right_boot, not the leg names, which is fine because only
    // siblings need distinct names.
    public static LayerDefinition createBootsLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        addHumanoidRoots(root);
        root.m_171597_("left_leg").m_171599_("left_boot", CubeListBuilder.m_171558_().m_171514_(0, 47).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        root.m_171597_("right_leg").m_171599_("right_boot", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // Like every layer here, the boots keep the seven empty roots from addHumanoidRoots, so
        // the constructor can find all of them when this layer is baked.
        return LayerDefinition.m_171565_(mesh, 128, 128);
    }
}
