// Stand-in for SpongePowered Mixin's CallbackInfoReturnable (not the real class): a CallbackInfo that carries the target's return value.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
	private R returnValue;

	public CallbackInfoReturnable(String name, boolean cancellable) {
		super(name, cancellable);
	}

	public CallbackInfoReturnable(String name, boolean cancellable, R returnValue) {
		super(name, cancellable);
		this.returnValue = returnValue;
	}

	/** Sets the value the target returns and cancels it, as the real one does. */
	public void setReturnValue(R returnValue) {
		cancel();
		this.returnValue = returnValue;
	}

	public R getReturnValue() {
		return returnValue;
	}

	// Typed reads used by the woven code for primitive returns (an unset value reads as zero/false).

	public boolean getReturnValueZ() {
		return returnValue != null && (Boolean) returnValue;
	}

	public byte getReturnValueB() {
		return returnValue == null ? 0 : (Byte) returnValue;
	}

	public char getReturnValueC() {
		return returnValue == null ? 0 : (Character) returnValue;
	}

	public short getReturnValueS() {
		return returnValue == null ? 0 : (Short) returnValue;
	}

	public int getReturnValueI() {
		return returnValue == null ? 0 : (Integer) returnValue;
	}

	public long getReturnValueJ() {
		return returnValue == null ? 0L : (Long) returnValue;
	}

	public float getReturnValueF() {
		return returnValue == null ? 0F : (Float) returnValue;
	}

	public double getReturnValueD() {
		return returnValue == null ? 0D : (Double) returnValue;
	}
}
