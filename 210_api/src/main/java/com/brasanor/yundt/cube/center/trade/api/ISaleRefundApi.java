/*
 * Declares an OpenFeign client for the trade center's sale refund records. It maps create, update
 * and delete calls onto POST, PUT and DELETE requests under /v1/sale/order/refund, and each
 * request is answered with a RestResponse.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BizSaleRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleRefundReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the same configurable service name and URL as the order-operation client, with its own
 * contextId so both clients can be registered. Create posts to /add and returns a Long from the
 * service, and update sends a PUT to the base path. Delete puts all ids into one path segment
 * string and adds an instanceId query parameter.
 */
@Api(tags = "销售退货单服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/sale/order/refund", url = "${yundt.cube.center.trade.api:}",contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleRefundApi")
public interface ISaleRefundApi {

    /**
     * 新增
     */
    @ApiOperation(value = "新增销售退货单", notes = "新增销售退货单")
    @PostMapping(value = "/add")
    public RestResponse<Long> addSaleRefund(@RequestBody BizSaleRefundReqDto bizSaleRefundReqDto);

    /**
     * 更新
     */
    @ApiOperation(value = "修改销售退货单", notes = "修改销售退货单")
    @PutMapping(value = "")
    public RestResponse<Void> modifySaleRefund(@RequestBody SaleRefundReqDto saleRefundReqDto);


    /**
     * 批量删除
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除销售退货单", notes = "删除销售退货单")
    public RestResponse<Void> removeSaleRefund(@PathVariable(value = "ids") String ids, @RequestParam("instanceId") Long
            instanceId);
}
