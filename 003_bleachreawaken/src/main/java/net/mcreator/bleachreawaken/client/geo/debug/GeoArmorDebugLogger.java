/*
 * Prints each armor debug message to the console with a level prefix and forwards it to
 * ArmorDebugExporter. Debug messages become pipeline lines, and warnings and errors become
 * fallback lines prefixed WARN or ERROR. Errors go to standard error and the rest to standard
 * output.
 */
package net.mcreator.bleachreawaken.client.geo.debug;

public final class GeoArmorDebugLogger {

	private static final String DEBUG_PREFIX = "[GECKO-DEBUG]";
	private static final String WARN_PREFIX = "[GECKO-WARN]";
	private static final String ERROR_PREFIX = "[GECKO-ERROR]";

	private GeoArmorDebugLogger() {
	}

	public static void log(String armorName, String stage, String message) {
		System.out.println(DEBUG_PREFIX + "[" + armorName + "][" + stage + "] " + message);
		ArmorDebugExporter.logPipeline(armorName, stage + " " + message);
	}

	public static void warn(String armorName, String message) {
		System.out.println(WARN_PREFIX + "[" + armorName + "] " + message);
		ArmorDebugExporter.logFallback(armorName, "WARN " + message);
	}

	public static void error(String armorName, String message) {
		System.err.println(ERROR_PREFIX + "[" + armorName + "] " + message);
		ArmorDebugExporter.logFallback(armorName, "ERROR " + message);
	}
}
