/*
 * Supplies the geometry for a family of armor layers drawn over a humanoid: static factories each
 * return a LayerDefinition on a 128 by 128 texture, and the class itself only passes a baked root
 * part on to HumanoidModel. Each hand-built factory adds the seven standard parts to the mesh
 * root, leaves the parts its piece does not cover empty, and hangs most of its cubes on child
 * parts under the body, an arm or a leg, so those cubes inherit whatever pose HumanoidModel gives
 * that part. Paired left and right pieces mirror each other: the right copy negates the x offset
 * and the y and z rotations of the left, and starts each box at minus (left start plus width). The
 * factories share no state and can be called in any order; the constructor only needs a root baked
 * from a definition that holds the seven named parts.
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
 * Typed to LivingEntity so any living entity's pose can drive it; it declares no fields and no
 * animation of its own, so everything it draws comes from the root part handed to the constructor.
 */
public class VastoTransformationArmorModel extends HumanoidModel<LivingEntity> {

	/**
	 * HumanoidModel's constructor fetches root children named head, hat, body, right_arm,
	 * left_arm, right_leg and left_leg and fails if one is missing, which is why each hand-built
	 * factory below adds all seven, even when most of them hold no cubes.
	 */
	public VastoTransformationArmorModel(ModelPart root) {
		super(root);
	}

	// A layer that draws nothing, the same as AdjuchasArmorModel's.
	public static LayerDefinition createEmptyLayer() {
		// Returns whatever AdjuchasArmorModel builds, so a change to that method changes this
		// layer as well; nothing here adjusts the result.
		return AdjuchasArmorModel.createEmptyLayer();
	}

