package com.brasanor.yundt.cube.center.user.ext.user;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;

/**
 * 用户/账户信息格式校验
 */
@CubeExt(
		capabilityCode = "",
		name = "\u7528\u6237/\u8d26\u6237\u4fe1\u606f\u683c\u5f0f\u6821\u9a8c",
descr = "\u7528\u6237/\u8d26\u6237\u4fe1\u606f\u683c\u5f0f\u6821\u9a8c"
)
public interface IUserInfoVerificationExt  <PARAM, RETURN extends UserDto>  extends IExtPointEvent<PARAM, RETURN>{

}
