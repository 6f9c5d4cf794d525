// Stand-in for the platform class CubeResource: injects an extension point or a business parameter.
package com.brasanor.cube.enhance;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface CubeResource {
}
