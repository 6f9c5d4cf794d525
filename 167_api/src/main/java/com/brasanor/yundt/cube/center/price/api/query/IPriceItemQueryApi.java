/*
 * Declares a Feign client for price item details at /v1/priceItem. It offers a lookup of one
 * detail by id, paged detail search filtered by a query-string DTO, and a paged list of listed
 * SKUs used for price item selection. It shares the configured service name and URL properties
 * with the other price query clients; only its contextId and path differ.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuListQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemListRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuListRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 价格商品明细查询 接口
 */
@Api(tags = "价格中心：价格商品明细服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IPriceItemQueryApi",
    path = "/v1/priceItem", url = "${yundt.cube.center.price.api:}")
public interface IPriceItemQueryApi {

    /**
     * The id is bound into the path, and the result is the full detail DTO.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询价格商品明细", notes = "根据id查询价格商品明细")
    RestResponse<PriceItemRespDto> queryPriceItemById(@PathVariable("id") Long id);

    /**
     * pageNum and pageSize are optional and default to 1 and 10. Page entries use
     * PriceItemListRespDto, not the PriceItemRespDto returned by the by-id lookup.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询价格商品明细", notes = "过滤条件取自查询串，filter=PriceItemQueryReqDto")
    RestResponse<PageInfo<PriceItemListRespDto>> queryPriceItemByPage(@SpringQueryMap PriceItemQueryReqDto reqDto,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Unlike the other paged calls in these clients, pageNum and pageSize here are required
     * parameters with no defaults, so callers must always supply both.
     */
    @GetMapping(value = "/sku/list")
    @ApiOperation(value = "定价选品：查询上架商品sku列表", notes = "非基础价格大类时带出各参照价格类型的价格")
    RestResponse<PageInfo<ItemSkuListRespDto>> getSkuList(@SpringQueryMap ItemSkuListQueryReqDto reqDto,
            @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);
}
