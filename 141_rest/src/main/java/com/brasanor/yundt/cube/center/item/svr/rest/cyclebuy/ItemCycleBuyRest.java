/*
 * Serves cycle-purchase item lookups as a REST controller under /v1/item, for one shop and item
 * pair or for a batch of request entries. Both methods forward their arguments unchanged to the
 * bean named "cycleBuyQueryApiImpl" and return its RestResponse.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.cyclebuy;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemCycleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemCycleBuyRespDto;
import com.brasanor.yundt.cube.center.item.api.cyclebuy.IItemCycleBuyQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * (ItemCycleBuy)rest实现
 *
 */
@RestController
@RequestMapping(value = "/v1/item")
public class ItemCycleBuyRest implements IItemCycleBuyQueryApi {

    /**
     * Resolved by name, because this controller also implements IItemCycleBuyQueryApi.
     */
    @Resource(name = "cycleBuyQueryApiImpl")
    private IItemCycleBuyQueryApi itemCycleBuyQueryApi;

    /**
     * 渠道按周期购商品
     *
     * @param shopId 店铺id
     * @param itemId 商品id
     * @return
     */
    @Override
    public RestResponse<List<ItemCycleBuyRespDto>> queryItemCycleBuy(Long shopId,
                                                                     Long itemId) {
        // Both ids are handed through with no null check.
        return itemCycleBuyQueryApi.queryItemCycleBuy(shopId, itemId);
    }

    @Override
    public RestResponse<List<ItemCycleBuyRespDto>> batchQueryItemCycleBuy(List<ItemCycleReqDto> itemCycleReqDtos) {
        // The whole list goes to the delegate in one call, so any per-entry handling is done
        // there.
        return itemCycleBuyQueryApi.batchQueryItemCycleBuy(itemCycleReqDtos);
    }

}
