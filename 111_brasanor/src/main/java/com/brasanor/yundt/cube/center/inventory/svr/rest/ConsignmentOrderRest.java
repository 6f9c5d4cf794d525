/*
 * Publishes the waybill endpoints under /v1/consignmentOrder: create, modify, remove, signing,
 * area sync, and a family of lookups keyed by waybill number or outbound notice number. Writes and
 * state changes (add, modify, remove, sign, syncAreaInfo) go to the injected command delegate, and
 * every lookup and page query goes to the query delegate. The controller adds no logic of its own,
 * so any rule on signing, status or area data is applied inside those delegates.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IConsignmentOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentSignDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentDeliveryOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDeliveryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDispatcherInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderReturnRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentRelevanceOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IConsignmentOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.SyncAreaReqDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>运单总表</p>
 *
 */
@RestController
@RequestMapping("/v1/consignmentOrder")
public class ConsignmentOrderRest implements IConsignmentOrderApi, IConsignmentOrderQueryApi {

    /**
     * Receives the five command methods; the query methods never touch it.
     */
    @Resource
    private IConsignmentOrderApi consignmentOrderApi;
    @Resource
    private IConsignmentOrderQueryApi consignmentOrderQueryApi;

	@Override
	public RestResponse<Long> addConsignmentOrder(@RequestBody ConsignmentOrderReqDto addReqDto) {
		return consignmentOrderApi.addConsignmentOrder(addReqDto);
	}

	@Override
	public RestResponse<Void> modifyConsignmentOrder(@RequestBody ConsignmentOrderReqDto modifyReqDto) {
		return consignmentOrderApi.modifyConsignmentOrder(modifyReqDto);
	}

	@Override
	public RestResponse<Void> removeConsignmentOrder(@PathVariable(value= "ids") String ids, @RequestParam(value= "instanceId") Long instanceId) {
		return consignmentOrderApi.removeConsignmentOrder(ids, instanceId);
	}

	@Override
	public RestResponse<Void> sign(@RequestBody ConsignmentSignDto signDto) {
		return consignmentOrderApi.sign(signDto);
	}

	@Override
	public RestResponse<Void> syncAreaInfo(@RequestBody SyncAreaReqDto reqDto){
		return consignmentOrderApi.syncAreaInfo(reqDto);
	}

	@Override
	public RestResponse<ConsignmentOrderRespDto> queryById(@PathVariable("id") Long id) {
		return consignmentOrderQueryApi.queryById(id);
	}

	/**
	 * Defaults are pageNum 1 and pageSize 10; a request with only filter becomes
	 * queryByPage(filter, 1, 10).
	 */
	@Override
	public RestResponse<PageInfo<ConsignmentOrderRespDto>> queryByPage(@RequestParam("filter") String filter,
																						  @RequestParam(name="pageNum",required = false,defaultValue = "1") Integer pageNum,
																						  @RequestParam(name="pageSize",required = false,defaultValue = "10") Integer pageSize) {
		return consignmentOrderQueryApi.queryByPage(filter, pageNum, pageSize);
	}

	@Override
	public RestResponse<PageInfo<ConsignmentOrderReturnRespDto>> queryWaybillListPage(ConsignmentOrderQueryReqDto dto) {
		return consignmentOrderQueryApi.queryWaybillListPage(dto);
	}

	@Override
	public RestResponse<ConsignmentOrderRespDto> queryByConsignmentNo(String consignmentNo) {
		return consignmentOrderQueryApi.queryByConsignmentNo(consignmentNo);
	}

	@Override
	public RestResponse<ConsignmentDeliveryOrderRespDto> queryDeliveryConsignmentNo(String consignmentNo) {
		return consignmentOrderQueryApi.queryDeliveryConsignmentNo(consignmentNo);
	}

	@Override
	public RestResponse<ConsignmentOrderDeliveryInfoRespDto> queryWaybillDeliveryConsignmentNo(String consignmentNo) {
		return consignmentOrderQueryApi.queryWaybillDeliveryConsignmentNo(consignmentNo);
	}

	@Override
	public RestResponse<List<ConsignmentOrderDispatcherInfoRespDto>> queryWaybillDispatcherConsignmentNo(String consignmentNo) {
		return consignmentOrderQueryApi.queryWaybillDispatcherConsignmentNo(consignmentNo);
	}

	@Override
	public RestResponse<ConsignmentOrderRespDto> queryWaybillTransportConsignmentNo(String consignmentNo) {
		return consignmentOrderQueryApi.queryWaybillTransportConsignmentNo(consignmentNo);
	}

	@Override
	public RestResponse<List<ConsignmentRelevanceOrderRespDto>> queryWaybillRelevanceConsignmentNo(String consignmentNo) {
		return consignmentOrderQueryApi.queryWaybillRelevanceConsignmentNo(consignmentNo);
	}

	@Override
	public RestResponse<ConsignmentDeliveryOrderRespDto> queryOutDeliveryInfo(String outNoticeNo) {
		return consignmentOrderQueryApi.queryOutDeliveryInfo(outNoticeNo);
	}
}
