// Stand-in for the platform class ActionNodeComponent: marks a bean that holds flow action methods.
package com.brasanor.cube.enhance.flow;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ActionNodeComponent {
}
