package com.brasanor.yundt.cube.center.user.ext.user;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;

/**
 *增加账号后续处理
 */
@CubeExt(
		capabilityCode = "",
		name = "\u589e\u52a0\u8d26\u53f7\u540e\u7eed\u5904\u7406",
descr = "\u589e\u52a0\u8d26\u53f7\u540e\u7eed\u5904\u7406"
)
public interface IAfterAddUserExt  <PARAM, RETURN extends UserEo> extends IExtPointEvent<PARAM, RETURN>{

}
