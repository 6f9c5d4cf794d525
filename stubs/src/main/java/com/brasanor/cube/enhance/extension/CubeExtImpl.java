// Stand-in for the platform class CubeExtImpl: describes an implementation of an extension point.
package com.brasanor.cube.enhance.extension;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface CubeExtImpl {
    String name() default "";

    String descr() default "";

    /** Lower sorts first when no implementation is configured. */
    int sort() default Integer.MAX_VALUE;
}
