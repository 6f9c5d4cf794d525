/*
 * Feign client for purchase warehousing orders: creation and cancellation each post their DTO as
 * JSON to /v1/csPurchaseOrder and return a RestResponse wrapping a Long.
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
 * Name and url use the same yundt.cube.center.inventory.api placeholders as the production and
 * purchase-return clients, so one setting redirects all three; an empty url falls back to lookup
 * by service name.
 */
@Api(tags = "采购入库接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csPurchaseOrder", url = "${yundt.cube.center.inventory.api:}")
public  interface IcsPurchaseOrderQueryApi{

        @PostMapping(value = "/purchaseOrderAdd", produces = "application/json")
        @ApiOperation(value = "采购入库订单新增处理",  notes = "采购入库")
        RestResponse<Long> purchaseOrderAdd(@Validated @RequestBody CsPurchaseOrderReqDto reqDto);

        /**
         * Returns the same Long-bearing response as the creation call, but its body is the
         * separate cancel DTO.
         */
        @PostMapping(value = "/purchaseOrderCancel", produces = "application/json")
        @ApiOperation(value = "采购入库订单取消处理",  notes = "采购取消")
        RestResponse<Long> purchaseOrderCancel(@Validated @RequestBody CsPurchaseOrderCancelReqDto cancelReqDto);

}
