/*
 * Per-SKU price record holding item and SKU ids, a price, a discount and an Integer promotion
 * method, with Lombok-generated accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.timediscount.model;

import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "TimePromotionPrice")
public class TimePromotionPrice implements java.io.Serializable {

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "price")
    private BigDecimal price;

    @ApiModelProperty(name = "discount")
    private BigDecimal discount;

    @ApiModelProperty(name = "promotionMethod")
    private Integer promotionMethod;

    @ApiModelProperty(name = "itemId")
    private Long itemId;
}
