/*
 * Carries one SKU's row in a promotion activity request: its ids, name, four BigDecimal price
 * figures and two stock counts. Lombok @Data generates the accessors, equals, hashCode and
 * toString. No field has a default, so each is null until set.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request;

import java.math.BigDecimal;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "PromotionActivitySkuDto")
public class PromotionActivitySkuDto implements java.io.Serializable {

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "discount")
    private BigDecimal discount;

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "promotionPrice")
    private BigDecimal promotionPrice;

    @ApiModelProperty(name = "skuName")
    private String skuName;

    @ApiModelProperty(name = "retailPrice")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "stock")
    private Long stock;

    /**
     * Held apart from stock. Nothing in this class ties activityStock to stock or checks that it
     * is at most stock.
     */
    @ApiModelProperty(name = "activityStock")
    private Long activityStock;

    @ApiModelProperty(name = "sellPrice")
    private BigDecimal sellPrice;
}
