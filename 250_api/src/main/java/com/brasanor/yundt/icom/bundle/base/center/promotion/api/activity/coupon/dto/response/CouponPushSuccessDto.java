/*
 * Records one successful coupon push, linking the template and member to the issued coupon's id
 * and code; it is the element type of successData in CouponPushRespDto.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "CouponPushSuccessDto", description = "CouponPushSuccessDto")
@Data
public class CouponPushSuccessDto implements java.io.Serializable {

    @ApiModelProperty(name = "couponTemplateId")
    private Long couponTemplateId;

    @ApiModelProperty(name = "memberId")
    private Long memberId;

    @ApiModelProperty(name = "couponId")
    private Long couponId;

    @ApiModelProperty(name = "couponCode")
    private String couponCode;

    public CouponPushSuccessDto() {
    }

    /**
     * Sets all four fields in one call, while the no-argument form leaves each null for setters or
     * a deserializer to fill.
     */
    public CouponPushSuccessDto(Long couponTemplateId, Long memberId, Long couponId, String couponCode) {
        this.couponTemplateId = couponTemplateId;
        this.memberId = memberId;
        this.couponId = couponId;
        this.couponCode = couponCode;
    }

}
