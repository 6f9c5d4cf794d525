/*
 * Declares a Spring Cloud OpenFeign client for the item service's SKU endpoints under
 * /v1/item/sku. Callers inject this interface, and each method call becomes an HTTP request. The
 * service name comes from yundt.cube.center.item.api.name and defaults to yundt-cube-center-item.
 * The property yundt.cube.center.item.api supplies a fixed URL; it is empty by default, and then
 * Feign resolves the service by name. Batch lookups post a JSON list of codes or ids, paged
 * queries return PageInfo, and each method wraps its result in RestResponse. updateCostPrice posts
 * an ItemSkuReqDto to change stored SKU data rather than read it.
 */
package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemRelationSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfSkuSearchReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirShelfItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRelationSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 功能描述: <br>
 * <p>商品中心：商品规格服务</p>
 */
@Api(tags = {"商品中心：商品规格服务"})
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/sku", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-base-IItemSkuQueryApi")
public interface IItemSkuQueryApi {

    /**
     * 根据sku编码查询sku信息
     */
    @PostMapping(value = "queryBySkuCode")
    @ApiOperation(value = "根据sku编码查询sku信息", notes = "根据sku编码查询sku信息")
    RestResponse<List<ItemSkuRespDto>> queryBySkuCode(@RequestBody List<String> skuCodeList);
    
    /**
     * 根据货品编码集合查询sku
     * @param cargoCodeList sku关联货品编码集合
     * @return sku集合
     */
    @PostMapping(value = "queryByCargoCode")
    @ApiOperation(value = "根据货品编码查询sku信息", notes = "根据货品编码查询sku信息")
    RestResponse<List<ItemSkuExtRespDto>> queryByCargoCode(@RequestBody List<String> cargoCodeList);

    /**
     * 根据skuId查询sku和item信息
     */
    @PostMapping(value = "querySkuExtBySkuId")
    @ApiOperation(value = "根据skuId查询sku和item信息", notes = "根据skuId查询sku和item信息")
    RestResponse<List<ItemSkuExtRespDto>> querySkuExtBySkuId(@RequestBody List<Long> skuIdList);

    /**
     * 根据skuId查询sku信息
     */
    @PostMapping(value = "queryBySkuId")
    @ApiOperation(value = "根据sku编码查询sku信息", notes = "根据sku编码查询sku信息")
    RestResponse<List<ItemSkuRespDto>> queryBySkuId(@RequestBody List<Long> skuIdList);

    /**
     * 根据itemId集合查询sku信息
     */
    @PostMapping(value = "queryByItemIdList")
    @ApiOperation(value = "根据itemId查询sku信息", notes = "根据itemId查询sku信息")
    RestResponse<List<ItemSkuRespDto>> queryByItemIdList(@RequestBody List<Long> itemIdList);

    /**
     * 商品关系sku的信息查询
     * @param reqDto
     */
    @PostMapping(value = "relation/page")
    @ApiOperation(value = "商品关系sku的信息查询", notes = "商品关系sku的信息查询")
    RestResponse<PageInfo<ItemRelationSkuRespDto>> queryItemRelationSku(@RequestBody ItemRelationSkuReqDto reqDto,
                                                                        @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * 根据后台类目id，查询类目下的上架商品sku基础信息
     *
     * @param dirId
     */
    @GetMapping(value = "queryByDirId")
    @ApiOperation(value = "根据后台类目id，查询类目下的上架商品sku基础信息", notes = "根据后台类目id，查询类目下的上架商品sku基础信息")
    RestResponse<List<DirShelfItemRespDto>> queryByDirId(@RequestParam("dirId") Long dirId,
                                                         @RequestParam(name = "name", required = false) String name);

    /**
     * 根据后台类目id，分页查询类目下的上架商品sku基础信息
     *
     * @param reqDto
     */
    @PostMapping(value = "querySkuPageByDirId/page")
    @ApiOperation(value = "根据后台类目id，分页查询类目下的上架商品sku基础信息", notes = "根据后台类目id，分页查询类目下的上架商品sku基础信息")
    RestResponse<PageInfo<DirShelfItemRespDto>> querySkuPageByDirId(@RequestBody ItemShelfSkuSearchReqDto reqDto);

    /**
     * 根据itemId查询
     */
    @GetMapping(value = "queryByItemId")
    @ApiOperation(value = "根据itemId查询", notes = "根据itemId查询")
    RestResponse<List<ItemSkuRespDto>> queryByItemId(@RequestParam("itemId") Long itemId);

    /**
     * 根据itemId查询
     */
    @PostMapping(value = "queryDetailByItemIds")
    @ApiOperation(value = "根据itemId查询", notes = "根据itemId查询")
    RestResponse<List<ItemSkuRespDto>> queryDetailByItemIds(@RequestBody List<Long> itemIds);


    /**
     * 更新成本价、和新增字段
     *
     * @param body
     */
    @PostMapping(value = "updateCostPrice")
    @ApiOperation(value = "更新成本价、和新增字段", notes = "更新成本价、和新增字段t通过skuId")
    RestResponse<String> updateCostPrice(@RequestBody ItemSkuReqDto body);

    // Pages through the SKUs that match the filter DTO sent as the JSON body, with pageNum and
    // pageSize passed as query parameters beside it. Both are optional, with defaults of 1 and 10,
    // so a handler on this mapping that receives neither returns the first ten rows. With
    // PageHelper's 1-based paging, page 3 at size 20 covers rows 41 to 60. The path is the
    // hyphenated query-page rather than a camel-case name like its neighbours, so a server mapping
    // has to match it exactly.
    @PostMapping(value = "query-page")
    @ApiOperation(value = "查询sku分页信息", notes = "查询sku分页信息")
    RestResponse<PageInfo<ItemSkuQueryRespDto>> querySkuPage(@RequestBody ItemSkuQueryReqDto reqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
