/*
 * Builds and draws a fixed, humanoid-shaped mesh whose parts sit in a tree: a head, a torso, two
 * arms, two short legs and two boots at the root, with a helmet, halo, coat panels, shoulder pads,
 * an ornament and a pair of wings nested under the head and torso. createBodyLayer describes every
 * part once, as named boxes on a 128 by 128 texture with a fixed offset and rotation each. The
 * constructor takes the root baked from that description and keeps only the eight root-level
 * parts. Rendering draws those eight with the same light, overlay and colour values, and each
 * draws its whole subtree with it. Animation setup changes nothing, so every part always keeps its
 * built pose.
 */
package net.mcreator.bleachreawaken.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Generic over Entity, so any entity type's renderer can use it. The entity type makes no
 * difference to the output, because the animation method ignores the entity it is given.
 */
public class ModelVollenderSuperstar2 extends EntityModel<Entity> {
	/**
	 * Key for this model's layer, made of the namespace bleachreawaken, the path
	 * modelvollender_superstar_2 and the layer name main. The root passed to the constructor has
	 * to come from the geometry that createBodyLayer returns; a root built from any other geometry
	 * will lack the part names the constructor looks up.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "modelvollender_superstar_2"), "main");
	/**
	 * Only these eight root-level parts are kept as fields. Every nested part, such as the helmet,
	 * halo, coat, shoulder pads and wings, is reached only as a descendant of Head or Body, so it
	 * is drawn, and would be posed, through that parent. The fields are public and final: callers
	 * may change a part's pose but cannot swap the part for another.
	 */
	public final ModelPart Head;
	public final ModelPart Body;
	public final ModelPart LeftArm;
	public final ModelPart RightArm;
	public final ModelPart LeftLeg;
	public final ModelPart RightLeg;
	public final ModelPart LeftBoot;
	public final ModelPart RightBoot;

	/**
	 * Expects the root of a tree baked from createBodyLayer. Each child lookup uses the exact,
	 * case-sensitive name given at build time, and the library's lookup fails on a name the root
	 * does not hold. Renaming any of these eight parts in createBodyLayer therefore needs the same
	 * change here.
	 */
	public ModelVollenderSuperstar2(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.RightLeg = root.m_171324_("RightLeg");
		// The boots are separate root parts, not children of the legs. They line up with the legs
		// only because createBodyLayer gives each boot the same pivot as its leg, at x ±1.9 and y
		// 12.
		this.LeftBoot = root.m_171324_("LeftBoot");
		this.RightBoot = root.m_171324_("RightBoot");
	}

