/*
 * Gathers the promotions one item takes part in, grouped two ways. The first grouping is three
 * activity lists, by item, order and coupon scope. The second is three typed lists of coupon,
 * group-buy and normal promotions. A map of remaining activity stock and a system time value come
 * with them. The typed lists start empty and are filled one entry at a time through the add
 * methods, while the other lists and the map stay null until a setter fills them.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Data
@ApiModel(value = "ItemForActivityInfoRespDto", description = "商品参与的活动信息")
public class ItemForActivityInfoRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "itemActivityInfo", value = "商品维度活动")
    private List<ItemActivityInfoRespDto> itemActivityInfo;

    @ApiModelProperty(name = "orderActivityInfo", value = "订单维度活动")
    private List<ItemActivityInfoRespDto> orderActivityInfo;

    @ApiModelProperty(name = "couponActivityInfo", value = "券维度活动")
    private List<ItemActivityInfoRespDto> couponActivityInfo;

    @ApiModelProperty(name = "couponPromotions", value = "优惠券活动")
    private List<CouponInfoRespDto> couponPromotions = new ArrayList<>();

    @ApiModelProperty(name = "activityGroupPromotions", value = "拼团活动")
    private List<GroupInfoRespDto> activityGroupPromotions = new ArrayList<>();

    @ApiModelProperty(name = "normalPromotions", value = "普通促销活动")
    private List<PromotionInfoRespDto> normalPromotions = new ArrayList<>();

    @ApiModelProperty(name = "remainingStockMap", value = "活动剩余库存")
    private Map<String, Long> remainingStockMap;

    @ApiModelProperty(name = "systemTime", value = "系统时间")
    private Long systemTime;

    /**
     * Appends one entry to couponPromotions. The list starts empty, so this works unless a setter
     * has stored null there; the other two add methods follow the same rule for their lists.
     */
    public void addCouponPromotions(CouponInfoRespDto dto) {
        couponPromotions.add(dto);
    }

    public void addActivityGroupPromotions(GroupInfoRespDto dto) {
        activityGroupPromotions.add(dto);
    }

    public void addNormalPromotions(PromotionInfoRespDto dto) {
        normalPromotions.add(dto);
    }
}
