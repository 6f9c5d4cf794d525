/*
 * Marker annotation with no attributes, kept at runtime so reflection can see it, and allowed only
 * on methods.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Retryable {}
