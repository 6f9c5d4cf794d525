/*
 * Declares a Spring Cloud OpenFeign client for creating, updating and deleting sale refund item
 * records under /v1/sale/order/refund/item. The target service name and base URL come from
 * configuration properties, and the name has a default. Each call returns a RestResponse wrapper
 * around the server's result.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleRefundItemReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleRefundItemApi",name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}",
        path = "/v1/sale/order/refund/item",url = "${yundt.cube.center.trade.api:}")
@Api(tags = "销售退货单商品服务")
public interface ISaleRefundItemApi {

    /**
     * POST to the base path with the item as a JSON body. The server's Long result comes back
     * inside the RestResponse.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增销售退货单商品", notes = "新增销售退货单商品")
    RestResponse<Long> addSaleRefundItem(@RequestBody SaleRefundItemReqDto saleRefundItem);

    @PutMapping(value = "")
    @ApiOperation(value = "修改销售退货单商品", notes = "修改销售退货单商品")
    RestResponse<Void> modifySaleRefundItem(@RequestBody SaleRefundItemReqDto saleRefundItem);

    /**
     * ids is a single path segment string, so several ids must be packed into one string in
     * whatever format the server parses. instanceId travels separately as a query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除销售退货单商品", notes = "删除销售退货单商品")
    RestResponse<Void> removeSaleRefundItem(@PathVariable("ids") String ids,
                                            @RequestParam("instanceId") Long instanceId);
}
