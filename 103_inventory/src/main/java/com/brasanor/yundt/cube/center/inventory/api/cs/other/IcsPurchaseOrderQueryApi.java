/*
 * Declares a Spring Cloud OpenFeign client that posts purchase order add and cancel requests as
 * JSON bodies to the inventory service under /v1/csPurchaseOrder. The service name comes from a
 * property with a default, and an empty url property leaves the client to be reached by that name;
 * both calls return a RestResponse wrapping a Long.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsPurchaseOrderCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsPurchaseOrderReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 接口
 * </p>
 */
@Api(tags = "采购入库接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csPurchaseOrder", url = "${yundt.cube.center.inventory.api:}")
public interface IcsPurchaseOrderQueryApi {

    /**
     * 采购入库订单新增处理
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/purchaseOrderAdd", produces = "application/json")
    @ApiOperation(value = "采购入库订单新增处理", notes = "采购入库")
    RestResponse<Long> purchaseOrderAdd(@Validated @RequestBody CsPurchaseOrderReqDto reqDto);

    @PostMapping(value = "/purchaseOrderCancel", produces = "application/json")
    @ApiOperation(value = "采购入库订单取消处理", notes = "采购取消")
    RestResponse<Long> purchaseOrderCancel(@Validated @RequestBody CsPurchaseOrderCancelReqDto cancelReqDto);
}
