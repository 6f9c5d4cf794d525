/*
 * One SKU entry of a seckill activity, with its shop and item ids, activity price, discount,
 * activity stock and price. Lombok @Data generates accessors, equals, hashCode and toString over
 * all seven fields; money values are BigDecimal for exact arithmetic, and the stock is a nullable
 * Long.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.model;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "SeckillItem", description = "SeckillItem")
@Data
public class SeckillItem implements java.io.Serializable {

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "activityPrice")
    private BigDecimal activityPrice;

    @ApiModelProperty(name = "discount")
    private BigDecimal discount;

    @ApiModelProperty(name = "activityStock")
    private Long activityStock;

    @ApiModelProperty(name = "price")
    private BigDecimal price;
}
