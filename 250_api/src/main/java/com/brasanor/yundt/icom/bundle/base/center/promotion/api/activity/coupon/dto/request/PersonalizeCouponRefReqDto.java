/*
 * Bundles a list of item ids with a coupon amount, a discount value and a least pay amount that go
 * with them. Lombok @Data supplies the accessors.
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

@ApiModel(value = "PersonalizeCouponRefReqDto", description = "PersonalizeCouponRefReqDto")
@Data
public class PersonalizeCouponRefReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "itemIds")
    private List<Long> itemIds;

    /**
     * couponAmt and leastPayAmt are text, while discountValue is a BigDecimal, so any arithmetic
     * or comparison between them needs the text parsed first.
     */
    @ApiModelProperty(name = "couponAmt")
    private String couponAmt;

    @ApiModelProperty(name = "discountValue")
    private BigDecimal discountValue;

    @ApiModelProperty(name = "leastPayAmt")
    private String leastPayAmt;

}
