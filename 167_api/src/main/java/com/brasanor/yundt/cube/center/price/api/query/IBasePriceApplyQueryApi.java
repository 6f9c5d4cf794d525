/*
 * Declares a Feign client for base-price applications under /v1/base-price-apply. The page, count
 * and list calls all POST the same BasePriceApplyQueryReqDto as a JSON body, so one request object
 * can drive a listing and its counts. Id lookups use either the path or a JSON array.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyCountRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import java.util.List;

/**
 * 基础价格申请查询 接口
 */
@Api(tags = "价格中心：基础价格申请服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IBasePriceApplyQueryApi",
    path = "/v1/base-price-apply", url = "${yundt.cube.center.price.api:}")
public interface IBasePriceApplyQueryApi {

    /**
     * Pages through a POST with no separate pageNum or pageSize parameters, so the whole query is
     * the JSON body.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "queryByPage", notes = "queryByPage")
    RestResponse<PageInfo<BasePriceApplyRespDto>> queryByPage(@RequestBody BasePriceApplyQueryReqDto reqDto);

    /**
     * Takes the same filter as the page query, but returns counts in a BasePriceApplyCountRespDto
     * instead of rows.
     */
    @PostMapping(value = "/count")
    @ApiOperation(value = "count", notes = "count")
    RestResponse<BasePriceApplyCountRespDto> count(@RequestBody BasePriceApplyQueryReqDto reqDto);

    @PostMapping(value = "/list")
    @ApiOperation(value = "queryByList", notes = "queryByList")
    RestResponse<List<BasePriceApplyRespDto>> queryByList(@RequestBody BasePriceApplyQueryReqDto reqDto);

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "queryById", notes = "queryById")
    RestResponse<BasePriceApplyRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The ids go as a JSON array body, for example [1, 2].
     */
    @PostMapping(value = "/ids")
    @ApiOperation(value = "queryByIds", notes = "queryByIds")
    RestResponse<List<BasePriceApplyRespDto>> queryByIds(@RequestBody List<Long> ids);
}
