/*
 * Exposes add, modify and remove of customer groups through ICustomerGroupApi, delegating each
 * call to the injected ICustomerGroupService. Add returns the service's Long wrapped in a
 * RestResponse; modify and remove return RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerGroupApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupModifyReqDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerGroupService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Registered under Spring's default bean name customerGroupApiImpl.
 */
@Service
public class CustomerGroupApiImpl implements ICustomerGroupApi {

    @Resource
    private ICustomerGroupService customerGroupService;
    
	@Override
	public RestResponse<Long> add(CustomerGroupAddReqDto addReqDto) {
		return new RestResponse<Long>(customerGroupService.add(addReqDto)) ;
	}

	@Override
	public RestResponse<Void> modify(CustomerGroupModifyReqDto modifyReqDto) {
		customerGroupService.modify(modifyReqDto);		
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> remove(Long id) {
		// The id is forwarded unchanged, and null handling is left to the service.
		customerGroupService.remove(id);		
		return RestResponse.VOID;
	}

}
