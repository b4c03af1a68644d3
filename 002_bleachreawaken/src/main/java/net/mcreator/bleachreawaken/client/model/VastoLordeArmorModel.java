/*
 * Builds the geometry for a four-piece armour model worn over a humanoid body: a head piece with
 * two horns and a layered mask, a chest piece with a body shell, a segmented tail, two wings that
 * each carry a group of spars, and shoulder pads on the arms, plus plain leg boxes for the
 * leggings and boots. Each static factory starts from a fresh MeshDefinition and calls
 * addHumanoidRoots first, then looks up one or more of those seven parts by name and attaches its
 * own named child parts beneath them. The factories share no state and can be called in any order.
 * The constructor only hands a baked root to HumanoidModel, so which factory built that root
 * decides which pieces the instance shows.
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
 * Parameterised on LivingEntity, so any living wearer can drive the inherited humanoid posing. The
 * class holds no fields of its own: every shape reaches an instance only through the root passed
 * to the constructor.
 */
public class VastoLordeArmorModel extends HumanoidModel<LivingEntity> {
	/**
	 * HumanoidModel's constructor reads the parts named head, hat, body, right_arm, left_arm,
	 * right_leg and left_leg from this root. A root baked from any of the four factories below has
	 * all seven, because each factory calls addHumanoidRoots. A root missing one of them would
	 * fail in that lookup.
	 */
	public VastoLordeArmorModel(ModelPart root) {
		super(root);
	}

	/**
	 * Creates the seven parts HumanoidModel expects, each with an empty CubeListBuilder, so a
	 * layer draws only what its factory later adds under them. Head, hat and body sit at the
	 * origin. The arms sit at x ±5, y 2 and the legs at x ±1.9, y 12. Children added under an arm
	 * or leg are placed relative to these points. For example, the RightArm box below starts at x
	 * -3 with width 4, so in model space it spans x -8 to -4.
	 */
	private static void addHumanoidRoots(PartDefinition root) {
		root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// No factory adds anything under hat, but the part still has to exist for the
		// constructor's lookup.
		root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		root.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		root.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
		root.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
		root.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
		root.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
	}

	/**
	 * Only the head part receives geometry here: two horn groups and a mask. The other six parts
	 * stay empty. Every texture offset in this method is read against the 64 by 64 size passed at
	 * the end.
	 */
	public static LayerDefinition createHeadLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		addHumanoidRoots(root);
		// This lookup by name depends on addHumanoidRoots having run on this same mesh just
		// before. On a fresh MeshDefinition there is no head part to find.
		PartDefinition head = root.m_171597_("head");
		// The horn group carries only a pose and no boxes of its own. Its offset (5.9643,
		// -13.0129, -6.9112) and its two rotations apply to all seven Horn_r children, so moving
		// or turning the whole horn means editing this pose alone.
		PartDefinition horn = head.m_171599_("horn", CubeListBuilder.m_171558_(), PartPose.m_171423_(5.9643F, -13.0129F, -6.9112F, 0.3054F, -0.7418F, 0.0F));

