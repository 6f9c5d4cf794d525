// Stand-in for the platform class com.brasanor.vicutu.commons.annotation.InsertSelective.
package com.brasanor.vicutu.commons.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names a field in change records (column) and, where its value is a code, the code set. */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface InsertSelective {

    String column();

    String code() default "";
}
