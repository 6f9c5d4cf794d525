/*
 * Runtime-kept annotation for a configuration type; its only effect here is that @Import brings
 * RegisterFlowMethodBean into the Spring context.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base;

import com.brasanor.yundt.cube.center.trade.biz.flow.base.load.RegisterFlowMethodBean;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * @Description: 启用流程引擎
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
@Import({RegisterFlowMethodBean.class})
public @interface EnableFlowEngine {
	// Both array attributes default to empty, so a bare @EnableFlowEngine supplies no packages.
	String[] value() default {};

	String[] basePackages() default {};

	String loadXml() default "flow.xml";
}
