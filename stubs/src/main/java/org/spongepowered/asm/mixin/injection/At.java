// Stand-in for SpongePowered Mixin's @At (not the real class): the injection point (HEAD, TAIL, RETURN, STORE) the stand-in agent understands.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface At {
	String value();
}
