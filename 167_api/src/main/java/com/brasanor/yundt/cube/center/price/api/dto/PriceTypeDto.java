/*
 * Holds the price of one price type for a SKU, along with the type's id, name and code. Lombok
 * @Data supplies accessors and value equality.
 */
package com.brasanor.yundt.cube.center.price.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;

/**
 * 价格类型价格
 */
@Data
@ApiModel(value = "PriceTypeDto", description = "价格类型价格")
public class PriceTypeDto {

    @ApiModelProperty(name = "price", value = "价格")
    private BigDecimal price;

    @ApiModelProperty(name = "priceItemId", value = "价格商品明细id")
    private Long priceItemId;

    @ApiModelProperty(name = "typeName", value = "价格类型名称")
    private String typeName;

    @ApiModelProperty(name = "typeId", value = "价格类型id")
    private Long typeId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * Can be passed to PriceTypeEnum.toPriceTypeEnum, which returns null for any code outside its
     * three constants.
     */
    @ApiModelProperty(name = "typeCode", value = "价格类型编码")
    private String typeCode;
}