	// Builds the brujeria chest armor layer: the plain humanoid parts with no extra cubes.
	public static LayerDefinition createBrujeriaChestLayer() {
		// Zero for the cube deformation and zero for the y offset keep every box at its unscaled
		// size and default position; a positive deformation would push each face outward by that
		// many units.
		MeshDefinition meshdefinition = HumanoidModel.m_170681_(new CubeDeformation(0.0F), 0.0F);
		// The 128 by 128 texture size matches the other hand-built factories here, so texture
		// origins across these layers are measured against the same sheet dimensions.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	// Builds the dragon chest armor layer: body with tail, teeth and head, plus both arms with shoulder pads.
	public static LayerDefinition createDragonChestLayer() {
		// Starts from an empty mesh rather than the stock humanoid one, so every part, including
		// the seven the constructor requires, has to be added explicitly below.
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Head and hat carry no cubes and sit at the origin only so the constructor's name lookup
		// succeeds; nothing in this layer follows the head's own rotation.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		partdefinition.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The torso box spans x -4 to 4, y 0 to 12 and z -2 to 2 in model space, where y grows
		// downward. With texture origin (0, 12), an 8 by 12 by 4 box takes 2*(4+8) = 24 texels
		// across and 4+12 = 16 down, so it covers u 0 to 24 and v 12 to 28, ending just where the
		// arms' region at v 28 starts.
		PartDefinition Body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The right arm pivots at (-5, 2, 0) and its 4-wide box starts at x -3, so it spans x -8
		// to -4 in model space, the mirror of the left arm's 4 to 8. Its cube uses mirrored
		// texture mapping so both arms can read the region at (0, 28), and the mirror flag is
		// cleared right after so it does not carry into later boxes on the same builder.
		PartDefinition RightArm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171480_().m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
		// Left arm box from x -1 plus pivot x 5 gives x 4 to 8; texture origin (0, 28) with a 4 by
		// 12 by 4 box reaches u 16 and v 44, well inside the 128 by 128 sheet.
		PartDefinition LeftArm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		// Both legs are empty at the usual hip pivots (-1.9 and 1.9, 12, 0); this chest layer puts
		// no geometry on them and keeps them only for the constructor.
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// Body2 is a child of the body with zero offset and no rotation, so the chest plates, tail
		// and teeth under it take the torso's pivot and rotation; changing Body2's pose moves all
		// of them at once.
		PartDefinition Body2 = Body.m_171599_("Body2", CubeListBuilder.m_171558_().m_171514_(52, 51).m_171488_(-2.0F, -1.0F, -4.0F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// BodyLayer_r1 and BodyLayer_r2 are a mirrored pair: offsets x -2 and 2, z rotations
		// 0.0873 and -0.0873, and 5-wide boxes starting at -3 and -2, so they span -3 to 2 and -2
		// to 3. The second cube in each is grown by 0.25 on every face, so its 4 by 5 by 6 box
		// renders as 4.5 by 5.5 by 6.5 around the same centre.
		Body2.m_171599_("BodyLayer_r1", CubeListBuilder.m_171558_().m_171514_(20, 6).m_171488_(-3.0F, -2.5F, -4.0F, 5.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(16, 32).m_171488_(-2.0F, -2.5F, -3.0F, 4.0F, 5.0F, 6.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-2.0F, 2.5F, 0.0F, -0.1745F, 0.0F, 0.0873F));
		// Unlike most right-hand copies in this class, this pair uses different texture origins,
		// (20, 6) and (18, 22) for the first cube, so neither side needs mirrored mapping.
		Body2.m_171599_("BodyLayer_r2", CubeListBuilder.m_171558_().m_171514_(18, 22).m_171488_(-2.0F, -2.5F, -4.0F, 5.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 16).m_171488_(-2.0F, -2.5F, -3.0F, 4.0F, 5.0F, 6.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(2.0F, 2.5F, 0.0F, -0.1745F, 0.0F, -0.0873F));
		// BodyLayer_r3 and BodyLayer_r4 mirror about x 0: offsets plus and minus 1.9571, opposite
		// z rotations, and 1-wide boxes starting at -2 and 1, which is -(-2 + 1), so they cover -2
		// to -1 and 1 to 2 in their own frames.
		Body2.m_171599_("BodyLayer_r3", CubeListBuilder.m_171558_().m_171514_(16, 32).m_171488_(-2.0F, -2.5F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-1.9571F, 6.9905F, 0.0868F, 0.1745F, 0.0F, -0.0873F));
		Body2.m_171599_("BodyLayer_r4", CubeListBuilder.m_171558_().m_171514_(12, 28).m_171488_(1.0F, -2.5F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(1.9571F, 6.9905F, 0.0868F, 0.1745F, 0.0F, 0.0873F));
		// BodyLayer_r5 and BodyLayer_r6 have identical boxes and differ only in the sign of the x
		// offset and the z rotation; no box change is needed because the box is already centred on
		// x (start -2, width 4).
		Body2.m_171599_("BodyLayer_r5", CubeListBuilder.m_171558_().m_171514_(50, 0).m_171488_(-2.0F, 0.5F, -3.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(2.0F, 6.5F, 0.0F, 0.1745F, 0.0F, 0.0873F));
		Body2.m_171599_("BodyLayer_r6", CubeListBuilder.m_171558_().m_171514_(24, 16).m_171488_(-2.0F, 0.5F, -3.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-2.0F, 6.5F, 0.0F, 0.1745F, 0.0F, -0.0873F));
		// The tail's pivot is pushed 24 down from Body2 and its box starts at y -15 with height 3,
		// so the root cube sits at y 9 to 12 in body space, behind the back face since z starts at
		// 2. Each tail segment below undoes most of that 24 with a negative y offset; for example,
		// tails_r6 at -13.2109 lands near y 10.79 in body space.
		PartDefinition tail = Body2.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(54, 38).m_171488_(-1.0F, -15.0F, 2.0F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// tails_r1 is the tip: besides a 1.45 by 1.675 by 5 box starting at z 13.5, it holds a
		// 5.45 by 0 by 12 box, a flat card with no height that extends from z 16.5 to 28.5 in its
		// own frame.
		tail.m_171599_("tails_r1", CubeListBuilder.m_171558_().m_171514_(-12, 73).m_171488_(-2.725F, -0.6625F, 16.5F, 5.45F, 0.0F, 12.0F, new CubeDeformation(0.0F))
				.m_171514_(13, 74).m_171488_(-0.725F, -1.5F, 13.5F, 1.45F, 1.675F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.4475F, 3.0796F, -0.1309F, 0.0F, 0.0F));
		// Segments run backward along z: tails_r6 through tails_r2 start their 3-deep boxes at z
		// -1.5, 1.5, 4.5, 7.5 and 10.5, so each begins where the previous one ends, and the tip
		// follows at 13.5. Their x rotations vary between -0.1309 and -0.7418 to bend the tail, so
		// changing one segment's z start or depth breaks that end-to-end chain.
		tail.m_171599_("tails_r2", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171488_(-0.875F, -1.5F, 10.5F, 1.75F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -11.1667F, 3.4882F, -0.2618F, 0.0F, 0.0F));
		tail.m_171599_("tails_r3", CubeListBuilder.m_171558_().m_171514_(0, 65).m_171488_(-0.925F, -1.5F, 7.5F, 1.85F, 2.25F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -13.5492F, 4.8989F, -0.5236F, 0.0F, 0.0F));
		// Segment widths narrow toward the tip, 2 for tails_r6, r5 and r4, then 1.85, 1.75 and
		// 1.45, while heights fall from 2.875 to 1.675, each box centred on x so no mirror copies
		// are needed.
		tail.m_171599_("tails_r4", CubeListBuilder.m_171558_().m_171514_(49, 57).m_171488_(-1.0F, -1.5F, 4.5F, 2.0F, 2.525F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -14.673F, 6.1279F, -0.7418F, 0.0F, 0.0F));
		tail.m_171599_("tails_r5", CubeListBuilder.m_171558_().m_171514_(31, 57).m_171488_(-1.0F, -1.5F, 1.5F, 2.0F, 2.7F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -13.8915F, 5.8579F, -0.5672F, 0.0F, 0.0F));
		tail.m_171599_("tails_r6", CubeListBuilder.m_171558_().m_171514_(57, 13).m_171488_(-1.0F, -1.5F, -1.5F, 2.0F, 2.875F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -13.2109F, 6.1398F, -0.2182F, 0.0F, 0.0F));
		// teeth has no cubes and no offset; it only groups every tooth bone so they can be
		// repositioned together under Body2.
		PartDefinition teeth = Body2.m_171599_("teeth", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Upper row: bone6, bone7 and bone8 on the negative-x side and bone5, bone4 and bone3 on
		// the positive side sit at x plus and minus 3.7263, 2.6013 and 1.3263. The two outer pairs
		// sit at y 5.1959, and the innermost pair sits 0.3 higher at 4.8959 because y grows
		// downward.
		PartDefinition bone6 = teeth.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(38, 58).m_171488_(-0.5F, -1.2871F, -0.7264F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.7263F, 5.1959F, -3.2926F));
		// The upper-row cubes start at x -0.5 with width 1, so they are centred on their bone, and
		// they rotate only about x; that is why the mirrored bones can reuse the same boxes and
		// child poses unchanged.
		bone6.m_171599_("teeth_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -0.3749F, -0.6225F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.1478F, -0.0132F, 0.3491F, 0.0F, 0.0F));
		PartDefinition bone5 = teeth.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(47, 58).m_171488_(-0.5F, -1.2871F, -0.7264F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.7263F, 5.1959F, -3.2926F));
		bone5.m_171599_("teeth_r2", CubeListBuilder.m_171558_().m_171514_(22, 10).m_171488_(-0.5F, -0.3749F, -0.6225F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.1478F, -0.0132F, 0.3491F, 0.0F, 0.0F));
		PartDefinition bone7 = teeth.m_171599_("bone7", CubeListBuilder.m_171558_().m_171514_(20, 62).m_171488_(-0.5F, -1.2871F, -0.7264F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.6013F, 5.1959F, -3.2926F));
		// Every upper bone except the outer pair bone6 and bone5 has a second child tilted 0.6109
		// about x, placed at (0, -0.6741, -0.2364), beside the 0.3491-tilted child they all share.
		bone7.m_171599_("teeth_r3", CubeListBuilder.m_171558_().m_171514_(4, 62).m_171488_(-0.5F, 1.0018F, -0.8822F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.6741F, -0.2364F, 0.6109F, 0.0F, 0.0F));
		bone7.m_171599_("teeth_r4", CubeListBuilder.m_171558_().m_171514_(61, 6).m_171488_(-0.5F, -0.3749F, -0.6225F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.1478F, -0.0132F, 0.3491F, 0.0F, 0.0F));
		PartDefinition bone4 = teeth.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(28, 62).m_171488_(-0.5F, -1.2871F, -0.7264F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.6013F, 5.1959F, -3.2926F));
		bone4.m_171599_("teeth_r5", CubeListBuilder.m_171558_().m_171514_(24, 62).m_171488_(-0.5F, 1.0018F, -0.8822F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.6741F, -0.2364F, 0.6109F, 0.0F, 0.0F));
		bone4.m_171599_("teeth_r6", CubeListBuilder.m_171558_().m_171514_(61, 8).m_171488_(-0.5F, -0.3749F, -0.6225F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.1478F, -0.0132F, 0.3491F, 0.0F, 0.0F));
		PartDefinition bone8 = teeth.m_171599_("bone8", CubeListBuilder.m_171558_().m_171514_(62, 2).m_171488_(-0.5F, -1.2871F, -0.7264F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.3263F, 4.8959F, -3.2926F));
		bone8.m_171599_("teeth_r7", CubeListBuilder.m_171558_().m_171514_(62, 0).m_171488_(-0.5F, 1.0018F, -0.8822F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.6741F, -0.2364F, 0.6109F, 0.0F, 0.0F));
		bone8.m_171599_("teeth_r8", CubeListBuilder.m_171558_().m_171514_(26, 60).m_171488_(-0.5F, -0.3749F, -0.6225F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.1478F, -0.0132F, 0.3491F, 0.0F, 0.0F));
		PartDefinition bone3 = teeth.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(62, 31).m_171488_(-0.5F, -1.2871F, -0.7264F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.3263F, 4.8959F, -3.2926F));
		bone3.m_171599_("teeth_r9", CubeListBuilder.m_171558_().m_171514_(62, 29).m_171488_(-0.5F, 1.0018F, -0.8822F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.6741F, -0.2364F, 0.6109F, 0.0F, 0.0F));
		bone3.m_171599_("teeth_r10", CubeListBuilder.m_171558_().m_171514_(60, 44).m_171488_(-0.5F, -0.3749F, -0.6225F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.1478F, -0.0132F, 0.3491F, 0.0F, 0.0F));
		// Lower row bones are tilted 0.2618 about x and placed near y 9.1 to 9.5, so their cubes
		// start at negative y to reach back up. These cubes are off-centre, so mirroring also
		// flips the box start: bone13 at x -4.75 starts at 0.7987, and its partner bone12 at 4.75
		// starts at -1.7987, which is -(0.7987 + 1).
		PartDefinition bone13 = teeth.m_171599_("bone13", CubeListBuilder.m_171558_().m_171514_(61, 46).m_171488_(0.7987F, -2.7338F, -4.019F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.75F, 9.175F, 0.975F, 0.2618F, 0.0F, 0.0F));
		// Child teeth sit at x 1.2987 under negative-x bones and -1.2987 under positive-x ones,
		// which is the bone cube's centre (0.7987 + 0.5, or -1.7987 + 0.5), so each child lines up
		// over its bone's cube.
		bone13.m_171599_("teeth_r11", CubeListBuilder.m_171558_().m_171514_(62, 51).m_171488_(-0.5F, -2.0018F, -0.8822F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2987F, -2.3468F, -3.5289F, -0.6109F, 0.0F, 0.0F));
		bone13.m_171599_("teeth_r12", CubeListBuilder.m_171558_().m_171514_(15, 59).m_171488_(-0.5F, -0.6251F, -0.6225F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2987F, -2.8731F, -3.3058F, -0.3491F, 0.0F, 0.0F));
		PartDefinition bone12 = teeth.m_171599_("bone12", CubeListBuilder.m_171558_().m_171514_(61, 49).m_171488_(-1.7987F, -2.7338F, -4.019F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.75F, 9.175F, 0.975F, 0.2618F, 0.0F, 0.0F));
		bone12.m_171599_("teeth_r13", CubeListBuilder.m_171558_().m_171514_(62, 57).m_171488_(-0.5F, -2.0018F, -0.8822F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2987F, -2.3468F, -3.5289F, -0.6109F, 0.0F, 0.0F));
		bone12.m_171599_("teeth_r14", CubeListBuilder.m_171558_().m_171514_(19, 59).m_171488_(-0.5F, -0.6251F, -0.6225F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2987F, -2.8731F, -3.3058F, -0.3491F, 0.0F, 0.0F));
		// bone14 and bone11 repeat the bone13 and bone12 layout at x minus and plus 3.6, with y
		// 9.475, 0.3 lower than the outer pair.
		PartDefinition bone14 = teeth.m_171599_("bone14", CubeListBuilder.m_171558_().m_171514_(61, 38).m_171488_(0.7987F, -2.7338F, -4.019F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.6F, 9.475F, 0.975F, 0.2618F, 0.0F, 0.0F));
		bone14.m_171599_("teeth_r15", CubeListBuilder.m_171558_().m_171514_(44, 62).m_171488_(-0.5F, -2.0018F, -0.8822F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2987F, -2.3468F, -3.5289F, -0.6109F, 0.0F, 0.0F));
		bone14.m_171599_("teeth_r16", CubeListBuilder.m_171558_().m_171514_(11, 59).m_171488_(-0.5F, -0.6251F, -0.6225F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.2987F, -2.8731F, -3.3058F, -0.3491F, 0.0F, 0.0F));
		PartDefinition bone11 = teeth.m_171599_("bone11", CubeListBuilder.m_171558_().m_171514_(0, 62).m_171488_(-1.7987F, -2.7338F, -4.019F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.6F, 9.475F, 0.975F, 0.2618F, 0.0F, 0.0F));
		bone11.m_171599_("teeth_r17", CubeListBuilder.m_171558_().m_171514_(58, 62).m_171488_(-0.5F, -2.0018F, -0.8822F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2987F, -2.3468F, -3.5289F, -0.6109F, 0.0F, 0.0F));
		bone11.m_171599_("teeth_r18", CubeListBuilder.m_171558_().m_171514_(22, 60).m_171488_(-0.5F, -0.6251F, -0.6225F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2987F, -2.8731F, -3.3058F, -0.3491F, 0.0F, 0.0F));
		// bone10 and bone9 sit at x 2.375 and 0.375 with y 9.125 and reuse the -1.7987 cube start
		// and -1.2987 child offsets used by the positive-x bones.
		PartDefinition bone10 = teeth.m_171599_("bone10", CubeListBuilder.m_171558_().m_171514_(59, 60).m_171488_(-1.7987F, -2.7338F, -4.019F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.375F, 9.125F, 0.975F, 0.2618F, 0.0F, 0.0F));
		bone10.m_171599_("teeth_r19", CubeListBuilder.m_171558_().m_171514_(62, 33).m_171488_(-0.5F, -2.0018F, -0.8822F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2987F, -2.3468F, -3.5289F, -0.6109F, 0.0F, 0.0F));
		bone10.m_171599_("teeth_r20", CubeListBuilder.m_171558_().m_171514_(56, 19).m_171488_(-0.5F, -0.6251F, -0.6225F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2987F, -2.8731F, -3.3058F, -0.3491F, 0.0F, 0.0F));
		PartDefinition bone9 = teeth.m_171599_("bone9", CubeListBuilder.m_171558_().m_171514_(17, 61).m_171488_(-1.7987F, -2.7338F, -4.019F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.375F, 9.125F, 0.975F, 0.2618F, 0.0F, 0.0F));
		bone9.m_171599_("teeth_r21", CubeListBuilder.m_171558_().m_171514_(40, 62).m_171488_(-0.5F, -2.0018F, -0.8822F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2987F, -2.3468F, -3.5289F, -0.6109F, 0.0F, 0.0F));
		bone9.m_171599_("teeth_r22", CubeListBuilder.m_171558_().m_171514_(58, 29).m_171488_(-0.5F, -0.6251F, -0.6225F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2987F, -2.8731F, -3.3058F, -0.3491F, 0.0F, 0.0F));
		// bone2 is posed by offset alone with no base tilt; its cube starts at positive y 1.7338
		// and its children use +0.6109 and +0.3491 with positive y offsets, the sign-flipped
		// versions of the lower row's -0.6109 and -0.3491 and negative offsets.
		PartDefinition bone2 = teeth.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(13, 61).m_171488_(-1.7987F, 1.7338F, -4.019F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.375F, 2.175F, 0.0F));
		bone2.m_171599_("teeth_r23", CubeListBuilder.m_171558_().m_171514_(9, 61).m_171488_(-0.5F, 1.0018F, -0.8822F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2987F, 2.3468F, -3.5289F, 0.6109F, 0.0F, 0.0F));
		bone2.m_171599_("teeth_r24", CubeListBuilder.m_171558_().m_171514_(54, 29).m_171488_(-0.5F, -0.3749F, -0.6225F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2987F, 2.8731F, -3.3058F, 0.3491F, 0.0F, 0.0F));
		// This head is a child of the body, not the root's head, since part names only have to be
		// unique under one parent; the root head stays empty. As a result the whole mask built
		// here turns with the torso, and HumanoidModel's head rotation never reaches it. Its base
		// cube spans x -2 to 2, y -2 to 1 and z -2 to 3.
		PartDefinition head2 = Body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(42, 8).m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Several cubes on this head have width 0 or height 0, making flat cards; texture origin
		// (0, 6) is shared by the cards of cube_r3 and cube_r10 through cube_r16, so those cards
		// all show the same texels.
		head2.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, -1.5F, -2.2F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(54, 44).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.7915F, -6.5851F, 2.1817F, 0.0F, 0.0F));
		head2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(16, 36).m_171488_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.394F, -7.3488F, 1.9199F, 0.0F, 0.0F));
		// cube_r3 and cube_r16 mirror each other: offsets x plus and minus 1.0182, y and z
		// rotations plus and minus 0.4407 and 0.1966, and their zero-width cards start at x 0.5
		// and -0.5. Only cube_r3's card uses mirrored texture mapping.
		head2.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(38, 0).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 6).m_171480_().m_171488_(0.5F, -1.0F, -1.5F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0182F, -3.4908F, -8.2904F, 2.0077F, 0.4407F, 0.1966F));
		// cube_r4 and cube_r7, and cube_r5 and cube_r6, are mirrored pairs: the 1-wide boxes start
		// at 0.9817 on one side and -1.9817 on the other, which is -(0.9817 + 1), the x offset
		// flips sign, and the y and z rotations flip sign while the x rotation stays.
		head2.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(37, 37).m_171488_(0.9817F, -0.4368F, -0.486F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9797F, -5.5426F, 2.6183F, 0.0131F, 0.0416F));
		head2.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(7, 0).m_171488_(0.9817F, -3.4368F, -0.486F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4666F, -3.6714F, -4.932F, 2.3157F, 0.225F, 0.4266F));
		head2.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-1.9817F, -3.4368F, -0.486F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4666F, -3.6714F, -4.932F, 2.3157F, -0.225F, -0.4266F));
		head2.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(36, 16).m_171488_(-1.9817F, -0.4368F, -0.486F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.9797F, -5.5426F, 2.6183F, -0.0131F, -0.0416F));
		// cube_r8 and cube_r9 have identical centred boxes, so only the offset x of plus and minus
		// 1.4618 and the signs of the 0.0403 and 0.0167 rotations differ.
		head2.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.4618F, -3.8931F, -6.7846F, 1.7457F, 0.0403F, 0.0167F));
		head2.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(22, 6).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4618F, -3.8931F, -6.7846F, 1.7457F, -0.0403F, -0.0167F));
		// cube_r10, cube_r11 and cube_r12 share the pivot (0, -2.318, -7.6763). cube_r10 and
		// cube_r12 mirror each other with card starts of -1.1324 and 1.1324 and rotations
		// (-0.9479, -0.4, -0.2727) and (-0.9479, 0.4, 0.2727); cube_r11 turns only about y and z.
		head2.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(-1.1324F, -1.9904F, -0.5699F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.318F, -7.6763F, -0.9479F, -0.4F, -0.2727F));
		head2.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171480_().m_171488_(-0.332F, -0.9818F, -0.3548F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, -2.318F, -7.6763F, 0.0F, -1.2217F, -1.5708F));
		head2.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171480_().m_171488_(1.1324F, -1.9904F, -0.5699F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, -2.318F, -7.6763F, -0.9479F, 0.4F, 0.2727F));
		// cube_r13 is a single card at x 1.0182 with no negative-x partner; it turns about all
		// three axes from the pivot (1.0182, -2.9908, -9.2904).
		head2.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171480_().m_171488_(0.0F, 0.0F, -1.3F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0182F, -2.9908F, -9.2904F, -3.1416F, -0.9599F, -1.5708F));
		// cube_r14 and cube_r15 mirror at x plus and minus 2.3852; their zero-width cards start at
		// -0.6 and 0.6, since -(-0.6 + 0) = 0.6.
		head2.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171480_().m_171488_(-0.6F, -1.0F, -0.5F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(2.3852F, -3.1574F, -6.4821F, 1.9638F, 0.0403F, 0.0167F));
		head2.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(0.6F, -1.0F, -0.5F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.3852F, -3.1574F, -6.4821F, 1.9638F, -0.0403F, -0.0167F));
		head2.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(-0.5F, -1.0F, -1.5F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(43, 8).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0182F, -3.4908F, -8.2904F, 2.0077F, -0.4407F, -0.1966F));
		// cube_r1, cube_r2, cube_r17, cube_r18, cube_r25, cube_r27 and cube_r64 through cube_r69
		// all sit at x 0, rotate only about x and hold boxes centred on x, so none needs a mirror
		// partner; they run along the centre line from z -7.9374 at the front to z 2.9093.
		head2.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(30, 54).m_171488_(-1.0F, -1.5F, -0.5F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.637F, -7.9374F, 1.9635F, 0.0F, 0.0F));
		head2.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(49, 38).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.3664F, -7.2841F, 1.9635F, 0.0F, 0.0F));
		// cube_r19 and cube_r20 share one pivot; the 2-wide boxes start at -0.1395 and -1.8605,
		// which is -(-0.1395 + 2), and the y and z rotations flip sign.
		head2.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(58, 19).m_171488_(-0.1395F, -1.722F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.3063F, -4.971F, 1.9073F, -0.6699F, -0.2139F));
		head2.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(20, 53).m_171488_(-1.8605F, -1.722F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.3063F, -4.971F, 1.9073F, 0.6699F, 0.2139F));
		// cube_r21 and cube_r22 follow the same rule with 3-wide boxes: a start of -1.8605 mirrors
		// to -(-1.8605 + 3) = -1.1395.
		head2.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(30, 35).m_171488_(-1.8605F, -1.722F, -1.2F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -6.3654F, -5.5498F, 2.0054F, 0.6014F, 0.4346F));
		head2.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(7, 44).m_171488_(-1.1395F, -1.722F, -1.2F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -6.3654F, -5.5498F, 2.0054F, -0.6014F, -0.4346F));
		// cube_r23 and cube_r24 sit at x plus and minus 0.7402; a 2-wide box from -0.5 spans -0.5
		// to 1.5, so its mirror starts at -1.5, with the y rotation going from -0.6981 to 0.6981.
		head2.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(58, 23).m_171488_(-0.5F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.7402F, -3.9076F, -5.5033F, 1.5708F, -0.6981F, 0.0F));
		head2.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(41, 58).m_171488_(-1.5F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.7402F, -3.9076F, -5.5033F, 1.5708F, 0.6981F, 0.0F));
		head2.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(6, 56).m_171488_(-0.8F, -1.0F, 0.0F, 1.6F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.723F, -7.1886F, 2.2253F, 0.0F, 0.0F));
		// Both boxes of cube_r26 are 1 wide, starting at -3 and 1.0642; adding the 0.4679 offset
		// puts them at x -2.5321 to -1.5321 and 1.5321 to 2.5321, symmetric about the centre, and
		// an x-only rotation leaves those x spans unchanged.
		head2.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(55, 6).m_171488_(-3.0F, -9.5F, -1.5F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 56).m_171488_(1.0642F, -9.5F, -1.5F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4679F, -3.4076F, 4.1949F, 1.5708F, 0.0F, 0.0F));
		head2.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(38, 43).m_171488_(-0.5F, -1.3F, 1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.284F, -3.4042F, 0.0436F, 0.0F, 0.0F));
		// The spikes from cube_r28 to cube_r63 come in 18 pairs that share a pivot: a 1 by 1 by 2
		// base from texture (50, 29) and a 1 by 1 by 1 tip from (0, 49), the tip's x rotation
		// always 0.3927 greater than the base's, for example 1.2805 here against 0.8878 on
		// cube_r29. Moving a spike means changing both offsets together.
		head2.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171480_().m_171488_(-0.5F, -1.1533F, -1.0206F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5F, -6.7648F, -4.3566F, 1.2805F, 0.1198F, -0.4659F));
		head2.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171480_().m_171488_(-0.5F, -1.0576F, -0.4604F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.5F, -6.7648F, -4.3566F, 0.8878F, 0.1198F, -0.4659F));
		// Negative-x spikes use mirrored texture mapping; cube_r30 and cube_r31 at (-1.6493,
		// -6.9464, -2.787) with y and z rotations -0.1198 and -0.4659 are matched by cube_r52 and
		// cube_r53 at x 1.6493 with those rotations sign-flipped.
		head2.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171480_().m_171488_(-0.5F, -0.6723F, -1.1163F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6493F, -6.9464F, -2.787F, 0.8139F, -0.1198F, -0.4659F));
		head2.m_171599_("cube_r31", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171480_().m_171488_(-0.5F, -0.5766F, -0.3647F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6493F, -6.9464F, -2.787F, 0.4212F, -0.1198F, -0.4659F));
		head2.m_171599_("cube_r32", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171480_().m_171488_(-0.5F, -0.6723F, -1.1163F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6493F, -5.9464F, -1.787F, 0.8139F, -0.1198F, -0.4659F));
		head2.m_171599_("cube_r33", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171480_().m_171488_(-0.5F, -0.5766F, -0.3647F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6493F, -5.9464F, -1.787F, 0.4212F, -0.1198F, -0.4659F));
		head2.m_171599_("cube_r34", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171480_().m_171488_(-0.5F, -0.6723F, -1.1163F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6493F, -5.9464F, 0.213F, 0.8139F, -0.1198F, -0.4659F));
		head2.m_171599_("cube_r35", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171480_().m_171488_(-0.5F, -0.5766F, -0.3647F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.6493F, -5.9464F, 0.213F, 0.4212F, -0.1198F, -0.4659F));
		head2.m_171599_("cube_r36", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171480_().m_171488_(-0.5F, -0.5766F, -0.3647F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.6493F, -4.9464F, 0.538F, 0.4212F, -0.1198F, -0.4659F));
		head2.m_171599_("cube_r37", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171480_().m_171488_(-0.5F, -0.6723F, -1.1163F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.6493F, -4.9464F, 0.538F, 0.8139F, -0.1198F, -0.4659F));
		head2.m_171599_("cube_r38", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171488_(-0.5F, -0.5766F, -0.3647F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6493F, -4.9464F, 0.538F, 0.4212F, 0.1198F, 0.4659F));
		head2.m_171599_("cube_r39", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(-0.5F, -0.6723F, -1.1163F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6493F, -4.9464F, 0.538F, 0.8139F, 0.1198F, 0.4659F));
		head2.m_171599_("cube_r40", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171488_(-0.5F, -0.5766F, -0.3647F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6493F, -5.9464F, 0.213F, 0.4212F, 0.1198F, 0.4659F));
		head2.m_171599_("cube_r41", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(-0.5F, -0.6723F, -1.1163F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6493F, -5.9464F, 0.213F, 0.8139F, 0.1198F, 0.4659F));
		head2.m_171599_("cube_r42", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(-0.5F, -0.6723F, -1.1163F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6493F, -5.9464F, -1.787F, 0.8139F, 0.1198F, 0.4659F));
		head2.m_171599_("cube_r43", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171488_(-0.5F, -0.5766F, -0.3647F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6493F, -5.9464F, -1.787F, 0.4212F, 0.1198F, 0.4659F));
		// cube_r44 to cube_r47 sit at x plus and minus 0.6493, y -5.9464, z 0.213 and lean with
		// larger y and z rotations of 0.3326 and 0.3527 than the other top spikes, which use
		// 0.1198 and 0.4659.
		head2.m_171599_("cube_r44", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(-0.5F, -0.6723F, -1.1163F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6493F, -5.9464F, 0.213F, 0.3216F, 0.3326F, 0.3527F));
		head2.m_171599_("cube_r45", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171488_(-0.5F, -0.5766F, -0.3647F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6493F, -5.9464F, 0.213F, -0.0711F, 0.3326F, 0.3527F));
		head2.m_171599_("cube_r46", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171480_().m_171488_(-0.5F, -0.6723F, -1.1163F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.6493F, -5.9464F, 0.213F, 0.3216F, -0.3326F, -0.3527F));
		head2.m_171599_("cube_r47", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171480_().m_171488_(-0.5F, -0.5766F, -0.3647F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.6493F, -5.9464F, 0.213F, -0.0711F, -0.3326F, -0.3527F));
		head2.m_171599_("cube_r48", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171480_().m_171488_(-0.5F, -0.6723F, -1.1163F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.6493F, -6.9464F, -1.787F, 0.8139F, -0.1198F, -0.4659F));
		head2.m_171599_("cube_r49", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171480_().m_171488_(-0.5F, -0.5766F, -0.3647F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.6493F, -6.9464F, -1.787F, 0.4212F, -0.1198F, -0.4659F));
		head2.m_171599_("cube_r50", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(-0.5F, -0.6723F, -1.1163F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6493F, -6.9464F, -1.787F, 0.8139F, 0.1198F, 0.4659F));
		head2.m_171599_("cube_r51", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171488_(-0.5F, -0.5766F, -0.3647F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6493F, -6.9464F, -1.787F, 0.4212F, 0.1198F, 0.4659F));
		head2.m_171599_("cube_r52", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(-0.5F, -0.6723F, -1.1163F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6493F, -6.9464F, -2.787F, 0.8139F, 0.1198F, 0.4659F));
		head2.m_171599_("cube_r53", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171488_(-0.5F, -0.5766F, -0.3647F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6493F, -6.9464F, -2.787F, 0.4212F, 0.1198F, 0.4659F));
		// cube_r54 to cube_r57 and cube_r58 to cube_r61 are side spikes at x minus and plus 2.425,
		// two heights per side (y -6.3398 and -5.2148), with z rotations of 1.1294 and 1.6093
		// whose sign follows the side.
		head2.m_171599_("cube_r54", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171480_().m_171488_(-0.5F, -1.1533F, -1.0206F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.425F, -6.3398F, -3.6316F, 1.0032F, 0.2584F, -1.1294F));
		head2.m_171599_("cube_r55", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171480_().m_171488_(-0.5F, -1.0576F, -0.4604F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.425F, -6.3398F, -3.6316F, 0.6105F, 0.2584F, -1.1294F));
		head2.m_171599_("cube_r56", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171480_().m_171488_(-0.5F, -1.0576F, -0.4604F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.425F, -5.2148F, -3.6316F, 0.6105F, 0.2584F, -1.6093F));
		head2.m_171599_("cube_r57", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171480_().m_171488_(-0.5F, -1.1533F, -1.0206F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.425F, -5.2148F, -3.6316F, 1.0032F, 0.2584F, -1.6093F));
		head2.m_171599_("cube_r58", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171488_(-0.5F, -1.0576F, -0.4604F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.425F, -5.2148F, -3.6316F, 0.6105F, -0.2584F, 1.6093F));
		head2.m_171599_("cube_r59", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(-0.5F, -1.1533F, -1.0206F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.425F, -5.2148F, -3.6316F, 1.0032F, -0.2584F, 1.6093F));
		head2.m_171599_("cube_r60", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171488_(-0.5F, -1.0576F, -0.4604F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.425F, -6.3398F, -3.6316F, 0.6105F, -0.2584F, 1.1294F));
		head2.m_171599_("cube_r61", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(-0.5F, -1.1533F, -1.0206F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.425F, -6.3398F, -3.6316F, 1.0032F, -0.2584F, 1.1294F));
		head2.m_171599_("cube_r62", CubeListBuilder.m_171558_().m_171514_(50, 29).m_171488_(-0.5F, -1.0576F, -0.4604F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5F, -6.7648F, -4.3566F, 0.8878F, -0.1198F, 0.4659F));
		head2.m_171599_("cube_r63", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(-0.5F, -1.1533F, -1.0206F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5F, -6.7648F, -4.3566F, 1.2805F, -0.1198F, 0.4659F));
		// cube_r64 and cube_r27 share the pivot (0, -7.284, -3.4042) and differ in x rotation,
		// 0.2618 against 0.0436.
		head2.m_171599_("cube_r64", CubeListBuilder.m_171558_().m_171514_(36, 8).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.284F, -3.4042F, 0.2618F, 0.0F, 0.0F));
		head2.m_171599_("cube_r65", CubeListBuilder.m_171558_().m_171514_(24, 43).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -6.589F, -4.8136F, 0.6545F, 0.0F, 0.0F));
		head2.m_171599_("cube_r66", CubeListBuilder.m_171558_().m_171514_(56, 57).m_171488_(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -7.1397F, -4.8497F, 1.0472F, 0.0F, 0.0F));
		head2.m_171599_("cube_r67", CubeListBuilder.m_171558_().m_171514_(12, 53).m_171488_(-1.0F, -9.5F, -1.5F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(22, 0).m_171488_(-3.0F, -7.5F, -0.5F, 6.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.4076F, 2.9093F, 1.5708F, 0.0F, 0.0F));
		// cube_r68 and cube_r69 are 3.85 and 3.95 wide, just under the base cube's 4, and rotate
		// only about x, so their side faces sit at x plus and minus 1.925 and 1.975, inside the
		// base cube's faces at plus and minus 2 rather than on the same plane.
		head2.m_171599_("cube_r68", CubeListBuilder.m_171558_().m_171514_(42, 43).m_171488_(-1.925F, -5.5F, -1.5F, 3.85F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.388F, 1.2478F, 1.0908F, 0.0F, 0.0F));
		head2.m_171599_("cube_r69", CubeListBuilder.m_171558_().m_171514_(36, 35).m_171488_(-1.975F, -1.5F, -2.5F, 3.95F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.5421F, 0.1207F, 0.6981F, 0.0F, 0.0F));
		// Left shoulder pad: 5 by 2 by 6 plates from texture (34, 27), each grown by 0.25, stacked
		// at y -1 and -3 within a single pose at (0.887, 0.2225, 0.0166).
		LeftArm.m_171599_("shoulderpad_r1", CubeListBuilder.m_171558_().m_171514_(34, 27).m_171488_(-3.0F, -1.0F, -2.9F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.25F))
				.m_171514_(34, 27).m_171488_(-3.0F, -3.0F, -2.9F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.25F))
				.m_171514_(34, 27).m_171488_(-3.0F, -1.0F, -2.9F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.887F, 0.2225F, 0.0166F, -0.1476F, -0.0934F, -0.5603F));
		// shoulderpad_r2 to shoulderpad_r5 share the x offset -4.7938 and rotate only about x,
		// easing from -0.829 to -0.1745 as the y offset falls from 1.0621 to 0.3164. Their 1-wide
		// boxes start at x 6, so with the offset they cover x 1.2062 to 2.2062 in the arm's frame;
		// the right-arm copies start at -7 with offset 4.7938 and cover -2.2062 to -1.2062.
		LeftArm.m_171599_("shoulderpad_r2", CubeListBuilder.m_171558_().m_171514_(48, 16).m_171488_(6.0F, -12.5F, -3.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.25F))
				.m_171514_(48, 16).m_171488_(6.0F, -12.5F, -3.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-4.7938F, 1.0621F, -5.6631F, -0.829F, 0.0F, 0.0F));
		LeftArm.m_171599_("shoulderpad_r3", CubeListBuilder.m_171558_().m_171514_(24, 54).m_171488_(6.0F, -8.5F, -3.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.25F))
				.m_171514_(24, 54).m_171488_(6.0F, -8.5F, -3.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-4.7938F, 1.6194F, -2.5994F, -0.5236F, 0.0F, 0.0F));
		LeftArm.m_171599_("shoulderpad_r4", CubeListBuilder.m_171558_().m_171514_(50, 21).m_171488_(6.0F, -5.5F, -3.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.25F))
				.m_171514_(50, 21).m_171488_(6.0F, -5.5F, -3.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-4.7938F, 0.8088F, -0.0868F, -0.1745F, 0.0F, 0.0F));
		LeftArm.m_171599_("shoulderpad_r5", CubeListBuilder.m_171558_().m_171514_(36, 0).m_171488_(4.0F, -2.5F, -3.0F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.25F))
				.m_171514_(36, 0).m_171488_(4.0F, -2.5F, -3.0F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-4.7938F, 0.3164F, 0.0F, -0.1745F, 0.0F, 0.0F));
		// bone18 has no cubes of its own; it shifts the left arm's decorations 2 units toward the
		// centre line and tilts them 0.3491 about x, so its fifteen children move as one group.
		// Their large offsets, around (9, 11, -8), are measured from this tilted pivot, not from
		// the arm's.
		PartDefinition bone18 = LeftArm.m_171599_("bone18", CubeListBuilder.m_171558_(), PartPose.m_171423_(-2.0F, 0.0F, 0.0F, 0.3491F, 0.0F, 0.0F));
		bone18.m_171599_("LeftArmLayer_r1", CubeListBuilder.m_171558_().m_171514_(13, 66).m_171488_(-1.5F, -1.5F, -1.925F, 3.0F, 3.0F, 3.7F, new CubeDeformation(0.0F))
				.m_171514_(13, 66).m_171488_(-1.5F, -1.5F, -1.925F, 3.0F, 3.0F, 3.7F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.7105F, 10.2715F, -5.1487F, -0.6677F, 0.2217F, -0.2953F));
		// LeftArmLayer_r2, r3, r4 and r9 share the pivot (9.2651, 11.3769, -8.1391) and differ
		// only in box and rotation, so they fan out from one point.
		bone18.m_171599_("LeftArmLayer_r2", CubeListBuilder.m_171558_().m_171514_(7, 7).m_171488_(-1.425F, -1.1F, 2.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(7, 7).m_171488_(-1.425F, -1.1F, 2.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.2651F, 11.3769F, -8.1391F, 0.0983F, 0.6923F, 1.1569F));
		bone18.m_171599_("LeftArmLayer_r3", CubeListBuilder.m_171558_().m_171514_(24, 16).m_171488_(-1.1F, -1.1F, 1.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(24, 16).m_171488_(-1.1F, -1.1F, 1.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.2651F, 11.3769F, -8.1391F, -0.1553F, 0.6835F, 0.7606F));
		bone18.m_171599_("LeftArmLayer_r4", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171488_(-0.8F, -1.1F, 0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 28).m_171488_(-0.8F, -1.1F, 0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.2651F, 11.3769F, -8.1391F, -0.3046F, 0.6385F, 0.5182F));
		// LeftArmLayer_r5 to r8 share the rotation (0.2472, 0.6599, 1.394) at four different
		// offsets, which makes them parallel pieces placed side by side.
		bone18.m_171599_("LeftArmLayer_r5", CubeListBuilder.m_171558_().m_171514_(50, 0).m_171488_(-0.5F, 1.0F, 4.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(50, 0).m_171488_(-0.5F, 1.0F, 4.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.4868F, 9.6709F, -9.257F, 0.2472F, 0.6599F, 1.394F));
		bone18.m_171599_("LeftArmLayer_r6", CubeListBuilder.m_171558_().m_171514_(48, 51).m_171488_(-0.5F, 1.0F, 2.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 51).m_171488_(-0.5F, 1.0F, 2.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.0283F, 10.6307F, -8.875F, 0.2472F, 0.6599F, 1.394F));
		bone18.m_171599_("LeftArmLayer_r7", CubeListBuilder.m_171558_().m_171514_(53, 16).m_171488_(-0.5F, 1.0F, 1.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(53, 16).m_171488_(-0.5F, 1.0F, 1.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.3529F, 10.8735F, -9.1278F, 0.2472F, 0.6599F, 1.394F));
		bone18.m_171599_("LeftArmLayer_r8", CubeListBuilder.m_171558_().m_171514_(55, 7).m_171488_(-0.5F, 1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(55, 7).m_171488_(-0.5F, 1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(10.1252F, 11.5822F, -8.6722F, 0.2472F, 0.6599F, 1.394F));
		bone18.m_171599_("LeftArmLayer_r9", CubeListBuilder.m_171558_().m_171514_(30, 32).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(30, 32).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.2651F, 11.3769F, -8.1391F, -0.4723F, 0.5351F, 0.2173F));
		// LeftArmLayer_r10, r11 and r12 share y and z rotations of 0.3272 and -0.1508 and differ
		// in x rotation (-0.7855, -1.0647, -0.6284).
		bone18.m_171599_("LeftArmLayer_r10", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171488_(-1.5F, 1.5F, -2.725F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 56).m_171488_(-1.5F, 1.5F, -2.725F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.3916F, 9.8632F, -5.0613F, -0.7855F, 0.3272F, -0.1508F));
		bone18.m_171599_("LeftArmLayer_r11", CubeListBuilder.m_171558_().m_171514_(58, 47).m_171488_(-1.5F, -0.5F, -2.725F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(58, 47).m_171488_(-1.5F, -0.5F, -2.725F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.3976F, 10.6613F, -5.397F, -1.0647F, 0.3272F, -0.1508F));
		bone18.m_171599_("LeftArmLayer_r12", CubeListBuilder.m_171558_().m_171514_(38, 51).m_171488_(-1.5F, -1.5F, -2.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(38, 51).m_171488_(-1.5F, -1.5F, -2.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.3152F, 10.4344F, -5.5366F, -0.6284F, 0.3272F, -0.1508F));
		// LeftArmLayer_r13, r14 and r15 all turn -0.5672 about z; r15 sits at the group's pivot
		// with no offset and is the only one of the three grown by 0.25.
		bone18.m_171599_("LeftArmLayer_r13", CubeListBuilder.m_171558_().m_171514_(28, 43).m_171488_(-1.25F, 1.25F, -2.45F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(28, 43).m_171488_(-1.25F, 1.25F, -2.45F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.2468F, 4.5134F, 1.0753F, -0.6981F, 0.0F, -0.5672F));
		bone18.m_171599_("LeftArmLayer_r14", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(-2.0F, -2.75F, -2.45F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 49).m_171488_(-2.0F, -2.75F, -2.45F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.9852F, 5.6725F, 0.0F, -0.2182F, 0.0F, -0.5672F));
		bone18.m_171599_("LeftArmLayer_r15", CubeListBuilder.m_171558_().m_171514_(12, 43).m_171488_(0.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.25F))
				.m_171514_(12, 43).m_171488_(0.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.5672F));
		// Right shoulder pads mirror the left ones: the 5-wide plate starts at -2 instead of -3,
		// since -(-3 + 5) = -2, the offset x becomes -0.887, the y and z rotations 0.0934 and
		// 0.5603 flip sign, and each cube uses mirrored texture mapping so it can read the same
		// (34, 27) region.
		RightArm.m_171599_("shoulderpad_r6", CubeListBuilder.m_171558_().m_171514_(34, 27).m_171480_().m_171488_(-2.0F, -1.0F, -2.9F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.25F)).m_171555_(false)
				.m_171514_(34, 27).m_171480_().m_171488_(-2.0F, -3.0F, -2.9F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.25F)).m_171555_(false)
				.m_171514_(34, 27).m_171480_().m_171488_(-2.0F, -1.0F, -2.9F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171423_(-0.887F, 0.2225F, 0.0166F, -0.1476F, 0.0934F, 0.5603F));
		RightArm.m_171599_("shoulderpad_r7", CubeListBuilder.m_171558_().m_171514_(48, 16).m_171480_().m_171488_(-7.0F, -12.5F, -3.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.25F)).m_171555_(false)
				.m_171514_(48, 16).m_171480_().m_171488_(-7.0F, -12.5F, -3.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171423_(4.7938F, 1.0621F, -5.6631F, -0.829F, 0.0F, 0.0F));
		RightArm.m_171599_("shoulderpad_r8", CubeListBuilder.m_171558_().m_171514_(24, 54).m_171480_().m_171488_(-7.0F, -8.5F, -3.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false)
				.m_171514_(24, 54).m_171480_().m_171488_(-7.0F, -8.5F, -3.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171423_(4.7938F, 1.6194F, -2.5994F, -0.5236F, 0.0F, 0.0F));
		RightArm.m_171599_("shoulderpad_r9", CubeListBuilder.m_171558_().m_171514_(50, 21).m_171480_().m_171488_(-7.0F, -5.5F, -3.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.25F)).m_171555_(false)
				.m_171514_(50, 21).m_171480_().m_171488_(-7.0F, -5.5F, -3.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171423_(4.7938F, 0.8088F, -0.0868F, -0.1745F, 0.0F, 0.0F));
		RightArm.m_171599_("shoulderpad_r10", CubeListBuilder.m_171558_().m_171514_(36, 0).m_171480_().m_171488_(-8.0F, -2.5F, -3.0F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.25F)).m_171555_(false)
				.m_171514_(36, 0).m_171480_().m_171488_(-8.0F, -2.5F, -3.0F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171423_(4.7938F, 0.3164F, 0.0F, -0.1745F, 0.0F, 0.0F));
		// bone15 is the right-hand copy of bone18, offset 2 instead of -2 with the same 0.3491
		// tilt; its children negate bone18's child x offsets and y and z rotations.
		PartDefinition bone15 = RightArm.m_171599_("bone15", CubeListBuilder.m_171558_(), PartPose.m_171423_(2.0F, 0.0F, 0.0F, 0.3491F, 0.0F, 0.0F));
		bone15.m_171599_("RightArmLayer_r1", CubeListBuilder.m_171558_().m_171514_(13, 66).m_171480_().m_171488_(-1.5F, -1.5F, -1.925F, 3.0F, 3.0F, 3.7F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(13, 66).m_171480_().m_171488_(-1.5F, -1.5F, -1.925F, 3.0F, 3.0F, 3.7F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-8.7105F, 10.2715F, -5.1487F, -0.6677F, -0.2217F, 0.2953F));
		// Box starts follow the mirror rule, for example 0.425 here against -1.425 on the left,
		// which is -(-1.425 + 1).
		bone15.m_171599_("RightArmLayer_r2", CubeListBuilder.m_171558_().m_171514_(7, 7).m_171480_().m_171488_(0.425F, -1.1F, 2.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(7, 7).m_171480_().m_171488_(0.425F, -1.1F, 2.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.2651F, 11.3769F, -8.1391F, 0.0983F, -0.6923F, -1.1569F));
		bone15.m_171599_("RightArmLayer_r3", CubeListBuilder.m_171558_().m_171514_(24, 16).m_171480_().m_171488_(0.1F, -1.1F, 1.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(24, 16).m_171480_().m_171488_(0.1F, -1.1F, 1.45F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.2651F, 11.3769F, -8.1391F, -0.1553F, -0.6835F, -0.7606F));
		bone15.m_171599_("RightArmLayer_r4", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171480_().m_171488_(-0.2F, -1.1F, 0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 28).m_171480_().m_171488_(-0.2F, -1.1F, 0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.2651F, 11.3769F, -8.1391F, -0.3046F, -0.6385F, -0.5182F));
		bone15.m_171599_("RightArmLayer_r5", CubeListBuilder.m_171558_().m_171514_(50, 0).m_171480_().m_171488_(-0.5F, 1.0F, 4.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(50, 0).m_171480_().m_171488_(-0.5F, 1.0F, 4.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-8.4868F, 9.6709F, -9.257F, 0.2472F, -0.6599F, -1.394F));
		bone15.m_171599_("RightArmLayer_r6", CubeListBuilder.m_171558_().m_171514_(48, 51).m_171480_().m_171488_(-0.5F, 1.0F, 2.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 51).m_171480_().m_171488_(-0.5F, 1.0F, 2.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.0283F, 10.6307F, -8.875F, 0.2472F, -0.6599F, -1.394F));
		bone15.m_171599_("RightArmLayer_r7", CubeListBuilder.m_171558_().m_171514_(53, 16).m_171480_().m_171488_(-0.5F, 1.0F, 1.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(53, 16).m_171480_().m_171488_(-0.5F, 1.0F, 1.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.3529F, 10.8735F, -9.1278F, 0.2472F, -0.6599F, -1.394F));
		bone15.m_171599_("RightArmLayer_r8", CubeListBuilder.m_171558_().m_171514_(55, 7).m_171480_().m_171488_(-0.5F, 1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(55, 7).m_171480_().m_171488_(-0.5F, 1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-10.1252F, 11.5822F, -8.6722F, 0.2472F, -0.6599F, -1.394F));
		bone15.m_171599_("RightArmLayer_r9", CubeListBuilder.m_171558_().m_171514_(30, 32).m_171480_().m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(30, 32).m_171480_().m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.2651F, 11.3769F, -8.1391F, -0.4723F, -0.5351F, -0.2173F));
		bone15.m_171599_("RightArmLayer_r10", CubeListBuilder.m_171558_().m_171514_(0, 56).m_171480_().m_171488_(0.5F, 1.5F, -2.725F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 56).m_171480_().m_171488_(0.5F, 1.5F, -2.725F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.3916F, 9.8632F, -5.0613F, -0.7855F, -0.3272F, 0.1508F));
		bone15.m_171599_("RightArmLayer_r11", CubeListBuilder.m_171558_().m_171514_(58, 47).m_171480_().m_171488_(0.5F, -0.5F, -2.725F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(58, 47).m_171480_().m_171488_(0.5F, -0.5F, -2.725F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.3976F, 10.6613F, -5.397F, -1.0647F, -0.3272F, 0.1508F));
		bone15.m_171599_("RightArmLayer_r12", CubeListBuilder.m_171558_().m_171514_(38, 51).m_171480_().m_171488_(-1.5F, -1.5F, -2.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(38, 51).m_171480_().m_171488_(-1.5F, -1.5F, -2.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-9.3152F, 10.4344F, -5.5366F, -0.6284F, -0.3272F, 0.1508F));
		// A 3-wide box starting at -1.25 on the left arm mirrors to -(-1.25 + 3) = -1.75 here.
		bone15.m_171599_("RightArmLayer_r13", CubeListBuilder.m_171558_().m_171514_(28, 43).m_171480_().m_171488_(-1.75F, 1.25F, -2.45F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(28, 43).m_171480_().m_171488_(-1.75F, 1.25F, -2.45F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-5.2468F, 4.5134F, 1.0753F, -0.6981F, 0.0F, 0.5672F));
		bone15.m_171599_("RightArmLayer_r14", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171480_().m_171488_(-2.0F, -2.75F, -2.45F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(0, 49).m_171480_().m_171488_(-2.0F, -2.75F, -2.45F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-5.9852F, 5.6725F, 0.0F, -0.2182F, 0.0F, 0.5672F));
		// Starts at -4 because the left copy's 4-wide box starts at 0; the z rotation 0.5672 is
		// the left's -0.5672 with its sign flipped.
		bone15.m_171599_("RightArmLayer_r15", CubeListBuilder.m_171558_().m_171514_(12, 43).m_171480_().m_171488_(-4.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false)
				.m_171514_(12, 43).m_171480_().m_171488_(-4.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5672F));

		// Packs the mesh with a 128 by 128 texture size; the result is only a definition, and a
		// root part has to be built from it before the constructor can take it.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}


    /**
     * Builds the dragon leggings layer: only the legs get geometry, each through an empty tilted
     * bone holding seven plates, while head, hat, body and both arms are added empty for the
     * constructor. The right bone sits at x 0.65 with z rotation 0.3927, the left at -0.65 with
     * -0.3927.
     */
    public static LayerDefinition createDragonLeggingsLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Head, hat, body and both arms use the same pivots as the chest layers but carry no
        // cubes, so this layer draws nothing on them.
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        partdefinition.m_171599_("hat", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        partdefinition.m_171599_("body", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(5.0F, 2.0F, 0.0F));

        // Legs are posed only by offset at the hips; all plates hang from a child bone so they
        // swing with the leg that HumanoidModel animates.
        PartDefinition RightLeg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

        PartDefinition LeftLeg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(1.9F, 12.0F, 0.0F));

        // bone7 is offset 2.7656 along +z and tilted 0.3927 about z; four of its children sit at y
        // 8.9374, z -1.0055, so changing the bone's pose moves all seven plates together.
        PartDefinition bone7 = RightLeg.m_171599_("bone7", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.65F, -0.2286F, 2.7656F, 0.0F, 0.0F, 0.3927F));

        bone7.m_171599_("RightLegLayer_r1", CubeListBuilder.m_171558_().m_171514_(6, 66).m_171480_().m_171488_(-2.35F, 2.1876F, -2.9945F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(0.325F, 8.9374F, -1.0055F, 0.0F, 0.1309F, -0.3927F));

        bone7.m_171599_("RightLegLayer_r2", CubeListBuilder.m_171558_().m_171514_(5, 68).m_171480_().m_171488_(-1.5F, 0.7884F, 1.7125F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(0.0F, 8.9374F, -1.0055F, -0.48F, 0.0F, -0.2618F));

        bone7.m_171599_("RightLegLayer_r3", CubeListBuilder.m_171558_().m_171514_(5, 64).m_171480_().m_171488_(-1.5F, -4.5864F, 0.9289F, 3.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(0.0F, 8.9374F, -1.0055F, 0.0F, 0.0F, -0.2618F));

        // RightLegLayer_r4 and r5 share the pivot (-1.245, 6.3778, -7.4414), well forward of the
        // other plates, and are the two 1 by 2 by 2 pieces that the volcanica leggings below do
        // not include.
        bone7.m_171599_("RightLegLayer_r4", CubeListBuilder.m_171558_().m_171514_(0, 74).m_171480_().m_171488_(-0.4505F, -0.8153F, -1.5633F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(-1.245F, 6.3778F, -7.4414F, -0.0659F, 0.0621F, 0.0435F));

        bone7.m_171599_("RightLegLayer_r5", CubeListBuilder.m_171558_().m_171514_(0, 74).m_171480_().m_171488_(-0.4505F, -0.8153F, -0.4367F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(-1.245F, 6.3778F, -7.4414F, 0.5686F, -0.0993F, 0.0021F));

        bone7.m_171599_("RightLegLayer_r6", CubeListBuilder.m_171558_().m_171514_(0, 64).m_171480_().m_171488_(-2.05F, -3.4195F, -6.0731F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(0.325F, 8.9374F, -1.0055F, -0.211F, 0.056F, -0.1368F));

        // RightLegLayer_r7 is the largest plate, 4 by 7 by 4, starting at x -3.9; its left copy
        // starts at -0.1, which is -(-3.9 + 4).
        bone7.m_171599_("RightLegLayer_r7", CubeListBuilder.m_171558_().m_171514_(0, 62).m_171480_().m_171488_(-3.9F, -1.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171555_(false), PartPose.m_171423_(0.9F, 0.5397F, -2.7508F, -0.4363F, 0.0F, 0.0F));

        //Left leg dragon

        PartDefinition bone2 = LeftLeg.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.65F, -0.2286F, 2.7656F, 0.0F, 0.0F, -0.3927F));

        // Left plates reuse the right side's texture origins without mirrored mapping, so the
        // mirrored right cubes show the same texels flipped; box starts mirror too, for example
        // -0.65 here against -2.35 on the right, since -(-2.35 + 3) = -0.65.
        bone2.m_171599_("LeftLegLayer_r1", CubeListBuilder.m_171558_().m_171514_(6, 66).m_171488_(-0.65F, 2.1876F, -2.9945F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.325F, 8.9374F, -1.0055F, 0.0F, -0.1309F, 0.3927F));

        bone2.m_171599_("LeftLegLayer_r2", CubeListBuilder.m_171558_().m_171514_(5, 68).m_171488_(-1.5F, 0.7884F, 1.7125F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, 8.9374F, -1.0055F, -0.48F, 0.0F, 0.2618F));

        bone2.m_171599_("LeftLegLayer_r3", CubeListBuilder.m_171558_().m_171514_(5, 64).m_171488_(-1.5F, -4.5864F, 0.9289F, 3.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(0.0F, 8.9374F, -1.0055F, 0.0F, 0.0F, 0.2618F));

        // LeftLegLayer_r4 and r5 start at -0.5495 where the right ones start at -0.4505, which is
        // -(-0.4505 + 1), with the offset x and the y and z rotations flipped in sign.
        bone2.m_171599_("LeftLegLayer_r4", CubeListBuilder.m_171558_().m_171514_(0, 74).m_171488_(-0.5495F, -0.8153F, -1.5633F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(1.245F, 6.3778F, -7.4414F, -0.0659F, -0.0621F, -0.0435F));

        bone2.m_171599_("LeftLegLayer_r5", CubeListBuilder.m_171558_().m_171514_(0, 74).m_171488_(-0.5495F, -0.8153F, -0.4367F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(1.245F, 6.3778F, -7.4414F, 0.5686F, 0.0993F, -0.0021F));

        bone2.m_171599_("LeftLegLayer_r6", CubeListBuilder.m_171558_().m_171514_(0, 64).m_171488_(-0.95F, -3.4195F, -6.0731F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.325F, 8.9374F, -1.0055F, -0.211F, -0.056F, 0.1368F));

        bone2.m_171599_("LeftLegLayer_r7", CubeListBuilder.m_171558_().m_171514_(0, 62).m_171488_(-0.1F, -1.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
                , PartPose.m_171423_(-0.9F, 0.5397F, -2.7508F, -0.4363F, 0.0F, 0.0F));

        // Returns the legs-only definition on the same 128 by 128 texture as the other layers.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

	/**
	 * The volcanica chest armor model.
	 */
	public static LayerDefinition createVolcanicaChestLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition partDefinition = mesh.m_171576_();

		// Head, hat and both legs are held in local variables but get no children; the root still
		// needs them by name for the constructor.
		PartDefinition head = partDefinition.m_171599_("head", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition hat = partDefinition.m_171599_("hat", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The body carries four cubes: an 8 by 7 by 4 block over y 0 to 7, an 8 by 8 by 4 block
		// over y 4 to 12 grown by 0.25 so it renders from 3.75 to 12.25 and overlaps the first
		// between y 4 and 7, and two 2 by 3 by 1 tabs at z 2 on the back.
		PartDefinition body = partDefinition.m_171599_("body",
				CubeListBuilder.m_171558_().m_171514_(44, 0).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 7.0F, 4.0F,
						new CubeDeformation(0.0F)).m_171514_(20, 42).m_171488_(-4.0F, 4.0F, -2.0F, 8.0F, 8.0F, 4.0F,
						new CubeDeformation(0.25F)).m_171514_(33, 20).m_171488_(-1.0F, 0.0F, 2.0F, 2.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171514_(32, 0).m_171488_(-1.0F, 4.0F, 2.0F, 2.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition rightarm = partDefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		PartDefinition leftarm = partDefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		PartDefinition rightleg = partDefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		PartDefinition leftleg = partDefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// BodyLayer_r1 and BodyLayer_r2 mirror each other at x minus and plus 2.5 with y and z
		// rotations plus and minus 0.0189 and 0.2174; they read different texture origins, (62,
		// 11) and (0, 64), so neither uses mirrored mapping.
		PartDefinition BodyLayer_r1 = body
				.m_171599_("BodyLayer_r1", CubeListBuilder.m_171558_().m_171514_(62, 11).m_171488_(-2.5F, -2.0F, -3.0F,
								5.0F, 5.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-2.5F, 3.0F, 0.0F,
						0.0852F, -0.0189F, 0.2174F));

		PartDefinition BodyLayer_r2 = body
				.m_171599_("BodyLayer_r2", CubeListBuilder.m_171558_().m_171514_(0, 64).m_171488_(-2.5F, -2.0F, -3.0F,
								5.0F, 5.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(2.5F, 3.0F, 0.0F,
						0.0852F, 0.0189F, -0.2174F));

		// The bone under the body is offset to (-1.9475, -4.388, -3.1923), so its main 4 by 6 by 6
		// box spans x -2 to 2, y -6 to 0 and z -3 to 3 in body space, sitting above the body's top
		// edge because y grows downward. The two 1-wide side boxes start at 3.9475 and -1.0525,
		// landing at x 2 to 3 and -3 to -2.
		PartDefinition bone = body
				.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 52)
								.m_171488_(-0.0525F, -1.612F, 0.1923F, 4.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(32, 64)
								.m_171488_(3.9475F, -0.612F, 0.1923F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(18, 64)
								.m_171488_(-1.0525F, -0.612F, 0.1923F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(22, 20)
								.m_171488_(-0.0525F, 1.388F, -0.8077F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
						PartPose.m_171419_(-1.9475F, -4.388F, -3.1923F));

		// Head_r pairs mirror about x 1.9475 in the bone's frame, not about 0, because that is
		// where the bone's offset puts the body centre line: Head_r1 at 4.1602 and Head_r3 at
		// -0.2651 average 1.94755, as do Head_r10 and Head_r13 at 0 and 3.8951.
		PartDefinition Head_r1 = bone
				.m_171599_("Head_r1", CubeListBuilder.m_171558_().m_171514_(39, 20).m_171488_(-0.5F, -2.5F, -0.5F, 1.0F,
								2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.1602F, 5.4284F, 0.3062F,
						0.3894F, -0.4488F, -0.1762F));

		// Head_r2 and Head_r12 sit on that centre line at x 1.9475, each with two 2-wide boxes
		// starting at 0 and -2 so they meet at the middle; Head_r12 mirrors the texture only on
		// its first box.
		PartDefinition Head_r2 = bone
				.m_171599_("Head_r2", CubeListBuilder.m_171558_().m_171514_(14, 34).m_171488_(0.0F, -2.5F, -0.5F, 2.0F,
								3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 34).m_171488_(-2.0F, -2.5F, -0.5F, 2.0F, 3.0F,
								1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.9475F, 5.488F, 0.1423F, 0.3491F,
						0.0F, 0.0F));

		PartDefinition Head_r3 = bone
				.m_171599_("Head_r3", CubeListBuilder.m_171558_().m_171514_(38, 23).m_171488_(-0.5F, -2.5F, -0.5F, 1.0F,
								2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.2651F, 5.4284F, 0.3062F,
						0.3894F, 0.4488F, 0.1762F));

		// Head_r4 and Head_r5 are 1-unit cubes at x -0.1141 and 4.0092, mirrored about 1.9475,
		// with y rotations of 0.6981 and -0.6981.
		PartDefinition Head_r4 = bone
				.m_171599_("Head_r4", CubeListBuilder.m_171558_().m_171514_(8, 0).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F,
								1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1141F, 2.888F, -0.1033F,
						0.0F, 0.6981F, 0.0F));

		PartDefinition Head_r5 = bone
				.m_171599_("Head_r5", CubeListBuilder.m_171558_().m_171514_(8, 22).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F,
								1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0092F, 2.888F, -0.1033F,
						0.0F, -0.6981F, 0.0F));

		// Head_r6 and Head_r8 mirror at x -1.118 and 5.0131, and Head_r7 and Head_r9 at -0.9693
		// and 4.8644; the negative-side pieces use mirrored texture mapping.
		PartDefinition Head_r6 = bone
				.m_171599_("Head_r6", CubeListBuilder.m_171558_().m_171514_(32, 9).m_171480_().m_171488_(-0.5F, 0.5F, -0.5F,
								1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
						PartPose.m_171423_(-1.118F, 2.5352F, -0.2031F, 0.1579F, 0.0845F, -0.2736F));

		PartDefinition Head_r7 = bone
				.m_171599_("Head_r7", CubeListBuilder.m_171558_().m_171514_(20, 38).m_171480_().m_171488_(-0.5F, -1.5F,
								-0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
						PartPose.m_171423_(-0.9693F, 2.6436F, -0.1896F, 0.1742F, 0.041F, -0.0149F));

		PartDefinition Head_r8 = bone
				.m_171599_("Head_r8", CubeListBuilder.m_171558_().m_171514_(32, 9).m_171488_(-0.5F, 0.5F, -0.5F, 1.0F,
								2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0131F, 2.5352F, -0.2031F,
						0.1579F, -0.0845F, 0.2736F));

		PartDefinition Head_r9 = bone
				.m_171599_("Head_r9", CubeListBuilder.m_171558_().m_171514_(20, 38).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F,
								2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.8644F, 2.6436F, -0.1896F,
						0.1742F, -0.041F, 0.0149F));

		PartDefinition Head_r10 = bone
				.m_171599_("Head_r10", CubeListBuilder.m_171558_().m_171514_(38, 0).m_171480_().m_171488_(-1.5F, -1.5F,
								-0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
						PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3494F, 0.041F, -0.0149F));

		// Head_r11 and Head_r14 mirror at x -0.2651 and 4.1602 with rotations (-0.3894, 0.4488,
		// -0.1762) and (-0.3894, -0.4488, 0.1762).
		PartDefinition Head_r11 = bone.m_171599_("Head_r11",
				CubeListBuilder.m_171558_().m_171514_(32, 4).m_171480_().m_171488_(-0.5F, -1.5F, -0.5F, 1.0F, 4.0F, 1.0F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.2651F, -0.0523F, -0.1438F,
				-0.3894F, 0.4488F, -0.1762F));

		PartDefinition Head_r12 = bone
				.m_171599_("Head_r12", CubeListBuilder.m_171558_().m_171514_(20, 34).m_171480_().m_171488_(-2.0F, -0.5F,
								-0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(20, 34)
								.m_171488_(0.0F, -0.5F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(1.9475F, -0.112F, -0.3077F, -0.3491F, 0.0F, 0.0F));

		PartDefinition Head_r13 = bone
				.m_171599_("Head_r13", CubeListBuilder.m_171558_().m_171514_(38, 0).m_171488_(0.5F, -1.5F, -0.5F, 1.0F,
								3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.8951F, 0.0F, 0.0F,
						-0.3494F, -0.041F, 0.0149F));

		PartDefinition Head_r14 = bone
				.m_171599_("Head_r14", CubeListBuilder.m_171558_().m_171514_(32, 4).m_171488_(-0.5F, -1.5F, -0.5F, 1.0F,
								4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.1602F, -0.0523F, -0.1438F,
						-0.3894F, -0.4488F, 0.1762F));

		// The hair is a chain of empty bones, hair holding hair2 holding hair3, each carrying one
		// 4 by 0 by 3 card; because they nest, rotating hair bends every card after it, and
		// hair2's -0.3491 tilt cancels hair's 0.3927 only partly.
		PartDefinition hair = bone
				.m_171599_("hair", CubeListBuilder.m_171558_(),
						PartPose.m_171423_(1.9475F, -1.2182F, -0.1324F, 0.3927F, 0.0F, 0.0F));

		// Zero-height cards draw a single flat face; hair_r1 and hair_r3 both read texture origin
		// (0, 16), and hair_r2 reads (0, 19).
		PartDefinition hair_r1 = hair.m_171599_("hair_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0136F, -1.079F, 4.0F, 0.0F, 3.0F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.2688F, 0.3997F, 0.3491F, 0.0F, 0.0F));

		PartDefinition hair2 = hair
				.m_171599_("hair2", CubeListBuilder.m_171558_(),
						PartPose.m_171423_(0.0F, -0.8758F, 2.303F, -0.3491F, 0.0F, 0.0F));

		PartDefinition hair_r2 = hair2.m_171599_("hair_r2",
				CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-2.0F, -0.0491F, -0.088F, 4.0F, 0.0F, 3.0F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0344F, -0.0074F, 0.1309F, 0.0F, 0.0F));

		PartDefinition hair3 = hair2.m_171599_("hair3", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, -0.575F, 3.0F));

		PartDefinition hair_r3 = hair3.m_171599_("hair_r3",
				CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -1.5F, 4.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.441F, 1.3502F, -0.1745F, 0.0F, 0.0F));

		// bone2 is the empty pivot for the left arm's decorations, at (-1, -2, 0) with rotation
		// (0.3341, -0.103, 0.288); bone5 on the right arm mirrors it with the x offset and the y
		// and z rotations flipped.
		PartDefinition bone2 = leftarm
				.m_171599_("bone2", CubeListBuilder.m_171558_(),
						PartPose.m_171423_(-1.0F, -2.0F, 0.0F, 0.3341F, -0.103F, 0.288F));

		// LeftArmLayer_r1 is a 4 by 12 by 6 box at texture origin (0, 34): it takes 2*(6+4) = 20
		// texels across and 6+12 = 18 down, so it covers u 0 to 20 and v 34 to 52.
		PartDefinition LeftArmLayer_r1 = bone2.m_171599_("LeftArmLayer_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 34).m_171488_(-1.5F, -6.0F, -3.0F, 4.0F, 12.0F, 6.0F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(7.7686F, 8.504F, -3.6207F, -0.6963F, 0.0561F,
				-0.5003F));

		PartDefinition LeftArmLayer_r2 = bone2.m_171599_("LeftArmLayer_r2",
				CubeListBuilder.m_171558_().m_171514_(58, 32).m_171488_(-2.0F, -2.75F, -3.45F, 4.0F, 3.0F, 6.0F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(5.9852F, 5.6725F, 0.0F, -0.2182F, 0.0F,
				-0.5672F));

		// LeftArmLayer_r3 pairs a 6 by 4 by 12 pad with three 4 by 6 by 3 ridges starting at z 2,
		// -2 and -6, so they cover -6 to -3, -2 to 1 and 2 to 5 with 1-unit gaps; after growing
		// each cube by 0.25 those gaps shrink to 0.5.
		PartDefinition LeftArmLayer_r3 = bone2
				.m_171599_("LeftArmLayer_r3", CubeListBuilder.m_171558_().m_171514_(0, 0)
								.m_171488_(1.0F, -10.0F, -6.0F, 6.0F, 4.0F, 12.0F, new CubeDeformation(0.25F)).m_171514_(68, 0)
								.m_171488_(2.0F, -12.0F, 2.0F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.25F)).m_171514_(69, 50)
								.m_171488_(2.0F, -12.0F, -2.0F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.25F)).m_171514_(69, 69)
								.m_171488_(2.0F, -12.0F, -6.0F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.25F)),
						PartPose.m_171423_(0.1162F, 1.3024F, -2.3137F, -0.3478F, 0.0298F, -0.3979F));

		// LeftArmLayer_r4 stacks three layers down the arm, y -6 to 0, 0 to 4 and 4 to 6,
		// narrowing in depth from 12 to 10 to 8 and all grown by 0.25, turned -0.48 about z.
		PartDefinition LeftArmLayer_r4 = bone2.m_171599_("LeftArmLayer_r4",
				CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(1.0F, -6.0F, -6.0F, 5.0F, 6.0F, 12.0F,
							new CubeDeformation(0.25F)).m_171514_(26, 6).m_171488_(1.0F, 0.0F, -5.0F, 4.0F, 4.0F, 10.0F,
							new CubeDeformation(0.25F)).m_171514_(44, 42).m_171488_(1.0F, 4.0F, -4.0F, 4.0F, 2.0F, 8.0F, new CubeDeformation(0.25F)),
						PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.48F));

		// bone3 is the empty pivot for the arm's outer cluster, offset (12.1467, 13.3808,
		// -11.7619) from bone2; its twelve children are positioned relative to that point, so
		// moving bone3 carries all of them.
		PartDefinition bone3 = bone2
				.m_171599_("bone3", CubeListBuilder.m_171558_(),
						PartPose.m_171423_(12.1467F, 13.3808F, -11.7619F, -0.2182F, 0.0F, -0.4363F));

		// These boxes are the dragon chest's bone18 pieces scaled by 1.44 with the same rotations:
		// LeftArmLayer_r5's 4.32 by 4.32 by 5.76 box is 1.44 times the 3 by 3 by 4 of that layer's
		// LeftArmLayer_r12, with rotation (-0.6284, 0.3272, -0.1508) in both, while the offsets
		// are new because they are measured from bone3.
		PartDefinition LeftArmLayer_r5 = bone3.m_171599_("LeftArmLayer_r5",
				CubeListBuilder.m_171558_().m_171514_(20, 54).m_171488_(-2.16F, -2.16F, -2.88F, 4.32F, 4.32F, 5.76F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5953F, -1.3669F, 2.3152F, -0.6284F, 0.3272F,
				-0.1508F));

		PartDefinition LeftArmLayer_r6 = bone3.m_171599_("LeftArmLayer_r6",
				CubeListBuilder.m_171558_().m_171514_(24, 8).m_171488_(-2.16F, -0.72F, -3.924F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4766F, -1.0403F, 2.5162F, -1.0647F, 0.3272F,
				-0.1508F));

		PartDefinition LeftArmLayer_r7 = bone3.m_171599_("LeftArmLayer_r7",
				CubeListBuilder.m_171558_().m_171514_(22, 23).m_171488_(-2.16F, 2.16F, -3.924F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4853F, -2.1894F, 2.9997F, -0.7855F, 0.3272F,
				-0.1508F));

		PartDefinition LeftArmLayer_r8 = bone3.m_171599_("LeftArmLayer_r8",
				CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-0.72F, -1.44F, -0.72F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6675F, -0.0097F, -1.4324F, -0.4723F, 0.5351F,
				0.2173F));

		PartDefinition LeftArmLayer_r9 = bone3.m_171599_("LeftArmLayer_r9",
				CubeListBuilder.m_171558_().m_171514_(28, 8).m_171488_(-0.72F, 1.44F, 2.16F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5411F, -0.7347F, -2.8562F, 0.2472F, 0.6599F,
				1.394F));

		PartDefinition LeftArmLayer_r10 = bone3.m_171599_("LeftArmLayer_r10",
				CubeListBuilder.m_171558_().m_171514_(30, 23).m_171488_(-0.72F, 1.44F, -0.72F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(0.5711F, 0.2859F, -2.2F, 0.2472F, 0.6599F, 1.394F));

		PartDefinition LeftArmLayer_r11 = bone3.m_171599_("LeftArmLayer_r11",
				CubeListBuilder.m_171558_().m_171514_(28, 4).m_171488_(-0.72F, 1.44F, 3.6F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0084F, -1.0842F, -2.4921F, 0.2472F, 0.6599F,
				1.394F));

		PartDefinition LeftArmLayer_r12 = bone3.m_171599_("LeftArmLayer_r12",
				CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-2.052F, -1.584F, 3.528F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6675F, -0.0097F, -1.4324F, 0.0983F, 0.6923F,
				1.1569F));

		PartDefinition LeftArmLayer_r13 = bone3.m_171599_("LeftArmLayer_r13",
				CubeListBuilder.m_171558_().m_171514_(24, 4).m_171488_(-1.584F, -1.584F, 2.088F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6675F, -0.0097F, -1.4324F, -0.1553F, 0.6835F,
				0.7606F));

		PartDefinition LeftArmLayer_r14 = bone3.m_171599_("LeftArmLayer_r14",
				CubeListBuilder.m_171558_().m_171514_(26, 23).m_171488_(-1.152F, -1.584F, 0.72F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6675F, -0.0097F, -1.4324F, -0.3046F, 0.6385F,
				0.5182F));

		PartDefinition LeftArmLayer_r15 = bone3.m_171599_("LeftArmLayer_r15",
				CubeListBuilder.m_171558_().m_171514_(22, 16).m_171488_(-0.72F, 1.44F, 6.48F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-1.7882F, -2.4664F, -3.0422F, 0.2472F, 0.6599F,
				1.394F));

		// LeftArmLayer_r16 follows the same scaling: 1.44 times 3 by 3 by 3.7 gives 4.32 by 4.32
		// by 5.328, starting at 1.44 times (-1.5, -1.5, -1.925).
		PartDefinition LeftArmLayer_r16 = bone3.m_171599_("LeftArmLayer_r16",
				CubeListBuilder.m_171558_().m_171514_(60, 41).m_171488_(-2.16F, -2.16F, -2.772F, 4.32F, 4.32F, 5.328F,
						new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4661F, -1.6014F, 2.8738F, -0.6677F, 0.2217F,
				-0.2953F));

		// bone5 is bone2's right-hand copy at x 1 with y and z rotations 0.103 and -0.288.
		PartDefinition bone5 = rightarm
				.m_171599_("bone5", CubeListBuilder.m_171558_(),
						PartPose.m_171423_(1.0F, -2.0F, 0.0F, 0.3341F, 0.103F, -0.288F));

		// The right box starts at -2.5 because the left 4-wide box starts at -1.5, and -(-1.5 + 4)
		// = -2.5.
		PartDefinition RightArmLayer_r1 = bone5.m_171599_("RightArmLayer_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 34).m_171480_().m_171488_(-2.5F, -6.0F, -3.0F, 4.0F, 12.0F, 6.0F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-7.7686F, 8.504F, -3.6207F, -0.6963F,
				-0.0561F, 0.5003F));

		PartDefinition RightArmLayer_r2 = bone5.m_171599_("RightArmLayer_r2",
				CubeListBuilder.m_171558_().m_171514_(58, 32).m_171480_().m_171488_(-2.0F, -2.75F, -3.45F, 4.0F, 3.0F, 6.0F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-5.9852F, 5.6725F, 0.0F,
				-0.2182F, 0.0F, 0.5672F));

		// The right pad and ridges start at -7 and -6, mirroring the left starts 1 and 2 for
		// widths 6 and 4: -(1 + 6) and -(2 + 4).
		PartDefinition RightArmLayer_r3 = bone5.m_171599_("RightArmLayer_r3",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_()
						.m_171488_(-7.0F, -10.0F, -6.0F, 6.0F, 4.0F, 12.0F, new CubeDeformation(0.25F)).m_171555_(false).m_171514_(68, 0)
						.m_171480_().m_171488_(-6.0F, -12.0F, 2.0F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.25F)).m_171555_(false)
						.m_171514_(69, 50).m_171480_().m_171488_(-6.0F, -12.0F, -2.0F, 4.0F, 6.0F, 3.0F,
								new CubeDeformation(0.25F)).m_171555_(false).m_171514_(69, 69).m_171480_()
						.m_171488_(-6.0F, -12.0F, -6.0F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.25F)).m_171555_(false),
				PartPose.m_171423_(-0.1162F, 1.3024F, -2.3137F, -0.3478F, -0.0298F, 0.3979F));

		PartDefinition RightArmLayer_r4 = bone5.m_171599_("RightArmLayer_r4",
				CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_()
						.m_171488_(-6.0F, -6.0F, -6.0F, 5.0F, 6.0F, 12.0F, new CubeDeformation(0.25F)).m_171555_(false).m_171514_(26, 6)
						.m_171480_().m_171488_(-5.0F, 0.0F, -5.0F, 4.0F, 4.0F, 10.0F, new CubeDeformation(0.25F)).m_171555_(false)
						.m_171514_(44, 42).m_171480_().m_171488_(-5.0F, 4.0F, -4.0F, 4.0F, 2.0F, 8.0F, new CubeDeformation(0.25F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.48F));

		// bone6 mirrors bone3 with offset x -12.1467 and z rotation 0.4363, so the right cluster
		// is laid out in bone6's frame the same way the left is in bone3's.
		PartDefinition bone6 = bone5
				.m_171599_("bone6", CubeListBuilder.m_171558_(),
						PartPose.m_171423_(-12.1467F, 13.3808F, -11.7619F, -0.2182F, 0.0F, 0.4363F));

		PartDefinition RightArmLayer_r5 = bone6.m_171599_("RightArmLayer_r5",
				CubeListBuilder.m_171558_().m_171514_(20, 54).m_171480_().m_171488_(-2.16F, -2.16F, -2.88F, 4.32F, 4.32F, 5.76F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5953F, -1.3669F, 2.3152F, -0.6284F,
				-0.3272F, 0.1508F));

		// A 1.44-wide box starting at -2.16 on the left mirrors to -(-2.16 + 1.44) = 0.72 here.
		PartDefinition RightArmLayer_r6 = bone6.m_171599_("RightArmLayer_r6",
				CubeListBuilder.m_171558_().m_171514_(24, 8).m_171480_().m_171488_(0.72F, -0.72F, -3.924F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4766F, -1.0403F, 2.5162F, -1.0647F,
				-0.3272F, 0.1508F));

		PartDefinition RightArmLayer_r7 = bone6.m_171599_("RightArmLayer_r7",
				CubeListBuilder.m_171558_().m_171514_(22, 23).m_171480_().m_171488_(0.72F, 2.16F, -3.924F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.4853F, -2.1894F, 2.9997F, -0.7855F,
				-0.3272F, 0.1508F));

		PartDefinition RightArmLayer_r8 = bone6.m_171599_("RightArmLayer_r8",
				CubeListBuilder.m_171558_().m_171514_(28, 0).m_171480_().m_171488_(-0.72F, -1.44F, -0.72F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6675F, -0.0097F, -1.4324F, -0.4723F,
				-0.5351F, -0.2173F));

		PartDefinition RightArmLayer_r9 = bone6.m_171599_("RightArmLayer_r9",
				CubeListBuilder.m_171558_().m_171514_(28, 8).m_171480_().m_171488_(-0.72F, 1.44F, 2.16F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.5411F, -0.7347F, -2.8562F, 0.2472F,
				-0.6599F, -1.394F));

		PartDefinition RightArmLayer_r10 = bone6.m_171599_("RightArmLayer_r10",
				CubeListBuilder.m_171558_().m_171514_(30, 23).m_171480_().m_171488_(-0.72F, 1.44F, -0.72F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.5711F, 0.2859F, -2.2F, 0.2472F,
				-0.6599F, -1.394F));

		PartDefinition RightArmLayer_r11 = bone6.m_171599_("RightArmLayer_r11",
				CubeListBuilder.m_171558_().m_171514_(28, 4).m_171480_().m_171488_(-0.72F, 1.44F, 3.6F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.0084F, -1.0842F, -2.4921F, 0.2472F,
				-0.6599F, -1.394F));

		// Likewise -2.052 on the left mirrors to -(-2.052 + 1.44) = 0.612.
		PartDefinition RightArmLayer_r12 = bone6.m_171599_("RightArmLayer_r12",
				CubeListBuilder.m_171558_().m_171514_(24, 0).m_171480_().m_171488_(0.612F, -1.584F, 3.528F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6675F, -0.0097F, -1.4324F, 0.0983F,
				-0.6923F, -1.1569F));

		PartDefinition RightArmLayer_r13 = bone6.m_171599_("RightArmLayer_r13",
				CubeListBuilder.m_171558_().m_171514_(24, 4).m_171480_().m_171488_(0.144F, -1.584F, 2.088F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6675F, -0.0097F, -1.4324F, -0.1553F,
				-0.6835F, -0.7606F));

		PartDefinition RightArmLayer_r14 = bone6.m_171599_("RightArmLayer_r14",
				CubeListBuilder.m_171558_().m_171514_(26, 23).m_171480_().m_171488_(-0.288F, -1.584F, 0.72F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.6675F, -0.0097F, -1.4324F, -0.3046F,
				-0.6385F, -0.5182F));

		PartDefinition RightArmLayer_r15 = bone6.m_171599_("RightArmLayer_r15",
				CubeListBuilder.m_171558_().m_171514_(22, 16).m_171480_().m_171488_(-0.72F, 1.44F, 6.48F, 1.44F, 2.88F, 1.44F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.7882F, -2.4664F, -3.0422F, 0.2472F,
				-0.6599F, -1.394F));

		PartDefinition RightArmLayer_r16 = bone6.m_171599_("RightArmLayer_r16",
				CubeListBuilder.m_171558_().m_171514_(60, 41).m_171480_().m_171488_(-2.16F, -2.16F, -2.772F, 4.32F, 4.32F, 5.328F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.4661F, -1.6014F, 2.8738F, -0.6677F,
				-0.2217F, 0.2953F));

		// Packs the volcanica chest mesh with the same 128 by 128 texture size as the other
		// layers.
		return LayerDefinition.m_171565_(mesh, 128, 128);
	}


	// Layer definition for the volcanic leggings; the right leg reuses the left leg's plates mirrored.
	public static LayerDefinition createVolcanicaLeggingsLayer() {
		// Reuses the dragon leggings' plates: LeftLegLayer_r1 to r3 here match that layer's r1 to
		// r3 in box, texture origin and pose, and r4 and r5 here equal its r6 and r7, while its
		// two forward pieces at z -7.4414 are left out; editing one method does not update the
		// other.
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();

		// Head, hat, body and both arms are empty placeholders so the constructor's name lookup
		// succeeds; only the legs draw anything.
		root.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		root.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		root.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		root.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
		root.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
		PartDefinition RightLeg = root.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
		PartDefinition LeftLeg = root.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		// bone4 takes the same pose as the dragon leggings' left bone, (-0.65, -0.2286, 2.7656)
		// with z rotation -0.3927, so plates placed under it land in the same spots as there.
		PartDefinition bone4 = LeftLeg.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.65F, -0.2286F, 2.7656F, 0.0F, 0.0F, -0.3927F));
		// Left-leg plates use plain texture mapping; the right copies start their boxes at the
		// mirrored x, for example -0.65 here and -2.35 on the right, which is -(-0.65 + 3).
		bone4.m_171599_("LeftLegLayer_r1", CubeListBuilder.m_171558_()
				.m_171514_(6, 66).m_171488_(-0.65F, 2.1876F, -2.9945F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0F)),
				PartPose.m_171423_(-0.325F, 8.9374F, -1.0055F, 0F, -0.1309F, 0.3927F));

		bone4.m_171599_("LeftLegLayer_r2", CubeListBuilder.m_171558_()
				.m_171514_(5, 68).m_171488_(-1.5F, 0.7884F, 1.7125F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0F)),
				PartPose.m_171423_(0F, 8.9374F, -1.0055F, -0.48F, 0F, 0.2618F));

		bone4.m_171599_("LeftLegLayer_r3", CubeListBuilder.m_171558_()
				.m_171514_(5, 64).m_171488_(-1.5F, -4.5864F, 0.9289F, 3.0F, 7.0F, 2.0F, new CubeDeformation(0F)),
				PartPose.m_171423_(0F, 8.9374F, -1.0055F, 0F, 0F, 0.2618F));

		// LeftLegLayer_r4 is the long 3 by 2 by 7 plate reaching forward to z -6.0731 in its own
		// frame, turned -0.211 about x.
		bone4.m_171599_("LeftLegLayer_r4", CubeListBuilder.m_171558_()
				.m_171514_(0, 64).m_171488_(-0.95F, -3.4195F, -6.0731F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0F)),
				PartPose.m_171423_(-0.325F, 8.9374F, -1.0055F, -0.211F, -0.056F, 0.1368F));

		bone4.m_171599_("LeftLegLayer_r5", CubeListBuilder.m_171558_()
				.m_171514_(0, 62).m_171488_(-0.1F, -1F, -2F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0F)),
				PartPose.m_171423_(-0.9F, 0.5397F, -2.7508F, -0.4363F, 0F, 0F));

		// bone7 mirrors bone4: offset x 0.65 and z rotation 0.3927, with the same y and z offsets.
		PartDefinition bone7 = RightLeg.m_171599_("bone7", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.65F, -0.2286F, 2.7656F, 0.0F, 0.0F, 0.3927F));
		bone7.m_171599_("RightLegLayer_r1", CubeListBuilder.m_171558_()
				.m_171514_(6, 66).m_171480_().m_171488_(-2.35F, 2.1876F, -2.9945F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.325F, 8.9374F, -1.0055F, 0.0F, 0.1309F, -0.3927F));

		bone7.m_171599_("RightLegLayer_r2", CubeListBuilder.m_171558_()
				.m_171514_(5, 68).m_171480_().m_171488_(-1.5F, 0.7884F, 1.7125F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 8.9374F, -1.0055F, -0.48F, 0.0F, -0.2618F));

		bone7.m_171599_("RightLegLayer_r3", CubeListBuilder.m_171558_()
				.m_171514_(5, 64).m_171480_().m_171488_(-1.5F, -4.5864F, 0.9289F, 3.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 8.9374F, -1.0055F, 0.0F, 0.0F, -0.2618F));

		bone7.m_171599_("RightLegLayer_r4", CubeListBuilder.m_171558_()
				.m_171514_(0, 64).m_171480_().m_171488_(-2.05F, -3.4195F, -6.0731F, 3.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.325F, 8.9374F, -1.0055F, -0.211F, 0.056F, -0.1368F));

		// The largest plate mirrors with a start of -3.9 against the left's -0.1, since -(-0.1 +
		// 4) = -3.9.
		bone7.m_171599_("RightLegLayer_r5", CubeListBuilder.m_171558_()
				.m_171514_(0, 62).m_171480_().m_171488_(-3.9F, -1.0F, -2F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.9F, 0.5397F, -2.7508F, -0.4363F, 0.0F, 0.0F));

		// Returns the leggings definition on the shared 128 by 128 texture size.
		return LayerDefinition.m_171565_(mesh, 128, 128);
	}

}
