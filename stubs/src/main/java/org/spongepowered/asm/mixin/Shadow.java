// Stand-in for SpongePowered Mixin's @Shadow (not the real class): marks a mixin member that the stand-in agent binds to the target's own member.
package org.spongepowered.asm.mixin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.FIELD })
public @interface Shadow {
	boolean remap() default true;
}
