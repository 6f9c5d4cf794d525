/*
 * Declares a Spring Cloud OpenFeign client that posts purchase return add and cancel requests as
 * JSON bodies to the inventory service under /v1/csPurchaseReturn. The service name comes from a
 * property with a default, and an empty url property leaves the client to be reached by that name;
 * both calls return a RestResponse wrapping a Long.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsPurchaseReturnCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsPurchaseReturnReqDto;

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
@Api(tags = "采购退货接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csPurchaseReturn", url = "${yundt.cube.center.inventory.api:}")
public interface IcsPurchaseReturnQueryApi {

    /**
     * 采购入库订单新增处理
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/purchaseReturnAdd", produces = "application/json")
    @ApiOperation(value = "采购入库订单新增处理", notes = "采购入库")
    RestResponse<Long> purchaseReturnAdd(@Validated @RequestBody CsPurchaseReturnReqDto reqDto);

    @PostMapping(value = "/purchaseReturnCancel", produces = "application/json")
    @ApiOperation(value = "采购入库订单取消处理", notes = "采购取消")
    RestResponse<Long> purchaseReturnCancel(@Validated @RequestBody CsPurchaseReturnCancelReqDto cancelReqDto);
}
