package com.brasanor.yundt.cube.center.user.ext.user;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.api.dto.ext.user.PasswordEncryptDto;

/**
 * 密码加密方式
 */
@CubeExt(
		capabilityCode = "",
		name = "\u5bc6\u7801\u52a0\u5bc6\u65b9\u5f0f",
descr = "\u5bc6\u7801\u52a0\u5bc6\u65b9\u5f0f"
)
public interface IPasswordEncryptExt  <PARAM, RETURN extends PasswordEncryptDto> extends IExtPointEvent<PARAM, RETURN> {

}
