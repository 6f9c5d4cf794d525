/*
 * Message body for a coupon redemption event. It pairs the original redemption request with the
 * list of coupons that were redeemed, so whoever receives the message gets both together.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券核销Mq的dto
 *
 */
@ApiModel(value = "CouponStatusMqDto", description = "优惠券核销Mqdto")
public class CouponStatusMqDto extends RequestDto implements Serializable{

    @ApiModelProperty(name = "couponUseReqDto", value = "优惠券核销请求的数据")
    private CouponUseReqDto couponUseReqDto;

    /**
     * May be null if never set; an empty list and null are two distinct states to a reader.
     */
    @ApiModelProperty(name = "couponExtRespDtos", value = "核销的优惠券列表数据")
    private List<CouponExtRespDto> couponExtRespDtos;

    public CouponUseReqDto getCouponUseReqDto() {
        return couponUseReqDto;
    }

    public void setCouponUseReqDto(CouponUseReqDto couponUseReqDto) {
        this.couponUseReqDto = couponUseReqDto;
    }

    /**
     * Returns the stored list reference, not a copy, so changes a caller makes to it also change
     * this message.
     */
    public List<CouponExtRespDto> getCouponExtRespDtos() {
        return couponExtRespDtos;
    }

    public void setCouponExtRespDtos(
            List<CouponExtRespDto> couponExtRespDtos) {
        this.couponExtRespDtos = couponExtRespDtos;
    }
}
