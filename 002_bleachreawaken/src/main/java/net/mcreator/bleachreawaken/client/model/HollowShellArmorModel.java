/*
 * Builds the geometry for a two-piece armor model that is worn over a humanoid skeleton. All three
 * layer factories start from the same seven empty skeleton parts. The chest and leggings factories
 * then nest their cubes beneath those parts, so the armor follows the pose the skeleton part is
 * given. The chest factory fills the body and both arms, and the leggings factory fills both legs.
 * The right side of each piece mirrors the left: X offsets are negated, and so are the Y and Z
 * rotations.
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
 * A humanoid model whose layer is built by one of the static factories below; the model itself
 * adds no fields or animation of its own.
 */
public class HollowShellArmorModel extends HumanoidModel<LivingEntity> {

	/**
	 * HumanoidModel looks up the head, hat, body, arm and leg children of root by name, so root
	 * must come from a layer made by one of this class's factories, since each one adds all seven.
	 */
	public HollowShellArmorModel(ModelPart root) {
		super(root);
	}

	/**
	 * Adds the seven parts with no cubes, so every layer has the full skeleton even where it draws
	 * nothing. It must run before any step that finds a part by name to nest geometry under it.
	 */
	private static void addHumanoidRoots(PartDefinition root) {
		root.m_171599_("head",  CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		root.m_171599_("hat",   CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		root.m_171599_("body",  CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Arms pivot 5 units either side of centre and 2 down, and legs pivot 1.9 either side and
		// 12 down; head, hat and body pivot at the origin.
		root.m_171599_("right_arm",  CubeListBuilder.m_171558_(), PartPose.m_171419_(-5F, 2F, 0F));
		root.m_171599_("left_arm",   CubeListBuilder.m_171558_(), PartPose.m_171419_( 5F, 2F, 0F));
		root.m_171599_("right_leg",  CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12F, 0F));
		root.m_171599_("left_leg",   CubeListBuilder.m_171558_(), PartPose.m_171419_( 1.9F, 12F, 0F));
	}

	/**
	 * Puts the torso and shoulder geometry on a 64 by 64 texture and leaves head, hat and legs
	 * empty. The body geometry is a child named body nested inside the skeleton's body part, so it
	 * moves with that part.
	 */
	public static LayerDefinition createChestLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();

		// 1. Carrega esqueleto vanilla completo
		addHumanoidRoots(root);

		// 2. injeta sua geometria dentro de cada parte
		PartDefinition Body = root.m_171597_("body").m_171599_("body", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// Head2 has no cubes and a zero pose, so it only groups the face pieces. Because it hangs
		// from the body, the face turns with the torso, not with the head.
		PartDefinition Head2 = Body.m_171599_("Head2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// The pivot plus the cube offset gives where the cube sits in Head2 space. For the first
		// cube, 2.9684 - 3.9684 = -1, -6.7286 + 0.7286 = -6 and -5.5327 + 0.5327 = -5. The 6x7x7
		// cube spans x -3 to 3 and y -7 to 0, which is centred and sits just above the body's top
		// edge.
		PartDefinition face = Head2.m_171599_("face", CubeListBuilder.m_171558_().m_171514_(47, 37).m_171488_(-3.9684F, 0.7286F, 0.5327F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 16).m_171488_(-5.9684F, -0.2714F, 1.5327F, 6.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.9684F, -6.7286F, -5.5327F, 0.0F, 0.0F, 0.0F));

		// This piece and the next are a mirrored pair about the face's centre at x -2.9684:
		// -2.9684 - 1.6561 = -4.6245 and -2.9684 + 1.6561 = -1.3123. Their yaws are ±0.48 radians,
		// so a change to one needs the mirrored change in the other.
		face.m_171599_("Head_r1", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-1.0F, -2.5F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.6245F, 3.2286F, 1.438F, 0.0F, 0.48F, 0.0F));

		face.m_171599_("Head_r2", CubeListBuilder.m_171558_().m_171514_(32, 27).m_171488_(-1.0F, -2.5F, -0.5F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.3123F, 3.2286F, 1.438F, 0.0F, -0.48F, 0.0F));

		// The pivot (-2.5, 2, -1) plus the corner (-1.5, -2, -1) puts the 8x12x4 box at x -4 to 4,
		// y 0 to 12 and z -2 to 2, the same space as the body cube above. The 0.25 inflation grows
		// it by 0.25 on every side, so it draws just outside that cube.
		PartDefinition body2 = Body.m_171599_("body2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.5F, -2.0F, -1.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F))
				.m_171514_(0, 30).m_171488_(0.5F, 9.0F, -1.475F, 4.0F, 1.0F, 4.95F, new CubeDeformation(0.25F))
				.m_171514_(42, 16).m_171488_(1.5F, 10.5F, -1.475F, 2.0F, 1.0F, 4.95F, new CubeDeformation(0.25F)),
				PartPose.m_171423_(-2.5F, 2.0F, -1.0F, 0.0F, 0.0F, 0.0F));

		// This and the next three 5x4x3 plates sit at the corners x 0 or 5 and z 0 or 2 of body2.
		// Each one's pitch and roll signs flip with its side, so the four stay symmetric about the
		// torso.
		body2.m_171599_("BodyLayer_r1", CubeListBuilder.m_171558_().m_171514_(31, 37).m_171488_(-2.5F, -2.0F, -1.0F, 5.0F, 4.0F, 3.0F, new CubeDeformation(0.25F)),
				PartPose.m_171423_(5.0F, 0.0F, 2.0F, -0.0852F, -0.0189F, -0.2174F));

		body2.m_171599_("BodyLayer_r2", CubeListBuilder.m_171558_().m_171514_(15, 35).m_171488_(-2.5F, -2.0F, -1.0F, 5.0F, 4.0F, 3.0F, new CubeDeformation(0.25F)),
				PartPose.m_171423_(0.0F, 0.0F, 2.0F, -0.0852F, 0.0189F, 0.2174F));

		body2.m_171599_("BodyLayer_r3", CubeListBuilder.m_171558_().m_171514_(15, 35).m_171488_(-2.5F, -2.0F, -2.0F, 5.0F, 4.0F, 3.0F, new CubeDeformation(0.25F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0852F, -0.0189F, 0.2174F));

		body2.m_171599_("BodyLayer_r4", CubeListBuilder.m_171558_().m_171514_(31, 37).m_171488_(-2.5F, -2.0F, -2.0F, 5.0F, 4.0F, 3.0F, new CubeDeformation(0.25F)),
				PartPose.m_171423_(5.0F, 0.0F, 0.0F, 0.0852F, 0.0189F, -0.2174F));

		// This and Body_r2 are mirrored about body2's centre at x 2.5, since 2.5 ∓ 4.1703 gives
		// -1.6703 and 6.6703. Their rolls are ±0.3054 radians.
		body2.m_171599_("Body_r1", CubeListBuilder.m_171558_().m_171514_(0, 54).m_171488_(-0.325F, -0.5F, -2.475F, 2.325F, 1.0F, 4.95F, new CubeDeformation(0.25F)),
				PartPose.m_171423_(-1.6703F, 8.8581F, 1.0F, 0.0F, 0.0F, 0.3054F));

		body2.m_171599_("Body_r2", CubeListBuilder.m_171558_().m_171514_(0, 54).m_171488_(-2.0F, -0.5F, -2.475F, 2.325F, 1.0F, 4.95F, new CubeDeformation(0.25F)),
				PartPose.m_171423_(6.6703F, 8.8581F, 1.0F, 0.0F, 0.0F, -0.3054F));

		// The left arm chain runs bone2 → bone → bone3. Each pose is relative to its parent, so
		// changing the pivot or rotation of bone2 moves every cube beneath it.
		PartDefinition LeftArm = root.m_171597_("left_arm").m_171599_("left_arm", CubeListBuilder.m_171558_(),PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
		PartDefinition bone2 = LeftArm.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.0F, -1.0F, 0.0F, 0.078F, -0.0553F, 0.2537F));

		bone2.m_171599_("LeftArmLayer_r1", CubeListBuilder.m_171558_().m_171514_(43, 44).m_171488_(-1.0F, -2.75F, -1.45F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(5.9852F, 5.6725F, 0.0F, -0.2182F, 0.0F, -0.5672F));

		bone2.m_171599_("LeftArmLayer_r2", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(1.0F, -1.0F, -2.1F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.25F)),
				PartPose.m_171423_(0.2686F, 0.4217F, 0.0F, 0.0F, 0.0F, -0.5672F));

		bone2.m_171599_("LeftArmLayer_r3", CubeListBuilder.m_171558_().m_171514_(44, 28).m_171488_(1.0F, 4.0F, -1.575F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.25F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.5672F));

		// The 0.5236 radian roll here is added on top of bone2's 0.2537 roll for everything in
		// bone and bone3.
		PartDefinition bone = bone2.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171423_(5.6091F, 4.198F, -0.2358F, 0.0F, 0.0F, 0.5236F));

		bone.m_171599_("LeftArmLayer_r4", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171488_(-1.25F, 2.25F, -1.45F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.4368F, -1.7711F, 1.9539F, -0.6981F, 0.0F, -0.5672F));

		// bone3 holds the smallest pieces, mostly 1x2x1 cubes with their own compound rotations.
		// Changing its pose shifts all of them together.
		PartDefinition bone3 = bone.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171423_(2.473F, 5.0736F, -4.9129F, 0.2956F, 0.0779F, 0.0552F));

		bone3.m_171599_("LeftArmLayer_r5", CubeListBuilder.m_171558_().m_171514_(33, 44).m_171488_(-0.5F, -1.5F, -0.925F, 2.0F, 3.0F, 2.7F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.6564F, -1.0568F, 1.6952F, -0.6677F, 0.2217F, -0.2953F));

		bone3.m_171599_("LeftArmLayer_r6", CubeListBuilder.m_171558_().m_171514_(19, 30).m_171488_(-1.425F, -1.1F, 2.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.4396F, -0.3421F, -0.7685F, 0.0983F, 0.6923F, 1.1569F));

		bone3.m_171599_("LeftArmLayer_r7", CubeListBuilder.m_171558_().m_171514_(28, 35).m_171488_(-1.1F, -1.1F, 1.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.4396F, -0.3421F, -0.7685F, -0.1553F, 0.6835F, 0.7606F));

		bone3.m_171599_("LeftArmLayer_r8", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(-0.8F, -1.1F, 0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.4396F, -0.3421F, -0.7685F, -0.3046F, 0.6385F, 0.5182F));

		bone3.m_171599_("LeftArmLayer_r9", CubeListBuilder.m_171558_().m_171514_(10, 36).m_171488_(-0.5F, 1.0F, 4.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.2179F, -2.0481F, -1.8864F, 0.2472F, 0.6599F, 1.394F));

		bone3.m_171599_("LeftArmLayer_r10", CubeListBuilder.m_171558_().m_171514_(38, 16).m_171488_(-0.5F, 1.0F, 2.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.6764F, -1.0882F, -1.5044F, 0.2472F, 0.6599F, 1.394F));

		bone3.m_171599_("LeftArmLayer_r11", CubeListBuilder.m_171558_().m_171514_(42, 16).m_171488_(-0.5F, 1.0F, 1.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.3519F, -0.8455F, -1.7572F, 0.2472F, 0.6599F, 1.394F));

		bone3.m_171599_("LeftArmLayer_r12", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-0.5F, -0.3905F, -0.7921F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5807F, -0.6575F, 0.3663F, -0.4061F, 0.9277F, -0.2395F));

