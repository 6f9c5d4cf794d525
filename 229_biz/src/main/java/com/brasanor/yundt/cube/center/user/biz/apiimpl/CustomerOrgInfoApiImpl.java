/*
 * Forwards customer organization-info creation and updates from ICustomerOrgInfoApi to
 * IOrganizationInfoService. It returns the new id on add and the shared RestResponse.VOID on
 * update.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.ICustomerOrgInfoApi;
import com.brasanor.yundt.cube.center.user.api.dto.CustomerOrgInfoDto;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationInfoService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("customerOrgInfoApi")
public class CustomerOrgInfoApiImpl implements ICustomerOrgInfoApi {

	@Resource
	private IOrganizationInfoService organizationInfoService;
	
	@Override
	public RestResponse<Long> addCustomerOrgInfo(CustomerOrgInfoDto customerOrgInfoDto) {
		return new RestResponse<>(organizationInfoService.addCustomerOrgInfo(customerOrgInfoDto));
	}

	@Override
	public RestResponse<Void> updateCustomerOrgInfo(CustomerOrgInfoDto customerOrgInfoDto) {
		organizationInfoService.updateCustomerOrgInfo(customerOrgInfoDto);
		return RestResponse.VOID;
	}

}
