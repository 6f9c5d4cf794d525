/*
 * Exposes billing-info and invoice-info writes through IBillInfoApi, delegating all five
 * operations to one injected IBillInfoService. The two add methods return the service's Long
 * wrapped in a RestResponse. The modify and remove methods return RestResponse.VOID once the
 * service call completes. Invoice info can only be added or modified here; there is no remove for
 * it.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.IBillInfoApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BillInfoAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BillInfoModifyReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.InvoiceInfoAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.InvoiceInfoModifyReqDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IBillInfoService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Registered under the bean name billInfoApi.
 */
@Service(value="billInfoApi")
public class BillInfoApiImpl implements IBillInfoApi {

	@Resource
	private IBillInfoService billInfoService;

	@Override
	public RestResponse<Long> addBillInfo(BillInfoAddReqDto billInfoAddReqDto) {
		return new RestResponse<Long>(billInfoService.addBillInfo(billInfoAddReqDto));
	}

	@Override
	public RestResponse<Void> modifyBillInfo(BillInfoModifyReqDto billInfoModifyReqDto) {
		billInfoService.modifyBillInfo(billInfoModifyReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeBillInfo(Long billId) {
		billInfoService.removeBillInfo(billId);
		return RestResponse.VOID;
	}

	/**
	 * Invoice info goes through the same service as bill info, not a separate one.
	 */
	@Override
	public RestResponse<Long> addInvoiceInfo(InvoiceInfoAddReqDto infoAddReqDto) {
		return new RestResponse<Long>(billInfoService.addInvoiceInfo(infoAddReqDto));
	}

	@Override
	public RestResponse<Void> modifyInvoiceInfo(InvoiceInfoModifyReqDto infoModifyReqDto) {
		billInfoService.modifyInvoiceInfo(infoModifyReqDto);
		return RestResponse.VOID;
	}

}
