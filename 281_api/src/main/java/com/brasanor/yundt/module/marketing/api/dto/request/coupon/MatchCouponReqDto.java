/*
 * Input for matching coupons to an order: a range code, a shop id, an order total and the order
 * lines as OrderItemReqDto entries.
 */
package com.brasanor.yundt.module.marketing.api.dto.request.coupon;

import java.util.List;
import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "MatchCouponReqDto")
public class MatchCouponReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "couponRange")
    private Integer couponRange;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    /**
     * totalAmount is held apart from the lines; nothing here recomputes it from each line's
     * itemNum and sellPrice.
     */
    @ApiModelProperty(name = "totalAmount")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "itemList")
    private List<OrderItemReqDto> itemList;
}
