/*
 * Reports the outcome of sending one coupon, identified by code, name and id, alongside success
 * and failure counts; @Data generates its accessors.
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

@ApiModel(value = "CouponSendRespDto", description = "CouponSendRespDto")
@Data
public class CouponSendRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "couponCode")
    private String couponCode;

    @ApiModelProperty(name = "couponName")
    private String couponName;

    /**
     * Integer rather than int, so an unset count is null rather than zero and must be checked
     * before unboxing.
     */
    @ApiModelProperty(name = "successNum")
    private Integer successNum;

    @ApiModelProperty(name = "failNum")
    private Integer failNum;

    @ApiModelProperty(name = "couponId")
    private Long couponId;

}
