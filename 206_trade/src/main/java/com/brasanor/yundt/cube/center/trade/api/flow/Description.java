/*
 * Method-level annotation kept at runtime that carries a short free-text label; the flow classes
 * use it to describe what each method does.
 */
package com.brasanor.yundt.cube.center.trade.api.flow;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.core.annotation.AliasFor;
import org.springframework.stereotype.Component;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Component
public @interface Description {

    @AliasFor(annotation = Component.class)
    public String value() default "";
}
