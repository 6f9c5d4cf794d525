package com.brasanor.yundt.cube.center.user.ext.tenant;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.ext.IUserCenterExtension;

/**
 * 禁用租户的后置操作
 */
@CubeExt(
		capabilityCode = "user.tenantscene.removetenant",
		name = "\u7981\u7528\u79df\u6237\u7684\u540e\u7eed\u64cd\u4f5c",
		descr = "\u7981\u7528\u79df\u6237\u7684\u540e\u7eed\u64cd\u4f5c"
)
public interface ITenantAfterDisableExt extends IUserCenterExtension{

	/**
	 * 执行禁用租户后的操作
	 */
	void execute();
}
