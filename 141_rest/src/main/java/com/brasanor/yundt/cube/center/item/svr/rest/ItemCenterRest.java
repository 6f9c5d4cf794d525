/*
 * Combines item-centre queries and item synchronisation writes under /v1/itemCenter. Price paging,
 * hidden-SKU listing and shop item lists go to itemCenterQueryApi. Item updates, price types, item
 * authorisation and property values go to iItemSycnExtApi. Every method returns the delegate's
 * response unchanged and reads its parameter from the JSON request body.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemSycnExtApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPricePageReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemProValue;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShopQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSkuExcludeReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSycnExtReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemPricePageRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSkuExcludeRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemCenterQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/itemCenter")
public class ItemCenterRest implements IItemCenterQueryApi, IItemSycnExtApi {

    @Resource
    private IItemCenterQueryApi itemCenterQueryApi;
    /**
     * Write-side delegate for every sync method in this class.
     */
    @Resource
    private IItemSycnExtApi iItemSycnExtApi;
    @Override
    public RestResponse<PageInfo<ItemPricePageRespDto>> queryPriceByPage(@RequestBody ItemPricePageReqDto filter) {
        return itemCenterQueryApi.queryPriceByPage(filter);
    }

    /**
     * B2B 选品=平台+店铺
     * 隐藏sku-列表
     * @param itemSkuExcludeReqDto skuExclude
     */
    @Override
    public RestResponse<PageInfo<ItemSkuExcludeRespDto>> findItemSkuExclude(@RequestBody  ItemSkuExcludeReqDto itemSkuExcludeReqDto) {
        return itemCenterQueryApi.findItemSkuExclude(itemSkuExcludeReqDto);
    }

    @Override
    public RestResponse<List<ItemDetailBaseInfoRespDto>> queryShopItemList(@RequestBody ItemShopQueryReqDto itemShopQueryReqDto){
        return itemCenterQueryApi.queryShopItemList(itemShopQueryReqDto);
    }

    @Override
    public RestResponse<Void> updateItem(@RequestBody List<ItemSycnExtReqDto> itemSycnExtReqDto) {
        return iItemSycnExtApi.updateItem(itemSycnExtReqDto);
    }

    @Override
    public RestResponse<Void> addPriceType(@RequestBody List<ItemPriceReqDto> itemPriceReqDtoList) {
        return iItemSycnExtApi.addPriceType(itemPriceReqDtoList);
    }

    /**
     * 新增商品授权
     * @param dtoList 授权商品信息
     */
    @Override
    public RestResponse<Boolean> updateOrInsertItemAuth(@RequestBody List<ItemAuthReqDto> dtoList) {
        return iItemSycnExtApi.updateOrInsertItemAuth(dtoList);
    }

    @Override
    public RestResponse<Void> addProValue(@RequestBody ItemProValue itemProValue) {
        return iItemSycnExtApi.addProValue(itemProValue);
    }
}
