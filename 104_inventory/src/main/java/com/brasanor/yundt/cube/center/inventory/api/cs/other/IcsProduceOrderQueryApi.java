/*
 * Feign client that posts production warehousing order creation and cancellation to
 * /v1/csProduceOrder on the inventory service; each call sends its DTO as a JSON body and gets
 * back a RestResponse holding a Long.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsProduceOrderCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsProduceOrderReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The url placeholder defaults to empty, so unless yundt.cube.center.inventory.api is set, Feign
 * finds the target by the service name.
 */
@Api(tags = "生产订单接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csProduceOrder", url = "${yundt.cube.center.inventory.api:}")
public  interface IcsProduceOrderQueryApi{

        @PostMapping(value = "/produceOrderAdd", produces = "application/json")
        @ApiOperation(value = "生产入库订单新增处理",  notes = "生产入库")
        RestResponse<Long> produceOrderAdd(@Validated @RequestBody CsProduceOrderReqDto reqDto);

        /**
         * Cancellation uses its own DTO type rather than the one used for creation.
         */
        @PostMapping(value = "/produceOrderCancel", produces = "application/json")
        @ApiOperation(value = "生产入库订单取消处理",  notes = "生产取消")
        RestResponse<Long> produceOrderCancel(@Validated @RequestBody CsProduceOrderCancelReqDto cancelReqDto);

}
