/*
 * Item channel endpoints. They cover add, modify and remove of biz_item_channel records, adding
 * platform authorisations one at a time or in batch, and importing authorisations. Every shown
 * method delegates to IItemChannelService and returns its result, or VOID when the service returns
 * nothing.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemChannelApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemChannelReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPlatformReqDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemChannelService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemEmpowerService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>biz_item_channel</p>
 * API实现
 *
 */
@Service
public class ItemChannelApiImpl implements IItemChannelApi {

    @Resource
    private IItemChannelService itemChannelService;
    @Resource
    private IItemEmpowerService empowerService;

    @Override
    public RestResponse<Long> addItemChannel(ItemChannelReqDto addReqDto) {
        // The Long from the service is the payload of the response.
        return new RestResponse<>(itemChannelService.addItemChannel(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyItemChannel(ItemChannelReqDto modifyReqDto) {
        itemChannelService.modifyItemChannel(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeItemChannel(String ids, Long instanceId) {
        // The ids string and instanceId are forwarded as-is. Any splitting of ids happens in the
        // service.
        itemChannelService.removeItemChannel(ids,instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addItemPlatform(ItemPlatformReqDto platformReqDto) {
        // A single platform request is handled in one service call, with no result returned.
        itemChannelService.addItemPlatform(platformReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> empowerImport(ImportDto importDto) {
        // The String the import produces is passed back to the caller unchanged.
        return new RestResponse<>(itemChannelService.empowerImport(importDto));
    }

    /**
     * 批量授权商品
     *
     * @param itemId
     * @param skuId
     * @param shelfIds
     * @return
     */
    @Override
    public RestResponse<Void> batchAddItemPlatform(Long itemId, Long skuId,List<Long> shelfIds) {
        // One item id and SKU id are sent together with the whole shelfIds list in a single
        // service call.
        itemChannelService.batchAddItemPlatform(itemId, skuId,shelfIds);
        return RestResponse.VOID;
    }

}
