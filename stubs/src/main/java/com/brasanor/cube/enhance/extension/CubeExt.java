// Stand-in for the platform class CubeExt: describes an extension point.
package com.brasanor.cube.enhance.extension;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface CubeExt {
    String capabilityCode() default "";

    String name() default "";

    String descr() default "";
}
