/*
 * Describes one SKU of an exchange item: the quantity exchanged per use, its retail price, its
 * stock, and a list of ExcLevelPriceDto prices per member level. ExcItemDto holds these in
 * excSkuDtos, and Lombok generates the accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model;

import java.math.BigDecimal;
import java.util.List;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ExcSkuDto", description = "换购商品规格")
@Data
public class ExcSkuDto implements java.io.Serializable {

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuName")
    private String skuName;

    /**
     * This is a boxed Integer, so it can be null when the value is not sent.
     */
    @ApiModelProperty(name = "exchangeNum", value = "单次换购数量")
    private Integer exchangeNum;

    @ApiModelProperty(name = "sellPrice", value = "零售价")
    private BigDecimal sellPrice;

    @ApiModelProperty(name = "stock", value = "库存")
    private Long stock;

    @ApiModelProperty(name = "levelPriceDtos", value = "按会员等级的换购价")
    private List<ExcLevelPriceDto> levelPriceDtos;
}
