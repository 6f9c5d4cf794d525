/*
 * Method-level runtime annotation that marks a method for a warehouse permission check, naming a
 * warehouse classification and the field that holds the warehouse.
 */
package com.brasanor.yundt.cube.center.inventory.api.annotion;

import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 功能注解：仓库权限校验
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface Power {

	/**
	 * Unless set, the classification is LOGIC.
	 */
	CsWarehouseClassifyEnum codeEnum() default CsWarehouseClassifyEnum.LOGIC;

	// 仓库字段名
	String warehouseField() default "";
	
}