		bone3.m_171599_("LeftArmLayer_r13", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -1.6335F, -0.7355F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5807F, -0.6575F, 0.3663F, -1.209F, 0.9277F, -0.2395F));

		// The right arm repeats the left arm's tree with mirrored values. bone5 has pivot x 1
		// against bone2's -1, and its yaw and roll are negated while its pitch of 0.078 is kept.
		PartDefinition RightArm = root.m_171597_("right_arm").m_171599_("right_arm", CubeListBuilder.m_171558_(),  PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		PartDefinition bone5 = RightArm.m_171599_("bone5", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, -1.0F, 0.0F, 0.078F, 0.0553F, -0.2537F));

		bone5.m_171599_("RightArmLayer_r1", CubeListBuilder.m_171558_().m_171514_(43, 44).m_171488_(-2.0F, -2.75F, -1.45F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-5.9852F, 5.6725F, 0.0F, -0.2182F, 0.0F, 0.5672F));

		// The mirror shows in the cube spans. On the left, x runs from 1 to 4; here it runs from
		// -4 to -1. The pivot x and the roll are also negated.
		bone5.m_171599_("RightArmLayer_r2", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(-4.0F, -1.0F, -2.1F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.25F)),
				PartPose.m_171423_(-0.2686F, 0.4217F, 0.0F, 0.0F, 0.0F, 0.5672F));

		bone5.m_171599_("RightArmLayer_r3", CubeListBuilder.m_171558_().m_171514_(44, 28).m_171488_(-4.0F, 4.0F, -1.575F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.25F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5672F));

		PartDefinition bone6 = bone5.m_171599_("bone6", CubeListBuilder.m_171558_(), PartPose.m_171423_(-5.6091F, 4.198F, -0.2358F, 0.0F, 0.0F, -0.5236F));

		bone6.m_171599_("RightArmLayer_r4", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171488_(-0.75F, 2.25F, -1.45F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.4368F, -1.7711F, 1.9539F, -0.6981F, 0.0F, 0.5672F));

		PartDefinition bone7 = bone6.m_171599_("bone7", CubeListBuilder.m_171558_(), PartPose.m_171423_(-2.473F, 5.0736F, -4.9129F, 0.2956F, -0.0779F, -0.0552F));

		bone7.m_171599_("RightArmLayer_r5", CubeListBuilder.m_171558_().m_171514_(33, 44).m_171488_(-1.5F, -1.5F, -0.925F, 2.0F, 3.0F, 2.7F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.6564F, -1.0568F, 1.6952F, -0.6677F, -0.2217F, 0.2953F));

		bone7.m_171599_("RightArmLayer_r6", CubeListBuilder.m_171558_().m_171514_(19, 30).m_171488_(0.425F, -1.1F, 2.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.4396F, -0.3421F, -0.7685F, 0.0983F, -0.6923F, -1.1569F));

		bone7.m_171599_("RightArmLayer_r7", CubeListBuilder.m_171558_().m_171514_(28, 35).m_171488_(0.1F, -1.1F, 1.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.4396F, -0.3421F, -0.7685F, -0.1553F, -0.6835F, -0.7606F));

		bone7.m_171599_("RightArmLayer_r8", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(-0.2F, -1.1F, 0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.4396F, -0.3421F, -0.7685F, -0.3046F, -0.6385F, -0.5182F));

		bone7.m_171599_("RightArmLayer_r9", CubeListBuilder.m_171558_().m_171514_(10, 36).m_171488_(-0.5F, 1.0F, 4.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.2179F, -2.0481F, -1.8864F, 0.2472F, -0.6599F, -1.394F));

		bone7.m_171599_("RightArmLayer_r10", CubeListBuilder.m_171558_().m_171514_(38, 16).m_171488_(-0.5F, 1.0F, 2.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.6764F, -1.0882F, -1.5044F, 0.2472F, -0.6599F, -1.394F));

		bone7.m_171599_("RightArmLayer_r11", CubeListBuilder.m_171558_().m_171514_(42, 16).m_171488_(-0.5F, 1.0F, 1.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.3519F, -0.8455F, -1.7572F, 0.2472F, -0.6599F, -1.394F));

		bone7.m_171599_("RightArmLayer_r12", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-0.5F, -0.3905F, -0.7921F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.5807F, -0.6575F, 0.3663F, -0.4061F, -0.9277F, 0.2395F));

		bone7.m_171599_("RightArmLayer_r13", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -1.6335F, -0.7355F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.5807F, -0.6575F, 0.3663F, -1.209F, -0.9277F, 0.2395F));

		// The texture height is tight. The cube at UV (0, 54) in Body_r1 needs rows down to the 64
		// edge. Shrinking the texture size would cut off the pieces whose UV areas reach it.
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}

	/**
	 * Fills only the two legs, leaving body and arms empty, on a texture of the same 64 by 64 size
	 * as the chest layer.
	 */
	public static LayerDefinition createLeggingsLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();

		// 1. Carrega esqueleto vanilla completo
		addHumanoidRoots(root);

		// 2. injeta sua geometria dentro de cada parte
		PartDefinition LeftLeg = root.m_171597_("left_leg").m_171599_("left_leg", CubeListBuilder.m_171558_(),PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// bone4 rolls -0.3927 radians (22.5 degrees). The first three children roll +0.3927. A
		// child's Z rotation is applied straight after its parent's, so the two cancel for those
		// pieces, leaving only their yaw and pitch tilt.
		PartDefinition bone4 = LeftLeg.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.65F, -0.2286F, 2.7656F, 0.0F, 0.0F, -0.3927F));

		// The 3x2x5 box's UV area is 2×(3+5) = 16 wide and 5+2 = 7 tall. Starting at (0, 57), it
		// ends exactly on the texture's 64 row.
		bone4.m_171599_("LeftLegLayer_r1", CubeListBuilder.m_171558_().m_171514_(19, 20).m_171488_(1.35F, 2.1876F, -3.9945F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 57).m_171488_(-0.65F, 2.1876F, -2.9945F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.325F, 8.9374F, -2.0055F, 0.0F, -0.1309F, 0.3927F));

		bone4.m_171599_("LeftLegLayer_r2", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171488_(0.35F, 2.1876F, -3.9945F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.325F, 8.9374F, -2.0055F, -0.0436F, -0.1309F, 0.3927F));

		bone4.m_171599_("LeftLegLayer_r3", CubeListBuilder.m_171558_().m_171514_(13, 30).m_171488_(-0.65F, 2.1876F, -3.9945F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.325F, 8.9374F, -2.0055F, -0.0873F, -0.1309F, 0.3927F));

		bone4.m_171599_("LeftLegLayer_r4", CubeListBuilder.m_171558_().m_171514_(8, 60).m_171488_(-1.5F, 0.7884F, 1.7125F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 8.9374F, -2.0055F, -0.48F, 0.0F, 0.2618F));

		bone4.m_171599_("LeftLegLayer_r5", CubeListBuilder.m_171558_().m_171514_(2, 55).m_171488_(-1.5F, -4.5864F, 0.9289F, 3.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 8.9374F, -2.0055F, 0.0F, 0.0F, 0.2618F));

		bone4.m_171599_("LeftLegLayer_r6", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171488_(-0.95F, -3.4195F, -6.0731F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.325F, 8.9374F, -1.0055F, -0.211F, -0.056F, 0.1368F));

		// The 4x7x4 cube spans x -1 to 3 after its pivot x of -0.9 is added; its -0.4363 radian
		// pitch tilts it forward.
		bone4.m_171599_("LeftLegLayer_r7", CubeListBuilder.m_171558_().m_171514_(0, 53).m_171488_(-0.1F, -1.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.9F, 0.5397F, -2.7508F, -0.4363F, 0.0F, 0.0F));

		// The right leg mirrors the left. Pivot X values and Y and Z rotations are negated, and
		// each cube's X range is flipped about zero.
		PartDefinition RightLeg = root.m_171597_("right_leg").m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		PartDefinition bone8 = RightLeg.m_171599_("bone8", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.65F, -0.2286F, 2.7656F, 0.0F, 0.0F, 0.3927F));

		bone8.m_171599_("RightLegLayer_r1", CubeListBuilder.m_171558_().m_171514_(19, 20).m_171488_(-2.35F, 2.1876F, -3.9945F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 57).m_171488_(-2.35F, 2.1876F, -2.9945F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.325F, 8.9374F, -2.0055F, 0.0F, 0.1309F, -0.3927F));

		bone8.m_171599_("RightLegLayer_r2", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171488_(-1.35F, 2.1876F, -3.9945F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.325F, 8.9374F, -2.0055F, -0.0436F, 0.1309F, -0.3927F));

		bone8.m_171599_("RightLegLayer_r3", CubeListBuilder.m_171558_().m_171514_(13, 30).m_171488_(-0.35F, 2.1876F, -3.9945F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.325F, 8.9374F, -2.0055F, -0.0873F, 0.1309F, -0.3927F));

		bone8.m_171599_("RightLegLayer_r4", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-1.5F, 0.7884F, 1.7125F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 8.9374F, -2.0055F, -0.48F, 0.0F, -0.2618F));

		bone8.m_171599_("RightLegLayer_r5", CubeListBuilder.m_171558_().m_171514_(2, 55).m_171488_(-1.5F, -4.5864F, 0.9289F, 3.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 8.9374F, -2.0055F, 0.0F, 0.0F, -0.2618F));

		bone8.m_171599_("RightLegLayer_r6", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171488_(-2.05F, -3.4195F, -6.0731F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.325F, 8.9374F, -1.0055F, -0.211F, 0.056F, -0.1368F));

		// Mirror of LeftLegLayer_r7: pivot 0.9 plus corner -3.9 spans x -3 to 1, against -1 to 3
		// on the left.
		bone8.m_171599_("RightLegLayer_r7", CubeListBuilder.m_171558_().m_171514_(0, 53).m_171488_(-3.9F, -1.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.9F, 0.5397F, -2.7508F, -0.4363F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(mesh, 64, 64);
	}


	/**
	 * Gives a model with the full skeleton but no cubes, so a model built from it passes the
	 * constructor's part lookups and draws nothing.
	 */
	public static LayerDefinition createEmptyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		addHumanoidRoots(root);
		// No cube here reads the texture, so the size given has no visible effect.
		return LayerDefinition.m_171565_(mesh, 16, 16); // textura mínima simples
	}

}
