/*
 * Wraps a single coupon DTO as the payload of a coupon-redemption notification. It is serializable
 * and has no logic beyond holding that reference.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "CouponTaobaoUseRespDto", description = "优惠券核销通知dto")
public class CouponNoticeUseRespDto implements Serializable {

    @ApiModelProperty(name = "couponExtRespDto", value = "优惠券dto")
    private CouponExtRespDto couponExtRespDto;


    /**
     * The no-argument constructor is kept because declaring the other constructor removes the
     * implicit default one that bean mappers need.
     */
    public CouponNoticeUseRespDto() {
    }

    /**
     * Stores the given reference itself; a null argument leaves the payload empty.
     */
    public CouponNoticeUseRespDto(CouponExtRespDto couponExtRespDto) {
        this.couponExtRespDto = couponExtRespDto;
    }

    public CouponExtRespDto getCouponExtRespDto() {
        return couponExtRespDto;
    }

    public void setCouponExtRespDto(CouponExtRespDto couponExtRespDto) {
        this.couponExtRespDto = couponExtRespDto;
    }
}
