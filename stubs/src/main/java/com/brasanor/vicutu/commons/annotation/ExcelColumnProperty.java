// Stand-in for the platform class com.brasanor.vicutu.commons.annotation.ExcelColumnProperty.
package com.brasanor.vicutu.commons.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The title and position of a field's column in an Excel sheet. */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExcelColumnProperty {

    String columnName();

    int index();
}
