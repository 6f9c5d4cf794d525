/*
 * Declares the Feign client for the item-extension service under /v1/extend/item. It groups
 * product and material creation and edits, shelving on and off, full and incremental sync, stock
 * and sales-count updates, detail-content pulls, and bulk status flags. Every call returns a
 * RestResponse, and only addItemExt, createItemExt and addItemList carry data back.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStatReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.ItemExtDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtUpdateBySapReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtUpdateReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendOnShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInventoryDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemOffReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSyncReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.OnShelfAddressReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.BuydeemItemDetailRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "商品中心：商品定义扩展服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-item-api-IItemExtApi",name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/extend/item", url = "${yundt.cube.center.item.api:}")
public interface IItemExtApi {


    /**
     * Takes ItemExtReqDto, while createItemExt below takes ItemExtDto; both return a Long but go
     * to different paths.
     */
    @PostMapping(value = "")
    @ApiOperation(value="新增商品|产品定义", notes = "新增商品|产品定义")
    public RestResponse<Long> addItemExt(@RequestBody ItemExtReqDto itemExtReqDto);

    @PostMapping(value = "/createItemExt")
    @ApiOperation(value="创建/新增物料", notes = "创建/新增物料")
    public RestResponse<Long> createItemExt(@RequestBody ItemExtDto itemExtDto);

    /**
     * Batch form of createItemExt using the same ItemExtDto, but it returns no data.
     */
    @PostMapping(value = "/batchCreateItemExt")
    @ApiOperation(value="批量创建/新增物料", notes = "批量创建/新增物料")
    public RestResponse<Void> batchCreateItemExt(@RequestBody List<ItemExtDto> itemExtDtos);

    @PostMapping(value = "/updateItemExt")
    @ApiOperation(value="编辑物料", notes = "编辑物料")
    public RestResponse<Void> updateItemExt(@RequestBody ItemExtUpdateReqDto itemExtUpdateReqDto);

    /**
     * Kept separate from updateItemExt, with its own path and body type, ItemExtUpdateBySapReqDto.
     */
    @PostMapping(value = "/updateItemExtBySap")
    @ApiOperation(value="根据sap更新物料信息", notes = "根据sap更新物料信息")
    public RestResponse<Void> updateItemExtBySap(@RequestBody ItemExtUpdateBySapReqDto itemExtUpdateBySapReqDto);

    @PutMapping(value = "")
    @ApiOperation(value="修改商品|产品定义", notes = "修改商品|产品定义")
    public RestResponse<Void> modifyItemExt(@RequestBody ItemExtReqDto itemExtReqDto);

    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除商品|产品定义", notes = "删除商品|产品定义")
    public RestResponse<Void> removeItemExt(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * Returns a string-to-string map instead of Void, for a list of the same DTO that addItemExt
     * takes one at a time.
     */
    @PostMapping(value = "/addItemList")
    @ApiOperation(value="批量新增商品信息", notes = "批量新增商品信息")
    public RestResponse<Map<String,String>> addItemList(@RequestBody List<ItemExtReqDto> itemExtReqDtos);

    @PostMapping("/onShelf")
    @ApiOperation(value = "上架", notes = "上架")
    RestResponse<Void> onShelf(@Validated @RequestBody ItemExtendOnShelfReqDto itemExtendOnShelfReqDto);

    /**
     * Same DTO, validation and description as onShelf; only the /hDOnShelf path separates the two.
     */
    @PostMapping("/hDOnShelf")
    @ApiOperation(value = "上架", notes = "上架")
    RestResponse<Void> hDOnShelf(@Validated @RequestBody ItemExtendOnShelfReqDto itemExtendOnShelfReqDto);

    @PostMapping("/offShelfItem")
    @ApiOperation(value = "商品下架", notes = "商品下架")
    RestResponse<Void> offShelfItem(@Validated @NotNull @RequestBody List<ItemOffReqDto> itemOffReqDtos);

    @PostMapping("/editItem")
    @ApiOperation(value = "商品编辑", notes = "商品编辑")
    RestResponse<Void> editItem(@Validated @RequestBody ItemExtendReqDto itemExtendReqDto);

    /**
     * Incremental sync. itemBatchSync below takes the same ItemSyncReqDto list but is described as
     * a full sync, so the path decides which mode runs.
     */
    @PostMapping(value = "/itemIncrementSync")
    @ApiOperation(value="增量接口获取", notes = "增量接口获取")
    public RestResponse<Void> itemIncrementSync(@RequestBody List<ItemSyncReqDto> itemSyncReqDtos);

    @PostMapping("/itemBatchSync")
    @ApiOperation(value = "全量同步商品数据", notes = "全量同步商品数据")
    public RestResponse<Void> itemBatchSync(@RequestBody List<ItemSyncReqDto> itemSyncReqDtos);


    @PostMapping("/saveItemInventory")
    @ApiOperation(value = "保存商品库存数量(库存中心库存变动时调用)", notes = "保存商品库存数量(库存中心库存变动时调用)")
    RestResponse<Void> saveItemInventory(@Validated @RequestBody List<ItemInventoryDto> itemInventoryDtos);

    @PostMapping(value = "/setOnShelfAddress")
    @ApiOperation(value="设置上下架商城", notes = "设置上下架商城")
    RestResponse<Void> setOnShelfAddress(@RequestBody OnShelfAddressReqDto onShelfAddressReqDto);

    /**
     * Sets how many units of an item sold within a time unit, using ItemStatReqDto from the base
     * dto package.
     */
    @PostMapping("/stat/sales")
    @ApiOperation(value = "设置单位时间内商品的销售数量", notes = "设置单位时间内商品的销售数量")
    RestResponse<Void> addOrModifyItemSalesCount(@RequestBody ItemStatReqDto itemStatReqDto);

    /**
     * The only body in this client with required = false, so itemCodes may be omitted. The call is
     * described as pulling brand-site details (images, video, introduction) and updating the
     * matching items.
     */
    @PostMapping(value = "/pullBuydeemItemData")
    @ApiOperation(value="拉取示例品牌官网商品详情并更新商品信息（图片，视频，商品介绍）", notes = "拉取示例品牌官网商品详情并更新商品信息（图片，视频，商品介绍）")
    public RestResponse<Void> pullBuydeemItemData(@RequestBody(required = false) List<String> itemCodes);

    /**
     * Stores detail content sent as BuydeemItemDetailRespDto, a response type that is reused here
     * as the request body.
     */
    @PostMapping(value = "/saveBuydeemItem")
    @ApiOperation(value = "保存商品详情数据(图片，视频，商品介绍)", notes = "保存商品详情数据(图片，视频，商品介绍)")
    RestResponse<Void> saveBuydeemItem(@RequestBody List<BuydeemItemDetailRespDto> buydeemItemDetailRespDtos);

    /**
     * Takes only item codes; according to its description, it both shelves those items and sets
     * their allowed sales platforms in one call.
     */
    @PostMapping("/batchOnShelfItem")
    @ApiOperation(value = "根据商品编码批量上架,并且批量设置允销平台", notes = "根据商品编码批量上架,并且批量设置允销平台")
    RestResponse<Void> batchOnShelfItem(@RequestBody List<String> itemCodes);

    @PostMapping("/batchUpdateItemControlStatus")
    @ApiOperation(value = "根据商品编码 批量 更新商品管控状态", notes = "根据商品编码 批量 更新商品管控状态")
    RestResponse<Void> batchUpdateItemControlStatus(@RequestBody ItemControlReqDto itemControlReqDto);
    /**
     * itemIds go in the body, while pushWms and thirdSystem are required query parameters shared
     * by every id in that list.
     */
    @PostMapping("/batchUpdatePushWmsStatus")
    @ApiOperation(value = "根据商品ID更新是否推送过Wms", notes = "根据商品ID更新是否推送过Wms")
    RestResponse<Void> batchUpdatePushWmsStatus(@RequestBody List<Long> itemIds, @RequestParam("pushWms")Integer pushWms, @RequestParam("thirdSystem")String thirdSystem);
}
