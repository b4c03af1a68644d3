/*
 * Renders GeckoLib armor on a humanoid and logs nearly every stage of the render for debugging.
 * prepForRender lets the GeckoLib base class prepare the slot. It then grabs the bones again,
 * reapplies the vanilla model's parts and transforms, and clamps visibility so that only the bones
 * tied to the current slot are shown. Each bone getter looks up a humanoid part by a primary name
 * and then a list of aliases, and first validates the live bones once per slot through
 * GeoBoneValidator. Trace output is de-duplicated by string keys in a set shared by every
 * instance, so each distinct key prints once while the class stays loaded.
 */
package net.mcreator.bleachreawaken.client.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.bleachreawaken.BleachReawakenMod;
import net.mcreator.bleachreawaken.client.geo.debug.GeoArmorDebugLogger;
import net.mcreator.bleachreawaken.client.geo.debug.GeoBoneValidator;
import net.mcreator.bleachreawaken.client.geo.debug.GeoFallbackDetector;
import net.mcreator.bleachreawaken.item.BaseGeoArmorItem;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

/**
 * Works with any armor item type that extends BaseGeoArmorItem; armorName only labels log lines
 * and is not used to look anything up.
 */
public class Legacy116GeoArmorRenderer<T extends BaseGeoArmorItem> extends GeoArmorRenderer<T> {
	/**
	 * Static, so it is shared across every renderer instance and armor. Keys embed the stage, slot
	 * and usually armorName so that different armors and stages do not silence each other.
	 */
	private static final Set<String> TRACE_ONCE = ConcurrentHashMap.newKeySet();
	private final String armorName;
	/**
	 * Holds the slots whose bones GeoBoneValidator has already checked for this instance. It only
	 * ever grows, so each slot is validated at most once per renderer.
	 */
	private final Set<EquipmentSlot> validatedSlots = ConcurrentHashMap.newKeySet();

	public Legacy116GeoArmorRenderer(String armorName, GeoModel<T> model) {
		super(model);
		this.armorName = armorName;
		trace("Renderer constructed class=" + getClass().getName() + " armorName=" + armorName);
	}

	@Override
	public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
		trace("prepForRender called renderer=" + getClass().getName() + " slot=" + slot + " item=" + stack.getItem().getClass().getName());
		logHumanoidPartsOnce("prepForRender", slot, baseModel);
		GeoArmorDebugLogger.log(armorName, "RENDER_START", "legacy116 slot=" + slot);
		GeoFallbackDetector.check(this, armorName);
		// Set before the super call so that bone getters reached during super.prepForRender
		// validate and log against this slot rather than the one from the previous render.
		this.currentSlot = slot;
		super.prepForRender(entity, stack, slot, baseModel);
		// Assigned again after the super call so that this slot is still current for the resync
		// and the snapshot that follow.
		this.currentSlot = slot;
		// Runs after super so the humanoid attachment and slot clamp are applied last, on top of
		// whatever the base preparation left in the bones.
		resyncLegacyState(slot, baseModel);
		logAttachmentSnapshot(slot);
		GeoArmorDebugLogger.log(armorName, "RENDER_END", "legacy116 slot=" + slot);
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		trace("Renderer render() called class=" + getClass().getName() + " currentSlot=" + this.currentSlot + " stack=" + this.currentStack);
		super.renderToBuffer(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		trace("preRender called class=" + getClass().getName() + " currentSlot=" + this.currentSlot + " model=" + (model != null));
		// Logged both before and after super with separate stage keys, so a one-time comparison
		// shows how super.preRender changed the root bones of lastModel.
		logRootBonesOnce("preRender.input", model);
		logAttachmentMapOnce("preRender.beforeSuper", this.currentSlot, this.baseModel);
		super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
		logRootBonesOnce("preRender.afterSuper.lastModel", this.lastModel);
		logAttachmentMapOnce("preRender.afterSuper", this.currentSlot, this.baseModel);
		logVisibleBonesOnce("preRender.afterSuper", this.currentSlot);
	}

