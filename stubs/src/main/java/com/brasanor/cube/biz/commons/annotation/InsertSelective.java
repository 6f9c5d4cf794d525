// Stand-in for the platform class InsertSelective: names a field that is written only when given.
package com.brasanor.cube.biz.commons.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface InsertSelective {
    /** The column's display name. */
    String column() default "";

    /** The dictionary code of the field's values, if any. */
    String code() default "";
}
