/*
 * Declares the Feign client for price configuration queries. list posts a PriceConfigQueryDto and
 * gets a paged result. detail takes a configuration ID and an optional type flag, and both travel
 * as query parameters. getPrePrice posts a batch of PrePriceQueryDto and gets one list back for
 * the whole batch. getByProductCode and queryByprodCodeList look up prices by product code for a
 * given price system. The first looks up a single code in the URL path; the second looks up many
 * codes sent in the request body.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PrePriceQueryDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceConfigQueryDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PrePriceRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceConfigDetailRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceConfigRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.StandardPriceFormRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Resolves to the service named by yundt.cube.center.price.api.name, with yundt-cube-center-price
 * as the default, under /v1/manage/priceConfig. The url property defaults to empty, so the service
 * name decides the target unless an address is configured.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-price-api-query-IPriceConfigQueryApi", name = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/manage/priceConfig", url = "${yundt.cube.center.price.api:}")
@Api("价格配置查询服务")
public interface IPriceConfigQueryApi {

    /**
     * 价格配置管理列表查询
     * @param queryDto 搜索条件
     * @return
     */
    @PostMapping(value = "/list")
    @ApiOperation("价格配置管理列表查询")
    RestResponse<PageInfo<PriceConfigRespDto>> list(@RequestBody PriceConfigQueryDto queryDto);

    /**
     * 价格配置详情
     * @param priceConfigId 价格配置ID
     * @param type 1:复用
     * @return
     */
    @GetMapping(value = "/detail")
    @ApiOperation("价格配置详情")
    RestResponse<List<PriceConfigDetailRespDto>> detail(@RequestParam("priceConfigId") Long priceConfigId,
                                                 @ApiParam(name = "类型，1:复用") @RequestParam(value = "type", required = false) Integer type);

    /**
     * 查询调价前价格
     * @param queryDtos 入参
     * @return
     */
    @PostMapping(value = "/getPrePrice")
    @ApiOperation("查询调价前价格")
    RestResponse<List<PrePriceRespDto>> getPrePrice(@RequestBody List<PrePriceQueryDto> queryDtos);

    /**
     * Both values become path segments, so neither can be left out. Here priceSystem is part of
     * the URL, while queryByprodCodeList passes the same kind of value as a query parameter next
     * to its body.
     */
    @GetMapping(value = "/getByProductCode/{productCode}/{priceSystem}")
    @ApiOperation("根据商品编码查询商品价格（包括子商品）")
    RestResponse<PriceQueryRespDto> getByProductCode(@PathVariable("productCode") String productCode,
                                                     @PathVariable("priceSystem") Integer priceSystem);


    /**
     * 根据商品编码查询商品价格
     */
    @PostMapping(value = "/queryByprodCodeList")
    @ApiOperation("根据商品编码查询商品价格")
    RestResponse<List<StandardPriceFormRespDto>> queryByprodCodeList(@RequestBody List<String> prodCodes,
                                                                     @RequestParam("priceSystem")  Integer priceSystem);


}
