package com.brasanor.yundt.cube.center.user.ext.application;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;

/**
 * 应用实例识别
 *
 */
@CubeExt(
		capabilityCode = "user.instancescene.instancecheck",
		name = "\u5e94\u7528\u8bc6\u522b",
		descr = "\u67e5\u8be2\u5e94\u7528\u8bc6\u522b\u89c4\u5219"
)
public interface IAppInstanceDetectExt  extends ICubeExtension {

	/**
	 * hostName
	 * 查询应用实例信息
	 */
	AppInstanceEo detectInstance(String hostName);
	
	/**
	 * serverName
	 *  查询应用实例信息
	 */
	AppInstanceEo detectInstanceWithServerName(String  serverName);
}
