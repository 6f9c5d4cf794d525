/*
 * Asks for a calculation with one coupon over a list of order items; a null or empty itemList is
 * not rejected here.
 */
package com.brasanor.yundt.module.marketing.api.dto.request.coupon;

import java.util.List;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "CouponCalculateReqDto")
public class CouponCalculateReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "couponId")
    private Long couponId;

    @ApiModelProperty(name = "itemList")
    private List<OrderItemReqDto> itemList;
}
