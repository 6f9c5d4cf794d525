/*
 * Marks a strategy class at runtime with the key it is registered under and with whether it is
 * registered at all.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface CsBasicsExternalStrategy {

    boolean effect() default true;

    String strategyName() default "wms";

}
