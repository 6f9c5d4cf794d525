/*
 * Declares an OpenFeign client that drives the B2B after-sale (internal return) order state
 * machine under /v1/statemachine/b2b/afterSale. Each order operation carries a caller-chosen
 * bizModel path segment. create returns the new order id, which the update, audit, inventory
 * confirmation, cancel and check calls then take as their id. Which transitions are allowed from a
 * given state is decided by the service; this interface only sends the requests.
 */
package com.ralrorix.dg.base.center.trade.api.statemachine;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.aftersale.DgBizAfterSaleOrderReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 内部售后单 状态机
 * </p>
 *
 */
@Api(tags = "售后订单-B2B状态机操作")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", contextId = "com-ralrorix-dg-base-center-trade-api-IDgB2BAfterSaleStatemachineApi", path = "/v1/statemachine/b2b/afterSale", url = "${yundt.cube.center.trade.api:}")
public interface IDgB2BAfterSaleStatemachineApi {

    /**
     * Posts the full after-sale DTO and returns the generated order id as Long.
     */
    @ApiOperation(value = "创建内部销售退单", notes = "创建内部销售退单")
    @PostMapping({"/{bizModel}"})
    RestResponse<Long> create(@PathVariable(value = "bizModel") String bizModel, @RequestBody DgBizAfterSaleOrderReqDto dgAfterSaleOrderReqDto);

    /**
     * Uses PUT, and the update prefix comes before bizModel, unlike the other operations where
     * bizModel is the first segment.
     */
    @ApiOperation(value = "修改内部销售退单", notes = "修改内部销售退单")
    @PutMapping({"/update/{bizModel}/{id}"})
    RestResponse<Void> update(@PathVariable(value = "bizModel") String bizModel, @PathVariable(value = "id") Long id, @RequestBody DgBizAfterSaleOrderReqDto dgAfterSaleOrderReqDto);

    /**
     * Sends no body; the service identifies the order from bizModel and id alone.
     */
    @ApiOperation(value = "审核内部售后单", notes = "审核内部售后单")
    @PostMapping({"/{bizModel}/audit/{id}"})
    RestResponse<Void> audit(@PathVariable(value = "bizModel") String bizModel, @PathVariable("id") Long id);

    /**
     * Callback used when the inventory center's inspection succeeds; unlike audit and cancel, it
     * also posts an after-sale DTO alongside the id.
     */
    @ApiOperation(value = "库存中心验货成功回调", notes = "库存中心验货成功回调")
    @PostMapping({"/{bizModel}/inventoryConfirm/{id}"})
    RestResponse<Void> inventoryConfirm(@PathVariable(value = "bizModel") String bizModel, @PathVariable("id") Long id, @RequestBody DgBizAfterSaleOrderReqDto dgAfterSaleOrderReqDto);

    @ApiOperation(value = "取消内部售后单", notes = "取消内部售后单")
    @PostMapping({"/{bizModel}/cancel/{id}"})
    RestResponse<Void> cancel(@PathVariable(value = "bizModel") String bizModel, @PathVariable(value = "id") Long id);

    /**
     * The method is named check, but it posts to the refund path, so look for it by path rather
     * than by name.
     */
    @ApiOperation(value = "确认内部售后单", notes = "确认内部售后单")
    @PostMapping({"/{bizModel}/refund/{id}"})
    RestResponse<Void> check(@PathVariable(value = "bizModel") String bizModel, @PathVariable(value = "id") Long id);

    /**
     * Takes an event record id rather than an order id and no bizModel. It declares throws
     * Exception, so callers must handle a checked exception.
     */
    @PostMapping({"/event/record/retry/{eventRecordId}"})
    @ApiOperation(value = "内部售后单重试事件执行", notes = "内部售后单重试事件执行")
    RestResponse<Void> retryExecuteEvent(@PathVariable(value = "eventRecordId") Long eventRecordId) throws Exception;

}
