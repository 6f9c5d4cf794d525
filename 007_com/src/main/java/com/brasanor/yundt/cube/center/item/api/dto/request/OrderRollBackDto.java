/*
 * Carries item, shop and SKU ids with a count and an item type as a Lombok bean whose equality
 * includes RequestDto state.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "OrderRollBackDto", description = "OrderRollBackDto")
public class OrderRollBackDto extends RequestDto {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    /**
     * A boxed Long, so null and zero differ, and nothing here checks the sign.
     */
    @ApiModelProperty(name = "num", value = "num")
    private Long num;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    /**
     * An Integer with no allowed values declared here.
     */
    @ApiModelProperty(name = "itemType", value = "itemType")
    private Integer itemType;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;
}
