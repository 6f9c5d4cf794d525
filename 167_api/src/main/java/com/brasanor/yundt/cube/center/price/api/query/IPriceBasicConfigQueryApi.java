/*
 * Declares a Feign client for price basic configuration under /v1/price-basic-config. Alongside
 * page, list, id and ids lookups, it has a parameterless GET on the base path that returns a
 * single configuration. Unlike the sibling clients, its batch id lookup is a GET with query
 * parameters rather than a JSON body.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBasicConfigQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceBasicConfigRespDto;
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
 * 价格基础配置查询 接口
 */
@Api(tags = "价格中心：价格基础配置服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IPriceBasicConfigQueryApi",
    path = "/v1/price-basic-config", url = "${yundt.cube.center.price.api:}")
public interface IPriceBasicConfigQueryApi {

    /**
     * Filters become query parameters, with pageNum and pageSize defaulting to 1 and 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "queryByPage", notes = "queryByPage")
    RestResponse<PageInfo<PriceBasicConfigRespDto>> queryByPage(@SpringQueryMap PriceBasicConfigQueryReqDto reqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Uses the same DTO as the page query, but sends it as a JSON body and applies no paging.
     */
    @PostMapping(value = "/list")
    @ApiOperation(value = "queryByList", notes = "queryByList")
    RestResponse<List<PriceBasicConfigRespDto>> queryByList(@RequestBody PriceBasicConfigQueryReqDto reqDto);

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "queryById", notes = "queryById")
    RestResponse<PriceBasicConfigRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The list is encoded as repeated query parameters, so [1, 2] becomes ?idList=1&idList=2, and
     * a large batch lengthens the URL.
     */
    @GetMapping(value = "/ids")
    @ApiOperation(value = "queryByIds", notes = "queryByIds")
    RestResponse<List<PriceBasicConfigRespDto>> queryByIds(@RequestParam("idList") List<Long> idList);

    /**
     * Mapped to the empty sub-path, so the call is a bare GET /v1/price-basic-config with no
     * criteria.
     */
    @GetMapping(value = "")
    @ApiOperation(value = "query", notes = "query")
    RestResponse<PriceBasicConfigRespDto> query();
}
