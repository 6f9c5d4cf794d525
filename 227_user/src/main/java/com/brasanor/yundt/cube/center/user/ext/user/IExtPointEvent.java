/*
 * Base for event-style extension points whose execute turns a parameter into a result; the first
 * type argument is the result type and the second the parameter type.
 */
package com.brasanor.yundt.cube.center.user.ext.user;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.ext.IUserCenterExtension;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 系统管理扩展点父接口
 */
@CubeExt(
		capabilityCode = "",
		name = "\u6269\u5c55\u70b9\u670d\u52a1",
descr = "\u6269\u5c55\u70b9\u670d\u52a1"
)
public interface IExtPointEvent <RETURN, PARAM> extends IUserCenterExtension {

	/**
	 * Interface fields are static, so all implementers share this one logger.
	 */
	Logger LOGGER = LoggerFactory.getLogger(IExtPointEvent.class);

	/**
	 * 扩展点执行方法
	 * @param param
	 */
	RETURN execute(PARAM param);
}
