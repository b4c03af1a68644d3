package net.mcreator.bleachreawaken.client.geo;

import java.util.List;

/**
 * Bone names that a GeckoLib armor model may carry besides the required ones. They are the aliases
 * BaseGeoArmorRenderer and Legacy116GeoArmorRenderer also look up; GeoBoneValidator only logs the
 * ones a model has.
 */
public final class BoneMap {
	/**
	 * Immutable list. Matching is by exact, case-sensitive name, so "Head", "armorHead" and
	 * "bipedHead" are separate aliases.
	 */
	public static final List<String> OPTIONAL = List.of(
			"right_head", "left_head", "Head", "armorHead", "armor_head", "bipedHead",
			"Body", "armorBody", "armor_body", "bipedBody",
			"rightArm", "RightArm", "armorRightArm", "armor_right_arm", "bipedRightArm",
			"leftArm", "LeftArm", "armorLeftArm", "armor_left_arm", "bipedLeftArm",
			"rightLeg", "RightLeg", "armorRightLeg", "armor_right_leg", "bipedRightLeg",
			"leftLeg", "LeftLeg", "armorLeftLeg", "armor_left_leg", "bipedLeftLeg",
			"rightBoot", "RightBoot", "armorRightBoot", "armor_right_boot", "bipedRightBoot",
			"leftBoot", "LeftBoot", "armorLeftBoot", "armor_left_boot", "bipedLeftBoot");

	/**
	 * Holds constants only; never instantiated.
	 */
	private BoneMap() {
	}
}
