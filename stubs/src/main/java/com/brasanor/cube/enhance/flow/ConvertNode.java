// Stand-in for the platform class ConvertNode: marks a method that converts one action result into the next action input.
package com.brasanor.cube.enhance.flow;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ConvertNode {
    String name() default "";
}
