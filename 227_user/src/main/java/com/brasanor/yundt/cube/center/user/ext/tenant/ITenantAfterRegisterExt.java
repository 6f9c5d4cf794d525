package com.brasanor.yundt.cube.center.user.ext.tenant;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.brasanor.yundt.cube.center.user.ext.IUserCenterExtension;

/**
 * 新增租户的后续操作
 */
@CubeExt(
		capabilityCode = "user.tenantscene.createtenant",
		name = "\u65b0\u589e\u79df\u6237\u7684\u540e\u7eed\u64cd\u4f5c",
		descr = "\u65b0\u589e\u79df\u6237\u7684\u540e\u7eed\u64cd\u4f5c"
)
public interface ITenantAfterRegisterExt extends IUserCenterExtension{

	/**
	 * 添加之后进行操作
	 */
	void addTenantManager(TenantDto tenantDto);
}
