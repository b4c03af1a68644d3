// Stand-in for SpongePowered Mixin's @ModifyVariable (not the real class): the stand-in agent passes a stored local through the handler.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ModifyVariable {
	String[] method() default {};

	At at();

	int ordinal() default -1;

	boolean remap() default true;
}
