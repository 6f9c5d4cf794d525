/*
 * Declares a method annotation, readable at runtime through reflection, that carries a warehouse
 * classification defaulting to LOGIC and a warehouse field name defaulting to an empty string.
 */
package com.brasanor.yundt.cube.center.inventory.api.annotion;

import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface Power {

    CsWarehouseClassifyEnum codeEnum() default CsWarehouseClassifyEnum.LOGIC;

    String warehouseField() default "";
}
