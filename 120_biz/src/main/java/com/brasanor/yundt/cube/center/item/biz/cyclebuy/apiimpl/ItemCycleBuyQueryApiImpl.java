/*
 * Exposes cycle-buy lookups as RestResponse results. The batch method runs the single lookup once
 * for each shop and item pair and keeps only the first record found for each.
 */
package com.brasanor.yundt.cube.center.item.biz.cyclebuy.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemCycleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemCycleBuyRespDto;
import com.brasanor.yundt.cube.center.item.api.cyclebuy.IItemCycleBuyQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemCycleBuyService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("itemCycleBuyQueryApiImpl")
public class ItemCycleBuyQueryApiImpl implements IItemCycleBuyQueryApi {

    @Resource
    private IItemCycleBuyService itemCycleBuyService;

    @Override
    public RestResponse<List<ItemCycleBuyRespDto>> queryItemCycleBuy(Long shopId, Long itemId) {
        // Null delivery type, so the lookup is by shop and item alone.
        return new RestResponse<>(itemCycleBuyService.getCycleBuyByShopItem(shopId, itemId, null));
    }

    @Override
    public RestResponse<List<ItemCycleBuyRespDto>> batchQueryItemCycleBuy(List<ItemCycleReqDto> itemCycleReqDtos) {
        List<ItemCycleBuyRespDto> list = new ArrayList<>();
        // Results keep the input order. A pair with no records adds nothing, so the list can be
        // shorter than the request; a null request list throws.
        for (ItemCycleReqDto itemCycleReqDto : itemCycleReqDtos) {
            List<ItemCycleBuyRespDto> itemCycleBuyRespDtos = queryItemCycleBuy(itemCycleReqDto.getShopId(), itemCycleReqDto.getItemId()).getData();
            if(!CollectionUtils.isEmpty(itemCycleBuyRespDtos)) {
                // Only the first record is kept, and which one that is depends on the order the
                // DAS returns rows in.
                list.add(itemCycleBuyRespDtos.get(0));
            }
        }
        return new RestResponse<>(list);
    }
}
