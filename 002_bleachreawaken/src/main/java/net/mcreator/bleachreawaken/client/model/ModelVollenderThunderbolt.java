/*
 * Builds and draws a fixed-pose humanoid entity model: a head, a body, two arms and two legs, each
 * carrying many small rotated boxes and flat planes as children. createBodyLayer describes the
 * whole part tree, with each part's position, rotation, boxes and texture offsets on a 128 by 128
 * sheet. The constructor expects the root of a part tree built from that description and keeps the
 * six top-level parts in final fields by name. Rendering draws those six parts in turn, and every
 * nested part is drawn through the top-level part it hangs under. The animation hook has an empty
 * body, so the pose written in the layer description is the pose that is drawn.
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
 * Typed on the base Entity class, so any entity can be paired with this model. No shown method
 * reads entity state. Left and right sides are built as reflected copies of each other, so most
 * shape edits need making twice.
 */
public class ModelVollenderThunderbolt extends EntityModel<Entity> {
	/**
	 * Key for this model layer: namespace "bleachreawaken", path "modelvollender_thunderbolt",
	 * layer name "main". The constructor can only find its six parts if the tree it receives was
	 * built from createBodyLayer, so this key must be tied to that method's output.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("bleachreawaken", "modelvollender_thunderbolt"), "main");
	/**
	 * The six fields hold only the top-level parts. Nested groups such as helmet, bone7 or wings
	 * get no field and can only be reached by walking down from these. All six are final and set
	 * once, in the constructor.
	 */
	public final ModelPart Head;
	public final ModelPart Body;
	public final ModelPart LeftArm;
	public final ModelPart RightArm;
	public final ModelPart LeftLeg;
	public final ModelPart RightLeg;
	/**
	 * Fetches each top-level part from the given root by its exact string name. The strings must
	 * match, letter for letter, those used when the parts are added in createBodyLayer ("Head",
	 * "Body", "LeftArm", "RightArm", "LeftLeg", "RightLeg"). Renaming a part in only one of the
	 * two places makes the lookup fail when the model is built.
	 */
	public ModelVollenderThunderbolt(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.RightLeg = root.m_171324_("RightLeg");
	}
	/**
	 * Creates a new mesh description on every call and adds parts parent first, then children.
	 * Each child's pose is relative to its parent. With no parent rotation the offsets just add
	 * up, so child positions below are worked out by summing down the chain; a rotated parent also
	 * turns its children's offsets. Positions are in model units; Minecraft models place larger y
	 * lower on screen.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// The root of the description. The six parts added straight onto it become the top-level
		// parts that the constructor looks up by name; everything else nests under one of them.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The head box starts at (-4, -5, -4) and is 8 by 5 by 8, so it spans x -4..4, y -5..0 and
		// z -4..4 around the Head pivot at the origin. The 0.2 deformation grows it by 0.2 on
		// every side.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4.0F, -5.0F, -4.0F, 8.0F, 5.0F, 8.0F, new CubeDeformation(0.2F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// A flat 26 by 26 plane with zero depth, centred on its own pivot (x and y each run
		// -13..13). The pivot sits at y -20, z 7 in Head space, and the plane is tilted 0.2182
		// radians about X. As a child of Head it follows any change to the Head pose.
		Head.m_171599_("halo_r1", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-13.0F, -13.0F, 0.0F, 26.0F, 26.0F, 0.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0F, -20.0F, 7.0F, 0.2182F, 0.0F, 0.0F));
		// The helmet pivot and its own box offsets cancel to round numbers: x -0.0003 + -0.9997 =
		// -1, y -7.1627 + 0.1627 = -7, z 0.0702 + -6.0702 = -6. So this 2 by 3 by 2 box spans x
		// -1..1, y -7..-4, z -6..-4 in Head space. Every helmet child below is placed relative to
		// this pivot, not to the head.
		PartDefinition helmet = Head.m_171599_("helmet", CubeListBuilder.m_171558_().m_171514_(67, 101).m_171488_(-0.9997F, 0.1627F, -6.0702F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171419_(-0.0003F, -7.1627F, 0.0702F));

		// Shares its pivot (0.0146, 3.6504, 4.4425) with cube_r2 and cube_r7. The X angle of
		// -3.098 is close to a half turn (about 3.1416), which flips the box almost upside down
		// about that pivot. Moving this shared pivot for one piece only would pull it out of line
		// with the other two.
		helmet.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(24, 94).m_171488_(-0.9869F, -3.5225F, -1.4047F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0146F, 3.6504F, 4.4425F, -3.098F, 0.0F, 0.0F));

		// cube_r2 and cube_r7 form a reflected pair about x = 0. Their Y angles are +0.48 and
		// -0.48, and their boxes span x 0.2196..4.2196 and -4.2263..-0.2263. A change to one needs
		// the matching sign-flipped change to the other.
		helmet.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(14, 82).m_171488_(0.2196F, -3.5223F, -1.7145F, 4.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0146F, 3.6504F, 4.4425F, -3.1029F, 0.48F, 0.0F));

		// Paired with cube_r42: same 5 by 4 by 2 box and texture offset (82, 6), pivots at x
		// -3.5493 and 3.55, and Y and Z angles of opposite sign. Only this copy has the extra
		// chained calls before and after its box.
		helmet.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(82, 6).m_171480_().m_171488_(-2.5F, -2.0F, -1.0F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(-3.5493F, 1.3944F, 0.623F, -1.5704F, -0.0093F, -1.5705F));

		// Paired with cube_r6. Both use texture offset (16, 75), their pivots sit at x -3.5205 and
		// 3.5211, and their boxes run x -6..2 and -2..6, reflections of each other about the
		// pivot. Y and Z angles are sign-swapped between the two.
		helmet.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(16, 75).m_171480_().m_171488_(-6.0F, -3.5F, -1.0F, 8.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(-3.5205F, 3.6933F, 2.0016F, -1.5619F, -1.5365F, -1.5619F));

		// A Y angle of 1.5708 is a quarter turn, so this 4-wide box is stood sideways along z. Its
		// partner cube_r57 sits at x 3.5484 with -1.5708 and shares texture offset (90, 85).
		helmet.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(90, 85).m_171480_().m_171488_(-2.0F, -1.5F, -1.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(-3.5477F, 1.6627F, -2.2232F, 0.0F, 1.5708F, 0.0F));

		helmet.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(16, 75).m_171488_(-2.0F, -3.5F, -1.0F, 8.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(3.5211F, 3.6933F, 2.0016F, -1.5619F, 1.5365F, 1.5619F));

		helmet.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(82, 12).m_171488_(-4.2263F, -3.5223F, -1.7017F, 4.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0146F, 3.6504F, 4.4425F, -3.1029F, -0.48F, 0.0F));

		// cube_r8, cube_r9 and cube_r10 sit on nearly the same pivot, about (0, 0.79, 3.94), with
		// X angles near 2.7. cube_r9 is centred (box x -1..1) with no Y or Z turn. The outer two
		// swap the signs of their Y (±0.4318) and Z (±0.2166) angles and their box ranges, so they
		// splay evenly to each side.
		helmet.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(78, 87).m_171488_(-3.658F, -1.5334F, -2.8223F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.0271F, 0.7873F, 3.9404F, 2.6963F, -0.4318F, 0.2166F));

		helmet.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(100, 88).m_171488_(-1.0F, -1.5451F, -2.661F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, 0.7887F, 3.9554F, 2.7489F, 0.0F, 0.0F));

		helmet.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(0, 93).m_171488_(-0.372F, -1.5329F, -2.823F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0539F, 0.7817F, 3.9271F, 2.6963F, 0.4318F, -0.2166F));

		// Paired with cube_r20. Both have 6 by 2 by 1 boxes, pivots near z 3.92, and Y angles of
		// ∓1.1689 with matching opposite Z angles. The pair stands on either side of x = 0.
		helmet.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(12, 16).m_171488_(-5.1318F, -0.5329F, -4.5142F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.0533F, 0.7772F, 3.9249F, 1.5689F, -1.1689F, 1.5923F));

		// cube_r12, cube_r13 and cube_r14 sit near x -4 at three heights, and cube_r19, cube_r18
		// and cube_r17 mirror them near x +4. In each pair the X angle stays 1.57 or 1.5698, while
		// the Y and Z angles change sign.
		helmet.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(103, 65).m_171488_(-3.0F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-4.0256F, -1.2329F, -0.0993F, 1.57F, -0.4271F, 1.5909F));

		helmet.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(94, 77).m_171488_(-2.5F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-3.9699F, -4.0389F, -0.5174F, 1.5698F, 0.7074F, 1.5899F));

		helmet.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(94, 32).m_171488_(-6.5F, 0.0F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-3.9957F, -2.7814F, 0.8879F, 1.57F, -0.0082F, 1.5905F));

		// cube_r15 and cube_r16 are the highest helmet pieces. Their pivot y of -9.2845 plus the
		// helmet's -7.1627 gives -16.4472 in Head space, far above the head box top at y -5. They
		// are a reflected pair at x ∓3.9.
		helmet.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(92, 66).m_171488_(-0.0005F, -0.5165F, -0.4605F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-3.9072F, -9.2845F, 1.3508F, 1.57F, 0.1663F, 1.5904F));

		helmet.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(98, 49).m_171488_(-3.9995F, -0.5165F, -0.4605F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(3.9078F, -9.2845F, 1.3508F, 1.57F, -0.1663F, -1.5904F));

		helmet.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(98, 57).m_171488_(2.5F, 0.0F, -0.5F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(3.9964F, -2.7814F, 0.8879F, 1.57F, 0.0082F, -1.5905F));

		helmet.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(96, 7).m_171488_(-1.5F, -1.0F, -0.5F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(3.9705F, -4.0389F, -0.5174F, 1.5698F, -0.7074F, -1.5899F));

		helmet.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(103, 79).m_171488_(0.0F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(4.0262F, -1.2329F, -0.0993F, 1.57F, 0.4271F, -1.5909F));

		helmet.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(38, 72).m_171488_(-0.8682F, -0.5329F, -4.5142F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0539F, 0.7772F, 3.9249F, 1.5689F, 1.1689F, -1.5923F));

		// cube_r21 through cube_r25 all share the pivot (0.0003, 0.8569, 3.9189) and differ only
		// in box and rotation, forming a fan around one point. Moving that pivot means moving all
		// five together.
		helmet.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(77, 82).m_171488_(-0.8682F, -1.5329F, -4.5142F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, 0.8569F, 3.9189F, -1.5417F, 0.9254F, 1.5848F));

		helmet.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(100, 98).m_171488_(-1.1318F, -1.5329F, -4.5142F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, 0.8569F, 3.9189F, -1.5417F, -0.9254F, -1.5848F));

		helmet.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(94, 10).m_171488_(-0.372F, -1.5329F, -2.823F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, 0.8569F, 3.9189F, -2.4346F, 0.3879F, 0.2902F));

		helmet.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(100, 93).m_171488_(-1.0F, -1.5451F, -2.661F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, 0.8569F, 3.9189F, -2.4871F, 0.0F, 0.0F));

		helmet.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(0, 88).m_171488_(-3.658F, -1.5334F, -2.8223F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, 0.8569F, 3.9189F, -2.4346F, -0.3879F, -0.2902F));

		// cube_r26 through cube_r30 share the pivot (0.0003, 4.0208, -3.6851). In Head space that
		// is y -7.1627 + 4.0208 = -3.1419 and z 0.0702 - 3.6851 = -3.6149, low on the head and
		// near its z = -4 face.
		helmet.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(67, 87).m_171488_(-0.551F, 0.3126F, -4.553F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, 4.0208F, -3.6851F, -1.5345F, -1.335F, 1.5334F));

		helmet.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(94, 15).m_171488_(-0.2386F, 0.3126F, -2.6241F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, 4.0208F, -3.6851F, -0.2643F, -0.4656F, 0.1209F));

		helmet.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(104, 2).m_171488_(-1.0F, 0.3126F, -2.4377F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, 4.0208F, -3.6851F, -0.2356F, 0.0F, 0.0F));

		helmet.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(82, 19).m_171488_(-0.449F, 0.3126F, -4.553F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, 4.0208F, -3.6851F, -1.5345F, 1.335F, -1.5334F));

		helmet.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(12, 94).m_171488_(-3.7614F, 0.3126F, -2.6241F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, 4.0208F, -3.6851F, -0.2643F, 0.4656F, -0.1209F));

		// cube_r31, r32, r34, r35 and r36 share the pivot at helmet y 6.0768, which is Head y
		// -1.0859. cube_r33, declared among them, has its own pivot at x -3.5477 and pairs with
		// cube_r48 at x 3.5484.
		helmet.m_171599_("cube_r31", CubeListBuilder.m_171558_().m_171514_(90, 68).m_171488_(-3.4589F, -1.75F, -4.5529F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, 6.0768F, -3.6902F, 1.5158F, 1.4135F, 1.5151F));

		helmet.m_171599_("cube_r32", CubeListBuilder.m_171558_().m_171514_(24, 89).m_171488_(-0.5411F, -1.75F, -4.5529F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, 6.0768F, -3.6902F, 1.5158F, -1.4135F, -1.5151F));

		helmet.m_171599_("cube_r33", CubeListBuilder.m_171558_().m_171514_(23, 101).m_171488_(0.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-3.5477F, 1.1057F, -2.484F, -1.5708F, 0.1745F, -1.5708F));

		helmet.m_171599_("cube_r34", CubeListBuilder.m_171558_().m_171514_(12, 89).m_171488_(-0.234F, -1.75F, -2.6153F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, 6.0768F, -3.6902F, 0.1767F, -0.4736F, -0.0813F));

		helmet.m_171599_("cube_r35", CubeListBuilder.m_171558_().m_171514_(79, 101).m_171488_(-1.0F, -1.75F, -2.4278F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, 6.0768F, -3.6902F, 0.1571F, 0.0F, 0.0F));

		helmet.m_171599_("cube_r36", CubeListBuilder.m_171558_().m_171514_(88, 19).m_171488_(-3.766F, -1.75F, -2.6153F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, 6.0768F, -3.6902F, 0.1767F, 0.4736F, 0.0813F));

		// cube_r37 and cube_r38 share the pivot (0.0003, -1.118, 3.2331). cube_r41, the reflection
		// of cube_r37, sits on a slightly shifted pivot (-0.0259, -1.1315, 3.2382), so the pair is
		// not exactly symmetric about x = 0.
		helmet.m_171599_("cube_r37", CubeListBuilder.m_171558_().m_171514_(91, 34).m_171488_(-4.2379F, -1.5225F, -1.7077F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, -1.118F, 3.2331F, -1.8842F, -0.1776F, -0.4483F));

		helmet.m_171599_("cube_r38", CubeListBuilder.m_171558_().m_171514_(100, 18).m_171488_(-1.0F, -1.5225F, -1.4047F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, -1.118F, 3.2331F, -1.9199F, 0.0F, 0.0F));

		// Paired with cube_r40. Both use texture offset (26, 84) and 5 by 3 by 2 boxes, with
		// pivots at x -3.5043 and 3.5049 and Y and Z angles of opposite sign.
		helmet.m_171599_("cube_r39", CubeListBuilder.m_171558_().m_171514_(26, 84).m_171480_().m_171488_(-3.0F, -1.5F, -1.0F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(-3.5043F, 1.1319F, 2.3472F, -1.5498F, -0.3582F, -1.5798F));

		helmet.m_171599_("cube_r40", CubeListBuilder.m_171558_().m_171514_(26, 84).m_171488_(-2.0F, -1.5F, -1.0F, 5.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(3.5049F, 1.1319F, 2.3472F, -1.5498F, 0.3582F, 1.5798F));

		helmet.m_171599_("cube_r41", CubeListBuilder.m_171558_().m_171514_(88, 90).m_171488_(0.2379F, -1.5225F, -1.7077F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.0259F, -1.1315F, 3.2382F, -1.8842F, 0.1776F, 0.4483F));

		helmet.m_171599_("cube_r42", CubeListBuilder.m_171558_().m_171514_(82, 6).m_171488_(-2.5F, -2.0F, -1.0F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(3.55F, 1.3944F, 0.623F, -1.5704F, 0.0093F, 1.5705F));

		// cube_r43, cube_r44 and cube_r45 are turned -1.5708 about X, a quarter turn that lays
		// them flat. cube_r44 and cube_r45 share a pivot; cube_r43 is offset slightly, to x
		// -0.0259 and y -1.5521.
		helmet.m_171599_("cube_r43", CubeListBuilder.m_171558_().m_171514_(86, 55).m_171488_(0.2379F, -2.5225F, -1.7077F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.0259F, -1.5521F, -0.1922F, -1.5708F, 0.0201F, 0.4796F));

		helmet.m_171599_("cube_r44", CubeListBuilder.m_171558_().m_171514_(50, 86).m_171488_(-4.2379F, -2.5225F, -1.7077F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, -1.5386F, -0.1973F, -1.5708F, -0.0201F, -0.4796F));

		helmet.m_171599_("cube_r45", CubeListBuilder.m_171558_().m_171514_(96, 51).m_171488_(-1.0F, -2.5225F, -1.4047F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, -1.5386F, -0.1973F, -1.5708F, 0.0F, 0.0F));

		// Three fans step forward in z: pivot z -3.8928 (r46, r47, r49), then -3.9309 (r50 to
		// r52), then -4.1978 (r53 to r55). In each fan the middle piece is centred on x with no Y
		// or Z turn, and the outer two swap the signs of those angles.
		helmet.m_171599_("cube_r46", CubeListBuilder.m_171558_().m_171514_(46, 92).m_171488_(-4.2381F, -2.5F, -1.7082F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, -1.1253F, -3.8928F, -1.4156F, 0.0803F, -0.4737F));

		helmet.m_171599_("cube_r47", CubeListBuilder.m_171558_().m_171514_(59, 101).m_171488_(-1.0F, -2.5F, -1.4053F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, -1.1253F, -3.8928F, -1.3963F, 0.0F, 0.0F));

		helmet.m_171599_("cube_r48", CubeListBuilder.m_171558_().m_171514_(101, 37).m_171488_(-2.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(3.5484F, 1.1057F, -2.484F, -1.5708F, -0.1745F, 1.5708F));

		helmet.m_171599_("cube_r49", CubeListBuilder.m_171558_().m_171514_(34, 92).m_171488_(0.2381F, -2.5F, -1.7082F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, -1.1253F, -3.8928F, -1.4156F, -0.0803F, 0.4737F));

		helmet.m_171599_("cube_r50", CubeListBuilder.m_171558_().m_171514_(94, 24).m_171488_(0.2381F, -0.5F, -1.7082F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, -1.1044F, -3.9309F, -0.8017F, -0.3474F, 0.3382F));

		helmet.m_171599_("cube_r51", CubeListBuilder.m_171558_().m_171514_(103, 75).m_171488_(-1.0F, -0.5F, -1.4053F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, -1.1044F, -3.9309F, -0.7418F, 0.0F, 0.0F));

		helmet.m_171599_("cube_r52", CubeListBuilder.m_171558_().m_171514_(94, 4).m_171488_(-4.2381F, -0.5F, -1.7082F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, -1.1044F, -3.9309F, -0.8017F, 0.3474F, -0.3382F));

		helmet.m_171599_("cube_r53", CubeListBuilder.m_171558_().m_171514_(84, 46).m_171488_(-1.0F, -0.5F, -1.4053F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, -0.6854F, -4.1978F, -0.3927F, 0.0F, 0.0F));

		helmet.m_171599_("cube_r54", CubeListBuilder.m_171558_().m_171514_(92, 73).m_171488_(0.2381F, -0.5F, -1.7082F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, -0.6854F, -4.1978F, -0.4369F, -0.4407F, 0.1966F));

		helmet.m_171599_("cube_r55", CubeListBuilder.m_171558_().m_171514_(66, 25).m_171488_(-4.2381F, -0.5F, -1.7082F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0003F, -0.6854F, -4.1978F, -0.4369F, 0.4407F, -0.1966F));

		// cube_r56 and cube_r58 are a reflected pair at x ∓2.312 with Y angles of ±0.48. They
		// close out the helmet children.
		helmet.m_171599_("cube_r56", CubeListBuilder.m_171558_().m_171514_(92, 61).m_171488_(-2.0F, -1.5F, -1.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-2.312F, 1.6627F, -4.2596F, 0.0F, 0.48F, 0.0F));

		helmet.m_171599_("cube_r57", CubeListBuilder.m_171558_().m_171514_(90, 85).m_171488_(-2.0F, -1.5F, -1.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(3.5484F, 1.6627F, -2.2232F, 0.0F, -1.5708F, 0.0F));

		helmet.m_171599_("cube_r58", CubeListBuilder.m_171558_().m_171514_(92, 80).m_171488_(-2.0F, -1.5F, -1.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(2.3126F, 1.6627F, -4.2596F, 0.0F, -0.48F, 0.0F));

		// Body has no box of its own, only an empty builder at the origin. Everything drawn for
		// the body comes from its four children: bone, lightning, bone6 and wings.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The bone pivot and box offsets cancel: x -2 + -2 = -4, y 2.5392 - 2.5392 = 0, z -1.9902
		// - 0.0098 = -2. So the 8 by 12 by 4 torso box spans x -4..4, y 0..12 and z -2..2 in Body
		// space, grown 0.2 on each side.
		PartDefinition bone = Body.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(52, 61).m_171488_(-2.0F, -2.5392F, -0.0098F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.2F)), 
		PartPose.m_171419_(-2.0F, 2.5392F, -1.9902F));

		// The twelve body_r pieces all pivot at bone's y 0 and z 0, at x 0, -3.7932, 4 or 7.7932.
		// Adding bone's x of -2 gives Body x -2, -5.7932, 2 and 5.7932, symmetric about zero. They
		// use X angles of 0 or ±0.5236 (a twelfth of a full turn) and Y angles of ±0.2182, and are
		// grown 0.1.
		bone.m_171599_("body_r1", CubeListBuilder.m_171558_().m_171514_(63, 97).m_171488_(-2.0F, -1.5F, -0.6098F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.2182F, 0.0F));

		bone.m_171599_("body_r2", CubeListBuilder.m_171558_().m_171514_(100, 29).m_171488_(-2.0F, 1.1307F, -1.3147F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.5236F, -0.2182F, 0.0F));

		bone.m_171599_("body_r3", CubeListBuilder.m_171558_().m_171514_(100, 68).m_171488_(-2.0F, -2.1307F, -1.3147F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.5236F, -0.2182F, 0.0F));

		bone.m_171599_("body_r4", CubeListBuilder.m_171558_().m_171514_(34, 6).m_171488_(1.0F, 1.1307F, -1.3147F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(-3.7932F, 0.0F, 0.0F, 0.5236F, 0.2182F, 0.0F));

		bone.m_171599_("body_r5", CubeListBuilder.m_171558_().m_171514_(35, 0).m_171488_(1.0F, -2.1307F, -1.3147F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(-3.7932F, 0.0F, 0.0F, -0.5236F, 0.2182F, 0.0F));

		bone.m_171599_("body_r6", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(1.0F, -1.5F, -0.6098F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(-3.7932F, 0.0F, 0.0F, 0.0F, 0.2182F, 0.0F));

		bone.m_171599_("body_r7", CubeListBuilder.m_171558_().m_171514_(35, 2).m_171488_(-2.0F, 1.1307F, -1.3147F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(7.7932F, 0.0F, 0.0F, 0.5236F, -0.2182F, 0.0F));

		bone.m_171599_("body_r8", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-2.0F, -1.5F, -0.6098F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(7.7932F, 0.0F, 0.0F, 0.0F, -0.2182F, 0.0F));

		bone.m_171599_("body_r9", CubeListBuilder.m_171558_().m_171514_(40, 29).m_171488_(-2.0F, -2.1307F, -1.3147F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(7.7932F, 0.0F, 0.0F, -0.5236F, -0.2182F, 0.0F));

		bone.m_171599_("body_r10", CubeListBuilder.m_171558_().m_171514_(100, 85).m_171488_(-2.0F, -2.1307F, -1.3147F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(4.0F, 0.0F, 0.0F, -0.5236F, 0.2182F, 0.0F));

		bone.m_171599_("body_r11", CubeListBuilder.m_171558_().m_171514_(101, 34).m_171488_(-2.0F, 1.1307F, -1.3147F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(4.0F, 0.0F, 0.0F, 0.5236F, 0.2182F, 0.0F));

		bone.m_171599_("body_r12", CubeListBuilder.m_171558_().m_171514_(0, 98).m_171488_(-2.0F, -1.5F, -0.6098F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(4.0F, 0.0F, 0.0F, 0.0F, 0.2182F, 0.0F));

		// An empty group whose pose (-5, 0, 22) is mostly cancelled by its children's offsets of z
		// -23. cube_r59 ends at Body (-5, 1, -1) and cube_r60, at x offset 10, ends at (5, 1, -1).
		PartDefinition lightning = Body.m_171599_("lightning", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 0.0F, 22.0F));

		// A zero-width plane that is 20 tall and 20 deep: y -11.2..8.8 and z -9..11 about its
		// pivot. cube_r60 repeats the same plane with the Y angle (±0.2608) and Z angle (±0.3958)
		// sign-swapped, so the two lean outward from x = 0 equally.
		lightning.m_171599_("cube_r59", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(0.0F, -11.2F, -9.0F, 0.0F, 20.0F, 20.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.0F, 1.0F, -23.0F, -0.0233F, 0.2608F, -0.3958F));

		lightning.m_171599_("cube_r60", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, -11.2F, -9.0F, 0.0F, 20.0F, 20.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(10.0F, 1.0F, -23.0F, -0.0233F, -0.2608F, 0.3958F));

		// bone6's own zero-depth 4 by 4 plane sits at Body x -2..2, y 11.5 + 7.1918 = 18.6918 up
		// to 22.6918, and z -3.4414.
		PartDefinition bone6 = Body.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(78, 57).m_171488_(0.0F, 7.1918F, -3.4414F, 4.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171419_(-2.0F, 11.5F, 0.0F));

		// The offset (2, -11.5, 0) exactly undoes bone6's pose, so this piece pivots at the Body
		// origin. Its plane spans x -2..2 and y 12..19 before the -0.1571 radian tilt about X.
		bone6.m_171599_("cube_r61", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, 12.0F, -0.475F, 4.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(2.0F, -11.5F, 0.0F, -0.1571F, 0.0F, 0.0F));

		// One part holding four boxes that turn together by 0.1745 about Z, pivoting at bone6's
		// origin (Body x -2, y 11.5). cube_r63 pivots 4 to the right, at Body x 2, with -0.1745.
		// Its boxes are the reflections of these: -3.4..-1.4 against 1.4..3.4, -3..1 against
		// -1..3, and -3.2..-0.2 against 0.2..3.2.
		bone6.m_171599_("cube_r62", CubeListBuilder.m_171558_().m_171514_(16, 66).m_171488_(-2.5F, -1.5F, -3.0F, 5.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(63, 81).m_171488_(-3.4F, -4.8F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 66).m_171488_(-3.0F, -2.5F, -2.5F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 0).m_171488_(-3.2F, -3.6F, -2.5F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1745F));

		bone6.m_171599_("cube_r63", CubeListBuilder.m_171558_().m_171514_(0, 82).m_171488_(1.4F, -4.8F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(78, 40).m_171488_(0.2F, -3.6F, -2.5F, 3.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(78, 34).m_171488_(-1.0F, -2.5F, -2.5F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(66, 16).m_171488_(-2.5F, -1.5F, -3.0F, 5.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(4.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1745F));

		// An empty group at the Body origin. Posing wings moves both wing sides together, while
		// each side keeps its own angle.
		PartDefinition wings = Body.m_171599_("wings", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Three zero-width planes, each 16 tall and 13 deep, laid end to end along z: -1..12,
		// 12..25 and 25..38. The pivot is (0, -1, 9), and the Y angle of 1.0472 (a sixth of a full
		// turn) swings the whole strip to one side.
		wings.m_171599_("left_wings", CubeListBuilder.m_171558_().m_171514_(52, 32).m_171488_(0.0F, -8.0F, -1.0F, 0.0F, 16.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 16).m_171488_(0.0F, -8.0F, 12.0F, 0.0F, 16.0F, 13.0F, new CubeDeformation(0.0F))
		.m_171514_(40, 0).m_171488_(0.0F, -8.0F, 25.0F, 0.0F, 16.0F, 13.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0F, -1.0F, 9.0F, 0.0F, 1.0472F, 0.0F));

		// Uses the same three boxes and texture offsets as left_wings, each wrapped in the extra
		// chained calls, with the Y angle negated to -1.0472. The two sides differ only in those
		// calls and the sign of the turn.
		wings.m_171599_("right_wings", CubeListBuilder.m_171558_().m_171514_(52, 32).m_171480_().m_171488_(0.0F, -8.0F, -1.0F, 0.0F, 16.0F, 13.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(52, 16).m_171480_().m_171488_(0.0F, -8.0F, 12.0F, 0.0F, 16.0F, 13.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(40, 0).m_171480_().m_171488_(0.0F, -8.0F, 25.0F, 0.0F, 16.0F, 13.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.0F, -1.0F, 9.0F, 0.0F, -1.0472F, 0.0F));

		// LeftArm has no box of its own. Its pose (5, 2, 0) is the pivot that any arm rotation
		// would turn about.
		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		// bone7's offset (-5, 22, 0) cancels LeftArm's x of 5 and adds to its y of 2, so bone7
		// sits at root (0, 24, 0). The main 4 by 12 by 4 box (4, -24, -2) then spans root x 4..8
		// and y 0..12. The four boxes at y -22.9608 form a 3-tall band that stands 0.6 outside the
		// main box: z -2.6..-1.6 and 1.6..2.6, x 3.4..4.4 and 7.6..8.6.
		PartDefinition bone7 = LeftArm.m_171599_("bone7", CubeListBuilder.m_171558_().m_171514_(44, 97).m_171488_(4.0F, -22.9608F, -2.6F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(12, 66).m_171488_(4.0F, -22.9608F, 1.6F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.1F))
		.m_171514_(78, 92).m_171488_(7.6F, -22.9608F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171514_(78, 92).m_171480_().m_171488_(3.4F, -22.9608F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.1F)).m_171555_(false)
		.m_171514_(0, 66).m_171488_(4.0F, -24.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(-5.0F, 22.0F, 0.0F));

		// arm_r1 to arm_r4 pivot at x 3.3696 and 8.6304. Those average to 6, the centre of the
		// main box's x 4..8, each 2.6304 away from it. The Z angles of ±0.5236 tip thin strips
		// around the band's left and right edges.
		bone7.m_171599_("arm_r1", CubeListBuilder.m_171558_().m_171514_(94, 27).m_171480_().m_171488_(-0.5F, 1.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.1F)).m_171555_(false), 
		PartPose.m_171423_(3.3696F, -20.9402F, 0.0F, 0.0F, 0.0F, -0.5236F));

		bone7.m_171599_("arm_r2", CubeListBuilder.m_171558_().m_171514_(54, 93).m_171480_().m_171488_(-0.5F, -2.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.1F)).m_171555_(false), 
		PartPose.m_171423_(3.3696F, -21.9813F, 0.0F, 0.0F, 0.0F, 0.5236F));

		bone7.m_171599_("arm_r3", CubeListBuilder.m_171558_().m_171514_(54, 93).m_171488_(-0.5F, -2.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(8.6304F, -21.9813F, 0.0F, 0.0F, 0.0F, -0.5236F));

		bone7.m_171599_("arm_r4", CubeListBuilder.m_171558_().m_171514_(94, 27).m_171488_(-0.5F, 1.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(8.6304F, -20.9402F, 0.0F, 0.0F, 0.0F, 0.5236F));

		// arm_r5 to arm_r8 pivot on the centre line x 6, at z ±1.9902. X angles of ±0.5236 tip
		// strips over the band's front and back edges, and each z side has one strip turned each
		// way.
		bone7.m_171599_("arm_r5", CubeListBuilder.m_171558_().m_171514_(24, 82).m_171488_(-2.0F, 1.1307F, 0.3147F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(6.0F, -21.4608F, 1.9902F, -0.5236F, 0.0F, 0.0F));

		bone7.m_171599_("arm_r6", CubeListBuilder.m_171558_().m_171514_(24, 6).m_171488_(-2.0F, -2.1307F, 0.3147F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(6.0F, -21.4608F, 1.9902F, 0.5236F, 0.0F, 0.0F));

		bone7.m_171599_("arm_r7", CubeListBuilder.m_171558_().m_171514_(98, 59).m_171488_(-2.0F, -2.1307F, -1.3147F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(6.0F, -21.4608F, -1.9902F, -0.5236F, 0.0F, 0.0F));

		bone7.m_171599_("arm_r8", CubeListBuilder.m_171558_().m_171514_(100, 27).m_171488_(-2.0F, 1.1307F, -1.3147F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(6.0F, -21.4608F, -1.9902F, 0.5236F, 0.0F, 0.0F));

		// Two zero-depth 8 by 9 planes hung straight on LeftArm at a zero pose, spanning x 3..11
		// beside the arm. The second plane starts 6.7 lower (y -1.3 against -8) and 1 further
		// along z (0 against -1).
		LeftArm.m_171599_("lightinng", CubeListBuilder.m_171558_().m_171514_(52, 77).m_171488_(3.0F, -8.0F, -1.0F, 8.0F, 9.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 75).m_171488_(3.0F, -1.3F, 0.0F, 8.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// RightArm reflects LeftArm across x = 0, with pose x -5 against 5.
		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		// bone28's offset (5, 22, 0) cancels RightArm's x of -5, so the main box (-8, -24, -2)
		// spans root x -8..-4 and y 0..12. That is the reflection of the left arm's 4..8. The band
		// boxes reflect in the same way, for example x -8.6..-7.6 against 7.6..8.6.
		PartDefinition bone28 = RightArm.m_171599_("bone28", CubeListBuilder.m_171558_().m_171514_(44, 97).m_171480_().m_171488_(-8.0F, -22.9608F, -2.6F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.1F)).m_171555_(false)
		.m_171514_(12, 66).m_171480_().m_171488_(-8.0F, -22.9608F, 1.6F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.1F)).m_171555_(false)
		.m_171514_(78, 92).m_171480_().m_171488_(-8.6F, -22.9608F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.1F)).m_171555_(false)
		.m_171514_(78, 92).m_171488_(-4.4F, -22.9608F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171514_(0, 66).m_171480_().m_171488_(-8.0F, -24.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.1F)).m_171555_(false), 
		PartPose.m_171419_(5.0F, 22.0F, 0.0F));

		// arm_r9 to arm_r16 copy arm_r1 to arm_r8 with pivot x negated (-3.3696, -8.6304, -6) and
		// Z angles sign-swapped. The extra chained calls sit on the outer pair here (arm_r11,
		// arm_r12) but on the inner pair (arm_r1, arm_r2) of the left arm.
		bone28.m_171599_("arm_r9", CubeListBuilder.m_171558_().m_171514_(94, 27).m_171488_(-0.5F, 1.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(-3.3696F, -20.9402F, 0.0F, 0.0F, 0.0F, 0.5236F));

		bone28.m_171599_("arm_r10", CubeListBuilder.m_171558_().m_171514_(54, 93).m_171488_(-0.5F, -2.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.1F)), 
		PartPose.m_171423_(-3.3696F, -21.9813F, 0.0F, 0.0F, 0.0F, -0.5236F));

		bone28.m_171599_("arm_r11", CubeListBuilder.m_171558_().m_171514_(54, 93).m_171480_().m_171488_(-0.5F, -2.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.1F)).m_171555_(false), 
		PartPose.m_171423_(-8.6304F, -21.9813F, 0.0F, 0.0F, 0.0F, 0.5236F));

		bone28.m_171599_("arm_r12", CubeListBuilder.m_171558_().m_171514_(94, 27).m_171480_().m_171488_(-0.5F, 1.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.1F)).m_171555_(false), 
		PartPose.m_171423_(-8.6304F, -20.9402F, 0.0F, 0.0F, 0.0F, -0.5236F));

		bone28.m_171599_("arm_r13", CubeListBuilder.m_171558_().m_171514_(24, 82).m_171480_().m_171488_(-2.0F, 1.1307F, 0.3147F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)).m_171555_(false), 
		PartPose.m_171423_(-6.0F, -21.4608F, 1.9902F, -0.5236F, 0.0F, 0.0F));

		bone28.m_171599_("arm_r14", CubeListBuilder.m_171558_().m_171514_(24, 6).m_171480_().m_171488_(-2.0F, -2.1307F, 0.3147F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)).m_171555_(false), 
		PartPose.m_171423_(-6.0F, -21.4608F, 1.9902F, 0.5236F, 0.0F, 0.0F));

		bone28.m_171599_("arm_r15", CubeListBuilder.m_171558_().m_171514_(98, 59).m_171480_().m_171488_(-2.0F, -2.1307F, -1.3147F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)).m_171555_(false), 
		PartPose.m_171423_(-6.0F, -21.4608F, -1.9902F, -0.5236F, 0.0F, 0.0F));

		bone28.m_171599_("arm_r16", CubeListBuilder.m_171558_().m_171514_(100, 27).m_171480_().m_171488_(-2.0F, 1.1307F, -1.3147F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)).m_171555_(false), 
		PartPose.m_171423_(-6.0F, -21.4608F, -1.9902F, 0.5236F, 0.0F, 0.0F));

		// Reflects lightinng: the same two planes span x -11..-3 instead of 3..11, with the same y
		// and z ranges.
		RightArm.m_171599_("lightinng2", CubeListBuilder.m_171558_().m_171514_(52, 77).m_171480_().m_171488_(-11.0F, -8.0F, -1.0F, 8.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(36, 75).m_171480_().m_171488_(-11.0F, -1.3F, 0.0F, 8.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// LeftLeg and RightLeg pivot at x ±1.9 and y 12, where the torso box ends. Neither has a
		// box of its own.
		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// A flat 4 by 0 by 4 plate. Its box starts at x -2.1 and its pose shifts it by 0.1, so it
		// covers LeftLeg x -2..2 and z -2..2 at y 0.
		PartDefinition pants2 = LeftLeg.m_171599_("pants2", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.1F, 0.0F, -2.0F, 4.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.1F, 0.0F, 0.0F));

		// bone132, bone133, bone134 and bone135 ring the leg on four sides: two at z -2.6671 and
		// 2.2421, one at x 2.2 and one at x -1.8297, all near y 5. Their hanging pieces run y
		// -5..2 from a pivot at y 5.001, so before any rotation they cover leg y 0.001..7.001.
		PartDefinition bone132 = pants2.m_171599_("bone132", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.308F, 5.001F, -2.6671F));

		// cube_r64 and cube_r65 pivot 2.366 apart in x, and their Y angles of ∓0.5335 splay them
		// apart. cube_r66 sits midway at x -1.183, which is 2.366 / 2, with a plain X tilt of
		// -0.1309.
		bone132.m_171599_("cube_r64", CubeListBuilder.m_171558_().m_171514_(32, 97).m_171488_(-0.5F, -5.0F, -0.5F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0F, 0.0F, 0.7F, -0.0752F, -0.5335F, -0.0752F));

		bone132.m_171599_("cube_r65", CubeListBuilder.m_171558_().m_171514_(38, 97).m_171488_(-1.5F, -5.0F, -0.5F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-2.366F, 0.0F, 0.7F, -0.0752F, 0.5335F, 0.0752F));

		bone132.m_171599_("cube_r66", CubeListBuilder.m_171558_().m_171514_(40, 84).m_171488_(-2.0F, -5.0F, -0.675F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-1.183F, -0.001F, 0.6921F, -0.1309F, 0.0F, 0.0F));

		// bone133's pieces repeat bone132's with their X angle signs flipped and their own z
		// offsets at 0 and 0.0079 instead of 0.7 and 0.6921. So they lean the opposite way in z,
		// across the leg from bone132.
		PartDefinition bone133 = pants2.m_171599_("bone133", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.308F, 5.001F, 2.2421F));

		bone133.m_171599_("cube_r67", CubeListBuilder.m_171558_().m_171514_(11, 97).m_171488_(-0.5F, -5.0F, -0.5F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0752F, 0.5335F, -0.0752F));

		bone133.m_171599_("cube_r68", CubeListBuilder.m_171558_().m_171514_(17, 97).m_171488_(-1.5F, -5.0F, -0.5F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-2.366F, 0.0F, 0.0F, 0.0752F, -0.5335F, 0.0752F));

		bone133.m_171599_("cube_r69", CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(-2.0F, -5.0F, -0.325F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-1.183F, -0.001F, 0.0079F, 0.1309F, 0.0F, 0.0F));

		// Unlike the two previous groups, bone134 carries its own 1 by 7 by 4 box, and its -0.1571
		// Z angle flares it and both children outward. Its pivot x of 2.2 plus pants2's 0.1 puts
		// it at LeftLeg x 2.3.
		PartDefinition bone134 = pants2.m_171599_("bone134", CubeListBuilder.m_171558_().m_171514_(78, 46).m_171488_(-0.3775F, -4.9931F, -2.0F, 1.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(2.2F, 4.9931F, 0.2725F, 0.0F, 0.0F, -0.1571F));

		bone134.m_171599_("cube_r70", CubeListBuilder.m_171558_().m_171514_(88, 95).m_171488_(-0.5F, -5.0F, -0.5F, 1.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.0605F, 0.008F, 1.183F, 0.0752F, -0.5335F, -0.0752F));

		bone134.m_171599_("cube_r71", CubeListBuilder.m_171558_().m_171514_(94, 95).m_171488_(-0.5F, -5.0F, -1.5F, 1.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.0605F, 0.008F, -1.183F, -0.0752F, 0.5335F, -0.0752F));

		// An empty group with a -0.0611 Z angle. Its three children keep their own smaller turns
		// on top of it, and cube_r74 adds a 0.1309 Z tilt.
		PartDefinition bone135 = pants2.m_171599_("bone135", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.8297F, 5.0076F, 0.0225F, 0.0F, 0.0F, -0.0611F));

		bone135.m_171599_("cube_r72", CubeListBuilder.m_171558_().m_171514_(62, 87).m_171488_(-0.5F, -5.0F, -1.5F, 1.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.1099F, 0.0202F, 1.183F, 0.0752F, 0.5335F, 0.0752F));

		bone135.m_171599_("cube_r73", CubeListBuilder.m_171558_().m_171514_(70, 87).m_171488_(-0.5F, -5.0F, -1.5F, 1.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.1099F, 0.0202F, -1.183F, -0.0752F, -0.5335F, 0.0752F));

		bone135.m_171599_("cube_r74", CubeListBuilder.m_171558_().m_171514_(40, 29).m_171488_(-0.675F, -5.0F, -2.0F, 1.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.1179F, 0.0192F, 0.0F, 0.0F, 0.0F, 0.1309F));

		// pants3 sits 13.7 down the leg, and its groups sit 5.001 back up, so their pivots lie at
		// LeftLeg y 8.699. They keep pants2's x and z layout but use 3-tall pieces (y -2..1). Each
		// X and Z angle is the negative of its pants2 counterpart, which reflects the layout top
		// to bottom.
		PartDefinition pants3 = LeftLeg.m_171599_("pants3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.1F, 13.7F, 0.0F));

		PartDefinition bone2 = pants3.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.308F, -5.001F, -2.6671F));

		bone2.m_171599_("cube_r75", CubeListBuilder.m_171558_().m_171514_(87, 104).m_171488_(-0.5F, -2.0F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0F, 0.0F, 0.7F, 0.0752F, -0.5335F, 0.0752F));

		bone2.m_171599_("cube_r76", CubeListBuilder.m_171558_().m_171514_(104, 103).m_171488_(-1.5F, -2.0F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-2.366F, 0.0F, 0.7F, 0.0752F, 0.5335F, -0.0752F));

		bone2.m_171599_("cube_r77", CubeListBuilder.m_171558_().m_171514_(96, 0).m_171488_(-2.0F, -2.0F, -0.675F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-1.183F, 0.001F, 0.6921F, 0.1309F, 0.0F, 0.0F));

		PartDefinition bone3 = pants3.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.308F, -5.001F, 2.2421F));

		bone3.m_171599_("cube_r78", CubeListBuilder.m_171558_().m_171514_(12, 105).m_171488_(-0.5F, -2.0F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0752F, 0.5335F, 0.0752F));

		bone3.m_171599_("cube_r79", CubeListBuilder.m_171558_().m_171514_(18, 105).m_171488_(-1.5F, -2.0F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-2.366F, 0.0F, 0.0F, -0.0752F, -0.5335F, -0.0752F));

		bone3.m_171599_("cube_r80", CubeListBuilder.m_171558_().m_171514_(94, 45).m_171488_(-2.0F, -2.0F, -0.325F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-1.183F, 0.001F, 0.0079F, -0.1309F, 0.0F, 0.0F));

		// The counterpart of bone134, with its Z angle reversed to +0.1571. Its own box is 3 tall
		// instead of 7.
		PartDefinition bone4 = pants3.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(88, 46).m_171488_(-0.3775F, -2.0069F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(2.2F, -4.9931F, 0.2725F, 0.0F, 0.0F, 0.1571F));

		bone4.m_171599_("cube_r81", CubeListBuilder.m_171558_().m_171514_(104, 51).m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.0605F, -0.008F, 1.183F, -0.0752F, -0.5335F, 0.0752F));

		bone4.m_171599_("cube_r82", CubeListBuilder.m_171558_().m_171514_(54, 104).m_171488_(-0.5F, -2.0F, -1.5F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.0605F, -0.008F, -1.183F, 0.0752F, 0.5335F, 0.0752F));

		PartDefinition bone5 = pants3.m_171599_("bone5", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.8297F, -5.0076F, 0.0225F, 0.0F, 0.0F, 0.0611F));

		bone5.m_171599_("cube_r83", CubeListBuilder.m_171558_().m_171514_(73, 97).m_171488_(-0.5F, -2.0F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.1099F, -0.0202F, 1.183F, -0.0752F, 0.5335F, -0.0752F));

		bone5.m_171599_("cube_r84", CubeListBuilder.m_171558_().m_171514_(51, 98).m_171488_(-0.5F, -2.0F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.1099F, -0.0202F, -1.183F, 0.0752F, -0.5335F, -0.0752F));

		bone5.m_171599_("cube_r85", CubeListBuilder.m_171558_().m_171514_(28, 13).m_171488_(-0.675F, -2.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.1179F, -0.0192F, 0.0F, 0.0F, 0.0F, -0.1309F));

		// bone15 pivots at (0.4, 12, 0) with a -0.1222 Z tilt. Its five children sit at y -10,
		// -12.3, -13.45, -8.6 and -6.6, which is LeftLeg y 2, -0.3, -1.45, 3.4 and 5.4 before
		// bone15's tilt turns them. Each child has its own small box plus two side pieces at z
		// ±1.7325, yawed ±0.3927.
		PartDefinition bone15 = LeftLeg.m_171599_("bone15", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.4F, 12.0F, 0.0F, 0.0F, 0.0F, -0.1222F));

		// bone16 and bone17 both sit at x 4.7703 with Z angle -0.2182. bone18 uses -0.096, bone19
		// uses 0.2094, and bone20, placed further out at x 5.2203, uses 0.576. Ordered by height,
		// from bone20 down to bone18, the tilts do not change evenly.
		PartDefinition bone16 = bone15.m_171599_("bone16", CubeListBuilder.m_171558_().m_171514_(48, 104).m_171488_(-0.2703F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(4.7703F, -10.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

		bone16.m_171599_("cube_r86", CubeListBuilder.m_171558_().m_171514_(104, 42).m_171488_(-0.5F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.1149F, 0.0F, -1.7325F, 0.0F, 0.3927F, 0.0F));

		bone16.m_171599_("cube_r87", CubeListBuilder.m_171558_().m_171514_(98, 103).m_171488_(-0.5F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.1149F, 0.0F, 1.7325F, 0.0F, -0.3927F, 0.0F));

		PartDefinition bone19 = bone15.m_171599_("bone19", CubeListBuilder.m_171558_().m_171514_(104, 8).m_171488_(-0.2703F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(4.6703F, -12.3F, 0.0F, 0.0F, 0.0F, 0.2094F));

		bone19.m_171599_("cube_r88", CubeListBuilder.m_171558_().m_171514_(104, 13).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.1149F, 0.0F, -1.7325F, 0.0F, 0.3927F, 0.0F));

		bone19.m_171599_("cube_r89", CubeListBuilder.m_171558_().m_171514_(104, 61).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.1149F, 0.0F, 1.7325F, 0.0F, -0.3927F, 0.0F));

		PartDefinition bone20 = bone15.m_171599_("bone20", CubeListBuilder.m_171558_().m_171514_(34, 13).m_171488_(-0.2703F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(5.2203F, -13.45F, 0.0F, 0.0F, 0.0F, 0.576F));

		bone20.m_171599_("cube_r90", CubeListBuilder.m_171558_().m_171514_(46, 29).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.1149F, 0.0F, -1.7325F, 0.0F, 0.3927F, 0.0F));

		bone20.m_171599_("cube_r91", CubeListBuilder.m_171558_().m_171514_(68, 77).m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.1149F, 0.0F, 1.7325F, 0.0F, -0.3927F, 0.0F));

		PartDefinition bone17 = bone15.m_171599_("bone17", CubeListBuilder.m_171558_().m_171514_(0, 102).m_171488_(-0.2703F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(4.7703F, -8.6F, 0.0F, 0.0F, 0.0F, -0.2182F));

		bone17.m_171599_("cube_r92", CubeListBuilder.m_171558_().m_171514_(102, 70).m_171488_(-0.5F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.1149F, 0.0F, -1.7325F, 0.0F, 0.3927F, 0.0F));

		bone17.m_171599_("cube_r93", CubeListBuilder.m_171558_().m_171514_(6, 103).m_171488_(-0.5F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.1149F, 0.0F, 1.7325F, 0.0F, -0.3927F, 0.0F));

		PartDefinition bone18 = bone15.m_171599_("bone18", CubeListBuilder.m_171558_().m_171514_(66, 16).m_171488_(-0.2703F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(4.7703F, -6.6F, 0.0F, 0.0F, 0.0F, -0.096F));

		bone18.m_171599_("cube_r94", CubeListBuilder.m_171558_().m_171514_(45, 66).m_171488_(-0.5F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.1149F, 0.0F, -1.7325F, 0.0F, 0.3927F, 0.0F));

		bone18.m_171599_("cube_r95", CubeListBuilder.m_171558_().m_171514_(44, 101).m_171488_(-0.5F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171423_(-0.1149F, 0.0F, 1.7325F, 0.0F, -0.3927F, 0.0F));

		// A zero-depth 8 by 9 plane hung straight on LeftLeg, spanning x 4.7..12.7 and y -4..5,
		// outside the leg.
		LeftLeg.m_171599_("lightning2", CubeListBuilder.m_171558_().m_171514_(78, 25).m_171488_(4.7F, -4.0F, 0.0F, 8.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), 
		PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The right leg reflects the whole left leg across x = 0. Each piece's pivot x and box x
		// range are negated, its Y and Z angles change sign, its X angle stays, and it reuses the
		// same texture offset, wrapped in the extra chained calls.
		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		// The plate's box starts at -1.9 and its pose shifts it by -0.1, giving x -2..2, the same
		// span as pants2.
		PartDefinition pants4 = RightLeg.m_171599_("pants4", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-1.9F, 0.0F, -2.0F, 4.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171419_(-0.1F, 0.0F, 0.0F));

		PartDefinition bone8 = pants4.m_171599_("bone8", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.308F, 5.001F, -2.6671F));

		// Reflects cube_r64: angles (-0.0752, 0.5335, 0.0752) against (-0.0752, -0.5335, -0.0752),
		// and box x -1.5..0.5 against -0.5..1.5.
		bone8.m_171599_("cube_r96", CubeListBuilder.m_171558_().m_171514_(32, 97).m_171480_().m_171488_(-1.5F, -5.0F, -0.5F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.0F, 0.0F, 0.7F, -0.0752F, 0.5335F, 0.0752F));

		bone8.m_171599_("cube_r97", CubeListBuilder.m_171558_().m_171514_(38, 97).m_171480_().m_171488_(-0.5F, -5.0F, -0.5F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(2.366F, 0.0F, 0.7F, -0.0752F, -0.5335F, -0.0752F));

		bone8.m_171599_("cube_r98", CubeListBuilder.m_171558_().m_171514_(40, 84).m_171480_().m_171488_(-2.0F, -5.0F, -0.675F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(1.183F, -0.001F, 0.6921F, -0.1309F, 0.0F, 0.0F));

		PartDefinition bone9 = pants4.m_171599_("bone9", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.308F, 5.001F, 2.2421F));

		bone9.m_171599_("cube_r99", CubeListBuilder.m_171558_().m_171514_(11, 97).m_171480_().m_171488_(-1.5F, -5.0F, -0.5F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0752F, -0.5335F, 0.0752F));

		bone9.m_171599_("cube_r100", CubeListBuilder.m_171558_().m_171514_(17, 97).m_171480_().m_171488_(-0.5F, -5.0F, -0.5F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(2.366F, 0.0F, 0.0F, 0.0752F, 0.5335F, -0.0752F));

		bone9.m_171599_("cube_r101", CubeListBuilder.m_171558_().m_171514_(56, 0).m_171480_().m_171488_(-2.0F, -5.0F, -0.325F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(1.183F, -0.001F, 0.0079F, 0.1309F, 0.0F, 0.0F));

		PartDefinition bone10 = pants4.m_171599_("bone10", CubeListBuilder.m_171558_().m_171514_(78, 46).m_171480_().m_171488_(-0.6225F, -4.9931F, -2.0F, 1.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(-2.2F, 4.9931F, 0.2725F, 0.0F, 0.0F, 0.1571F));

		bone10.m_171599_("cube_r102", CubeListBuilder.m_171558_().m_171514_(88, 95).m_171480_().m_171488_(-0.5F, -5.0F, -0.5F, 1.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.0605F, 0.008F, 1.183F, 0.0752F, 0.5335F, 0.0752F));

		bone10.m_171599_("cube_r103", CubeListBuilder.m_171558_().m_171514_(94, 95).m_171480_().m_171488_(-0.5F, -5.0F, -1.5F, 1.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.0605F, 0.008F, -1.183F, -0.0752F, -0.5335F, 0.0752F));

		PartDefinition bone11 = pants4.m_171599_("bone11", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.8297F, 5.0076F, 0.0225F, 0.0F, 0.0F, 0.0611F));

		bone11.m_171599_("cube_r104", CubeListBuilder.m_171558_().m_171514_(62, 87).m_171480_().m_171488_(-0.5F, -5.0F, -1.5F, 1.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.1099F, 0.0202F, 1.183F, 0.0752F, -0.5335F, -0.0752F));

		bone11.m_171599_("cube_r105", CubeListBuilder.m_171558_().m_171514_(70, 87).m_171480_().m_171488_(-0.5F, -5.0F, -1.5F, 1.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.1099F, 0.0202F, -1.183F, -0.0752F, 0.5335F, -0.0752F));

		bone11.m_171599_("cube_r106", CubeListBuilder.m_171558_().m_171514_(40, 29).m_171480_().m_171488_(-0.325F, -5.0F, -2.0F, 1.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.1179F, 0.0192F, 0.0F, 0.0F, 0.0F, -0.1309F));

		// Reflects pants3, with its pivot at x -0.1 and y 13.7. Its children negate pants3's x
		// offsets and Y and Z angles in the same way as pants4 does for pants2.
		PartDefinition pants5 = RightLeg.m_171599_("pants5", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.1F, 13.7F, 0.0F));

		PartDefinition bone12 = pants5.m_171599_("bone12", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.308F, -5.001F, -2.6671F));

		bone12.m_171599_("cube_r107", CubeListBuilder.m_171558_().m_171514_(87, 104).m_171480_().m_171488_(-1.5F, -2.0F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.0F, 0.0F, 0.7F, 0.0752F, 0.5335F, -0.0752F));

		bone12.m_171599_("cube_r108", CubeListBuilder.m_171558_().m_171514_(104, 103).m_171480_().m_171488_(-0.5F, -2.0F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(2.366F, 0.0F, 0.7F, 0.0752F, -0.5335F, 0.0752F));

		bone12.m_171599_("cube_r109", CubeListBuilder.m_171558_().m_171514_(96, 0).m_171480_().m_171488_(-2.0F, -2.0F, -0.675F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(1.183F, 0.001F, 0.6921F, 0.1309F, 0.0F, 0.0F));

		PartDefinition bone13 = pants5.m_171599_("bone13", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.308F, -5.001F, 2.2421F));

		bone13.m_171599_("cube_r110", CubeListBuilder.m_171558_().m_171514_(12, 105).m_171480_().m_171488_(-1.5F, -2.0F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0752F, -0.5335F, -0.0752F));

		bone13.m_171599_("cube_r111", CubeListBuilder.m_171558_().m_171514_(18, 105).m_171480_().m_171488_(-0.5F, -2.0F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(2.366F, 0.0F, 0.0F, -0.0752F, 0.5335F, 0.0752F));

		bone13.m_171599_("cube_r112", CubeListBuilder.m_171558_().m_171514_(94, 45).m_171480_().m_171488_(-2.0F, -2.0F, -0.325F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(1.183F, 0.001F, 0.0079F, -0.1309F, 0.0F, 0.0F));

		PartDefinition bone14 = pants5.m_171599_("bone14", CubeListBuilder.m_171558_().m_171514_(88, 46).m_171480_().m_171488_(-0.6225F, -2.0069F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(-2.2F, -4.9931F, 0.2725F, 0.0F, 0.0F, -0.1571F));

		bone14.m_171599_("cube_r113", CubeListBuilder.m_171558_().m_171514_(104, 51).m_171480_().m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.0605F, -0.008F, 1.183F, -0.0752F, 0.5335F, -0.0752F));

		bone14.m_171599_("cube_r114", CubeListBuilder.m_171558_().m_171514_(54, 104).m_171480_().m_171488_(-0.5F, -2.0F, -1.5F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.0605F, -0.008F, -1.183F, 0.0752F, -0.5335F, -0.0752F));

		PartDefinition bone21 = pants5.m_171599_("bone21", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.8297F, -5.0076F, 0.0225F, 0.0F, 0.0F, -0.0611F));

		bone21.m_171599_("cube_r115", CubeListBuilder.m_171558_().m_171514_(73, 97).m_171480_().m_171488_(-0.5F, -2.0F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.1099F, -0.0202F, 1.183F, -0.0752F, -0.5335F, 0.0752F));

		bone21.m_171599_("cube_r116", CubeListBuilder.m_171558_().m_171514_(51, 98).m_171480_().m_171488_(-0.5F, -2.0F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.1099F, -0.0202F, -1.183F, 0.0752F, 0.5335F, 0.0752F));

		bone21.m_171599_("cube_r117", CubeListBuilder.m_171558_().m_171514_(28, 13).m_171480_().m_171488_(-0.325F, -2.0F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.1179F, -0.0192F, 0.0F, 0.0F, 0.0F, 0.1309F));

		// Reflects bone15: pivot x -0.4 and Z angle +0.1222. Its children bone23 to bone27 sit at
		// x -4.7703 or -5.2203 with their Z angles negated.
		PartDefinition bone22 = RightLeg.m_171599_("bone22", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.4F, 12.0F, 0.0F, 0.0F, 0.0F, 0.1222F));

		PartDefinition bone23 = bone22.m_171599_("bone23", CubeListBuilder.m_171558_().m_171514_(48, 104).m_171480_().m_171488_(-0.7297F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(-4.7703F, -10.0F, 0.0F, 0.0F, 0.0F, 0.2182F));

		bone23.m_171599_("cube_r118", CubeListBuilder.m_171558_().m_171514_(104, 42).m_171480_().m_171488_(-0.5F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.1149F, 0.0F, -1.7325F, 0.0F, -0.3927F, 0.0F));

		bone23.m_171599_("cube_r119", CubeListBuilder.m_171558_().m_171514_(98, 103).m_171480_().m_171488_(-0.5F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.1149F, 0.0F, 1.7325F, 0.0F, 0.3927F, 0.0F));

		PartDefinition bone24 = bone22.m_171599_("bone24", CubeListBuilder.m_171558_().m_171514_(104, 8).m_171480_().m_171488_(-0.7297F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(-4.6703F, -12.3F, 0.0F, 0.0F, 0.0F, -0.2094F));

		bone24.m_171599_("cube_r120", CubeListBuilder.m_171558_().m_171514_(104, 13).m_171480_().m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.1149F, 0.0F, -1.7325F, 0.0F, -0.3927F, 0.0F));

		bone24.m_171599_("cube_r121", CubeListBuilder.m_171558_().m_171514_(104, 61).m_171480_().m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.1149F, 0.0F, 1.7325F, 0.0F, 0.3927F, 0.0F));

		PartDefinition bone25 = bone22.m_171599_("bone25", CubeListBuilder.m_171558_().m_171514_(34, 13).m_171480_().m_171488_(-0.7297F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(-5.2203F, -13.45F, 0.0F, 0.0F, 0.0F, -0.576F));

		bone25.m_171599_("cube_r122", CubeListBuilder.m_171558_().m_171514_(46, 29).m_171480_().m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.1149F, 0.0F, -1.7325F, 0.0F, -0.3927F, 0.0F));

		bone25.m_171599_("cube_r123", CubeListBuilder.m_171558_().m_171514_(68, 77).m_171480_().m_171488_(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.1149F, 0.0F, 1.7325F, 0.0F, 0.3927F, 0.0F));

		PartDefinition bone26 = bone22.m_171599_("bone26", CubeListBuilder.m_171558_().m_171514_(0, 102).m_171480_().m_171488_(-0.7297F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(-4.7703F, -8.6F, 0.0F, 0.0F, 0.0F, 0.2182F));

		bone26.m_171599_("cube_r124", CubeListBuilder.m_171558_().m_171514_(102, 70).m_171480_().m_171488_(-0.5F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.1149F, 0.0F, -1.7325F, 0.0F, -0.3927F, 0.0F));

		bone26.m_171599_("cube_r125", CubeListBuilder.m_171558_().m_171514_(6, 103).m_171480_().m_171488_(-0.5F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.1149F, 0.0F, 1.7325F, 0.0F, 0.3927F, 0.0F));

		PartDefinition bone27 = bone22.m_171599_("bone27", CubeListBuilder.m_171558_().m_171514_(66, 16).m_171480_().m_171488_(-0.7297F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(-4.7703F, -6.6F, 0.0F, 0.0F, 0.0F, 0.096F));

		bone27.m_171599_("cube_r126", CubeListBuilder.m_171558_().m_171514_(45, 66).m_171480_().m_171488_(-0.5F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.1149F, 0.0F, -1.7325F, 0.0F, -0.3927F, 0.0F));

		bone27.m_171599_("cube_r127", CubeListBuilder.m_171558_().m_171514_(44, 101).m_171480_().m_171488_(-0.5F, -2.0F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171423_(0.1149F, 0.0F, 1.7325F, 0.0F, 0.3927F, 0.0F));

		// Reflects lightning2: the plane spans x -12.7..-4.7 and y -4..5 in RightLeg space.
		RightLeg.m_171599_("lightning3", CubeListBuilder.m_171558_().m_171514_(78, 25).m_171480_().m_171488_(-12.7F, -4.0F, 0.0F, 8.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), 
		PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Packs the tree with a 128 by 128 texture size. Every texture offset above is a pixel
		// position on a sheet of that size, so a texture of another size would need those offsets
		// and this size changed to match.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}
	/**
	 * Draws the six top-level parts in a fixed order, passing each the same pose stack, vertex
	 * consumer, light, overlay and colour. Each part applies its own pose and its children's poses
	 * within its own call, so the order does not move anything. The colour and alpha values reach
	 * every box unchanged, so a tint applies to the whole model evenly.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	/**
	 * The empty body leaves every part at the pose given in createBodyLayer. Limb swing, age and
	 * head angles are accepted and ignored, so the model is drawn identically in every frame.
	 */
	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		
	}
}
