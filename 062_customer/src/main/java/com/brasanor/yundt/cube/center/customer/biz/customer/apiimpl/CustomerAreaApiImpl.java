/*
 * Exposes saving, conditional removal and modification of customer areas through ICustomerAreaApi,
 * delegating each call to the injected ICustomerAreaService.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerAreaApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaReqDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerAreaService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * No bean name is given, so Spring registers it as customerAreaApiImpl.
 */
@Service
public class CustomerAreaApiImpl implements ICustomerAreaApi {

	@Resource
	private ICustomerAreaService customerAreaService;


	@Override
	public RestResponse<Long> saveCustomerArea(CustomerAreaReqDto customerAreaReqDto) {
		// The saved area's id is wrapped with RestResponse.createLong instead of the constructor
		// used by the sibling classes.
		return RestResponse.createLong(customerAreaService.saveCustomerArea(customerAreaReqDto));
	}

	@Override
	public RestResponse<Void> removeByCondition(String code, CustomerAreaInfoReqDto customerAreaInfoReqDto) {
		// The separately passed code overwrites any code in the request body, so the service
		// matches on it. A null body throws NullPointerException here.
		customerAreaInfoReqDto.setCode(code);
		customerAreaService.removeByCondition(customerAreaInfoReqDto);
		return RestResponse.VOID;
	}


	@Override
	public RestResponse<Void> modifyCustomerArea(Long id, CustomerAreaReqDto customerAreaReqDto){
		// The id travels beside the request body, not inside it, and the service gets both
		// unchanged.
		customerAreaService.modifyCustomerArea(id, customerAreaReqDto);
		return RestResponse.VOID;
	}

}
