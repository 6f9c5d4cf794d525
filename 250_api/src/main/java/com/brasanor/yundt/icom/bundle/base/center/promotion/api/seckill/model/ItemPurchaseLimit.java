/*
 * Purchase limit record keyed by shop, item and SKU, with a level that picks SPU or SKU scope, a
 * quantity per purchase and an exchange-item limit. Lombok @Data generates accessors, equals,
 * hashCode and toString; every field is boxed, so an unset limit reads as null, not zero.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ItemPurchaseLimit", description = "商品限购")
@Data
public class ItemPurchaseLimit implements java.io.Serializable {

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "SKU ID")
    private Long skuId;

    @ApiModelProperty(name = "limitLevel", value = "限购级别：0 SPU，1 SKU")
    private Integer limitLevel;

    @ApiModelProperty(name = "limitQuantitySingle", value = "单次限购数量")
    private Integer limitQuantitySingle;

    @ApiModelProperty(name = "itemLimit", value = "换购商品限制")
    private Integer itemLimit;
}
