/*
 * Request to change a coupon template's invalid time; it identifies the template by id and carries
 * the new Date. Lombok generates the accessors.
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

@ApiModel(value = "CouponTemplateDelayReqDto", description = "CouponTemplateDelayReqDto")
@Data
public class CouponTemplateDelayReqDto implements java.io.Serializable {

    /**
     * Nothing here requires this value to be non-null or checks it against the template's current
     * time.
     */
    @ApiModelProperty(name = "invalidTime")
    private Date invalidTime;

    @ApiModelProperty(name = "id")
    private Long id;

}
