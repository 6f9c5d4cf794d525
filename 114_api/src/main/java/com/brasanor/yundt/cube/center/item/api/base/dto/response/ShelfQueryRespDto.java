/*
 * Returns one shelf row for a shop and SKU: price, status, busType, sellerId, a Long shelfAmount,
 * and the same limitMin, limitMinMode, stockDisplay and multipleStatus settings that
 * ItemShelfRespDto carries. It has neither the nested ShelfIntegralRespDto nor a
 * freightTemplateId.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ShelfQueryRespDto", description = "ShelfQueryRespDto")
public class ShelfQueryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * BigDecimal equality is scale-sensitive, so rows priced at 12.5 and 12.50 are unequal under
     * Lombok's equals.
     */
    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "busType", value = "busType")
    private Integer busType;

    /**
     * shelfAmount is a nullable Long, so an unset value is null rather than zero.
     */
    @ApiModelProperty(name = "shelfAmount", value = "shelfAmount")
    private Long shelfAmount;

    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "limitMin", value = "limitMin")
    private Integer limitMin;

    @ApiModelProperty(name = "limitMinMode", value = "limitMinMode")
    private Integer limitMinMode;

    @ApiModelProperty(name = "stockDisplay", value = "stockDisplay")
    private Integer stockDisplay;

    @ApiModelProperty(name = "multipleStatus", value = "multipleStatus")
    private Integer multipleStatus;
}
