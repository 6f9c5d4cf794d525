// Stand-in for the platform class ActionResult: one result of a flow action.
package com.brasanor.cube.enhance.flow;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface ActionResult {
    String code();

    String desc() default "";

    /** The action node the result calls next, if any. */
    String call() default "";
}
