/*
 * Names one SKU to take in an exchange, with item, shop and SKU ids and a quantity. Lombok @Data
 * adds accessors, equals, hashCode and toString over all four fields.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "ExchangeItemDto")
public class ExchangeItemDto implements java.io.Serializable {

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "exchangeNum")
    private Integer exchangeNum;
}
