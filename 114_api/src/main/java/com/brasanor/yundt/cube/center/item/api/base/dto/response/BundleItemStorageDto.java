/*
 * Response giving the shelfAmount for a shop, item and SKU combination. It shares itemId, skuId
 * and shelfAmount, all Longs, with BundleItemRespDto, and any of these may be null.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "BundleItemStorageDto", description = "BundleItemStorageDto")
public class BundleItemStorageDto extends BaseRespDto {

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    /**
     * shelfAmount is a Long, so values beyond the Integer range fit; unboxing a null value throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "shelfAmount", value = "shelfAmount")
    private Long shelfAmount;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;
}
