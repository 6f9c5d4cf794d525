package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityItemDto;

import java.util.List;

/**
 * arrangement has three overloads: by item with a given list of activity ids, by item alone, and
 * by activity id alone.
 */
public interface IItemActivityPriceService {

    void save(List<ItemActivityPriceDto> list);

    /**
     * 根据 活动 id，物品 id 删除对应的活动价格信息
     *
     * @param activityId 活动模板 id
     * @param itemId     物品id
     */
    void delete(Long activityId, Long itemId);

    /**
     * 根据 活动 id，商品 id 查询
     *
     * @param activityId 活动模板 id
     * @param itemId     商品id
     * @return 活动价格信息
     */
    List<ItemActivityPriceDto> query(Long activityId, Long itemId);

    /**
     * 查询
     *
     * @param requestDto 活动价格信息查询入参
     * @return 列表
     */
    List<ItemActivityPriceDto> query(ItemActivityPriceQueryReqDto requestDto);

    /**
     * A call with a single Long resolves to this overload, not to delete(activityId, itemId).
     */
    void delete(Long id);

    /**
     * 为 对应的 商品，添加 活动价格信息数据
     *
     * @param itemDto     商品信息入参
     * @param activityIds 活动模板 id
     */
    void arrangement(ActivityItemDto itemDto, List<Long> activityIds);

    /**
     * 为 对应的 商品，添加 活动价格信息数据
     *
     * @param itemDto 商品信息入参
     */
    void arrangement(ActivityItemDto itemDto);

    /**
     * 为 对应活动的 商品，添加 活动价格信息数据
     *
     * @param activityId 活动id
     */
    void arrangement(Long activityId);

    /**
     * This takes the same request type as query(ItemActivityPriceQueryReqDto), and both return
     * lists of ItemActivityPriceDto.
     */
    List<ItemActivityPriceDto> queryList(ItemActivityPriceQueryReqDto requestDto);


}
