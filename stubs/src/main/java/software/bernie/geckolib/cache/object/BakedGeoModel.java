// Stand-in for GeckoLib's BakedGeoModel (not the real class): the top-level bones of a baked geo model.
package software.bernie.geckolib.cache.object;

import java.util.List;

public record BakedGeoModel(List<GeoBone> topLevelBones) {
	/**
	 * Private and unused in this stub; GeckoLib's BakedGeoModel offers a public getBone(name)
	 * lookup instead.
	 */
	private static GeoBone find(GeoBone bone, String name) {
		if (bone.getName().equals(name))
			return bone;
		for (GeoBone child : bone.getChildBones()) {
			GeoBone found = find(child, name);
			if (found != null)
				return found;
		}
		return null;
	}
}
