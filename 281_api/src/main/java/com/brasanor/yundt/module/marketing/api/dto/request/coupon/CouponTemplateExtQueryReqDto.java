/*
 * Carries the filters for a coupon template query: a comma-separated string of template ids and an
 * optional range type. Both are stored as given through getters and setters, with no splitting or
 * checks.
 */
package com.brasanor.yundt.module.marketing.api.dto.request.coupon;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 优惠券模板查询参数(扩展id列表)
 */
@ApiModel(value="CouponTemplateQueryReqDto", description="优惠券模板查询参数")
public class CouponTemplateExtQueryReqDto {
    /**
     * 优惠券模板id 列表，多个逗号隔开
     */
    @ApiModelProperty(name = "couponTemplateIds", value = "优惠券模板id列表,多个逗号隔开")
    private String couponTemplateIds;

    /**
     * 券范围类型：10=平台券，不传则查全部
     */
    @ApiModelProperty(name = "couponRange", value = "券范围类型：10=平台券，不传则查全部")
    private Integer couponRange;

    public String getCouponTemplateIds() {
        return couponTemplateIds;
    }

    public void setCouponTemplateIds(String couponTemplateIds) {
        this.couponTemplateIds = couponTemplateIds;
    }

    /**
     * Returns null when the caller left the range unset, which per the field's comment means
     * templates of every range are wanted.
     */
    public Integer getCouponRange() {
        return couponRange;
    }

    public void setCouponRange(Integer couponRange) {
        this.couponRange = couponRange;
    }
}
