// Stand-in for the platform class ExcelColumnProperty: the spreadsheet column a field reads from or writes to.
package com.brasanor.cube.biz.commons.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExcelColumnProperty {
    String columnName() default "";

    int index() default -1;
}
