/*
 * Feign client for the sale order service under /v1/sale/order, found like the other trade clients
 * by the configured service name or an optional fixed URL. It covers creating, editing and
 * deleting orders, recording the outbound delivery result, changing the remark and logical
 * warehouse, and eas and csp actions keyed by sale order number or platform order number. Every
 * call returns a RestResponse wrapper, and addSaleOrder is the only one here whose wrapper carries
 * a value, a String.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BizSaleOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ModifyLogicalWarehouseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OutDeliveryResultReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 销售订单表 API
 * </p>
 *
 */
@Api(tags = "销售订单表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleOrderApi", name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/order", url = "${yundt.cube.center.trade.api:}")
public interface ISaleOrderApi {

    @PostMapping(value = "/add")
	@ApiOperation(value = "新增销售订单表", notes = "新增销售订单表")
    RestResponse<String> addSaleOrder(@Valid @RequestBody BizSaleOrderReqDto baseSaleOrderReqDto);

    /**
     * The empty mapping value puts this PUT on the base path itself, /v1/sale/order.
     */
    @PutMapping(value = "")
	@ApiOperation(value = "修改销售订单表", notes = "修改销售订单表")
    RestResponse<Void> modifySaleOrder(@RequestBody SaleOrderReqDto baseSaleOrderReqDto);

    /**
     * ids is sent as a single path segment, e.g. DELETE /v1/sale/order/{ids}?instanceId=7, and
     * instanceId is required as a query parameter.
     */
    @DeleteMapping(value = "/{ids}")
	@ApiOperation(value = "删除销售订单表", notes = "删除销售订单表")
    RestResponse<Void> removeSaleOrder(@PathVariable(name = "ids") String ids, @RequestParam(name="instanceId") Long instanceId);

    /**
     * No separate order id parameter is sent; the delivery result in the body is the whole
     * request.
     */
    @PutMapping(value = "/change/delivered")
	@ApiOperation(value = "出库回传，修改订单状态为已发货", notes = "出库回传，修改订单状态为已发货")
    RestResponse<Void> changeDeliveredForOrder(@RequestBody OutDeliveryResultReqDto deliveryResult);

    /**
     * Reuses SaleOrderReqDto, the same body type as modifySaleOrder, but posts to its own path for
     * the remark change.
     */
    @PostMapping(value = "/change/orderRemark")
	@ApiOperation(value = "修改订单备注", notes = "修改订单备注")
    RestResponse<Void> changeOrderRemark(@RequestBody SaleOrderReqDto baseSaleOrderReqDto);

    /**
     * Takes its own ModifyLogicalWarehouseReqDto rather than the general order DTO.
     */
    @PostMapping(value = "/change/logicalWarehouse")
	@ApiOperation(value = "修改指定的逻辑仓", notes = "修改指定的逻辑仓")
    RestResponse<Void> changeLogicalWarehouse(@RequestBody ModifyLogicalWarehouseReqDto changeDto);

        /**
         * A bare POST with neither query parameters nor body.
         */
        @PostMapping(value = "/autoReceived")
    @ApiOperation(value = "测试自动签收接口", notes = "测试自动签收接口")
    RestResponse<Void> autoReceived();

    /**
     * The order is identified by its sale order number, not its id, and the parameter is required.
     */
    @PostMapping(value = "/updateEasVerifyStatus")
    @ApiOperation(value = "更新eas验证状态", notes = "更新eas验证状态")
    RestResponse<Void> updateEasVerifyStatus(@RequestParam(
            name = "saleOrderNo",
            required = true
    ) String saleOrderNo);

    /**
     * The body carries a list of sale order numbers while the one out-order number goes as a
     * required query parameter, e.g. POST .../updateEasOutOrderNo?easOutOrderNo=X with body
     * ["A","B"].
     */
    @PostMapping(value = "/updateEasOutOrderNo")
    @ApiOperation(value = "更新eas出库单号", notes = "更新eas出库单号")
    RestResponse<Void> updateEasOutOrderNo(@RequestBody List<String> saleOrderNos, @RequestParam(
            name = "easOutOrderNo",
            required = true
    ) String easOutOrderNo);

    /**
     * Retry call keyed by sale order number, passed as a query parameter.
     */
    @PostMapping(value = "/sendEasSaleOrderRest")
	@ApiOperation(value = "推送eas单据重试接口", notes = "推送eas单据重试接口")
    RestResponse<Void> sendEasSaleOrderRest(@RequestParam(name="saleOrderNo") String saleOrderNo);


	/**
	 * eas反审订单
	 */
	@PostMapping(value = "/easCancelOrderLock")
	@ApiOperation(value = "eas反审订单", notes = "eas反审订单")
	RestResponse<Void> easCancelOrderLock(@RequestParam(name = "platformOrderNo", required = true) String platformOrderNo);

	/**
	 * eas删除订单
	 */
	@PostMapping(value = "/easDeleteOrderLock")
	@ApiOperation(value = "eas删除订单", notes = "eas删除订单")
	RestResponse<Void> easDeleteOrderLock(@RequestParam(name = "platformOrderNo", required = true) String platformOrderNo);


	/**
	 * csp反审订单
	 */
	@PostMapping(value = "/cspCancelOrderLock")
	@ApiOperation(value = "csp反审订单", notes = "csp反审订单")
	RestResponse<Void> cspCancelOrderLock(@RequestParam(name = "platformOrderNo", required = true) String platformOrderNo);

	/**
	 * csp作废订单
	 */
	@PostMapping(value = "/cspObsoleteByPlatformOrderNo")
	@ApiOperation(value = "csp作废订单", notes = "csp作废订单")
	RestResponse<Void> cspObsoleteByPlatformOrderNo(@RequestParam(name = "platformOrderNo", required = true) String platformOrderNo);
}
