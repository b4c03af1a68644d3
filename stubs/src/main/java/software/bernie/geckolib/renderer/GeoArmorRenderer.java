// Stand-in for GeckoLib's GeoArmorRenderer (not the real class): a humanoid armor model driven by a geo model. prepForRender
// keeps the entity, stack, slot and base model; rendering bakes the geo model, grabs the armor bones, copies the base model's
// pose onto them and shows only the bones of the current slot.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

@SuppressWarnings({"rawtypes", "unchecked"})
public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel implements GeoRenderer<T> {
	protected final GeoModel<T> model;
	private final List<String> renderedBones = new ArrayList<>();
	protected T animatable;
	protected HumanoidModel<?> baseModel;
	protected BakedGeoModel lastModel;
	protected GeoBone head;
	protected GeoBone body;
	protected GeoBone rightArm;
	protected GeoBone leftArm;
	protected GeoBone rightLeg;
	protected GeoBone leftLeg;
	protected GeoBone rightBoot;
	protected GeoBone leftBoot;
	protected Entity currentEntity;
	protected ItemStack currentStack;
	protected EquipmentSlot currentSlot;

	public GeoArmorRenderer(GeoModel<T> model) {
		super(Minecraft.getInstance().getEntityModels().bakeLayer(ModelLayers.PLAYER_INNER_ARMOR));
		this.model = model;
		this.young = false;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	public List<String> renderedBones() {
		return renderedBones;
	}

	@Override
	public long getInstanceId(T animatable) {
		return currentStack == null ? 0 : System.identityHashCode(currentStack);
	}

	public EquipmentSlot getCurrentSlot() {
		return currentSlot;
	}

	public GeoBone getHeadBone() {
		return model.getBone("armorHead").orElse(null);
	}

	public GeoBone getBodyBone() {
		return model.getBone("armorBody").orElse(null);
	}

	public GeoBone getRightArmBone() {
		return model.getBone("armorRightArm").orElse(null);
	}

	public GeoBone getLeftArmBone() {
		return model.getBone("armorLeftArm").orElse(null);
	}

	public GeoBone getRightLegBone() {
		return model.getBone("armorRightLeg").orElse(null);
	}

	public GeoBone getLeftLegBone() {
		return model.getBone("armorLeftLeg").orElse(null);
	}

	public GeoBone getRightBootBone() {
		return model.getBone("armorRightBoot").orElse(null);
	}

	public GeoBone getLeftBootBone() {
		return model.getBone("armorLeftBoot").orElse(null);
	}

	/** Keeps what the next render draws for; nothing happens when any argument but the stack is missing. */
	public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
		if (entity == null || slot == null || baseModel == null)
			return;
		this.baseModel = baseModel;
		this.currentEntity = entity;
		this.currentStack = stack;
		this.animatable = (T) stack.getItem();
		this.currentSlot = slot;
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		// Unlike GeckoLib, which takes the buffer source and frame time from the game client and
		// adds the enchantment glint, this stub sends every render type to the given buffer and
		// uses a partial tick of 0.
		MultiBufferSource bufferSource = type -> buffer;
		RenderType renderType = getRenderType(animatable, getTextureLocation(animatable), bufferSource, 0);
		defaultRender(poseStack, animatable, bufferSource, renderType, buffer, 0, 0, packedLight);
	}

	// Unlike GeckoLib's preRender, this stub applies no scaling, for baby models or otherwise,
	// before the slot's bones are shown.
	@Override
	public void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource,
			VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		applyBaseModel(baseModel);
		grabRelevantBones(getGeoModel().getBakedModel(getGeoModel().getModelResource(this.animatable)));
		applyBaseTransformations(baseModel);
		if (!(currentEntity instanceof software.bernie.geckolib.core.animatable.GeoAnimatable))
			applyBoneVisibilityBySlot(currentSlot);
	}

	protected void grabRelevantBones(BakedGeoModel bakedModel) {
		if (this.lastModel == bakedModel)
			return;
		this.lastModel = bakedModel;
		this.head = getHeadBone();
		this.body = getBodyBone();
		this.rightArm = getRightArmBone();
		this.leftArm = getLeftArmBone();
		this.rightLeg = getRightLegBone();
		this.leftLeg = getLeftLegBone();
		this.rightBoot = getRightBootBone();
		this.leftBoot = getLeftBootBone();
	}

	protected void applyBaseModel(HumanoidModel<?> baseModel) {
		if (baseModel == null)
			return;
		this.young = baseModel.young;
		this.riding = baseModel.riding;
		this.f_102817_ = baseModel.f_102817_;
	}

	/** Copies the base model's part poses onto the matching armor bones (boots follow the legs). */
	protected void applyBaseTransformations(HumanoidModel<?> baseModel) {
		if (baseModel == null)
			return;
		match(baseModel.head, this.head);
		match(baseModel.body, this.body);
		match(baseModel.rightArm, this.rightArm);
		match(baseModel.leftArm, this.leftArm);
		match(baseModel.rightLeg, this.rightLeg);
		match(baseModel.leftLeg, this.leftLeg);
		match(baseModel.rightLeg, this.rightBoot);
		match(baseModel.leftLeg, this.leftBoot);
	}

	private static void match(ModelPart part, GeoBone bone) {
		if (bone == null)
			return;
		PartPose pose = part.storePose();
		bone.updateRotation(-pose.xRot, -pose.yRot, pose.zRot);
		bone.updatePosition(pose.x, -pose.y, pose.z);
	}

	@Override
	public void setAllVisible(boolean visible) {
		super.setAllVisible(visible);
		setBoneVisible(this.head, visible);
		setBoneVisible(this.body, visible);
		setBoneVisible(this.rightArm, visible);
		setBoneVisible(this.leftArm, visible);
		setBoneVisible(this.rightLeg, visible);
		setBoneVisible(this.leftLeg, visible);
		setBoneVisible(this.rightBoot, visible);
		setBoneVisible(this.leftBoot, visible);
	}

	protected void applyBoneVisibilityBySlot(EquipmentSlot currentSlot) {
		setAllVisible(false);
		if (currentSlot == null)
			return;
		switch (currentSlot) {
			case HEAD -> setBoneVisible(this.head, true);
			case CHEST -> {
				setBoneVisible(this.body, true);
				setBoneVisible(this.rightArm, true);
				setBoneVisible(this.leftArm, true);
			}
			case LEGS -> {
				setBoneVisible(this.rightLeg, true);
				setBoneVisible(this.leftLeg, true);
			}
			case FEET -> {
				setBoneVisible(this.rightBoot, true);
				setBoneVisible(this.leftBoot, true);
			}
			default -> {
			}
		}
	}

	protected void setBoneVisible(GeoBone bone, boolean visible) {
		if (bone == null)
			return;
		bone.setHidden(!visible);
	}
}
