/*
 * Builds a fixed, unanimated model out of small boxes in two top-level parts, base and Teeth. Each
 * part carries a few boxes of its own plus a set of child groups that are rotated about one shared
 * pivot to spread copies around a circle. createBodyLayer describes the whole mesh from literal
 * coordinates and returns it together with the 16, 16 size. The constructor expects a root that
 * holds parts named "base" and "Teeth", so these names must match the ones used when the mesh is
 * built. Rendering passes the same pose, light, overlay and colour to base first and then to
 * Teeth.
 */
package net.mcreator.quincyawakened.client.model;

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
 * T is only a bound. No entity data is read anywhere in this class, so any Entity subtype can use
 * the model.
 */
public class ModelSpork<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies the layer by namespace quincy_awakened, path model_spork and layer name main. Any
	 * lookup of this layer's definition has to use exactly this triple.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("quincy_awakened", "model_spork"), "main");
	/**
	 * Both fields are final and assigned once in the constructor. Rendering reads them every
	 * frame, so a null here would fail on the first draw rather than at construction.
	 */
	public final ModelPart base;
	public final ModelPart Teeth;

	/**
	 * The lookup strings "base" and "Teeth" are case-sensitive and must stay identical to the
	 * names given in createBodyLayer. A rename in only one of the two places breaks construction.
	 */
	public ModelSpork(ModelPart root) {
		this.base = root.m_171324_("base");
		this.Teeth = root.m_171324_("Teeth");
	}

    /**
     * Builds the full mesh from scratch on every call and shares no state with instances. Children
     * are attached to base or Teeth, so a child's coordinates are relative to its parent's pose
     * and not to the model origin.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The base pose offset of -6.5958 on x centres the part's own boxes on the origin. For
        // example, the box at x 13.1915..14.1915 lands at 6.5958..7.5958, the one at -1..0 lands
        // at -7.5958..-6.5958, and the z boxes at x 5.5958..7.5958 land at -1..1. The result is
        // four boxes at radius of about 7 around the centre. Each of these positions has two
        // 2-high boxes, at y -4 and y -2, so the band spans y 20..24 once the pose's 24 is added.
        PartDefinition base = partdefinition.m_171599_("base", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171488_(13.1915F, -2.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171488_(13.1915F, -4.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171480_().m_171488_(5.5958F, -4.0F, -7.5958F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(5.5958F, -4.0F, 6.5958F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(-1.0F, -4.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(5.5958F, -2.0F, -7.5958F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(5.5958F, -2.0F, 6.5958F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(-1.0F, -2.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-6.5958F, 24.0F, 0.0F));

        // All ten base children share the pivot (5.1915, -3.2929, -0.7071), which is relative to
        // base. Their boxes start at y -0.7071 and 1.2929 and are each 2 high, so they cover -4..0
        // around the pivot, matching the band height of base's own boxes. Only the last pose value
        // changes from child to child. It steps by 0.2618 (about π/12), from 0.2618 up to 1.309 in
        // cube_r1..cube_r5.
        PartDefinition cube_r1 = base.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171480_().m_171488_(-6.4224F, 1.2929F, 0.0465F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(-6.4224F, -0.7071F, 0.0465F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(0.1734F, -0.7071F, -6.5493F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(0.1734F, 1.2929F, -6.5493F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.1915F, -3.2929F, -0.7071F, 0.0F, 0.2618F, 0.0F));

        PartDefinition cube_r2 = base.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171480_().m_171488_(-6.7332F, 1.2929F, 0.3145F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(-6.7332F, -0.7071F, 0.3145F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(-0.1374F, -0.7071F, -6.2813F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(-0.1374F, 1.2929F, -6.2813F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.1915F, -3.2929F, -0.7071F, 0.0F, 0.5236F, 0.0F));

        PartDefinition cube_r3 = base.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171480_().m_171488_(-7.1028F, 1.2929F, 0.493F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(-7.1028F, -0.7071F, 0.493F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(-0.507F, -0.7071F, -6.1028F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(-0.507F, 1.2929F, -6.1028F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.1915F, -3.2929F, -0.7071F, 0.0F, 0.7854F, 0.0F));

        PartDefinition cube_r4 = base.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171480_().m_171488_(-7.506F, 1.2929F, 0.5697F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(-7.506F, -0.7071F, 0.5697F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(-0.9102F, -0.7071F, -6.0261F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(-0.9102F, 1.2929F, -6.0261F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.1915F, -3.2929F, -0.7071F, 0.0F, 1.0472F, 0.0F));

        PartDefinition cube_r5 = base.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171480_().m_171488_(-7.9153F, 1.2929F, 0.5394F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(-7.9153F, -0.7071F, 0.5394F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(-1.3196F, -0.7071F, -6.0563F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(-1.3196F, 1.2929F, -6.0563F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.1915F, -3.2929F, -0.7071F, 0.0F, 1.309F, 0.0F));

        // cube_r6..cube_r10 take the matching negative values, -1.309 back to -0.2618. Their box
        // coordinates differ from cube_r1..cube_r5, so moving a group means editing its numbers as
        // well as its pose.
        PartDefinition cube_r6 = base.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171488_(0.0465F, -0.7071F, -8.7691F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171488_(7.6422F, -0.7071F, -2.1734F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171488_(0.0465F, 1.2929F, -8.7691F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171488_(7.6422F, 1.2929F, -2.1734F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.1915F, -3.2929F, -0.7071F, 0.0F, -1.309F, 0.0F));

        PartDefinition cube_r7 = base.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171488_(0.3145F, -0.7071F, -8.4583F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171488_(7.9102F, -0.7071F, -1.8626F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171488_(0.3145F, 1.2929F, -8.4583F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171488_(7.9102F, 1.2929F, -1.8626F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.1915F, -3.2929F, -0.7071F, 0.0F, -1.0472F, 0.0F));

        PartDefinition cube_r8 = base.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171488_(0.493F, -0.7071F, -8.0887F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171488_(8.0887F, -0.7071F, -1.493F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171488_(0.493F, 1.2929F, -8.0887F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171488_(8.0887F, 1.2929F, -1.493F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.1915F, -3.2929F, -0.7071F, 0.0F, -0.7854F, 0.0F));

        PartDefinition cube_r9 = base.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171488_(0.5697F, -0.7071F, -7.6855F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171488_(8.1654F, -0.7071F, -1.0898F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171488_(0.5697F, 1.2929F, -7.6855F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171488_(8.1654F, 1.2929F, -1.0898F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.1915F, -3.2929F, -0.7071F, 0.0F, -0.5236F, 0.0F));

        PartDefinition cube_r10 = base.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171488_(0.5394F, -0.7071F, -7.2762F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171488_(8.1352F, -0.7071F, -0.6804F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171488_(0.5394F, 1.2929F, -7.2762F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171488_(8.1352F, 1.2929F, -0.6804F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.1915F, -3.2929F, -0.7071F, 0.0F, -0.2618F, 0.0F));

        // Teeth sits at y 20.7071, and its boxes start at -1.7071 with a height of 1. That places
        // them at y 19..20, ending exactly where the base band begins at 20. The four boxes sit at
        // about ±7 on x and z, the same radius as base.
        PartDefinition Teeth = partdefinition.m_171599_("Teeth", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171488_(6.5958F, -1.7071F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171480_().m_171488_(-1.0F, -1.7071F, 6.5958F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(-7.5958F, -1.7071F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(-1.0F, -1.7071F, -7.5958F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 20.7071F, 0.0F));

        // cube_r11..cube_r22 all pivot at (0, 3.2929, 0) relative to Teeth, which is y 24 in model
        // space. Each holds the box at y -6..-5, which is y 18..19 overall, and the groups differ
        // only in their rotation. cube_r11 lists that same box twice.
        PartDefinition cube_r11 = Teeth.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(2, 1).m_171488_(6.5958F, -6.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 1).m_171488_(6.5958F, -6.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.2929F, 0.0F, 0.0F, 1.0472F, 0.0F));

        PartDefinition cube_r12 = Teeth.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(2, 1).m_171488_(6.5958F, -6.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.2929F, 0.0F, 0.0F, -1.5708F, 0.0F));

        PartDefinition cube_r13 = Teeth.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(2, 1).m_171488_(6.5958F, -6.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.2929F, 0.0F, 0.0F, -1.0472F, 0.0F));

        PartDefinition cube_r14 = Teeth.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(2, 1).m_171488_(6.5958F, -6.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.2929F, 0.0F, 0.0F, -0.5236F, 0.0F));

        // cube_r15..cube_r17 pair 3.1416 (about π) on the first and third rotation values with a
        // middle value of 1.0472, 0.5236 or 0. The other Teeth groups, cube_r11..cube_r14 and
        // cube_r18..cube_r22, use only the middle value: 0, ±0.5236, ±1.0472, ±1.5708, -2.0944 and
        // -2.618.
        PartDefinition cube_r15 = Teeth.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(2, 1).m_171488_(6.5958F, -6.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.2929F, 0.0F, 3.1416F, 1.0472F, 3.1416F));

        PartDefinition cube_r16 = Teeth.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(2, 1).m_171488_(6.5958F, -6.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.2929F, 0.0F, 3.1416F, 0.5236F, 3.1416F));

        PartDefinition cube_r17 = Teeth.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(2, 1).m_171488_(6.5958F, -6.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.2929F, 0.0F, 3.1416F, 0.0F, 3.1416F));

        PartDefinition cube_r18 = Teeth.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(2, 1).m_171488_(6.5958F, -6.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.2929F, 0.0F, 0.0F, 0.5236F, 0.0F));

        PartDefinition cube_r19 = Teeth.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(2, 1).m_171488_(6.5958F, -6.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.2929F, 0.0F, 0.0F, -2.618F, 0.0F));

        PartDefinition cube_r20 = Teeth.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(2, 1).m_171488_(6.5958F, -6.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.2929F, 0.0F, 0.0F, -2.0944F, 0.0F));

        PartDefinition cube_r21 = Teeth.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(2, 1).m_171488_(6.5958F, -6.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.2929F, 0.0F, 0.0F, 1.5708F, 0.0F));

        PartDefinition cube_r22 = Teeth.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(2, 1).m_171488_(6.5958F, -6.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.2929F, 0.0F, 0.0F, 0.0F, 0.0F));

        // cube_r23..cube_r26 use a second pivot, (-1.4042, -2, -0.7071), with boxes starting at y
        // 0.2929 and 1 high. That gives 20.7071 - 2 + 0.2929 = 19 at the bottom, so they fill the
        // same y 19..20 band as Teeth's own boxes, at rotations of ±0.5236 and ±1.0472.
        PartDefinition cube_r23 = Teeth.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171488_(0.3145F, 0.2929F, -8.4583F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171488_(7.9102F, 0.2929F, -1.8626F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4042F, -2.0F, -0.7071F, 0.0F, -1.0472F, 0.0F));

        PartDefinition cube_r24 = Teeth.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171488_(0.5697F, 0.2929F, -7.6855F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 0).m_171488_(8.1654F, 0.2929F, -1.0898F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4042F, -2.0F, -0.7071F, 0.0F, -0.5236F, 0.0F));

        PartDefinition cube_r25 = Teeth.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171480_().m_171488_(-0.1374F, 0.2929F, -6.2813F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(-6.7332F, 0.2929F, 0.3145F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.4042F, -2.0F, -0.7071F, 0.0F, 0.5236F, 0.0F));

        PartDefinition cube_r26 = Teeth.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(1, 0).m_171480_().m_171488_(-0.9102F, 0.2929F, -6.0261F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(1, 0).m_171480_().m_171488_(-7.506F, 0.2929F, 0.5697F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.4042F, -2.0F, -0.7071F, 0.0F, 1.0472F, 0.0F));
        // The 16, 16 passed with the mesh must match the texture these boxes are drawn with. Every
        // box in this method uses the offset (1, 0) or (2, 1).
        return LayerDefinition.m_171565_(meshdefinition, 16, 16);
    }

	/**
	 * Leaves every part at the pose set in createBodyLayer, so the arguments are ignored and the
	 * model looks the same each frame.
	 */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, no animation
	}

    /**
     * Both parts get the caller's pose stack unchanged, so any transform the caller pushes applies
     * equally to base and Teeth. The order is base first, then Teeth.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        base.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Teeth.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
