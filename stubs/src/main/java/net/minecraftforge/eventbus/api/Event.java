// Stand-in for Forge's Event (not the real class): base of every event posted on the stand-in buses, with cancel state.
package net.minecraftforge.eventbus.api;

/**
 * Unlike Forge's Event, this stub has no result or phase.
 */
public class Event {
	private boolean canceled;

	public Event() {
	}

	public boolean isCancelable() {
		for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			if (c.isAnnotationPresent(Cancelable.class)) {
				return true;
			}
		}
		return false;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (cancel && !isCancelable()) {
			throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getName());
		}
		this.canceled = cancel;
	}
}
