// Stand-in for the platform class ExceptionEnum: marks an enum of error codes.
package com.brasanor.cube.enhance.generator.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExceptionEnum {
}
