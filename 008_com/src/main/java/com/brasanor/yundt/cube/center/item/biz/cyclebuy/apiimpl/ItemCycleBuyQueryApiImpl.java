/*
 * Answers cycle-purchase queries through the service bean named cycleBuyServiceImpl, either for
 * one shop and item or for a list of shop and item pairs. The batch form runs the single query
 * once per pair and keeps only the first result of each.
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

@Service("cycleBuyQueryApiImpl")
public class ItemCycleBuyQueryApiImpl implements IItemCycleBuyQueryApi {
    @Resource(name = "cycleBuyServiceImpl")
    private IItemCycleBuyService itemCycleBuyService;

    @Override
    public RestResponse<List<ItemCycleBuyRespDto>> queryItemCycleBuy(Long shopId, Long itemId) {
        // The third argument to the service lookup is always null here.
        return new RestResponse<>(itemCycleBuyService.getCycleBuyByShopItem(shopId, itemId, null));
    }

    @Override
    public RestResponse<List<ItemCycleBuyRespDto>> batchQueryItemCycleBuy(List<ItemCycleReqDto> itemCycleReqDtos) {
        List<ItemCycleBuyRespDto> list = new ArrayList<>();
        for (ItemCycleReqDto itemCycleReqDto : itemCycleReqDtos) {
            // One service call per pair. Pairs with no result are skipped, so the returned list
            // can be shorter than the input, and its positions need not line up with the input
            // pairs.
            List<ItemCycleBuyRespDto> itemCycleBuyRespDtos = queryItemCycleBuy(itemCycleReqDto.getShopId(),itemCycleReqDto.getItemId()).getData();
            if (!CollectionUtils.isEmpty(itemCycleBuyRespDtos)){
                list.add(itemCycleBuyRespDtos.get(0));
            }
        }
        return new RestResponse<>(list);
    }
}
