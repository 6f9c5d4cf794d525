package com.brasanor.yundt.cube.center.user.ext.access;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.brasanor.yundt.cube.center.user.ext.user.IExtPointEvent;

/**
 * 取消给用户授权的应用后，处理相关的后续操作（包含校验）
 */
@CubeExt(
		capabilityCode = "user.app-user-access.app-access",
		name = "\u53d6\u6d88\u7ed9\u7528\u6237\u6388\u6743\u7684\u5e94\u7528\u540e\u7eed\u5904\u7406\u6821\u9a8c",
descr = "\u79fb\u9664\u7528\u6237\u5df2\u6388\u6743\u7684\u5e94\u7528\u540e\u7f6e\u5904\u7406"
)
public interface IAfterDeleteUserAppInstanceExt<PARAM, RETURN extends UserRoleRelationEo> extends IExtPointEvent<PARAM,RETURN>{

}
