// Stand-in for the platform class SqlFilterProperty: maps a query field to a column filter.
package com.brasanor.cube.biz.commons.annotation;

import com.brasanor.cube.biz.commons.enums.SqlOperator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SqlFilterProperty {
    SqlOperator operator() default SqlOperator.eq;

    /** The column property; empty means the field name. */
    String column() default "";
}
