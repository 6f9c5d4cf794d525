/*
 * Declares a Feign client for base price detail lines under /v1/base-price-item on the price
 * center service. It offers add, batch add, modify, and removal by one id or by an id string,
 * routed by service name unless a base URL property is set.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 基础价格明细 接口
 */
@Api(tags = "价格中心：基础价格明细服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IBasePriceItemApi",
    path = "/v1/base-price-item", url = "${yundt.cube.center.price.api:}")
public interface IBasePriceItemApi {

    @PostMapping(value = "")
    @ApiOperation(value = "新增基础价格明细", notes = "新增基础价格明细")
    RestResponse<Long> addBasePriceItem(@RequestBody BasePriceItemAddReqDto reqDto);

    /**
     * Posts the list as one JSON array; the reply holds a list of Longs.
     */
    @PostMapping(value = "/batch")
    @ApiOperation(value = "批量新增基础价格明细", notes = "批量新增基础价格明细")
    RestResponse<List<Long>> batchBasePriceItem(@RequestBody List<BasePriceItemAddReqDto> reqDtoList);

    @PutMapping(value = "")
    @ApiOperation(value = "修改基础价格明细", notes = "修改基础价格明细")
    RestResponse<Void> modifyBasePriceItem(@RequestBody BasePriceItemModifyReqDto reqDto);

    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除基础价格明细", notes = "删除基础价格明细")
    RestResponse<Void> removeBasePriceItemById(@PathVariable("id") Long id);

    /**
     * Unlike the other batch removals shown, the ids sit in the path after /batch rather than in
     * the query string.
     */
    @DeleteMapping(value = "/batch/{ids}")
    @ApiOperation(value = "批量删除基础价格明细", notes = "ids 以逗号分隔")
    RestResponse<Void> removeBasePriceItemByIds(@PathVariable("ids") String ids);
}
