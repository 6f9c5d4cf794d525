/*
 * Request to send coupons from one template, naming the template both by id and by code and giving
 * how many to send. Lombok supplies the accessors.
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

@ApiModel(value = "CouponSendTemplateReqDto", description = "CouponSendTemplateReqDto")
@Data
public class CouponSendTemplateReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "couponTemplateId")
    private Long couponTemplateId;

    @ApiModelProperty(name = "couponTemplateCode")
    private String couponTemplateCode;

    /**
     * sendNum is a nullable Integer with no range check here, so null, zero or negative values
     * pass through unchanged.
     */
    @ApiModelProperty(name = "sendNum")
    private Integer sendNum;

}