		// Horn_r1 to Horn_r7 are siblings, not a chain, so each one's pose is relative to the horn
		// group only. Across them, y climbs from -6.1623 to 6.8629 while only the x rotation
		// changes (-1.9199, -2.138, -1.9199, -1.7453, -1.3526, -0.9599, -0.5236). This spreads the
		// segments along a curve.
		horn.m_171599_("Horn_r1", CubeListBuilder.m_171558_().m_171514_(0, 54).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0107F, -6.1623F, 1.1371F, -1.9199F, 0.0F, 0.0F));

		horn.m_171599_("Horn_r2", CubeListBuilder.m_171558_().m_171514_(0, 54).m_171488_(-0.5F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0107F, -6.1839F, 1.2163F, -2.138F, 0.0F, 0.0F));

		horn.m_171599_("Horn_r3", CubeListBuilder.m_171558_().m_171514_(0, 53).m_171488_(-0.5F, -1.0F, -2.5F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0107F, -2.3431F, -0.617F, -1.9199F, 0.0F, 0.0F));

		horn.m_171599_("Horn_r4", CubeListBuilder.m_171558_().m_171514_(15, 59).m_171488_(-0.5F, -1.0F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0107F, 0.3752F, -1.3454F, -1.7453F, 0.0F, 0.0F));

		horn.m_171599_("Horn_r5", CubeListBuilder.m_171558_().m_171514_(0, 54).m_171488_(-0.5F, -1.0F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0107F, 2.9268F, -1.2897F, -1.3526F, 0.0F, 0.0F));

		horn.m_171599_("Horn_r6", CubeListBuilder.m_171558_().m_171514_(0, 59).m_171488_(-0.5F, -1.0F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0107F, 5.2629F, -0.2618F, -0.9599F, 0.0F, 0.0F));

		// Horn_r7 is the only horn segment two units wide. Its box starts at x -1 instead of -0.5,
		// and its offset is -0.0643 instead of 0.0107.
		horn.m_171599_("Horn_r7", CubeListBuilder.m_171558_().m_171514_(0, 54).m_171488_(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.0643F, 6.8629F, 1.4112F, -0.5236F, 0.0F, 0.0F));

		// horn2 is horn reflected across x. The offset 5.9643 becomes -5.9643 and the second
		// rotation changes sign (-0.7418 to 0.7418), while the first rotation, 0.3054, and the
		// third, 0, stay the same. A change to one horn's pose needs the matching change, with
		// these sign rules, on the other.
		PartDefinition horn2 = head.m_171599_("horn2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-5.9643F, -13.0129F, -6.9112F, 0.3054F, 0.7418F, 0.0F));

		// Horn_r8 to Horn_r14 copy Horn_r1 to Horn_r7 in order, with the same texture offsets,
		// boxes and rotations. Each child's x offset is negated (0.0107 becomes -0.0107, and
		// Horn_r14 takes 0.0643 against Horn_r7's -0.0643). Each builder also calls m_171480_
		// before its box and m_171555_(false) after it, which the horn builders never do.
		horn2.m_171599_("Horn_r8",
				CubeListBuilder.m_171558_().m_171514_(0, 54).m_171480_().m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.0107F, -6.1623F, 1.1371F, -1.9199F, 0.0F, 0.0F));

		horn2.m_171599_("Horn_r9",
				CubeListBuilder.m_171558_().m_171514_(0, 54).m_171480_().m_171488_(-0.5F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.0107F, -6.1839F, 1.2163F, -2.138F, 0.0F, 0.0F));

		horn2.m_171599_("Horn_r10",
				CubeListBuilder.m_171558_().m_171514_(0, 53).m_171480_().m_171488_(-0.5F, -1.0F, -2.5F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.0107F, -2.3431F, -0.617F, -1.9199F, 0.0F, 0.0F));

		horn2.m_171599_("Horn_r11",
				CubeListBuilder.m_171558_().m_171514_(15, 59).m_171480_().m_171488_(-0.5F, -1.0F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.0107F, 0.3752F, -1.3454F, -1.7453F, 0.0F, 0.0F));

		horn2.m_171599_("Horn_r12",
				CubeListBuilder.m_171558_().m_171514_(0, 54).m_171480_().m_171488_(-0.5F, -1.0F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.0107F, 2.9268F, -1.2897F, -1.3526F, 0.0F, 0.0F));

		horn2.m_171599_("Horn_r13",
				CubeListBuilder.m_171558_().m_171514_(0, 59).m_171480_().m_171488_(-0.5F, -1.0F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.0107F, 5.2629F, -0.2618F, -0.9599F, 0.0F, 0.0F));

		horn2.m_171599_("Horn_r14",
				CubeListBuilder.m_171558_().m_171514_(0, 54).m_171480_().m_171488_(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0643F, 6.8629F, 1.4112F, -0.5236F, 0.0F, 0.0F));

		// The mask's pose (0, -0.1001, -5.0548) cancels the box offsets, so the first box lands on
		// whole numbers in head space. x runs -4 to 4; y runs -7.8999 - 0.1001 = -8 down to -1; z
		// runs 1.0548 - 5.0548 = -4 to 4. The 0.25 deformation lets it sit just outside a standard
		// 8-unit head. The two 8 by 6 by 7 boxes start 0.85 to either side of -4 (at -3.15 and
		// -4.85). The last, undeformed 1 by 4 by 2 box starts at z -1.8271, which is -6.8819 in
		// head space, in front of the others.
		PartDefinition mask = head.m_171599_("mask", CubeListBuilder.m_171558_().m_171514_(32, 43).m_171488_(-4.0F, -7.8999F, 1.0548F, 8.0F, 7.0F, 8.0F, new CubeDeformation(0.25F)).m_171514_(33, 44)
				.m_171488_(-3.15F, -7.6499F, 1.0548F, 8.0F, 6.0F, 7.0F, new CubeDeformation(0.25F)).m_171514_(33, 44).m_171488_(-4.85F, -7.6499F, 1.0548F, 8.0F, 6.0F, 7.0F, new CubeDeformation(0.25F))
				.m_171514_(6, 53).m_171488_(-3.0F, -8.6249F, 0.0548F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.25F)).m_171514_(0, 57).m_171488_(-2.0F, -8.9999F, 1.0548F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.25F))
				.m_171514_(0, 53).m_171488_(-0.5183F, -5.1652F, -1.8271F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.1001F, -5.0548F, 0.0F, 0.0F, 0.0F));

		// Mask_r1 shares the mask's origin and the last mask box's x start of -0.5183. Only its
		// first rotation, 0.2182, tilts it away from that box.
		mask.m_171599_("Mask_r1", CubeListBuilder.m_171558_().m_171514_(26, 56).m_171488_(-0.5183F, -1.4952F, -1.3607F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.2182F, 0.0F, 0.0F));

		// Mask_r2 holds two identical boxes that differ only in texture offset, (1, 61) and (0,
		// 56), and in that the second lies between m_171480_ and m_171555_(false). Its counterpart
		// is Mask_r7: x offset 4.2378 instead of -4.2378, with the second and third rotations
		// negated.
		mask.m_171599_("Mask_r2", CubeListBuilder.m_171558_().m_171514_(1, 61).m_171488_(-1.0F, 0.5F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 56).m_171480_()
				.m_171488_(-1.0F, 0.5F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-4.2378F, -2.7397F, 0.4608F, 0.0209F, 0.3718F, -0.4579F));

		// Mask_r3 pairs with Mask_r8 by the same rule: x ±2.8271, second and third rotations
		// ±0.3722 and ±0.5516, first rotation -0.0131 unchanged.
		mask.m_171599_("Mask_r3", CubeListBuilder.m_171558_().m_171514_(10, 48).m_171480_().m_171488_(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-2.8271F, -0.1947F, 0.4714F, -0.0131F, 0.3722F, -0.5516F));

		// Mask_r4 and Mask_r9 reflect both pose and box. The box x range -3.0642 to -0.0642
		// becomes 0.0642 to 3.0642, and the offset 0.0877 becomes -0.0877. For the mirrored x
		// start, negate start plus width: -(-3.0642 + 3) = 0.0642.
		mask.m_171599_("Mask_r4", CubeListBuilder.m_171558_().m_171514_(18, 48).m_171480_().m_171488_(-3.0642F, -1.5048F, -1.4303F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0877F, -0.0153F, -0.0131F, 0.2182F, 0.3054F, 0.0F));

		// Mask_r5 again stacks two boxes with the same geometry and different texture offsets,
		// (50, 58) inside the m_171480_ / m_171555_(false) span and (36, 58) after it. Mask_r10
		// mirrors it with box x -0.0317 to 4.9683 and only one box.
		mask.m_171599_("Mask_r5", CubeListBuilder.m_171558_().m_171514_(50, 58).m_171480_().m_171488_(-4.9683F, -3.0F, -1.4084F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(36, 58).m_171488_(-4.9683F, -3.0F, -1.4084F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.098F, -2.1749F, -0.4584F, 0.0F, 0.3054F, 0.0F));

		// Mask_r6 and Mask_r12 form the upper pair at y -5.9151. They share first rotation -0.1745
		// with Mask_r11, which sits on the centre line between them.
		mask.m_171599_("Mask_r6", CubeListBuilder.m_171558_().m_171514_(0, 59).m_171480_().m_171488_(-4.9683F, -2.0F, -1.4084F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.0522F, -5.9151F, -0.3132F, -0.1745F, 0.3054F, 0.0F));

		mask.m_171599_("Mask_r7", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171488_(-1.0F, 0.5F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.2378F, -2.7397F, 0.4608F, 0.0209F, -0.3718F, 0.4579F));

		mask.m_171599_("Mask_r8", CubeListBuilder.m_171558_().m_171514_(10, 48).m_171488_(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.8271F, -0.1947F, 0.4714F, -0.0131F, -0.3722F, 0.5516F));

		mask.m_171599_("Mask_r9", CubeListBuilder.m_171558_().m_171514_(18, 48).m_171488_(0.0642F, -1.5048F, -1.4303F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.0877F, -0.0153F, -0.0131F, 0.2182F, -0.3054F, 0.0F));

		mask.m_171599_("Mask_r10", CubeListBuilder.m_171558_().m_171514_(50, 58).m_171488_(-0.0317F, -3.0F, -1.4084F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.098F, -2.1749F, -0.4584F, 0.0F, -0.3054F, 0.0F));

		mask.m_171599_("Mask_r11", CubeListBuilder.m_171558_().m_171514_(14, 59).m_171488_(-0.5183F, -2.0F, -1.3527F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -5.9151F, -0.3212F, -0.1745F, 0.0F, 0.0F));

		mask.m_171599_("Mask_r12", CubeListBuilder.m_171558_().m_171514_(0, 59).m_171488_(-0.0317F, -2.0F, -1.4084F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0522F, -5.9151F, -0.3132F, -0.1745F, -0.3054F, 0.0F));

		// mask_r13 to mask_r21 make three rows of three pieces at y -0.0999, -2.0999 and -4.0999,
		// two units apart. All share z 10.3994 and first rotation 0.2618. In each row, a 1-wide
		// centre piece has no yaw and two 5-wide pieces turn by ±0.3927. In head space their z is
		// 10.3994 - 5.0548 = 5.3446, beyond the main mask box's far face at z 4.
		mask.m_171599_("mask_r13", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171488_(-0.4651F, -4.0F, -0.6554F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -0.0999F, 10.3994F, 0.2618F, 0.0F, 0.0F));

		mask.m_171599_("mask_r14", CubeListBuilder.m_171558_().m_171514_(2, 58).m_171488_(-0.0204F, -4.0F, -0.553F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -0.0999F, 10.3994F, 0.2618F, 0.3927F, 0.0F));

		mask.m_171599_("mask_r15", CubeListBuilder.m_171558_().m_171514_(2, 58).m_171488_(-4.9796F, -4.0F, -0.553F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -0.0999F, 10.3994F, 0.2618F, -0.3927F, 0.0F));

		mask.m_171599_("mask_r16", CubeListBuilder.m_171558_().m_171514_(0, 58).m_171488_(-0.4651F, -4.0F, -0.6554F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -2.0999F, 10.3994F, 0.2618F, 0.0F, 0.0F));

		mask.m_171599_("mask_r17", CubeListBuilder.m_171558_().m_171514_(7, 58).m_171488_(-0.0204F, -4.0F, -0.553F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -2.0999F, 10.3994F, 0.2618F, 0.3927F, 0.0F));

		mask.m_171599_("mask_r18", CubeListBuilder.m_171558_().m_171514_(0, 53).m_171488_(-4.9796F, -4.0F, -0.553F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -2.0999F, 10.3994F, 0.2618F, -0.3927F, 0.0F));

		mask.m_171599_("mask_r19", CubeListBuilder.m_171558_().m_171514_(6, 58).m_171488_(-0.4651F, -4.0F, -0.6554F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -4.0999F, 10.3994F, 0.2618F, 0.0F, 0.0F));

		mask.m_171599_("mask_r20", CubeListBuilder.m_171558_().m_171514_(14, 58).m_171488_(-0.0204F, -4.0F, -0.553F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -4.0999F, 10.3994F, 0.2618F, 0.3927F, 0.0F));

		mask.m_171599_("mask_r21", CubeListBuilder.m_171558_().m_171514_(12, 58).m_171488_(-4.9796F, -4.0F, -0.553F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -4.0999F, 10.3994F, 0.2618F, -0.3927F, 0.0F));
		// The 64 by 64 here must agree with the texture drawn for this layer, as it does for the
		// chest layer.
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}

	/**
	 * Adds geometry under three of the seven parts: body (the Body shell with its tail and two
	 * wings), right_arm and left_arm. Arm pieces hang under the arm parts rather than under body,
	 * so they follow the arm poses independently of the body's.
	 */
	public static LayerDefinition createChestLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		addHumanoidRoots(root);
		// As in the head layer, this lookup only succeeds because addHumanoidRoots ran first on
		// this mesh.
		PartDefinition body = root.m_171597_("body");

		// Two 8 by 12 by 4 boxes at the same origin. The first, at texture (0, 16), has no
		// deformation. The second, at (0, 0), is grown by 0.25, so it encloses the first as an
		// outer shell.
		PartDefinition Body = body.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 0)
				.m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.f_171404_);

		// tail, wing and wing2 each sit at y 24 under Body with no rotation. Their children use y
		// values from about -5 to -25, so a child's height in body space is its y plus 24. For
		// example, Body_r10 at -12.5 lands at 11.5.
		PartDefinition tail = Body.m_171599_("tail", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// The ten tail segments are all direct siblings under tail, listed from the farthest (z
		// 24.7458) to the nearest (z 3.675). Turning the tail group moves every segment together,
		// but no segment carries another, so reshaping the curve means editing each segment's
		// offset and rotation.
		tail.m_171599_("Body_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.5F, -0.5F, -4.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.1F, -8.8755F, 24.7458F, 0.3927F, 0.0F, 0.0F));

		tail.m_171599_("Body_r2", CubeListBuilder.m_171558_().m_171514_(40, 31).m_171488_(-0.5F, -1.5F, -4.0F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.55F, -7.2025F, 22.3242F, 0.3927F, 0.0F, 0.0F));

		tail.m_171599_("Body_r3", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.175F, -6.0544F, 19.5525F, 0.3927F, 0.0F, 0.0F));

		tail.m_171599_("Body_r4", CubeListBuilder.m_171558_().m_171514_(46, 47).m_171488_(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.675F, -5.2098F, 18.82F, 0.1309F, 0.0F, 0.0F));

		tail.m_171599_("Body_r5", CubeListBuilder.m_171558_().m_171514_(32, 32).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.175F, -6.7788F, 12.6957F, -0.3054F, 0.0F, 0.0F));

		tail.m_171599_("Body_r6", CubeListBuilder.m_171558_().m_171514_(20, 16).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.175F, -8.2235F, 10.5336F, -0.8727F, 0.0F, 0.0F));

		tail.m_171599_("Body_r7", CubeListBuilder.m_171558_().m_171514_(12, 32).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.175F, -11.0902F, 8.883F, -1.1781F, 0.0F, 0.0F));

		tail.m_171599_("Body_r8", CubeListBuilder.m_171558_().m_171514_(28, 48).m_171488_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.175F, -12.4652F, 7.8748F, -0.6981F, 0.0F, 0.0F));

		tail.m_171599_("Body_r9", CubeListBuilder.m_171558_().m_171514_(22, 48).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.175F, -12.9915F, 7.4084F, -0.0436F, 0.0F, 0.0F));

		tail.m_171599_("Body_r10", CubeListBuilder.m_171558_().m_171514_(44, 17).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.175F, -12.5F, 3.675F, 0.3054F, 0.0F, 0.0F));

		// The wing parts are flat: every box here has a third size of 0. Poses come in shared
		// rotation sets that keep neighbouring pieces in one plane. (0.3431, -0.2751, -0.9206) is
		// used by wing_r1, r2, r7, r8 and r9. (0.2912, -0.3297, -0.7469) is used by wing_r10 to
		// r18. (0.1766, -0.4011, -0.4287) is used by wing_r19 to r21. Changing one member of a set
		// without the others tilts it out of line with them.
		PartDefinition wing = Body.m_171599_("wing", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		wing.m_171599_("wing_r1", CubeListBuilder.m_171558_().m_171514_(20, 18).m_171488_(2.5F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(12.523F, -21.6446F, 6.9018F, 0.3431F, -0.2751F, -0.9206F));

		wing.m_171599_("wing_r2", CubeListBuilder.m_171558_().m_171514_(25, 0).m_171488_(2.5F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(12.523F, -20.6446F, 6.9018F, 0.3431F, -0.2751F, -0.9206F));

		wing.m_171599_("wing_r3", CubeListBuilder.m_171558_().m_171514_(36, 0).m_171488_(-1.5F, -1.0F, 0.0F, 4.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(16.6537F, -16.0682F, 8.8279F, -0.0808F, -0.4293F, 0.1922F));

		wing.m_171599_("wing_r4", CubeListBuilder.m_171558_().m_171514_(33, 44).m_171488_(-2.5F, -1.0F, 0.0F, 7.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(11.221F, -15.8065F, 6.2946F, 0.0203F, -0.4359F, -0.0481F));

		wing.m_171599_("wing_r5", CubeListBuilder.m_171558_().m_171514_(35, 44).m_171488_(1.5F, 0.0F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.8829F, -14.8761F, 3.3391F, 0.0203F, -0.4359F, -0.0481F));

		wing.m_171599_("wing_r6", CubeListBuilder.m_171558_().m_171514_(37, 44).m_171488_(2.5F, 0.0F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.8829F, -15.8761F, 3.3391F, 0.0203F, -0.4359F, -0.0481F));

		wing.m_171599_("wing_r7", CubeListBuilder.m_171558_().m_171514_(37, 45).m_171488_(-1.5F, -3.0F, 0.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(11.4576F, -15.2736F, 6.405F, 0.3431F, -0.2751F, -0.9206F));

		wing.m_171599_("wing_r8", CubeListBuilder.m_171558_().m_171514_(37, 40).m_171488_(-1.5F, -3.0F, 0.0F, 3.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(13.2053F, -17.1217F, 7.2199F, 0.3431F, -0.2751F, -0.9206F));

		wing.m_171599_("wing_r9", CubeListBuilder.m_171558_().m_171514_(32, 39).m_171488_(-1.5F, -9.5F, 0.0F, 5.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(19.4657F, -15.2417F, 10.1392F, 0.3431F, -0.2751F, -0.9206F));

		wing.m_171599_("wing_r10", CubeListBuilder.m_171558_().m_171514_(25, 1).m_171488_(-1.5F, -1.5F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(18.7474F, -24.6501F, 9.8043F, 0.2912F, -0.3297F, -0.7469F));

		wing.m_171599_("wing_r11", CubeListBuilder.m_171558_().m_171514_(35, 44).m_171488_(-1.5F, -1.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(19.33F, -23.884F, 10.0759F, 0.2912F, -0.3297F, -0.7469F));

		wing.m_171599_("wing_r12", CubeListBuilder.m_171558_().m_171514_(35, 43).m_171488_(-1.5F, -1.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(19.9126F, -23.468F, 10.3476F, 0.2912F, -0.3297F, -0.7469F));

		wing.m_171599_("wing_r13", CubeListBuilder.m_171558_().m_171514_(40, 11).m_171488_(-1.5F, -1.5F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(20.4951F, -22.7019F, 10.6192F, 0.2912F, -0.3297F, -0.7469F));

		wing.m_171599_("wing_r14", CubeListBuilder.m_171558_().m_171514_(37, 43).m_171488_(-1.5F, -1.5F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(21.0777F, -22.2859F, 10.8909F, 0.2912F, -0.3297F, -0.7469F));

		wing.m_171599_("wing_r15", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171488_(-1.5F, -3.5F, 0.0F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(25.4908F, -21.1501F, 12.9487F, 0.2912F, -0.3297F, -0.7469F));

		wing.m_171599_("wing_r16", CubeListBuilder.m_171558_().m_171514_(36, 41).m_171488_(-1.5F, -4.5F, 0.0F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(23.4079F, -19.2217F, 11.9775F, 0.2912F, -0.3297F, -0.7469F));

		wing.m_171599_("wing_r17", CubeListBuilder.m_171558_().m_171514_(37, 43).m_171488_(-1.5F, -0.5F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(15.4995F, -25.0788F, 8.2897F, 0.2912F, -0.3297F, -0.7469F));

		wing.m_171599_("wing_r18", CubeListBuilder.m_171558_().m_171514_(42, 39).m_171488_(-1.5F, -9.5F, 0.0F, 3.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(21.3251F, -17.2933F, 11.0063F, 0.2912F, -0.3297F, -0.7469F));

		wing.m_171599_("wing_r19", CubeListBuilder.m_171558_().m_171514_(25, 2).m_171488_(-1.5F, -1.5F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(25.3229F, -21.3984F, 12.8705F, 0.1766F, -0.4011F, -0.4287F));

		wing.m_171599_("wing_r20", CubeListBuilder.m_171558_().m_171514_(20, 16).m_171488_(-1.5F, -2.5F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(26.0166F, -19.9007F, 13.1939F, 0.1766F, -0.4011F, -0.4287F));

		wing.m_171599_("wing_r21", CubeListBuilder.m_171558_().m_171514_(36, 43).m_171488_(-1.5F, -3.5F, 0.0F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(23.5046F, -18.7526F, 12.0226F, 0.1766F, -0.4011F, -0.4287F));

		// wing_r22 and wing_r23 share the second rotation, -0.4346, but have opposite first and
		// third rotations (0.0406, -0.0962 against -0.0406, 0.0962).
		wing.m_171599_("wing_r22", CubeListBuilder.m_171558_().m_171514_(38, 44).m_171488_(-0.5F, -1.5F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(25.0781F, -19.3341F, 12.7563F, 0.0406F, -0.4346F, -0.0962F));

		wing.m_171599_("wing_r23", CubeListBuilder.m_171558_().m_171514_(37, 44).m_171488_(-0.5F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(26.8049F, -19.4212F, 13.5615F, -0.0406F, -0.4346F, 0.0962F));

		wing.m_171599_("wing_r24", CubeListBuilder.m_171558_().m_171514_(35, 43).m_171488_(-2.9567F, -0.661F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(6.7421F, -13.9157F, 4.2266F, 0.1201F, -0.4205F, -0.1566F));

		wing.m_171599_("wing_r25", CubeListBuilder.m_171558_().m_171514_(39, 45).m_171488_(-2.9567F, -0.661F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(9.4472F, -14.3427F, 5.4512F, 0.1201F, -0.4205F, -0.1566F));

		wing.m_171599_("wing_r26", CubeListBuilder.m_171558_().m_171514_(28, 35).m_171488_(-4.9567F, -0.661F, 0.0F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(13.9081F, -14.4022F, 7.5099F, 0.0608F, -0.4323F, -0.0134F));

		// wing_r26 and wing_r27 share one pivot, (13.9081, -14.4022, 7.5099). Their boxes run
		// -4.9567 to 0.0433 and -0.0433 to 4.9567, so they meet at that pivot and differ only in
		// tilt.
		wing.m_171599_("wing_r27", CubeListBuilder.m_171558_().m_171514_(34, 46).m_171488_(-0.0433F, -0.661F, 0.0F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(13.9081F, -14.4022F, 7.5099F, 0.0F, -0.4363F, 0.1309F));

		// bone3 groups the eight spars so they move as one. Its offset (21.5886, -25.1618,
		// 11.1291) is largely cancelled by bone_r1's (-19.5886, 12.1618, -9.1291), which puts
		// bone_r1 at (2, -13, 2) in wing space, or (2, 11, 2) in Body space after the wing's y of
		// 24.
		PartDefinition bone3 = wing.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171423_(21.5886F, -25.1618F, 11.1291F, 0.0F, 0.0F, 0.0F));

		bone3.m_171599_("bone_r1", CubeListBuilder.m_171558_().m_171514_(28, 32).m_171488_(-2.0F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-19.5886F, 12.1618F, -9.1291F, 0.0F, -0.4363F, 0.0F));

		// bone_r2 sits at bone3's own origin and shares its rotation with bone_r5. bone_r3 and
		// bone_r7 use the same rotation set as wing_r19 to r21, bone_r4 matches wing_r10 to r18,
		// and bone_r6 and bone_r8 share (0.4305, -0.0735, -1.4123).
		bone3.m_171599_("bone_r2", CubeListBuilder.m_171558_().m_171514_(47, 22).m_171488_(-1.5F, -0.5F, -0.5F, 1.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.3747F, -0.2291F, -1.0472F));

		bone3.m_171599_("bone_r3", CubeListBuilder.m_171558_().m_171514_(46, 11).m_171488_(-2.0F, -0.5F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-16.4883F, 10.9118F, -7.6886F, 0.1766F, -0.4011F, -0.4287F));

		bone3.m_171599_("bone_r4", CubeListBuilder.m_171558_().m_171514_(40, 5).m_171488_(-2.0F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-13.543F, 8.9398F, -6.3152F, 0.2912F, -0.3297F, -0.7469F));

		bone3.m_171599_("bone_r5", CubeListBuilder.m_171558_().m_171514_(40, 9).m_171488_(-2.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-8.9452F, 3.7318F, -4.1712F, 0.3747F, -0.2291F, -1.0472F));

		bone3.m_171599_("bone_r6", CubeListBuilder.m_171558_().m_171514_(46, 13).m_171488_(-3.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-7.241F, -1.6417F, -3.3765F, 0.4305F, -0.0735F, -1.4123F));

		bone3.m_171599_("bone_r7", CubeListBuilder.m_171558_().m_171514_(40, 17).m_171488_(-1.5F, -0.5F, -0.5F, 1.0F, 13.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-6.3485F, -0.4681F, -2.9603F, 0.1766F, -0.4011F, -0.4287F));

		bone3.m_171599_("bone_r8", CubeListBuilder.m_171558_().m_171514_(6, 48).m_171488_(-1.5F, -0.5F, -0.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-6.3485F, -1.4681F, -2.9603F, 0.4305F, -0.0735F, -1.4123F));

		// wing2 mirrors wing. Each child's x offset is negated, the second and third rotations
		// change sign, and the first stays. Each box's x range is reflected: the new start is
		// minus (start + width), so wing_r4's -2.5 with width 7 becomes -4.5 in wing_r31. Every
		// child is also wrapped in m_171480_ and m_171555_(false). Texture offsets mostly carry
		// over, but wing_r32, wing_r35 and wing_r40 use (36, 3), (0, 48) and (34, 43), where
		// wing_r5, wing_r8 and wing_r13 use (35, 44), (37, 40) and (40, 11).
		PartDefinition wing2 = Body.m_171599_("wing2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		wing2.m_171599_("wing_r28", CubeListBuilder.m_171558_().m_171514_(20, 18).m_171480_().m_171488_(-3.5F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-12.523F, -21.6446F, 6.9018F, 0.3431F, 0.2751F, 0.9206F));

		wing2.m_171599_("wing_r29", CubeListBuilder.m_171558_().m_171514_(25, 0).m_171480_().m_171488_(-3.5F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-12.523F, -20.6446F, 6.9018F, 0.3431F, 0.2751F, 0.9206F));

		wing2.m_171599_("wing_r30", CubeListBuilder.m_171558_().m_171514_(36, 0).m_171480_().m_171488_(-2.5F, -1.0F, 0.0F, 4.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-16.6537F, -16.0682F, 8.8279F, -0.0808F, 0.4293F, -0.1922F));

		wing2.m_171599_("wing_r31", CubeListBuilder.m_171558_().m_171514_(33, 44).m_171480_().m_171488_(-4.5F, -1.0F, 0.0F, 7.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-11.221F, -15.8065F, 6.2946F, 0.0203F, 0.4359F, 0.0481F));

		wing2.m_171599_("wing_r32", CubeListBuilder.m_171558_().m_171514_(36, 3).m_171480_().m_171488_(-4.5F, 0.0F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-4.8829F, -14.8761F, 3.3391F, 0.0203F, 0.4359F, 0.0481F));

		wing2.m_171599_("wing_r33", CubeListBuilder.m_171558_().m_171514_(37, 44).m_171480_().m_171488_(-4.5F, 0.0F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-4.8829F, -15.8761F, 3.3391F, 0.0203F, 0.4359F, 0.0481F));

		wing2.m_171599_("wing_r34", CubeListBuilder.m_171558_().m_171514_(37, 45).m_171480_().m_171488_(-1.5F, -3.0F, 0.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-11.4576F, -15.2736F, 6.405F, 0.3431F, 0.2751F, 0.9206F));

		wing2.m_171599_("wing_r35", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171480_().m_171488_(-1.5F, -3.0F, 0.0F, 3.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-13.2053F, -17.1217F, 7.2199F, 0.3431F, 0.2751F, 0.9206F));

		wing2.m_171599_("wing_r36", CubeListBuilder.m_171558_().m_171514_(32, 39).m_171480_().m_171488_(-3.5F, -9.5F, 0.0F, 5.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-19.4657F, -15.2417F, 10.1392F, 0.3431F, 0.2751F, 0.9206F));

		wing2.m_171599_("wing_r37", CubeListBuilder.m_171558_().m_171514_(25, 1).m_171480_().m_171488_(0.5F, -1.5F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-18.7474F, -24.6501F, 9.8043F, 0.2912F, 0.3297F, 0.7469F));

		wing2.m_171599_("wing_r38", CubeListBuilder.m_171558_().m_171514_(35, 44).m_171480_().m_171488_(-0.5F, -1.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-19.33F, -23.884F, 10.0759F, 0.2912F, 0.3297F, 0.7469F));

		wing2.m_171599_("wing_r39", CubeListBuilder.m_171558_().m_171514_(35, 43).m_171480_().m_171488_(-0.5F, -1.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-19.9126F, -23.468F, 10.3476F, 0.2912F, 0.3297F, 0.7469F));

		wing2.m_171599_("wing_r40", CubeListBuilder.m_171558_().m_171514_(34, 43).m_171480_().m_171488_(-1.5F, -1.5F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-20.4951F, -22.7019F, 10.6192F, 0.2912F, 0.3297F, 0.7469F));

		wing2.m_171599_("wing_r41", CubeListBuilder.m_171558_().m_171514_(37, 43).m_171480_().m_171488_(-1.5F, -1.5F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-21.0777F, -22.2859F, 10.8909F, 0.2912F, 0.3297F, 0.7469F));

		wing2.m_171599_("wing_r42", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171480_().m_171488_(0.5F, -3.5F, 0.0F, 1.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-25.4908F, -21.1501F, 12.9487F, 0.2912F, 0.3297F, 0.7469F));

		wing2.m_171599_("wing_r43", CubeListBuilder.m_171558_().m_171514_(36, 41).m_171480_().m_171488_(-1.5F, -4.5F, 0.0F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-23.4079F, -19.2217F, 11.9775F, 0.2912F, 0.3297F, 0.7469F));

		wing2.m_171599_("wing_r44", CubeListBuilder.m_171558_().m_171514_(37, 43).m_171480_().m_171488_(-0.5F, -0.5F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-15.4995F, -25.0788F, 8.2897F, 0.2912F, 0.3297F, 0.7469F));

		wing2.m_171599_("wing_r45", CubeListBuilder.m_171558_().m_171514_(42, 39).m_171480_().m_171488_(-1.5F, -9.5F, 0.0F, 3.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-21.3251F, -17.2933F, 11.0063F, 0.2912F, 0.3297F, 0.7469F));

		wing2.m_171599_("wing_r46", CubeListBuilder.m_171558_().m_171514_(25, 2).m_171480_().m_171488_(0.5F, -1.5F, 0.0F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-25.3229F, -21.3984F, 12.8705F, 0.1766F, 0.4011F, 0.4287F));

		wing2.m_171599_("wing_r47", CubeListBuilder.m_171558_().m_171514_(20, 16).m_171480_().m_171488_(0.5F, -2.5F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-26.0166F, -19.9007F, 13.1939F, 0.1766F, 0.4011F, 0.4287F));

		wing2.m_171599_("wing_r48", CubeListBuilder.m_171558_().m_171514_(36, 43).m_171480_().m_171488_(-1.5F, -3.5F, 0.0F, 3.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-23.5046F, -18.7526F, 12.0226F, 0.1766F, 0.4011F, 0.4287F));

		wing2.m_171599_("wing_r49", CubeListBuilder.m_171558_().m_171514_(38, 44).m_171480_().m_171488_(-1.5F, -1.5F, 0.0F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-25.0781F, -19.3341F, 12.7563F, 0.0406F, 0.4346F, 0.0962F));

		wing2.m_171599_("wing_r50", CubeListBuilder.m_171558_().m_171514_(37, 44).m_171480_().m_171488_(-1.5F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-26.8049F, -19.4212F, 13.5615F, -0.0406F, 0.4346F, -0.0962F));

		wing2.m_171599_("wing_r51", CubeListBuilder.m_171558_().m_171514_(35, 43).m_171480_().m_171488_(-0.0433F, -0.661F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-6.7421F, -13.9157F, 4.2266F, 0.1201F, 0.4205F, 0.1566F));

		wing2.m_171599_("wing_r52", CubeListBuilder.m_171558_().m_171514_(39, 45).m_171480_().m_171488_(-0.0433F, -0.661F, 0.0F, 3.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-9.4472F, -14.3427F, 5.4512F, 0.1201F, 0.4205F, 0.1566F));

		wing2.m_171599_("wing_r53", CubeListBuilder.m_171558_().m_171514_(28, 35).m_171480_().m_171488_(-0.0433F, -0.661F, 0.0F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-13.9081F, -14.4022F, 7.5099F, 0.0608F, 0.4323F, 0.0134F));

		wing2.m_171599_("wing_r54", CubeListBuilder.m_171558_().m_171514_(34, 46).m_171480_().m_171488_(-4.9567F, -0.661F, 0.0F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-13.9081F, -14.4022F, 7.5099F, 0.0F, 0.4363F, -0.1309F));

		// bone2 is bone3 reflected: offset x -21.5886. With bone_r9's 19.5886 it nets (-2, -13, 2)
		// in wing2 space. The rotations of bone_r9 to bone_r16 mirror bone_r1 to bone_r8 with the
		// second and third signs flipped.
		PartDefinition bone2 = wing2.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-21.5886F, -25.1618F, 11.1291F, 0.0F, 0.0F, 0.0F));

		bone2.m_171599_("bone_r9",
				CubeListBuilder.m_171558_().m_171514_(28, 32).m_171480_().m_171488_(-2.0F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(19.5886F, 12.1618F, -9.1291F, 0.0F, 0.4363F, 0.0F));

		bone2.m_171599_("bone_r10",
				CubeListBuilder.m_171558_().m_171514_(47, 22).m_171480_().m_171488_(0.5F, -0.5F, -0.5F, 1.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.3747F, 0.2291F, 1.0472F));

		bone2.m_171599_("bone_r11",
				CubeListBuilder.m_171558_().m_171514_(46, 11).m_171480_().m_171488_(-2.0F, -0.5F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(16.4883F, 10.9118F, -7.6886F, 0.1766F, 0.4011F, 0.4287F));

		bone2.m_171599_("bone_r12",
				CubeListBuilder.m_171558_().m_171514_(40, 5).m_171480_().m_171488_(-5.0F, -0.5F, -0.5F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(13.543F, 8.9398F, -6.3152F, 0.2912F, 0.3297F, 0.7469F));

		bone2.m_171599_("bone_r13",
				CubeListBuilder.m_171558_().m_171514_(40, 9).m_171480_().m_171488_(-2.5F, -0.5F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(8.9452F, 3.7318F, -4.1712F, 0.3747F, 0.2291F, 1.0472F));

		bone2.m_171599_("bone_r14",
				CubeListBuilder.m_171558_().m_171514_(46, 13).m_171480_().m_171488_(0.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(7.241F, -1.6417F, -3.3765F, 0.4305F, 0.0735F, 1.4123F));

		bone2.m_171599_("bone_r15",
				CubeListBuilder.m_171558_().m_171514_(40, 17).m_171480_().m_171488_(0.5F, -0.5F, -0.5F, 1.0F, 13.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(6.3485F, -0.4681F, -2.9603F, 0.1766F, 0.4011F, 0.4287F));

		bone2.m_171599_("bone_r16",
				CubeListBuilder.m_171558_().m_171514_(6, 48).m_171480_().m_171488_(0.5F, -0.5F, -0.5F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(6.3485F, -1.4681F, -2.9603F, 0.4305F, 0.0735F, 1.4123F));
		// right_arm is looked up on root, not under body, because the arms are siblings of body
		// among the seven root parts.
		PartDefinition right_arm = root.m_171597_("right_arm");

		// Like Body, RightArm holds an undeformed 4 by 12 by 4 box and a copy grown by 0.25, at
		// texture (16, 32) and (0, 32). Its x start of -3 with width 4, under the arm's -5 pivot,
		// spans model x -8 to -4. LeftArm's -1 start spans 4 to 8.
		PartDefinition RightArm = right_arm.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(16, 32).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 32)
				.m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.f_171404_);

		// The two shoulder pads mirror each other: offsets x ±0.8338 with y -2.7857 and roll
		// ±0.5672, both grown by 0.25 so they sit over the arm's outer shell.
		RightArm.m_171599_("shoulderpad_r1", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171488_(-1.5F, 0.5F, -2.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.25F)),
				PartPose.m_171423_(-0.8338F, -2.7857F, 0.0F, 0.0F, 0.0F, 0.5672F));

		PartDefinition left_arm = root.m_171597_("left_arm");

		PartDefinition LeftArm = left_arm.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(24, 16).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(24, 0)
				.m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.f_171404_);

		LeftArm.m_171599_("shoulderpad_r2", CubeListBuilder.m_171558_().m_171514_(36, 12).m_171488_(-1.5F, 0.5F, -2.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.25F)),
				PartPose.m_171423_(0.8338F, -2.7857F, 0.0F, 0.0F, 0.0F, -0.5672F));
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}

	/**
	 * Only the two leg parts receive boxes, each 4 by 12 by 4 starting at y 0 below the hip pivot,
	 * so it reaches from y 12 down to y 24 in model space. Both legs use texture offset (0, 0).
	 * Only the right one is placed inside m_171480_ and m_171555_(false). Offsets are read against
	 * a 32 by 32 texture.
	 */
	public static LayerDefinition createLeggingsLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		addHumanoidRoots(root);
		PartDefinition right_leg = root.m_171597_("right_leg");
		right_leg.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.f_171404_);
		PartDefinition left_leg = root.m_171597_("left_leg");
		left_leg.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.f_171404_);
		return LayerDefinition.m_171565_(mesh, 32, 32);
	}

	/**
	 * Uses the same 4 by 12 by 4 leg boxes as the leggings, also with no deformation. Here the
	 * legs have separate texture offsets, (44, 12) for the right and (32, 0) for the left, and
	 * neither uses the m_171480_ call.
	 */
	public static LayerDefinition createBootsLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		addHumanoidRoots(root);
		PartDefinition right_leg = root.m_171597_("right_leg");
		right_leg.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(44, 12).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.f_171404_);
		PartDefinition left_leg = root.m_171597_("left_leg");
		left_leg.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.f_171404_);
		// This layer's offsets are read against 128 by 128, unlike 64 for the head and chest
		// layers and 32 for the leggings.
		return LayerDefinition.m_171565_(mesh, 128, 128);
	}
}
