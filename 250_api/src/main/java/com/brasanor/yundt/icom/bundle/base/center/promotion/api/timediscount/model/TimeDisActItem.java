/*
 * One SKU entry of a time discount activity: shop, item and SKU ids, SKU name, item code, price,
 * activity price, discount and an Integer promotion method. Lombok @Data generates accessors,
 * equals, hashCode and toString, and every field is a nullable reference type.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.timediscount.model;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "TimeDisActItem", description = "TimeDisActItem")
@Data
public class TimeDisActItem implements java.io.Serializable {

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "activityPrice")
    private BigDecimal activityPrice;

    @ApiModelProperty(name = "discount")
    private BigDecimal discount;

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "promotionMethod")
    private Integer promotionMethod;

    @ApiModelProperty(name = "price")
    private BigDecimal price;

    @ApiModelProperty(name = "skuName")
    private String skuName;

    @ApiModelProperty(name = "itemCode")
    private String itemCode;
}
