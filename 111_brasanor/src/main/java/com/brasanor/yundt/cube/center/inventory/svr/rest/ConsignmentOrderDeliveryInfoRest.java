/*
 * Serves add, modify, remove and paging endpoints for shipment delivery detail records under
 * /v1/consignmentOrderDeliveryInfo, plus two extra update operations. Each method hands its
 * arguments straight to one of two injected delegates: writes go to the command bean and reads go
 * to the query bean. The delegate's RestResponse comes back unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IConsignmentOrderDeliveryInfoApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderDeliveryInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDeliveryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IConsignmentOrderDeliveryInfoQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>发货详情表</p>
 *
 */
@RestController
@RequestMapping("/v1/consignmentOrderDeliveryInfo")
public class ConsignmentOrderDeliveryInfoRest implements IConsignmentOrderDeliveryInfoApi, IConsignmentOrderDeliveryInfoQueryApi {

    /**
     * Target of all five write methods, including modify and modifyOutResultOrder.
     */
    @Resource
    private IConsignmentOrderDeliveryInfoApi consignmentOrderDeliveryInfoApi;
    @Resource
    private IConsignmentOrderDeliveryInfoQueryApi consignmentOrderDeliveryInfoQueryApi;

	@Override
	public RestResponse<Long> addConsignmentOrderDeliveryInfo(@RequestBody ConsignmentOrderDeliveryInfoReqDto addReqDto) {
		return consignmentOrderDeliveryInfoApi.addConsignmentOrderDeliveryInfo(addReqDto);
	}

	@Override
	public RestResponse<Void> modifyConsignmentOrderDeliveryInfo(@RequestBody ConsignmentOrderDeliveryInfoReqDto modifyReqDto) {
		return consignmentOrderDeliveryInfoApi.modifyConsignmentOrderDeliveryInfo(modifyReqDto);
	}

	@Override
	public RestResponse<Void> removeConsignmentOrderDeliveryInfo(@PathVariable(value= "ids") String ids, @RequestParam(value= "instanceId") Long instanceId) {
		return consignmentOrderDeliveryInfoApi.removeConsignmentOrderDeliveryInfo(ids, instanceId);
	}

	@Override
	public RestResponse<ConsignmentOrderDeliveryInfoRespDto> queryById(@PathVariable("id") Long id) {
		return consignmentOrderDeliveryInfoQueryApi.queryById(id);
	}

	/**
	 * A missing pageNum or pageSize becomes 1 or 10, so a call with only filter=x arrives as
	 * queryByPage("x", 1, 10).
	 */
	@Override
	public RestResponse<PageInfo<ConsignmentOrderDeliveryInfoRespDto>> queryByPage(@RequestParam("filter") String filter,
																						  @RequestParam(name="pageNum",required = false,defaultValue = "1") Integer pageNum,
																						  @RequestParam(name="pageSize",required = false,defaultValue = "10") Integer pageSize) {
		return consignmentOrderDeliveryInfoQueryApi.queryByPage(filter, pageNum, pageSize);
	}

	@Override
	public RestResponse<Void> modify(ConsignmentOrderDeliveryInfoReqDto modifyReqDto) {
		return consignmentOrderDeliveryInfoApi.modify(modifyReqDto);
	}

	@Override
	public RestResponse<Void> modifyOutResultOrder(CsOutResultOrderRespDto modifyReqDto) {
		return consignmentOrderDeliveryInfoApi.modifyOutResultOrder(modifyReqDto);
	}

}
