// Stand-in for GeckoLib's GeckoLibUtil (not the real class): makes the right instance cache for an animatable.
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.InstancedAnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;

public final class GeckoLibUtil {
	private GeckoLibUtil() {
	}

	public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
		return animatable instanceof SingletonGeoAnimatable
				? new SingletonAnimatableInstanceCache(animatable)
				: new InstancedAnimatableInstanceCache(animatable);
	}
}
