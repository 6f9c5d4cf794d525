// Stand-in for the platform annotation com.brasanor.annotation.CheckParameter: the checks an API
// parameter or request field must pass.
package com.brasanor.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckParameter {
    boolean require() default false;

    /** Maximum length; 0 means unchecked. */
    int length() default 0;

    String[] allowVals() default {};

    String defaultVal() default "";

    int type() default 0;
}
