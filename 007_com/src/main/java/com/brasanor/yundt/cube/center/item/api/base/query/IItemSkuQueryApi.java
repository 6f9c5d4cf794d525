/*
 * Declares a Spring Cloud OpenFeign client for the item center's SKU endpoints under /v1/item/sku,
 * with the service name and URL read from properties. The name defaults to yundt-cube-center-item,
 * and the URL defaults to empty, so the client resolves the service by name. Each method is one
 * HTTP call whose result comes back inside a RestResponse wrapper. Batch lookups send a list of
 * SKU codes, cargo codes, SKU ids or item ids as the POST body. The paged queries return a
 * PageHelper PageInfo, and updateCostPrice is the only method that writes. The contextId keeps
 * this client bean distinct from other clients aimed at the same service.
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
 * <p>商品规格服务</p>
 *
 */
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/sku", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-base-IItemSkuQueryApi")
@Api(tags = "商品中心：商品规格服务")
public interface IItemSkuQueryApi {


    /**
     * 根据sku编码查询sku信息
     *
     * @param skuCodes
     * @return
     */
    @PostMapping(value = "/queryBySkuCode")
    @ApiOperation(value = "根据sku编码查询sku信息", notes = "根据sku编码查询sku信息")
    RestResponse<List<ItemSkuRespDto>> queryBySkuCode(@RequestBody List<String> skuCodes);

    /**
     * 根据货品编码查询sku信息
     *
     * @param cargoCodes
     * @return
     */
    @PostMapping(value = "/queryByCargoCode")
    @ApiOperation(value = "根据货品编码查询sku信息", notes = "根据货品编码查询sku信息")
    RestResponse<List<ItemSkuExtRespDto>> queryByCargoCode(@RequestBody List<String> cargoCodes);

    /**
     * 根据skuId查询sku、item信息
     *
     * @param skuIds
     * @return
     */
    @PostMapping(value = "/querySkuExtBySkuId")
    @ApiOperation(value = "根据skuId查询sku和item信息", notes = "根据skuId查询sku和item信息")
    RestResponse<List<ItemSkuExtRespDto>> querySkuExtBySkuId(@RequestBody List<Long> skuIds);


    /**
     * 根据skuId查询sku信息
     *
     * @param skuIds
     * @return
     */
    @PostMapping(value = "/queryBySkuId")
    @ApiOperation(value = "根据sku编码查询sku信息", notes = "根据sku编码查询sku信息")
    RestResponse<List<ItemSkuRespDto>> queryBySkuId(@RequestBody List<Long> skuIds);

    /**
     * 根据itemId查询sku信息
     *
     * @param itemIdList
     * @return
     */
    @PostMapping(value = "/queryByItemIdList")
    @ApiOperation(value = "根据itemId查询sku信息", notes = "根据itemId查询sku信息")
    RestResponse<List<ItemSkuRespDto>> queryByItemIdList(@RequestBody List<Long> itemIdList);

    /**
     * 商品关系sku的信息查询
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/relation/page")
    @ApiOperation(value = "商品关系sku的信息查询", notes = "商品关系sku的信息查询")
    RestResponse<PageInfo<ItemRelationSkuRespDto>> queryItemRelationSku(@RequestBody ItemRelationSkuReqDto reqDto,
                                                                        @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * dirId is a mandatory query parameter, while name is optional and is left out of the request
     * when null. The whole matching list comes back unpaged, unlike querySkuPageByDirId.
     */
    @GetMapping(value = "/queryByDirId")
    @ApiOperation(value = "根据后台类目id，查询类目下的上架商品sku基础信息", notes = "根据后台类目id，查询类目下的上架商品sku基础信息")
    RestResponse<List<DirShelfItemRespDto>> queryByDirId(@RequestParam("dirId") Long dirId, @RequestParam(name = "name", required = false) String name);

    /**
     * This method takes no pageNum or pageSize query parameters, unlike queryItemRelationSku and
     * querySkuPage. Any paging settings must travel inside the ItemShelfSkuSearchReqDto body, and
     * the result is still wrapped in a PageInfo.
     */
    @PostMapping(value = "/querySkuPageByDirId/page")
    @ApiOperation(value = "根据后台类目id，分页查询类目下的上架商品sku基础信息", notes = "根据后台类目id，分页查询类目下的上架商品sku基础信息")
    RestResponse<PageInfo<DirShelfItemRespDto>> querySkuPageByDirId(@RequestBody ItemShelfSkuSearchReqDto itemShelfSkuSearchReqDto);

    /**
     * Single-item variant sent as a GET with a mandatory itemId query parameter. For several
     * items, queryByItemIdList or queryDetailByItemIds post a list in the body instead.
     */
    @GetMapping(value = "/queryByItemId")
    @ApiOperation(value = "根据itemId查询", notes = "根据itemId查询")
    RestResponse<List<ItemSkuRespDto>> queryByItemId(@RequestParam("itemId") Long itemId);

    /**
     * 根据itemId查询，包括sku的详情
     *
     * @param itemIdList
     * @return
     */
    @PostMapping(value = "/queryDetailByItemIds")
    @ApiOperation(value = "根据itemId查询", notes = "根据itemId查询")
    RestResponse<List<ItemSkuRespDto>> queryDetailByItemIds(@RequestBody List<Long> itemIdList);


    /**
     * 更新sku成本价
     *
     * @param itemSkuReqDto
     * @return
     */
    @PostMapping(value = "/updateCostPrice")
    @ApiOperation(value = "更新成本价、和新增字段", notes = "更新成本价、和新增字段t通过skuId")
    RestResponse<String> updateCostPrice(@RequestBody ItemSkuReqDto itemSkuReqDto);

    /**
     * Both paging parameters are optional and default to page 1 with size 10 when absent. For
     * example, querySkuPage(dto, null, 20) leaves pageNum out of the query string, so the server
     * reads page 1 with 20 rows per page.
     */
    @PostMapping(value = "/query-page")
    @ApiOperation(value = "查询sku分页信息", notes = "查询sku分页信息")
    RestResponse<PageInfo<ItemSkuQueryRespDto>> querySkuPage(@RequestBody ItemSkuQueryReqDto itemSkuQueryReqDto,
                                                             @RequestParam(name = "pageNum", required = false,defaultValue = "1") Integer pageNum,
                                                             @RequestParam(name = "pageSize", required = false,defaultValue = "10") Integer pageSize);
}
