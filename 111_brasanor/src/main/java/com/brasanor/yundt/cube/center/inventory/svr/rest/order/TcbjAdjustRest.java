/*
 * Serves the inventory adjustment endpoints under /v1/order-adjust by implementing ITcbjAdjustApi
 * and passing each call, with its argument unchanged, to the injected tcbjAdjustApi delegate. The
 * delegate's response is then returned as is. None of the methods carries its own mapping or
 * binding annotation here, and the class keeps no state beyond the delegate, so calls can come in
 * any order.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.TcbjStockChangeDto;
import com.brasanor.yundt.cube.center.inventory.api.order.adjust.ITcbjAdjustApi;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustAuReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustUpReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.resp.TcbjAdjustDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.resp.TcbjAdjustRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value="/v1/order-adjust")
public class TcbjAdjustRest implements ITcbjAdjustApi {

	private static Logger logger = LoggerFactory.getLogger(TcbjAdjustRest.class);
	@Resource
	private ITcbjAdjustApi tcbjAdjustApi;

	@Override
	public RestResponse<PageInfo<TcbjAdjustRespDto>> page(TcbjAdjustReqDto queryDto) {
		return tcbjAdjustApi.page(queryDto);
	}

	@Override
	public RestResponse<String> gen(TcbjAdjustGenReqDto dto) {
		return tcbjAdjustApi.gen(dto);
	}

	@Override
	public RestResponse<String> update(TcbjAdjustUpReqDto dto) {
		return tcbjAdjustApi.update(dto);
	}

	@Override
	public RestResponse<String> updateNoti(TcbjAdjustUpReqDto dto) {
		return tcbjAdjustApi.updateNoti(dto);
	}

	@Override
	public RestResponse<String> audit(TcbjAdjustAuReqDto dto) {
		return tcbjAdjustApi.audit(dto);
	}

	@Override
	public RestResponse<String> addCargo(TcbjAdjustItemReqDto dto) {
		return tcbjAdjustApi.addCargo(dto);
	}

	@Override
	public RestResponse<String> delCargo(TcbjAdjustItemReqDto dto) {
		return tcbjAdjustApi.delCargo(dto);
	}

	@Override
	public RestResponse<TcbjAdjustDetailRespDto> detail(String id) {
		return tcbjAdjustApi.detail(id);
	}

	@Override
	public RestResponse<Void> tcbjPhysicLogicWarehouseOut(TcbjStockChangeDto reqDto) {
		tcbjAdjustApi.tcbjPhysicLogicWarehouseOut(reqDto);
		return RestResponse.VOID;
	}

}
