/*
 * Logs whether an armor has a renderer. A null renderer is reported as an error plus a
 * RENDERER_NULL fallback line; otherwise the renderer's class name and a confirmation are logged.
 */
package net.mcreator.bleachreawaken.client.geo.debug;

public final class GeoFallbackDetector {

	private GeoFallbackDetector() {
	}

	public static void check(Object renderer, String armorName) {
		if (renderer == null) {
			GeoArmorDebugLogger.error(armorName, "Renderer is null; vanilla fallback is likely");
			ArmorDebugExporter.logFallback(armorName, "RENDERER_NULL");
			return;
		}

		ArmorDebugExporter.logRenderer(armorName, renderer.getClass().getName());
		GeoArmorDebugLogger.log(armorName, "RENDER_PIPELINE", "Active GeckoLib renderer confirmed");
	}
}
