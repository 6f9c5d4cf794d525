/*
 * Declares the Feign client for price strategy shop records under /v1/price/strategy/shop on the
 * configured price service. queryById and queryByShopCode each return one record. queryByPage
 * takes a filter string plus paging, with page 1 and size 10 when those are omitted. listAll
 * returns the records in one unpaged list.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceStrategyShopRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 价格策略店铺表 服务类
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-price-api-query-IPriceStrategyShopQueryApi", name = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/price/strategy/shop", url = "${yundt.cube.center.price.api:}")
@Api(tags = "价格策略店铺表服务")
public interface IPriceStrategyShopQueryApi {

    /**
     * 根据id查询价格策略店铺表
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询价格策略店铺表", notes = "根据id查询价格策略店铺表")
    public RestResponse<PriceStrategyShopRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 查询分页数据
     * @param filter
     * @param pageNum 第几页
     * @param pageSize 每页记录数
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "价格策略店铺表分页数据", notes = "根据filter查询条件查询价格策略店铺表数据，filter=PriceStrategyShopReqDto")
    public RestResponse<PageInfo<PriceStrategyShopRespDto>> queryByPage(@RequestParam("filter")String filter,
                                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Sends no filter or paging parameters, so how many records come back is up to the server,
     * unlike queryByPage.
     */
    @GetMapping(value = "/list/all")
    @ApiOperation(value = "价格策略店铺表数据", notes = "价格策略店铺表数据")
    RestResponse<List<PriceStrategyShopRespDto>> listAll();

    /**
     * Passes the shop code as the shopCode query parameter and returns a single record rather than
     * a list.
     */
    @GetMapping(value = "/shop/code")
    @ApiOperation(value = "价格策略店铺表数据", notes = "价格策略店铺表数据")
    RestResponse<PriceStrategyShopRespDto> queryByShopCode(@RequestParam("shopCode") String shopCode);
}
