/*
 * Exposes address add, modify and remove through IAddressApi by handing each request straight to
 * the injected IAddressService. Add wraps the Long the service returns in a RestResponse. Modify
 * and remove return the shared RestResponse.VOID after the service call, and any exception thrown
 * by the service reaches the caller unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.IAddressApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressModifyReqDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IAddressService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Registered under the bean name addressApi instead of the default name derived from the class.
 */
@Service(value="addressApi")
public class AddressApiImpl implements IAddressApi {

	@Resource
	private IAddressService addressService;

	@Override
	public RestResponse<Long> addAddress(AddressAddReqDto addressAddReqDto) {
		return new RestResponse<Long>(addressService.addAddress(addressAddReqDto));
	}

	@Override
	public RestResponse<Void> modifyAddress(AddressModifyReqDto addressModifyReqDto) {
		this.addressService.modifyAddress(addressModifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeAddress(Long addressId) {
		addressService.removeAddress(addressId);
		return RestResponse.VOID;
	}
}
