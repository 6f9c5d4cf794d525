/*
 * Request body linking an item and a SKU to a customer by id. All three are boxed Longs, so any of
 * them is null if the sender leaves it out.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ProhibiteSaleItemReqDto", description = "ProhibiteSaleItemReqDto")
public class ProhibiteSaleItemReqDto extends RequestDto {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;
}
