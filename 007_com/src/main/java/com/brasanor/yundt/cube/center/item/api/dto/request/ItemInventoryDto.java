/*
 * Pairs an SKU code with a stock count as a Lombok bean. Stock is a boxed Long, so null and zero
 * are different values, and nothing here checks the sign.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemInventoryDto", description = "ItemInventoryDto")
public class ItemInventoryDto extends RequestDto {

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "stock", value = "stock")
    private Long stock;
}
