/*
 * Feign client for sale order addresses under /v1/sale/orderAddr, found through the trade service
 * name or the optional fixed URL property. It offers only create, update and delete. Create and
 * update send the same SaleOrderAddrReqDto to the bare path and differ only by HTTP method.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderAddrReqDto;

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
 * <p>
 * 销售订单地址 接口
 * </p>
 *
 */
@Api(tags = "销售订单地址服务")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleOrderAddrApi"
        , name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}"
        , path = "/v1/sale/orderAddr"
        , url = "${yundt.cube.center.trade.api:}"
)
public interface ISaleOrderAddrApi {


    @PostMapping(value = {""})
    @ApiOperation(value = "新增销售订单地址", notes = "新增销售订单地址")
    RestResponse<Long> addSaleOrderAddr(@RequestBody SaleOrderAddrReqDto reqDto);

    @PutMapping(value = {""})
    @ApiOperation(value = "修改销售订单地址", notes = "修改销售订单地址")
    RestResponse<Void> modifySaleOrderAddr(@RequestBody SaleOrderAddrReqDto saleOrderAddrReqDto);

    @DeleteMapping(value = {"/{ids}"})
    @ApiOperation(value = "删除销售订单地址", notes = "删除销售订单地址")
    RestResponse<Void> removeSaleOrderAddr(@PathVariable("ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

}
