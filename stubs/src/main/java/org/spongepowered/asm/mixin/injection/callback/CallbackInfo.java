// Stand-in for SpongePowered Mixin's CallbackInfo (not the real class): handed to @Inject handlers by code the stand-in agent weaves in.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
	private final String name;
	private final boolean cancellable;
	private boolean cancelled;

	/**
	 * This stub has no getId or isCancellable, unlike Mixin's CallbackInfo.
	 */
	public CallbackInfo(String name, boolean cancellable) {
		this.name = name;
		this.cancellable = cancellable;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void cancel() {
		if (!cancellable) {
			throw new IllegalStateException("The injection into " + name + " is not cancellable (cancellable = false)");
		}
		cancelled = true;
	}
}
