/*
 * Describes an extension from its runtime class: priority comes from a Priority annotation or is
 * 0, code is the canonical class name, and name and description are empty.
 */
package com.brasanor.yundt.cube.center.user.ext;

import javax.annotation.Priority;

/**
 * 系统管理扩展点父接口
 */
public interface IUserCenterExtension {
	/**
	 * 扩展优先级，取自{@link Priority}注解，未标注时为0
	 */
	@Deprecated
	default int getPriority() {
		boolean existP = getClass().isAnnotationPresent(Priority.class);
		if(existP) {
			Priority p = getClass().getAnnotation(Priority.class);
			return p.value();
		}
		return 0;
	}
	
	/**
	 * 获取扩展点CODE,默认取扩展类全名
	 */
	@Deprecated
	default String getCode() {
        // Anonymous and local classes have no canonical name, so their code is null.
        return getClass().getCanonicalName();
    }

	/**
	 * 获取扩展点名称
	 */
	@Deprecated
	default String getName() {
        return "";
    }

	/**
	 * 获取扩展点描述
	 */
	@Deprecated
	default String getDesc() {
        return "";
    }
}
