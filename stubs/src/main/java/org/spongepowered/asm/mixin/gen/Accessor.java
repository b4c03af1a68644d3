// Stand-in for SpongePowered Mixin's @Accessor (not the real class): the stand-in agent generates a getter/setter for the named target field.
package org.spongepowered.asm.mixin.gen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Accessor {
	String value() default "";
}
