package com.brasanor.yundt.cube.center.user.ext.access;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.brasanor.yundt.cube.center.user.ext.user.IExtPointEvent;

/**
 * 取消给用户分配的角色后，处理相关的后续操作（包含校验）
 */
@CubeExt(
		capabilityCode = "user.app-user-access.app-access",
		name = "\u53d6\u6d88\u7ed9\u7528\u6237\u5206\u914d\u7684\u89d2\u8272\u540e\u7eed\u5904\u7406\u6821\u9a8c",
descr = "\u79fb\u9664\u7528\u6237\u89d2\u8272\u540e\u7f6e\u5904\u7406\u6269\u5c55\u70b9\u63a5\u53e3"
)
public interface IAfterDeleteUserRoleExt<PARAM, RETURN extends UserRoleRelationEo> extends IExtPointEvent<PARAM, RETURN>{

}
