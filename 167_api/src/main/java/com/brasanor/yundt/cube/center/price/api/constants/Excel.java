/*
 * Runtime-retained method annotation giving an Excel column title and its position, so reflection
 * can read both.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Excel{
    String colName();
    int order();
}
