/*
 * Exposes add, modify and remove of customer buy scopes through ICustomerBuyScopeApi, each
 * delegated to the injected ICustomerBuyScopeService. Add and modify share CustomerBuyScopeReqDto
 * as their request type.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerBuyScopeApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerBuyScopeReqDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerBuyScopeService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Registered under Spring's default bean name customerBuyScopeApiImpl.
 */
@Service
public class CustomerBuyScopeApiImpl implements ICustomerBuyScopeApi {

	@Resource
	private ICustomerBuyScopeService customerBuyScopeService;
	
	@Override
	public RestResponse<Long> addCustomerBuyScope(CustomerBuyScopeReqDto addReqDto) {		
		return new RestResponse<Long>(customerBuyScopeService.addCustomerBuyScope(addReqDto));
	}

	@Override
	public RestResponse<Void> modifyCustomerBuyScope(CustomerBuyScopeReqDto modifyReqDto) {
		customerBuyScopeService.modifyCustomerBuyScope(modifyReqDto);		
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeCustomerBuyScope(String ids, Long instanceId) {	
		// The ids string and the instance id reach the service unparsed, so the service decides
		// how the string is split.
		customerBuyScopeService.removeCustomerBuyScope(ids,instanceId);
		return RestResponse.VOID;
	}

}
