/*
 * Describes one marketing activity an order takes part in: its identity, its kind, the coupons
 * used, the shop/SKU pairs it applies to, and its priority. The fields are independent. Nothing in
 * the class links type to activityType, or shopId and skuId to the combined strings, so the caller
 * must keep them consistent. No field carries a validation annotation.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order.activity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "OrderActivityBizReqDto", description = "参与活动项")
public class OrderActivityBizReqDto {
    /**
     * Documented as required when starting or joining a group buy, but nothing here enforces that
     * rule.
     */
    @ApiModelProperty(name = "activityId", value = "发起拼团，参与拼团活动必填")
    private Long activityId;

    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    @ApiModelProperty(name = "activityName", value = "活动类型(ActivityTypeTobEnum)：EXCHANGE_ACTIVITY(换购活动)")
    private String activityType;

    /**
     * A numeric code, for example 2 for a coupon activity under the listed codes; as an Integer,
     * it stays null when absent.
     */
    @ApiModelProperty(name = "type", value = "活动类型: 1 拼团活动 2 优惠券活动 3 秒杀活动 4 促销活动 5 积分抵扣活动 6 限时特价活动")
    private Integer type;

    @ApiModelProperty(name = "activityGroupId", value = "参与拼团活动必填")
    private Long activityGroupId;

    @ApiModelProperty(name = "couponIds", value = "优惠券id列表")
    private List<String> couponIds;

    /**
     * Each entry joins the two ids with an underscore; for example, shop 12 and SKU 345 give
     * 12_345.
     */
    @ApiModelProperty(name = "shopSkuList", value = "活动适用的店铺id加SKUid列表(shopId_skuId)")
    private List<String> shopSkuList;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * Uses the same shopId_skuId form as the list entries, but for a single pair; this class does
     * not build it from shopId and skuId.
     */
    @ApiModelProperty(name = "shopSkuStr", value = "活动适用的店铺id加SKUid(shopId_skuId)")
    private String shopSkuStr;

    /**
     * A primitive int, so an omitted value reads as 0; an activity with sort 5 outranks one with
     * sort 2.
     */
    @ApiModelProperty(name = "sort", value = "活动优先级：值越大优先级越高")
    private int sort;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getShopSkuStr() {
        return shopSkuStr;
    }

    public void setShopSkuStr(String shopSkuStr) {
        this.shopSkuStr = shopSkuStr;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public List<String> getShopSkuList() {
        return shopSkuList;
    }

    public void setShopSkuList(List<String> shopSkuList) {
        this.shopSkuList = shopSkuList;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<String> getCouponIds() {
        return couponIds;
    }

    public void setCouponIds(List<String> couponIds) {
        this.couponIds = couponIds;
    }

    public Long getActivityGroupId() {
        return activityGroupId;
    }

    public void setActivityGroupId(Long activityGroupId) {
        this.activityGroupId = activityGroupId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }
}
