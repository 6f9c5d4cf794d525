// Stand-in for the platform class ActionNode: marks a flow action method and the results it may return.
package com.brasanor.cube.enhance.flow;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ActionNode {
    Class<?> entity() default Object.class;

    String name() default "";

    boolean isStart() default false;

    ActionResult[] results() default {@ActionResult(code = "default", desc = "默认路径")};
}
