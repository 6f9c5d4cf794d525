/*
 * Represents one shelf entry for an item and SKU in a shop. It holds a price, sellerId, status,
 * busType, distribution and stockDisplay codes, the limit and multipleStatus settings, a
 * freightTemplateId, pointsDeduction and a nested ShelfIntegralRespDto. Most settings are boxed
 * Integers, so an unset value arrives as null rather than zero.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemShelfRespDto", description = "ItemShelfRespDto")
public class ItemShelfRespDto extends BaseRespDto {

    @ApiModelProperty(name = "shelfIntegral", value = "shelfIntegral")
    private ShelfIntegralRespDto shelfIntegral;

    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    /**
     * This BigDecimal is compared with equals, so prices of 3.5 and 3.50 make two shelf DTOs
     * unequal.
     */
    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;

    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "busType", value = "busType")
    private Integer busType;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "itemType", value = "itemType")
    private Integer itemType;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "distribution", value = "distribution")
    private Integer distribution;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "stockDisplay", value = "stockDisplay")
    private Integer stockDisplay;

    /**
     * limitMin and limitMinMode are independent fields; the DTO itself enforces no minimum and
     * checks neither value.
     */
    @ApiModelProperty(name = "limitMin", value = "limitMin")
    private Integer limitMin;

    @ApiModelProperty(name = "limitMinMode", value = "limitMinMode")
    private Integer limitMinMode;

    @ApiModelProperty(name = "multipleStatus", value = "multipleStatus")
    private Integer multipleStatus;

    @ApiModelProperty(name = "freightTemplateId", value = "freightTemplateId")
    private Long freightTemplateId;

    @ApiModelProperty(name = "pointsDeduction", value = "pointsDeduction")
    private Integer pointsDeduction;
}
