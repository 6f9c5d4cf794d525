/*
 * Declares a Feign client for price item condition records under /v1/price-item-condition. Other
 * services use it to page, list and look up these records by id over HTTP. The service name and an
 * optional base URL come from configuration properties, and the service name has a built-in
 * default. Every call returns its result wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemConditionRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 价格商品条件查询 接口
 */
@Api(tags = "价格中心：价格商品条件服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IPriceItemConditionQueryApi",
    path = "/v1/price-item-condition", url = "${yundt.cube.center.price.api:}")
public interface IPriceItemConditionQueryApi {

    /**
     * SpringQueryMap flattens the fields of reqDto into query parameters. pageNum and pageSize
     * default to 1 and 10 when omitted, so a call without them returns the first ten matches.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "queryByPage", notes = "queryByPage")
    RestResponse<PageInfo<PriceItemConditionRespDto>> queryByPage(@SpringQueryMap PriceItemConditionQueryReqDto reqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * This is the unpaged variant. The same filter DTO is posted as a JSON body, and every match
     * comes back as a plain list.
     */
    @PostMapping(value = "/list")
    @ApiOperation(value = "queryByList", notes = "queryByList")
    RestResponse<List<PriceItemConditionRespDto>> queryByList(@RequestBody PriceItemConditionQueryReqDto reqDto);

    /**
     * The id is bound into the path, so id 42 requests /v1/price-item-condition/42.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "queryById", notes = "queryById")
    RestResponse<PriceItemConditionRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The ids travel in the idList query parameter, and the result is a list rather than a page.
     */
    @GetMapping(value = "/ids")
    @ApiOperation(value = "queryByIds", notes = "queryByIds")
    RestResponse<List<PriceItemConditionRespDto>> queryByIds(@RequestParam("idList") List<Long> idList);
}
