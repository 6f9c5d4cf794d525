/*
 * Declares a Spring Cloud OpenFeign client that posts production order add and cancel requests as
 * JSON bodies to the inventory service under /v1/csProduceOrder. The service name comes from a
 * property with a default, and an empty url property leaves the client to be reached by that name;
 * both calls return a RestResponse wrapping a Long.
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
 * <p>
 * 接口
 * </p>
 */
@Api(tags = "生产订单接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csProduceOrder", url = "${yundt.cube.center.inventory.api:}")
public interface IcsProduceOrderQueryApi {

    /**
     * 生产入库订单新增处理
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/produceOrderAdd", produces = "application/json")
    @ApiOperation(value = "生产入库订单新增处理", notes = "生产入库")
    RestResponse<Long> produceOrderAdd(@Validated @RequestBody CsProduceOrderReqDto reqDto);

    @PostMapping(value = "/produceOrderCancel", produces = "application/json")
    @ApiOperation(value = "生产入库订单取消处理", notes = "生产取消")
    RestResponse<Long> produceOrderCancel(@Validated @RequestBody CsProduceOrderCancelReqDto cancelReqDto);
}
