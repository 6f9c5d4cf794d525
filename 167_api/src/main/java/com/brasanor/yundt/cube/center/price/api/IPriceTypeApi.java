/*
 * Declares a Feign client for price types under /v1/priceType, with add, modify, a dedicated
 * status change, and delete by one id. Status changes use a separate PriceTypeStatusModifyReqDto
 * on /status instead of the general modify DTO. No batch routes are offered.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceTypeStatusModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 价格类型 接口
 */
@Api(tags = "价格中心：价格类型服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IPriceTypeApi",
    path = "/v1/priceType", url = "${yundt.cube.center.price.api:}")
public interface IPriceTypeApi {

    /**
     * Posts the new type as JSON and gets a single Long back.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增价格类型", notes = "新增价格类型")
    RestResponse<Long> addPriceType(@RequestBody PriceTypeAddReqDto reqDto);

    /**
     * General edits go to the base path with PUT and return no payload.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改价格类型", notes = "修改价格类型")
    RestResponse<Void> modifyPriceType(@RequestBody PriceTypeModifyReqDto reqDto);

    /**
     * Sends the status DTO to /status. The codes in AbleStatusEnum are "0" for enabled and "1" for
     * disabled.
     */
    @PutMapping(value = "/status")
    @ApiOperation(value = "修改价格类型状态", notes = "修改价格类型状态")
    RestResponse<Void> modifyPriceTypeStatus(@RequestBody PriceTypeStatusModifyReqDto reqDto);

    /**
     * This client has only single-id deletion, with the id as a Long path variable.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除价格类型", notes = "删除价格类型")
    RestResponse<Void> removePriceType(@PathVariable("id") Long id);
}
