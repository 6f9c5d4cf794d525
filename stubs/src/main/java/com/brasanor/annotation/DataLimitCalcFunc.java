// Stand-in for the platform annotation com.brasanor.annotation.DataLimitCalcFunc: declares a method
// as a data-limit calculation function.
package com.brasanor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DataLimitCalcFunc {
    String beanName() default "";

    String funcName();

    String desc() default "";
}
