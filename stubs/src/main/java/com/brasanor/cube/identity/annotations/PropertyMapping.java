// Stand-in for the platform class PropertyMapping: the property name a field of a business object is known by in rules.
package com.brasanor.cube.identity.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PropertyMapping {
    String value();
}
