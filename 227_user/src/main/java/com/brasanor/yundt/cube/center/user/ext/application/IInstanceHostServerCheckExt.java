package com.brasanor.yundt.cube.center.user.ext.application;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceCreateReqDto;
import com.brasanor.yundt.cube.center.user.ext.IUserCenterExtension;

/**
 * 应用实例HostName校验
 */
@CubeExt(
		capabilityCode = "user.instancescene.instancecheck",
		name = "\u5e94\u7528\u4fe1\u606f\u6821\u9a8c",
		descr = "\u5e94\u7528\u8bbf\u95ee\u6821\u9a8c\uff0c\u9ed8\u8ba4\u5b9e\u73b0\u4e00\u79cd\u89c4\u5219\u4e3aHostName\u6821\u9a8c"
)
public interface IInstanceHostServerCheckExt extends IUserCenterExtension {
	
	/**
	 * hostName参数校验
	 */
	void checkHostName(AppInstanceCreateReqDto reqDto);

}
