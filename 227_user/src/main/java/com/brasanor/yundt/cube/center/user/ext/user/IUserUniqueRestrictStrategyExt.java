package com.brasanor.yundt.cube.center.user.ext.user;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.api.dto.ext.user.UserUniqueCheckStrategyDto;

import java.util.Map;

/**
 * 排重限制策略扩展
 */
@CubeExt(
		capabilityCode = "",
		name = "\u6392\u91cd\u9650\u5236\u7b56\u7565\u6269\u5c55",
descr = "\u6392\u91cd\u9650\u5236\u7b56\u7565\u6269\u5c55"
)
public interface IUserUniqueRestrictStrategyExt  <PARAM extends Map<String, String>, RETURN extends UserUniqueCheckStrategyDto> extends IExtPointEvent<PARAM, RETURN>{

}
