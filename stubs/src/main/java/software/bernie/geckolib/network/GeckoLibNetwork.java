// Stand-in for GeckoLib's GeckoLibNetwork (not the real class): the registry of animatables whose animations are synced by id.
package software.bernie.geckolib.network;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public final class GeckoLibNetwork {
	private static final Map<String, GeoAnimatable> SYNCED_ANIMATABLES = new ConcurrentHashMap<>();

	private GeckoLibNetwork() {
	}

	public static synchronized void registerSyncedAnimatable(GeoAnimatable animatable) {
		// This stub prints to standard output; GeckoLib logs this message at debug level.
		GeoAnimatable existing = SYNCED_ANIMATABLES.put(animatable.getClass().toString(), animatable);
		if (existing == null)
			System.out.println("[GeckoLib] Registered SyncedAnimatable for " + animatable.getClass());
	}

}
