/*
 * Declares write operations on internal sales after-sale orders as a Feign client. Each method
 * POSTs its single argument as a JSON body to a fixed path and returns the server's RestResponse.
 * All but one return RestResponse<Void>; the no-original-order add returns a Long. No method takes
 * path or query parameters.
 */
package com.brasanor.yundt.cube.center.trade.api.aftersale;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.dto.aftersale.DgAfterBatchReturnWarehouseReqDto;
import com.brasanor.yundt.cube.center.trade.dto.aftersale.DgAfterSaleOrderBatchReqDto;
import com.brasanor.yundt.cube.center.trade.dto.aftersale.DgAfterUpdateLogisticsNoReqDto;
import com.brasanor.yundt.cube.center.trade.dto.entity.BatchUpdateInvoiceDto;
import com.brasanor.yundt.cube.center.trade.dto.entity.DgAfterSaleOrderDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * With the url property left at its empty default, calls go by service name, which defaults to
 * ralrorix-dg-base-center-trade. Setting the url sends them to that fixed address instead.
 */
@Api(tags = "交易中心-内部销售售后单表服务")
@FeignClient(name = "${com.brasanor.yundt.cube.center.trade.api.name:ralrorix-dg-base-center-trade}", url = "${com.brasanor.yundt.cube.center.trade.api:}")
public interface IDgAfterSaleOrderApi {

	/**
	 * The whole DgAfterSaleOrderDto is the body; which of its fields the server updates is decided
	 * there, not here.
	 */
	@PostMapping(value = "/v1/dg/aftersaleorder/updateAfterOrder")
	@ApiOperation(value = "编辑退货单", notes = "编辑退货单")
	RestResponse<Void> updateAfterOrder(@RequestBody DgAfterSaleOrderDto dto);

	/**
	 * Per the operation text, the invoice flag is 0 for no and 1 for yes, carried inside
	 * BatchUpdateInvoiceDto.
	 */
	@PostMapping(value = "/v1/dg/aftersaleorder/batchUpdateInvoiceByAfterSaleOrderNos")
	@ApiOperation(value = "批量更新售后单开票标识（是否开票0:否，1：是）", notes = "批量更新售后单开票标识（是否开票0:否，1：是）")
	RestResponse<Void> batchUpdateInvoiceByAfterSaleOrderNos(@RequestBody BatchUpdateInvoiceDto dto);

	/**
	 * Only the request DTO is sent, so anything identifying the order must be inside it.
	 */
	@PostMapping(value = "/v1/dg/aftersaleorder/update/logisticsNo")
	@ApiOperation(value = "" , notes = "")
	RestResponse<Void> updateLogisticsNo(@RequestBody DgAfterUpdateLogisticsNoReqDto reqDto);

	/**
	 * The list is sent as one JSON array in a single request, so all entries travel in the same
	 * call.
	 */
	@PostMapping(value = "/v1/dg/aftersaleorder/batch/update/planPickUpDate")
	@ApiOperation(value = "" , notes = "")
	RestResponse<Void> updateBatchPlanPickUpDate(@RequestBody List<DgAfterSaleOrderDto> dtoList);

	/**
	 * Shares DgAfterSaleOrderBatchReqDto with the reason update below; only the path decides which
	 * field the server changes.
	 */
	@PostMapping(value = "/v1/dg/aftersaleorder/batch/modify/remark")
	@ApiOperation(value = "" , notes = "")
	RestResponse<Void> batchModifyInnerRemark(@RequestBody DgAfterSaleOrderBatchReqDto reqDto);

	@PostMapping(value = "/v1/dg/aftersaleorder/batch/modify/afterSaleOrderReason")
	@ApiOperation(value = "" , notes = "")
	RestResponse<Void> batchModifyAfterSaleOrderReason(@RequestBody DgAfterSaleOrderBatchReqDto reqDto);

	/**
	 * Unlike the other methods here, the response carries a Long value in place of Void.
	 */
	@PostMapping(value = "/v1/dg/aftersaleorder/addAfterSaleApplyOfNotOriginal")
	@ApiOperation(value = "新增退货单（无原单退）", notes = "新增退货单（无原单退）")
	RestResponse<Long> addAfterSaleApplyOfNotOriginal(@RequestBody DgAfterSaleOrderDto afterSaleOrderDto);

	/**
	 * The reqDto is the full body; this call returns nothing beyond the response wrapper.
	 */
	@PostMapping(value = "/v1/dg/aftersaleorder/batch/modify/returnWarehouse")
	@ApiOperation(value = "" , notes = "")
	RestResponse<Void> batchReturnWarehouse(@RequestBody DgAfterBatchReturnWarehouseReqDto reqDto);

}
