package com.brasanor.yundt.cube.center.trade.biz.flow.base.ext;

import com.brasanor.eo.BaseEo;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 实体数据仓库
 * 
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface StatusEO {
	/**
	 * 状态实体类
	 */
	Class<? extends BaseEo> entity();

	/**
	 * 流程实例字段
	 */
	String flowNoField() default "";

	/**
	 * 实体数据编码字段
	 */
	String entityField() default "";

	/**
	 * 组名称,对于非内置服务可以设置该字段，以示区别
	 */
	String	group() default "";

	/**
	 * 组别名
	 */
	String groupName() default "";
}