	/**
	 * Builds the whole part tree in one pass and wraps it with a 128 by 128 texture size. Each
	 * child-adding call returns the new part's definition, which is kept in a local only when more
	 * parts hang under it. Box coordinates and pose offsets are in model pixels, sixteen to a
	 * block, with y growing downward. Angles are radians. A child's offset and rotation are
	 * relative to its parent's frame, so changing one parent's pose moves its whole branch.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// Root of the mesh. The parts attached directly to it are exactly the eight that the
		// constructor retrieves and the render method draws.
		PartDefinition root = meshdefinition.m_171576_();

		// Head cube of 8 by 8 by 8 sitting above its pivot at the origin (y from -8 to 0). The
		// deformation of 0.2 grows it by 0.2 on every side, so it draws 8.4 wide with its texture
		// mapping unchanged. The footprint starts at (40, 52) and unfolds to 2*(8+8)=32 by 8+8=16
		// pixels, ending at u 72 and v 68, inside the 128 sheet.
		PartDefinition Head = root.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(40, 52)
				.m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.2F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The helmet is shifted by (-4.2929, 0, 2.364), and its box coordinates carry the opposite
		// shift, so they come out centred on the head. Worked through: x start 0.2929-4.2929 = -4,
		// so the 8-wide plates span -4 to 4; the back plate starts at z 1.636+2.364 = 4; the side
		// plates land at x 4 to 5 and -5 to -4; the top plate covers y -9 to -8; the front strip
		// covers z -5 to -4 and y -8 to -6.
		PartDefinition helmet = Head.m_171599_("helmet", CubeListBuilder.m_171558_().m_171514_(80, 9)
				.m_171488_(0.2929F, -8.0F, 1.636F, 8.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(56, 0)
				.m_171488_(0.2929F, -9.0F, -6.364F, 8.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(64, 60)
				.m_171488_(8.2929F, -8.0F, -6.364F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(14, 64)
				.m_171488_(-0.7071F, -8.0F, -6.364F, 1.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(89, 3)
				.m_171488_(0.2929F, -8.0F, -7.364F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.2929F, 0.0F, 2.364F));

		// cube_r1 and cube_r2, like cube_r7 and cube_r14 further down, are 1 by 8 by 1.4 uprights
		// yawed by ±0.7854 rad (45°) to cover the vertical corners. The right-hand pivots use x
		// 8.5858, twice the helmet's 4.2929 shift, so each right upright is a reflection of a left
		// one about the head's centre line, with its yaw negated. That pairing repeats across the
		// whole helmet.
		helmet.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(54, 103)
				.m_171488_(4.0F, -8.0F, 4.0F, 1.0F, 8.0F, 1.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.5858F, 0.0F, -4.7279F, 0.0F, -0.7854F, 0.0F));

		helmet.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(10, 70)
				.m_171488_(-5.0F, -8.0F, 4.0F, 1.0F, 8.0F, 1.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -4.7279F, 0.0F, 0.7854F, 0.0F));

		// cube_r3 to cube_r6 are four identical 1 by 2 by 1.4 spikes, one on each top corner.
		// Their x pivots 8.4997 and 0.0861 both lie 4.2068 from the centre at 4.2929. Their z
		// pivots 1.8328 and -6.5608 both lie 4.1968 from the helmet's centre depth at -2.364. Each
		// corner flips the signs of the rotations so its spike points outward, so retuning one
		// spike means flipping the matching signs on the others.
		helmet.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(80, 18)
				.m_171488_(-0.5F, -2.0F, -0.7F, 1.0F, 2.0F, 1.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.4997F, -7.7314F, 1.8328F, 0.493F, -0.639F, -0.7333F));

		helmet.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(8, 81)
				.m_171488_(-0.5F, -2.0F, -0.7F, 1.0F, 2.0F, 1.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0861F, -7.7314F, 1.8328F, 0.493F, 0.639F, 0.7333F));

		helmet.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(80, 18)
				.m_171488_(-0.5F, -2.0F, -0.7F, 1.0F, 2.0F, 1.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.4997F, -7.7314F, -6.5608F, -0.493F, 0.639F, -0.7333F));

		helmet.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(8, 81)
				.m_171488_(-0.5F, -2.0F, -0.7F, 1.0F, 2.0F, 1.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0861F, -7.7314F, -6.5608F, -0.493F, -0.639F, 0.7333F));

		helmet.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(58, 103)
				.m_171488_(-5.0F, -8.0F, -5.4F, 1.0F, 8.0F, 1.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		// cube_r8 to cube_r11 are thin bars at z -6.939, just ahead of the helmet's front edge at
		// -6.364: two at y -4.4476 and two at y -6.0726. Each pair pivots on the centre line x
		// 4.2929. One bar runs right from -0.3433 and the other runs left, ending at +0.3433
		// (-3.6567+4 or -4.6567+5). Their y and z tilts are negated to match.
		helmet.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(108, 44)
				.m_171488_(-0.3433F, -0.0425F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.2929F, -4.4476F, -6.939F, 0.0561F, 0.0081F, -0.1438F));

		helmet.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(108, 55)
				.m_171488_(-3.6567F, -0.0425F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.2929F, -4.4476F, -6.939F, 0.0561F, -0.0081F, 0.1438F));

		helmet.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(24, 70)
				.m_171488_(-0.3433F, -0.0425F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.2929F, -6.0726F, -6.939F, 0.0549F, 0.0142F, -0.2527F));

		helmet.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(74, 66)
				.m_171488_(-4.6567F, -0.0425F, -0.5F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.2929F, -6.0726F, -6.939F, 0.0549F, -0.0142F, 0.2527F));

		// cube_r12 and cube_r13 are 8-wide bars rolled ±0.7854 rad (45°) about x and placed along
		// the top edge at the back (z 1.636) and at the front (z -6.364), both at y -8.2929.
		// cube_r15 and cube_r16 cover the two side edges the same way, rolling about z instead and
		// pivoting at x 8.2929 and 0.2929.
		helmet.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(64, 57)
				.m_171488_(-4.0F, -0.5F, -0.5F, 8.0F, 1.0F, 1.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.2929F, -8.2929F, 1.636F, -0.7854F, 0.0F, 0.0F));

		helmet.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(0, 68)
				.m_171488_(-4.0F, -0.5F, -0.9F, 8.0F, 1.0F, 1.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.2929F, -8.2929F, -6.364F, 0.7854F, 0.0F, 0.0F));

		helmet.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(90, 103)
				.m_171488_(4.0F, -8.0F, -5.4F, 1.0F, 8.0F, 1.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.5858F, 0.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

		helmet.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(0, 72)
				.m_171488_(-0.5F, -0.5F, -4.0F, 1.4F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.2929F, -8.2929F, -2.364F, 0.0F, 0.0F, 0.7854F));

		helmet.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(74, 57)
				.m_171488_(-0.9F, -0.5F, -4.0F, 1.4F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2929F, -8.2929F, -2.364F, 0.0F, 0.0F, -0.7854F));

		// Flat 28 by 28 sheet with zero depth behind the head. With the -4 offsets it spans x -14
		// to 14, y about -27.07 to 0.93 and sits at z 6.5725, past the head's back face at z 4.
		// Its texture starts at (0, 0) and, with no depth, unfolds to 2*(28+0)=56 by 28 pixels.
		Head.m_171599_("halo", CubeListBuilder.m_171558_().m_171514_(0, 0)
				.m_171488_(-14.0F, -23.0682F, 10.5725F, 28.0F, 28.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -4.0F, -4.0F));

		// This group has no boxes and a zero pose, so it adds no transform of its own. Its two
		// children are placed as if they were directly in the head's frame.
		PartDefinition bone44 = Head.m_171599_("bone44", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Two flat 13 by 5 sheets that reflect each other about x 0. This first one is
		// texture-mirrored and takes the same (64, 52) region as mustase_r2, and mirroring is
		// reset after its box. The pivots sit at x ±1.3812, with yaw ±0.1789 and roll ±0.2618 rad
		// (15°). The box here starts at -12.0926 and ends at 0.9074, while the other runs from
		// -0.9074 to 12.0926, so both extend outward from the middle.
		bone44.m_171599_("mustase_r1", CubeListBuilder.m_171558_().m_171514_(64, 52).m_171480_()
				.m_171488_(-12.0926F, -2.2179F, 0.0F, 13.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.3812F, -2.215F, -5.0F, 0.0F, -0.1789F, 0.2618F));

		bone44.m_171599_("mustase_r2", CubeListBuilder.m_171558_().m_171514_(64, 52)
				.m_171488_(-0.9074F, -2.2179F, 0.0F, 13.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.3812F, -2.215F, -5.0F, 0.0F, 0.1789F, -0.2618F));

		// Torso box of 8 by 12 by 4 hanging from the neck pivot (y 0 to 12, z -2 to 2), inflated
		// by 0.2 like the head. Its footprint from (56, 9) is 2*(8+4)=24 by 4+12=16 pixels. Every
		// torso decoration below hangs from this part, including the coat and wings, so it follows
		// the torso's pose.
		PartDefinition Body = root.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(56, 9)
				.m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.2F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// A 4 by 4 by 2 block rolled 45° about z so it shows as a diamond. The z offset of -8 plus
		// the box's z start of 4.5 puts it at z -3.5 to -1.5, in front of the torso face at z -2,
		// and centred at y 10.
		Body.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(24, 64)
				.m_171488_(-1.5F, -1.5F, 4.5F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 10.0F, -8.0F, 0.0F, 0.0F, 0.7854F));

		// Group with no boxes and a zero pose, so bone, armor and bone11 are placed as if they
		// hung directly under Body.
		PartDefinition armorBody = Body.m_171599_("armorBody", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Two 1 by 2 by 4 blocks at x -7 to -6 and 6 to 7, y -5 to -3, above the torso's top. The
		// builder's texture offset and mirror setting stay in force for the boxes that follow.
		// That is why the second box repeats the offset, switches mirroring on, and then resets it
		// to false.
		PartDefinition bone = armorBody.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(22, 102)
				.m_171488_(-7.0F, -5.0F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(22, 102)
				.m_171480_().m_171488_(6.0F, -5.0F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The children of bone come in left and right pairs. A right piece negates its left
		// piece's x offset and its y and z rotations, and keeps y, z and the x rotation. So
		// cube_r18 pairs with cube_r31, cube_r20 with cube_r24, cube_r21 with cube_r25, cube_r22
		// with cube_r26, cube_r27 with cube_r29, and cube_r28 with cube_r30. Front and back copies
		// instead negate the z offset and the x and y rotations, as cube_r18 does against
		// cube_r22.
		bone.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(35, 108)
				.m_171488_(-0.5F, -1.0F, -4.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.7283F, -4.1217F, -3.2503F, 1.2722F, -0.0651F, -0.2084F));

		// Holds two boxes 13 apart along x, starting at -0.5 and 12.5. With the pivot at x -6.5
		// they cover x -7 to -6 and 6 to 7, over the two blocks of bone. A pitch of 0.5672 rad
		// (about 32.5°) leans them forward. cube_r23 is the same pair at z 3.1495 with the pitch
		// negated, for the back.
		bone.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(78, 108)
				.m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(111, 79)
				.m_171488_(12.5F, -1.0F, -1.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.5F, -3.082F, -3.1495F, 0.5672F, 0.0F, 0.0F));

		bone.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(34, 102)
				.m_171488_(-0.5F, -1.0F, 2.5F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.1032F, 0.7849F, 4.2892F, -1.7363F, 0.1062F, -0.808F));

		bone.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(99, 28)
				.m_171488_(-0.5F, -1.0F, -1.5F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.4161F, 0.4458F, 4.1684F, -1.6969F, 0.1509F, -0.5033F));

		bone.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(99, 108)
				.m_171488_(-0.5F, -1.0F, 1.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.7283F, -4.1217F, 3.2503F, -1.2722F, 0.0651F, -0.2084F));

		bone.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(109, 106)
				.m_171488_(-0.5F, -1.0F, -2.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(104, 110)
				.m_171488_(12.5F, -1.0F, -2.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.5F, -3.082F, 3.1495F, -0.5672F, 0.0F, 0.0F));

		bone.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(102, 53)
				.m_171488_(-0.5F, -1.0F, 2.5F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.1032F, 0.7849F, 4.2892F, -1.7363F, -0.1062F, 0.808F));

		bone.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(99, 67)
				.m_171488_(-0.5F, -1.0F, -1.5F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.4161F, 0.4458F, 4.1684F, -1.6969F, -0.1509F, 0.5033F));

		bone.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(59, 110)
				.m_171488_(-0.5F, -1.0F, 1.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.7283F, -4.1217F, 3.2503F, -1.2722F, -0.0651F, 0.2084F));

		// This piece uses the same texture region (102, 73) as its right-hand partner cube_r29,
		// but here the region is mirrored. The mirror flag is switched off right after the box, so
		// later builders start unmirrored.
		bone.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(102, 73).m_171480_()
				.m_171488_(-0.5F, -1.0F, -6.5F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-6.1032F, 0.7849F, -4.2892F, 1.7363F, -0.1062F, -0.808F));

		bone.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(96, 99).m_171480_()
				.m_171488_(-0.5F, -1.0F, -2.5F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-5.4161F, 0.4458F, -4.1684F, 1.6969F, -0.1509F, -0.5033F));

		bone.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(102, 73)
				.m_171488_(-0.5F, -1.0F, -6.5F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.1032F, 0.7849F, -4.2892F, 1.7363F, 0.1062F, 0.808F));

		bone.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(96, 99)
				.m_171488_(-0.5F, -1.0F, -2.5F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.4161F, 0.4458F, -4.1684F, 1.6969F, 0.1509F, 0.5033F));

		bone.m_171599_("cube_r31", CubeListBuilder.m_171558_().m_171514_(17, 111)
				.m_171488_(-0.5F, -1.0F, -4.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.7283F, -4.1217F, -3.2503F, 1.2722F, 0.0651F, 0.2084F));

		// Lifts the whole armor branch up by one pixel (y -1) compared with armorBody. Any y value
		// inside this branch therefore lands one pixel higher on the torso than it reads.
		PartDefinition armor = armorBody.m_171599_("armor", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

		// Six boxes at zero pose. Four 1 by 1 by 7.325 rails run along z at y 0.304 and 5.404 on
		// both sides (x -5.2254 to -4.2254 and 4.2254 to 5.2254). Two 1 by 5.725 by 5.925 side
		// panels sit between the rails at x -4.7516 and 3.7516. Each texture offset in the chain
		// applies only to the box right after it.
		armor.m_171599_("bone10", CubeListBuilder.m_171558_().m_171514_(84, 28)
				.m_171488_(-5.2254F, 0.304F, -3.6583F, 1.0F, 1.0F, 7.325F, new CubeDeformation(0.0F)).m_171514_(81, 78)
				.m_171488_(-5.2254F, 5.404F, -3.6583F, 1.0F, 1.0F, 7.325F, new CubeDeformation(0.0F)).m_171514_(80, 0)
				.m_171488_(4.2254F, 5.404F, -3.6583F, 1.0F, 1.0F, 7.325F, new CubeDeformation(0.0F)).m_171514_(82, 66)
				.m_171488_(4.2254F, 0.304F, -3.6583F, 1.0F, 1.0F, 7.325F, new CubeDeformation(0.0F)).m_171514_(0, 81)
				.m_171488_(-4.7516F, 0.8519F, -2.9229F, 1.0F, 5.725F, 5.925F, new CubeDeformation(0.0F)).m_171514_(60, 80)
				.m_171488_(3.7516F, 0.8519F, -2.9229F, 1.0F, 5.725F, 5.925F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Front pivot at y 5, z -0.3, pitched 0.1745 rad (10°). bone7 further down is the back
		// copy at z 0.3 with the pitch negated, so the two halves of this branch tilt away from
		// each other.
		PartDefinition bone6 = armor.m_171599_("bone6", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 5.0F, -0.3F, 0.1745F, 0.0F, 0.0F));

		// Left half of the front piece, pivoting at x -2.5 with a yaw of 0.3491 rad (20°). bone2
		// mirrors it at x 2.5 with -20°. Each cube_rN here has a partner in bone2 with the x
		// offset and the y and z rotations negated; for example, cube_r33 at x 4.9895 with
		// rotations (-2.6043, 0.2551, 2.6527) pairs with cube_r45 at x -4.9895 with (-2.6043,
		// -0.2551, -2.6527).
		PartDefinition bone5 = bone6.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(70, 106)
				.m_171488_(0.3116F, -0.7332F, -0.6123F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(106, 46)
				.m_171488_(-1.6884F, -0.7332F, -0.6123F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.5F, -1.8928F, -2.378F, 0.0F, 0.3491F, 0.0F));

		bone5.m_171599_("cube_r32", CubeListBuilder.m_171558_().m_171514_(32, 72)
				.m_171488_(-2.0F, -0.5F, -1.1625F, 2.0F, 1.0F, 1.325F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.1013F, -1.8959F, 0.2514F, 0.1426F, -0.0662F, 0.4316F));

		// cube_r33, cube_r34 and cube_r35 share one pivot, (4.9895, 1.6353, -6.399), and differ
		// only in rotation. With x rotations near -2.5 rad (over 140°), their boxes, drawn about
		// 12.9 pixels out along -z, swing round to the far side of the pivot. A small change to
		// the pivot or to a box's z therefore moves them a long way.
		bone5.m_171599_("cube_r33", CubeListBuilder.m_171558_().m_171514_(104, 79)
				.m_171488_(-2.7893F, -6.2959F, -12.9156F, 3.0F, 1.0F, 2.325F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.9895F, 1.6353F, -6.399F, -2.6043F, 0.2551F, 2.6527F));

		bone5.m_171599_("cube_r34", CubeListBuilder.m_171558_().m_171514_(109, 31).m_171480_()
				.m_171488_(2.4291F, -5.7107F, -12.9156F, 2.0F, 1.0F, 2.325F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(4.9895F, 1.6353F, -6.399F, -2.5525F, 0.0194F, 3.0243F));

		bone5.m_171599_("cube_r35", CubeListBuilder.m_171558_().m_171514_(117, 108).m_171480_()
				.m_171488_(-4.5578F, -5.7F, -12.8754F, 1.0F, 1.0F, 2.325F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(4.9895F, 1.6353F, -6.399F, -2.4783F, 0.6051F, -3.0285F));

		// A 4 by 1 by 1.325 strip. Its y offset of -8.5555 is mostly undone by the box's y start
		// of 4.975, which puts it near y -3.58 in bone5's frame before the small pitch of 0.1571
		// rad (9°).
		bone5.m_171599_("cube_r36", CubeListBuilder.m_171558_().m_171514_(84, 63).m_171480_()
				.m_171488_(-5.0F, 4.975F, -4.125F, 4.0F, 1.0F, 1.325F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(2.5F, -8.5555F, 2.1961F, 0.1571F, 0.0F, 0.0F));

		bone5.m_171599_("cube_r37", CubeListBuilder.m_171558_().m_171514_(118, 97)
				.m_171488_(-1.1069F, 1.6996F, -2.2926F, 1.0F, 1.0F, 2.325F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.3078F, 0.8213F, 0.8906F, 0.2618F, -0.624F, 0.0F));

		bone5.m_171599_("cube_r38", CubeListBuilder.m_171558_().m_171514_(76, 85)
				.m_171488_(-1.0F, -1.7795F, -1.0816F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.4912F, 1.0463F, 0.8497F, 0.0F, -0.624F, 0.0F));

		bone5.m_171599_("cube_r39", CubeListBuilder.m_171558_().m_171514_(119, 26)
				.m_171488_(-1.0F, -2.439F, -1.5053F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.4912F, 1.0463F, 0.8497F, -0.2618F, -0.624F, 0.0F));

		bone5.m_171599_("cube_r40", CubeListBuilder.m_171558_().m_171514_(105, 28)
				.m_171488_(-5.9467F, 0.7704F, -3.4646F, 3.0F, 1.0F, 2.325F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.8652F, 2.7787F, 2.316F, 0.2382F, -0.1096F, 0.4232F));

		bone5.m_171599_("cube_r41", CubeListBuilder.m_171558_().m_171514_(94, 6)
				.m_171488_(-2.8653F, 0.8121F, -3.4646F, 2.0F, 1.0F, 2.325F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.3116F, 1.3753F, 1.9399F, 0.2618F, 0.0F, 0.0F));

		// Two 2 by 2 by 2 cubes side by side (x -3 to -1 and -1 to 1) under one pivot pitched
		// -0.2618 rad (-15°). Each cube gets its own texture offset, (112, 111) and (113, 4).
		// cube_r53 in bone2 is the mirrored pair.
		bone5.m_171599_("cube_r42", CubeListBuilder.m_171558_().m_171514_(112, 111)
				.m_171488_(-3.0F, 0.975F, -2.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(113, 4)
				.m_171488_(-1.0F, 0.975F, -2.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.3116F, -2.8822F, 2.8623F, -0.2618F, 0.0F, 0.0F));

		// Right half of the front piece: x 2.5 and yaw -20°, the mirror of bone5. Its two 2 by 4
		// by 2 boxes start at -2.3116 and -0.3116, against bone5's 0.3116 and -1.6884, so the pair
		// reflects about x 0 once each group's offset is applied.
		PartDefinition bone2 = bone6.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(106, 16)
				.m_171488_(-2.3116F, -0.7332F, -0.6123F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(106, 10)
				.m_171488_(-0.3116F, -0.7332F, -0.6123F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.5F, -1.8928F, -2.378F, 0.0F, -0.3491F, 0.0F));

		// The children that follow reuse bone5's values with the x offset and the y and z
		// rotations negated. The texture regions repeat too, for example (117, 108) and (109, 31).
		// Here the boxes are not mirrored, while their bone5 counterparts cube_r35 and cube_r34
		// are.
		bone2.m_171599_("cube_r43", CubeListBuilder.m_171558_().m_171514_(117, 108)
				.m_171488_(3.5578F, -5.7F, -12.8754F, 1.0F, 1.0F, 2.325F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.9895F, 1.6353F, -6.399F, -2.4783F, -0.6051F, 3.0285F));

		bone2.m_171599_("cube_r44", CubeListBuilder.m_171558_().m_171514_(109, 31)
				.m_171488_(-4.4291F, -5.7107F, -12.9156F, 2.0F, 1.0F, 2.325F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.9895F, 1.6353F, -6.399F, -2.5525F, -0.0194F, -3.0243F));

		bone2.m_171599_("cube_r45", CubeListBuilder.m_171558_().m_171514_(104, 59)
				.m_171488_(-0.2107F, -6.2959F, -12.9156F, 3.0F, 1.0F, 2.325F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.9895F, 1.6353F, -6.399F, -2.6043F, -0.2551F, -2.6527F));

		bone2.m_171599_("cube_r46", CubeListBuilder.m_171558_().m_171514_(104, 92)
				.m_171488_(2.9467F, 0.7704F, -3.4646F, 3.0F, 1.0F, 2.325F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.8652F, 2.7787F, 2.316F, 0.2382F, 0.1096F, -0.4232F));

		bone2.m_171599_("cube_r47", CubeListBuilder.m_171558_().m_171514_(93, 32)
				.m_171488_(0.8653F, 0.8121F, -3.4646F, 2.0F, 1.0F, 2.325F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.3116F, 1.3753F, 1.9399F, 0.2618F, 0.0F, 0.0F));

		bone2.m_171599_("cube_r48", CubeListBuilder.m_171558_().m_171514_(118, 92)
				.m_171488_(0.1069F, 1.6996F, -2.2926F, 1.0F, 1.0F, 2.325F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3078F, 0.8213F, 0.8906F, 0.2618F, 0.624F, 0.0F));

		bone2.m_171599_("cube_r49", CubeListBuilder.m_171558_().m_171514_(84, 63)
				.m_171488_(1.0F, 4.975F, -4.125F, 4.0F, 1.0F, 1.325F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, -8.5555F, 2.1961F, 0.1571F, 0.0F, 0.0F));

		bone2.m_171599_("cube_r50", CubeListBuilder.m_171558_().m_171514_(34, 64)
				.m_171488_(0.0F, -0.5F, -1.1625F, 2.0F, 1.0F, 1.325F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.1013F, -1.8959F, 0.2514F, 0.1426F, 0.0662F, -0.4316F));

		bone2.m_171599_("cube_r51", CubeListBuilder.m_171558_().m_171514_(84, 28)
				.m_171488_(0.0F, -1.7795F, -1.0816F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4912F, 1.0463F, 0.8497F, 0.0F, 0.624F, 0.0F));

		bone2.m_171599_("cube_r52", CubeListBuilder.m_171558_().m_171514_(10, 119)
				.m_171488_(0.0F, -2.439F, -1.5053F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4912F, 1.0463F, 0.8497F, -0.2618F, 0.624F, 0.0F));

		bone2.m_171599_("cube_r53", CubeListBuilder.m_171558_().m_171514_(112, 95)
				.m_171488_(1.0F, 0.975F, -2.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(112, 100)
				.m_171488_(-1.0F, 0.975F, -2.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3116F, -2.8822F, 2.8623F, -0.2618F, 0.0F, 0.0F));

		// Back counterpart of bone6: same y 5, but at z 0.3 and pitched -0.1745 rad, so this
		// branch tilts backward while bone6 tilts forward.
		PartDefinition bone7 = armor.m_171599_("bone7", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 5.0F, 0.3F, -0.1745F, 0.0F, 0.0F));

		// Back-left counterpart of bone5: the same x -2.5 and y, z flipped to 2.378, and yaw
		// negated to -0.3491. Its child boxes start at z 0.8 or 2.8 where the front ones start
		// near -2.8, so they reach backward instead of forward.
		PartDefinition bone8 = bone7.m_171599_("bone8", CubeListBuilder.m_171558_().m_171514_(94, 105)
				.m_171488_(0.3116F, -0.7332F, -1.3877F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(105, 65)
				.m_171488_(-1.6884F, -0.7332F, -1.3877F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.5F, -1.8928F, 2.378F, 0.0F, -0.3491F, 0.0F));

		// This strip is 6 wide, where the front strips cube_r36 and cube_r49 are 4 wide. The back
		// piece therefore reaches further across than the front one at the same height.
		bone8.m_171599_("cube_r54", CubeListBuilder.m_171558_().m_171514_(48, 68)
				.m_171488_(-5.0F, 4.975F, 2.8F, 6.0F, 1.0F, 1.325F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, -8.5555F, -2.1961F, -0.1571F, 0.0F, 0.0F));

		bone8.m_171599_("cube_r55", CubeListBuilder.m_171558_().m_171514_(0, 81)
				.m_171488_(-1.0F, -1.7795F, -0.9184F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.4912F, 1.0463F, -0.8497F, 0.0F, 0.624F, 0.0F));

		bone8.m_171599_("cube_r56", CubeListBuilder.m_171558_().m_171514_(119, 3)
				.m_171488_(-1.0F, -2.439F, -0.4947F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.4912F, 1.0463F, -0.8497F, 0.2618F, 0.624F, 0.0F));

		bone8.m_171599_("cube_r57", CubeListBuilder.m_171558_().m_171514_(112, 14)
				.m_171488_(-3.0F, 0.975F, 0.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(112, 90)
				.m_171488_(-1.0F, 0.975F, 0.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.3116F, -2.8822F, -2.8623F, 0.2618F, 0.0F, 0.0F));

		// Back-right counterpart, at x 2.5 with yaw 0.3491. It reflects bone8 across x 0, with the
		// x offsets and the y rotations of its children negated to match.
		PartDefinition bone9 = bone7.m_171599_("bone9", CubeListBuilder.m_171558_().m_171514_(105, 4)
				.m_171488_(-2.3116F, -0.7332F, -1.3877F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(104, 103)
				.m_171488_(-0.3116F, -0.7332F, -1.3877F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.5F, -1.8928F, 2.378F, 0.0F, 0.3491F, 0.0F));

		bone9.m_171599_("cube_r58", CubeListBuilder.m_171558_().m_171514_(56, 25)
				.m_171488_(-1.0F, 4.975F, 2.8F, 6.0F, 1.0F, 1.325F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, -8.5555F, -2.1961F, -0.1571F, 0.0F, 0.0F));

		bone9.m_171599_("cube_r59", CubeListBuilder.m_171558_().m_171514_(80, 0)
				.m_171488_(0.0F, -1.7795F, -0.9184F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4912F, 1.0463F, -0.8497F, 0.0F, -0.624F, 0.0F));

		bone9.m_171599_("cube_r60", CubeListBuilder.m_171558_().m_171514_(118, 115)
				.m_171488_(0.0F, -2.439F, -0.4947F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4912F, 1.0463F, -0.8497F, 0.2618F, -0.624F, 0.0F));

		bone9.m_171599_("cube_r61", CubeListBuilder.m_171558_().m_171514_(92, 111)
				.m_171488_(1.0F, 0.975F, 0.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(112, 8)
				.m_171488_(-1.0F, 0.975F, 0.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3116F, -2.8822F, -2.8623F, 0.2618F, 0.0F, 0.0F));

		// A 1 by 3 by 6 block centred on x 0 between y 9.325 and 12.325, reaching just past the
		// torso's lower edge at y 12.
		PartDefinition bone11 = armorBody.m_171599_("bone11", CubeListBuilder.m_171558_().m_171514_(68, 86)
				.m_171488_(-0.5F, 9.325F, -3.0F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Two 4.5 by 3 by 6 blocks at x ∓2 and y 10.5, rolled ±0.1745 rad (10°) so they splay
		// outward. The left one is mirrored and shares texture (48, 71) with the right one,
		// cube_r63.
		bone11.m_171599_("cube_r62", CubeListBuilder.m_171558_().m_171514_(48, 71).m_171480_()
				.m_171488_(-2.5F, -1.5F, -3.0F, 4.5F, 3.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-2.0F, 10.5F, 0.0F, 0.0F, 0.0F, 0.1745F));

		bone11.m_171599_("cube_r63", CubeListBuilder.m_171558_().m_171514_(48, 71)
				.m_171488_(-2.0F, -1.5F, -3.0F, 4.5F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 10.5F, 0.0F, 0.0F, 0.0F, -0.1745F));

		// Seven zero-depth sheets hanging from y 11 or 12 down to y 21 or 23. Three are in front
		// at z -2.775: a 4-wide centre and two 2-wide strips at x -4.35 and 2.35. Four are behind
		// at z 2.775, each 2 wide, at x -4.35, -2.125, 0.125 and 2.35. Each sheet has its own
		// texture offset.
		PartDefinition bone12 = bone11.m_171599_("bone12", CubeListBuilder.m_171558_().m_171514_(30, 95)
				.m_171488_(-2.0F, 12.0F, -2.775F, 4.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(104, 38)
				.m_171488_(-4.35F, 11.0F, -2.775F, 2.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(16, 104)
				.m_171488_(2.35F, 11.0F, -2.775F, 2.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(12, 104)
				.m_171488_(-4.35F, 11.0F, 2.775F, 2.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(8, 104)
				.m_171488_(-2.125F, 11.0F, 2.775F, 2.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(0, 104)
				.m_171488_(2.35F, 11.0F, 2.775F, 2.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(4, 104)
				.m_171488_(0.125F, 11.0F, 2.775F, 2.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Side flaps. cube_r64 and cube_r65 sit on the left (x -4.8217 and -4.35) with small
		// positive rolls of 0.0393 and 0.0873 rad. cube_r66 and cube_r67 sit on the right with the
		// same rolls negated. Each flap holds two zero-width sheets at different z, one in front
		// of and one behind its pivot.
		bone12.m_171599_("cube_r64", CubeListBuilder.m_171558_().m_171514_(44, 75)
				.m_171488_(0.0F, -2.5F, -2.2F, 0.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(87, 111)
				.m_171480_().m_171488_(0.0F, -2.5F, 0.35F, 0.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-4.8217F, 18.4654F, -0.075F, 0.0F, 0.0F, 0.0393F));

		bone12.m_171599_("cube_r65", CubeListBuilder.m_171558_().m_171514_(68, 39)
				.m_171488_(-0.375F, -5.0F, -2.2F, 0.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(100, 111)
				.m_171480_().m_171488_(-0.375F, -5.0F, 0.35F, 0.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-4.35F, 16.0F, -0.075F, 0.0F, 0.0F, 0.0873F));

		bone12.m_171599_("cube_r66", CubeListBuilder.m_171558_().m_171514_(87, 111)
				.m_171488_(0.0F, -2.5F, 0.2F, 0.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(87, 111)
				.m_171488_(0.0F, -2.5F, -2.35F, 0.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.8217F, 18.4654F, 0.075F, 0.0F, 0.0F, -0.0393F));

		bone12.m_171599_("cube_r67", CubeListBuilder.m_171558_().m_171514_(100, 111)
				.m_171488_(0.375F, -5.0F, 0.2F, 0.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(100, 111)
				.m_171488_(0.375F, -5.0F, -2.35F, 0.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.35F, 16.0F, 0.075F, 0.0F, 0.0F, -0.0873F));

		// Pad on the positive-x side, above LeftArm, placed on Body at (5.4001, -1.008) and rolled
		// 0.4494 rad (about 25.7°). Because it hangs from Body and not from LeftArm, any rotation
		// later given to the arm fields would leave the pad where it is.
		PartDefinition shoulder_pad = Body.m_171599_("shoulder_pad", CubeListBuilder.m_171558_().m_171514_(118, 52)
				.m_171488_(-0.5985F, -2.2049F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.4001F, -1.008F, 0.0F, 0.0F, 0.0F, 0.4494F));

		// Front and back pieces: shoulder_pad_r1 and r2 differ only in the sign of z (±2.9236) and
		// of the x and y rotations. shoulder_pad_r3 to r6 work the same way around x rotations of
		// ±0.9948 and ±0.5105 rad.
		shoulder_pad.m_171599_("shoulder_pad_r1", CubeListBuilder.m_171558_().m_171514_(20, 116)
				.m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2462F, 1.2907F, 2.9236F, -1.4659F, 0.0433F, -0.3904F));

		shoulder_pad.m_171599_("shoulder_pad_r2", CubeListBuilder.m_171558_().m_171514_(30, 116)
				.m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2462F, 1.2907F, -2.9236F, 1.4659F, -0.0433F, -0.3904F));

		shoulder_pad.m_171599_("shoulder_pad_r3", CubeListBuilder.m_171558_().m_171514_(118, 37)
				.m_171488_(-0.5F, -1.0F, -3.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0985F, -1.5217F, -1.3617F, 0.9948F, 0.0F, 0.0F));

		shoulder_pad.m_171599_("shoulder_pad_r4", CubeListBuilder.m_171558_().m_171514_(118, 41)
				.m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0985F, -0.8438F, -1.3839F, 0.5105F, 0.0F, 0.0F));

		shoulder_pad.m_171599_("shoulder_pad_r5", CubeListBuilder.m_171558_().m_171514_(118, 59)
				.m_171488_(-0.5F, -1.0F, 1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0985F, -1.5217F, 1.3617F, -0.9948F, 0.0F, 0.0F));

		shoulder_pad.m_171599_("shoulder_pad_r6", CubeListBuilder.m_171558_().m_171514_(118, 70)
				.m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0985F, -0.8438F, 1.3839F, -0.5105F, 0.0F, 0.0F));

		// bone15, bone16 and bone17 sit at increasing x (1.3124, 3.6158, 4.7507) across the pad,
		// and bone18 at x 5.5169 drops to y 2.3966 at its outer end. In each group the pieces fan
		// around the x axis: rotations of 0, ±0.5105 (about 29°), ±0.9948 (57°) and ±1.3875
		// (79.5°) rad step outward both ways. Every positive angle has a partner at the negated
		// angle, and where a piece is offset in z, at the negated z as well.
		PartDefinition bone15 = shoulder_pad.m_171599_("bone15", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.3124F, -0.4487F, 0.0F, 0.0F, 0.0F, -0.1484F));

		// Two 3 by 1 by 1 boxes stacked in z (0.3733 to 1.3733 and 1.3733 to 2.3733) under one
		// pivot, each with its own texture region, so this tier is two units deep.
		bone15.m_171599_("shoulder_pad_r7", CubeListBuilder.m_171558_().m_171514_(112, 104)
				.m_171488_(-1.5F, -1.9902F, 1.3733F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(114, 12)
				.m_171488_(-1.5F, -1.9902F, 0.3733F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0142F, 0.0783F, 0.0F, -0.9948F, 0.0F, -0.1789F));

		bone15.m_171599_("shoulder_pad_r8", CubeListBuilder.m_171558_().m_171514_(114, 106)
				.m_171488_(-1.5F, -1.5875F, 0.2571F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0142F, 0.0783F, 0.0F, -0.5105F, 0.0F, -0.1789F));

		bone15.m_171599_("shoulder_pad_r9", CubeListBuilder.m_171558_().m_171514_(106, 22)
				.m_171488_(-1.5F, -1.2595F, -1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0142F, 0.0783F, 0.0F, 0.0F, 0.0F, -0.1789F));

		bone15.m_171599_("shoulder_pad_r10", CubeListBuilder.m_171558_().m_171514_(24, 115)
				.m_171488_(-1.5F, -1.5875F, -1.2571F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0142F, 0.0783F, 0.0F, 0.5105F, 0.0F, -0.1789F));

		bone15.m_171599_("shoulder_pad_r11", CubeListBuilder.m_171558_().m_171514_(115, 24)
				.m_171488_(-1.5F, -1.9902F, -1.3733F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(115, 30)
				.m_171488_(-1.5F, -1.9902F, -2.3733F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0142F, 0.0783F, 0.0F, 0.9948F, 0.0F, -0.1789F));

		bone15.m_171599_("shoulder_pad_r12", CubeListBuilder.m_171558_().m_171514_(104, 115)
				.m_171488_(-1.5F, -1.9902F, 2.3733F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1753F, -0.9692F, 0.5723F, -1.3875F, 0.0F, -0.1789F));

		bone15.m_171599_("shoulder_pad_r13", CubeListBuilder.m_171558_().m_171514_(112, 115)
				.m_171488_(-1.5F, -1.9902F, -3.3733F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1753F, -0.9692F, -0.5723F, 1.3875F, 0.0F, -0.1789F));

		// Middle segment of the pad, yawed like bone15 by -0.1484 rad about z. Its children roll
		// 0.3578 rad (20.5°) instead of bone15's -0.1789, so the fan leans the other way.
		PartDefinition bone16 = shoulder_pad.m_171599_("bone16", CubeListBuilder.m_171558_(), PartPose.m_171423_(3.6158F, -0.6431F, 0.0F, 0.0F, 0.0F, -0.1484F));

		bone16.m_171599_("shoulder_pad_r14", CubeListBuilder.m_171558_().m_171514_(120, 16)
				.m_171488_(-1.5F, -1.8761F, 1.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0034F, -0.0676F, 0.0F, -0.9948F, 0.0F, 0.3578F));

		bone16.m_171599_("shoulder_pad_r15", CubeListBuilder.m_171558_().m_171514_(119, 56)
				.m_171488_(-1.5F, -1.4046F, 0.3595F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0034F, -0.0676F, 0.0F, -0.5105F, 0.0F, 0.3578F));

		bone16.m_171599_("shoulder_pad_r16", CubeListBuilder.m_171558_().m_171514_(111, 69)
				.m_171488_(-1.5F, -1.0498F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0034F, -0.0676F, 0.0F, 0.0F, 0.0F, 0.3578F));

		bone16.m_171599_("shoulder_pad_r17", CubeListBuilder.m_171558_().m_171514_(119, 74)
				.m_171488_(-1.5F, -1.4046F, -1.3595F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0034F, -0.0676F, 0.0F, 0.5105F, 0.0F, 0.3578F));

		bone16.m_171599_("shoulder_pad_r18", CubeListBuilder.m_171558_().m_171514_(107, 124)
				.m_171488_(-1.5F, -1.8761F, -2.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(119, 103)
				.m_171488_(-1.5F, -1.8761F, -1.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0034F, -0.0676F, 0.0F, 0.9948F, 0.0F, 0.3578F));

		bone16.m_171599_("shoulder_pad_r19", CubeListBuilder.m_171558_().m_171514_(64, 110)
				.m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0667F, 1.3486F, 2.5613F, -1.3875F, 0.0F, 0.3578F));

		bone16.m_171599_("shoulder_pad_r20", CubeListBuilder.m_171558_().m_171514_(117, 32)
				.m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0667F, 1.3486F, -2.5613F, 1.3875F, 0.0F, 0.3578F));

		// Second box of the -0.9948 tier. On the +0.9948 side both boxes sit in shoulder_pad_r18.
		// Here they are split between shoulder_pad_r14 (z 1.5492 to 2.5492) and this part (0.5492
		// to 1.5492), with the same pivot and rotation, so the geometry still mirrors.
		bone16.m_171599_("shoulder_pad_r21", CubeListBuilder.m_171558_().m_171514_(119, 103)
				.m_171488_(-1.5F, -1.8761F, 0.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0034F, -0.0676F, 0.0F, -0.9948F, 0.0F, 0.3578F));

		// Outer segment at x 4.7507, rolled 0.3098 rad. Its children repeat bone16's fan values
		// but pivot at (0.1722, 0.2521) instead of (-0.0034, -0.0676).
		PartDefinition bone17 = shoulder_pad.m_171599_("bone17", CubeListBuilder.m_171558_(), PartPose.m_171423_(4.7507F, -0.1719F, 0.0F, 0.0F, 0.0F, 0.3098F));

		bone17.m_171599_("shoulder_pad_r22", CubeListBuilder.m_171558_().m_171514_(90, 121)
				.m_171488_(-1.5F, -1.8761F, 1.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(119, 120)
				.m_171488_(-1.5F, -1.8761F, 0.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1722F, 0.2521F, 0.0F, -0.9948F, 0.0F, 0.3578F));

		bone17.m_171599_("shoulder_pad_r23", CubeListBuilder.m_171558_().m_171514_(0, 121)
				.m_171488_(-1.5F, -1.4046F, 0.3595F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1722F, 0.2521F, 0.0F, -0.5105F, 0.0F, 0.3578F));

		bone17.m_171599_("shoulder_pad_r24", CubeListBuilder.m_171558_().m_171514_(35, 113)
				.m_171488_(-1.5F, -1.0498F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1722F, 0.2521F, 0.0F, 0.0F, 0.0F, 0.3578F));

		bone17.m_171599_("shoulder_pad_r25", CubeListBuilder.m_171558_().m_171514_(121, 20)
				.m_171488_(-1.5F, -1.4046F, -1.3595F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1722F, 0.2521F, 0.0F, 0.5105F, 0.0F, 0.3578F));

		bone17.m_171599_("shoulder_pad_r26", CubeListBuilder.m_171558_().m_171514_(121, 45)
				.m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8911F, 1.6683F, 2.5613F, -1.3875F, 0.0F, 0.3578F));

		bone17.m_171599_("shoulder_pad_r27", CubeListBuilder.m_171558_().m_171514_(121, 48)
				.m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8911F, 1.6683F, -2.5613F, 1.3875F, 0.0F, 0.3578F));

		bone17.m_171599_("shoulder_pad_r28", CubeListBuilder.m_171558_().m_171514_(55, 121)
				.m_171488_(-1.5F, -1.8761F, -2.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(84, 121)
				.m_171488_(-1.5F, -1.8761F, -1.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1722F, 0.2521F, 0.0F, 0.9948F, 0.0F, 0.3578F));

		// End cap of the pad. The pieces rolled 1.0254 rad and those rolled 0.9425 rad form two
		// fans with different pivots, (-0.072, -0.3462) and (-0.2413, -0.9705). shoulder_pad_r29
		// and r30 hang from a third pivot, offset ±0.1517 in z.
		PartDefinition bone18 = shoulder_pad.m_171599_("bone18", CubeListBuilder.m_171558_(), PartPose.m_171423_(5.5169F, 2.3966F, 0.0F, 0.0F, 0.0F, 0.2269F));

		bone18.m_171599_("shoulder_pad_r29", CubeListBuilder.m_171558_().m_171514_(99, 28)
				.m_171488_(-0.5F, -3.685F, 1.9054F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0781F, -0.4373F, -0.1517F, -1.3744F, 0.0F, 1.0254F));

		bone18.m_171599_("shoulder_pad_r30", CubeListBuilder.m_171558_().m_171514_(122, 22)
				.m_171488_(-0.5F, -3.685F, -2.9054F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0781F, -0.4373F, 0.1517F, 1.3744F, 0.0F, 1.0254F));

		bone18.m_171599_("shoulder_pad_r31", CubeListBuilder.m_171558_().m_171514_(95, 117)
				.m_171488_(-0.5F, -2.685F, -2.9054F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.072F, -0.3462F, 0.0F, 0.9948F, 0.0F, 1.0254F));

		bone18.m_171599_("shoulder_pad_r32", CubeListBuilder.m_171558_().m_171514_(102, 117)
				.m_171488_(-0.5F, -1.9547F, -2.0515F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.072F, -0.3462F, 0.0F, 0.5105F, 0.0F, 1.0254F));

		bone18.m_171599_("shoulder_pad_r33", CubeListBuilder.m_171558_().m_171514_(108, 117)
				.m_171488_(-0.5F, -1.6803F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.072F, -0.3462F, 0.0F, 0.0F, 0.0F, 1.0254F));

		bone18.m_171599_("shoulder_pad_r34", CubeListBuilder.m_171558_().m_171514_(114, 117)
				.m_171488_(-0.5F, -1.9547F, 0.0515F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.072F, -0.3462F, 0.0F, -0.5105F, 0.0F, 1.0254F));

		bone18.m_171599_("shoulder_pad_r35", CubeListBuilder.m_171558_().m_171514_(24, 118)
				.m_171488_(-0.5F, -2.685F, 0.9054F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.072F, -0.3462F, 0.0F, -0.9948F, 0.0F, 1.0254F));

		bone18.m_171599_("shoulder_pad_r36", CubeListBuilder.m_171558_().m_171514_(122, 0)
				.m_171488_(-1.5F, -1.8761F, 1.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2413F, -0.9705F, 0.0F, -0.9948F, 0.0F, 0.9425F));

		bone18.m_171599_("shoulder_pad_r37", CubeListBuilder.m_171558_().m_171514_(11, 122)
				.m_171488_(-1.5F, -1.4046F, 0.3595F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2413F, -0.9705F, 0.0F, -0.5105F, 0.0F, 0.9425F));

		bone18.m_171599_("shoulder_pad_r38", CubeListBuilder.m_171558_().m_171514_(79, 113)
				.m_171488_(-1.5F, -1.0498F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2413F, -0.9705F, 0.0F, 0.0F, 0.0F, 0.9425F));

		bone18.m_171599_("shoulder_pad_r39", CubeListBuilder.m_171558_().m_171514_(122, 12)
				.m_171488_(-1.5F, -1.4046F, -1.3595F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2413F, -0.9705F, 0.0F, 0.5105F, 0.0F, 0.9425F));

		bone18.m_171599_("shoulder_pad_r40", CubeListBuilder.m_171558_().m_171514_(120, 113)
				.m_171488_(-1.5F, -1.8761F, 3.1742F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1041F, -1.948F, 0.5387F, -1.3875F, 0.0F, 0.9425F));

		bone18.m_171599_("shoulder_pad_r41", CubeListBuilder.m_171558_().m_171514_(120, 118)
				.m_171488_(-1.5F, -1.8761F, -4.1742F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1041F, -1.948F, -0.5387F, 1.3875F, 0.0F, 0.9425F));

		bone18.m_171599_("shoulder_pad_r42", CubeListBuilder.m_171558_().m_171514_(17, 122)
				.m_171488_(-1.5F, -1.8761F, -2.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(122, 18)
				.m_171488_(-1.5F, -1.8761F, -1.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2413F, -0.9705F, 0.0F, 0.9948F, 0.0F, 0.9425F));

		bone18.m_171599_("shoulder_pad_r43", CubeListBuilder.m_171558_().m_171514_(122, 18)
				.m_171488_(-1.5F, -1.8761F, 0.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2413F, -0.9705F, 0.0F, -0.9948F, 0.0F, 0.9425F));

		// Negative-x partner of shoulder_pad. The offset x and the z roll are negated. The 1-wide
		// box starts at -0.4015 instead of -0.5985, so it spans -0.4015 to 0.5985 against -0.5985
		// to 0.4015. It uses the same texture offsets, mirrored. Every box in this branch switches
		// mirroring on before it and off after it, because the flag carries over to later boxes in
		// the same builder.
		PartDefinition shoulder_pad2 = Body.m_171599_("shoulder_pad2", CubeListBuilder.m_171558_().m_171514_(118, 52).m_171480_()
				.m_171488_(-0.4015F, -2.2049F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-5.4001F, -1.008F, 0.0F, 0.0F, 0.0F, -0.4494F));

		// Children here follow the branch's rule: the x offset and the y and z rotations are
		// negated relative to shoulder_pad_r1 to r6, while the x rotation and the y and z offsets
		// stay the same.
		shoulder_pad2.m_171599_("shoulder_pad_r44", CubeListBuilder.m_171558_().m_171514_(20, 116).m_171480_()
				.m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.2462F, 1.2907F, 2.9236F, -1.4659F, -0.0433F, 0.3904F));

		shoulder_pad2.m_171599_("shoulder_pad_r45", CubeListBuilder.m_171558_().m_171514_(30, 116).m_171480_()
				.m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.2462F, 1.2907F, -2.9236F, 1.4659F, 0.0433F, 0.3904F));

		shoulder_pad2.m_171599_("shoulder_pad_r46", CubeListBuilder.m_171558_().m_171514_(118, 37).m_171480_()
				.m_171488_(-0.5F, -1.0F, -3.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0985F, -1.5217F, -1.3617F, 0.9948F, 0.0F, 0.0F));

		shoulder_pad2.m_171599_("shoulder_pad_r47", CubeListBuilder.m_171558_().m_171514_(118, 41).m_171480_()
				.m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0985F, -0.8438F, -1.3839F, 0.5105F, 0.0F, 0.0F));

		shoulder_pad2.m_171599_("shoulder_pad_r48", CubeListBuilder.m_171558_().m_171514_(118, 59).m_171480_()
				.m_171488_(-0.5F, -1.0F, 1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0985F, -1.5217F, 1.3617F, -0.9948F, 0.0F, 0.0F));

		shoulder_pad2.m_171599_("shoulder_pad_r49", CubeListBuilder.m_171558_().m_171514_(118, 70).m_171480_()
				.m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0985F, -0.8438F, 1.3839F, -0.5105F, 0.0F, 0.0F));

		// Mirror of bone15: x -1.3124 and roll +0.1484. Its children negate bone15's x offsets and
		// z rolls (0.1789 here against -0.1789) and mirror every box.
		PartDefinition bone19 = shoulder_pad2.m_171599_("bone19", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.3124F, -0.4487F, 0.0F, 0.0F, 0.0F, 0.1484F));

		bone19.m_171599_("shoulder_pad_r50", CubeListBuilder.m_171558_().m_171514_(112, 104).m_171480_()
				.m_171488_(-1.5F, -1.9902F, 1.3733F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(114, 12).m_171480_()
				.m_171488_(-1.5F, -1.9902F, 0.3733F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.0142F, 0.0783F, 0.0F, -0.9948F, 0.0F, 0.1789F));

		bone19.m_171599_("shoulder_pad_r51", CubeListBuilder.m_171558_().m_171514_(114, 106).m_171480_()
				.m_171488_(-1.5F, -1.5875F, 0.2571F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.0142F, 0.0783F, 0.0F, -0.5105F, 0.0F, 0.1789F));

		bone19.m_171599_("shoulder_pad_r52", CubeListBuilder.m_171558_().m_171514_(106, 22).m_171480_()
				.m_171488_(-1.5F, -1.2595F, -1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.0142F, 0.0783F, 0.0F, 0.0F, 0.0F, 0.1789F));

		bone19.m_171599_("shoulder_pad_r53", CubeListBuilder.m_171558_().m_171514_(24, 115).m_171480_()
				.m_171488_(-1.5F, -1.5875F, -1.2571F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.0142F, 0.0783F, 0.0F, 0.5105F, 0.0F, 0.1789F));

		bone19.m_171599_("shoulder_pad_r54", CubeListBuilder.m_171558_().m_171514_(115, 24).m_171480_()
				.m_171488_(-1.5F, -1.9902F, -1.3733F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(115, 30).m_171480_()
				.m_171488_(-1.5F, -1.9902F, -2.3733F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.0142F, 0.0783F, 0.0F, 0.9948F, 0.0F, 0.1789F));

		bone19.m_171599_("shoulder_pad_r55", CubeListBuilder.m_171558_().m_171514_(104, 115).m_171480_()
				.m_171488_(-1.5F, -1.9902F, 2.3733F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.1753F, -0.9692F, 0.5723F, -1.3875F, 0.0F, 0.1789F));

		bone19.m_171599_("shoulder_pad_r56", CubeListBuilder.m_171558_().m_171514_(112, 115).m_171480_()
				.m_171488_(-1.5F, -1.9902F, -3.3733F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.1753F, -0.9692F, -0.5723F, 1.3875F, 0.0F, 0.1789F));

		PartDefinition bone20 = shoulder_pad2.m_171599_("bone20", CubeListBuilder.m_171558_(), PartPose.m_171423_(-3.6158F, -0.6431F, 0.0F, 0.0F, 0.0F, 0.1484F));

		// For these 2-wide boxes the x start changes from -1.5 to -0.5, so each box spans -0.5 to
		// 1.5 where its partner in bone16 spans -1.5 to 0.5: a reflection about the pivot's x.
		bone20.m_171599_("shoulder_pad_r57", CubeListBuilder.m_171558_().m_171514_(120, 16).m_171480_()
				.m_171488_(-0.5F, -1.8761F, 1.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0034F, -0.0676F, 0.0F, -0.9948F, 0.0F, -0.3578F));

		bone20.m_171599_("shoulder_pad_r58", CubeListBuilder.m_171558_().m_171514_(119, 56).m_171480_()
				.m_171488_(-0.5F, -1.4046F, 0.3595F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0034F, -0.0676F, 0.0F, -0.5105F, 0.0F, -0.3578F));

		bone20.m_171599_("shoulder_pad_r59", CubeListBuilder.m_171558_().m_171514_(111, 69).m_171480_()
				.m_171488_(-0.5F, -1.0498F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0034F, -0.0676F, 0.0F, 0.0F, 0.0F, -0.3578F));

		bone20.m_171599_("shoulder_pad_r60", CubeListBuilder.m_171558_().m_171514_(119, 74).m_171480_()
				.m_171488_(-0.5F, -1.4046F, -1.3595F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0034F, -0.0676F, 0.0F, 0.5105F, 0.0F, -0.3578F));

		bone20.m_171599_("shoulder_pad_r61", CubeListBuilder.m_171558_().m_171514_(107, 124).m_171480_()
				.m_171488_(-0.5F, -1.8761F, -2.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(119, 103).m_171480_()
				.m_171488_(-0.5F, -1.8761F, -1.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0034F, -0.0676F, 0.0F, 0.9948F, 0.0F, -0.3578F));

		bone20.m_171599_("shoulder_pad_r62", CubeListBuilder.m_171558_().m_171514_(64, 110).m_171480_()
				.m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.0667F, 1.3486F, 2.5613F, -1.3875F, 0.0F, -0.3578F));

		bone20.m_171599_("shoulder_pad_r63", CubeListBuilder.m_171558_().m_171514_(117, 32).m_171480_()
				.m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.0667F, 1.3486F, -2.5613F, 1.3875F, 0.0F, -0.3578F));

		bone20.m_171599_("shoulder_pad_r64", CubeListBuilder.m_171558_().m_171514_(119, 103).m_171480_()
				.m_171488_(-0.5F, -1.8761F, 0.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0034F, -0.0676F, 0.0F, -0.9948F, 0.0F, -0.3578F));

		// Mirror of bone17 at x -4.7507 with roll -0.3098. Its children take bone17's values with
		// the x offset and the z roll negated.
		PartDefinition bone22 = shoulder_pad2.m_171599_("bone22", CubeListBuilder.m_171558_(), PartPose.m_171423_(-4.7507F, -0.1719F, 0.0F, 0.0F, 0.0F, -0.3098F));

		bone22.m_171599_("shoulder_pad_r65", CubeListBuilder.m_171558_().m_171514_(90, 121).m_171480_()
				.m_171488_(-0.5F, -1.8761F, 1.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(119, 120).m_171480_()
				.m_171488_(-0.5F, -1.8761F, 0.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.1722F, 0.2521F, 0.0F, -0.9948F, 0.0F, -0.3578F));

		bone22.m_171599_("shoulder_pad_r66", CubeListBuilder.m_171558_().m_171514_(0, 121).m_171480_()
				.m_171488_(-0.5F, -1.4046F, 0.3595F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.1722F, 0.2521F, 0.0F, -0.5105F, 0.0F, -0.3578F));

		bone22.m_171599_("shoulder_pad_r67", CubeListBuilder.m_171558_().m_171514_(35, 113).m_171480_()
				.m_171488_(-0.5F, -1.0498F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.1722F, 0.2521F, 0.0F, 0.0F, 0.0F, -0.3578F));

		bone22.m_171599_("shoulder_pad_r68", CubeListBuilder.m_171558_().m_171514_(121, 20).m_171480_()
				.m_171488_(-0.5F, -1.4046F, -1.3595F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.1722F, 0.2521F, 0.0F, 0.5105F, 0.0F, -0.3578F));

		bone22.m_171599_("shoulder_pad_r69", CubeListBuilder.m_171558_().m_171514_(121, 45).m_171480_()
				.m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.8911F, 1.6683F, 2.5613F, -1.3875F, 0.0F, -0.3578F));

		bone22.m_171599_("shoulder_pad_r70", CubeListBuilder.m_171558_().m_171514_(121, 48).m_171480_()
				.m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.8911F, 1.6683F, -2.5613F, 1.3875F, 0.0F, -0.3578F));

		bone22.m_171599_("shoulder_pad_r71", CubeListBuilder.m_171558_().m_171514_(55, 121).m_171480_()
				.m_171488_(-0.5F, -1.8761F, -2.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(84, 121).m_171480_()
				.m_171488_(-0.5F, -1.8761F, -1.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.1722F, 0.2521F, 0.0F, 0.9948F, 0.0F, -0.3578F));

		// Mirror of bone18 at x -5.5169 with roll -0.2269. The 1-wide boxes of shoulder_pad_r72 to
		// r78 keep the x start -0.5 because a box from -0.5 to 0.5 is already symmetric; only the
		// pivots and rolls flip.
		PartDefinition bone23 = shoulder_pad2.m_171599_("bone23", CubeListBuilder.m_171558_(), PartPose.m_171423_(-5.5169F, 2.3966F, 0.0F, 0.0F, 0.0F, -0.2269F));

		bone23.m_171599_("shoulder_pad_r72", CubeListBuilder.m_171558_().m_171514_(99, 28).m_171480_()
				.m_171488_(-0.5F, -3.685F, 1.9054F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.0781F, -0.4373F, -0.1517F, -1.3744F, 0.0F, -1.0254F));

		bone23.m_171599_("shoulder_pad_r73", CubeListBuilder.m_171558_().m_171514_(122, 22).m_171480_()
				.m_171488_(-0.5F, -3.685F, -2.9054F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.0781F, -0.4373F, 0.1517F, 1.3744F, 0.0F, -1.0254F));

		bone23.m_171599_("shoulder_pad_r74", CubeListBuilder.m_171558_().m_171514_(95, 117).m_171480_()
				.m_171488_(-0.5F, -2.685F, -2.9054F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.072F, -0.3462F, 0.0F, 0.9948F, 0.0F, -1.0254F));

		bone23.m_171599_("shoulder_pad_r75", CubeListBuilder.m_171558_().m_171514_(102, 117).m_171480_()
				.m_171488_(-0.5F, -1.9547F, -2.0515F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.072F, -0.3462F, 0.0F, 0.5105F, 0.0F, -1.0254F));

		bone23.m_171599_("shoulder_pad_r76", CubeListBuilder.m_171558_().m_171514_(108, 117).m_171480_()
				.m_171488_(-0.5F, -1.6803F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.072F, -0.3462F, 0.0F, 0.0F, 0.0F, -1.0254F));

		bone23.m_171599_("shoulder_pad_r77", CubeListBuilder.m_171558_().m_171514_(114, 117).m_171480_()
				.m_171488_(-0.5F, -1.9547F, 0.0515F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.072F, -0.3462F, 0.0F, -0.5105F, 0.0F, -1.0254F));

		bone23.m_171599_("shoulder_pad_r78", CubeListBuilder.m_171558_().m_171514_(24, 118).m_171480_()
				.m_171488_(-0.5F, -2.685F, 0.9054F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.072F, -0.3462F, 0.0F, -0.9948F, 0.0F, -1.0254F));

		bone23.m_171599_("shoulder_pad_r79", CubeListBuilder.m_171558_().m_171514_(122, 0).m_171480_()
				.m_171488_(-0.5F, -1.8761F, 1.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.2413F, -0.9705F, 0.0F, -0.9948F, 0.0F, -0.9425F));

		bone23.m_171599_("shoulder_pad_r80", CubeListBuilder.m_171558_().m_171514_(11, 122).m_171480_()
				.m_171488_(-0.5F, -1.4046F, 0.3595F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.2413F, -0.9705F, 0.0F, -0.5105F, 0.0F, -0.9425F));

		bone23.m_171599_("shoulder_pad_r81", CubeListBuilder.m_171558_().m_171514_(79, 113).m_171480_()
				.m_171488_(-0.5F, -1.0498F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.2413F, -0.9705F, 0.0F, 0.0F, 0.0F, -0.9425F));

		bone23.m_171599_("shoulder_pad_r82", CubeListBuilder.m_171558_().m_171514_(122, 12).m_171480_()
				.m_171488_(-0.5F, -1.4046F, -1.3595F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.2413F, -0.9705F, 0.0F, 0.5105F, 0.0F, -0.9425F));

		bone23.m_171599_("shoulder_pad_r83", CubeListBuilder.m_171558_().m_171514_(120, 113).m_171480_()
				.m_171488_(-0.5F, -1.8761F, 3.1742F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.1041F, -1.948F, 0.5387F, -1.3875F, 0.0F, -0.9425F));

		bone23.m_171599_("shoulder_pad_r84", CubeListBuilder.m_171558_().m_171514_(120, 118).m_171480_()
				.m_171488_(-0.5F, -1.8761F, -4.1742F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.1041F, -1.948F, -0.5387F, 1.3875F, 0.0F, -0.9425F));

		bone23.m_171599_("shoulder_pad_r85", CubeListBuilder.m_171558_().m_171514_(17, 122).m_171480_()
				.m_171488_(-0.5F, -1.8761F, -2.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(122, 18).m_171480_()
				.m_171488_(-0.5F, -1.8761F, -1.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.2413F, -0.9705F, 0.0F, 0.9948F, 0.0F, -0.9425F));

		bone23.m_171599_("shoulder_pad_r86", CubeListBuilder.m_171558_().m_171514_(122, 18).m_171480_()
				.m_171488_(-0.5F, -1.8761F, 0.5492F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.2413F, -0.9705F, 0.0F, -0.9948F, 0.0F, -0.9425F));

		// Branch behind the torso on Body, at y 1.105 and z 3.0877, beyond the back face at z 2,
		// pitched 0.0785 rad (4.5°). It holds a centre panel group, bone25, and two side groups,
		// bone13 and bone30, that mirror each other about x.
		PartDefinition coat = Body.m_171599_("coat", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 1.105F, 3.0877F, 0.0785F, 0.0F, 0.0F));

		// Centre back panel: a column of 8-wide slabs. The upper ones (cube_r70, cube_r71) are
		// pitched up to 1.2959 rad (about 74°), and the lower ones hang nearly vertical, ending
		// with the 10-tall cube_r68. The group's x offset of 0.3985 is cancelled either by a box
		// start of -4.3985 or by a child offset of -0.3985, so every slab spans x -4 to 4.
		PartDefinition bone25 = coat.m_171599_("bone25", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.3985F, 5.5147F, -4.5222F));

		bone25.m_171599_("cube_r68", CubeListBuilder.m_171558_().m_171514_(74, 41)
				.m_171488_(-4.3985F, 7.542F, 6.219F, 8.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0393F, 0.0F, 0.0F));

		bone25.m_171599_("cube_r69", CubeListBuilder.m_171558_().m_171514_(70, 76)
				.m_171488_(-4.3985F, -0.0905F, 5.8144F, 8.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0916F, 0.0F, 0.0F));

		// Two 8 by 2 slabs under one pivot, at y -5.2584 and -4.3834. Being 2 tall each, they
		// overlap by 1.125, so they draw as one 2.875-tall band with two texture regions.
		bone25.m_171599_("cube_r70", CubeListBuilder.m_171558_().m_171514_(84, 36)
				.m_171488_(-4.0F, -5.2584F, -0.1807F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(87, 74)
				.m_171488_(-4.0F, -4.3834F, -0.1807F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3985F, -6.0919F, 7.4642F, 1.2959F, 0.0F, 0.0F));

		bone25.m_171599_("cube_r71", CubeListBuilder.m_171558_().m_171514_(89, 0)
				.m_171488_(-4.0F, -2.3834F, -0.1807F, 8.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3985F, -5.008F, 5.4599F, 0.3578F, 0.0F, 0.0F));

		bone25.m_171599_("cube_r72", CubeListBuilder.m_171558_().m_171514_(84, 57)
				.m_171488_(-4.0F, -2.5F, -0.5F, 8.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.3985F, -3.1197F, 5.9345F, 0.1396F, 0.0F, 0.0F));

		// Right side of the coat (negative x), yawed -0.1178 rad (6.75°). bone30 mirrors it at x
		// 4.0929 with +0.1178. bone14 below has no boxes and a zero pose, so bone21, right and
		// their children are placed in bone13's frame.
		PartDefinition bone13 = coat.m_171599_("bone13", CubeListBuilder.m_171558_(), PartPose.m_171423_(-4.0929F, 7.1637F, 2.1007F, 0.0F, -0.1178F, 0.0F));

		PartDefinition bone14 = bone13.m_171599_("bone14", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Stack of 5-wide panels. bone32 mirrors it with the x offsets and the y and z rotations
		// negated. The slabs pitched 1.2959 and 0.3578 rad sit at the top, near y -11, and
		// cube_r77, 10 tall from y 3.2063, is the long bottom piece.
		PartDefinition bone21 = bone14.m_171599_("bone21", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.736F, 1.9203F, 0.0461F));

		bone21.m_171599_("cube_r73", CubeListBuilder.m_171558_().m_171514_(92, 48)
				.m_171488_(-2.5299F, -4.754F, -0.3325F, 5.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0745F, 0.4857F, -0.1386F, 0.0919F, 0.0001F, 0.0477F));

		bone21.m_171599_("cube_r74", CubeListBuilder.m_171558_().m_171514_(102, 85)
				.m_171488_(-2.5F, -2.5F, -0.5F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4064F, -10.7648F, -1.9255F, 1.2959F, 0.0F, 0.0436F));

		bone21.m_171599_("cube_r75", CubeListBuilder.m_171558_().m_171514_(102, 99)
				.m_171488_(-2.5F, 0.5F, -0.5F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4342F, -11.4029F, -1.952F, 0.3578F, 0.0F, 0.0436F));

		bone21.m_171599_("cube_r76", CubeListBuilder.m_171558_().m_171514_(91, 65)
				.m_171488_(-2.5F, -2.5F, -0.5F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2287F, -6.6955F, -0.7553F, 0.1396F, 0.0F, 0.0436F));

		bone21.m_171599_("cube_r77", CubeListBuilder.m_171558_().m_171514_(44, 90)
				.m_171488_(-2.4603F, 3.2063F, -0.1677F, 5.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0745F, 0.4857F, -0.1386F, 0.0395F, 0.0001F, 0.0477F));

		// Outer side group at x -6.6571 and z -4.1885, pitched 0.0654 rad. Its groups turn their
		// panels strongly: children of bone24 and bone26 yaw about -1.3131 rad (75°), and those of
		// bone27 about -0.6625 rad (38°), so their 3-wide, 1-deep boxes run mostly front to back.
		PartDefinition right = bone14.m_171599_("right", CubeListBuilder.m_171558_(), PartPose.m_171423_(-6.6571F, -5.2687F, -4.1885F, 0.0654F, 0.0F, 0.0F));

		// Thin 1-wide strips. Most children share the pivot (0.4026, 0.2478, -0.8699) and differ
		// in pitch, from 0.0981 to 0.432 rad, stacking downward. cube_r79 and cube_r80 pivot
		// further out at x 4.5512 and 2.651.
		PartDefinition bone24 = right.m_171599_("bone24", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.2801F, -2.2624F, -0.4709F, 0.0251F, -0.244F, -0.0135F));

		bone24.m_171599_("cube_r78", CubeListBuilder.m_171558_().m_171514_(43, 107)
				.m_171488_(-0.7736F, 4.9419F, -1.5856F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4026F, 0.2478F, -0.8699F, 0.1505F, -1.3133F, -0.0446F));

		bone24.m_171599_("cube_r79", CubeListBuilder.m_171558_().m_171514_(39, 122)
				.m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5512F, -1.8003F, -2.298F, 1.6755F, -1.3131F, -0.0606F));

		bone24.m_171599_("cube_r80", CubeListBuilder.m_171558_().m_171514_(122, 58)
				.m_171488_(0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.651F, -1.4812F, -2.8272F, 1.2305F, -1.3131F, -0.0606F));

		bone24.m_171599_("cube_r81", CubeListBuilder.m_171558_().m_171514_(60, 122)
				.m_171488_(-0.794F, -2.2637F, -1.785F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4026F, 0.2478F, -0.8699F, 0.432F, -1.3131F, -0.0606F));

		bone24.m_171599_("cube_r82", CubeListBuilder.m_171558_().m_171514_(40, 116)
				.m_171488_(-2.9197F, -0.2812F, -2.3062F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4535F, 0.3317F, 1.3162F, 0.2138F, -1.3131F, -0.0606F));

		bone24.m_171599_("cube_r83", CubeListBuilder.m_171558_().m_171514_(86, 102)
				.m_171488_(-0.7039F, 12.9545F, -0.9116F, 1.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4026F, 0.2478F, -0.8699F, 0.0981F, -1.3133F, -0.0446F));

		// bone26 and bone27 share the offset (3.171, 7.189, 4.2346), and each child offset carries
		// roughly the opposite, such as x -3.1055 or -2.3444, bringing the pieces back near the
		// right group's origin. bone34 and bone35 repeat this on the other side with x negated.
		PartDefinition bone26 = right.m_171599_("bone26", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.171F, 7.189F, 4.2346F));

		bone26.m_171599_("cube_r84", CubeListBuilder.m_171558_().m_171514_(64, 95)
				.m_171488_(-2.7736F, 4.9419F, -1.5856F, 3.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.1055F, -9.2313F, -2.3379F, 0.1505F, -1.3133F, -0.0446F));

		bone26.m_171599_("cube_r85", CubeListBuilder.m_171558_().m_171514_(112, 57)
				.m_171488_(-0.325F, -4.0F, -0.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(67, 112)
				.m_171488_(-1.5F, -4.0F, -0.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5739F, -11.3544F, -2.8052F, 1.6007F, -0.7858F, -0.0016F));

		bone26.m_171599_("cube_r86", CubeListBuilder.m_171558_().m_171514_(112, 75)
				.m_171488_(-1.5F, -4.0F, -0.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.144F, -11.358F, -4.226F, 1.6537F, -1.3131F, -0.0606F));

		bone26.m_171599_("cube_r87", CubeListBuilder.m_171558_().m_171514_(114, 21)
				.m_171488_(-1.5F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8564F, -10.975F, -4.2955F, 1.2174F, -1.3131F, -0.0606F));

		bone26.m_171599_("cube_r88", CubeListBuilder.m_171558_().m_171514_(114, 34)
				.m_171488_(-2.794F, -2.2637F, -1.785F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.1055F, -9.2313F, -2.3379F, 0.432F, -1.3131F, -0.0606F));

		bone26.m_171599_("cube_r89", CubeListBuilder.m_171558_().m_171514_(62, 104)
				.m_171488_(-2.794F, -0.0876F, -1.8235F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.1075F, -9.2472F, -2.3375F, 0.2138F, -1.3131F, -0.0606F));

		bone26.m_171599_("cube_r90", CubeListBuilder.m_171558_().m_171514_(0, 93)
				.m_171488_(-2.7039F, 12.9545F, -0.9116F, 3.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.1055F, -9.2313F, -2.3379F, 0.0981F, -1.3133F, -0.0446F));

		PartDefinition bone27 = right.m_171599_("bone27", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.171F, 7.189F, 4.2346F));

		bone27.m_171599_("cube_r91", CubeListBuilder.m_171558_().m_171514_(96, 18)
				.m_171488_(-0.5232F, -3.0768F, -0.1499F, 3.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3444F, -1.104F, -2.1638F, 0.0546F, -0.6623F, 0.0605F));

		bone27.m_171599_("cube_r92", CubeListBuilder.m_171558_().m_171514_(114, 18)
				.m_171488_(-1.5F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.023F, -10.9639F, -2.8267F, 1.1091F, -0.6625F, 0.0553F));

		bone27.m_171599_("cube_r93", CubeListBuilder.m_171558_().m_171514_(114, 49)
				.m_171488_(-0.5103F, -9.6147F, 1.7041F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3444F, -1.104F, -2.1638F, 0.3237F, -0.6625F, 0.0553F));

		bone27.m_171599_("cube_r94", CubeListBuilder.m_171558_().m_171514_(74, 59)
				.m_171488_(-0.5103F, -8.0195F, -0.0081F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3444F, -1.104F, -2.1638F, 0.1056F, -0.6625F, 0.0553F));

		bone27.m_171599_("cube_r95", CubeListBuilder.m_171558_().m_171514_(94, 86)
				.m_171488_(-0.4535F, 4.8716F, 0.1024F, 3.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3444F, -1.104F, -2.1638F, 0.0023F, -0.6623F, 0.0605F));

		// Nested inside the coat rather than under RightArm, so it follows Body, not the arm part.
		// bone28's offset of 11.0661, applied in this group's slightly rotated frame, brings it
		// back close to the right group's origin after this group's -10.3 shift.
		PartDefinition right_arm = right.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171423_(-10.3F, 0.8F, 3.5F, 0.067F, 0.2177F, 0.0145F));

		PartDefinition bone28 = right_arm.m_171599_("bone28", CubeListBuilder.m_171558_(), PartPose.m_171423_(11.0661F, -2.5628F, 0.8901F, 0.2948F, -0.0344F, 0.1127F));

		bone28.m_171599_("cube_r96", CubeListBuilder.m_171558_().m_171514_(114, 87)
				.m_171488_(-3.794F, -2.2637F, -1.785F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1256F, 0.5204F, 1.7817F, 0.432F, -1.3131F, -0.0606F));

		right_arm.m_171599_("bone29", CubeListBuilder.m_171558_(), PartPose.m_171423_(11.0661F, -2.5628F, 0.8901F, 0.1694F, -0.2581F, 0.0747F));

		// Left side of the coat: x 4.0929 and yaw +0.1178, mirroring bone13. bone31 below has no
		// boxes and a zero pose, so its children sit in this group's frame.
		PartDefinition bone30 = coat.m_171599_("bone30", CubeListBuilder.m_171558_(), PartPose.m_171423_(4.0929F, 7.1637F, 2.1007F, 0.0F, 0.1178F, 0.0F));

		PartDefinition bone31 = bone30.m_171599_("bone31", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition bone32 = bone31.m_171599_("bone32", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.736F, 1.9203F, 0.0461F));

		bone32.m_171599_("cube_r97", CubeListBuilder.m_171558_().m_171514_(92, 39)
				.m_171488_(-2.4701F, -4.754F, -0.3325F, 5.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0745F, 0.4857F, -0.1386F, 0.0919F, -0.0001F, -0.0477F));

		bone32.m_171599_("cube_r98", CubeListBuilder.m_171558_().m_171514_(102, 34)
				.m_171488_(-2.5F, -2.5F, -0.5F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4064F, -10.7648F, -1.9255F, 1.2959F, 0.0F, -0.0436F));

		bone32.m_171599_("cube_r99", CubeListBuilder.m_171558_().m_171514_(102, 89)
				.m_171488_(-2.5F, 0.5F, -0.5F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4342F, -11.4029F, -1.952F, 0.3578F, 0.0F, -0.0436F));

		bone32.m_171599_("cube_r100", CubeListBuilder.m_171558_().m_171514_(90, 77)
				.m_171488_(-2.5F, -2.5F, -0.5F, 5.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2287F, -6.6955F, -0.7553F, 0.1396F, 0.0F, -0.0436F));

		bone32.m_171599_("cube_r101", CubeListBuilder.m_171558_().m_171514_(82, 86)
				.m_171488_(-2.5397F, 3.2063F, -0.1677F, 5.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0745F, 0.4857F, -0.1386F, 0.0395F, -0.0001F, -0.0477F));

		// Mirror of right: x 6.6571, same y, z and pitch.
		PartDefinition left = bone31.m_171599_("left", CubeListBuilder.m_171558_(), PartPose.m_171423_(6.6571F, -5.2687F, -4.1885F, 0.0654F, 0.0F, 0.0F));

		PartDefinition bone33 = left.m_171599_("bone33", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.2801F, -2.2624F, -0.4709F, 0.0251F, 0.244F, 0.0135F));

		// Texture region (86, 102) is shared with cube_r83 on the right side. Here it is mirrored
		// and then reset. Its pivot and rotations are cube_r83's with x and the y and z angles
		// negated.
		bone33.m_171599_("cube_r102", CubeListBuilder.m_171558_().m_171514_(86, 102).m_171480_()
				.m_171488_(-0.2961F, 12.9545F, -0.9116F, 1.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.4026F, 0.2478F, -0.8699F, 0.0981F, 1.3133F, 0.0446F));

		bone33.m_171599_("cube_r103", CubeListBuilder.m_171558_().m_171514_(31, 107)
				.m_171488_(-0.2264F, 4.9419F, -1.5856F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4026F, 0.2478F, -0.8699F, 0.1505F, 1.3133F, 0.0446F));

		bone33.m_171599_("cube_r104", CubeListBuilder.m_171558_().m_171514_(35, 122)
				.m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5512F, -1.8003F, -2.298F, 1.6755F, 1.3131F, 0.0606F));

		bone33.m_171599_("cube_r105", CubeListBuilder.m_171558_().m_171514_(122, 50)
				.m_171488_(-1.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.651F, -1.4812F, -2.8272F, 1.2305F, 1.3131F, 0.0606F));

		bone33.m_171599_("cube_r106", CubeListBuilder.m_171558_().m_171514_(51, 122)
				.m_171488_(-0.206F, -2.2637F, -1.785F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4026F, 0.2478F, -0.8699F, 0.432F, 1.3131F, 0.0606F));

		bone33.m_171599_("cube_r107", CubeListBuilder.m_171558_().m_171514_(36, 116)
				.m_171488_(1.9197F, -0.2812F, -2.3062F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4535F, 0.3317F, 1.3162F, 0.2138F, 1.3131F, 0.0606F));

		// Mirror of bone26 at x -3.171. Its box x starts reflect through each box's width: -0.2264
		// with width 3 spans -0.2264 to 2.7736 against bone26's -2.7736 to 0.2264.
		PartDefinition bone34 = left.m_171599_("bone34", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.171F, 7.189F, 4.2346F));

		bone34.m_171599_("cube_r108", CubeListBuilder.m_171558_().m_171514_(0, 70)
				.m_171488_(-0.2264F, 4.9419F, -1.5856F, 3.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.1055F, -9.2313F, -2.3379F, 0.1505F, 1.3133F, 0.0446F));

		// Two overlapping 3 by 3 by 1 boxes, from -2.675 to 0.325 and from -1.5 to 1.5. In
		// cube_r85 on the right they run from -0.325 to 2.675 and from -1.5 to 1.5, the reflection
		// about the pivot.
		bone34.m_171599_("cube_r109", CubeListBuilder.m_171558_().m_171514_(86, 97)
				.m_171488_(-2.675F, -4.0F, -0.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(22, 98)
				.m_171488_(-1.5F, -4.0F, -0.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5739F, -11.3544F, -2.8052F, 1.6007F, 0.7858F, 0.0016F));

		bone34.m_171599_("cube_r110", CubeListBuilder.m_171558_().m_171514_(51, 112)
				.m_171488_(-1.5F, -4.0F, -0.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.144F, -11.358F, -4.226F, 1.6537F, 1.3131F, 0.0606F));

		bone34.m_171599_("cube_r111", CubeListBuilder.m_171558_().m_171514_(114, 0)
				.m_171488_(-1.5F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.8564F, -10.975F, -4.2955F, 1.2174F, 1.3131F, 0.0606F));

		bone34.m_171599_("cube_r112", CubeListBuilder.m_171558_().m_171514_(8, 114)
				.m_171488_(-0.206F, -2.2637F, -1.785F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.1055F, -9.2313F, -2.3379F, 0.432F, 1.3131F, 0.0606F));

		bone34.m_171599_("cube_r113", CubeListBuilder.m_171558_().m_171514_(56, 0)
				.m_171488_(-0.206F, -0.0876F, -1.8235F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.1075F, -9.2472F, -2.3375F, 0.2138F, 1.3131F, 0.0606F));

		bone34.m_171599_("cube_r114", CubeListBuilder.m_171558_().m_171514_(56, 92)
				.m_171488_(-0.2961F, 12.9545F, -0.9116F, 3.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.1055F, -9.2313F, -2.3379F, 0.0981F, 1.3133F, 0.0446F));

		// Mirror of bone27, with the same shared offset negated in x and each child's yaw of about
		// 0.6625 rad and its roll sign-flipped.
		PartDefinition bone35 = left.m_171599_("bone35", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.171F, 7.189F, 4.2346F));

		bone35.m_171599_("cube_r115", CubeListBuilder.m_171558_().m_171514_(72, 95)
				.m_171488_(-2.4768F, -3.0768F, -0.1499F, 3.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.3444F, -1.104F, -2.1638F, 0.0546F, 0.6623F, -0.0605F));

		bone35.m_171599_("cube_r116", CubeListBuilder.m_171558_().m_171514_(0, 114)
				.m_171488_(-1.5F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.023F, -10.9639F, -2.8267F, 1.1091F, 0.6625F, -0.0553F));

		bone35.m_171599_("cube_r117", CubeListBuilder.m_171558_().m_171514_(114, 46)
				.m_171488_(-2.4897F, -9.6147F, 1.7041F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.3444F, -1.104F, -2.1638F, 0.3237F, 0.6625F, -0.0553F));

		bone35.m_171599_("cube_r118", CubeListBuilder.m_171558_().m_171514_(40, 52)
				.m_171488_(-2.4897F, -8.0195F, -0.0081F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.3444F, -1.104F, -2.1638F, 0.1056F, 0.6625F, -0.0553F));

		bone35.m_171599_("cube_r119", CubeListBuilder.m_171558_().m_171514_(8, 93)
				.m_171488_(-2.5465F, 4.8716F, 0.1024F, 3.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.3444F, -1.104F, -2.1638F, 0.0023F, 0.6623F, -0.0605F));

		// Mirror of right_arm at x 10.3 with yaw -0.2177 and roll -0.0145. It too hangs from the
		// coat and therefore follows Body, not LeftArm.
		PartDefinition left_arm = left.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171423_(10.3F, 0.8F, 3.5F, 0.067F, -0.2177F, -0.0145F));

		PartDefinition bone36 = left_arm.m_171599_("bone36", CubeListBuilder.m_171558_(), PartPose.m_171423_(-11.0661F, -2.5628F, 0.8901F, 0.2948F, 0.0344F, -0.1127F));

		bone36.m_171599_("cube_r120", CubeListBuilder.m_171558_().m_171514_(114, 84)
				.m_171488_(0.794F, -2.2637F, -1.785F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1256F, 0.5204F, 1.7817F, 0.432F, 1.3131F, 0.0606F));

		left_arm.m_171599_("bone37", CubeListBuilder.m_171558_(), PartPose.m_171423_(-11.0661F, -2.5628F, 0.8901F, 0.1694F, 0.2581F, -0.0747F));

		// Front ornament on Body. The group sits at (-4.2929, 3.7, -3.611), and the post's x start
		// of 3.7929 brings it to x -0.5 to 0.5, centred on the torso. Its z of -3.064-3.611 gives
		// -6.675 to -5.675, well in front of the torso face at z -2.
		PartDefinition visored = Body.m_171599_("visored", CubeListBuilder.m_171558_().m_171514_(120, 7)
				.m_171488_(3.7929F, -1.3F, -3.064F, 1.0F, 4.125F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.2929F, 3.7F, -3.611F));

		visored.m_171599_("cube_r121", CubeListBuilder.m_171558_().m_171514_(64, 122)
				.m_171488_(-0.5F, -1.5994F, -0.571F, 1.0F, 1.7F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.2929F, -1.3006F, -2.493F, -0.2007F, 0.0F, 0.0F));

		// bone3 and bone4 are mirror halves on either side of the post. Their offsets, 4.8742 and
		// 3.7116, lie 0.5813 on each side of the group's 4.2929 centring shift, and their yaws are
		// ±0.3054 rad (17.5°). Rolls step through 1.309, 1.5708 (90°), 2.2253, 2.4871 and 2.7489
		// rad on bone3, and through the negated values on bone4, so the pieces fan out on each
		// side.
		PartDefinition bone3 = visored.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171423_(4.8742F, 0.3702F, -2.364F, 0.0F, -0.3054F, 0.0F));

		bone3.m_171599_("cube_r122", CubeListBuilder.m_171558_().m_171514_(31, 122)
				.m_171488_(-0.9848F, -2.8293F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0908F, 1.8446F, 0.0F, 0.0F, 0.0F, 2.4871F));

		bone3.m_171599_("cube_r123", CubeListBuilder.m_171558_().m_171514_(122, 33)
				.m_171488_(-0.2361F, -2.8584F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0908F, 1.8446F, 0.0F, 0.0F, 0.0F, 2.2253F));

		bone3.m_171599_("cube_r124", CubeListBuilder.m_171558_().m_171514_(44, 82)
				.m_171488_(-1.4401F, -1.518F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5813F, -0.0202F, 0.0F, 0.0F, 0.0F, 2.7489F));

		bone3.m_171599_("cube_r125", CubeListBuilder.m_171558_().m_171514_(47, 122)
				.m_171488_(-1.7006F, -2.6074F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0908F, 1.8446F, 0.0F, 0.0F, 0.0F, 2.7489F));

		bone3.m_171599_("cube_r126", CubeListBuilder.m_171558_().m_171514_(82, 102)
				.m_171488_(0.2819F, -2.9544F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.7286F, -0.3019F, 0.0F, -0.0832F, -0.0479F, 1.0492F));

		bone3.m_171599_("cube_r127", CubeListBuilder.m_171558_().m_171514_(98, 12)
				.m_171488_(-0.5093F, -3.0561F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.7286F, -0.3019F, 0.0F, -0.0927F, -0.0248F, 1.3101F));

		bone3.m_171599_("cube_r128", CubeListBuilder.m_171558_().m_171514_(92, 18)
				.m_171488_(-1.3F, -2.9495F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.7286F, -0.3019F, 0.0F, -0.096F, 0.0F, 1.5708F));

		bone3.m_171599_("cube_r129", CubeListBuilder.m_171558_().m_171514_(18, 68)
				.m_171488_(-0.4424F, -1.3942F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5813F, -0.0202F, 0.0F, 0.0F, 0.0F, 1.309F));

		bone3.m_171599_("cube_r130", CubeListBuilder.m_171558_().m_171514_(106, 25)
				.m_171488_(-1.5817F, -1.2594F, -0.5F, 4.0F, 1.275F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5813F, -0.0202F, 0.0F, 0.0F, 0.0F, 1.5708F));

		bone3.m_171599_("cube_r131", CubeListBuilder.m_171558_().m_171514_(119, 63)
				.m_171488_(0.1987F, -2.6075F, -0.371F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5813F, -1.6708F, -0.129F, -0.1864F, -0.0437F, -0.1972F));

		// Left-hand half. Every child negates bone3's x pivot and its y and z rotations, and
		// reflects the box's x start through its width; for example -1.4401 with width 1 becomes
		// 0.4401.
		PartDefinition bone4 = visored.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171423_(3.7116F, 0.3702F, -2.364F, 0.0F, 0.3054F, 0.0F));

		bone4.m_171599_("cube_r132", CubeListBuilder.m_171558_().m_171514_(23, 122)
				.m_171488_(-0.0152F, -2.8293F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0908F, 1.8446F, 0.0F, 0.0F, 0.0F, -2.4871F));

		bone4.m_171599_("cube_r133", CubeListBuilder.m_171558_().m_171514_(27, 122)
				.m_171488_(-0.7639F, -2.8584F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0908F, 1.8446F, 0.0F, 0.0F, 0.0F, -2.2253F));

		bone4.m_171599_("cube_r134", CubeListBuilder.m_171558_().m_171514_(68, 27)
				.m_171488_(0.4401F, -1.518F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5813F, -0.0202F, 0.0F, 0.0F, 0.0F, -2.7489F));

		bone4.m_171599_("cube_r135", CubeListBuilder.m_171558_().m_171514_(43, 122)
				.m_171488_(0.7006F, -2.6074F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0908F, 1.8446F, 0.0F, 0.0F, 0.0F, -2.7489F));

		bone4.m_171599_("cube_r136", CubeListBuilder.m_171558_().m_171514_(16, 98)
				.m_171488_(-1.2819F, -2.9544F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7286F, -0.3019F, 0.0F, -0.0832F, 0.0479F, -1.0492F));

		bone4.m_171599_("cube_r137", CubeListBuilder.m_171558_().m_171514_(80, 97)
				.m_171488_(-0.4907F, -3.0561F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7286F, -0.3019F, 0.0F, -0.0927F, 0.0248F, -1.3101F));

		bone4.m_171599_("cube_r138", CubeListBuilder.m_171558_().m_171514_(14, 81)
				.m_171488_(0.3F, -2.9495F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7286F, -0.3019F, 0.0F, -0.096F, 0.0F, -1.5708F));

		bone4.m_171599_("cube_r139", CubeListBuilder.m_171558_().m_171514_(36, 66)
				.m_171488_(-0.5576F, -1.3942F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5813F, -0.0202F, 0.0F, 0.0F, 0.0F, -1.309F));

		bone4.m_171599_("cube_r140", CubeListBuilder.m_171558_().m_171514_(104, 95)
				.m_171488_(-2.4183F, -1.2594F, -0.5F, 4.0F, 1.275F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5813F, -0.0202F, 0.0F, 0.0F, 0.0F, -1.5708F));

		bone4.m_171599_("cube_r141", CubeListBuilder.m_171558_().m_171514_(50, 101)
				.m_171488_(-1.1987F, -2.6075F, -0.371F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5813F, -1.6708F, -0.129F, -0.1864F, 0.0437F, 0.1972F));

		// Group with no boxes and a zero pose on Body, holding both wings so they follow the
		// torso.
		PartDefinition wings = Body.m_171599_("wings", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Zero-width, 18 by 20 sheet (a plane in y and z) with its root at (0, 2, 7) behind the
		// back. It is pitched 0.3054 rad (17.5°) and yawed -1.0472 rad (-60°) to swing out to one
		// side. The footprint from (0, 26) unfolds to 2*(0+20)=40 by 20+18=38 pixels, ending at v
		// 64.
		PartDefinition right_wing = wings.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(0, 26)
				.m_171488_(0.0F, -9.0F, 0.0F, 0.0F, 18.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.0F, 7.0F, 0.3054F, -1.0472F, 0.0F));

		// Feather group at (2, 0, 5.5) on the wing sheet. Its feathers are zero-width 4 by 11 or 6
		// by 17 sheets that reuse only two texture regions, (0, 53) and (40, 29), with rotations
		// that vary slightly from feather to feather.
		PartDefinition bone45 = right_wing.m_171599_("bone45", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 0.0F, 5.5F));

		bone45.m_171599_("feather_r1", CubeListBuilder.m_171558_().m_171514_(0, 53)
				.m_171488_(-1.95F, -2.0F, -1.15F, 0.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.3491F, 0.096F, 0.0F));

		bone45.m_171599_("feather_r2", CubeListBuilder.m_171558_().m_171514_(40, 29)
				.m_171488_(-2.5F, -8.7F, -8.5F, 0.0F, 6.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.8888F, -0.1F, 12.3664F, 0.4331F, 0.1763F, -0.0155F));

		bone45.m_171599_("feather_r3", CubeListBuilder.m_171558_().m_171514_(40, 29)
				.m_171488_(-2.5F, -3.0F, -8.5F, 0.0F, 6.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.8888F, -0.1F, 12.3664F, 0.2356F, 0.24F, 0.0F));

		bone45.m_171599_("feather_r4", CubeListBuilder.m_171558_().m_171514_(0, 53)
				.m_171488_(-2.575F, -3.2F, 8.375F, 0.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.5105F, 0.096F, 0.0F));

		// Further feathers, 23.9414 back along the wing and yawed -0.2356 rad. Some child pivots
		// carry the opposite offset, such as -23.9414 in z, which cancels much of the group's own
		// shift.
		PartDefinition bone46 = bone45.m_171599_("bone46", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.6112F, 2.925F, 23.9414F, 0.0F, -0.2356F, 0.0F));

		bone46.m_171599_("feather_r5", CubeListBuilder.m_171558_().m_171514_(40, 29)
				.m_171488_(-2.5F, -3.0F, -8.5F, 0.0F, 6.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1189F, 0.2384F, -0.0277F));

		bone46.m_171599_("feather_r6", CubeListBuilder.m_171558_().m_171514_(0, 53)
				.m_171488_(-3.1F, 2.45F, 12.175F, 0.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8888F, -2.925F, -23.9414F, 0.3491F, 0.096F, 0.0F));

		bone46.m_171599_("feather_r7", CubeListBuilder.m_171558_().m_171514_(0, 53)
				.m_171488_(-2.575F, -1.6F, 8.375F, 0.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8888F, 0.1F, -12.3664F, 0.3965F, 0.0954F, -0.0109F));

		bone46.m_171599_("feather_r8", CubeListBuilder.m_171558_().m_171514_(0, 53)
				.m_171488_(-3.1F, 0.9F, 9.8F, 0.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8888F, -2.925F, -23.9414F, 0.5105F, 0.096F, 0.0F));

		bone46.m_171599_("feather_r9", CubeListBuilder.m_171558_().m_171514_(0, 53)
				.m_171488_(-3.1F, 2.45F, 12.175F, 0.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(0, 53)
				.m_171488_(-1.95F, -2.0F, -1.15F, 0.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8888F, 0.1F, -12.3664F, 0.2351F, 0.0954F, -0.0109F));

		bone46.m_171599_("feather_r10", CubeListBuilder.m_171558_().m_171514_(40, 29)
				.m_171488_(-2.5F, -11.8F, -8.5F, 0.0F, 6.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.318F, 0.1734F, -0.0356F));

		// The wing continues as a chain of sheets. Each segment's offset plus its box's z start
		// equals where the parent's box ends, so consecutive sheets meet edge to edge. For
		// example, the base sheet ends at 20, and bone38 is at 20.25 with a box starting at -0.25;
		// bone38 ends at -0.25+3 = 2.75, and bone39 is at 2.8357 with a start of -0.0857. Changing
		// a segment's depth means updating the next offset too.
		PartDefinition bone38 = right_wing.m_171599_("bone38", CubeListBuilder.m_171558_().m_171514_(24, 77)
				.m_171488_(0.0F, -9.0F, -0.25F, 0.0F, 18.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 20.25F, 0.0F, -0.1745F, 0.0F));

		// Each further segment yaws again by -0.1309, -0.0873, -0.2618, -0.3927 and -0.2182 rad.
		// Together with bone38's -0.1745 that adds up to -1.2654 rad, so the tip turns about
		// 132.5° from the body once the wing's own -60° is included.
		PartDefinition bone39 = bone38.m_171599_("bone39", CubeListBuilder.m_171558_().m_171514_(18, 77)
				.m_171488_(0.0F, -9.0F, -0.0857F, 0.0F, 18.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 2.8357F, 0.0F, -0.1309F, 0.0F));

		PartDefinition bone40 = bone39.m_171599_("bone40", CubeListBuilder.m_171558_().m_171514_(38, 74)
				.m_171488_(0.0F, -9.0F, 0.1333F, 0.0F, 18.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 2.781F, 0.0F, -0.0873F, 0.0F));

		PartDefinition bone41 = bone40.m_171599_("bone41", CubeListBuilder.m_171558_().m_171514_(40, 14)
				.m_171488_(0.0F, -9.0F, -0.1F, 0.0F, 18.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 3.2333F, 0.0F, -0.2618F, 0.0F));

		PartDefinition bone42 = bone41.m_171599_("bone42", CubeListBuilder.m_171558_().m_171514_(32, 74)
				.m_171488_(0.0F, -9.0F, -0.125F, 0.0F, 18.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 14.025F, 0.0F, -0.3927F, 0.0F));

		// Final 18 by 20 sheet, the same size as the wing's base, drawn from texture (0, 8).
		bone42.m_171599_("bone43", CubeListBuilder.m_171558_().m_171514_(0, 8)
				.m_171488_(0.0F, -9.0F, 0.0F, 0.0F, 18.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 2.875F, 0.0F, -0.2182F, 0.0F));

		// Mirror of right_wing: the same pivot (0, 2, 7) and pitch, yaw +1.0472 rad, and the same
		// texture region, mirrored.
		PartDefinition left_wing = wings.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171480_()
				.m_171488_(0.0F, -9.0F, 0.0F, 0.0F, 18.0F, 20.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 2.0F, 7.0F, 0.3054F, 1.0472F, 0.0F));

		// Feather group at x -2, mirroring bone45. Its feathers negate the x of pivot and box
		// start and the y and z rotations, and every box is mirrored.
		PartDefinition bone47 = left_wing.m_171599_("bone47", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, 0.0F, 5.5F));

		bone47.m_171599_("feather_r11", CubeListBuilder.m_171558_().m_171514_(0, 53).m_171480_()
				.m_171488_(1.95F, -2.0F, -1.15F, 0.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.3491F, -0.096F, 0.0F));

		bone47.m_171599_("feather_r12", CubeListBuilder.m_171558_().m_171514_(40, 29).m_171480_()
				.m_171488_(2.5F, -8.7F, -8.5F, 0.0F, 6.0F, 17.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.8888F, -0.1F, 12.3664F, 0.4331F, -0.1763F, 0.0155F));

		bone47.m_171599_("feather_r13", CubeListBuilder.m_171558_().m_171514_(40, 29).m_171480_()
				.m_171488_(2.5F, -3.0F, -8.5F, 0.0F, 6.0F, 17.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.8888F, -0.1F, 12.3664F, 0.2356F, -0.24F, 0.0F));

		bone47.m_171599_("feather_r14", CubeListBuilder.m_171558_().m_171514_(0, 53).m_171480_()
				.m_171488_(2.575F, -3.2F, 8.375F, 0.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.5105F, -0.096F, 0.0F));

		// Mirror of bone46 at x 0.6112 with yaw +0.2356.
		PartDefinition bone48 = bone47.m_171599_("bone48", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.6112F, 2.925F, 23.9414F, 0.0F, 0.2356F, 0.0F));

		bone48.m_171599_("feather_r15", CubeListBuilder.m_171558_().m_171514_(40, 29).m_171480_()
				.m_171488_(2.5F, -3.0F, -8.5F, 0.0F, 6.0F, 17.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1189F, -0.2384F, 0.0277F));

		bone48.m_171599_("feather_r16", CubeListBuilder.m_171558_().m_171514_(0, 53).m_171480_()
				.m_171488_(3.1F, 2.45F, 12.175F, 0.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.8888F, -2.925F, -23.9414F, 0.3491F, -0.096F, 0.0F));

		bone48.m_171599_("feather_r17", CubeListBuilder.m_171558_().m_171514_(0, 53).m_171480_()
				.m_171488_(2.575F, -1.6F, 8.375F, 0.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.8888F, 0.1F, -12.3664F, 0.3965F, -0.0954F, 0.0109F));

		bone48.m_171599_("feather_r18", CubeListBuilder.m_171558_().m_171514_(0, 53).m_171480_()
				.m_171488_(3.1F, 0.9F, 9.8F, 0.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.8888F, -2.925F, -23.9414F, 0.5105F, -0.096F, 0.0F));

		bone48.m_171599_("feather_r19", CubeListBuilder.m_171558_().m_171514_(0, 53).m_171480_()
				.m_171488_(3.1F, 2.45F, 12.175F, 0.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 53).m_171480_()
				.m_171488_(1.95F, -2.0F, -1.15F, 0.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.8888F, 0.1F, -12.3664F, 0.2351F, -0.0954F, 0.0109F));

		bone48.m_171599_("feather_r20", CubeListBuilder.m_171558_().m_171514_(40, 29).m_171480_()
				.m_171488_(2.5F, -11.8F, -8.5F, 0.0F, 6.0F, 17.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.318F, -0.1734F, 0.0356F));

		// Chain mirroring bone38 to bone43. It keeps the same z offsets, so the edge-to-edge joins
		// hold, and negates every yaw; the same 1.2654 rad of total turn then bends the left wing
		// the other way.
		PartDefinition bone49 = left_wing.m_171599_("bone49", CubeListBuilder.m_171558_().m_171514_(24, 77).m_171480_()
				.m_171488_(0.0F, -9.0F, -0.25F, 0.0F, 18.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 20.25F, 0.0F, 0.1745F, 0.0F));

		PartDefinition bone50 = bone49.m_171599_("bone50", CubeListBuilder.m_171558_().m_171514_(18, 77).m_171480_()
				.m_171488_(0.0F, -9.0F, -0.0857F, 0.0F, 18.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 2.8357F, 0.0F, 0.1309F, 0.0F));

		PartDefinition bone51 = bone50.m_171599_("bone51", CubeListBuilder.m_171558_().m_171514_(38, 74).m_171480_()
				.m_171488_(0.0F, -9.0F, 0.1333F, 0.0F, 18.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 2.781F, 0.0F, 0.0873F, 0.0F));

		PartDefinition bone52 = bone51.m_171599_("bone52", CubeListBuilder.m_171558_().m_171514_(40, 14).m_171480_()
				.m_171488_(0.0F, -9.0F, -0.1F, 0.0F, 18.0F, 14.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 3.2333F, 0.0F, 0.2618F, 0.0F));

		PartDefinition bone53 = bone52.m_171599_("bone53", CubeListBuilder.m_171558_().m_171514_(32, 74).m_171480_()
				.m_171488_(0.0F, -9.0F, -0.125F, 0.0F, 18.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 14.025F, 0.0F, 0.3927F, 0.0F));

		bone53.m_171599_("bone54", CubeListBuilder.m_171558_().m_171514_(0, 8).m_171480_()
				.m_171488_(0.0F, -9.0F, 0.0F, 0.0F, 18.0F, 20.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 2.875F, 0.0F, 0.2182F, 0.0F));

		// Arm box of 4 by 12 by 4 from x -1 to 3 and y -2 to 10 around a shoulder pivot at (5, 2,
		// 0), inflated by 0.2. RightArm uses the same texture offset (68, 25), mirrored, and a box
		// from -3 to 1.
		PartDefinition LeftArm = root.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(68, 25)
				.m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.2F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		// Group with no boxes and a zero pose, so muscle is placed as if directly under LeftArm.
		PartDefinition armorLeftArm = LeftArm.m_171599_("armorLeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Ring of plates near the top of the arm. The group is shifted by (-4.8, 22, 0), and the
		// boxes carry the opposite shift. Worked through: x 3.8-4.8 = -1, so the 4-wide front and
		// back plates span -1 to 3 like the arm box; y -22.2873+22 puts them at about -0.29 to
		// 1.71; the side plates at x 7.5478 and 3.1522 land at 2.7478 and -1.6478, each 2.2478
		// from the arm's centre x of 1.
		PartDefinition muscle = armorLeftArm.m_171599_("muscle", CubeListBuilder.m_171558_().m_171514_(108, 72)
				.m_171488_(3.8F, -22.2873F, -2.5478F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.2F)).m_171514_(20, 108)
				.m_171488_(3.8F, -22.2873F, 1.8478F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.2F)).m_171514_(16, 98)
				.m_171488_(7.5478F, -22.2873F, -1.8F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.2F)).m_171514_(90, 97)
				.m_171488_(3.1522F, -22.2873F, -1.8F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.2F)), PartPose.m_171419_(-4.8F, 22.0F, 0.0F));

		// arm_r1 to arm_r4 are 1 by 2 by 4 plates on both sides (pivots x 3.804 and 7.896, that is
		// -0.996 and 3.096 on the arm). Each side has one box above the ring (y start -3.1187) and
		// one below it (1.1187), rolled ±0.2793 rad (16°) in opposite directions, so the ring
		// tapers both ways.
		muscle.m_171599_("arm_r1", CubeListBuilder.m_171558_().m_171514_(98, 12)
				.m_171488_(-0.9496F, -3.1187F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(3.804F, -21.2873F, 0.2F, 0.0F, 0.0F, 0.2793F));

		muscle.m_171599_("arm_r2", CubeListBuilder.m_171558_().m_171514_(98, 6)
				.m_171488_(-0.9496F, 1.1187F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(3.804F, -21.2873F, 0.2F, 0.0F, 0.0F, -0.2793F));

		muscle.m_171599_("arm_r3", CubeListBuilder.m_171558_().m_171514_(98, 79)
				.m_171488_(-0.0504F, -3.1187F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(7.896F, -21.2873F, 0.2F, 0.0F, 0.0F, -0.2793F));

		muscle.m_171599_("arm_r4", CubeListBuilder.m_171558_().m_171514_(98, 59)
				.m_171488_(-0.0504F, 1.1187F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(7.896F, -21.2873F, 0.2F, 0.0F, 0.0F, 0.2793F));

		// arm_r5 to arm_r8 do the same on the front and back faces, pitching about x by ±0.2793
		// rad instead of rolling, at z about 2.5 and -2.2.
		muscle.m_171599_("arm_r5", CubeListBuilder.m_171558_().m_171514_(108, 41)
				.m_171488_(-2.0F, -3.1326F, -0.4141F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(5.8F, -21.3743F, 2.5494F, 0.2793F, 0.0F, 0.0F));

		muscle.m_171599_("arm_r6", CubeListBuilder.m_171558_().m_171514_(108, 38)
				.m_171488_(-2.0F, 0.8576F, -0.4141F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(5.8F, -20.9361F, 2.4736F, -0.2793F, 0.0F, 0.0F));

		muscle.m_171599_("arm_r7", CubeListBuilder.m_171558_().m_171514_(108, 52)
				.m_171488_(-2.0F, 0.8576F, -0.5859F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(5.8F, -20.9361F, -2.1736F, 0.2793F, 0.0F, 0.0F));

		muscle.m_171599_("arm_r8", CubeListBuilder.m_171558_().m_171514_(108, 62)
				.m_171488_(-2.0F, -3.1326F, -0.5859F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(5.8F, -21.3743F, -2.2494F, -0.2793F, 0.0F, 0.0F));

		// Mirror of LeftArm at (-5, 2, 0) with its box from -3 to 1. The mirror flag is reset
		// after the box.
		PartDefinition RightArm = root.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(68, 25).m_171480_()
				.m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.2F)).m_171555_(false), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		PartDefinition armorRightArm = RightArm.m_171599_("armorRightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Mirror of muscle, shifted by +4.8 instead of -4.8. Every box x start is reflected
		// through its width; for example 3.8 with width 4 becomes -7.8. Each box switches
		// mirroring on before it and off after it.
		PartDefinition muscle2 = armorRightArm.m_171599_("muscle2", CubeListBuilder.m_171558_().m_171514_(108, 72).m_171480_()
				.m_171488_(-7.8F, -22.2873F, -2.5478F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.2F)).m_171555_(false)
				.m_171514_(20, 108).m_171480_()
				.m_171488_(-7.8F, -22.2873F, 1.8478F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.2F)).m_171555_(false)
				.m_171514_(16, 98).m_171480_()
				.m_171488_(-8.5478F, -22.2873F, -1.8F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.2F)).m_171555_(false)
				.m_171514_(90, 97).m_171480_()
				.m_171488_(-4.1522F, -22.2873F, -1.8F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.2F)).m_171555_(false),
				PartPose.m_171419_(4.8F, 22.0F, 0.0F));

		// These plates negate the pivot x and the roll of arm_r1 to arm_r4 and swap which texture
		// goes to the upper and lower box: the upper one here, with texture (98, 12), sits at x
		// -3.804 with roll -0.2793.
		muscle2.m_171599_("arm_r9", CubeListBuilder.m_171558_().m_171514_(98, 12).m_171480_()
				.m_171488_(-0.0504F, -3.1187F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.2F)).m_171555_(false),
				PartPose.m_171423_(-3.804F, -21.2873F, 0.2F, 0.0F, 0.0F, -0.2793F));

		muscle2.m_171599_("arm_r10", CubeListBuilder.m_171558_().m_171514_(98, 6).m_171480_()
				.m_171488_(-0.0504F, 1.1187F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.2F)).m_171555_(false),
				PartPose.m_171423_(-3.804F, -21.2873F, 0.2F, 0.0F, 0.0F, 0.2793F));

		muscle2.m_171599_("arm_r11", CubeListBuilder.m_171558_().m_171514_(98, 79).m_171480_()
				.m_171488_(-0.9496F, -3.1187F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.2F)).m_171555_(false),
				PartPose.m_171423_(-7.896F, -21.2873F, 0.2F, 0.0F, 0.0F, 0.2793F));

		muscle2.m_171599_("arm_r12", CubeListBuilder.m_171558_().m_171514_(98, 59).m_171480_()
				.m_171488_(-0.9496F, 1.1187F, -2.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.2F)).m_171555_(false),
				PartPose.m_171423_(-7.896F, -21.2873F, 0.2F, 0.0F, 0.0F, -0.2793F));

		muscle2.m_171599_("arm_r13", CubeListBuilder.m_171558_().m_171514_(108, 41).m_171480_()
				.m_171488_(-2.0F, -3.1326F, -0.4141F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.2F)).m_171555_(false),
				PartPose.m_171423_(-5.8F, -21.3743F, 2.5494F, 0.2793F, 0.0F, 0.0F));

		muscle2.m_171599_("arm_r14", CubeListBuilder.m_171558_().m_171514_(108, 38).m_171480_()
				.m_171488_(-2.0F, 0.8576F, -0.4141F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.2F)).m_171555_(false),
				PartPose.m_171423_(-5.8F, -20.9361F, 2.4736F, -0.2793F, 0.0F, 0.0F));

		muscle2.m_171599_("arm_r15", CubeListBuilder.m_171558_().m_171514_(108, 52).m_171480_()
				.m_171488_(-2.0F, 0.8576F, -0.5859F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.2F)).m_171555_(false),
				PartPose.m_171423_(-5.8F, -20.9361F, -2.1736F, 0.2793F, 0.0F, 0.0F));

		muscle2.m_171599_("arm_r16", CubeListBuilder.m_171558_().m_171514_(108, 62).m_171480_()
				.m_171488_(-2.0F, -3.1326F, -0.5859F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.2F)).m_171555_(false),
				PartPose.m_171423_(-5.8F, -21.3743F, -2.2494F, -0.2793F, 0.0F, 0.0F));

		// The leg boxes are only 6 tall (y 0 to 6 below a hip pivot at y 12) and inflated by 0.1.
		// The boots share the same pivot and cover y 6 to 12, so the foot ends at model y 24.
		root.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(44, 80)
				.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// Mirror of LeftLeg at x -1.9, with the same box and texture, mirrored.
		root.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(44, 80).m_171480_()
				.m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.1F)).m_171555_(false), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		// Boot at the left leg's pivot (1.9, 12, 0). The main 4.1 by 6 by 4.15 box spans x -1.95
		// to 2.15 and y 6 to 12, below the leg box. Above it sit two 1.275-wide rims at x 1 and -2
		// and a 1 by 1 by 4 ridge. If the leg is ever rotated, the boot must be given the same
		// rotation, or the two separate.
		PartDefinition LeftBoot = root.m_171599_("LeftBoot", CubeListBuilder.m_171558_().m_171514_(80, 97)
				.m_171488_(1.0F, 5.9F, -2.175F, 1.275F, 1.0F, 4.35F, new CubeDeformation(0.0F)).m_171514_(70, 122)
				.m_171488_(-2.0F, 5.9F, -2.175F, 1.275F, 1.0F, 4.35F, new CubeDeformation(0.0F)).m_171514_(100, 23)
				.m_171488_(-0.3881F, 5.3396F, -2.175F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(80, 18)
				.m_171488_(-1.95F, 6.0F, -2.075F, 4.1F, 6.0F, 4.15F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// A 4.1 by 3 by 1.15 flap at y 9, pitched -1.2217 rad (-70°), so its box, which starts
		// 0.925 behind the pivot, folds up toward the front of the boot.
		LeftBoot.m_171599_("boots_r1", CubeListBuilder.m_171558_().m_171514_(56, 80)
				.m_171488_(-2.05F, 0.0F, 0.925F, 4.1F, 3.0F, 1.15F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, 9.0F, 0.0F, -1.2217F, 0.0F, 0.0F));

		// Two 1.275 by 1 by 4.35 slats at y 6.1198, rolled -0.6327 and +0.6327 rad (about 36°) at
		// x -0.5065 and 0.7815, so they slope in opposite directions on either side of x 0.14.
		LeftBoot.m_171599_("cube_r142", CubeListBuilder.m_171558_().m_171514_(93, 27)
				.m_171488_(-0.6375F, -0.5F, -2.175F, 1.275F, 1.0F, 4.35F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5065F, 6.1198F, 0.0F, 0.0F, 0.0F, -0.6327F));

		LeftBoot.m_171599_("cube_r143", CubeListBuilder.m_171558_().m_171514_(38, 97)
				.m_171488_(-0.6375F, -0.5F, -2.175F, 1.275F, 1.0F, 4.35F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.7815F, 6.1198F, 0.0F, 0.0F, 0.0F, 0.6327F));

		// Mirror of LeftBoot at x -1.9. Every box x start is reflected through its width; for
		// example 1.0 with width 1.275 becomes -2.275. The main box spans -2.15 to 1.95, and each
		// box is mirrored and then reset.
		PartDefinition RightBoot = root.m_171599_("RightBoot", CubeListBuilder.m_171558_().m_171514_(80, 97).m_171480_()
				.m_171488_(-2.275F, 5.9F, -2.175F, 1.275F, 1.0F, 4.35F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(70, 122).m_171480_()
				.m_171488_(0.725F, 5.9F, -2.175F, 1.275F, 1.0F, 4.35F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(100, 23).m_171480_()
				.m_171488_(-0.6119F, 5.3396F, -2.175F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(80, 18).m_171480_()
				.m_171488_(-2.15F, 6.0F, -2.075F, 4.1F, 6.0F, 4.15F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		// Mirror of boots_r1: pivot x -0.1, same pitch, mirrored texture.
		RightBoot.m_171599_("boots_r2", CubeListBuilder.m_171558_().m_171514_(56, 80).m_171480_()
				.m_171488_(-2.05F, 0.0F, 0.925F, 4.1F, 3.0F, 1.15F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.1F, 9.0F, 0.0F, -1.2217F, 0.0F, 0.0F));

		// The slats swap sides. cube_r144 at x 0.5065 rolls +0.6327, matching cube_r142 at -0.5065
		// with -0.6327.
		RightBoot.m_171599_("cube_r144", CubeListBuilder.m_171558_().m_171514_(93, 27).m_171480_()
				.m_171488_(-0.6375F, -0.5F, -2.175F, 1.275F, 1.0F, 4.35F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.5065F, 6.1198F, 0.0F, 0.0F, 0.0F, 0.6327F));

		RightBoot.m_171599_("cube_r145", CubeListBuilder.m_171558_().m_171514_(38, 97).m_171480_()
				.m_171488_(-0.6375F, -0.5F, -2.175F, 1.275F, 1.0F, 4.35F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.7815F, 6.1198F, 0.0F, 0.0F, 0.0F, -0.6327F));

		// The 128 by 128 here is the texture size used to turn every texture offset into texture
		// coordinates. Each box's footprint (twice width plus depth, by depth plus height, from
		// its offset) has to fit inside it, and changing these numbers rescales every mapping.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Left empty: no argument is read and no part's pose is changed, so each frame the model keeps
	 * the pose built in createBodyLayer. Posing would mean writing rotations to the public part
	 * fields here. Because the boots and legs are separate roots with the same pivot, a leg
	 * rotation would have to be copied to its boot.
	 */
	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Draws the model by drawing each of the eight root parts; each part draws its own subtree, so
	 * nested parts such as the helmet, halo, coat and wings are covered through Head and Body. The
	 * light, overlay and red, green, blue and alpha values are passed unchanged to every part, so
	 * tinting or fading affects the whole model alike.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Head comes first, then the torso. This method never skips a part. A nested part
		// reachable only through Head or Body, such as the halo, has no field of its own, so it
		// cannot be drawn without its parent.
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		// The legs and boots are drawn as four separate roots with the same values. Each boot
		// draws from its own pivot, which matches its leg only because both were built with the
		// same offset.
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftBoot.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightBoot.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
