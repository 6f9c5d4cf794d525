/*
 * Runtime-retained annotation for classes that handle given inventory source types. It carries a
 * required source type array, a priority defaulting to 5 and an effect flag defaulting to true,
 * all readable by reflection.
 */
package com.brasanor.yundt.cube.center.inventory.anno.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

@Component
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface CsInventorySourceTypeHandler {

    /**
     * 具体类型
     */
    CsInventorySourceTypeEnum[] sourceType();

    /**
     * 优先级
     */
    int priority() default 5;

    /**
     * 是否影响库存数量
     */
    boolean effect() default true;
}
