/*
 * Builds the layer definitions for an armor model based on the humanoid model: one for the head
 * slot, one for the chest, and one with no geometry. Every builder first calls addHumanoidRoots so
 * the mesh root holds the seven named humanoid parts, then looks some of them up again by name to
 * hang decorative geometry beneath them. The head layer adds a halo of thin bars and a ring of
 * rotated bars above the head. The chest layer adds layered torso plates, two mirrored wing chains
 * on the body and sleeves on each arm. Each returned LayerDefinition carries the texture size that
 * its texture offsets are laid out for, and a ModelPart baked from one of them is what the
 * constructor receives.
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
 * Adds no fields or render logic of its own; its behavior comes from HumanoidModel, which locates
 * its parts in the baked root by the names that addHumanoidRoots registers.
 */
public class ZombieArmorModel extends HumanoidModel<LivingEntity> {

    /**
     * The root passed in should be baked from one of the three layer definitions below, because
     * HumanoidModel resolves head, hat, body, both arms and both legs from it by name.
     */
    public ZombieArmorModel(ModelPart root) {
        super(root);
    }

    /**
     * Registers the seven root-level parts HumanoidModel expects, each with no cubes, so they act
     * only as pivots. Every layer builder calls this first: the later lookups of head, body and
     * the arms by name depend on these parts already existing, and the empty layer consists of
     * nothing else.
     */
    private static void addHumanoidRoots(PartDefinition root) {
        root.m_171599_("head", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0f, 0.0f, 0.0f));
        root.m_171599_("hat", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0f, 0.0f, 0.0f));
        root.m_171599_("body", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0f, 0.0f, 0.0f));
        // Arms pivot 5 units either side of the centre line and 2 down, and the legs 1.9 either
        // side and 12 down; in both pairs the left side mirrors the right only by the sign of x.
        root.m_171599_("right_arm", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-5.0f, 2.0f, 0.0f));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(5.0f, 2.0f, 0.0f));
        root.m_171599_("right_leg", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-1.9f, 12.0f, 0.0f));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(1.9f, 12.0f, 0.0f));
    }

	/**
	 * Head-slot geometry: a halo nested under the head pivot, on a 64 by 64 texture. The
	 * decorative parts hang below a second part named head, so they follow whatever rotation the
	 * humanoid head pivot receives when the model animates.
	 */
	public static LayerDefinition createHeadLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		addHumanoidRoots(root);

		// Looks up the root-level head added by addHumanoidRoots and adds a child with the same
		// name under it; the names do not clash because the new part is a child of the first, not
		// a sibling. The lookup depends on addHumanoidRoots having run first.
		PartDefinition head = root.m_171597_("head").m_171599_("head",
				CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// Halo holds a 1 by 1 by 14 bar and is offset about 13.5 units upward (negative y is up in
		// model space), so it floats above the head; every Head_r part below is placed in Halo's
		// own space and inherits this offset.
		PartDefinition Halo = head.m_171599_("Halo", CubeListBuilder.m_171558_().m_171514_(0, 35)
				.m_171488_(-0.7988F, -0.5088F, -7.1516F, 1.0F, 1.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0488F, -13.4912F, 0.2266F, 0.0F, 0.0F, 0.0F));

		// Head_r1 and Head_r2 mirror each other around x = -0.2988: their x offsets -6.2988 and
		// 5.7012 lie 6 units either side of it, and their y rotations are -1.309 and 1.309.
		Halo.m_171599_("Head_r1", CubeListBuilder.m_171558_()
				.m_171514_(0, 44).m_171488_(-0.3905F, -0.5F, -3.7073F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-6.2988F, -0.0088F, 2.8484F, 0.0F, -1.309F, 0.0F));

		Halo.m_171599_("Head_r2", CubeListBuilder.m_171558_().m_171514_(0, 47)
				.m_171488_(-0.6095F, -0.5F, -3.7073F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(5.7012F, -0.0088F, 2.8484F, 0.0F, 1.309F, 0.0F));

		// Head_r3 and Head_r10 share one position and differ only in the sign of their y rotation
		// (1.0908 against -1.0908), so their 14-long bars cross symmetrically; Head_r3 also
		// carries a short 3-long cube that shares the same pose.
		Halo.m_171599_("Head_r3",
				CubeListBuilder.m_171558_().m_171514_(0, 45)
						.m_171488_(-0.5F, -0.5F, 4.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 36).m_171488_(-0.5F, -0.5F, -7.0F, 1.0F, 1.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.2988F, -0.0088F, -0.1516F, 0.0F, 1.0908F, 0.0F));

		Halo.m_171599_("Head_r4", CubeListBuilder.m_171558_().m_171514_(0, 46)
				.m_171488_(-0.5F, -0.5F, 3.325F, 1.0F, 1.0F, 3.675F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.8247F, -0.0088F, -1.3177F, 0.0F, -0.9163F, 0.0F));

		Halo.m_171599_("Head_r5", CubeListBuilder.m_171558_().m_171514_(10, 47)
				.m_171488_(-0.5F, -0.5F, 3.2F, 1.0F, 1.0F, 3.8F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.2272F, -0.0088F, -1.3177F, 0.0F, 0.9163F, 0.0F));

		Halo.m_171599_("Head_r6", CubeListBuilder.m_171558_().m_171514_(0, 46)
				.m_171488_(-0.5F, -0.5F, -7.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.2487F, -0.0088F, -1.2455F, 0.0F, 1.2654F, 0.0F));

		Halo.m_171599_("Head_r7", CubeListBuilder.m_171558_().m_171514_(6, 43)
				.m_171488_(-0.5F, -0.5F, -7.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.8809F, -0.0088F, 0.9243F, 0.0F, 0.9163F, 0.0F));

		Halo.m_171599_("Head_r8", CubeListBuilder.m_171558_().m_171514_(0, 43)
				.m_171488_(-0.5F, -0.5F, -7.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.8462F, -0.0088F, -1.2455F, 0.0F, -1.2654F, 0.0F));

		Halo.m_171599_("Head_r9", CubeListBuilder.m_171558_().m_171514_(0, 43)
				.m_171488_(-0.5F, -0.5F, -7.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.2833F, -0.0088F, 0.9243F, 0.0F, -0.9163F, 0.0F));

		Halo.m_171599_("Head_r10", CubeListBuilder.m_171558_().m_171514_(0, 37)
				.m_171488_(-0.5F, -0.5F, -7.0F, 1.0F, 1.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.2988F, -0.0088F, -0.1516F, 0.0F, -1.0908F, 0.0F));

		// These four close the ends of Halo's own bar, which spans z -7.1516 to 6.8484 in Halo
		// space: Head_r12 sits at 6.8484 and Head_r13 and Head_r14 at -7.1516, with each pair
		// tilted by +0.1745 and -0.1745.
		Halo.m_171599_("Head_r11", CubeListBuilder.m_171558_().m_171514_(0, 46)
				.m_171488_(-0.158F, -0.5F, -2.0603F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.2988F, -0.0088F, 4.8788F, 0.0F, -0.1745F, 0.0F));

		Halo.m_171599_("Head_r12", CubeListBuilder.m_171558_().m_171514_(0, 43)
				.m_171488_(-0.5F, -0.5F, -4.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.2988F, -0.0088F, 6.8484F, 0.0F, 0.1745F, 0.0F));

		Halo.m_171599_("Head_r13", CubeListBuilder.m_171558_().m_171514_(0, 44)
				.m_171488_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.2988F, -0.0088F, -7.1516F, 0.0F, 0.1745F, 0.0F));

		Halo.m_171599_("Head_r14", CubeListBuilder.m_171558_().m_171514_(0, 45)
				.m_171488_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.2988F, -0.0088F, -7.1516F, 0.0F, -0.1745F, 0.0F));

		// hexadecagon2 groups the ring under the halo. Its own two cubes lie along z and along x,
		// and its four children rotate further bars about y around the shared pivot (-1, -1, 1),
		// filling in the directions between.
		PartDefinition hexadecagon2 = Halo.m_171599_("hexadecagon2",
				CubeListBuilder.m_171558_().m_171514_(0, 41)
						.m_171488_(-1.9946F, -1.0F, -3.0F, 1.9891F, 1.0F, 8.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 44).m_171488_(-5.0F, -1.0F, 0.0054F, 8.0F, 1.0F, 1.9891F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.7012F, 0.5662F, -1.1516F, 0.0F, 0.0F, 0.0F));

		// r1 and r2 each carry a crossed pair of 8-long bars and differ only in rotation sign; r3
		// and r4 carry one bar each at the larger angle. The -0.9946 origins with 1.9891 widths
		// centre each bar on its axis: -0.9946 + 1.9891 / 2 is about 0.
		hexadecagon2.m_171599_("hexadecagon_r1", CubeListBuilder.m_171558_()
				.m_171514_(0, 45).m_171488_(-4.0F, 0.0F, -0.9946F, 8.0F, 1.0F, 1.9891F, new CubeDeformation(0.0F))
				.m_171514_(0, 43).m_171488_(-0.9946F, 0.0F, -4.0F, 1.9891F, 1.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, -1.0F, 1.0F, 0.0F, -0.3927F, 0.0F));

		hexadecagon2.m_171599_("hexadecagon_r2", CubeListBuilder.m_171558_()
				.m_171514_(0, 49).m_171488_(-4.0F, 0.0F, -0.9946F, 8.0F, 1.0F, 1.9891F, new CubeDeformation(0.0F))
				.m_171514_(0, 43).m_171488_(-0.9946F, 0.0F, -4.0F, 1.9891F, 1.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, -1.0F, 1.0F, 0.0F, 0.3927F, 0.0F));

		hexadecagon2.m_171599_("hexadecagon_r3", CubeListBuilder.m_171558_()
				.m_171514_(0, 40).m_171488_(-0.9946F, 0.0F, -4.0F, 1.9891F, 1.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, -1.0F, 1.0F, 0.0F, -0.7854F, 0.0F));

		hexadecagon2.m_171599_("hexadecagon_r4", CubeListBuilder.m_171558_()
				.m_171514_(0, 43).m_171488_(-0.9946F, 0.0F, -4.0F, 1.9891F, 1.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, -1.0F, 1.0F, 0.0F, 0.7854F, 0.0F));

		// The 64 by 64 size has to cover every texture offset above; for the Halo bar at (0, 35),
		// a 1 by 1 by 14 box needs 2 × (14 + 1) = 30 columns and 14 + 1 = 15 rows, ending at row
		// 50.
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}

	/**
	 * Chest-slot geometry on a 128 by 128 texture: layered plates on the torso, two mirrored wing
	 * chains hung from the body, and a sleeve on each arm. Legs, head and hat keep only the empty
	 * pivots from addHumanoidRoots.
	 */
	public static LayerDefinition createChestLayer() {

		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		addHumanoidRoots(root);

		// The torso stacks an 8 by 12 by 4 base with bands grown by 0.5, 0.35 and 0.2, so each
		// band's faces sit just outside the base instead of sharing its planes. The last 10 by 9
		// by 6 cube at (96, 112) needs 2 × (6 + 10) = 32 columns and 6 + 9 = 15 rows, ending
		// exactly at column 128 and row 127.
		PartDefinition body = root.m_171597_("body").m_171599_("body",
				CubeListBuilder.m_171558_().m_171514_(28, 28).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(28, 12).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 6.0F, 4.0F, new CubeDeformation(0.5F)).m_171514_(0, 32).m_171488_(-4.0F, 6.0F, -2.0F, 8.0F, 4.0F, 4.0F, new CubeDeformation(0.35F)).m_171514_(24, 0).m_171488_(-4.0F, 12.0F, -2.0F, 8.0F, 4.0F, 4.0F, new CubeDeformation(0.35F))
						.m_171514_(32, 22).m_171488_(-4.0F, 10.0F, -2.0F, 8.0F, 2.0F, 4.0F, new CubeDeformation(0.2F))
						.m_171514_(96, 112).m_171488_(-5.0F, -1.0F, -3.0F, 10.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// wings is an empty pivot at the body origin holding both wing chains, so they move with
		// the body part.
		PartDefinition wings = body.m_171599_("wings", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// wing1 and wing2 are mirror images across x: wing1 sits at (2.5572, 2, 6.4142) with
		// rotation (0.6545, -0.7418, 1.5708), and wing2 at (-2.5572, 2, 6.4142) with (0.6545,
		// 0.7418, -1.5708). Their child poses follow the same pattern, with x and the y and z
		// rotations negated, so a change to one wing needs the matching change on the other.
		PartDefinition wing1 = wings.m_171599_("wing1",
				CubeListBuilder.m_171558_().m_171514_(0, 118).m_171488_(-1.0572F, -1.0F, -1.4142F, 2.0F, 2.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.5572F, 2.0F, 6.4142F, 0.6545F, -0.7418F, 1.5708F));

		wing1
				.m_171599_("cube_r1",
						CubeListBuilder.m_171558_().m_171514_(0, 123).m_171488_(-1.0F, -1.0F, -2.5F, 2.0F, 2.0F, 3.0F,
								new CubeDeformation(0.0F)),
						PartPose.m_171423_(-1.3945F, -7.1064F, 28.0144F, 0.5653F, -0.6629F, -0.3082F));

		wing1.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 115)
				.m_171488_(-11.5474F, -0.0785F, -6.9406F, 2.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(10.4903F, -5.5848F, 22.8969F, 0.4363F, 0.0F, 0.0F));

		wing1.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(0, 115).m_171488_(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 11.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.0572F, -0.6794F, 10.3514F, 0.1745F, 0.0F, 0.0F));

		wing1
				.m_171599_("cube_r4",
						CubeListBuilder.m_171558_().m_171514_(0, 124)
								.m_171488_(-4.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
								.m_171514_(0, 124).m_171488_(-3.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(1.4428F, 0.0F, -3.4142F, 0.0F, 0.7854F, 0.0F));

		// bone4, bone2, bone and bone3 each hold the same pattern: a long bar, a middle bar, an
		// end bar and a pair of 2-unit cubes. Their counterpart bars share rotations, such as
		// (0.4135, 0.347, -0.1739) for the first bar, so the groups differ only in position and
		// length; first-bar lengths run 12, 8, 7 and 4 in that order.
		PartDefinition bone4 = wing1.m_171599_("bone4", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(9.8573F, -6.1751F, 28.2672F, 0.0F, -0.2618F, 0.0F));

		bone4.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-4.0F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(10.8882F, -1.1778F, -1.7211F, 0.4135F, 0.347F, -0.1739F));

		bone4.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-1.3412F, -0.199F, 1.3804F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.6329F, 0.5903F, -2.0203F, 0.4365F, 0.1343F, -0.1255F));

		bone4.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(4.75F, -1.0F, 15.425F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-9.9145F, 7.317F, -14.2653F, 0.4363F, 0.0F, 0.0F));

		bone4.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(0, 124).m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171514_(0, 124)
						.m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-5.9145F, 0.1325F, 1.1419F, 0.564F, 0.659F, 0.3695F));

		PartDefinition bone2 = wing1.m_171599_("bone2", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(20.0955F, -7.3529F, 20.0711F, 0.0F, 0.0F, 0.0F));

		bone2.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-4.0F, -1.0F, -1.0F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.4135F, 0.347F, -0.1739F));

		bone2.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-1.3412F, -0.199F, 1.3804F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-10.2553F, 1.7681F, -0.2992F, 0.4365F, 0.1343F, -0.1255F));

		bone2.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(4.75F, -1.0F, 15.425F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-20.8027F, 8.4948F, -12.5442F, 0.4363F, 0.0F, 0.0F));

		bone2.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 124)
				.m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-16.8027F, 1.3103F, 2.8631F, 0.564F, 0.659F, 0.3695F));

		PartDefinition bone = wing1.m_171599_("bone", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(8.3424F, -4.1007F, 16.4476F, 0.0F, 0.2182F, 0.0F));

		bone.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-4.0F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(8.4992F, -1.0388F, -1.5336F, 0.4135F, 0.347F, -0.1739F));

		bone.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-1.3412F, -0.199F, 1.3804F, 6.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.2104F, 0.4813F, -2.1006F, 0.4365F, 0.1343F, -0.1255F));

		bone.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(4.75F, -1.0F, 15.425F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-9.3246F, 7.2426F, -14.3457F, 0.4363F, 0.0F, 0.0F));

		bone.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 124)
				.m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-5.3246F, 0.0581F, 1.0616F, 0.564F, 0.659F, 0.3695F));

		PartDefinition bone3 = wing1.m_171599_("bone3", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(7.7924F, -3.1007F, 9.2226F, -0.3307F, 0.5149F, -0.06F));

		bone3.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-4.0F, -1.0F, -1.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(5.5328F, -0.7907F, -1.2657F, 0.4135F, 0.347F, -0.1739F));

		bone3.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-1.3412F, -0.199F, 1.3804F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.7896F, 0.4813F, -2.1006F, 0.4365F, 0.1343F, -0.1255F));

		bone3.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(4.75F, -1.0F, 15.425F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-9.3246F, 7.2426F, -14.3457F, 0.4363F, 0.0F, 0.0F));

		bone3.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(0.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 124)
				.m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-5.3246F, 0.0581F, 1.0616F, 0.564F, 0.659F, 0.3695F));

		// wing2 mirrors cube origins as well as poses: cube_r22 starts at x 9.5474 where cube_r2
		// starts at -11.5474, so with width 2 the two span the same distances on opposite sides.
		PartDefinition wing2 = wings.m_171599_("wing2",
				CubeListBuilder.m_171558_().m_171514_(0, 118).m_171488_(-0.9428F, -1.0F, -1.4142F, 2.0F, 2.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.5572F, 2.0F, 6.4142F, 0.6545F, 0.7418F, -1.5708F));

		wing2
				.m_171599_("cube_r21",
						CubeListBuilder.m_171558_().m_171514_(0, 123).m_171488_(-1.0F, -1.0F, -2.5F, 2.0F, 2.0F, 3.0F,
								new CubeDeformation(0.0F)),
						PartPose.m_171423_(1.3945F, -7.1064F, 28.0144F, 0.5653F, 0.6629F, 0.3082F));

		wing2.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(0, 115)
				.m_171488_(9.5474F, -0.0785F, -6.9406F, 2.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-10.4903F, -5.5848F, 22.8969F, 0.4363F, 0.0F, 0.0F));

		wing2.m_171599_("cube_r23",
				CubeListBuilder.m_171558_().m_171514_(0, 115).m_171488_(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 11.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0572F, -0.6794F, 10.3514F, 0.1745F, 0.0F, 0.0F));

		wing2
				.m_171599_("cube_r24",
						CubeListBuilder.m_171558_().m_171514_(0, 124)
								.m_171488_(2.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
								.m_171514_(0, 124).m_171488_(1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-1.4428F, 0.0F, -3.4142F, 0.0F, -0.7854F, 0.0F));

		// bone5, bone6, bone7 and bone8 mirror bone4, bone2, bone and bone3 in turn, with offsets,
		// origins and rotations negated as described for the wings.
		PartDefinition bone5 = wing2.m_171599_("bone5", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-9.8573F, -6.1751F, 28.2672F, 0.0F, 0.2618F, 0.0F));

		bone5.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-8.0F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-10.8882F, -1.1778F, -1.7211F, 0.4135F, -0.347F, 0.1739F));

		bone5.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-6.6588F, -0.199F, 1.3804F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.6329F, 0.5903F, -2.0203F, 0.4365F, -0.1343F, 0.1255F));

		bone5.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-9.75F, -1.0F, 15.425F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(9.9145F, 7.317F, -14.2653F, 0.4363F, 0.0F, 0.0F));

		bone5.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-2.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 124)
				.m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(5.9145F, 0.1325F, 1.1419F, 0.564F, -0.659F, -0.3695F));

		PartDefinition bone6 = wing2.m_171599_("bone6", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-20.0955F, -7.3529F, 20.0711F, 0.0F, 0.0F, 0.0F));

		bone6.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-4.0F, -1.0F, -1.0F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.4135F, -0.347F, 0.1739F));

		bone6.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-6.6588F, -0.199F, 1.3804F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(10.2553F, 1.7681F, -0.2992F, 0.4365F, -0.1343F, 0.1255F));

		bone6.m_171599_("cube_r31", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-9.75F, -1.0F, 15.425F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(20.8027F, 8.4948F, -12.5442F, 0.4363F, 0.0F, 0.0F));

		bone6.m_171599_("cube_r32", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-2.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 124)
				.m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(16.8027F, 1.3103F, 2.8631F, 0.564F, -0.659F, -0.3695F));

		PartDefinition bone7 = wing2.m_171599_("bone7", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-8.3424F, -4.1007F, 16.4476F, 0.0F, -0.2182F, 0.0F));

		bone7.m_171599_("cube_r33", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-3.0F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-8.4992F, -1.0388F, -1.5336F, 0.4135F, -0.347F, 0.1739F));

		bone7.m_171599_("cube_r34", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-4.6588F, -0.199F, 1.3804F, 6.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.2104F, 0.4813F, -2.1006F, 0.4365F, -0.1343F, 0.1255F));

		bone7.m_171599_("cube_r35", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-8.75F, -1.0F, 15.425F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(9.3246F, 7.2426F, -14.3457F, 0.4363F, 0.0F, 0.0F));

		bone7.m_171599_("cube_r36", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-2.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 124)
				.m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(5.3246F, 0.0581F, 1.0616F, 0.564F, -0.659F, -0.3695F));

		PartDefinition bone8 = wing2.m_171599_("bone8", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-7.7924F, -3.1007F, 9.2226F, -0.3307F, -0.5149F, 0.06F));

		bone8.m_171599_("cube_r37",
				CubeListBuilder.m_171558_().m_171514_(0, 124).m_171488_(0.0F, -1.0F, -1.0F, 4.0F, 2.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-5.5328F, -0.7907F, -1.2657F, 0.4135F, -0.347F, 0.1739F));

		bone8.m_171599_("cube_r38",
				CubeListBuilder.m_171558_().m_171514_(0, 124).m_171488_(-2.6588F, -0.199F, 1.3804F, 4.0F, 2.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.7896F, 0.4813F, -2.1006F, 0.4365F, -0.1343F, 0.1255F));

		bone8.m_171599_("cube_r39",
				CubeListBuilder.m_171558_().m_171514_(0, 124).m_171488_(-7.75F, -1.0F, 15.425F, 3.0F, 2.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(9.3246F, 7.2426F, -14.3457F, 0.4363F, 0.0F, 0.0F));

		bone8.m_171599_("cube_r40", CubeListBuilder.m_171558_().m_171514_(0, 124)
				.m_171488_(-2.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 124)
				.m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(5.3246F, 0.0581F, 1.0616F, 0.564F, -0.659F, -0.3695F));

		// The sleeves hang under same-named children of the root arm pivots, like the head and
		// body. Each stacks a 4 by 12 by 4 base, a 0.35-grown upper band and a 5 by 7 by 6 pad
		// starting 2 units down. With the pivot at -5, the right base spans x -8 to -4, just
		// outside the body's -4 to 4.
		root.m_171597_("right_arm").m_171599_("right_arm",
				CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F,
						new CubeDeformation(0.0F)).m_171514_(0, 56)
						.m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.35F)).m_171514_(39, 115)
						.m_171488_(-3.575F, 2.0F, -3.0F, 5.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// The left base starts at x -1, so with the pivot at 5 it spans 4 to 8, mirroring the
		// right arm. It uses its own texture offsets for base and band but shares (39, 115) for
		// the pad, so both pads sample the same texels.
		root.m_171597_("left_arm").m_171599_("left_arm",
				CubeListBuilder.m_171558_().m_171514_(32, 44).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F,
						new CubeDeformation(0.0F)).m_171514_(48, 53)
						.m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.35F)).m_171514_(39, 115)
						.m_171488_(-1.425F, 2.0F, -3.0F, 5.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// The pads at (39, 115) need 2 × (6 + 5) = 22 columns and 6 + 7 = 13 rows, ending at
		// column 61 and row 128, which the 128 by 128 size just covers.
		return LayerDefinition.m_171565_(mesh, 128, 128);
	}
    /**
     * Returns a mesh with the seven named parts and no cubes, so a model baked from it passes
     * HumanoidModel's name lookups yet renders nothing. With no cubes, nothing samples the 16 by
     * 16 texture.
     */
    public static LayerDefinition createEmptyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		addHumanoidRoots(mesh.m_171576_());
		return LayerDefinition.m_171565_(mesh, 16, 16);
	}
}
