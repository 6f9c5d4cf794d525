package com.brasanor.yundt.cube.center.user.ext.user;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.api.dto.ext.user.PasswordVerifyDto;

/**
 *密码验证
 */
@CubeExt(
		capabilityCode = "",
		name = "\u5bc6\u7801\u9a8c\u8bc1",
descr = "\u5bc6\u7801\u9a8c\u8bc1"
)
public interface IPasswordVerifytExt  <PARAM, RETURN extends PasswordVerifyDto> extends IExtPointEvent<PARAM, RETURN> {

}
