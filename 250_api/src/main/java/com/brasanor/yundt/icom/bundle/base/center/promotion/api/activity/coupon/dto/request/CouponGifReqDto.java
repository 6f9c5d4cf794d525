/*
 * Request object for gifting one coupon from one member to another, naming each side by phone
 * number and by member id. Lombok @Data supplies the accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "CouponGifReqDto", description = "优惠券转赠请求对象")
@Data
public class CouponGifReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "couponCode", value = "券码")
    private String couponCode;

    /**
     * The giver is identified twice, by phone and by member id, and nothing here requires both or
     * checks that they agree. The receiver fields below follow the same pattern.
     */
    @ApiModelProperty(name = "sourcePhone", value = "转赠人手机号")
    private String sourcePhone;

    @ApiModelProperty(name = "sourceMemberId", value = "转赠人会员id")
    private Long sourceMemberId;

    @ApiModelProperty(name = "targetPhone", value = "受赠人手机号")
    private String targetPhone;

    @ApiModelProperty(name = "targetMemberId", value = "受赠人会员id")
    private Long targetMemberId;
}
