/*
 * Marks a class at runtime with the source document types it handles, a priority that defaults to
 * 5, and an effect flag that stays on unless set to false.
 */
package com.brasanor.yundt.cube.center.inventory.share.anno;

import com.brasanor.yundt.cube.center.inventory.share.enums.CsInventorySourceTypeEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 功能描述:按来源单据类型处理库存的处理器注解
 */
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface CsInventorySourceTypeHandler {

    CsInventorySourceTypeEnum[] sourceType();

    int priority() default 5;

    boolean effect() default true;

}
