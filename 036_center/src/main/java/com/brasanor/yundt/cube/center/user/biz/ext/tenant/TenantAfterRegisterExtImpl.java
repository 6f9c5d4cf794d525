/*
 * Default step run after a tenant is registered. When the tenant DTO asks for an account, it
 * copies the tenant id, user name, password, contact name and phone into a
 * TenantManagerCreateReqDto. It then hands that request to IUserService.addTenantManager;
 * otherwise it does nothing.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.tenant;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantManagerCreateReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IUserService;
import com.brasanor.yundt.cube.center.user.ext.tenant.ITenantAfterRegisterExt;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@CubeExtImpl(name="默认的新增租户后的操作", descr="新增租户后创建租户管理员")
public class TenantAfterRegisterExtImpl implements ITenantAfterRegisterExt {

	@Autowired
	private IUserService userService;
	
	@Override
	public void addTenantManager(TenantDto tenantDto) {
		// 默认新增租户后创建租户管理员
		if(tenantDto.getCreateAccount()){
			// The contact name (linkName) becomes the manager's nick name, and the other fields
			// map across by matching name.
			TenantManagerCreateReqDto tenantManagerCreateReqDto=new TenantManagerCreateReqDto();
			tenantManagerCreateReqDto.setTenantId(tenantDto.getId());
			tenantManagerCreateReqDto.setUserName(tenantDto.getUserName());
			tenantManagerCreateReqDto.setPassword(tenantDto.getPassword());
			tenantManagerCreateReqDto.setNickName(tenantDto.getLinkName());
			tenantManagerCreateReqDto.setPhone(tenantDto.getPhone());
			// The method returns nothing, so a failure inside addTenantManager shows up only as an
			// exception.
			userService.addTenantManager(tenantManagerCreateReqDto);
		}
	}
}
