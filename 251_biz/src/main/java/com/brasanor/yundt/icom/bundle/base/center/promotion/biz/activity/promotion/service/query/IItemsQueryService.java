/*
 * Declares item catalog lookups returning ItemsRespDto, single or in lists by id, code or
 * condition. It also offers keyword paging through PageHelper's PageInfo, code lookup by name and
 * a total count. TradeSyncServiceImpl relies on queryByCode for each item's category.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.query;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.ItemsReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ItemsRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IItemsQueryService {
    ItemsRespDto queryById(Long itemId);
    ItemsRespDto queryByCode(String itemCode);
    List<ItemsRespDto> queryByCondition(ItemsReqDto dto);
    PageInfo<ItemsRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);
    List<ItemsRespDto> queryByIds(List<Long> itemIds);
    List<ItemsRespDto> queryByCods(List<String> itemCodes);
    List<String> queryCodesByName(String itemName);
    int countItem();
}
