/*
 * Query object for an item-range lookup, identified by tenant, instance, seller, shop, category
 * and item ids. Each id is a nullable Long wrapper, so an unset field stays null rather than 0.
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

@ApiModel(value = "CouponItemRangeQueryReqDto", description = "CouponItemRangeQueryReqDto")
@Data
public class CouponItemRangeQueryReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    /**
     * categoryId and itemId sit side by side, and the class sets no rule for which takes
     * precedence when both are given.
     */
    @ApiModelProperty(name = "categoryId")
    private Long categoryId;

    @ApiModelProperty(name = "itemId")
    private Long itemId;

}
