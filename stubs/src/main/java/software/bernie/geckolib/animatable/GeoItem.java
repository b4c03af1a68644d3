// Stand-in for GeckoLib's GeoItem (not the real class): an animated item; its tick is the client clock in ticks.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoItem extends SingletonGeoAnimatable {
	static void registerSyncedAnimatable(GeoAnimatable animatable) {
		SingletonGeoAnimatable.registerSyncedAnimatable(animatable);
	}

}
