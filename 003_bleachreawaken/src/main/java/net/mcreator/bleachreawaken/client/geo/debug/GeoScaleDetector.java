/*
 * Warns through GeoArmorDebugLogger when any scale axis differs from exactly 1.0, printing all
 * three values.
 */
package net.mcreator.bleachreawaken.client.geo.debug;

public final class GeoScaleDetector {

	private GeoScaleDetector() {
	}

	public static void checkScale(float x, float y, float z, String armorName) {
		if (x != 1.0F || y != 1.0F || z != 1.0F) {
			GeoArmorDebugLogger.warn(armorName, "Non-default scaling detected: " + x + "," + y + "," + z);
		}
	}
}
