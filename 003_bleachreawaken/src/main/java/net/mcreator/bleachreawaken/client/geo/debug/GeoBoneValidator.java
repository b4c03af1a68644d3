/*
 * Checks, once per armor, source key and slot, that the bones an armor slot needs can be found. It
 * logs each hit, each miss and each optional bone present through GeoArmorDebugLogger. The caller
 * supplies a resolver that returns a bone by name or null. validate asks it for the slot's
 * required names and for every name in BoneMap.OPTIONAL. FEET is handled separately, because a
 * missing boot bone may be covered by the matching leg bone.
 */
package net.mcreator.bleachreawaken.client.geo.debug;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import net.mcreator.bleachreawaken.client.geo.BoneMap;
import net.minecraft.world.entity.EquipmentSlot;

import software.bernie.geckolib.cache.object.GeoBone;

public final class GeoBoneValidator {

	/**
	 * Holds keys already validated. When add returns false, a second run for the same armor,
	 * source and slot is skipped.
	 */
	private static final Set<String> LOGGED = ConcurrentHashMap.newKeySet();

	private GeoBoneValidator() {
	}

	public static void validate(String armorName, String sourceKey, EquipmentSlot slot, Function<String, GeoBone> resolver) {
		String key = armorName + "|" + sourceKey + "|" + slot;
		if (!LOGGED.add(key))
			return;

		if (slot == EquipmentSlot.FEET) {
			validateFeetBones(armorName, resolver);
			for (String bone : BoneMap.OPTIONAL) {
				if (resolver.apply(bone) != null) {
					GeoArmorDebugLogger.log(armorName, "OPTIONAL_BONE", bone);
				}
			}
			return;
		}

		String[] required = requiredFor(slot);
		// Counts required hits. For example, CHEST with body and right_arm but no left_arm logs
		// two BONE_OK lines and one error, ending at 2, so no warning is raised.
		int requiredFound = 0;

		for (String bone : required) {
			if (resolver.apply(bone) != null) {
				requiredFound++;
				GeoArmorDebugLogger.log(armorName, "BONE_OK", bone);
			} else {
				GeoArmorDebugLogger.error(armorName, "Missing required bone: " + bone);
			}
		}

		// Zero means the resolver found none of the required names, which the message attributes
		// to bones not yet available.
		if (requiredFound == 0) {
			GeoArmorDebugLogger.warn(armorName, "No required bones resolved in current stage; likely pre-bake timing");
		}

		for (String bone : BoneMap.OPTIONAL) {
			if (resolver.apply(bone) != null) {
				GeoArmorDebugLogger.log(armorName, "OPTIONAL_BONE", bone);
			}
		}
	}

	private static void validateFeetBones(String armorName, Function<String, GeoBone> resolver) {
		int requiredFound = 0;

		GeoBone rightBoot = resolver.apply("right_boot");
		GeoBone rightLeg = resolver.apply("right_leg");
		// A boot counts as found. Lacking it, the leg also counts but with a warning, and only
		// when neither exists is an error logged.
		if (rightBoot != null) {
			requiredFound++;
			GeoArmorDebugLogger.log(armorName, "BONE_OK", "right_boot");
		} else if (rightLeg != null) {
			requiredFound++;
			GeoArmorDebugLogger.warn(armorName, "Missing optional right_boot; FEET slot will use right_leg fallback");
		} else {
			GeoArmorDebugLogger.error(armorName, "Missing required FEET bone set: right_boot or right_leg");
		}

		GeoBone leftBoot = resolver.apply("left_boot");
		GeoBone leftLeg = resolver.apply("left_leg");
		if (leftBoot != null) {
			requiredFound++;
			GeoArmorDebugLogger.log(armorName, "BONE_OK", "left_boot");
		} else if (leftLeg != null) {
			requiredFound++;
			GeoArmorDebugLogger.warn(armorName, "Missing optional left_boot; FEET slot will use left_leg fallback");
		} else {
			GeoArmorDebugLogger.error(armorName, "Missing required FEET bone set: left_boot or left_leg");
		}

		if (requiredFound == 0) {
			GeoArmorDebugLogger.warn(armorName, "No required bones resolved in current stage; likely pre-bake timing");
		}
	}

	private static String[] requiredFor(EquipmentSlot slot) {
		return switch (slot) {
		case HEAD -> new String[]{"head"};
		case CHEST -> new String[]{"body", "right_arm", "left_arm"};
		case LEGS -> new String[]{"right_leg", "left_leg"};
		case FEET -> new String[]{"right_boot", "left_boot"};
		// Any other slot, such as a hand, needs all six body bones.
		default -> new String[]{"head", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
		};
	}
}
