// Stand-in for the platform class Capability: marks the capability an API belongs to.
package com.brasanor.cube.enhance.generator.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Capability {
    String capabilityCode() default "";
}
