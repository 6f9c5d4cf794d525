/*
 * Carries the activity details shown for an item: the activity dimension, the coupon template,
 * stock counts, the activity's items and the coupon use-time range, on top of whatever
 * BaseActivityDto holds. It has no logic, only fields with matching getters and setters that
 * callers fill in and that are serialized as the Swagger-documented model named in the annotation.
 */
package com.brasanor.yundt.module.bitem.api.dto.response.marketing;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.module.marketing.api.common.CouponUseTimeTobDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ItemActivityInfoRespDto",description = "商品活动信息响应dto")
public class ItemActivityInfoRespDto extends BaseActivityDto{

    /**
     * A boxed Integer, so it stays null until a caller sets it; nothing here checks it against the
     * documented codes.
     */
    @ApiModelProperty(name = "dimension", value = "活动维度：1商品维度，2订单维度，3券维度")
    private Integer dimension;

    /**
     * The annotation ties this to coupon-dimension activities, but the class does not enforce that
     * pairing, so dimension and template are set independently.
     */
    @ApiModelProperty(name = "tobCouponTemplate", value = "优惠券模板信息，券维度活动才会有值")
    private TobCouponTemplate tobCouponTemplate;

    /**
     * The three counts are separate boxed fields and none is computed from the others; with 100
     * total and 30 sold, a caller must set 70 remaining itself.
     */
    @ApiModelProperty(name = "totalNum", value = "商品总数")
    private Long totalNum;

    @ApiModelProperty(name = "soldNum", value = "商品已售数量")
    private Long soldNum;

    @ApiModelProperty(name = "soldNum", value = "商品剩余数量")
    private Long remainNum;

    /**
     * The setter keeps the caller's list reference as is, so later changes to that list show
     * through getItems.
     */
    @ApiModelProperty(name = "items", value = "活动商品信息")
    private List<ActivityItemRespDto> items;

    //优惠券使用时间范围定义
    @ApiModelProperty(name = "couponUseTimeReqDto", value = "优惠券使用时间范围定义")
    private CouponUseTimeTobDto couponUseTimeReqDto;

    public CouponUseTimeTobDto getCouponUseTimeReqDto() {
        return couponUseTimeReqDto;
    }

    public void setCouponUseTimeReqDto(CouponUseTimeTobDto couponUseTimeReqDto) {
        this.couponUseTimeReqDto = couponUseTimeReqDto;
    }

    public List<ActivityItemRespDto> getItems() {
        return items;
    }

    public void setItems(List<ActivityItemRespDto> items) {
        this.items = items;
    }

    public Integer getDimension() {
        return dimension;
    }

    public void setDimension(Integer dimension) {
        this.dimension = dimension;
    }

    public TobCouponTemplate getTobCouponTemplate() {
        return tobCouponTemplate;
    }

    public void setTobCouponTemplate(TobCouponTemplate tobCouponTemplate) {
        this.tobCouponTemplate = tobCouponTemplate;
    }

    public Long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }

    public Long getSoldNum() {
        return soldNum;
    }

    public void setSoldNum(Long soldNum) {
        this.soldNum = soldNum;
    }

    public Long getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(Long remainNum) {
        this.remainNum = remainNum;
    }
}
