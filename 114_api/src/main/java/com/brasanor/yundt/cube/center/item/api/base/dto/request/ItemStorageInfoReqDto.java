/*
 * One stock entry: a SKU id, a Long quantity, a shop id and an effective date string, with Lombok
 * accessors and equality.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemStorageInfoReqDto", description = "ItemStorageInfoReqDto")
public class ItemStorageInfoReqDto extends BaseReqDto {

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * num is a Long with no sign check here, so this class accepts zero or negative values.
     */
    @ApiModelProperty(name = "num", value = "num")
    private Long num;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "inventoryEffectiveDate", value = "inventoryEffectiveDate")
    private String inventoryEffectiveDate;
}
