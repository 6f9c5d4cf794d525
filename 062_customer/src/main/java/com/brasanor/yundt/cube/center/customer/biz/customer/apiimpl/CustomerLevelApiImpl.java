/*
 * Exposes add, update and delete of customer levels through ICustomerLevelApi, each delegated to
 * the injected ICustomerLevelService. Add and update share CustomerLevelReqDto. Add returns the
 * service's Long wrapped in a RestResponse, while update and delete return RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerLevelApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerLevelReqDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerLevelService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * Registered under the bean name customerLevelApi.
 */
@Service("customerLevelApi")
public class CustomerLevelApiImpl implements ICustomerLevelApi {
	@Resource
	private ICustomerLevelService customerLevelService;

	@Override
	public RestResponse<Long> add(@Valid CustomerLevelReqDto reqDto) {
		return new RestResponse<>(customerLevelService.add(reqDto));
	}

	@Override
	public RestResponse<Void> update(@Valid CustomerLevelReqDto reqDto) {
		customerLevelService.update(reqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> delete(Long id) {
		customerLevelService.delete(id);
		return RestResponse.VOID;
	}
}
