/*
 * Runtime-kept method annotation that tags a flow action with an entity class, a required name,
 * optional texts and the result codes it can produce.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base;

import com.brasanor.cube.enhance.flow.ActionResult;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description: 流程动作节点标注
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FlowActionNode {


	Class entity();

	//给工作流的action 自动标注
	String name();

	String dec() default "";

	String nextForProperty() default "";

	/**
	 * Unless overridden, one result with code default is declared.
	 */
	ActionResult[] results() default {@ActionResult(code = "default", desc = "默认路径")};
	;

}
