/*
 * Request to release a coupon, naming the coupon code, the member id and the payment and outer
 * order codes tied to it. Lombok generates the accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "CouponReleaseReqDto", description = "CouponReleaseReqDto")
@Data
public class CouponReleaseReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "couponCode")
    private String couponCode;

    @ApiModelProperty(name = "memberId")
    private Long memberId;

    /**
     * paymentCode and outerOrderCode are separate nullable strings, so a release request can carry
     * either one, both or neither.
     */
    @ApiModelProperty(name = "paymentCode")
    private String paymentCode;

    @ApiModelProperty(name = "outerOrderCode")
    private String outerOrderCode;

}
