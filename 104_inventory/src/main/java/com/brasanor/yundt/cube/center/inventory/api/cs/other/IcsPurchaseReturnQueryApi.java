/*
 * Feign client for purchase returns, posting return creation and cancellation requests as JSON
 * bodies to /v1/csPurchaseReturn and receiving a RestResponse wrapping a Long.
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
 * Resolved the same way as the other order clients in this package:
 * yundt.cube.center.inventory.api.name names the service, and the empty url default means lookup
 * by that name.
 */
@Api(tags = "采购退货接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csPurchaseReturn", url = "${yundt.cube.center.inventory.api:}")
public  interface IcsPurchaseReturnQueryApi{

        /**
         * Here produces sets the Accept header of the outgoing call to application/json.
         */
        @PostMapping(value = "/purchaseReturnAdd", produces = "application/json")
        @ApiOperation(value = "采购入库订单新增处理",  notes = "采购入库")
        RestResponse<Long> purchaseReturnAdd(@Validated @RequestBody CsPurchaseReturnReqDto reqDto);

        @PostMapping(value = "/purchaseReturnCancel", produces = "application/json")
        @ApiOperation(value = "采购入库订单取消处理",  notes = "采购取消")
        RestResponse<Long> purchaseReturnCancel(@Validated @RequestBody CsPurchaseReturnCancelReqDto cancelReqDto);

}
