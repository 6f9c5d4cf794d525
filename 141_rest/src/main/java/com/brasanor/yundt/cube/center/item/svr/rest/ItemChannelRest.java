/*
 * Manages item sales channels under /v1/item/channel. Create, update, delete, platform assignment
 * and authorisation import go to itemChannelApi. Lookups by id, page, item, platform and channel
 * go to itemChannelQueryApi. Each method returns the delegate's response unchanged, so channel
 * rules and any validation live in the delegates.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemChannelApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemChannelReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPlatformReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemChannelRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemChannelQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 商品销售渠道表 RestFul
 * </p>
 */
@RestController
@RequestMapping("/v1/item/channel")
public class ItemChannelRest implements IItemChannelApi, IItemChannelQueryApi {

    @Resource
    private IItemChannelApi itemChannelApi;
    @Resource
    private IItemChannelQueryApi itemChannelQueryApi;

    @Override
    public RestResponse<Long> addItemChannel(@RequestBody ItemChannelReqDto addReqDto) {
        return itemChannelApi.addItemChannel(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyItemChannel(@RequestBody ItemChannelReqDto modifyReqDto) {
        return itemChannelApi.modifyItemChannel(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeItemChannel(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId) {
        return itemChannelApi.removeItemChannel(ids, instanceId);
    }

    @Override
    public RestResponse<ItemChannelRespDto> queryById(@PathVariable(value = "id") Long id) {
        return itemChannelQueryApi.queryById(id);
    }

    @Override
    public RestResponse<PageInfo<ItemChannelRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return itemChannelQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<ItemChannelRespDto>> getChannelPlatform(@RequestBody ItemChannelReqDto reqDto) {
        return itemChannelQueryApi.getChannelPlatform(reqDto);
    }

    @Override
    public RestResponse<List<ItemChannelRespDto>> queryListByItemIds(List<Long> itemIds) {
        return itemChannelQueryApi.queryListByItemIds(itemIds);
    }

    /**
     * 通过商品中心id批量查询商品渠道信息
     */
    @Override
    public RestResponse<List<ItemChannelRespDto>> queryListByItemIdsPost(@RequestBody List<Long> itemIds) {
        return itemChannelQueryApi.queryListByItemIdsPost(itemIds);
    }

    /**
     * 通过渠道查询商品
     *
     * @param platformId 渠道id
     * @return 商品前台渠道配置信息
     */
    @Override
    public RestResponse<List<ItemChannelRespDto>> queryByPlatformId(Long platformId) {
        return itemChannelQueryApi.queryByPlatformId(platformId);
    }

    @Override
    public RestResponse<Void> addItemPlatform(ItemPlatformReqDto platformReqDto) {
        return itemChannelApi.addItemPlatform(platformReqDto);
    }

    // 渠道授权 导入
    @Override
    public RestResponse<String> empowerImport(ImportDto importDto) {
        return itemChannelApi.empowerImport(importDto);
    }

    /**
     * 根据商品id查询商品渠道配置信息
     */
    @Override
    public RestResponse<List<ItemChannelRespDto>> queryByItemId(@RequestParam(value = "itemId") Long itemId) {
        return itemChannelQueryApi.queryByItemId(itemId);
    }

    /**
     * 少量  渠道授权创建,skuId不为空的时候只同步单个sku
     */
    @Override
    public RestResponse<Void> batchAddItemPlatform(Long itemId, Long skuId, List<Long> shelfIds) {
        return itemChannelApi.batchAddItemPlatform(itemId, skuId, shelfIds);
    }
}
