package com.brasanor.yundt.cube.center.user.ext.user;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.api.dto.ext.user.Verification4ResetPasswordDto;

/**
 *用户密码重置验证
 */
@CubeExt(
		capabilityCode = "",
		name = "\u7528\u6237\u5bc6\u7801\u91cd\u7f6e\u9a8c\u8bc1",
descr = "\u7528\u6237\u5bc6\u7801\u91cd\u7f6e\u9a8c\u8bc1 \u7528\u6237\u5fd8\u8bb0\u7cfb\u7edf\u5bc6\u7801\uff0c\u9700\u91cd\u7f6e\u5bc6\u7801\u65f6\u8fdb\u884c\u9a8c\u8bc1"
)
public interface IVerifyBeforeResetPasswordExt  <PARAM, RETURN extends Verification4ResetPasswordDto> extends IExtPointEvent<PARAM, RETURN>{

}
