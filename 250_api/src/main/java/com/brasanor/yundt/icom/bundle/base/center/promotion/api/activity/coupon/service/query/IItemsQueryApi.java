/*
 * Feign client for the promotion center's item query endpoints under /v2/item, where each method
 * maps to one HTTP call and returns the server's RestResponse wrapper. The service name and base
 * URL come from Spring properties, and because the URL property defaults to empty, Feign resolves
 * the target by service name. Single lookups put the id or code in the path, and the list query
 * spreads an ItemsReqDto into query parameters through @SpringQueryMap. The bulk id and code
 * lookups POST their lists as a JSON body, and paging returns a PageInfo built on the server. The
 * contextId keeps this client's Feign configuration apart from other clients that share the same
 * service name.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.ItemsReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ItemsRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 物品表信息服务层
 * </p>
 *
 */
@Api(tags = "促销中心:商品查询服务")
@FeignClient(name= "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", path = "/v2/item",url="${yundt.cube.center.promotion.api:}",contextId = "com-brasanor-yundt-cube-biz-marketing-api-activity-coupon-service-query-IItemsQueryApi")
public interface IItemsQueryApi {

    /**
     * 根据商品id查询商品详情
     * <p>
     * 根据id查询条件查询商品详情
     * </p>
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据商品id查询商品详情", notes = "根据id查询条件查询商品详情")
    RestResponse<ItemsRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据商品编号查询商品详情
     * <p>
     * 根据code查询条件查询商品详情
     * </p>
     */
    @GetMapping(value = "/code/{code}")
    @ApiOperation(value = "根据商品编号查询商品详情", notes = "根据code查询条件查询商品详情")
    RestResponse<ItemsRespDto> queryByCode(@PathVariable("code") String code);

    /**
     * 条件查询商品列表
     * <p>
     * 根据条件查询商品列表
     * </p>
     *
     * @param itemsReqDto 商品表信息
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "条件查询商品列表", notes = "根据条件查询商品列表")
    RestResponse<List<ItemsRespDto>> queryByCondition(@SpringQueryMap ItemsReqDto itemsReqDto);

    /**
     * 分页查询商品列表
     * <p>
     * 根据条件分页查询商品列表
     * </p>
     *
     * @param pageNum 当前页面
     * @param pageSize 页面大小
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询商品列表", notes = "根据条件分页查询商品列表")
    @ApiImplicitParams({ 
        // These entries only feed the Swagger docs, and the @RequestParam declarations below carry
        // the defaults: {} for filters, 1 for pageNum and 10 for pageSize. filters is JSON text of
        // field-value pairs, so queryByPage("{\"name\":\"test\"}", 2, 20) asks for the second page
        // of 20 rows matching that name.
        @ApiImplicitParam(name = "pageNum", value = "当前页面", dataType = "int",paramType = "query"),
        @ApiImplicitParam(name = "pageSize", value = "页面大小", dataType = "int",paramType = "query"),
        @ApiImplicitParam(name = "filters", value = "查询条件,例如:{\"name\":\"test\"},可以拼接多个条件,如果没有查询条件则传入{}", dataType = "String", paramType = "query" ,required = true)
    })
    RestResponse<PageInfo<ItemsRespDto>> queryByPage(@RequestParam(name = "filters",required = false,defaultValue = "{}") String filters,@RequestParam(name = "pageNum",defaultValue = "1") Integer pageNum,@RequestParam(name = "pageSize",defaultValue = "10") Integer pageSize);

    /**
     * 根据商品id集合查询商品列表
     * <p>
     * 根据商品id集合查询商品列表
     * </p>
     *
     * @param itemIds 商品idList
     */
    @PostMapping(value = "/ids")
    @ApiOperation(value = "根据商品id集合查询商品列表", notes = "根据商品id集合查询商品列表")
    RestResponse<List<ItemsRespDto>> queryByIds(@RequestBody List<Long> itemIds);

    /**
     * 根据商品code集合查询商品列表
     * <p>
     * 根据商品code集合查询商品列表
     * </p>
     *
     * @param itemCodes 商品codeList
     */
    @PostMapping(value = "/codes")
    @ApiOperation(value = "根据商品code集合查询商品列表", notes = "根据商品code集合查询商品列表")
    RestResponse<List<ItemsRespDto>> queryByCodes(@RequestBody List<String> itemCodes);

    /**
     * 根据商品名称模糊查询商品列表
     * <p>
     * 根据商品名称模糊查询商品列表
     * </p>
     *
     * @param itemName 商品名称
     */
    @GetMapping(value = "/codes/name")
    @ApiOperation(value = "根据商品名称模糊查询商品列表", notes = "根据商品名称模糊查询商品列表")
    RestResponse<List<String>> queryCodesByName(@RequestParam("itemName") String itemName);

    /**
     * 全量统计商品总量
     * <p>
     * 全量统计商品总量
     * </p>
     */
    @GetMapping(value = "/count")
    @ApiOperation(value = "全量统计商品总量", notes = "全量统计商品总量")
    RestResponse<Integer> countItem();
}
