// Stand-in for the platform annotation com.brasanor.annotation.ShardingColumn: names the property
// an entity's table is sharded by.
package com.brasanor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ShardingColumn {
    String name() default "";
}
