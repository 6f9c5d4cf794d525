package com.brasanor.yundt.cube.center.user.ext.access;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.brasanor.yundt.cube.center.user.ext.user.IExtPointEvent;

/**
 * 给用户分配角色前，处理相关的前置操作（包含校验）
 */
@CubeExt(
		capabilityCode = "user.app-user-access.app-access",
		name = "\u7ed9\u7528\u6237\u5206\u914d\u89d2\u8272\u524d\u7684\u5904\u7406",
descr = "\u5206\u914d\u7528\u6237\u89d2\u8272\u524d\u7f6e\u5904\u7406"
)
public interface IBeforeAddUserRoleExt<PARAM, RETURN extends UserRoleRelationEo> extends IExtPointEvent<PARAM, RETURN>{
	
}
