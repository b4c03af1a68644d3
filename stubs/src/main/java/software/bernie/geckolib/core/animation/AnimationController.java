// Stand-in for GeckoLib's AnimationController (not the real class): a named controller whose handler picks the animation each pass;
// an animation plays only when the model's animation file holds every stage of it by name, as in GeckoLib.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.model.GeoModel;

public class AnimationController<T extends GeoAnimatable> {
	protected final T animatable;
	protected final String name;
	protected final AnimationStateHandler<T> stateHandler;
	protected int transitionLength;
	protected RawAnimation currentRawAnimation;
	protected State animationState = State.STOPPED;
	protected GeoModel<T> lastModel;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.animatable = animatable;
		this.name = name;
		this.transitionLength = transitionTickTime;
		this.stateHandler = animationHandler;
	}

	public String getName() {
		return name;
	}

	public void setAnimation(RawAnimation rawAnimation) {
		if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
			stop();
			return;
		}
		if (!rawAnimation.equals(currentRawAnimation)) {
			if (lastModel != null && rawAnimation.getAnimationStages().stream()
					.allMatch(stage -> lastModel.hasAnimation(animatable, stage.animationName()))) {
				this.currentRawAnimation = rawAnimation;
				this.animationState = transitionLength > 0 ? State.TRANSITIONING : State.RUNNING;
				return;
			}
			stop();
		}
	}

	public void stop() {
		this.animationState = State.STOPPED;
	}

	/** Runs the handler for one pass of the model; STOP stops the controller, CONTINUE keeps the chosen animation running. */
	public PlayState process(GeoModel<T> model, AnimationState<T> state) {
		this.lastModel = model;
		PlayState result = stateHandler.handle(state.withController(this));
		if (result == PlayState.STOP)
			stop();
		else if (animationState == State.TRANSITIONING)
			animationState = State.RUNNING;
		return result;
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	public enum State {
		RUNNING,
		TRANSITIONING,
		STOPPED
	}
}
