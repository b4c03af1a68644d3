// Stand-in only (no real Mixin counterpart): the error the stand-in mixin agent raises when a mixin cannot be applied as written.
package org.spongepowered.asm.launch;

public class StandInMixinError extends Error {
	public StandInMixinError(String message) {
		super(message);
	}

	public StandInMixinError(String message, Throwable cause) {
		super(message, cause);
	}
}
