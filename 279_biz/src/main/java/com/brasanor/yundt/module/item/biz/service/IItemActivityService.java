package com.brasanor.yundt.module.item.biz.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.item.api.dto.ShopItemDto;
import com.brasanor.yundt.module.item.api.dto.response.marketing.CouponTemplate;
import com.brasanor.yundt.module.item.api.dto.response.marketing.ItemForActivityInfoRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * 活动商品
 *
 */
public interface IItemActivityService {


    /**
     * 查询活动商品
     * @param activityDto
     * @return
     */
    public PageInfo<ActivityRespDto> queryActivityPage(ActivityDto activityDto, Integer pageNum, Integer pageSize);


    /**
     * 查询活动信息
     * @param itemId
     *            商品id
     * @param sellerId
     *            商家id
     * @return
     */
    ItemForActivityInfoRespDto queryActivityByItemId(Long itemId, Long sellerId);

    /**
     * 根据活动id集合查询优惠模板
     * @param activityId 活动id
     * @return 优惠模板
     */
    List<CouponTemplate> queryByActivityIds(List<Long> activityId);

    /**
     * 根据优惠券模板查询活动id集合
     * @param id
     * @return
     */
    List<Long> queryByCouponTpId(Long id);

    /**
     * 根据商品id查询出活动id
     * @param itemid 商品id
     * @return 活动id
     */
    Long queryActivityId(Long itemid);

    /**
     * 根据活动id查询出商品id集合
     * @param activityId 活动id
     * @return 商品id
     */
    List<Long> queryByActivityId(Long activityId);

    /**
     * 获取活动参与商家
     *
     * @param activityId 活动id
     * @param adminShopId 管理员店铺id
     * @return
     */
    Long getSellerId(Long activityId, Long adminShopId);

    /**
     * 根据活动信息获取人数
     *
     * @param rutleRespDto 活动信息
     * @return
     */
    Integer getGroupNumber(ActivityRespDto rutleRespDto);

    /**
     * Tags come back grouped under a string key, each key holding a list of activity tags, so
     * callers should expect several tags per key rather than one.
     */
    Map<String, List<ItemActivityTagDto>> queryItemActivityTags(ItemActivityTagQueryReqDto reqDto);

    /**
     * Lists the shop items tied to one activity, narrowed by tpId; unlike queryByActivityId it
     * returns item DTOs rather than bare ids.
     */
    List<ShopItemDto> queryShopItems(Long activityId, Long tpId);

    /**
     * Activity prices are grouped the same way as tags: a string key mapped to a list, so one key
     * can carry several prices.
     */
    Map<String, List<ItemActivityPriceDto>> queryItemActivityPriceDtos(ItemActivityPriceQueryReqDto reqDto);
}
