package com.brasanor.yundt.module.bitem.biz.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.bitem.api.dto.ShopItemDto;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.ItemActivityInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.ItemForActivityInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.TobCouponTemplate;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 中台官网 应用层 - 商品活动标签
 * </p>
 */

public interface IBItemActivityService {

    /**
     * 查询中心mc1.0活动
     * @param activityDto 查询条件
     * @param pageIndex 页码
     * @param pageSize 条数
     * @return 活动信息
     */
    PageInfo<ActivityRespDto> queryActivityPage(ActivityDto activityDto, Integer pageIndex, Integer pageSize);

    /**
     * 【商品检索】活动标签
     * @param itemId 商品id
     * @param shopId 店铺id
     * @param skuIds skuIds
     * @param customerId 客户id
     * @return 商品与标签信息对象
     */
    ItemForActivityInfoRespDto queryActivityByItemId(Long itemId, Long shopId, List<Long> skuIds, Long customerId);

    /**
     * 【商品详情】优惠券
     * @param shopId 店铺id
     * @param customerId 客户id
     * @return 优惠券
     */
    List<ItemActivityInfoRespDto> queryCouponActivityByShopId(Long shopId, Long customerId);

    /**
     * 批量查询
     * @param activityIds 活动id
     * @param customerId 客户id
     * @return 优惠券
     */
    List<TobCouponTemplate> queryByActivityIds(List<Long> activityIds, Long customerId);

    /**
     * 批量查询
     * @param couponTemplateId 优惠券模板id
     * @return 查询当前优惠券模板配置在哪些激活期间内的活动中(开始时间在现在之前,结束时间在现在之后:已获取中...)
     */
    List<Long> queryByCouponTpId(Long couponTemplateId);

    /**
     * 查询商品参与的活动ID【参与多个仅取一个】
     *
     * @param itemId 商品id
     * @return 活动id
     */
    Long queryActivityId(Long itemId);

    /**
     * 商品详情-(营销活动)-优惠券活动-该优惠券包含有哪些商品
     *
     * @param activityId 活动id
     * @return 该优惠券包含有哪些商品
     */
    List<Long> queryByActivityId(Long activityId);

    /**
     * 通过店铺id和活动id获取商家信息
     *
     * @param shopId
     * @param activityId
     * @return 商家id
     */
    Long getSellerId(Long shopId, Long activityId);

    /**
     * 获得打包和单商品数量
     * @param activity
     * @return 数量
     */
    Integer getGroupNumber(ActivityRespDto activity);

    /**
     * 查询商品活动标签
     *
     * @param queryReqDto 查询条件
     * @return 商品活动标签
     */
    Map<String, List<ItemActivityTagDto>> queryItemActivityTags(ItemActivityTagQueryReqDto queryReqDto);

    /**
     * 根据店铺id和是否营销查询商品id列表
     *
     * @param shopId       店铺id
     * @param marketSalesId 营销活动标签
     * @return List<ShopItemDto>
     */
    List<ShopItemDto> queryShopItems(Long shopId, Long marketSalesId);

    /**
     * 商品活动价格
     * @param queryReqDto
     */
    Map<String, List<ItemActivityPriceDto>> queryItemActivityPriceDtos(ItemActivityPriceQueryReqDto queryReqDto);
}
