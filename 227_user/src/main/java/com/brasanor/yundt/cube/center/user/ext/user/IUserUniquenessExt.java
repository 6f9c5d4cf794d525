package com.brasanor.yundt.cube.center.user.ext.user;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.api.dto.ext.user.UserUniqueCheckDto;

/**
 *用户唯一性校验
 */
@CubeExt(
		capabilityCode = "", 
		name = "\u7528\u6237\u552f\u4e00\u6027\u6821\u9a8c", 
descr = "\u7528\u6237\u552f\u4e00\u6027\u6821\u9a8c"
)
public interface IUserUniquenessExt  <PARAM, RETURN extends UserUniqueCheckDto> extends IExtPointEvent<PARAM, RETURN>{

}
