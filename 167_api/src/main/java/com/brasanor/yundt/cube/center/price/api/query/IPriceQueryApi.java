/*
 * Declares a Feign client for price policies at /v1/price. It offers a detail lookup by id, paged
 * policy search from query-string filters, and paged SKU distribution policy prices from a posted
 * body. The SKU call's response type comes from a different package than the other response DTOs.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.SkuPolicyPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceRespDto;
import com.brasanor.yundt.cube.center.price.dto.response.SkuPolicyPriceRespDto;
import com.github.pagehelper.PageInfo;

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
 * 价格政策 查询接口
 */
@Api(tags = "价格中心：价格政策查询服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IPriceQueryApi",
    path = "/v1/price", url = "${yundt.cube.center.price.api:}")
public interface IPriceQueryApi {

    /**
     * The id is bound into the path, and the result is the policy detail as PriceRespDto.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "查询价格政策详情", notes = "查询价格政策详情")
    RestResponse<PriceRespDto> queryPriceById(@PathVariable("id") Long id);

    /**
     * Fields of PriceQueryReqDto become query parameters. pageNum and pageSize are optional and
     * default to 1 and 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询价格政策", notes = "分页查询价格政策")
    RestResponse<PageInfo<PriceRespDto>> queryPriceByPage(@SpringQueryMap PriceQueryReqDto reqDto,
                                                          @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                          @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * This call uses POST with a JSON body and has no pageNum or pageSize parameters, so paging
     * must come from SkuPolicyPriceQueryReqDto itself.
     */
    @PostMapping(value = "/sku-policy/page")
    @ApiOperation(value = "分页查询 SKU 分销政策价", notes = "分页查询 SKU 分销政策价")
    RestResponse<PageInfo<SkuPolicyPriceRespDto>> querySkuPolicyDistributePriceByPage(@RequestBody SkuPolicyPriceQueryReqDto reqDto);
}
