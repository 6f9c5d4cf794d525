/*
 * No-op default that runs after a tenant is disabled: execute takes no arguments and returns at
 * once.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.tenant;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.ext.tenant.ITenantAfterDisableExt;

import org.springframework.stereotype.Component;

@Component
@CubeExtImpl(name="禁用租户后的默认操作", descr="禁用租户后的默认不做任何操作")
public class TenantAfterDisableExtImpl implements ITenantAfterDisableExt {
	
	@Override
	public void execute() {
		// 禁用租户后的默认不做任何操作
	}

}
