/*
 * Carries the filter for a coupon template query: a comma-separated string of template ids and an
 * optional coupon range code, with plain accessors and no parsing or checking.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @ClassName CouponTemplateExtQueryReqDto
 * @description : 优惠券模板查询参数
 */
@ApiModel(value = "CouponTemplateQueryReqDto", description = "优惠券模板查询参数")
public class CouponTemplateExtQueryReqDto {

    /**
     * Held as one string, so several ids are joined by commas, for example "101,102"; this class
     * does not split them.
     */
    @ApiModelProperty(name = "couponTemplateIds", value = "优惠券模板id列表,多个逗号隔开")
    private String couponTemplateIds;

    /**
     * Null applies no range filter, so templates of every range are returned; 10 selects platform
     * coupons.
     */
    @ApiModelProperty(name = "couponRange", value = "券范围类型：10=平台券，不传则查全部")
    private Integer couponRange;

    public String getCouponTemplateIds() {
        return couponTemplateIds;
    }

    public void setCouponTemplateIds(String couponTemplateIds) {
        this.couponTemplateIds = couponTemplateIds;
    }

    public Integer getCouponRange() {
        return couponRange;
    }

    public void setCouponRange(Integer couponRange) {
        this.couponRange = couponRange;
    }
}
