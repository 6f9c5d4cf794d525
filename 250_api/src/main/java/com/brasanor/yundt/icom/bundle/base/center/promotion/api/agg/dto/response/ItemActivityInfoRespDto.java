/*
 * Activity information attached to an item. It adds to BaseActivityDto the dimension the activity
 * works at and, for coupon activities, the coupon template.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @ItemActivityInfoRespDto : 商品活动信息响应dto
 *
 */
@ApiModel(value = "ItemActivityInfoRespDto", description = "商品活动信息响应dto")
public class ItemActivityInfoRespDto extends BaseActivityDto {

    /**
     * 活动维度：1商品维度，2订单维度，3券维度
     */
    @ApiModelProperty(name = "dimension", value = "活动维度：1商品维度，2订单维度，3券维度")
    private Integer dimension;

    /**
     * 优惠券模板信息，券维度活动才会有值
     */
    @ApiModelProperty(name = "couponTemplate", value = "优惠券模板信息，券维度活动才会有值")
    private CouponTemplate couponTemplate;

    /**
     * 1 is item dimension, 2 order dimension and 3 coupon dimension; only 3 is meant to come with
     * a couponTemplate.
     */
    public Integer getDimension() {
        return dimension;
    }

    public void setDimension(Integer dimension) {
        this.dimension = dimension;
    }

    /**
     * Null for activities of other dimensions; the class itself does not enforce the pairing with
     * dimension.
     */
    public CouponTemplate getCouponTemplate() {
        return couponTemplate;
    }

    public void setCouponTemplate(CouponTemplate couponTemplate) {
        this.couponTemplate = couponTemplate;
    }
}
