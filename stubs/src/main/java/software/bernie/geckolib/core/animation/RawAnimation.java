// Stand-in for GeckoLib's RawAnimation (not the real class): an ordered list of animation stages by name and loop kind.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RawAnimation {
	private final List<Stage> animationList = new ArrayList<>();

	private RawAnimation() {
	}

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	/**
	 * This is the only way to add a stage in this stub; GeckoLib also has thenPlay, thenWait,
	 * thenPlayAndHold and then.
	 */
	public RawAnimation thenLoop(String animationName) {
		animationList.add(new Stage(animationName, "loop"));
		return this;
	}

	public List<Stage> getAnimationStages() {
		return Collections.unmodifiableList(animationList);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof RawAnimation raw && raw.animationList.equals(animationList);
	}

	@Override
	public int hashCode() {
		return animationList.hashCode();
	}

	@Override
	public String toString() {
		return "RawAnimation" + animationList;
	}

	/** One stage: the animation's name and its loop kind ("play_once", "loop" or "hold_on_last_frame"). */
	public record Stage(String animationName, String loopType) {
	}
}
