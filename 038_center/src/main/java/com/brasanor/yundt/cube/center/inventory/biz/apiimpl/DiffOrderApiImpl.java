/*
 * Exposes create, modify and remove operations for difference orders and their detail lines as one
 * API. Header operations go to the diff order service and line operations go to the detail
 * service. Adds return the id produced by the service, while modifies and removes return the
 * shared empty response.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IDiffOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderDetailModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDiffOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDiffOrderService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("diffOrderApi")
public class DiffOrderApiImpl implements IDiffOrderApi {

	@Resource
	private IDiffOrderService diffOrderService;
	@Resource
	private IDiffOrderDetailService diffOrderDetailService;

	@Override
	public RestResponse<Long> addDiffOrder(DiffOrderAddReqDto reqDto) {
		// The service's returned id becomes the response body directly.
		return new RestResponse<>(diffOrderService.addDiffOrder(reqDto));
	}

	@Override
	public RestResponse<Void> modifyDiffOrder(DiffOrderModifyReqDto reqDto) {
		diffOrderService.modifyDiffOrder(reqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeDiffOrder(String ids) {
		// The ids value arrives as one string and is forwarded as is, so parsing belongs to the
		// service.
		diffOrderService.removeDiffOrder(ids);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Long> addDiffOrderDetail(DiffOrderDetailAddReqDto reqDto) {
		// Detail lines are added through the detail service alone; nothing here links them to a
		// header order or checks one.
		return new RestResponse<>(diffOrderDetailService.addDiffOrderDetail(reqDto));
	}

	@Override
	public RestResponse<Void> modifyDiffOrderDetail(DiffOrderDetailModifyReqDto reqDto) {
		diffOrderDetailService.modifyDiffOrderDetail(reqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeDiffOrderDetail(String ids) {
		// Detail removal mirrors header removal, taking a single ids string that is passed
		// straight through.
		diffOrderDetailService.removeDiffOrderDetail(ids);
		return RestResponse.VOID;
	}

}