	@Override
	public void actuallyRender(PoseStack poseStack, T animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		trace("actuallyRender called class=" + getClass().getName() + " currentSlot=" + this.currentSlot + " model=" + (model != null));
		super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

	private void resyncLegacyState(EquipmentSlot slot, HumanoidModel<?> baseModel) {
		// Skipped when no baked model has been seen yet; the visibility clamp below also returns
		// early in that case.
		if (this.lastModel != null)
			grabRelevantBones(this.lastModel);

		// Without a humanoid model there are no vanilla parts to copy, so visibility and
		// transforms are left as they were and only the resync event is logged.
		if (baseModel != null) {
			logAttachmentMapOnce("resync.beforeBaseApply", slot, baseModel);
			applyBaseModel(baseModel);
			logAttachmentMapOnce("resync.afterBaseApply", slot, baseModel);
			// The overridden applyBoneVisibilityBySlot already ends with a clamp. The clamp on the
			// next line recomputes visibility from a fully hidden model, so repeating it yields
			// the same set of visible bones.
			applyBoneVisibilityBySlot(slot);
			clampTopLevelVisibilityBySlot(slot);
			applyBaseTransformations(baseModel);
			logAttachmentMapOnce("resync.afterBaseTransform", slot, baseModel);
			logVisibleBonesOnce("resync.afterBaseTransform", slot);
		}

		GeoArmorDebugLogger.log(armorName, "LEGACY_RESYNC", "slot=" + slot + " model=" + (lastModel != null));
	}

	private void clampTopLevelVisibilityBySlot(EquipmentSlot slot) {
		if (this.lastModel == null)
			return;

		// Entries may be null when the model has no bone matching a name or alias. Nulls are kept
		// here, are shown as <null> in the trace, and are counted in the size logged at the end.
		List<GeoBone> anchors = new ArrayList<>();
		switch (slot) {
			case HEAD -> anchors.add(getHeadBone());
			case CHEST -> {
				anchors.add(getBodyBone());
				anchors.add(getRightArmBone());
				anchors.add(getLeftArmBone());
			}
			case LEGS -> {
				anchors.add(getRightLegBone());
				anchors.add(getLeftLegBone());
			}
			case FEET -> {
				anchors.add(getRightBootBone());
				anchors.add(getLeftBootBone());
			}
			// Slots outside the four armor slots, such as hand slots, reveal the head, body, both
			// arms and both legs, but not the boots.
			default -> {
				anchors.add(getHeadBone());
				anchors.add(getBodyBone());
				anchors.add(getRightArmBone());
				anchors.add(getLeftArmBone());
				anchors.add(getRightLegBone());
				anchors.add(getLeftLegBone());
			}
		}

		boolean hasAnchor = false;
		for (GeoBone anchor : anchors) {
			if (anchor != null) {
				hasAnchor = true;
				break;
			}
		}
		// If every anchor is null the clamp is abandoned, so the model is not hidden entirely and
		// keeps the visibility set by the base class.
		if (!hasAnchor) {
			GeoArmorDebugLogger.warn(armorName, "CLAMP skipped: no anchors for slot=" + slot);
			return;
		}

		traceOnce("clamp.roots|" + slot + "|" + armorName, "CLAMP roots slot=" + slot + " topLevel=" + topLevelBoneNames());
		traceOnce("clamp.anchors|" + slot + "|" + armorName, "CLAMP anchors slot=" + slot + " " + describeAnchors(anchors, slot));

		// Hide the whole model, then reveal only the slot's anchors, their ancestors and their subtrees
		for (GeoBone top : this.lastModel.topLevelBones())
			setSubtreeVisibility(top, true);

		// Example: for CHEST, with body nested under a root named armor, the root is unhidden and
		// body's subtree is shown. The head bone keeps the hidden flag set by the hide pass, so it
		// stays hidden.
		for (GeoBone anchor : anchors) {
			if (anchor == null)
				continue;

			// Walks up to the root, clearing both flags on each ancestor so that a hidden parent
			// cannot suppress the anchor. Siblings of those ancestors keep their own hidden flag
			// and stay hidden.
			for (GeoBone current = anchor; current != null; current = current.getParent()) {
				current.setHidden(false);
				current.setChildrenHidden(false);
			}

			// Runs after the ancestor walk so that every descendant of the anchor is shown,
			// including bones that the hide pass had hidden.
			setSubtreeVisibility(anchor, false);
		}

		GeoArmorDebugLogger.log(armorName, "CLAMP", "slot=" + slot + " anchors=" + anchors.size());
		logVisibleBonesOnce("clamp.after", slot);
	}

	@Override
	protected void applyBoneVisibilityBySlot(EquipmentSlot currentSlot) {
		traceOnce(
				"visibility.before|" + currentSlot + "|" + armorName,
				"applyBoneVisibilityBySlot BEFORE slot=" + currentSlot + " " + describeAnchorsForSlot(currentSlot)
		);
		super.applyBoneVisibilityBySlot(currentSlot);
		traceOnce(
				"visibility.afterSuper|" + currentSlot + "|" + armorName,
				"applyBoneVisibilityBySlot AFTER_SUPER slot=" + currentSlot + " " + describeAnchorsForSlot(currentSlot)
		);
		clampTopLevelVisibilityBySlot(currentSlot);
		traceOnce(
				"visibility.afterClamp|" + currentSlot + "|" + armorName,
				"applyBoneVisibilityBySlot AFTER_CLAMP slot=" + currentSlot + " " + describeAnchorsForSlot(currentSlot)
		);
	}

	/**
	 * Recurses depth-first through every descendant, setting both the bone's own flag and its
	 * children flag. The trace key includes the bone and the direction, so each hide or show is
	 * printed once per slot and armor.
	 */
	private void setSubtreeVisibility(GeoBone root, boolean hidden) {
		traceOnce("subtree|" + this.currentSlot + "|" + armorName + "|" + root.getName() + "|" + hidden,
				(hidden ? "Hide " : "Show ") + root.getName() + " parent=" + parentName(root) + " slot=" + this.currentSlot);
		root.setHidden(hidden);
		root.setChildrenHidden(hidden);
		for (GeoBone child : root.getChildBones())
			setSubtreeVisibility(child, hidden);
	}

	private void validateLiveBonesOnce() {
		// A null current slot is treated as CHEST, so validation done before any slot is set is
		// recorded under CHEST.
		EquipmentSlot slot = this.getCurrentSlot() != null ? this.getCurrentSlot() : EquipmentSlot.CHEST;
		if (this.validatedSlots.contains(slot))
			return;

		// The validator receives resolveExact, which performs exact-name lookups with no alias
		// fallback.
		GeoBoneValidator.validate(armorName, this.getClass().getName(), slot, this::resolveExact);
		this.validatedSlots.add(slot);
	}

	private void logAttachmentSnapshot(EquipmentSlot slot) {
		// Logs one representative bone per slot. For LEGS and FEET only the right-side bone is
		// shown, and for FEET that may be the right leg if there is no boot bone.
		GeoBone anchor = switch (slot) {
			case HEAD -> this.getHeadBone();
			case CHEST -> this.getBodyBone();
			case LEGS -> this.getRightLegBone();
			case FEET -> this.getRightBootBone();
			default -> this.getBodyBone();
		};

		if (anchor == null) {
			GeoArmorDebugLogger.warn(armorName, "ATTACH_BONE missing for slot=" + slot);
			return;
		}

		GeoArmorDebugLogger.log(armorName, "ATTACH_BONE",
				slot + "->" + anchor.getName()
						+ " pos=(" + anchor.getPosX() + "," + anchor.getPosY() + "," + anchor.getPosZ() + ")"
						+ " rot=(" + anchor.getRotX() + "," + anchor.getRotY() + "," + anchor.getRotZ() + ")"
						+ " pivot=(" + anchor.getPivotX() + "," + anchor.getPivotY() + "," + anchor.getPivotZ() + ")");

		GeoBone parent = anchor.getParent();
		if (parent != null) {
			GeoArmorDebugLogger.log(armorName, "ATTACH_PARENT",
					anchor.getName() + " parent=" + parent.getName()
							+ " pos=(" + parent.getPosX() + "," + parent.getPosY() + "," + parent.getPosZ() + ")"
							+ " rot=(" + parent.getRotX() + "," + parent.getRotY() + "," + parent.getRotZ() + ")");
		}
	}

	private GeoBone resolveExact(String name) {
		// Looks the name up on the current GeoModel and turns an empty Optional into null, which
		// is what every caller tests for.
		return this.getGeoModel().getBone(name).orElse(null);
	}

	private void trace(String message) {
		String line = "[Fear] " + message;
		// Each trace line goes both to standard output and to the mod logger, so it appears twice
		// when both are captured.
		System.out.println(line);
		BleachReawakenMod.LOGGER.info(line);
	}

	private void traceOnce(String key, String message) {
		// The set's add returns false for a key it already holds, so later calls with a different
		// message but the same key print nothing.
		if (TRACE_ONCE.add(key))
			trace(message);
	}

	private void logRootBonesOnce(String stage, BakedGeoModel model) {
		if (model == null) {
			// The null-model key has its own suffix, so a later non-null model at the same stage
			// and slot is still logged once.
			traceOnce("roots|" + stage + "|" + this.currentSlot + "|" + armorName + "|null",
					stage + " root bones model=null slot=" + this.currentSlot + " armorName=" + armorName);
			return;
		}

		StringBuilder roots = new StringBuilder();
		for (GeoBone root : model.topLevelBones()) {
			if (!roots.isEmpty())
				roots.append(", ");
			roots.append(root.getName())
					.append("[hidden=").append(root.isHidden())
					.append(", childrenHidden=").append(root.isHidingChildren())
					.append(", childCount=").append(root.getChildBones().size())
					.append(", pos=").append(vec(root.getPosX(), root.getPosY(), root.getPosZ()))
					.append(", rot=").append(vec(root.getRotX(), root.getRotY(), root.getRotZ()))
					.append(", pivot=").append(vec(root.getPivotX(), root.getPivotY(), root.getPivotZ()))
					.append("]");
		}

		// The key leaves out the bone values, so later changes to position, rotation or flags at
		// this stage are not printed again.
		traceOnce("roots|" + stage + "|" + this.currentSlot + "|" + armorName,
				stage + " root bones slot=" + this.currentSlot + " armorName=" + armorName + " roots=" + roots);
	}

	private void logHumanoidPartsOnce(String stage, EquipmentSlot slot, HumanoidModel<?> model) {
		if (model == null) {
			// The null-model key leaves out armorName, so this message prints once per stage and
			// slot across every armor.
			traceOnce("humanoid|" + stage + "|" + slot + "|null", stage + " humanoid model=null slot=" + slot);
			return;
		}

		traceOnce("humanoid|" + stage + "|" + slot + "|" + armorName,
				stage + " humanoid parts slot=" + slot
						+ " head=" + part("head", model.head)
						+ " body=" + part("body", model.body)
						+ " right_arm=" + part("right_arm", model.rightArm)
						+ " left_arm=" + part("left_arm", model.leftArm)
						+ " right_leg=" + part("right_leg", model.rightLeg)
						+ " left_leg=" + part("left_leg", model.leftLeg));
	}

	private void logAttachmentMapOnce(String stage, EquipmentSlot slot, HumanoidModel<?> model) {
		// Also logs the vanilla parts under the same stage, so each attachment map can be read
		// beside the humanoid parts it maps to.
		logHumanoidPartsOnce(stage, slot, model);
		traceOnce("attach|" + stage + "|" + slot + "|" + armorName,
				stage + " attachment map slot=" + slot
						+ " head->HumanoidModel.head " + describeBone(getHeadBone())
						+ " body->HumanoidModel.body " + describeBone(getBodyBone())
						+ " right_arm->HumanoidModel.rightArm " + describeBone(getRightArmBone())
						+ " left_arm->HumanoidModel.leftArm " + describeBone(getLeftArmBone())
						+ " right_leg->HumanoidModel.rightLeg " + describeBone(getRightLegBone())
						+ " left_leg->HumanoidModel.leftLeg " + describeBone(getLeftLegBone())
						+ " right_boot->HumanoidModel.rightLeg " + describeBone(getRightBootBone())
						+ " left_boot->HumanoidModel.leftLeg " + describeBone(getLeftBootBone()));
	}

	private void logVisibleBonesOnce(String stage, EquipmentSlot slot) {
		if (this.lastModel == null) {
			traceOnce("visible|" + stage + "|" + slot + "|" + armorName + "|null",
					stage + " visible bones slot=" + slot + " model=null");
			return;
		}

		StringBuilder visible = new StringBuilder();
		for (GeoBone root : this.lastModel.topLevelBones())
			appendVisible(visible, root);

		traceOnce("visible|" + stage + "|" + slot + "|" + armorName,
				stage + " visible bones slot=" + slot + " visible=" + (visible.isEmpty() ? "<none>" : visible));
	}

	private void appendVisible(StringBuilder visible, GeoBone bone) {
		// Checks only the bone's own hidden flag, so a bone whose ancestor is hidden is still
		// listed. Every child is visited regardless of its parent's flags.
		if (!bone.isHidden()) {
			if (!visible.isEmpty())
				visible.append(", ");
			visible.append(bone.getName())
					.append("[childrenHidden=").append(bone.isHidingChildren())
					.append(", parent=").append(parentName(bone)).append("]");
		}

		for (GeoBone child : bone.getChildBones())
			appendVisible(visible, child);
	}

	private String describeAnchorsForSlot(EquipmentSlot slot) {
		return switch (slot) {
			case HEAD -> "head=" + describeBone(getHeadBone());
			case CHEST -> "body=" + describeBone(getBodyBone()) + " right_arm=" + describeBone(getRightArmBone()) + " left_arm=" + describeBone(getLeftArmBone());
			case LEGS -> "right_leg=" + describeBone(getRightLegBone()) + " left_leg=" + describeBone(getLeftLegBone());
			case FEET -> "right_boot=" + describeBone(getRightBootBone()) + " left_boot=" + describeBone(getLeftBootBone());
			default -> "body=" + describeBone(getBodyBone());
		};
	}

	private String describeAnchors(List<GeoBone> anchors, EquipmentSlot slot) {
		StringBuilder builder = new StringBuilder();
		for (GeoBone anchor : anchors) {
			if (!builder.isEmpty())
				builder.append(", ");
			builder.append(describeBone(anchor));
		}
		// Returns the placeholder only for an empty list. Null anchors are written as <null> and
		// do not make the list empty.
		return builder.isEmpty() ? "<none for " + slot + ">" : builder.toString();
	}

	private String topLevelBoneNames() {
		if (this.lastModel == null)
			return "<model null>";

		StringBuilder builder = new StringBuilder();
		for (GeoBone root : this.lastModel.topLevelBones()) {
			if (!builder.isEmpty())
				builder.append(", ");
			builder.append(root.getName());
		}
		return builder.toString();
	}

	private String describeBone(GeoBone bone) {
		if (bone == null)
			return "<null>";

		return bone.getName()
				+ "{parent=" + parentName(bone)
				+ ", hidden=" + bone.isHidden()
				+ ", childrenHidden=" + bone.isHidingChildren()
				+ ", pos=" + vec(bone.getPosX(), bone.getPosY(), bone.getPosZ())
				+ ", rot=" + vec(bone.getRotX(), bone.getRotY(), bone.getRotZ())
				+ ", pivot=" + vec(bone.getPivotX(), bone.getPivotY(), bone.getPivotZ())
				+ ", childCount=" + bone.getChildBones().size()
				+ "}";
	}

	private String part(String label, ModelPart part) {
		if (part == null)
			return label + "{null}";
		// Reads the public fields of the vanilla part directly: its visibility flag, offset and
		// rotation angles.
		return label + "{visible=" + part.visible + ", pos=" + vec(part.x, part.y, part.z) + ", rot=" + vec(part.xRot, part.yRot, part.zRot) + "}";
	}

	private String parentName(GeoBone bone) {
		GeoBone parent = bone.getParent();
		return parent == null ? "<root>" : parent.getName();
	}

	private String vec(float x, float y, float z) {
		return "(" + x + "," + y + "," + z + ")";
	}

	// Tries the primary bone name first, then each alias in order
	private GeoBone resolvePreferred(String primary, String... aliases) {
		// Lookups are case-sensitive, so head and Head are tried as separate names. The first name
		// that resolves wins, even if a later alias also exists.
		GeoBone exact = resolveExact(primary);
		if (exact != null)
			return exact;

		for (String alias : aliases) {
			GeoBone bone = resolveExact(alias);
			if (bone != null)
				return bone;
		}

		return null;
	}

	public GeoBone getHeadBone() {
		// Validation runs before the lookup, so the first call of any getter for a slot triggers
		// the one-time bone check for that slot.
		validateLiveBonesOnce();
		return resolvePreferred("head", "Head", "armorHead", "armor_head", "bipedHead");
	}

	public GeoBone getBodyBone() {
		validateLiveBonesOnce();
		return resolvePreferred("body", "Body", "armorBody", "armor_body", "bipedBody");
	}

	public GeoBone getRightArmBone() {
		validateLiveBonesOnce();
		return resolvePreferred("right_arm", "rightArm", "RightArm", "armorRightArm", "armor_right_arm", "bipedRightArm");
	}

	public GeoBone getLeftArmBone() {
		validateLiveBonesOnce();
		return resolvePreferred("left_arm", "leftArm", "LeftArm", "armorLeftArm", "armor_left_arm", "bipedLeftArm");
	}

	public GeoBone getRightLegBone() {
		validateLiveBonesOnce();
		return resolvePreferred("right_leg", "rightLeg", "RightLeg", "armorRightLeg", "armor_right_leg", "bipedRightLeg");
	}

	public GeoBone getLeftLegBone() {
		validateLiveBonesOnce();
		return resolvePreferred("left_leg", "leftLeg", "LeftLeg", "armorLeftLeg", "armor_left_leg", "bipedLeftLeg");
	}

	// Models without dedicated boot bones fall back to the leg bone
	public GeoBone getRightBootBone() {
		validateLiveBonesOnce();
		GeoBone boot = resolvePreferred("right_boot", "rightBoot", "RightBoot", "armorRightBoot", "armor_right_boot", "bipedRightBoot");
		// The fallback tries only the exact name right_leg, not the leg aliases. A model whose leg
		// bone is named rightLeg therefore yields null here.
		return boot != null ? boot : resolveExact("right_leg");
	}

	public GeoBone getLeftBootBone() {
		validateLiveBonesOnce();
		GeoBone boot = resolvePreferred("left_boot", "leftBoot", "LeftBoot", "armorLeftBoot", "armor_left_boot", "bipedLeftBoot");
		// This mirrors the right boot: if no boot name or alias resolves, the lookup tries only
		// the exact name left_leg, so a model whose leg uses an alias such as leftLeg yields null.
		return boot != null ? boot : resolveExact("left_leg");
	}
}
