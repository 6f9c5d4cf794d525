/*
 * Runtime-kept, class-level annotation that marks a type as handling one or more inventory source
 * types, with a priority (default 5) and a flag for whether it takes effect (default true).
 */
package com.brasanor.yundt.cube.center.inventory.anno.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Only types can carry it, and sourceType has no default, so each use must set it.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface CsInventorySourceTypeHandler {

    /**
     * 来源类型
     **/
    CsInventorySourceTypeEnum[] sourceType();

    /**
     * 优先级（默认5）
     **/
    int priority() default 5;

    /**
     * 是否生效
     **/
    boolean effect() default true;
}
