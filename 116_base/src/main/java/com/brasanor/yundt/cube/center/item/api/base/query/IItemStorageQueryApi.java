/*
 * Declares an OpenFeign client for the item service's stock endpoints under /v1/item/storage. It
 * uses the same name and URL properties as the other item clients, and its own contextId keeps its
 * configuration separate. Consumer-side reads pass their criteria as a JSON string in a filter
 * query parameter, while the branch lookup posts a DTO. Admin-side lookups return either a page or
 * one record.
 */
package com.brasanor.yundt.cube.center.item.api.base.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageBranchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemStorageDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageDetailQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 功能描述: <br>
 * <p>商品中心：商品库存接口服务</p>
 */
@Api(tags = {"商品中心：商品库存接口服务"})
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/storage", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-base-query-IItemStorageQueryApi")
public interface IItemStorageQueryApi {

    // The filter holds a JSON object or a JSON array of ItemStorageQueryReqDto, so one GET can
    // cover one shop and SKU or several; it travels in the query string.
    @GetMapping(value = "/list")
    @ApiOperation(value = "消费端:查询店铺下skuId可用的货品库存", notes = "消费端:查询店铺下skuId可用的货品库存(filter支持单数或复数查询filter={...} or filter=[{...},{...}])，filter=ItemStorageQueryReqDto(支持集合)")
    RestResponse<List<ItemStorageQueryRespDto>> queryItemStorage(@RequestParam(value = "filter") String filter);

    // Sends its criteria as a JSON body, so it avoids encoding a filter into the URL.
    @PostMapping(value = "/list/branch")
    @ApiOperation(value = "消费端:批量查询库存信息", notes = "消费端:批量查询库存信息")
    RestResponse<List<ItemStorageQueryRespDto>> queryBranchItemStorage(@RequestBody ItemStorageBranchQueryReqDto reqDto);

    // This method shares its name with the by-id lookup below, and Java tells the two apart by
    // their parameter lists. The page size defaults to 10.
    @GetMapping(value = "/detail/page")
    @ApiOperation(value = "管理端:查询店铺下商品库存信息", notes = "管理端:查询店铺下商品库存信息，filter=ItemStorageDetailQueryReqDto")
    RestResponse<PageInfo<ItemStorageDetailQueryRespDto>> queryItemStorageDetail(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    // The id is part of the path, so id 42 requests /v1/item/storage/42; the filter parameter is
    // still required.
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据店铺商品库存ID查询商品库存详情信息", notes = "根据店铺商品库存ID查询商品库存详情信息，filter=BaseReqDto")
    RestResponse<ItemStorageDetailQueryRespDto> queryItemStorageDetail(@NotNull(message = "店铺商品库存ID不允许为空") @PathVariable(value = "id") Long id, @RequestParam(value = "filter") String filter);

    // Only one shop id is sent, under the query name shopId, even though the parameter is called
    // shopIds; item 7 in shop 3 requests /bundle/7?shopId=3.
    @GetMapping(value = "/bundle/{itemId}")
    @ApiOperation(value = "查询组合商品所在店铺的库存信息", notes = "查询组合商品所在店铺的库存信息")
    RestResponse<List<BundleItemStorageDto>> queryBundleItemStorage(@PathVariable(value = "itemId") Long itemId, @RequestParam(value = "shopId") Long shopIds);

}
