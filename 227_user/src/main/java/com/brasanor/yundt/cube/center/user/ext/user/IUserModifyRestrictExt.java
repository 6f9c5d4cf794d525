package com.brasanor.yundt.cube.center.user.ext.user;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;

/**
 *账号修改限制
 */
@CubeExt(
		capabilityCode = "",
		name = "\u8d26\u53f7\u4fee\u6539\u9650\u5236",
descr = "\u9650\u5236\u53ea\u80fd\u4fee\u6539\u67d0\u4e9b\u6307\u5b9a\u7684\u5b57\u6bb5"
)
public interface IUserModifyRestrictExt  <PARAM extends UserEo, RETURN extends UserDto> extends IExtPointEvent<PARAM, RETURN>{

}
