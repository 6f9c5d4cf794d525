package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ExchangeSingleItemEsDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.SupportSingleBuyEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityItemDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

/**
 * Contract for the item-to-activity tag records and their single-item records. queryItems and
 * queryItemsForB2b return Sets, so duplicate ActivityItemDto values collapse and callers should
 * not rely on order. deleteItemActivityTag is overloaded: the variant with shopId is documented as
 * also removing single-item records, while the one-argument form covers only the relation.
 * queryByPage takes boxed page parameters and returns a PageHelper PageInfo.
 */
public interface IItemActivityTagService {

    /**
     * 下单用购买类商品接口搜索商品
     *
     * @param query
     * @return
     */
    Set<ActivityItemDto> queryItems(ItemShelfQueryReqDto query);

    /**
     * 下单用换购类商品接口搜索商品
     *
     * @param query
     * @return
     */
    Set<ActivityItemDto> queryItemsForB2b(ItemShelfQueryReqDto query);
    
    /**
     * 条件查询记录集合
     * @param query
     * @return
     */
    List<ItemActivityTagDto> queryList(ItemActivityTagQueryReqDto query);

    /**
     * 批量新增
     * @param itemActivityTagDto
     */
    void addItemActivityTag(List<ItemActivityTagDto> itemActivityTagDto);
    
    /**
     * 分页查询
     * @param query
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemActivityTagDto> queryByPage(ItemActivityTagQueryReqDto query, Integer pageNum, Integer pageSize);

    /**
     * 根据活动id删除商品活动关系，跟单品
     * @param activityId
     * @param shopId 
     */
    void deleteItemActivityTag(Long activityId, Long shopId);

    /**
     * 根据活动id删除商品活动关系
     * @param activityId
     */
    void deleteItemActivityTag(Long activityId);

    /**
     * 删除单品
     * @param activityId
     */
    void deleteSingleItem(Long activityId);

    /**
     * 保存拍减特价+商品活动关系表+单品关系表
     * @param activityId
     */
    void saveItemActivityTag(Long activityId, Long shopId, Long userId);

    /**
     * 保存拍减特价+商品活动关系表
     * @param activityId
     */
    void saveItemActivityTagByActivityId(Long activityId);

    /**
     * 保存商品活动
     * @param itemId
     * @param shopId
     */
    void saveItemActivityTagByItemId(Long itemId, Long shopId);

    /**
     * 保存单品活动
     * @param activityId
     */
    void saveSingleItemByActivity(Long activityId);

    /**
     * 根据活动id获取参加活动商品
     * @param activityId
     * @return
     */
    List<ActivityItemDto> getActivityItems(Long activityId);

    /**
     * 根据店铺id获取换购单品
     * @param shopId 店铺id
     * @param supportSingleBuy 支持单品
     */
    List<ExchangeSingleItemEsDto> queryExchangeItemByShopId(Long shopId, SupportSingleBuyEnum supportSingleBuy);
}
