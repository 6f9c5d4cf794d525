/*
 * Returns the coupon templates waiting to be claimed by a member, together with the push method
 * under which they were offered.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CouponTemplate4MemberRespDto", description = "营销发放给会员的待领取优惠券模板")
public class CouponTemplate4MemberRespDto extends RequestDto{
    /**
     * The field spelling differs from its accessors, which expose the list as couponTemplates,
     * while the documented name is ids.
     */
    @ApiModelProperty(name = "ids", value = "优惠券模板列表")
    private List<CouponBaseDto> coupoTemplates;

    /**
     * Documented values are 1 (coupon center, general) and 2 (coupon center, targeted); nothing
     * here rejects other numbers or null.
     */
    @ApiModelProperty(name = "couponPushMethod", value = "优惠券推送方式(1：领券中心-通用 2：领券中心-精准)")
    private Integer couponPushMethod;


    public List<CouponBaseDto> getCouponTemplates() {
        return coupoTemplates;
    }

    public void setCouponTemplates(List<CouponBaseDto> coupoTemplates) {
        this.coupoTemplates = coupoTemplates;
    }

    public Integer getCouponPushMethod() {
        return couponPushMethod;
    }

    public void setCouponPushMethod(Integer couponPushMethod) {
        this.couponPushMethod = couponPushMethod;
    }
}
