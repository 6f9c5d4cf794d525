// Stand-in for the platform annotation com.brasanor.annotation.LogicColumn: marks an entity field
// that forms the entity's logical (business) key.
package com.brasanor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface LogicColumn {
}
