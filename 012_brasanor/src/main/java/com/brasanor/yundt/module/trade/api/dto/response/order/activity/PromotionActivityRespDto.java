/*
 * Describes one promotion as offered on an order, extending BaseActivityTobDto with its shops,
 * usability status and reason, selection flag, shop-SKU keys, discount, type label, nested
 * promotions and gift items. The class only holds values: each setter stores the reference passed
 * in and each getter returns it. The class itself keeps no link between related fields such as
 * status and unableReason; whoever fills the object must set them consistently.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order.activity;

import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * 促销活动相应的dto
 */
@ApiModel(value = "PromotionActivityRespDto", description = "促销活动相应dto")
public class PromotionActivityRespDto extends BaseActivityTobDto {
    @ApiModelProperty(name = "shopList", value = "该活动适用的店铺：店铺id列表")
    private List<Long> shopList;

    /**
     * Integer, so null is possible besides the annotated codes 1 and 0.
     */
    @ApiModelProperty(name = "status", value = "状态：1可用，0不可用")
    private Integer status;

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "unableReason", value = "不可用原因")
    private String unableReason;

    /**
     * Boolean wrapper gives three states: true, false, or null when selection was never set.
     */
    @ApiModelProperty(name = "selected", value = "是否选中活动")
    private Boolean selected;

    /**
     * Each entry joins a shop id and a SKU id with an underscore, for example shop 12 and SKU 345
     * give "12_345"; readers must split on the underscore to recover both ids.
     */
    @ApiModelProperty(name = "shopSkuList", value = "活动适用的店铺id加SKUid列表(shopId_skuId)")
    private List<String> shopSkuList;

    /**
     * BigDecimal keeps money amounts in exact decimal form.
     */
    @ApiModelProperty(name = "discountAmount", value = "该活动优惠金额")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "activityTypeTobDesc", value = "活动类型描述")
    private String activityTypeTobDesc;

    /**
     * The list holds this same type, so a promotion can nest further promotions to any depth.
     */
    @ApiModelProperty(name = "promotionActivityRespDtos", value = "促销活动相应dto")
    private List<PromotionActivityRespDto> promotionActivityRespDtos;

    /**
     * Has no access modifier, so classes in this package can read or replace it directly, not only
     * through the accessors.
     */
    @ApiModelProperty(name = "activityGiftItemList", value = "单个赠品活动赠送的赠品信息")
    List<OrderItemInfoDto> activityGiftItemList;

    public List<OrderItemInfoDto> getActivityGiftItemList() {
        return activityGiftItemList;
    }

    public void setActivityGiftItemList(List<OrderItemInfoDto> activityGiftItemList) {
        this.activityGiftItemList = activityGiftItemList;
    }

    public List<PromotionActivityRespDto> getPromotionActivityRespDtos() {
        return promotionActivityRespDtos;
    }

    public void setPromotionActivityRespDtos(List<PromotionActivityRespDto> promotionActivityRespDtos) {
        this.promotionActivityRespDtos = promotionActivityRespDtos;
    }

    public String getActivityTypeTobDesc() {
        return activityTypeTobDesc;
    }

    public void setActivityTypeTobDesc(String activityTypeTobDesc) {
        this.activityTypeTobDesc = activityTypeTobDesc;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public List<String> getShopSkuList() {
        return shopSkuList;
    }

    public void setShopSkuList(List<String> shopSkuList) {
        this.shopSkuList = shopSkuList;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<Long> getShopList() {
        return shopList;
    }

    public void setShopList(List<Long> shopList) {
        this.shopList = shopList;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getUnableReason() {
        return unableReason;
    }

    public void setUnableReason(String unableReason) {
        this.unableReason = unableReason;
    }
}
