/*
 * Carries one failed coupon push, naming the template and member it concerned together with a code
 * and message. Lombok's @Data generates its getters, setters, equals, hashCode and toString.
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

@ApiModel(value = "CouponPushErrorDto", description = "CouponPushErrorDto")
@Data
public class CouponPushErrorDto implements java.io.Serializable {

    @ApiModelProperty(name = "couponTemplateId")
    private Long couponTemplateId;

    @ApiModelProperty(name = "memberId")
    private Long memberId;

    @ApiModelProperty(name = "code")
    private String code;

    @ApiModelProperty(name = "msg")
    private String msg;

    public CouponPushErrorDto() {
    }

    /**
     * Fills code and msg only, so errorCode and errorMsg stay null unless a setter fills them
     * afterwards; readers of the error-prefixed pair get nothing from this constructor.
     */
    public CouponPushErrorDto(Long couponTemplateId, Long memberId, String code, String msg) {
        this.couponTemplateId = couponTemplateId;
        this.memberId = memberId;
        this.code = code;
        this.msg = msg;
    }

    @ApiModelProperty(name = "errorCode")
    private String errorCode;

    @ApiModelProperty(name = "errorMsg")
    private String errorMsg;
}
