// Stand-in for GeckoLib's GeoEntity (not the real class): an animated entity; its tick is the entity's tick count.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
}
